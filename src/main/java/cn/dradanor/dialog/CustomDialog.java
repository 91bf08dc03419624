package cn.dradanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.com.solsato.databinding.LayoutCustomDialogBinding;

/**
 * Title, message and two text buttons (layout_custom_dialog). Callers set the texts, wire the
 * buttons and dismiss the dialog from their listeners.
 */
public class CustomDialog extends Dialog {

    private final LayoutCustomDialogBinding binding;

    public CustomDialog(Context context) {
        super(context);
        // Window features must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = LayoutCustomDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
    }

    public void setText(String title, String content, String left, String right) {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvLeftBtn.setText(left);
        binding.tvRightBtn.setText(right);
    }

    public void setOnLeftBtnListener(View.OnClickListener listener) {
        binding.tvLeftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnListener(View.OnClickListener listener) {
        binding.tvRightBtn.setOnClickListener(listener);
    }

    /**
     * Leaves only the right button, for one-choice notices.
     */
    public void hiddenLeftBtn() {
        binding.tvLeftBtn.setVisibility(View.GONE);
    }
}
