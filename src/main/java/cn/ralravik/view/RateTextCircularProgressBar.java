package cn.ralravik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.solsato.R;

/**
 * Ring that fills clockwise from the top in proportion to progress / max, with the percentage
 * written in the middle.
 */
public class RateTextCircularProgressBar extends View {

    private int mMax = 100;
    private int mProgress;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;

    public RateTextCircularProgressBar(Context context) {
        this(context, null);
    }

    public RateTextCircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateTextCircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float half = mStrokeWidth / 2;
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);

        mRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_20percent));
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);

        float rate = mMax > 0 ? Math.min(1f, Math.max(0f, (float) mProgress / mMax)) : 0f;
        mRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F5A623));
        canvas.drawArc(mOval, -90, 360 * rate, false, mRingPaint);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText((int) (rate * 100) + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
