/*
 * Chart point for MPAndroidChart that carries a date string and an integer type beside its x and y
 * values.
 */
package cn.ralravik.home;

import com.github.mikephil.charting.data.Entry;

public class HeartEntry extends Entry {
    public HeartEntry(float x, float y, String heartDate) {
        super(x, y);
        mHeartDate = heartDate;
        // Without an explicit type, the three-argument constructor sets the type to 3.
        mHeartType = 3;
    }

    public HeartEntry(float x, float y, String heartDate, int heartType) {
        super(x, y);
        mHeartDate = heartDate;
        mHeartType = heartType;
    }

    public String mHeartDate;
    public int mHeartType;

    @Override
    public String toString() {
        return super.toString() + " mHeartDate " + mHeartDate;
    }
}
