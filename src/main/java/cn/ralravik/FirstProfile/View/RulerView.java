package cn.ralravik.FirstProfile.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.com.solsato.R;

/**
 * Horizontal ruler for picking a height or weight: ticks from minValue to maxValue, one every
 * perValue, a longer labelled tick every ten steps, and a fixed marker in the middle over the
 * selected value. Dragging moves the scale under the marker; the value settles on a whole step and
 * is reported to the OnValueChangeListener.
 */
public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private float mMinValue = 0;
    private float mMaxValue = 100;
    private float mPerValue = 1;
    private float mSelectorValue = 50;
    private float mLineSpaceWidth;
    private int mLineColor = 0xFF999999;
    private int mTextColor = 0xFF333333;
    private int mIndicatorColor = 0xFFF5A623;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mLastX;
    private OnValueChangeListener mListener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mLineSpaceWidth = 8 * density;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        mMinValue = ta.getFloat(R.styleable.RulerView_minValue, mMinValue);
        mMaxValue = ta.getFloat(R.styleable.RulerView_maxValue, mMaxValue);
        mPerValue = ta.getFloat(R.styleable.RulerView_perValue, mPerValue);
        mSelectorValue = ta.getFloat(R.styleable.RulerView_selectorValue, mSelectorValue);
        mLineSpaceWidth = ta.getDimension(R.styleable.RulerView_lineSpaceWidth, mLineSpaceWidth);
        mLineColor = ta.getColor(R.styleable.RulerView_lineColor, mLineColor);
        mTextColor = ta.getColor(R.styleable.RulerView_textColor, mTextColor);
        textSize = ta.getDimension(R.styleable.RulerView_textSize, textSize);
        ta.recycle();
        mLinePaint.setStrokeWidth(2 * density);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float selectorValue, float minValue, float maxValue, float perValue) {
        mMinValue = minValue;
        mMaxValue = maxValue;
        mPerValue = perValue;
        mSelectorValue = Math.max(minValue, Math.min(selectorValue, maxValue));
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        int steps = Math.round((mMaxValue - mMinValue) / mPerValue);
        mLinePaint.setColor(mLineColor);
        for (int i = 0; i <= steps; i++) {
            float value = mMinValue + i * mPerValue;
            float x = centerX + (value - mSelectorValue) / mPerValue * mLineSpaceWidth;
            if (x < -mLineSpaceWidth || x > getWidth() + mLineSpaceWidth) {
                continue;
            }
            boolean large = i % 10 == 0;
            float lineHeight = large ? height * 0.45f : (i % 5 == 0 ? height * 0.3f : height * 0.2f);
            canvas.drawLine(x, 0, x, lineHeight, mLinePaint);
            if (large) {
                canvas.drawText(format(value), x, height - mTextPaint.descent(), mTextPaint);
            }
        }
        mLinePaint.setColor(mIndicatorColor);
        canvas.drawLine(centerX, 0, centerX, height * 0.55f, mLinePaint);
    }

    private String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                mLastX = event.getX();
                mSelectorValue = clamp(mSelectorValue - dx / mLineSpaceWidth * mPerValue);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelectorValue = clamp(mMinValue + Math.round((mSelectorValue - mMinValue) / mPerValue) * mPerValue);
                invalidate();
                if (mListener != null) {
                    mListener.onValueChange(mSelectorValue);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float clamp(float value) {
        return Math.max(mMinValue, Math.min(value, mMaxValue));
    }
}
