package cn.dradanor.entity;

import com.github.mikephil.charting.data.Entry;

/**
 * A point of the workout detail line charts: x is seconds since the workout start, mLabel the
 * time of day shown for it ("HH:mm") and mType the kind of point.
 */
public class GpsStepInfoPointEntry extends Entry {
    public String mLabel;
    public int mType;

    public GpsStepInfoPointEntry(float x, float y, String label, int type) {
        super(x, y);
        mLabel = label;
        mType = type;
    }

    @Override
    public String toString() {
        return super.toString() + " mLabel " + mLabel + " mType " + mType;
    }
}
