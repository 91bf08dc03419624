package cn.ralravik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.com.solsato.R;

/**
 * One column of the day charts on the blood pressure / oxygen / sugar / stress screens: a rounded
 * bar drawn against the range [min, max], either from the low to the high reading (setValue) or
 * from the bottom up to a single reading (setValueOxygen).
 */
public class V2BloodPressureItemView extends RelativeLayout {

    private int mMax = 100;
    private int mMin;
    private int mHigh;
    private int mLow;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mBarWidth;

    public V2BloodPressureItemView(Context context) {
        this(context, null);
    }

    public V2BloodPressureItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public V2BloodPressureItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mBarWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_FF546EEF));
    }

    /**
     * Bar from the low (diastolic) to the high (systolic) reading.
     */
    public void setValue(int max, int min, int high, int low) {
        mMax = max;
        mMin = min;
        mHigh = high;
        mLow = low;
        invalidate();
    }

    /**
     * Bar from the bottom of the range up to the reading.
     */
    public void setValueOxygen(int max, int min, int value) {
        setValue(max, min, value, min);
    }

    private float yOf(int value) {
        float range = Math.max(1, mMax - mMin);
        float rate = Math.max(0f, Math.min(1f, (value - mMin) / range));
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) * (1 - rate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = yOf(Math.max(mHigh, mLow));
        float bottom = yOf(Math.min(mHigh, mLow));
        if (bottom - top < mBarWidth) {
            top = bottom - mBarWidth;
        }
        float cx = getWidth() / 2f;
        mRect.set(cx - mBarWidth / 2, top, cx + mBarWidth / 2, bottom);
        canvas.drawRoundRect(mRect, mBarWidth / 2, mBarWidth / 2, mPaint);
    }
}
