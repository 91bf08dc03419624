package cn.ralravik.util;

import android.app.Activity;

public class DialogUtil {

    /**
     * The text of a string resource; 0 gives null (no text).
     */
    public static String resId2String(Activity activity, int resId) {
        if (resId == 0) {
            return null;
        }
        return activity.getString(resId);
    }

    public static String[] resIds2Strings(Activity activity, int... resIds) {
        if (resIds == null) {
            return null;
        }
        String[] strings = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            strings[i] = resId2String(activity, resIds[i]);
        }
        return strings;
    }
}
