/*
 * Reacts to the system download-complete broadcast. When the finished download is the one whose id
 * the app stored, it looks that row up in DownloadManager and resolves its local file path. If the
 * row's status is successful, it starts installation through DownLoadUtils.installApk. Broadcasts
 * for any other download are ignored.
 */
package cn.ralravik.util.downloadutils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

/**
 * @ClassName: DownLoadCompleteReceiver
 * @Description: 下载成功后调用install方法进行安装
 */
public class DownLoadCompleteReceiver extends BroadcastReceiver {

    /**
     * @Title: onReceive
     * @Description: 当系统下载完成之后会传来一个Nofitication.继而获取uri来进行install
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

            Log.d("zhou", "DownLoadCompleteReceiver");

            // A missing extra yields -1, which can never match because the stored id must also
            // differ from -1.
            long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            long currentDownloadFileId = DownLoadUtils.getInstance().getDownloadId();

            if (currentDownloadFileId != -1 && currentDownloadFileId == completeDownLoadId) {

                //通过id查询本次下载
                DownloadManager.Query query = new DownloadManager.Query();
                DownloadManager mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                query.setFilterById(completeDownLoadId);
                Cursor cursor = mDownloadManager.query(query);
                String fileUriString = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            fileUriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            // Above API 23 the path comes from the local URI column, reduced to
                            // its path part. Lower API levels read the local filename column
                            // instead.
                            if (Build.VERSION.SDK_INT > 23) {
                                if (fileUriString != null) {
                                    fileUriString = Uri.parse(fileUriString).getPath();
                                }
                            } else {
                                fileUriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            }
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                            // Install runs only when the status equals STATUS_SUCCESSFUL; failed,
                            // pending or paused rows fall through with no action.
                            boolean isDownLoadOk = cursor.getInt(columnIndexOrThrow) == DownloadManager.STATUS_SUCCESSFUL;
                            if (isDownLoadOk) {
                                DownLoadUtils.installApk(context, fileUriString);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                }

            }

        }
    }
}
