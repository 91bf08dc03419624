package com.scwang.smartrefresh.layout.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for SmartRefreshLayout 1.x's SmartViewHolder: a RecyclerView holder that finds the
 * views of its item by id.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {

    public SmartViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The item's view with this id, or the item view itself for id 0. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return id == 0 ? (T) itemView : (T) itemView.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return findView(id);
    }
}
