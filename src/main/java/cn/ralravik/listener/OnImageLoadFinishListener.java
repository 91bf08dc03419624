/*
 * Two no-argument callbacks that report whether an image load succeeded or failed.
 */
package cn.ralravik.listener;

public interface OnImageLoadFinishListener {
    void onResourceReady();

    void onLoadFailed();
}
