package cn.ralravik.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.com.solsato.databinding.UnloginDialogBinding;

/**
 * Log-out confirmation (unlogin_dialog): cancel and complete buttons report to the listeners the
 * caller sets.
 */
public class UnLoginDialog extends Dialog {

    public interface SetOnCompleteClickListener {
        void onCompleteClickListener(View v);
    }

    public interface SetOnCancelClickListener {
        void onCancelClickListener(View v);
    }

    private final UnloginDialogBinding binding;

    public UnLoginDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = UnloginDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
    }

    public void setOnCompleteclickListener(final SetOnCompleteClickListener listener) {
        binding.tvComplete.setOnClickListener(listener::onCompleteClickListener);
    }

    public void setOnCancelClickListener(final SetOnCancelClickListener listener) {
        binding.tvCancel.setOnClickListener(listener::onCancelClickListener);
    }
}
