/*
 * Shows a list of HisData dates in a RecyclerView, where each row is a text label whose background
 * marks the current row. The highlight follows current_pos, which callers set through
 * setCurrentPos or a tap records before it calls the listener. Taps and long presses both go to
 * one OnItemClickListener. The adapter never notifies itself, so a new highlight appears only
 * after rows are rebound.
 */
package cn.ralravik.activity.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.entity.HisData;

import java.util.List;

public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<HisData> mDatas;
    private OnItemClickListener listener;
    private int type = -1;
    /**
     * Adapter position of the highlighted row; -1 means no row.
     */
    int current_pos = -1;

    public DateSelectAdapter(Context context, List<HisData> datats, int type) {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
        this.type = type;

    }

    public void setCurrentPos(int pos) {
        this.current_pos = pos;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.activity_recycler_item, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.mTvRecItemnyr.setText(mDatas.get(position).getDate());
        // The current_pos check below overrides this one: every row other than current_pos has its
        // background cleared, so only current_pos ends up highlighted.
        if (mDatas.get(position).isSelected())
            viewHolder.mRlRecItemNyr.setBackgroundResource(R.drawable.shape_bg_nyrbg);
        if (position == current_pos)
            viewHolder.mRlRecItemNyr.setBackgroundResource(R.drawable.shape_bg_nyrbg);
        else
            viewHolder.mRlRecItemNyr.setBackground(null);

        //设置条目的点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is recorded only when a listener is set. It uses the position
                    // captured at bind time, whereas a long press reads getLayoutPosition when the
                    // press happens.
                    current_pos = position;
                    listener.onItemClick(viewHolder.itemView, position);
                }
            }
        });

        //设置条目的长点击事件
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    int pos = viewHolder.getLayoutPosition();

                    listener.onItemLongClick(viewHolder.itemView, pos);
                }
                //表示此事件已经消费，不会触发单击事件
                return true;
            }
        });

    }

    //点击事件对应的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Holds the date label and its container, looked up once for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRecItemnyr;
        RelativeLayout mRlRecItemNyr;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvRecItemnyr = itemView.findViewById(R.id.tv_recitem_nyr);
            mRlRecItemNyr = itemView.findViewById(R.id.rl_recitem_nyr);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
