/*
 * Waits for the system's download-complete broadcast. When the finished download's id matches the
 * id saved through UpdaterUtils, it asks the download service for that file's content URI and
 * opens it with the APK MIME type, so the package installer handles it.
 */
package cn.ralravik.activity.account.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.ralravik.util.L;

public class ApkInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == UpdaterUtils.getLocalDownloadId(context)) {
                installApk(context, downloadId);
            }
        }
    }

    private static void installApk(Context context, long downloadId) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadFileUri = manager.getUriForDownloadedFile(downloadId);
        // getUriForDownloadedFile returns null when the download did not finish successfully, so
        // no install screen is opened in that case.
        if (downloadFileUri != null) {
            Logger.get().d(downloadFileUri.toString());
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            // A broadcast receiver's context is not an activity, so starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        } else {
            L.d("download failed");
        }
    }
}
