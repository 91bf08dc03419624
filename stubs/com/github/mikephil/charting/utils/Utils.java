package com.github.mikephil.charting.utils;

import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart 3.0.x's Utils: number formatting for markers, and the dp to pixel
 * conversion the chart classes use.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The number with digitCount decimals, its thousands separated by commas when
     * separateThousands is set, e.g. formatNumber(12345.6f, 0, true) is "12,346".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /** dp to pixels with the display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
