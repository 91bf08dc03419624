/*
 * Adapts RecyclerView's ViewHolder pattern to a ListView-style BaseAdapter: subclasses supply the
 * count and create and bind holders. getView creates or reuses a holder, binds it and returns its
 * itemView.
 */
package cn.ralravik.activity.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapterPlus<VH extends RecyclerView.ViewHolder> extends BaseAdapter {
    @Override
    public abstract int getCount();

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids simply equal positions, so position 3 has id 3.
        return position;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public final View getView(int position, View oldView, ViewGroup parent) {
        VH viewHolder;
        if (oldView == null) {
            viewHolder = onCreateViewHolder(parent, getItemViewType(position));
        } else {
            // Assumes a recycled view's tag holds its VH, so holder creation must set that tag.
            viewHolder = (VH) oldView.getTag();
        }
        onBindViewHolder(viewHolder, position);
        return viewHolder.itemView;
    }
}
