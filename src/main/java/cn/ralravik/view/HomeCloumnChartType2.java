/*
 * Draws today's activity for one metric as a bar chart of half-hour buckets, or last night's sleep
 * as a strip of stage segments. setDataType picks the mode (0 steps, 1 distance, 2 duration, 3
 * calories, 4 sleep), reloads the matching records from the data managers keyed by user id,
 * today's start and the stored bluetooth address, then invalidates. onDraw derives margin, bar
 * spacing and vertical scale from the view size and mMax, then draws the bars with their values
 * and time labels, or hands off to drawSleepChart. When there is nothing to show, both paths draw
 * a centered bitmap and an empty-data message instead.
 */
package cn.ralravik.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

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

public class HomeCloumnChartType2 extends View {

    private Paint mPaint;
    private Paint mSleepPaint;
    private Paint.FontMetricsInt mFontMetrics;
    /**
     * Visible buckets, one per half-hour slot inside the window chosen by setSportData; null when
     * today has no sport records, which makes onDraw show the empty state.
     */
    private List<CloumnChartItemData> mData;
    private int mWidth, mHeight;
    /**
     * Pixels per unit of count, chosen so a bucket equal to mMax rises three margins above the
     * baseline.
     */
    private float mScalleY;
    /**
     * Largest bucket value from the last setSportData run, taken over all 48 slots of the day
     * rather than only the visible ones.
     */
    private int mMax;
    private int mMargin;
    private float mRadius;
    /**
     * Horizontal step between bars: the width minus both margins split into nine slots, plus 1dp,
     * matching the nine slots a four-hour window usually holds.
     */
    private int mDx;
    /**
     * Filled together with mUnit by setGoalandUnit from the stored goal and a localized unit label
     * for the current type.
     */
    private int mGoal;
    private String mUnit = "";
    /**
     * Written and returned by getUnit for the current type.
     */
    private String unit ;
    /**
     * Selects the metric: 0 steps, 1 distance, 2 duration, 3 calories, 4 sleep, as read by
     * setSportData, onDraw and drawSleepChart.
     */
    private int dataType = 0;

