package cn.ralravik.util;

import android.app.Activity;
import android.content.Intent;

public class LanguageUtil {

    /**
     * Starts the app again from its launcher screen in a fresh task and closes this screen; used
     * when the system recreated an activity (e.g. after a language change) instead of restoring
     * its state.
     */
    public static void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
