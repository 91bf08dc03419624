// Stand-in for xUtils 3's LogUtil: debug logging tagged with the calling class, method and line.
package org.xutils.common.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String content) {
        Log.d(tag(), content);
    }

    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) return "x_log";
        StackTraceElement caller = trace[2];
        String cls = caller.getClassName();
        cls = cls.substring(cls.lastIndexOf('.') + 1);
        return "x_log:" + cls + "." + caller.getMethodName() + "(L:" + caller.getLineNumber() + ")";
    }
}
