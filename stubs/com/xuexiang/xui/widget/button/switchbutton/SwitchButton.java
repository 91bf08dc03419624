package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Stand-in for XUI's SwitchButton: a two-state switch (a CompoundButton, so checked state and
 * OnCheckedChangeListener work as usual) that a tap toggles, drawn as a rounded track with a
 * round thumb at the left (off) or right (on).
 */
public class SwitchButton extends CompoundButton {

    private static final int TRACK_ON = 0xFF299EE3;
    private static final int TRACK_OFF = 0xFFCCCCCC;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = (int) (48 * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (28 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float h = bottom - top;
        if (right <= left || h <= 0) {
            return;
        }
        mRect.set(left, top, right, bottom);
        mPaint.setColor(isChecked() ? TRACK_ON : TRACK_OFF);
        mPaint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        float r = h / 2 - h / 10;
        float cx = isChecked() ? right - h / 2 : left + h / 2;
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawCircle(cx, top + h / 2, r, mPaint);
    }
}
