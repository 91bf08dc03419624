/*
 * A single callback with no arguments, for a dialog's dismissal.
 */
package cn.ralravik.listener;

public interface OnDialogDismissListener {
    void onDismiss();
}
