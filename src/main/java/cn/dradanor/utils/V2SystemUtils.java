package cn.dradanor.utils;

import android.os.Build;
import android.view.View;

import java.util.Locale;

public class V2SystemUtils {

    public static int getVisibleByBool(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * Whether the phone is set to Chinese.
     */
    public static boolean isChina() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /** Android 6.0 (runtime permissions) or later. */
    public static boolean systemAbove6() {
        return systemAbove(Build.VERSION_CODES.M);
    }

    /** The system is at least the given API level. */
    public static boolean systemAbove(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
