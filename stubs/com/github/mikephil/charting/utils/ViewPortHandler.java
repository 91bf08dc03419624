package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart 3.0.x's ViewPortHandler: the chart's drawing area (content rect)
 * and its horizontal zoom, kept between the minimum and maximum scale the app sets.
 */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mScaleX = 1f;

    /** How far the x axis may be zoomed in at most (0 means no limit). */
    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitScale();
    }

    /** How far the x axis is zoomed in at least; values below 1 mean 1. */
    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
        limitScale();
    }

    public void setMinimumScaleY(float yScale) {
        mMinScaleY = Math.max(1f, yScale);
    }

    public float getScaleX() {
        return mScaleX;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    private void limitScale() {
        mScaleX = Math.min(Math.max(mScaleX, mMinScaleX), mMaxScaleX);
    }
}
