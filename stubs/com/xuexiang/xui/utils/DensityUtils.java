package com.xuexiang.xui.utils;

import android.content.res.Resources;

/**
 * Stand-in for XUI's DensityUtils: dp to pixel conversion with the display density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
