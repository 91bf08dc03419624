/*
 * A dialog click callback that passes the chosen content string and its index.
 */
package cn.ralravik.listener;

public interface OnSingleDialogClickListener {
    void onDialogBtnClick(String content, int index);
}
