package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Stand-in for MPAndroidChart 3.0.x's IAxisValueFormatter: turns an axis label value into its
 * text. The chart calls it for every label of the axis it is set on, each time it draws.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
