/*
 * Implements the chart library's axis formatter, which the chart calls with each axis value to get
 * its label.
 */
package cn.ralravik.debug;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class DayTimeAxisValueFormatter implements IAxisValueFormatter{

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return null;
    }
}
