package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for XUI's IconImageView: an image view that, when told to show its icon (the app does
 * so for video items), draws a play mark (a white triangle in a dark disc) over the centre of the
 * image.
 */
public class IconImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mIsShowIcon;

    public IconImageView(Context context) {
        super(context);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsShowIcon(boolean isShowIcon) {
        if (mIsShowIcon != isShowIcon) {
            mIsShowIcon = isShowIcon;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsShowIcon) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 6f;
        mPaint.setColor(0x99000000);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPath.reset();
        mPath.moveTo(cx - r * 0.35f, cy - r * 0.5f);
        mPath.lineTo(cx + r * 0.55f, cy);
        mPath.lineTo(cx - r * 0.35f, cy + r * 0.5f);
        mPath.close();
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawPath(mPath, mPaint);
    }
}
