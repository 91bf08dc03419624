/*
 * Starts asynchronous HTTP GET downloads through xUtils that save the response body to a file,
 * then relays the outcome to a caller's listener. Both execute overloads build the same request
 * and callback. The first forwards only success and error, while the second also forwards progress
 * from onLoading. Cancel, waiting, started and finished events are only logged and reach no
 * listener. Each listener call is guarded, so a null listener turns the download into a log-only
 * run.
 */
package cn.dradanor.utils;

import android.util.Log;

import cn.ralravik.listener.OnDownLoadListener;
import cn.ralravik.listener.OnDownLoadProgressListener;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadFileUtil{

    /**
     * Returns at once; the saved File, or the failure, arrives later through the callback below.
     */
    public static void execute(String url, String savePath, OnDownLoadListener downLoadListener){
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        params.setAutoRename(true);//支持通过服务器响应头中的Content-Disposition里面的filename来获取文件名。
        // A ProgressCallback is needed for xUtils to report onWaiting, onStarted and onLoading; in
        // this overload those reports are only logged.
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Log.i("DownloadFileUtil","onSuccess");
                if (downLoadListener != null){
                    downLoadListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("DownloadFileUtil","onError");
                if (downLoadListener != null){
                    downLoadListener.onError(ex,isOnCallback);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("DownloadFileUtil","onCancelled");
            }

            @Override
            public void onFinished() {
                Log.i("DownloadFileUtil","onFinished");
            }

            @Override
            public void onWaiting() {
                Log.i("DownloadFileUtil","onWaiting");
            }

            @Override
            public void onStarted() {
                Log.i("DownloadFileUtil","onStarted");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.i("DownloadFileUtil","onLoading total:" + total + " current:" + current + " isDownloading:" + isDownloading);
            }
        });
    }

    /**
     * Builds the same request as the overload above, but the listener also receives progress. The
     * two overloads are told apart by the listener's static type, so a bare null argument must be
     * cast to pick one.
     */
    public static void execute(String url, String savePath, final OnDownLoadProgressListener downLoadListener){
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        params.setAutoRename(true);//支持通过服务器响应头中的Content-Disposition里面的filename来获取文件名。
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Log.i("DownloadFileUtil","onSuccess");
                if (downLoadListener != null){
                    downLoadListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("DownloadFileUtil","onError");
                if (downLoadListener != null){
                    downLoadListener.onError(ex,isOnCallback);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("DownloadFileUtil","onCancelled");
            }

            @Override
            public void onFinished() {
                Log.i("DownloadFileUtil","onFinished");
            }

            @Override
            public void onWaiting() {
                Log.i("DownloadFileUtil","onWaiting");
            }

            @Override
            public void onStarted() {
                Log.i("DownloadFileUtil","onStarted");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is forwarded as xUtils reports it, before the log line, so the listener
                // may be called many times before onSuccess.
                if (downLoadListener != null){
                    downLoadListener.onProgress(total,current,isDownloading);
                }
                Log.i("DownloadFileUtil","onLoading total:" + total + " current:" + current + " isDownloading:" + isDownloading);
            }
        });
    }
}
