package com.seeker.luckychart.model;

/**
 * Stand-in for LuckyChart's ECG chart data: the samples on screen, kept in a ring of fixed
 * capacity (one sample per horizontal step of the chart), and the write position.
 * <p>
 * In sweep mode a new sample overwrites the slot at the write position, which then moves on and
 * wraps at the right edge (like a monitor's sweep); in scroll mode the samples shift left and the
 * new one enters at the right edge.
 */
public class ECGChartData {

    private final float[] mValues;
    private final boolean[] mFilled;
    private int mCursor;
    private int mCount;

    public ECGChartData(int capacity) {
        mValues = new float[Math.max(1, capacity)];
        mFilled = new boolean[mValues.length];
    }

    public int getCapacity() {
        return mValues.length;
    }

    /** Adds one sample in the given mode (see the class comment). */
    private void add(float value, boolean sweep) {
        if (sweep) {
            mValues[mCursor] = value;
            mFilled[mCursor] = true;
            mCursor = (mCursor + 1) % mValues.length;
            mCount = Math.min(mCount + 1, mValues.length);
        } else {
            if (mCount < mValues.length) {
                mValues[mCount] = value;
                mFilled[mCount] = true;
                mCount++;
            } else {
                System.arraycopy(mValues, 1, mValues, 0, mValues.length - 1);
                mValues[mValues.length - 1] = value;
            }
            mCursor = mCount % mValues.length;
        }
    }

    /** Adds the samples' y values in order. */
    public void addPoints(ECGPointValue[] points, boolean sweep) {
        if (points == null) {
            return;
        }
        for (ECGPointValue point : points) {
            if (point != null) {
                add(point.getCoorY(), sweep);
            }
        }
    }

    public void clear() {
        for (int i = 0; i < mValues.length; i++) {
            mValues[i] = 0f;
            mFilled[i] = false;
        }
        mCursor = 0;
        mCount = 0;
    }

    /** The sample at slot i (0 is the left edge). */
    public float getValue(int i) {
        return mValues[i];
    }

    public boolean isFilled(int i) {
        return mFilled[i];
    }

    /** The slot the next sample goes to. */
    public int getCursor() {
        return mCursor;
    }

    /** How many slots hold a sample. */
    public int getCount() {
        return mCount;
    }

    @Override
    public String toString() {
        return "ECGChartData{count=" + mCount + ", capacity=" + mValues.length + ", cursor=" + mCursor + "}";
    }
}
