package com.seeker.luckychart.utils;

import android.util.Log;

/**
 * Stand-in for LuckyChart's ChartLogger: debug logging under the "LuckyChart" tag.
 */
public final class ChartLogger {

    private static final String TAG = "LuckyChart";

    private ChartLogger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
