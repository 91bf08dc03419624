package ce.com.cenewbluesdk.uitl;

import android.util.Log;

/**
 * Log of the watch SDK. The app switches it off with {@code Lg.DEBUG = false}.
 */
public class Lg {

    public static boolean DEBUG = true;

    private static final String TAG = "CESDK";

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
