package cn.ralravik.view.swipedelete.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Swipe-to-reveal row: the first child is the row's content, the other children (e.g. a delete
 * button) form the menu placed beside it. Dragging sideways slides the menu in; releasing past a
 * third of its width leaves it open, otherwise it closes. In iOS mode only one row is open at a
 * time, and touching another row first closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {

    private static SwipeMenuLayout sOpenedView;

    private boolean mIos = true;
    private boolean mLeftSwipe = true;

    private final int mTouchSlop;
    private int mMenuWidth;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public SwipeMenuLayout setIos(boolean ios) {
        mIos = ios;
        return this;
    }

    /**
     * true: swipe left to show a menu on the right; false: swipe right for a menu on the left.
     */
    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        mLeftSwipe = leftSwipe;
        return this;
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        scrollTo(0, 0);
        if (sOpenedView == this) {
            sOpenedView = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int right = getPaddingLeft();
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (i == 0) {
                child.layout(left, top, left + w, top + h);
                right = left + w;
            } else if (mLeftSwipe) {
                child.layout(right, top, right + w, top + h);
                right += w;
            } else {
                child.layout(left - w, top, left, top + h);
                left -= w;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mIos
                && sOpenedView != null && sOpenedView != this) {
            sOpenedView.smoothTo(0);
            sOpenedView = null;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking through.
                View content = getChildAt(0);
                float x = ev.getX() + getScrollX();
                if (getScrollX() != 0 && x >= content.getLeft() && x < content.getRight()) {
                    smoothTo(0);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = mLastX - ev.getRawX();
                mLastX = ev.getRawX();
                if (!mDragging && Math.abs(ev.getRawX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    scrollTo(clamp(getScrollX() + (int) dx), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean open = Math.abs(getScrollX()) > mMenuWidth / 3;
                    smoothTo(open ? (mLeftSwipe ? mMenuWidth : -mMenuWidth) : 0);
                    if (open) {
                        sOpenedView = this;
                    } else if (sOpenedView == this) {
                        sOpenedView = null;
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int clamp(int scrollX) {
        return mLeftSwipe ? Math.max(0, Math.min(scrollX, mMenuWidth))
                : Math.min(0, Math.max(scrollX, -mMenuWidth));
    }

    private void smoothTo(int scrollX) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), scrollX);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sOpenedView == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }
}
