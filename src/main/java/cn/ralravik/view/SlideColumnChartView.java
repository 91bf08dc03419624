/*
 * Draws one day's activity as a horizontally scrolling column chart of half-hour buckets, or, when
 * the data type is 4, a single-row sleep timeline. setDataType and setSleepDataType pick the mode
 * and load data: sport records come from the data manager, and the sleep detail is parsed from
 * JSON. Both also set the goal and unit before invalidating. onDraw then either calls
 * drawSleepChart or draws each column through drawIndicate. Touch input drives an OverScroller
 * through overScrollBy and computeScroll, so drags, flings and spring-backs move scrollX. All
 * column geometry comes from computeIndicateLoc, and mInnerWidth (column count times
 * getIndicateWidth) bounds the scroll range.
 */
package cn.ralravik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import cn.com.solsato.R;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.manager.SleepDataManager;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;
import cn.ralravik.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlideColumnChartView extends View {
    final String TAG = "SlideColumnChartView";
    SleepData sleepData;
    /**
     * Scratch holder for the sleep-detail entry being drawn; drawSleepChart overwrites it once per
     * segment.
     */
    JSONObject item;
    /**
     * Parsed sleep detail, one single-key object per segment; a failed parse leaves the previous
     * array in place.
     */
    private JSONArray sleepArray;
    /**
     * Index range of columns; setSportData sets mEndRange to the number of columns built, and
     * smoothScrollTo rejects positions past it.
     */
    private int mBeginRange;
    private int mEndRange;
    private int mIndicateWidth;
    private int mIndicatePadding;
    private int mIndicateColor;
    private int mTextColor;
    private float mTextSize;
    private Rect mIndicateLoc;
    /**
     * Total content width in pixels (column count times column width); getMaximumScroll and the
     * baseline length are derived from it.
     */
    private int mInnerWidth;
    private int mLastMotionX;
    /**
     * True once the finger has moved past the touch slop or caught a running fling; only then do
     * moves scroll the view.
     */
    private boolean mIsDragged;
    private OverScroller mOverScroller;
    private int mTouchSlop;
    private int mGravity;
    private boolean mIsWithText;
    private boolean mIsAutoAlign;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private OnScaleListener mListener;

    private Paint mIndicatePaint;
    private Paint mSleepPaint;
    private Paint mLinePaint;
    private Paint mTextPaint;
    private Paint.FontMetricsInt mFontMetrics;
    /**
     * Y coordinate of the top of the bar currently being drawn, recomputed for each column.
     */
    private float mIndicateHeight;
    /**
     * Fraction of the column rectangle's height that the tallest bar may occupy.
     */
    private float mIndicateScale;
    private int mCloumnColor;
    private int mHeight;
    private int mWidth;
    private List<CloumnChartItemData> mData;
    /**
     * Goal for the current data type, read from shared preferences in setGoalandUnit.
     */
    private int mGoal;
    /**
     * Largest per-column increment found by setSportData; bar heights are scaled against it.
     */
    private int mMax;
    private float mScalleY;
    private float mRadius;
    private int lastType;
    /**
     * -1 means no mode has been chosen yet, so onDraw draws nothing; 4 selects the sleep chart and
     * 0 to 3 select sport values.
     */
    private int dataType = -1;
    /**
     * One seventh of the view height; used as the horizontal and vertical margin of the sleep
     * chart.
     */
    private int mMargin;
    /**
     * In sport mode this is the last running total seen; in sleep mode it is the record's total
     * sleep time.
     */
    private int totalCount;
    /**
     * X position at ACTION_DOWN; a lift at exactly the same integer x counts as a click.
     */
    private int mDownX;
    private String unit;

    private onChartClickListener mClickListener;
    /**
     * Fired on ACTION_UP when the finger lifts at the same integer x at which it went down, even
     * when the gesture also dragged.
     */
    public interface onChartClickListener{
        void onChartClick();
    }

    public void setClickListener(onChartClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * One column: its value for a half-hour slot and the slot's start time as an "HH:mm" label.
     */
    class CloumnChartItemData {
        private int count;
        private String label;

        public CloumnChartItemData(int count, String label) {
            this.count = count;
            this.label = label;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Receives the nearest column index plus mBeginRange each time the scroll position changes.
     */
    public interface OnScaleListener {
        void onScaleChanged(int scale);
    }

    public SlideColumnChartView(Context context) {
        this(context, null);
    }

    public SlideColumnChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideColumnChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styleable values are read by positional index, so the indexes must follow the attribute
        // order declared for this styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideColumnChartView);
        mIndicateColor = typedArray.getColor(2, Color.BLACK);
        mTextColor = typedArray.getColor(6, Color.GRAY);
        mTextSize = typedArray.getDimension(7, 18);
        mBeginRange = typedArray.getInt(0, 0);
        mEndRange = typedArray.getInt(1, 100);
        mIndicateWidth = (int) typedArray.getDimension(4, 5);
        mIndicatePadding = (int) typedArray.getDimension(3, 15);
        typedArray.recycle();
        // Gravity is read in a second lookup on the framework attribute, defaulting to BOTTOM.
        typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        mGravity = typedArray.getInt(typedArray.getIndex(0), Gravity.BOTTOM);
        typedArray.recycle();
        mIsWithText = true;
        mIsAutoAlign = true;
        mUnit = "";
        mIndicateScale = 0.6f;
        // Must run after the attributes are read, because setSportData sizes mInnerWidth from
        // mIndicateWidth and mIndicatePadding.
        initValue();
    }

    /**
     * Replaces the columns only; mMax, mEndRange and mInnerWidth are not recomputed and no redraw
     * is requested.
     */
    public void setData(List<CloumnChartItemData> data) {
        this.mData = data;
    }

    /**
     * Switches to sleep mode using the caller's record; the scroll resets to 0 only when the
     * previous mode was different.
     */
    public void setSleepDataType(SleepData sleepData) {
        this.lastType = dataType;
        this.dataType = 4;
        if (lastType != dataType) {
            this.smoothScrollTo(0);
        }
        setSleepData(sleepData);
        invalidate();
    }

    /**
     * Type 4 loads today's sleep record from the database; other types rebuild the sport columns.
     * Before layout (width 0) the chart scrolls to column 0, and after layout it jumps to the end
     * only when leaving sleep mode.
     */
    public void setDataType(int dataType) {
        this.lastType = this.dataType;
        this.dataType = dataType;
        if (dataType == 4) {
            if (lastType != dataType) {
                this.smoothScrollTo(0);
            }
            setSleepData();
            invalidate();
        } else {
            setSportData();
            if (getWidth() <= 0) {
                this.smoothScrollTo(0);
            } else {
                if (lastType == 4) {
                    slideToEnd();
                }
            }
            invalidate();
        }
    }

    /**
     * Scrolls so the last columns fill the view. Example: 40 columns, width 1080, column width 35
     * gives 1080 / 35 = 30, so it scrolls to position 10. A negative position is ignored by
     * smoothScrollTo.
     */
    public void slideToEnd() {
        if (mData != null && mData.size() > 0) {
            this.smoothScrollTo(mData.size() - getWidth() / getIndicateWidth());
        }

    }

    private String mUnit = "";

    /**
     * Types outside 0 to 4, such as the initial -1, leave the goal and unit unchanged.
     */
    private void setGoalandUnit() {
        switch (dataType) {
            case 0:
                mGoal = SharedPreferenceUtils.getInstance().getGoalStep();
                mUnit = getContext().getString(R.string.CE_Step);
                break;
            case 1:
                mGoal = SharedPreferenceUtils.getInstance().getGoalCalorie();
                mUnit = getContext().getString(R.string.CE_Calories);
                break;
            case 2:
                mGoal = SharedPreferenceUtils.getInstance().getGoalDistance();
                mUnit = getContext().getString(R.string.Comment_Distance);
                break;
            case 3:
                mGoal = SharedPreferenceUtils.getInstance().getGoalDuration();
                mUnit = getContext().getString(R.string.Comment_Time);
                break;
            case 4:
                mGoal = SharedPreferenceUtils.getInstance().getGoalSleep();
                mUnit = getContext().getString(R.string.Comment_Sleep);
                break;

        }
    }

    /**
     * Resets totalCount; drawSleepChart sets it again to the record's sleep time. A null record
     * keeps the old sleepArray, but drawing still stops because sleepData is null.
     */
    private void setSleepData(SleepData sleepData) {
        totalCount = 0;
        this.sleepData = sleepData;
        if (sleepData != null)
            try {
                sleepArray = new JSONArray(this.sleepData.getSleepDetail());
            } catch (JSONException e) {
            }
        setGoalandUnit();
    }

    private void setSleepData() {
        totalCount = 0;
        SleepDataManager sleepDataManager = DataManagerFactory.getInstance().getSleepDataManager();
        // The key is the user id, today's start converted from milliseconds to seconds, and the
        // stored Bluetooth address.
        this.sleepData = (SleepData) sleepDataManager
                .getData(SleepData.class, new String[]{
                        SharedPreferenceUtils.getInstance().getUserId() + ""
                        , TimeUtil.getNowLongDayStart() / 1000L + "", SharedPreferenceUtils.getInstance().getBlueAddress()});
        if (sleepData != null)
            try {
                sleepArray = new JSONArray(this.sleepData.getSleepDetail());
            } catch (JSONException e) {
            }
        setGoalandUnit();
    }


    /**
     * Builds today's 48 half-hour columns, each labelled "HH:mm", and fills a column only when a
     * record's start value equals that slot's start time exactly. Each record walks forward
     * through the record list in order.
     */
    public void setSportData() {

        setGoalandUnit();
        long nowTime = System.currentTimeMillis();
        long dayStart = TimeUtil.getNowLongDayStart();
        long dayEnd = dayStart + 24 * 60 * 60 * 1000;
        List<DevSport> devSportList = DataManagerFactory.getInstance().getDevSportDataManager()
                .getDayDetailList(SharedPreferenceUtils.getInstance().getUserId() + "",
                        dayStart, dayEnd, SharedPreferenceUtils.getInstance().getBlueAddress());


        // With no records, mData becomes null and nothing but the baseline is drawn; mEndRange and
        // mInnerWidth keep their previous values.
        if (devSportList != null && devSportList.size() > 0) {
            long halfHourTime = DataManagerFactory.getInstance().getDevSportDataManager().getHalfHourTime(nowTime);
            long startTime, endTime;
            // Only endTime limits which columns are kept. Before 04:00 the chart keeps slots up to
            // 04:00 (9 columns), after 20:00 it keeps all 48, and otherwise it keeps slots up to
            // the half-hour time returned for now.
            if (nowTime < dayStart + 4 * 60 * 60 * 1000) {
                startTime = dayStart;
                endTime = dayStart + 4 * 60 * 60 * 1000;
            } else if (nowTime > dayStart + 20 * 60 * 60 * 1000) {
                startTime = dayStart + 20 * 60 * 60 * 1000;
                endTime = dayEnd;
            } else {
                startTime = halfHourTime - 4 * 60 * 60 * 1000;
                endTime = halfHourTime;
            }
            mData = new ArrayList<>();
            CloumnChartItemData data;
            L.e("rd95", "setSportData: start = " + startTime + ";end =" + endTime + ";now=" + nowTime);
            // 47 is the last slot index, so the loop runs over 48 slots covering 24 hours.
            int count = 47;

            int max = 0;
            // records hold running totals; each column shows the growth since the previous record
            int lastValue = 0;
            int d_count = 0;
            int index = 0;
            for (int i = 0; i < count + 1; i++) {

                long tmpTime = dayStart + (i * 30 * 60 * 1000);
                data = new CloumnChartItemData(0, TimeUtil.long2String(tmpTime, "HH:mm"));
                if (tmpTime == devSportList.get(index).getStartSecs()) {
                    switch (dataType) {
                        case 0:
                            // Example: running totals 120 then 300 give columns of 120 and 180,
                            // and max becomes 180.
                            d_count = devSportList.get(index).getWalkSteps() - lastValue;
                            lastValue = devSportList.get(index).getWalkSteps();
                            mCloumnColor = getResources().getColor(R.color.no_step);
                            break;
                        case 1:
                            d_count = devSportList.get(index).getDistance() - lastValue;
                            lastValue = devSportList.get(index).getDistance();
                            // Distance is converted after taking the difference, so lastValue
                            // keeps the raw cumulative figure.
                            d_count = (int) UnitUtil.getDistancem(d_count);
                            mCloumnColor = getResources().getColor(R.color.distance);
                            break;
                        case 2:
                            d_count = devSportList.get(index).getDuration() - lastValue;
                            lastValue = devSportList.get(index).getDuration();
                            mCloumnColor = getResources().getColor(R.color.duration);
                            break;
                        case 3:
                            d_count = devSportList.get(index).getCalories() - lastValue;
                            lastValue = devSportList.get(index).getCalories();
                            mCloumnColor = getResources().getColor(R.color.calories);
                            break;

                    }

                    if (d_count > max) {
                        max = d_count;
                    }
                    data.setCount(d_count);
                    index++;
                    // After the last record is consumed, totalCount takes that record's running
                    // total and the index wraps to 0.
                    if (index == devSportList.size()) {

                        totalCount = lastValue;
                        index = 0;
                    }
                }
                // Slots after endTime are built but not added, so the column count ends at the
                // window's end.
                if (tmpTime <= endTime) {
                    mData.add(data);

                }

            }
            mMax = max;
            mEndRange = mData.size();
            mInnerWidth = (mEndRange - mBeginRange) * getIndicateWidth();
        } else {
            mData = null;
            totalCount = 0;
        }

    }

    private void initValue() {
        setSportData();
        mOverScroller = new OverScroller(getContext());
        // Lets overScrollBy move past the content edges, up to the limits passed to it.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();

        mIndicatePaint = new Paint();
        mIndicatePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mIndicatePaint.setStrokeCap(Paint.Cap.ROUND);
        mIndicatePaint.setAntiAlias(true);

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setTextSize(1);
        mLinePaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);

        mSleepPaint = new Paint();
        mSleepPaint.setAntiAlias(true);
        mSleepPaint.setStyle(Paint.Style.FILL);

        mIndicateLoc = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a data type has been chosen.
        if (dataType == -1) return;
        mWidth = getWidth();
        mHeight = getHeight();
        // mMargin and mHeight are recomputed on every draw, so the sleep geometry follows size
        // changes.
        mMargin = mHeight / 7;
        mScalleY = mMargin * 3.0f / mMax;
        mRadius = mMargin-Utils.dp2px(16);
        if (dataType == 4) {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.OVERLAY);
            drawSleepChart(canvas);
        } else {
            int count = canvas.save();
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    drawIndicate(canvas, i);
                }
            }
            // Column 0's rectangle gives the baseline height, which is drawn from x 0 to
            // mInnerWidth in content coordinates.
            computeIndicateLoc(mIndicateLoc, 0);
            canvas.drawLine(0, mIndicateLoc.bottom - mIndicateWidth * 3, mInnerWidth, mIndicateLoc.bottom - mIndicateWidth * 3, mLinePaint);
            canvas.restoreToCount(count);
        }

    }

    /**
     * Each segment is a vertical line whose stroke width equals its share of the chart width, so
     * consecutive segments meet edge to edge. Example: width 1000, height 700 gives margin 100; a
     * value of 60 out of a 480 sleep time is 0.125 of 800, so the segment is 100 px wide. A deep
     * segment (key "8") starts at y 240 and a light one at y 400, and both end at 600.
     */
    private void drawSleepChart(Canvas canvas) {
        if (sleepArray == null || sleepData == null) return;
        float left = mMargin;
        for (int i = 0; i < sleepArray.length(); i++) {
            String type = "";
            int value = 0;
            try {
                item = sleepArray.getJSONObject(i);
                // Each entry is expected to hold one key, the segment type, mapped to an integer;
                // on a parse error the segment gets value 0 and draws with zero width.
                type = (String) item.keys().next();
                value = item.getInt(type);
            } catch (JSONException e) {

            }
            float percent = value * 1.0f / sleepData.getSleepTime();
            float xSize = (mWidth - mMargin * 2) * percent;
            if (type.equals("8")) {
                mSleepPaint.setColor(getResources().getColor(R.color.sleep_deep));
            } else {
                mSleepPaint.setColor(getResources().getColor(R.color.sleep_light));
            }
            mSleepPaint.setStrokeWidth(xSize);
            left += xSize / 2;
            canvas.drawLine(left, (mHeight + mMargin) * (type.equals("8") ? 0.3f : 0.5f), left, mHeight - mMargin, mSleepPaint);
            left += xSize / 2;
        }
        // These text paint changes persist; drawIndicate resets colour, size and alignment for
        // every column, so sport mode is unaffected.
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(Utils.dp2px(10));
        mTextPaint.setStrokeWidth(10);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        // Start and end times are stored in seconds and multiplied to milliseconds before
        // formatting.
        String st = TimeUtil.long2String(sleepData.getStartTime() * 1000L, "HH:mm");
        canvas.drawText(st, (float) (mMargin), mHeight - mMargin / 2, mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        st = TimeUtil.long2String(sleepData.getEndTime() * 1000L, "HH:mm");
        canvas.drawText(st, mWidth - mMargin, mHeight - mMargin / 2, mTextPaint);
        totalCount = sleepData.getSleepTime();
    }

    /**
     * Bar height example: a column rectangle from y 30 to 330 with indicate width 5 and count
     * equal to mMax gives a top of 330 - 20 - 300 * 0.6 = 130. The column centre is left / 2 +
     * right / 2, halved with integer division before adding.
     */
    private void drawIndicate(Canvas canvas, int position) {
        computeIndicateLoc(mIndicateLoc, position);
        int left = mIndicateLoc.left + mIndicatePadding;
        int right = mIndicateLoc.right - mIndicatePadding;
        int top = mIndicateLoc.top;
        int bottom = mIndicateLoc.bottom;
        // Forces bottom gravity, so isAlignTop is false and later rectangles reserve text space at
        // the top.
        setGravity(Gravity.BOTTOM);
        mIndicateHeight = bottom - mIndicateWidth * 4 - (bottom - top) * (1.0f * mData.get(position).getCount() / mMax) * mIndicateScale;

        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // Columns with a zero or negative value get only their time label; no value text or bar is
        // drawn.
        if (mData.get(position).getCount() > 0) {
            // Type 2 values are formatted by TimeUtil.tranMinSec, and type 3 values by
            // UnitUtil.cal2Kcal.
            if (dataType == 2) {
                canvas.drawText("" + TimeUtil.tranMinSec(mData.get(position).getCount()), (left / 2) + (right / 2), mIndicateHeight - mIndicateWidth, mTextPaint);
            } else {
                canvas.drawText(
                        dataType == 3?""+ UnitUtil.cal2Kcal(mData.get(position).getCount()):
                                "" + mData.get(position).getCount(), (left / 2) + (right / 2), mIndicateHeight - mIndicateWidth, mTextPaint);
            }
            canvas.drawLine((left / 2) + (right / 2), bottom - mIndicateWidth * 4, (left / 2) + (right / 2), mIndicateHeight, mIndicatePaint);
        }

        mIndicatePaint.setColor(mIndicateColor);
        mIndicatePaint.setStrokeWidth(right - left);
        // The slot label sits just below the baseline area, one indicate width above the rectangle
        // bottom.
        canvas.drawText("" + mData.get(position).getLabel(), (left / 2) + (right / 2), bottom - mIndicateWidth, mTextPaint);
    }

    private void drawText(Canvas canvas, int position, String text) {
        // Only every fifth position gets text.
        if (position % 5 != 0) {
            return;
        }
        computeIndicateLoc(mIndicateLoc, position);
        int mTextHeight = computeTextHeight();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        int midX = (mIndicateLoc.left + mIndicateLoc.right) / 2;
        int midY;

        if (isAlignTop()) {
            midY = mIndicateLoc.bottom + mTextHeight;
        } else {
            midY = mIndicateLoc.top;
            // getTextBounds writes into the shared mIndicateLoc rectangle, overwriting the column
            // bounds computed above. The bounds top is negative (above the baseline), so adding
            // half of it moves the text up.
            mTextPaint.getTextBounds(text, 0, text.length(), mIndicateLoc);
            midY += mIndicateLoc.top / 2;
        }

        canvas.drawText(text, midX, midY, mTextPaint);
    }

    /**
     * Example: indicate width 5 and padding 15 give a column width of 35, so position 3 spans x
     * 105 to 140 plus the start offset. Vertically, the rectangle lies inside the padding, minus
     * one text height at the bottom for top gravity or at the top otherwise.
     */
    private void computeIndicateLoc(Rect outRect, int position) {
        if (outRect == null) {
            return;
        }

        int height = getHeight();
        int indicateWidth = getIndicateWidth();

        int left = position * indicateWidth;
        int right = left + indicateWidth;
        int top = getPaddingTop();
        int bottom = height - getPaddingBottom();

        if (mIsWithText) {
            int height1 = computeTextHeight();
            if (isAlignTop()) {
                bottom -= height1;
            } else {
                top += height1;
            }
        }
        int startOffsets = getStartOffsets();
        outRect.set(left + startOffsets,
                top,
                right + startOffsets,
                bottom);
    }

    /**
     * Half the measured width of mBeginRange's text; it shifts every column right and is also the
     * minimum scroll.
     */
    private int getStartOffsets() {
        if (mIsWithText) {
            String text = String.valueOf(mBeginRange);
            return (int) mTextPaint.measureText(text, 0, text.length()) / 2;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false in sleep mode leaves the gesture to the parent.
        if (this.dataType == 4) return false;
        initVelocityTrackerIfNotExists();
        mVelocityTracker.addMovement(event);
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch that lands during a running fling or spring-back stops it and counts as
                // a drag at once, claiming the gesture from the parent.
                mIsDragged = !mOverScroller.isFinished();
                if (mIsDragged && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (!mOverScroller.isFinished()) {
                    mOverScroller.abortAnimation();
                }

                mDownX = mLastMotionX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) event.getX();
                // Positive when the finger moves left, which increases scrollX.
                int deltaDis = mLastMotionX - deltaX;

                if (!mIsDragged) {
                    if (Math.abs(deltaDis) > mTouchSlop) {
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        mIsDragged = true;
                        // The slop is subtracted once so content does not jump by the slop
                        // distance when dragging starts.
                        if (deltaDis > 0) {
                            deltaDis -= mTouchSlop;
                        } else {
                            deltaDis += mTouchSlop;
                        }
                    }
                }

                if (mIsDragged) {
                    // mLastMotionX is only updated while dragging, so before that the slop is
                    // measured from the down position.
                    mLastMotionX = (int) event.getX();
                    int scrollX = getScrollX();
                    // Inside the bounds the full delta is applied; at or past an edge the delta is
                    // damped to 70% for a resistance effect. Over-scroll is allowed up to one view
                    // width.
                    boolean isCanOverScroll = scrollX > 0 && scrollX < getMaximumScroll() ? true : false;
                    boolean isOverScrollByed = overScrollBy(isCanOverScroll ? deltaDis : (int) (deltaDis * 0.7), 0, getScrollX(), getScrollY(), getMaximumScroll(), 0, getWidth(), 0, true);
                    if (isOverScrollByed) {
                        // Clearing the tracker when the scroll is clamped prevents the release
                        // from flinging.
                        mVelocityTracker.clear();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDownX == (int)event.getX()){
                    if (mClickListener != null)
                        mClickListener.onChartClick();
                }
                if (mIsDragged) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int xVelocity = (int) mVelocityTracker.getXVelocity();
                    if (Math.abs(xVelocity) > mMinimumVelocity) {
                        // Velocity is negated because a rightward finger speed scrolls content
                        // toward smaller scrollX.
                        fling(-xVelocity);
                    } else {
                        sprintBack();
                    }
                }
                mIsDragged = false;
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragged && mOverScroller.isFinished()) {
                    sprintBack();
                }
                mIsDragged = false;
                recycleVelocityTracker();
                break;
        }
        // Every event is consumed outside sleep mode, so later events of the gesture keep arriving
        // here.
        return true;
    }

    private void refreshValues() {
        mInnerWidth = (mEndRange - mBeginRange) * getIndicateWidth();
        invalidateView();
    }

    /**
     * Example: 5 + 15 + 15 = 35 px per column.
     */
    private int getIndicateWidth() {
        return mIndicateWidth + mIndicatePadding + mIndicatePadding;
    }

    private int getMinimumScroll() {
        return getStartOffsets();
    }

    /**
     * Negative when the content is narrower than the view.
     */
    private int getMaximumScroll() {
        return mInnerWidth - getWidth();
    }

    /**
     * Snaps to the column nearest the current scroll position.
     */
    private void adjustIndicate() {
        if (!mOverScroller.isFinished()) {
            mOverScroller.abortAnimation();
        }
        int position = computeSelectedPosition();
        int offsets = getScrollByPosition(position) - getScrollX();
        if (offsets != 0) {
            mOverScroller.startScroll(getScrollX(), getScrollY(), offsets, 0);
            invalidateView();
        }
    }

    /**
     * The fling may over-scroll by up to half the view width before settling within the bounds.
     */
    public void fling(int velocityX) {
        mOverScroller.fling(getScrollX(), getScrollY(),
                velocityX, 0,
                getMinimumScroll(), getMaximumScroll(),
                0, 0,
                getWidth() / 2, 0);
        invalidateView();
    }

    /**
     * Animates back into the range from getMinimumScroll to getMaximumScroll when the view is
     * outside it.
     */
    public void sprintBack() {
        mOverScroller.springBack(getScrollX(), getScrollY(), getMinimumScroll(), getMaximumScroll(), 0, 0);
        invalidateView();
    }

    public void setOnScaleListener(OnScaleListener listener) {
        if (listener != null) {
            mListener = listener;
        }
    }

    /**
     * Works out to position * getIndicateWidth() + getStartOffsets(). Example: position 10, width
     * 35, offset 4 gives 354.
     */
    private int getScrollByPosition(int position) {
        computeIndicateLoc(mIndicateLoc, position);
        int offsets = mIndicateLoc.left - getStartOffsets();
        offsets += getMinimumScroll();
        return offsets;
    }

    public int computeSelectedPosition() {
        // Adding half a column rounds to the nearest column. Example: scrollX 100, minimum scroll
        // 4, width 35 gives 100 - 4 + 17 = 113, which is column 3.
        int indicateDis = getScrollX() - getMinimumScroll() + (getIndicateWidth() / 2);
        indicateDis = Math.max(0, Math.min(mInnerWidth, indicateDis));
        return indicateDis / getIndicateWidth();
    }

    public void smoothScrollTo(int position) {
        // Accepts positions from 0 up to mEndRange - mBeginRange inclusive.
        if (position < 0 || mBeginRange + position > mEndRange) {
            return;
        }

        if (!mOverScroller.isFinished()) {
            mOverScroller.abortAnimation();
        }

        int scrollByPosition = getScrollByPosition(position);
        mOverScroller.startScroll(getScrollX(), getScrollY(),
                scrollByPosition - getScrollX(), 0);

        invalidateView();
    }

    public void smoothScrollToValue(int value) {
        smoothScrollTo(value - mBeginRange);
    }

    private void onScaleChanged(int position) {
        if (mListener != null) {
            mListener.onScaleChanged(position);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // While the scroller is animating, scrollX is set directly and onScrollChanged is called
        // by hand; otherwise super.scrollTo applies the move. Either way the listener then gets
        // the nearest column index.
        if (!mOverScroller.isFinished()) {
            final int oldX = getScrollX();
            final int oldY = getScrollY();
            setScrollX(scrollX);
            onScrollChanged(scrollX, scrollY, oldX, oldY);
        } else {
            super.scrollTo(scrollX, scrollY);
        }
        if (mListener != null) {
            onScaleChanged(computeSelectedPosition() + mBeginRange);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int computeTextHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return (int) (fm.descent - fm.ascent);
    }

    private boolean isAlignTop() {
        return (mGravity & Gravity.TOP) == Gravity.TOP;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidateView();
    }

    /**
     * Each frame takes the scroller's next position and applies it as a delta through
     * overScrollBy, not as a touch event. It then requests another frame until the animation
     * finishes.
     */
    @Override
    public void computeScroll() {
        if (mOverScroller.computeScrollOffset()) {
            int oldX = getScrollX();
            int oldY = getScrollY();
            int x = mOverScroller.getCurrX();
            int y = mOverScroller.getCurrY();

            overScrollBy(x - oldX, y - oldY, oldX, oldY, getMaximumScroll(), 0, getWidth(), 0, false);
            invalidateView();
        }
    }

    /**
     * The range reported to the framework is the maximum scroll value, not the full content width.
     */
    @Override
    protected int computeHorizontalScrollRange() {
        return getMaximumScroll();
    }

    public void invalidateView() {
        // The redraw is scheduled for the next animation frame rather than run immediately.
        postInvalidateOnAnimation();
    }

    /**
     * The tracker is obtained lazily on the first event of a gesture and released on UP or CANCEL.
     */
    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * These setters recompute mInnerWidth so the scroll bounds follow the new column width.
     */
    public void setIndicateWidth(int indicateWidth) {
        mIndicateWidth = indicateWidth;
        refreshValues();
    }

    public void setIndicatePadding(int indicatePadding) {
        mIndicatePadding = indicatePadding;
        refreshValues();
    }

    public void setWithText(boolean isWithText) {
        mIsWithText = isWithText;
        refreshValues();
    }

    /**
     * The flag is stored and returned by isAutoAlign; no drawing or scrolling step reads it.
     */
    public void setAutoAlign(boolean isAutoAlign) {
        mIsAutoAlign = isAutoAlign;
        refreshValues();
    }

    public boolean isWithText() {
        return mIsWithText;
    }

    public boolean isAutoAlign() {
        return mIsAutoAlign;
    }
}
