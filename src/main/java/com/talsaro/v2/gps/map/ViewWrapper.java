/*
 * Exposes a View's height, width, top padding and screen position as plain getters and setters.
 * The setters write the layout params or padding and request a new layout. getRelativeXY measures
 * the offset between two views on screen.
 */
package com.talsaro.v2.gps.map;

import android.view.View;

/**
 * 包装View的一些属性
 */
public class ViewWrapper {

    View v;

    public ViewWrapper(View v) {
        this.v = v;
    }

    public int getHeight() {
        return v.getHeight();
    }

    /**
     * getLayoutParams must not be null, so the view needs layout params, normally set when it is
     * added to a parent. The new height takes effect after the next layout pass.
     */
    public void setHeight(int height) {
        v.getLayoutParams().height = height;
        v.requestLayout();
    }

    public int getWidth() {
        return v.getWidth();
    }

    public void setWidth(int width) {
        v.getLayoutParams().width = width;
        v.requestLayout();
    }

    public int getTopPadding() {
        return v.getPaddingTop();
    }

    public void setTopPadding(int topPadding) {
        v.setPadding(v.getPaddingLeft(), topPadding,
                v.getPaddingRight(), v.getPaddingBottom());
    }

    /**
     * Returns absolute screen coordinates, which include the status bar and any window offset,
     * unlike getLeft.
     */
    public int getRawX() {
        int[] locations = new int[2];
        v.getLocationOnScreen(locations);
        return locations[0];
    }

    public int getRawY() {
        int[] locations = new int[2];
        v.getLocationOnScreen(locations);
        return locations[1];
    }

    /**
     * 获得相对的Pos
     *
     * @param leftTopView 左上角的一个View
     * @param rightView   相对右边的View
     * @return
     */
    public static int[] getRelativeXY(View leftTopView, View rightView) {
        // Subtracts the two screen positions. A left-top view at (100, 200) and another at (350,
        // 260) give (250, 60); negative values mean the second view lies left of or above the
        // first.
        int[] pos = new int[2];
        int[] leftTopPos = new int[2];
        int[] rightPos = new int[2];
        leftTopView.getLocationOnScreen(leftTopPos);
        rightView.getLocationOnScreen(rightPos);
        pos[0] = rightPos[0] - leftTopPos[0];
        pos[1] = rightPos[1] - leftTopPos[1];
        return pos;
    }

}
