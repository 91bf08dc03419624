/*
 * Wraps the system DownloadManager for the update package. startDownload queues a Wi-Fi-only
 * request that saves into the app's external Downloads directory. It stores the returned id
 * through UpdaterUtils, which lets ApkInstallReceiver recognise the completion broadcast. It then
 * polls progress on a Timer thread and posts fractions to the caller's Handler. The other methods
 * look up the local URI, content URI or status of a download by its id. One lazily created
 * instance is shared and keeps the application context.
 */
package cn.ralravik.activity.account.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import cn.ralravik.util.L;

import java.util.Timer;
import java.util.TimerTask;

public class FileDownloadManager {

    private DownloadManager dm;
    private static FileDownloadManager instance;
    private Context context;

    private FileDownloadManager(Context context) {
        dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Keeping the application context stops the static instance from holding on to whichever
        // activity first called get.
        this.context = context.getApplicationContext();
    }

    /**
     * Not synchronized; the context argument is only used on the first call, and later calls
     * return the existing instance whatever context they pass.
     */
    static FileDownloadManager get(Context context) {
        if (instance == null) {
            instance = new FileDownloadManager(context);
        }
        return instance;
    }

    void startDownload(String url, String title, String desc, final Handler handler) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Only Wi-Fi is allowed, so on mobile data the download stays queued.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//下载过程和下载完成后都显示通知栏
        request.setVisibleInDownloadsUi(true);
        // The file name is fixed, so each update download targets the same update.apk in the
        // app-specific external Downloads folder.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        request.setTitle(title);
        request.setDescription(desc);
        long id = dm.enqueue(request);
        L.e("zwk", "" + id);
        // The id must be saved before the download can finish, because the receiver installs only
        // when the broadcast id equals the saved one.
        UpdaterUtils.saveDownloadId(context, id);
        updateViews(id, handler);
    }


    private void updateViews(final long downlaodId, final Handler handler) {
        final Timer myTimer;
        myTimer = new Timer();
        // Runs on the Timer's own thread with no delay and a 1 ms period. Messages reach the
        // Handler's looper thread through sendMessage.
        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                DownloadManager.Query query = new DownloadManager.Query();
                //设置根据下载任务的downlaodId来查询
                query.setFilterById(downlaodId);
                Cursor cursor = dm.query(query);
                if (cursor == null) {
                    myTimer.cancel();
                    return;
                }
                // No row means the download is no longer known to the service, so polling stops.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    myTimer.cancel();
                    return;
                }
                // A missing column counts as 0 bytes. The sizes are read with getInt.
                long downloadByte = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR) == -1 ? 0 : cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long totalByte = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES) == -1 ? 0 : cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                L.e("zwk", "当前进度: " + downloadByte + "/" + totalByte);
                // Float division, e.g. 512 of 1024 bytes gives 0.5f. While the total is still 0
                // the result is NaN rather than an exception, and NaN is not 1, so it is still
                // posted.
                float progress = (float) downloadByte / totalByte;
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                boolean failed = statusIndex != -1 && cursor.getInt(statusIndex) == DownloadManager.STATUS_FAILED;
                // Polling stops once progress is exactly 1 or the download has failed; until then
                // every tick posts a message.
                if (progress != 1 && !failed) {
                    Message msg = Message.obtain();
                    msg.obj = progress;
                    // The Handler receives what 0 with a boxed Float fraction in obj.
                    msg.what = 0;
                    handler.sendMessage(msg);
                } else {
                    // The tick that reaches exactly 1.0, or sees STATUS_FAILED, cancels the timer
                    // without posting that final value.
                    myTimer.cancel();
                }
                cursor.close();
            }
        }, 0, 1);

    }

    /**
     * Returns the COLUMN_LOCAL_URI string, or null when the query yields no cursor or no row. The
     * finally block closes the cursor even on the early return.
     */
    String getDownloadPath(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = dm.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    Uri getDownloadUri(long downloadId) {
        return dm.getUriForDownloadedFile(downloadId);
    }

    DownloadManager getDm() {
        return dm;
    }

    /**
     * Returns a DownloadManager STATUS_ constant, or -1 when there is no cursor or no row for the
     * id.
     */
    int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = dm.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

}
