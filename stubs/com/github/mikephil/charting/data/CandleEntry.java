package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 3.0.x's CandleEntry: a candle at x with its shadow high and low and
 * its open and close values; its y is the middle of the shadow.
 */
public class CandleEntry extends Entry {

    private final float mShadowHigh;
    private final float mShadowLow;
    private final float mOpen;
    private final float mClose;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    /** The upper end of the shadow. */
    public float getHigh() {
        return mShadowHigh;
    }
}