    public HomeCloumnChartType2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSportData();
        preOndraw();
    }
    /**
     * Bar color, chosen per type in setSportData only when a record matches a slot.
     */
    private int mCloumnColor;

    /**
     * Replaces the buckets directly; mMax and the bar color are not recomputed and no redraw is
     * requested.
     */
    public void setData(List<CloumnChartItemData> data) {
        this.mData = data;
    }

    /**
     * Type 4 loads the sleep record, every other value reloads sport buckets; invalidate then
     * redraws with the new data.
     */
    public void setDataType(int type) {
        dataType = type;
        if (type == 4) {
            setSleepData();
        } else {
            setSportData();
        }
        invalidate();
    }
    /**
     * Day total: the last cumulative sport reading, or the sleep time once drawSleepChart has run.
     */
    private int totalCount;
    /**
     * Parsed sleep detail: an array of single-key objects whose key is a stage code and whose
     * value is that stage's length.
     */
    private JSONArray sleepArray;
    SleepData sleepData;
    /**
     * Queries the sleep record by user id, today's start in seconds and bluetooth address; if the
     * record is missing or its detail fails to parse, sleepArray keeps whatever it held before.
     */
    private void setSleepData(){
        totalCount = 0;
        SleepDataManager mSleepDataManager = DataManagerFactory.getInstance()
                .getSleepDataManager();
        String[] params = new String[]{
                SharedPreferenceUtils.getInstance().getUserId() + "",
                (TimeUtil.getNowLongDayStart() / 1000) + "",
                SharedPreferenceUtils.getInstance().getBlueAddress()};
        sleepData = (SleepData) mSleepDataManager.getData(SleepData.class, params);
        if (sleepData != null) {
            try {
                sleepArray = new JSONArray(sleepData.getSleepDetail());
            } catch (JSONException e) {
            }
        }
        setGoalandUnit();
    }

    /**
     * Today's records hold cumulative totals at half-hour start times; each of the 48 slots from
     * midnight is matched in order against the next record, and a matched slot gets the rise since
     * the previous record, e.g. readings 120 then 300 give bars 120 and 180.
     */
    public void setSportData() {
        setGoalandUnit();
        long now = System.currentTimeMillis();
        long start = TimeUtil.getNowLongDayStart();
        long end = start + 24 * 3600 * 1000;
        List<DevSport> mSportList = DataManagerFactory.getInstance().getDevSportDataManager().
                getDayDetailList(SharedPreferenceUtils.getInstance().getUserId() + "", start, end,
                        SharedPreferenceUtils.getInstance().
                                getBlueAddress());
        // No records: clearing mData makes onDraw draw the empty-data message.
        if (mSportList == null || mSportList.size() <= 0) {
            mData = null;
            totalCount = 0;
            return;
        }
        // The visible window is normally the four hours ending at the current half-hour; before
        // 04:00 it is the first four hours, after 20:00 the last four hours of the day.
        long mHalfHour = DataManagerFactory.getInstance().getDevSportDataManager().getHalfHourTime(now);
        // Example: if getHalfHourTime gives 13:00, the window runs 09:00 to 13:00 inclusive, which
        // is nine slots.
        long mS = mHalfHour - 4 * 3600 * 1000;
        long mE = start + 4 * 3600 * 1000;
        if (now < mE) {
            mS = start;
            end = mE;
        } else if (now > start + 20 * 3600 * 1000) {
            mS = start + 20 * 3600 * 1000;
            end = start + 24 * 3600 * 1000;
        } else {
            end = mHalfHour;
        }
        mData = new ArrayList<>();
        L.e("rd95", "setSportData: start = " + mS + ";end =" + end + ";now=" + now);
        int i = 0;
        int j = 0;
        int max = 0; //maximum value of the one day
        final int COUNT = 48;
        int temp = 0;
        int value = 0;

        for (i = 0; i < COUNT; i++) {
            long itemTime = start + i * 30 * (long) 60000;
            CloumnChartItemData mCloumnChartItemData = new CloumnChartItemData(0,
                    TimeUtil.long2String(itemTime, "HH:mm"));
            // A record is consumed only when its start equals the slot time exactly, so the
            // records must be in ascending order for later ones to match.
            if (itemTime == mSportList.get(j).getStartSecs()) {
                switch (dataType) {
                    case 0:
                        value =mSportList.get(j).getWalkSteps() - temp;
                        temp = mSportList.get(j).getWalkSteps();
                        mCloumnColor = getResources().getColor(R.color.no_step);
                        break;
                    case 1:
                        // The distance rise is converted by UnitUtil.getDistancem and truncated to
                        // int, while temp keeps the raw cumulative distance.
                        value =(int) UnitUtil.getDistancem(mSportList.get(j).getDistance() - temp);
                        temp = mSportList.get(j).getDistance();
                        mCloumnColor = getResources().getColor(R.color.distance);
                        break;
                    case 2:
                        value =mSportList.get(j).getDuration() - temp;
                        temp = mSportList.get(j).getDuration();
                        mCloumnColor = getResources().getColor(R.color.duration);
                        break;
                    case 3:
                        value =mSportList.get(j).getCalories() - temp;
                        temp = mSportList.get(j).getCalories();
                        mCloumnColor = getResources().getColor(R.color.calories);
                        break;
                }
                // max is updated even for slots outside the window, so bars scale against the
                // whole day.
                if(value > max){
                    max = value;
                }
                mCloumnChartItemData.setCount(value);
                j++;
                // After the last record the final cumulative value becomes the day total and j
                // returns to the first record, whose earlier time no later slot can match.
                if (j == mSportList.size()) {
                    totalCount = temp;
                    j = 0;
                }
            }

            // Both ends inclusive: a four-hour window holds nine slots, the 20:00 to 24:00 case
            // only eight because the last slot starts at 23:30.
            if (itemTime >= mS && itemTime <= end) {
                mData.add(mCloumnChartItemData);
            }
        }
        mMax = max;
    }

    public HomeCloumnChartType2(Context context) {
        this(context, null);
    }

    public HomeCloumnChartType2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void preOndraw() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);             //抗锯齿
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);        //画笔颜色

        mSleepPaint = new Paint();
        mSleepPaint.setAntiAlias(true);             //抗锯齿
        mSleepPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Uses the given size when the parent sets it exactly; otherwise falls back to 800 by 400
     * pixels.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthValue = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            Log.e("xxx", "EXACTLY");
            mWidth = widthValue;
        } else {
            mWidth = 800;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightValue = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightValue;
        } else {
            mHeight = 400;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mWidth = getWidth();
        mHeight = getHeight();
        super.onDraw(canvas);
        // Margin is a seventh of the height, e.g. 700 px gives 100 px, so the tallest bar reaches
        // 300 px.
        mMargin = mHeight / 7;
        /**
         * 这一块可以放到onSizeChanged方法里
         */
        mDx = (mWidth - 2 * mMargin) / 9 + Utils.dp2px(1);
        // Example: mMax 600 with a 100 px margin gives 0.5 px per unit.
        mScalleY = mMargin * 3.0f / mMax;
        mRadius = mMargin - Utils.dp2px(16);

        // Sleep mode skips the bar code entirely.
        if(dataType == 4){
            drawSleepChart(canvas);
            return;
        }

        mPaint.setStrokeWidth(2.f);

        if (mData != null) {
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth(1.f);
            // Baseline under the bars, inset half a margin from each side.
            canvas.drawLine(mMargin / 2, mHeight - mMargin - Utils.dp2px(3), mWidth - mMargin / 2, mHeight - mMargin - Utils.dp2px(3), mPaint);
            // i starts at 1 so bar i sits at mMargin/2 + mDx*i - 10dp, leaving one step of space
            // before the first bar.
            for (int i = 1; i < mData.size() + 1; i++) {

                // Zero-count slots draw no bar and no value, only their time label.
                if (mData.get(i - 1).getCount() > 0) {
                    mPaint.setColor(mCloumnColor);
                    mPaint.setStrokeWidth(getResources().getDimension(R.dimen.common_measure_16dp));
                    mPaint.setStrokeCap(Paint.Cap.ROUND);
                    // A thick round-capped line from 12dp above the margin line upward by count
                    // times mScalleY forms each bar.
                    canvas.drawLine(mMargin / 2 + mDx * i - Utils.dp2px(10),
                            mHeight - mMargin -Utils. dp2px(12),
                            mMargin / 2 + mDx * i - Utils.dp2px(10),
                            (mHeight - mMargin - Utils.dp2px(12)) - mData.get(i - 1).getCount() * mScalleY * 1.0f, mPaint);
                }

                mPaint.setTextSize(Utils.dp2px(10));
                mPaint.setTextAlign(Paint.Align.CENTER);

                if (mData.get(i - 1).getCount() > 0) {
                    mPaint.setColor(Color.BLACK);
                    // Calories are shown through cal2Kcal; other types show the raw count.
                    if (dataType == 3) {
                        canvas.drawText(UnitUtil.cal2Kcal(mData.get(i - 1).getCount()) + "", mMargin / 2 + mDx * i - Utils.dp2px(10), mHeight - mMargin - mData.get(i - 1).getCount() * mScalleY - Utils.dp2px(25), mPaint);
                    } else {
                        canvas.drawText(mData.get(i - 1).getCount() + "", mMargin / 2 + mDx * i - Utils.dp2px(10), mHeight - mMargin - mData.get(i - 1).getCount() * mScalleY - Utils.dp2px(25), mPaint);
                    }
                }

                mPaint.setColor(Color.BLACK);
                canvas.drawText(mData.get(i - 1).getLabel(), mMargin / 2 + mDx * i - Utils.dp2px(10), mHeight - mMargin + Utils.dp2px(10), mPaint);
            }
        } else {
            // Empty state: the bitmap is drawn at half its size, centered in the view.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 0);
            if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(mWidth / 2 - bitmap.getWidth() / 4, mHeight / 2 - bitmap.getHeight() / 4, mWidth / 2 + bitmap.getWidth() / 4, mHeight / 2 + bitmap.getHeight() / 4), mPaint);
            }
            Paint mPaint = new Paint();
            mPaint.setColor(getResources().getColor(getTextColor(dataType)));
            mPaint.setTextSize(Utils.dp2px(12));
            canvas.drawText(getContext().getString(R.string.CE_EmptySportInfo), getWidth() / 2 - Utils.dp2px(22), getHeight() * 4 / 5, mPaint);
        }
    }
    JSONObject item;

    /**
     * Lays segments left to right from mMargin, each as wide as its share of the total sleep time,
     * e.g. 120 of 480 across 800 px gives 200 px. Stage "8" is opaque and starts higher at 30% of
     * height plus margin; other stages use alpha 64 and start at 50%.
     */
    private void drawSleepChart(Canvas canvas){
        if(sleepArray != null && sleepData != null){
            float x = mMargin;
            for(int i = 0; i < sleepArray.length(); i++) {
                String key = "";
                int value = 0;
                try {
                    item = sleepArray.getJSONObject(i);
                    key = (String) item.keys().next();
                    value = item.getInt(key);
                }catch (JSONException e){
                    value = 0;
                }
                float percentage = value * 1.0f / sleepData.getSleepTime();
                float Width = mWidth - mMargin * 2;
                mSleepPaint.setColor(getResources().getColor(R.color.sleep));
                mSleepPaint.setAlpha(key.equals("8") ? 255 : 64);
                // The stroke width equals the segment width, and the line is drawn at the
                // segment's center so it fills exactly its share.
                mSleepPaint.setStrokeWidth(Width * percentage);
                float offset = x + Width * percentage / 2;
                canvas.drawLine(offset, (mHeight + mMargin) * (key.equals("8") ? 0.3f : 0.5f), offset, mHeight - mMargin, mSleepPaint);
                x += Width * percentage;
            }
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(Utils.dp2px(10));
            mPaint.setStrokeWidth(10);
            mPaint.setTextAlign(Paint.Align.LEFT);
            // Start and end times are stored in seconds and scaled to milliseconds for formatting.
            canvas.drawText(TimeUtil.long2String(sleepData.getStartTime() * 1000L, "HH:mm"), mMargin, mHeight - mMargin / 2, mPaint);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(TimeUtil.long2String(sleepData.getEndTime() * 1000L, "HH:mm"), mWidth - mMargin, mHeight - mMargin / 2, mPaint);
            totalCount = sleepData.getSleepTime();
        }else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 0);
            if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(mWidth / 2 - bitmap.getWidth() / 4, mHeight / 2 - bitmap.getHeight() / 4, mWidth / 2 + bitmap.getWidth() / 4, mHeight / 2 + bitmap.getHeight() / 4), mPaint);
            }
            Paint mPaint = new Paint();
            mPaint.setColor(getResources().getColor(getTextColor(dataType)));
            mPaint.setTextSize(Utils.dp2px(12));
            canvas.drawText(getContext().getString(R.string.CE_EmptySportInfo), getWidth() / 2 - Utils.dp2px(22), getHeight() * 4 / 5, mPaint);
        }

    }

    /**
     * Loads the stored goal and localized unit label for the current dataType; values outside 0 to
     * 4 leave both unchanged.
     */
    private void setGoalandUnit() {
        switch (dataType) {
            case 0:   //step
                mGoal = SharedPreferenceUtils.getInstance().getGoalStep();
                mUnit = getContext().getString(R.string.CE_Step);
                break;
            case 1:  //calories
                mGoal = SharedPreferenceUtils.getInstance().getGoalCalorie();
                mUnit = getContext().getString(R.string.CE_Calories);
                break;
            case 2:   //distance
                mGoal = SharedPreferenceUtils.getInstance().getGoalDistance();
                mUnit = getContext().getString(R.string.Comment_Distance);
                break;
            case 3:  //duration
                mGoal = SharedPreferenceUtils.getInstance().getGoalDuration();
                mUnit = getContext().getString(R.string.Comment_Time);
                break;
            case 4: // sleep
                mGoal = SharedPreferenceUtils.getInstance().getGoalSleep();
                mUnit = getContext().getString(R.string.Comment_Sleep);
                break;
        }
    }

    /**
     * Short unit suffix per type; for values outside 0 to 4 it returns the previously cached unit.
     */
    private String getUnit() {
        switch (dataType) {
            case 0:   //step
                unit = "";
                break;
            case 1:  //calories
                unit ="Kcal";
                break;
            case 2:   //distance
                unit =  UnitUtil.getDistanceUnitEn();
                break;
            case 3:  //duration
                unit ="h";
                break;
            case 4: // sleep
                unit ="h";
                break;
        }
        return unit;
    }


    /**
     * 自定义cloumnchart数据item的构建类
     */
    class CloumnChartItemData {
        private int count;// 柱形图表count占比,设置count来画柱形图长度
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
     * Maps a type to its muted background color resource, with sleep as the fallback for any other
     * value.
     */
    private int getProBgColor(int type) {
        if (type == 0) {
            return R.color.no_step;
        } else if (type == 1) {
            return R.color.no_calories;
        } else if (type == 2) {
            return R.color.no_distance;
        } else if (type == 3) {
            return R.color.no_duration;
        }
        return R.color.no_sleep;
    }

    /**
     * Maps a type to the muted color used for the empty-data message, with sleep as the fallback.
     */
    private int getTextColor(int type) {
        if (type == 0) {
            return R.color.no_step;
        } else if (type == 1) {
            return R.color.no_distance;
        } else if (type == 2) {
            return R.color.no_duration;
        }  else if (type == 3) {
            return R.color.no_calories;
        }
        return R.color.no_sleep;
    }
}
