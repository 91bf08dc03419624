/*
 * Manages the app's APK update download. It reads the persisted download id from
 * SharedPreferenceUtils and queries DownloadManager for that row's byte counts, status and local
 * file. The result tells whether an update is still downloading or ready to install. The shared
 * instance from getInstance keeps the last resolved filename for install to use. Static helpers
 * open a URL in a browser chooser, start the package installer for a file, and delete the download
 * folder recursively.
 */
package cn.ralravik.util.downloadutils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.ota.OtaModel;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.utils.share.UriUtils;

import java.io.File;

/**
 * @ClassName: DownLoadUtils
 */
public class DownLoadUtils {

    public int downloadStatus = -1;


    /**
     * 下载路径
     */

    public static String DOWNLOAD_PATH = "/YFIT/download";
    public static String DOWNLOAD_SUBPATH = "/YFIT.apk";
    /**
     * Fetched from the application instance when the single instance is created, and reused by
     * every getBytesAndStatus query.
     */
    DownloadManager mDownloadManager = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
    public static DownLoadUtils mDownLoadUtils;

    /**
     * Set only by getBytesAndStatus from the queried row and read by install, so it holds the path
     * from the most recent status check.
     */
    String filename;

    int INSTALL_PACKAGES_REQUEST_CODE = 1001;
    String apkUrl = cn.ralravik.util.HTTPConstant.resolve("http://files.downloads.example/YFit.apk");
    String apkUrl_fortest = cn.ralravik.util.HTTPConstant.resolve("http://files.downloads.example/YFit_fortest.apk");

    private DownLoadUtils() {
    }

    /**
     * Creates the one instance lazily on the first call and returns that same object afterwards,
     * with no locking.
     */
    public static DownLoadUtils getInstance() {

        if (mDownLoadUtils == null) {
            mDownLoadUtils = new DownLoadUtils();
        }
        return mDownLoadUtils;
    }

