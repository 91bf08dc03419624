package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for haibin CalendarView's WeekView: one row of seven days, drawn cell by cell through
 * the subclass hooks. {@link CalendarView} shows the weeks of a month as rows of this class (the
 * class named by the layout's week_view attribute, or a plain default).
 * <p>
 * Per draw: mItemWidth/mItemHeight/mTextBaseLine are set, onPreviewHook() runs, and then for each
 * day at its left edge x: a marked day that is selected gets onDrawSelected(..., true) and, if
 * that returns true, onDrawScheme; an unselected marked day gets onDrawScheme (mSchemePaint then
 * has the day's scheme colour); an unmarked selected day gets onDrawSelected(..., false); every
 * day ends with onDrawText.
 */
public abstract class WeekView extends View {

    private static final int DEFAULT_SCHEME_COLOR = 0xFFFF6781;

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /** The seven days shown, Sunday first. */
    List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;

    public WeekView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        initTextPaint(mCurMonthTextPaint, Color.WHITE, textSize);
        initTextPaint(mOtherMonthTextPaint, 0xFF777777, textSize);
        initTextPaint(mSchemeTextPaint, Color.WHITE, textSize);
        initTextPaint(mSelectTextPaint, Color.WHITE, textSize);
        initTextPaint(mCurDayTextPaint, 0xFFFF5252, textSize);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(DEFAULT_SCHEME_COLOR);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80FFFFFF);
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Whether the day lies inside the calendar's allowed range. */
    protected boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /** Whether the day is blocked from selection; no day is. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Runs before the cells are drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the selection of a day; returning true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the marks of a day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Draws the day's number. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
        onPreviewHook();
        Calendar selected = mCalendarView != null ? mCalendarView.getSelectedCalendar() : null;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            boolean isSelected = calendar.isSameDay(selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = true;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, calendar, x, true);
                }
                if (drawScheme) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : DEFAULT_SCHEME_COLOR);
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    /** The day under this x position in the row, or null. */
    Calendar getCalendarAt(float x) {
        if (mItemWidth <= 0 || mItems.isEmpty()) {
            return null;
        }
        int index = (int) ((x - getPaddingLeft()) / mItemWidth);
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }
}
