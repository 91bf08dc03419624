/*
 * Lays out a horizontal strip of time labels, seven per parent width, with one slot more than
 * mTimeType.time2Position(TimeEnum.START_DATE) reports. Six placeholder cells, three at each end,
 * pad the real items; they show no text and ignore taps. curpos indexes the selected real item,
 * and its label is drawn in full white three cells further along.
 */
package cn.ralravik.activity.history;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.util.L;
import cn.ralravik.util.TimeEnum;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
	/**
	 * Three padding cells at each end; added to the item count and subtracted again when positions
	 * are mapped.
	 */
	private static int PlaceholderItemNum = 6;

	private OnItemClickListener mOnItemClickListener;
	TimeEnum mTimeType;
	int mParentWidth;
	private int curpos = -10000;


	public void setCurpos(int pos) {
		this.curpos = pos;
		L.d("curpos", pos + "");
	}

	public RecyclerAdapter(TimeEnum timeenum) {
		this.mTimeType = timeenum;
		// Starts on the last real item: with 10 real items the count is 16, so curpos is 16 - 1 -
		// 6 = 9 and position 12 is highlighted.
		curpos = this.getItemCount() - 1 - PlaceholderItemNum;

	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_history_recycler, parent, false));
		mParentWidth = parent.getWidth();
		// Each cell is a seventh of the parent width plus one pixel, so seven cells fill the
		// strip; a 700 px parent gives 101 px cells.
		holder.itemView.getLayoutParams().width = parent.getWidth() / 7 + 1;
		return holder;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		//更新字体颜色
		if (position == curpos + 3) {
			holder.title.setTextColor(0xffffffff);
		} else {
			holder.title.setTextColor(0x80FFFFFF);
		}

		holder.title.setText("");

		// The argument counts back from the right end: with a count of 16, position 12 asks for 0
		// and position 3 asks for 9. Colons become line breaks.
		holder.title.setText(mTimeType.getBarTimeStr(getItemCount() - 4 - position).replace(":", "\n"));
		holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		// A label equal to Sunday is shrunk to 8 sp.
		if (mTimeType.getBarTimeStr(getItemCount() - 4 - position).equals("Sunday"))
			holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

		// Positions below 3 or above count - 4 are placeholders and are blanked; with a count of
		// 16, that is 0 to 2 and 13 to 15.
		if (position > getItemCount() - 4 || position < 3) {
			holder.title.setText("");
		}



		//---------- list 点击----------------
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("qob", " onClick " + position +" "+getItemCount());
				// Only positions 3 to count - 4 reach the listener. The position passed on is the
				// holder's layout position, which still counts the three leading placeholders.
				if (position < getItemCount() - 3 && position >= 3) {
					int pos = holder.getLayoutPosition();
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(v, pos);
					}
				}
			}
		});

	}


	@Override
	public int getItemCount() {
		return mTimeType.time2Position(TimeEnum.START_DATE)+1 + PlaceholderItemNum;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {

		public TextView title;

		public MyViewHolder(View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.id_index_gallery_item_text);
		}
	}
}
