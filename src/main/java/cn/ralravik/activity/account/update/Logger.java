package cn.ralravik.activity.account.update;

import android.util.Log;

/**
 * The update package's log.
 */
public class Logger {

    private static final String TAG = "Updater";
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void d(String msg) {
        Log.d(TAG, msg);
    }
}
