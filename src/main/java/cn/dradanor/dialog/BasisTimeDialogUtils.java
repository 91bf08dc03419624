package cn.dradanor.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * System date picker bounded to a date range.
 */
public class BasisTimeDialogUtils {

    public static final int THEME_HOLO_LIGHT = AlertDialog.THEME_HOLO_LIGHT;

    public interface OnDatePickerListener {
        /**
         * @param month 0-based, as DatePicker and Calendar count months
         */
        void onConfirm(int year, int month, int dayOfMonth);

        void onCancel();
    }

    /**
     * @param month 1-based month shown first
     */
    public static void showDatePickerDialog(Context context, int theme, String title, long minDate, long maxDate,
                                            int year, int month, int dayOfMonth,
                                            final OnDatePickerListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context, theme,
                (view, y, m, d) -> listener.onConfirm(y, m, d),
                year, month - 1, dayOfMonth);
        dialog.setTitle(title);
        dialog.getDatePicker().setMinDate(minDate);
        dialog.getDatePicker().setMaxDate(maxDate);
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (d, which) -> listener.onCancel());
        dialog.show();
    }
}
