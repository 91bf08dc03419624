package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Stand-in for XUI's MaterialDialog: a dialog built by {@link Builder} that shows a title, a
 * content text and up to two buttons (negative, positive). A button press calls the callback set
 * for it with the dialog and the {@link DialogAction}, then dismisses the dialog.
 */
public class MaterialDialog extends Dialog implements View.OnClickListener {

    private final Builder mBuilder;
    private final TextView mTitleView;
    private final TextView mContentView;
    private final Button mPositiveButton;
    private final Button mNegativeButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        Context context = builder.context;
        int pad = dp(context, 24);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(context, 8));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setText(builder.title);
        mTitleView.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        mTitleView.setPadding(0, 0, 0, dp(context, 16));
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mContentView.setText(builder.content);
        mContentView.setVisibility(TextUtils.isEmpty(builder.content) ? View.GONE : View.VISIBLE);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(mContentView);
        LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
        root.addView(scroll, scrollLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        mNegativeButton = makeButton(context, builder.negativeText);
        mPositiveButton = makeButton(context, builder.positiveText);
        buttons.addView(mNegativeButton);
        buttons.addView(mPositiveButton);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(context, 16);
        root.addView(buttons, buttonsLp);

        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private Button makeButton(Context context, CharSequence text) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(this);
        return button;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The view that shows the content text. */
    public final TextView getContentView() {
        return mContentView;
    }

    @Override
    public void onClick(View v) {
        if (v == mPositiveButton) {
            if (mBuilder.onPositiveCallback != null) {
                mBuilder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
            }
        } else if (v == mNegativeButton) {
            if (mBuilder.onNegativeCallback != null) {
                mBuilder.onNegativeCallback.onClick(this, DialogAction.NEGATIVE);
            }
        }
        dismiss();
    }

    /** Called when one of the dialog's buttons is pressed. */
    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {

        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(@NonNull CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(@NonNull CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        /** Builds the dialog, shows it and returns it. */
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
