package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Stand-in for MPAndroidChart 3.0.x's IDataSet: what a chart reads from one data set to draw it
 * (entries, value range, colours, value text).
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    String getLabel();

    /** The first colour. */
    int getColor();

    /** The colour for the entry at this index; the colours repeat when there are fewer. */
    int getColor(int index);

    int getHighLightColor();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    float getValueTextSize();

    /** Value text size in dp. */
    void setValueTextSize(float size);

    int getValueTextColor();

    void setValueTextColor(int color);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);
}
