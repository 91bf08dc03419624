/*
 * Shows MusicControlInfo entries in a RecyclerView, each with an icon, a name and a marker for its
 * selected state. refresh copies the given entries into the adapter's own list and redraws every
 * row. getDataSet returns that same list, so callers can read or change entries such as the choice
 * flag. Clicks reach the OnItemClickListener with the row view and its position.
 */
package cn.dradanor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.dradanor.entity.MusicControlInfo;

import java.util.ArrayList;
import java.util.List;

public class MusicControlAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list and never reassigns it. refresh clears and refills it, so a
     * reference taken from getDataSet stays current.
     */
    private List<MusicControlInfo> mDataSet = new ArrayList<MusicControlInfo>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MusicControlAdapter(Context context) {
        mContext = context;
    }

    public List<MusicControlInfo> getDataSet() {
        // Returns the live list, not a copy. Changes made through it only show after the caller
        // triggers a redraw.
        return mDataSet;
    }

    /**
     * list must not be null. Its element references are copied in, so later additions to or
     * removals from it do not reach the adapter.
     */
    public void refresh(List<MusicControlInfo> list) {
        mDataSet.clear();
        mDataSet.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching it, so the row gets the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_music_control, viewGroup, false);
        return new MusicControlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final MusicControlViewHolder mViewHolder = (MusicControlViewHolder) holder;
        MusicControlInfo entity = mDataSet.get(position);
        // A null entry leaves the recycled row showing its previous content.
        if (entity != null) {
            mViewHolder.iconImageView.setImageDrawable(entity.getIcon());
            mViewHolder.textView.setText(entity.getName());
            // Choice is shown through the view's selected state, not by swapping its image.
            mViewHolder.selectImageView.setSelected(entity.isChoice());
        }

        // The listener must be set before rows bind, since rows bound earlier get no click
        // handler. Each handler reports the position captured at bind time.
        if (onItemClickListener != null) {
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(mViewHolder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public class MusicControlViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView selectImageView;
        ImageView iconImageView;

        public MusicControlViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.textName);
            this.selectImageView = (ImageView) itemView.findViewById(R.id.rb_item2);
            this.iconImageView = (ImageView) itemView.findViewById(R.id.iv_item);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
