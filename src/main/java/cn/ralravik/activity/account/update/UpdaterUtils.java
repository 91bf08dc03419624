package cn.ralravik.activity.account.update;

import android.content.Context;

/**
 * Keeps the id of the app package download that FileDownloadManager started, so that
 * ApkInstallReceiver installs only that one.
 */
public class UpdaterUtils {

    private static final String PREFS = "app_updater";
    private static final String KEY_DOWNLOAD_ID = "download_id";

    public static void saveDownloadId(Context context, long id) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_DOWNLOAD_ID, id).apply();
    }

    public static long getLocalDownloadId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_DOWNLOAD_ID, -1L);
    }
}
