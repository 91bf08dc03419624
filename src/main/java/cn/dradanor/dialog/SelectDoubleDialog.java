package cn.dradanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.com.solsato.R;
import cn.com.solsato.databinding.DialogSelectTwoBinding;
import cn.com.solsato.databinding.DialogUtilOutBinding;

import cn.ralravik.listener.OnDoubleDialogClickListener;

/**
 * Two picker wheels side by side (dialog_select_two inside dialog_util_out), e.g. hour and
 * minute. Both buttons report the two picked texts, then close the dialog.
 */
public class SelectDoubleDialog extends Dialog {

    private final DialogUtilOutBinding binding;
    private final DialogSelectTwoBinding selectBinding;

    public SelectDoubleDialog(Context context, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DialogUtilOutBinding.inflate(inflater);
        selectBinding = DialogSelectTwoBinding.inflate(inflater, binding.llContentCustomer, true);
        selectBinding.tvTop.setText("");
        selectBinding.tvRight.setText("");
        selectBinding.npvSelectLeft.setShowCount(5);
        selectBinding.npvSelectRight.setShowCount(5);
        binding.tvTip.setText(title);
        binding.tvRemoveCancel.setText(context.getString(R.string.select_picture_cancel));
        binding.tvRemoveYes.setText(context.getString(R.string.Comment_sure));
        binding.tvOtherBut.setVisibility(View.GONE);
        setContentView(binding.getRoot());
    }

    public void setLeftData(String[] data, int index) {
        selectBinding.npvSelectLeft.setDisplayedValuesAndPickedIndex(data, index, true);
    }

    public void setRightData(String[] data, int index) {
        selectBinding.npvSelectRight.setDisplayedValuesAndPickedIndex(data, index, true);
    }

    public void setOnBtnClick(final OnDoubleDialogClickListener left, final OnDoubleDialogClickListener right) {
        binding.tvRemoveCancel.setOnClickListener(v -> {
            if (left != null) {
                left.onDialogBtnClick(selectBinding.npvSelectLeft.getContentByCurrValue(),
                        selectBinding.npvSelectRight.getContentByCurrValue());
            }
            dismiss();
        });
        binding.tvRemoveYes.setOnClickListener(v -> {
            if (right != null) {
                right.onDialogBtnClick(selectBinding.npvSelectLeft.getContentByCurrValue(),
                        selectBinding.npvSelectRight.getContentByCurrValue());
            }
            dismiss();
        });
    }
}
