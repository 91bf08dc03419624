/*
 * A button-click callback for a two-button dialog, passing a left-or-right tag and a second tag.
 */
package cn.ralravik.listener;

public interface OnDoubleDialogClickListener {
    void onDialogBtnClick(String leftOrRightTag, String tag);
}
