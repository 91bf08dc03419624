/*
 * Callbacks for a firmware download's start, finish, integer progress and failure message.
 */
package cn.ralravik.ota;

public interface OtaFileDownloadListener {
    void onStartDownload();

    void onFinishDownload();

    void onProgress(int progress);

    void onFail(String errMsg);
}
