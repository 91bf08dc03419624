/*
 * A RelativeLayout that watches every touch passing through it. A GestureDetector fed from
 * onInterceptTouchEvent reports scroll distances to an optional OnTouchMoveListener. When a
 * ScrollView has been set, the layout stops that ScrollView from intercepting touches until the
 * finger lifts, and consumes events that reach the layout itself. Events are observed in the
 * intercept step, so scrolls are reported even when a child view handles them.
 */
package com.talsaro.v2.gps.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MapLayout extends RelativeLayout {

    private ScrollView scrollView;
    private OnTouchMoveListener mOnTouchMoveListener;

    public MapLayout(Context context) {
        super(context);
        init();
    }

    public MapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 设置RelativeLayout使能响应的ScrollView
     *
     * @param scrollView
     */
    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    private GestureDetector mGesture;

    private void init() {
        mGesture = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mOnTouchMoveListener != null) {
                    mOnTouchMoveListener.onMove(distanceX, distanceY);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Every event, including the down event, goes to the detector first; GestureDetector needs
        // the down event in order to report later scrolls.
        mGesture.onTouchEvent(e);

        if (scrollView != null) {
            // 手指触摸期间禁止父容器拦截事件，抬起后恢复。
            if (e.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning the superclass result means the layout does not itself intercept, so children
        // still receive the events.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With a ScrollView set, events that reach this layout are consumed even if no child took
        // them, so the gesture does not go back up to the ScrollView.
        if (scrollView != null) {
            return true;// 拦截TouchEvent不往下传递和后续操作，我处理。
        } else {
            return super.onTouchEvent(event);
        }
    }

    public interface OnTouchMoveListener {
        void onMove(float distanceX, float distanceY);
    }

    public void setOnTouchMoveListener(OnTouchMoveListener listener) {
        mOnTouchMoveListener = listener;
    }
}
