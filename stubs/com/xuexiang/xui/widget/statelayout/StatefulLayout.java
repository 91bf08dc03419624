package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for XUI's StatefulLayout: a vertical LinearLayout whose own children are the content.
 * showEmpty() and showError(listener) hide the content and show a state view (a message, and for
 * the error state a retry button that calls the listener); showContent() brings the content back.
 */
public class StatefulLayout extends LinearLayout {

    private static final String EMPTY_MESSAGE = "No data";
    private static final String ERROR_MESSAGE = "Loading failed";
    private static final String RETRY_TEXT = "Retry";

    private LinearLayout mStateView;
    private TextView mStateMessage;
    private Button mStateButton;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showContent() {
        setContentVisible(true);
        if (mStateView != null) {
            mStateView.setVisibility(GONE);
        }
    }

    public void showEmpty() {
        showState(EMPTY_MESSAGE, null);
    }

    public void showError(OnClickListener clickListener) {
        showState(ERROR_MESSAGE, clickListener);
    }

    private void showState(String message, OnClickListener clickListener) {
        setContentVisible(false);
        ensureStateView();
        mStateMessage.setText(message);
        if (clickListener != null) {
            mStateButton.setVisibility(VISIBLE);
            mStateButton.setOnClickListener(clickListener);
        } else {
            mStateButton.setVisibility(GONE);
            mStateButton.setOnClickListener(null);
        }
        mStateView.setVisibility(VISIBLE);
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mStateView) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    private void ensureStateView() {
        if (mStateView != null) {
            return;
        }
        Context context = getContext();
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(VERTICAL);
        mStateView.setGravity(Gravity.CENTER);
        mStateMessage = new TextView(context);
        mStateMessage.setGravity(Gravity.CENTER);
        mStateView.addView(mStateMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mStateButton = new Button(context);
        mStateButton.setText(RETRY_TEXT);
        mStateView.addView(mStateButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
