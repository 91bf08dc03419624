package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.0.x's Legend: the row (or column) of colour forms and labels the
 * chart draws for its labelled data sets (or pie slices), placed by the alignments and
 * orientation set here. Entries with an empty label are left out.
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        /** No form drawn, its space kept. */
        EMPTY,
        SQUARE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mDrawInside = false;
    private final float mFormSize = Utils.convertDpToPixel(8f);
    private final float mXEntrySpace = Utils.convertDpToPixel(6f);
    private final float mFormToTextSpace = Utils.convertDpToPixel(5f);

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setDirection(LegendDirection pos) {
        mDirection = pos;
    }

    public LegendDirection getDirection() {
        return mDirection;
    }

    /** true: drawn over the chart area; false: the chart area makes room for it. */
    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }
}
