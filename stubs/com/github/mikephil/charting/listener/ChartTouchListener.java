package com.github.mikephil.charting.listener;

/**
 * Stand-in for MPAndroidChart 3.0.x's ChartTouchListener, of which the app only uses the gesture
 * kinds reported to {@link OnChartGestureListener}.
 */
public abstract class ChartTouchListener {

    /** The last gesture a touch made on the chart. */
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
