package cn.ralravik.util;

import android.util.Log;

/**
 * Log wrapper of the app. The one-argument forms log under the tag {@link #TAG}.
 */
public class L {

    private static final String TAG = "ralravik";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, int value) {
        Log.e(tag, String.valueOf(value));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
