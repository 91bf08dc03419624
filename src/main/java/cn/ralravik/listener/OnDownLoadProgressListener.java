package cn.ralravik.listener;

import java.io.File;

/**
 * Like OnDownLoadListener, but also reports total and current lengths while a download runs.
 */
public interface OnDownLoadProgressListener {

  /**
   * process updating callback when downloading
   *
   * @param total      total length
   * @param current    current download length
   * @param isDownloading
   */
  void onProgress(long total, long current, boolean isDownloading);

  /**
   * downloading success
   *
   * @param file
   */
  void onSuccess(File file);

  /**
   * downloading error
   *
   * @param ex
   */
  void onError(Throwable ex, boolean isOnCallback);

}
