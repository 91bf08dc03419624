package cn.dradanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.com.solsato.databinding.DialogUtilOutBinding;

/**
 * Builds a dialog around a caller's content view (dialog_util_out): a tip line on top, the content
 * below it, and cancel / confirm buttons that call back with the dialog, as AlertDialog does. The
 * caller dismisses it from its listeners.
 */
public class DialogBuilder {

    public interface CancelListener {
        void onClick();
    }

    private final Dialog dialog;
    private final DialogUtilOutBinding binding;
    private int showNum = 2;

    public DialogBuilder(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogUtilOutBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * 1: only the middle button; 2: cancel and confirm; 3: all three. The middle button confirms,
     * as the right one does.
     */
    public DialogBuilder setShowNum(int showNum) {
        this.showNum = showNum;
        return this;
    }

    public DialogBuilder setContentView(View view) {
        binding.llContentCustomer.removeAllViews();
        binding.llContentCustomer.addView(view);
        return this;
    }

    public DialogBuilder setTip(String tip) {
        binding.tvTip.setText(tip);
        return this;
    }

    public DialogBuilder setLeftText(String text) {
        binding.tvRemoveCancel.setText(text);
        return this;
    }

    public DialogBuilder setRightText(String text) {
        binding.tvRemoveYes.setText(text);
        return this;
    }

    public DialogBuilder setLineGone(int visibility) {
        binding.viewLine.setVisibility(visibility);
        return this;
    }

    public DialogBuilder addLeftClick(final DialogInterface.OnClickListener listener) {
        binding.tvRemoveCancel.setOnClickListener(v -> listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
        return this;
    }

    public DialogBuilder addRightClick(final DialogInterface.OnClickListener listener) {
        binding.tvRemoveYes.setOnClickListener(v -> listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
        return this;
    }

    /**
     * Called when the dialog is cancelled by back or a touch outside.
     */
    public DialogBuilder addCancelListener(final CancelListener listener) {
        dialog.setOnCancelListener(d -> listener.onClick());
        return this;
    }

    public DialogBuilder create() {
        binding.tvOtherBut.setOnClickListener(v -> binding.tvRemoveYes.performClick());
        switch (showNum) {
            case 1:
                binding.tvRemoveCancel.setVisibility(View.GONE);
                binding.tvRemoveYes.setVisibility(View.GONE);
                binding.tvOtherBut.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvOtherBut.setVisibility(View.GONE);
                break;
            case 3:
                binding.tvRemoveCancel.setVisibility(View.VISIBLE);
                binding.tvRemoveYes.setVisibility(View.VISIBLE);
                binding.tvOtherBut.setVisibility(View.VISIBLE);
                break;
        }
        dialog.setContentView(binding.getRoot());
        return this;
    }

    public void show() {
        dialog.show();
    }
}
