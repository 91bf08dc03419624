/*
 * Draws a circular progress ring: a faint full circle as the track and an opaque round-capped arc
 * starting at twelve o'clock that sweeps progress/max of the full turn. setMax and setProgress
 * only store their value and invalidate, and onDraw recomputes stroke width and bounds from the
 * current size on every pass.
 */
package cn.ralravik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HomeProgressView extends View {

    private float mBand;
    private float mWidth;
    private float mHeight;
    private float mRadius;
    private int max = 100;// 最大进度
    private int progress = 0;// 当前进度
    Paint mPaint;

    public HomeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onPreDraw();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();// 调用刷新方法  主线程进行刷新
    }

    /**
     * 设置百分比
     */
    public void setProgress(int progress) {

        this.progress = progress;
        invalidate();// 调用刷新方法  主线程进行刷新

    }

    public HomeProgressView(Context context) {
        this(context, null);
    }

    public HomeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void onPreDraw() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 抗锯齿
        mPaint.setStyle(Paint.Style.STROKE);// 设置只有描边
        mPaint.setColor(Color.WHITE);// 画笔颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();

        // Stroke is a sixteenth of the width, e.g. 160 px gives 10 px.
        mBand = mWidth / 16;
        mPaint.setStrokeWidth(mBand);// 画笔粗细
        mRadius = mWidth / 2 - mBand;

        // Inset by half the stroke so the stroke stays inside the view's bounds.
        RectF mOval = new RectF(mBand / 2, mBand / 2, mWidth -
                mBand / 2, mHeight - mBand / 2);
        // Low alpha makes the full circle a faint track behind the progress arc.
        mPaint.setAlpha(32);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setAlpha(255);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // -90 starts at the top; progress 25 of 100 sweeps 90 degrees, and 1.0f keeps the division
        // in floating point.
        canvas.drawArc(mOval, -90, progress * 1.0f / max * 360, false, mPaint); // 根据进度画圆弧

    }

}
