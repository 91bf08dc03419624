package cn.ralravik.listener;

import java.io.File;

/**
 * Result of a download: the written file, or the failure.
 */
public interface OnDownLoadListener {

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
