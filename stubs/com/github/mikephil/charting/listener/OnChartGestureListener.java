package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Stand-in for MPAndroidChart 3.0.x's OnChartGestureListener: told about the touch gestures made
 * on a chart whose touch is enabled.
 */
public interface OnChartGestureListener {

    /** A touch starts; lastPerformedGesture is the previous touch's gesture. */
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    /** A touch ends; lastPerformedGesture is what this touch did. */
    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    /** The chart was dragged by dX, dY pixels. */
    void onChartTranslate(MotionEvent me, float dX, float dY);
}
