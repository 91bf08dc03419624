package com.seeker.luckychart.charts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for LuckyChart's AbstractChartView: a view redrawn about every 16 ms while running
 * (between onResume() and onPause()). Before each frame it asks the {@link FrameRenderCallback}
 * to prepare the next one, giving the running time in milliseconds since onResume().
 */
public abstract class AbstractChartView extends View {

    /** Called before each frame, so the owner can hand over the next points. */
    public interface FrameRenderCallback {
        void onPrepareNextFrame(long totalMillis);
    }

    /** About 60 frames a second. */
    private static final long FRAME_MILLIS = 16;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FrameRenderCallback mFrameRenderCallback;
    private boolean mRunning;
    private long mStartMillis;

    private final Runnable mFrameRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            if (mFrameRenderCallback != null) {
                mFrameRenderCallback.onPrepareNextFrame(SystemClock.uptimeMillis() - mStartMillis);
            }
            invalidate();
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public AbstractChartView(Context context) {
        super(context);
    }

    public AbstractChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFrameRenderCallback(FrameRenderCallback callback) {
        mFrameRenderCallback = callback;
    }

    /** Starts the frame loop. */
    public void onResume() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mStartMillis = SystemClock.uptimeMillis();
        mHandler.postDelayed(mFrameRunnable, FRAME_MILLIS);
    }

    /** Stops the frame loop; what is drawn stays. */
    public void onPause() {
        mRunning = false;
        mHandler.removeCallbacks(mFrameRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();
        super.onDetachedFromWindow();
    }
}
