package cn.ralravik.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.solsato.databinding.TitleBarBinding;

/**
 * Root of base_top_title: holds the title_bar views (back button, title, right text and image
 * buttons) and hands their clicks to the hosting activity's onBaseClick, which routes them by id.
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TitleBarBinding binding = TitleBarBinding.inflate(LayoutInflater.from(context), this);
        binding.baseLeftImgBtn.setOnClickListener(this);
        binding.baseRightBtn.setOnClickListener(this);
        binding.baseRightImgBtn.setOnClickListener(this);
        binding.baseTitleTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Activity activity = getActivity();
        if (activity instanceof cn.ralravik.baseActivity.BaseActivity) {
            ((cn.ralravik.baseActivity.BaseActivity<?, ?>) activity).onBaseClick(v);
        } else if (activity instanceof cn.dradanor.view.activity.base.BaseActivity) {
            ((cn.dradanor.view.activity.base.BaseActivity<?, ?>) activity).onBaseClick(v);
        } else if (activity != null && v.getId() == cn.com.solsato.R.id.base_left_imgBtn) {
            activity.onBackPressed();
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
