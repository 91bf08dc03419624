package cn.dradanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.com.solsato.databinding.DialogUtilOutBinding;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.listener.OnSingleDialogClickListener;

/**
 * One picker wheel with a unit label (dialog_select_single inside dialog_util_out). Both buttons
 * report the picked text and its index, then close the dialog.
 */
public class SelectSingleDialog extends Dialog {

    private final DialogUtilOutBinding binding;
    private final PlanPickerView picker;

    public SelectSingleDialog(Context context, String title, String unit) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DialogUtilOutBinding.inflate(inflater);
        View content = inflater.inflate(R.layout.dialog_select_single, binding.llContentCustomer, false);
        ((TextView) content.findViewById(R.id.tv_top)).setText("");
        ((TextView) content.findViewById(R.id.tv_right)).setText(unit);
        picker = content.findViewById(R.id.npv_select_single);
        picker.setShowCount(5);
        binding.llContentCustomer.addView(content);
        binding.tvTip.setText(title);
        binding.tvRemoveCancel.setText(context.getString(R.string.select_picture_cancel));
        binding.tvRemoveYes.setText(context.getString(R.string.Comment_sure));
        binding.tvOtherBut.setVisibility(View.GONE);
        setContentView(binding.getRoot());
    }

    public void setSelectData(String[] data, int index) {
        picker.setDisplayedValuesAndPickedIndex(data, index, true);
    }

    public void setOnBtnClick(final OnSingleDialogClickListener left, final OnSingleDialogClickListener right) {
        binding.tvRemoveCancel.setOnClickListener(v -> {
            if (left != null) {
                left.onDialogBtnClick(picker.getContentByCurrValue(), picker.getValue());
            }
            dismiss();
        });
        binding.tvRemoveYes.setOnClickListener(v -> {
            if (right != null) {
                right.onDialogBtnClick(picker.getContentByCurrValue(), picker.getValue());
            }
            dismiss();
        });
    }
}
