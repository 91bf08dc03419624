package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for XUI's entry class: keeps the application context for the XUI utilities
 * ({@link com.xuexiang.xui.utils.ResUtils}) and the debug-log switch.
 */
public final class XUI {

    private static final String TAG = "XUI";

    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) has not been called");
        }
        return sContext;
    }

    /** Turns XUI's debug logging on or off. */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
        if (sDebug) {
            Log.d(TAG, "debug logging on");
        }
    }
}
