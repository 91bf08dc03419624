package cn.dradanor.dialog;

import android.content.Context;

/**
 * Factory for the picker dialogs; the caller fills the data, wires the buttons and shows them.
 */
public class DialogHelp {

    public static SelectSingleDialog showSelectSingleDialog(Context context, String title, String unit) {
        return new SelectSingleDialog(context, title, unit);
    }

    public static SelectDoubleDialog showSelectDoubleDialog(Context context, String title) {
        return new SelectDoubleDialog(context, title);
    }
}