    /**
     * Returns true only when the path exists, is a regular file and File.delete succeeds. A
     * directory or a missing path gives false.
     */
    private static boolean deleteSingleFile(String filePath) {
        boolean flag = false;

        File file = new File(filePath);
        // 路径为文件且存在则进行删除

        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                flag = true;
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");

            }
        }
        return flag;
    }

    /**
     * Reads the id stored in SharedPreferenceUtils, so this class and DownLoadCompleteReceiver
     * compare against the same value.
     */
    public long getDownloadId(){
         return SharedPreferenceUtils.getInstance()
                 .getCurrentDownloadFileId();
    }

    public String getDownloadPath() {
        return apkUrl;
    }

    /**
     * @param newVersionCode
     * @return void
     * @Description: 用浏览器打开下载地址.
     */
    public void downLoad(final Activity context, int newVersionCode, final String apkUrl) {
        try {
            openBrowser(context, apkUrl);
        } catch (Exception e) {
            e.printStackTrace();
            openBrowser(context, apkUrl);
        }
    }

    /**
     * Wraps the URL in an ACTION_VIEW intent. If some activity can resolve it, a chooser titled
     * from resources is started; otherwise a toast is shown. Exceptions, such as one from
     * startActivity, are printed and swallowed.
     */
    public static void openBrowser(Context context, String url) {
        try {
            Intent intent;
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);

            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            if (componentName != null) {
                componentName = intent.resolveActivity(context.getPackageManager());
                Intent chooserIntent = Intent.createChooser(intent, context.getResources().getString(R.string.download_with_brower_select));
                context.startActivity(chooserIntent);
            } else {
                ToastUtil.showToast(context, R.string.download_with_brower_download);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void deleteDownLoadPath(Context context) {
        try {
            // Targets the public Downloads directory plus DOWNLOAD_PATH. Any exception is ignored
            // and the boolean result is discarded.
            String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + DownLoadUtils.DOWNLOAD_PATH;
            deleteDirectory(downloadPath);
        } catch (Exception e) {
        }
    }

    /**
     * 删除文件夹
     * 参数：要删除的目录下的所有文件和文件夹
     *
     * @param filePath
     * @return
     */
    public static boolean deleteDirectory(String filePath) {
        // Deletes depth first: each file through deleteSingleFile, each subdirectory by recursion,
        // and the directory itself last, because File.delete fails on a non-empty directory. The
        // first failure stops the loop and returns false. For a dir holding a.txt and sub/b.txt,
        // it deletes a.txt, then b.txt, then sub, then dir.
        boolean flag;
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        flag = true;
        //删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } else if (files[i].isDirectory()) {//删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;

        //删除当前目录
        if (dirFile.delete()) {
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 查询当前下载任务是否正在进行
     *
     * @return
     */
    public boolean checkIsDownLoading(int newVersionCode) {
        //确认一次是否有下载任务在进行
        boolean isdownloading = false;
        // Status sits at index 2. With no matching row it stays 0, which is none of the three
        // active states, so the result is false.
        int[] byteAndStatus = getBytesAndStatus(newVersionCode);
        if (byteAndStatus == null || byteAndStatus.length != 4) {
            return false;
        }
        int status = byteAndStatus[2];
        if (status == DownloadManager.STATUS_PAUSED
                || status == DownloadManager.STATUS_PENDING
                || status == DownloadManager.STATUS_RUNNING) {
            isdownloading = true;
        }
        return isdownloading;
    }

    /**
     * Does nothing when newVersionCode is not above 96 or appUpdate is null. Otherwise it copies
     * the status into appUpdate. It sets apkIsReady only when downloaded and total bytes match,
     * the status is successful and the versioned file exists, and it never resets the flag to
     * false. For example, version 97 with 5000 of 5000 bytes, status 8 and the file present gives
     * true.
     */
    public void checkIsDownLoadOk(int newVersionCode, OtaModel appUpdate) {
        // 96: 当前应用版本号
        if (96 >= newVersionCode) {
            return;
        }
        if (appUpdate == null) {
            return;
        }
        int[] byteAndStatus = getBytesAndStatus(newVersionCode);
        if (byteAndStatus == null || byteAndStatus.length != 4) {
            return;
        }

        for (int i = 0; i < byteAndStatus.length; i++) {
            Lg.d("byteStatus[" + i + "] = " + byteAndStatus[i]);
        }

        appUpdate.apkDownloadStatus = byteAndStatus[2];

        //下载完成
        if (byteAndStatus[0] == byteAndStatus[1] && byteAndStatus[2] == DownloadManager.STATUS_SUCCESSFUL)
            //存在文件
            if (byteAndStatus[3] == 1)
                appUpdate.apkIsReady = true;
    }

    /**
     * @param mContext app的上下文
     * @param filePath 安装文件保存的绝对路径名
     * @return void
     * @Description: [安装apk]
     */
    public static void installApk(Context mContext, String filePath) {
        // From API 24 on, the read grant lets the installer open the URI. Both branches use the
        // APK MIME type and NEW_TASK, so a non-activity context can start the install. If that
        // launch throws, a second VIEW intent carrying only the URI and the read grant is tried.
        Uri uri = UriUtils.getUriFromFile(mContext, filePath);

        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
            }

            mContext.startActivity(install);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent installAlternative = new Intent(Intent.ACTION_VIEW);
                installAlternative.setData(uri);
                installAlternative.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(installAlternative);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void install(Context context) {
        // Uses the filename from the last getBytesAndStatus call, so checkIsDownLoading or
        // checkIsDownLoadOk must run first for it to be set.
        installApk(context, filename);
    }

    /**
     * Notice:记得用完之后使用c.close();
     * 获取byteAndStatus[0]:下载安装包已经下载的大小
     * byteAndStatus[1]:下载安装包总大小
     * byteAndStatus[2]:当前下载状态   status, DownloadManager.STATUS_SUCCESSFUL, 值为8.
     */

    private int[] getBytesAndStatus(int newVersionCode) {
        // Array slots: 0 is bytes downloaded, 1 is total bytes, 2 is status, and 3 becomes 1 when
        // the versioned file exists. The -1 sizes and 0 status remain when no row matches the
        // stored id. The cursor is closed in finally.
        int[] bytesAndStatus = new int[]{-1, -1, 0, 0};
        long downloadId = SharedPreferenceUtils.getInstance().getCurrentDownloadFileId();
        Cursor c = null;
        //DownloadManager query
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                String fileUriString = c.getString(columnIndex);
                if (Build.VERSION.SDK_INT > 23) {
                    if (fileUriString != null) {
                        filename = Uri.parse(fileUriString).getPath();
                    }
                } else {
                    columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                    filename = c.getString(columnIndex);
                }

                Lg.d("filename = " + filename);

                // 判断下载APK 版本和新版本是否一致
                if (filename.contains("" + newVersionCode)) {
                    File file = new File(filename);

                    if (file.exists()) {
                        bytesAndStatus[3] = 1;// 存在
                    }
                }
            }

        } catch (Exception e) {
            // Errors are printed, and the array keeps whatever was filled before the exception.
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
        }
        return bytesAndStatus;
    }
}
