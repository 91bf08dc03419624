package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for haibin CalendarView's CalendarView: a month calendar, a row of weekday names (Sunday
 * first) above six week rows. Each row is a {@link WeekView}: the class named by the layout's
 * week_view attribute, or a plain default. It keeps the shown month, the selected day (today at
 * first) and the scheme map given by {@link #setSchemeDate} (each shown day takes the marks of the
 * map entry keyed by its "yyyyMMdd"). A tap selects a day (switching month for a day of the
 * neighbouring month), a horizontal fling shows the next or previous month, and
 * {@link #scrollToCalendar} shows and selects a given day; the listeners hear each selection, each
 * month change, and taps on days outside the range (1971-01-01 to 2055-12-31).
 */
public class CalendarView extends FrameLayout {

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final int ROWS = 6;

    /** Told when a day is selected, or when a day outside the range is tapped. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Told when the shown month changes; month is 1 to 12. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final List<WeekView> mRows = new ArrayList<>();
    private final LinearLayout mContainer;
    private final GestureDetector mGestureDetector;
    private Map<String, Calendar> mSchemeDates;
    private Calendar mSelected;
    private int mYear;
    private int mMonth;
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String weekViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("week_view".equals(attrs.getAttributeName(i))) {
                weekViewClass = attrs.getAttributeValue(i);
            }
        }

        float density = getResources().getDisplayMetrics().density;
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(LinearLayout.HORIZONTAL);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int d = java.util.Calendar.SUNDAY; d <= java.util.Calendar.SATURDAY; d++) {
            TextView name = new TextView(context);
            name.setText(weekdays[d]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(0xFF999999);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        mContainer.addView(weekBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        for (int i = 0; i < ROWS; i++) {
            WeekView row = createWeekView(context, weekViewClass);
            row.mCalendarView = this;
            mRows.add(row);
            mContainer.addView(row, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        }

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
                } else {
                    showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
                }
                return true;
            }
        });

        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        mSelected = new Calendar();
        mSelected.setYear(mYear);
        mSelected.setMonth(mMonth);
        mSelected.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        buildMonth();
        mSelected = findShown(mSelected);
    }

    private static WeekView createWeekView(Context context, String className) {
        if (className != null && className.length() > 0) {
            try {
                Class<?> cls = Class.forName(className, true, context.getClassLoader());
                if (WeekView.class.isAssignableFrom(cls)) {
                    Constructor<?> ctor = cls.getConstructor(Context.class);
                    return (WeekView) ctor.newInstance(context);
                }
            } catch (ReflectiveOperationException e) {
                // falls back to the plain row below
            }
        }
        return new DefaultWeekView(context);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** The marked days, keyed by Calendar.toString() ("yyyyMMdd"); shown days take their marks. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        this.mSchemeDates = mSchemeDates;
        buildMonth();
        if (mSelected != null) {
            Calendar shown = findShown(mSelected);
            if (shown != null) {
                mSelected = shown;
            } else if (mSchemeDates != null) {
                mSelected.mergeScheme(mSchemeDates.get(mSelected.toString()));
            }
        }
    }

    /** Shows the month of this day and selects it (month 1 to 12). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(day);
        if (!isInRange(target)) {
            return;
        }
        showMonth(year, month);
        select(findShown(target), false);
    }

    /** The selected day. */
    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    private void showMonth(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR || (year == mYear && month == mMonth)) {
            return;
        }
        mYear = year;
        mMonth = month;
        buildMonth();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        if (calendar == null) {
            return;
        }
        mSelected = calendar;
        for (WeekView row : mRows) {
            row.invalidate();
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private Calendar findShown(Calendar day) {
        for (WeekView row : mRows) {
            for (Calendar c : row.mItems) {
                if (c.isSameDay(day)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Fills the six rows with the weeks around the shown month, marks taken from the map. */
    private void buildMonth() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (WeekView row : mRows) {
            List<Calendar> items = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                Calendar day = new Calendar();
                day.setYear(c.get(java.util.Calendar.YEAR));
                day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
                day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
                day.setCurrentMonth(day.getYear() == mYear && day.getMonth() == mMonth);
                day.setCurrentDay(c.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                        && c.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR));
                if (mSchemeDates != null) {
                    day.mergeScheme(mSchemeDates.get(day.toString()));
                }
                items.add(day);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            row.mItems = items;
            row.invalidate();
        }
    }

    private void onTap(float x, float y) {
        for (WeekView row : mRows) {
            float top = mContainer.getTop() + row.getTop();
            if (y < top || y >= top + row.getHeight()) {
                continue;
            }
            Calendar day = row.getCalendarAt(x - mContainer.getLeft() - row.getLeft());
            if (day == null) {
                return;
            }
            if (!isInRange(day)) {
                if (mCalendarSelectListener != null) {
                    mCalendarSelectListener.onCalendarOutOfRange(day);
                }
                return;
            }
            if (!day.isCurrentMonth()) {
                showMonth(day.getYear(), day.getMonth());
                day = findShown(day);
            }
            select(day, true);
            return;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
