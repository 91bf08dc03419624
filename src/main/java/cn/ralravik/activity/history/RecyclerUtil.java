/*
 * Wires a horizontal RecyclerView to a RecyclerAdapter and tracks which item the list settles on.
 * The constructor runs initRecycler, which installs the layout manager, adapter, CustomSnapHelper
 * and a scroll listener, then jumps near the end of the list. Each time scrolling goes idle, the
 * listener calls getPositionAndOffset. When a fully visible item exists, that method stores its
 * index in lastPosition, marks it on the adapter and reports it through the OnRecystoped callback.
 * move and smoothMoveToPosition drive the list the other way, turning a target index into a pixel
 * distance for an animated scroll.
 */
package cn.ralravik.activity.history;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.util.L;
import cn.ralravik.util.TimeEnum;

public class RecyclerUtil {

    Context       mContext;
    TimeEnum      mTimeType;

    RecyclerAdapter mAdapter;

    RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Width in pixels of one item, read again from a laid-out child before each use; the offset
     * and scroll distances assume every item shares it.
     */
    int itemWidth;
    boolean last = false;
    /**
     * Snapshot of the last settled state: the first fully visible index, the number of attached
     * children, and the estimated pixel offset from the list start.
     */
    int lastPosition, lastCount, lastOffset;

    public RecyclerUtil(Context context, RecyclerView recyclerView, TimeEnum type, RecyclerAdapter adapter) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        this.mTimeType = type;
        this.mAdapter = adapter;
        initRecycler ();
    }



    /**
     * Only holds until the next idle scroll, since getPositionAndOffset assigns lastPosition
     * again.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }


    /**
     * Only one callback is kept; a later call replaces the earlier one, and null turns reporting
     * off.
     */
    public void setOnRecystoped(OnRecystoped onRecystoped) {
        this.onRecystoped = onRecystoped;
    }

    OnRecystoped onRecystoped;
    public void initRecycler() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.setAdapter(mAdapter);
        mLinearLayoutManager.scrollToPosition(mAdapter.getItemCount());

        CustomSnapHelper snapHelper = new CustomSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);


        // The listener belongs to the view rather than the adapter, so it keeps working after
        // reloadRecycler swaps adapters.
        mRecyclerView.addOnScrollListener(new RecyclerViewListener());
        // Each scrollToPosition replaces the pending jump before layout, so this later request
        // wins: with 30 items the list opens at position 27.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 3);
    }

    /**
     * Builds a fresh adapter for the given TimeEnum and repeats the opening jump. The cast
     * requires mContext to be a HistoryDataActivity, or it throws ClassCastException. The
     * parameter shadows the field, which keeps its old value.
     */
    public void reloadRecycler(TimeEnum mTimeType) {
        mAdapter = new RecyclerAdapter(mTimeType);
        mAdapter.addOnItemClickListener((HistoryDataActivity)mContext);
        mRecyclerView.setAdapter(mAdapter);
        mLinearLayoutManager.scrollToPosition(mAdapter.getItemCount());
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 3);
    }

    private void getPositionAndOffset() {
        // No laid-out children means there is nothing to measure yet.
        if (mLinearLayoutManager.getChildAt(0) == null) return;
        int firstVisiblePosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
        View firstVisibleChildView = mLinearLayoutManager.findViewByPosition(firstVisiblePosition);
        // findFirstCompletelyVisibleItemPosition returns NO_POSITION when no item is fully
        // visible, and no view is found for that value.
        if (firstVisibleChildView == null) return;
        itemWidth = firstVisibleChildView.getWidth();
        // Estimated distance scrolled from the list start, assuming equal widths: width 100,
        // position 4 and left edge 20 give 400 - 20 = 380.
        lastOffset = itemWidth * firstVisiblePosition - firstVisibleChildView.getLeft();
        lastCount = mLinearLayoutManager.getChildCount();

        lastPosition = firstVisiblePosition;
        L.e("rd95","getPositionAndOffset: lastPosition=" + lastPosition +"first = "+firstVisiblePosition);
        mAdapter.setCurpos(lastPosition);
        // Rebinds every visible item so the adapter can apply the new current position.
        mAdapter.notifyDataSetChanged();
        // Fires on each settle that finds a fully visible item, even when the position has not
        // changed.
        if (onRecystoped!=null){
            onRecystoped.onScrollStoped(lastPosition);
        }
    }

    /**
     * n must lie in 0..itemCount-1; out of range, only a short toast appears and nothing scrolls.
     */
    public void move(int n) {
        if (n < 0 || n >= mAdapter.getItemCount()) {
            Toast.makeText(mContext, "超出范围了", Toast.LENGTH_SHORT).show();
        } else {
            // Halting any running fling first keeps it from adding to the distance computed next.
            mRecyclerView.stopScroll();
            smoothMoveToPosition(n);
        }
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener{

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            L.e("rd95","onScrollStateChanged: state = "+newState);
            // Only the idle state triggers the snapshot, so drags and settling flings are not
            // reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                getPositionAndOffset();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    }

    public interface OnRecystoped{
        void onScrollStoped(int pos);
    }

    /**
     * Scrolls by whole item widths counted from the first visible item, which may be partly shown.
     * With width 100 and first visible 5, position 2 scrolls -300 and position 8 scrolls +300. The
     * second and third branches compute the same offset.
     */
    private void smoothMoveToPosition(int position) {
        if (mLinearLayoutManager==null){
            return;
        }
        if (mRecyclerView==null){
            return;
        }
        // Without a laid-out child there is no width to scale by, so the call does nothing.
        if (mLinearLayoutManager.getChildAt(0)== null){
            return;
        }
        // The width of child 0 stands for every item.
        itemWidth = mLinearLayoutManager.getChildAt(0).getWidth();
        int findFirstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

        L.e("rd95", "findFirstCompletelyVisibleItemPosition1 =  " +
                mLinearLayoutManager.findFirstCompletelyVisibleItemPosition());
        L.e("rd95", "findFirstVisibleItemPosition1 =  " +
                mLinearLayoutManager.findFirstVisibleItemPosition());

        if (position < findFirstVisibleItemPosition) {           // 如果跳转位置在第一个可见项之前
            int i = findFirstVisibleItemPosition - position;        // 则需要向左滚动
            int left = itemWidth * i;
            mRecyclerView.smoothScrollBy(-left, 0);

        } else if (position <= findLastVisibleItemPosition && position >= findFirstVisibleItemPosition) { // 如果跳转位置在第一个可见项之后，且已经显示在了屏幕上
            int i = position - findFirstVisibleItemPosition;
            int left = itemWidth * i;
            mRecyclerView.smoothScrollBy(left, 0);

        } else {                                                // 如果跳转位置在第一个可见项之后，且没有显示在屏幕上
            int i = position - findFirstVisibleItemPosition;        // 则需要向右滚动
            int left = itemWidth * i;
            mRecyclerView.smoothScrollBy(left, 0);
        }

    }

    private void moveToPosition(int pos) {
        int first = mLinearLayoutManager.findFirstVisibleItemPosition();
        int last = mLinearLayoutManager.findLastVisibleItemPosition();

        if (pos <= first) {
            mRecyclerView.scrollToPosition(pos);
        } else if (pos <= last) {
            View view = mRecyclerView.getChildAt(pos - first);
            int left = view.getLeft();
            mRecyclerView.scrollBy(left, 0);
        } else {
            mRecyclerView.scrollToPosition(pos);
        }

    }


}
