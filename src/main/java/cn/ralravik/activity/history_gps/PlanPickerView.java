package cn.ralravik.activity.history_gps;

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
 * Vertical picker wheel: shows showCount rows of the given texts with the picked one in the middle
 * row. Dragging moves the list; on release it settles on the row nearest the middle.
 */
public class PlanPickerView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mValues = new String[0];
    private int mPickedIndex;
    private int mShowCount = 3;
    private int mNormalTextColor = 0xFF333333;
    private int mSelectedTextColor = 0xFFF5A623;
    private float mNormalTextSize;
    private float mSelectedTextSize;

    private float mDownY;
    private float mOffsetY;

    public PlanPickerView(Context context) {
        this(context, null);
    }

    public PlanPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mSelectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
        mShowCount = ta.getInt(R.styleable.NumberPickerView_npv_ShowCount, mShowCount);
        mNormalTextColor = ta.getColor(R.styleable.NumberPickerView_npv_TextColorNormal, mNormalTextColor);
        mSelectedTextColor = ta.getColor(R.styleable.NumberPickerView_npv_TextColorSelected, mSelectedTextColor);
        mNormalTextSize = ta.getDimension(R.styleable.NumberPickerView_npv_TextSizeNormal, mNormalTextSize);
        mSelectedTextSize = ta.getDimension(R.styleable.NumberPickerView_npv_TextSizeSelected, mSelectedTextSize);
        ta.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShowCount(int showCount) {
        mShowCount = showCount;
        requestLayout();
        invalidate();
    }

    public void setDisplayedValuesAndPickedIndex(String[] values, int pickedIndex, boolean needRefresh) {
        mValues = values;
        mPickedIndex = Math.max(0, Math.min(pickedIndex, values.length - 1));
        mOffsetY = 0;
        if (needRefresh) {
            invalidate();
        }
    }

    public void setNormalTextColor(int color) {
        mNormalTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        invalidate();
    }

    /**
     * The text of the picked row, or null when there are no values.
     */
    public String getContentByCurrValue() {
        return mValues.length == 0 ? null : mValues[mPickedIndex];
    }

    /**
     * Index of the picked row.
     */
    public int getValue() {
        return mPickedIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (mSelectedTextSize * 2.2f);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * mShowCount, heightMeasureSpec));
    }

    private float rowHeight() {
        return (float) getHeight() / Math.max(1, mShowCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < mValues.length; i++) {
            float y = centerY + (i - mPickedIndex) * rowHeight + mOffsetY;
            if (y < -rowHeight || y > getHeight() + rowHeight) {
                continue;
            }
            boolean picked = i == mPickedIndex;
            mPaint.setColor(picked ? mSelectedTextColor : mNormalTextColor);
            mPaint.setTextSize(picked ? mSelectedTextSize : mNormalTextSize);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mValues[i], centerX, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mValues.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffsetY = event.getY() - mDownY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mOffsetY = event.getY() - mDownY;
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(mOffsetY / rowHeight());
                mPickedIndex = Math.max(0, Math.min(mPickedIndex - moved, mValues.length - 1));
                mOffsetY = 0;
                invalidate();
                break;
        }
        return true;
    }
}
