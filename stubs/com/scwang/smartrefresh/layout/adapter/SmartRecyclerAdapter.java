package com.scwang.smartrefresh.layout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for SmartRefreshLayout 1.x's SmartRecyclerAdapter: a RecyclerView adapter over a list
 * of items, each shown with the one item layout given to the constructor and bound through
 * {@link #onBindViewHolder(SmartViewHolder, Object, int)}. {@link #refresh(Collection)} replaces the
 * items and redraws the list.
 */
public abstract class SmartRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final int mLayoutId;
    protected final List<T> mList;

    public SmartRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
        mList = new ArrayList<>();
    }

    /** Binds one item; model is null when the position has no item. */
    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new SmartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        onBindViewHolder(holder, position < mList.size() ? mList.get(position) : null, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** The items shown, in order. */
    public List<T> getListData() {
        return mList;
    }

    /** Replaces all items with these and redraws the list. */
    public SmartRecyclerAdapter<T> refresh(Collection<T> collection) {
        mList.clear();
        mList.addAll(collection);
        notifyDataSetChanged();
        return this;
    }
}
