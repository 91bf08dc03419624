/*
 * Builds and refreshes an MPAndroidChart bar chart of one user's activity history for a single
 * metric: steps, calories, distance, duration, sleep or heart. reloadData picks a builder by
 * period. The day view draws half-hour bars turned from running totals into per-slot amounts, the
 * week view one bar per day since the start date, and the month view one bar per week;
 * reloadHeartData does the same for heart records. Each builder queries the data managers, fills
 * gaps with placeholder records so list index matches bar x, and hands the entries to setData,
 * which reuses or creates the one dataset, sets the marker and scrolls to the newest bar. Built
 * lists go into an LRU cache keyed by period and metric, and later reloads patch only the newest
 * bar from fresh queries.
 */
package cn.ralravik.activity.history;

import android.content.Context;
import android.graphics.Color;

import androidx.collection.LruCache;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.DevDaySport;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.data.sql.entity.HeartDayData;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.entity.BarExtraData;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeEnum;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The instance is also the x-axis value formatter, so bar positions are turned back into time
 * labels with the same period field that built them. Period and metric are plain fields, so a
 * setter followed by a reload switches the view.
 */
public class BarChartUtils implements IAxisValueFormatter {

    private final BarChart mChart;
    private final Context context;
    private HistoryDataActivity.DataType dataType;
    private TimeEnum timeType;
    /**
     * Number of half-hour slots drawn in the day view: 48 for a past day, and for today the value
     * TimeEnum.HOUR.time2Position gives for today's start. reloadDayData and setDayData both
     * recompute it.
     */
    private int dayCount = 48;
    /**
     * Keys are "week:" plus the metric, "month:" plus the metric, and the day's start time plus
     * ":day:" plus the metric. The cached lists are changed in place by reloadData before being
     * put back.
     */
    private LruCache<String, ArrayList<BarEntry>> dataCache;
    /**
     * Latest detail record of the most recently built day view.
     */
    private DevSport currentSport;
    /**
     * Day records from TimeEnum.START_DATE to now. setMonthsData removes records from this list as
     * it moves from week to week.
     */
    private List<DevDaySport> dayList;
    /**
     * Half-hour detail records of the day being shown. setDayData pads this list and overwrites
     * each matched record's totals with per-slot differences.
     */
    private List<DevSport> detailList;
    /**
     * Daily heart records. The week grouping in reloadHeartData removes records from this list
     * once it has passed their week.
     */
    private List<HeartDayData> mHeartDayDataList = new ArrayList<>();
    private int chartWidth = 0;
    /**
     * Device address read once at construction and used by every sport and sleep query here.
     * reloadHeartData reads the address from preferences again on each call.
     */
    private String mac;

    /**
     * Number of bars passed to setData most recently. A reload that clears the chart with
     * setData(null) leaves the previous count in place.
     */
    public int getDataCount() {
        return dataCount;
    }
    private int dataCount;

    /**
     * The chart is configured before the first load, because setData and the axis formatter rely
     * on the axes and the formatter being in place.
     */
    public void init() {
        initBarChart();
        initData();
        reloadData();
    }

    /**
     * Runs the first load before returning, so the listener and device address are stored before
     * init() is called; the listener then receives the first day record.
     */
    public BarChartUtils(BarChart chart, Context context, HistoryDataActivity.DataType dataType, TimeEnum timeType, DataListener dataListener) {
        mChart = chart;
        this.context = context;
        this.dataType = dataType;
        this.timeType = timeType;
        // androidx LruCache counts one unit per entry unless sizeOf is overridden, which it is not
        // here. The limit is therefore a number of entries, a fifth of the runtime's current total
        // memory in bytes.
        int cacheSize = (int) (Runtime.getRuntime().totalMemory());
        dataCache = new LruCache<>(cacheSize / 5);
        currentSport = new DevSport();

        setDataListener(dataListener);
        mac = SharedPreferenceUtils.getInstance().getBlueAddress();
        init();
    }

    private DataListener mDataListener;

    /**
     * In this class sendData receives DevSport records: the latest detail record of a day, or an
     * empty DevSport when there is nothing to show.
     */
    public interface DataListener<T> {
        void sendData(T sport);
    }

    /**
     * Only stores the period. The chart changes on the next reloadData or reloadHeartData call.
     */
    public void setTimeType(TimeEnum timeType) {
        this.timeType = timeType;
    }

    public TimeEnum getTimeType() {
        return timeType;
    }

    /**
     * Maps a period to the unit of one bar: day to hour, week to day, month to week. Any other
     * value gives hour.
     */
    public TimeEnum getXTimeType(TimeEnum type) {
        switch (type) {
            case DAY:
                return TimeEnum.HOUR;
            case WEEK:
                return TimeEnum.DAY;
            case MONTH:
                return TimeEnum.WEEK;
            default:
                return TimeEnum.HOUR;
        }
    }

    /**
     * DAY always rebuilds today from the database. WEEK and MONTH build from scratch only on a
     * cache miss; on a hit they query just the newest day or week and replace the last bar, so
     * older bars are not read again.
     */
    public void reloadData() {
        String uid = "" + SharedPreferenceUtils.getInstance().getUserId();
        // Twelve x labels for the 48 half-hour bars of a day, eight otherwise. The month view uses
        // smaller text because its week labels are drawn closer together.
        mChart.getXAxis().setLabelCount(timeType == TimeEnum.DAY ? 12 : 8);
        mChart.getXAxis().setTextSize(timeType == TimeEnum.MONTH ? 8f : 12f);
        if (timeType == TimeEnum.DAY) {
            setDayData(TimeUtil.getNowDateDayStart().getTime());
        } else if (timeType == TimeEnum.WEEK) {
            if (dataCache.get("week:" + dataType) != null) {
                ArrayList<BarEntry> yVals1 = dataCache.get("week:" + dataType);
                //今天
                DevDaySport sportWalk = (DevDaySport) DataManagerFactory.getInstance().getDevSportDataManager().getData(DevDaySport.class, new String[]{uid + "", TimeUtil.long2String(TimeUtil.getNowLongDayStart(), "yyyy-MM-dd"), mac});
                // Without a record for today, the cached bars are drawn unchanged and the cache is
                // left as it was.
                if (sportWalk == null) {
                    setData(yVals1, 0.44f);
                    return;
                }
                // The first load leaves today out, so the cached list ends with yesterday's bar;
                // today's bar is added after it once, and a later reload drops and rebuilds it
                // from a fresh query, so earlier days come from the cache. The new entry's x
                // equals size(), the x position of today.
                if (yVals1.get(yVals1.size() - 1).getX() == TimeEnum.DAY.time2Position(TimeEnum.START_DATE)) {
                    yVals1.remove(yVals1.size() - 1);
                }
                // Each entry carries the day's duration and the metric as extra data for the
                // marker. Distance goes through UnitUtil.getDistancem before it is plotted.
                if (dataType == HistoryDataActivity.DataType.CALORIE) {
                    yVals1.add(new BarEntry(yVals1.size(), sportWalk.getCalories(), new BarExtraData(sportWalk.getDuration(), dataType)));
                } else if (dataType == HistoryDataActivity.DataType.STEP) {
                    yVals1.add(new BarEntry(yVals1.size(), sportWalk.getWalkSteps(), new BarExtraData(sportWalk.getDuration(), dataType)));
                } else if (dataType == HistoryDataActivity.DataType.DISTANCE) {
                    yVals1.add(new BarEntry(yVals1.size(), UnitUtil.getDistancem(sportWalk.getDistance()), new BarExtraData(sportWalk.getDuration(), dataType)));
                } else if (dataType == HistoryDataActivity.DataType.DURATION) {
                    yVals1.add(new BarEntry(yVals1.size(), sportWalk.getDuration(), new BarExtraData(sportWalk.getDuration(), dataType)));
                }
                setData(yVals1, 0.44f);
                // The patched list is stored again, so the next reload finds today's bar at its
                // end.
                dataCache.put("week:" + dataType, yVals1);
                L.e("rd95", "reloadDayData week: Acache loaded");
            } else {
                // On a cache miss, the whole week view is rebuilt from TimeEnum.START_DATE and
                // cached there.
                setWeekData();
            }
        } else {
            if (dataCache.get("month:" + dataType) != null) {
                ArrayList<BarEntry> yVals1 = dataCache.get("month:" + dataType);
                // Day records from the start of the current week up to now.
                List<DevDaySport> datas = DataManagerFactory.getInstance().getDevSportDataManager().getDayDataList(uid + "", TimeEnum.WEEK.getTimeStart(0), System.currentTimeMillis(), mac);
                // isEmpty() and size() == 0 test the same thing. If nothing has been recorded this
                // week, the cached bars are shown unchanged.
                if (datas.isEmpty() || datas.size() == 0) {
                    setData(yVals1, 0.44f);
                    return;
                }
                // The last cached bar, the current week, is replaced by the sum of every day from
                // the week start to now. The new bar keeps the same x position as the one
                // removed.
                yVals1.remove(yVals1.size() - 1);
                // A zero-filled accumulator dated now. Each field is summed over every day record
                // returned for the week.
                DevDaySport sport = new DevDaySport(TimeUtil.long2String(System.currentTimeMillis()), uid + "", 0, 0, 0, 0, 0, mac);
                for (int i = 0; i < datas.size(); i++) {
                    sport.setCalories(sport.getCalories() + datas.get(i).getCalories());
                    sport.setDistance(sport.getDistance() + datas.get(i).getDistance());
                    sport.setWalkSteps(sport.getWalkSteps() + datas.get(i).getWalkSteps());
                    sport.setDuration(sport.getDuration() + datas.get(i).getDuration());
                }

                if (dataType == HistoryDataActivity.DataType.CALORIE) {
                    yVals1.add(new BarEntry(yVals1.size(), sport.getCalories(), new BarExtraData(sport.getDuration(), dataType)));
                } else if (dataType == HistoryDataActivity.DataType.STEP) {
                    yVals1.add(new BarEntry(yVals1.size(), sport.getWalkSteps(), new BarExtraData(sport.getDuration(), dataType)));
                } else if (dataType == HistoryDataActivity.DataType.DISTANCE) {
                    yVals1.add(new BarEntry(yVals1.size(), UnitUtil.getDistancem(sport.getDistance()), new BarExtraData(sport.getDuration(), dataType)));
                } else if (dataType == HistoryDataActivity.DataType.DURATION) {
                    yVals1.add(new BarEntry(yVals1.size(), sport.getDuration(), new BarExtraData(sport.getDuration(), dataType)));
                }
                setData(yVals1, 0.44f);
                dataCache.put("month:" + dataType, yVals1);
                L.e("rd95", "reloadDayData month: Acache loaded");
            } else {
                setMonthsData();
            }
        }
    }

    /**
     * 刷新心率
     */
    public void reloadHeartData() {
        // The week view draws one bar per day with that day's average heart value. Every other
        // period groups the daily records by week. Both paths query all records from
        // TimeEnum.START_DATE to now, passing times as strings, and clear the chart when nothing
        // comes back.
        String uid = "" + SharedPreferenceUtils.getInstance().getUserId();
        mChart.getXAxis().setLabelCount(timeType == TimeEnum.DAY ? 12 : 8);
        mChart.getXAxis().setTextSize(timeType == TimeEnum.MONTH ? 8f : 12f);
        if (timeType == TimeEnum.WEEK) {
            mHeartDayDataList = DataManagerFactory.getInstance().getHeartDataManager()
                    .getDayDataList(uid + "", TimeEnum.START_DATE + "", System.currentTimeMillis() + "", "0", SharedPreferenceUtils.getInstance().getBlueAddress());
            // SLEEP is let through even with no heart records, but the bar code adds entries only
            // for Heart, so SLEEP ends with an empty entry list.
            if (!(mHeartDayDataList.isEmpty() || mHeartDayDataList.size() == 0) || dataType == HistoryDataActivity.DataType.SLEEP) {
                // Days from the start date to today. Index i uses offset dayNumSinceCreate - i, so
                // x = 0 is the oldest day and the last x is offset 0.
                int dayNumSinceCreate = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                for (int i = 0; i < dayNumSinceCreate + 1; i++) {
                    long dateStart = TimeEnum.DAY.getTimeStart(dayNumSinceCreate - i);
                    // Past the end of the records, a zero placeholder for that day is appended so
                    // get(i) always has an element.
                    if (i >= mHeartDayDataList.size()) {
                        mHeartDayDataList.add(i, new HeartDayData(dateStart, uid + "", 0, 0, 0, 0, 0, mac));
                    }
                    HeartDayData sleepDayData = mHeartDayDataList.get(i);
                    if (i + 1 <= dayNumSinceCreate + 1 - 1) {
                        // A record whose start is not this day's start means the day is missing. A
                        // zero placeholder is inserted at i, shifting the real record to i + 1,
                        // where it is compared with the next day.
                        if (dateStart != sleepDayData.getStartTime()) {
                            mHeartDayDataList.add(i, new HeartDayData(dateStart, uid + "", 0, 0, 0, 0, 0, mac));
                        }
                        if (dataType == HistoryDataActivity.DataType.Heart) {
                            // The bar is the stored heart sum over the record count. For example,
                            // 720 over a count of 10 gives 72, and a count of 0 gives 0 rather
                            // than a division by zero. Only days before the last index are drawn.
                            yVals1.add(new BarEntry(i, mHeartDayDataList.get(i).getCount() == 0 ? 0 : mHeartDayDataList.get(i).getAvgHeart() / mHeartDayDataList.get(i).getCount(), new BarExtraData(0, dataType)));
                        }
                    }
                }
                setData(yVals1, 0.44f);
            } else {
                mChart.setData(null);
                return;
            }
        } else {
            // Weeks from the start date to now. Bar i covers the week at offset weekNumSinceCreate
            // - i, oldest first.
            int weekNumSinceCreate = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
            mHeartDayDataList = DataManagerFactory.getInstance().getHeartDataManager()
                    .getDayDataList(uid + "", TimeEnum.START_DATE + "", System.currentTimeMillis() + "", "0",
                            SharedPreferenceUtils.getInstance().getBlueAddress());
            if (!(mHeartDayDataList.isEmpty() || mHeartDayDataList.size() == 0) || dataType == HistoryDataActivity.DataType.SLEEP) {
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                // Each week's bar is the summed heart values over the summed counts of its
                // records, 0 when the counts add up to 0.
                for (int i = 0; i < weekNumSinceCreate + 1; i++) {
                    // The list can become empty after earlier weeks removed their records. A zero
                    // bar then keeps the x positions in step.
                    if (mHeartDayDataList.size() == 0) {
                        if (dataType == HistoryDataActivity.DataType.Heart) {
                            yVals1.add(new BarEntry(i, 0));
                        }
                    } else {
                        long dateStartWeek = TimeEnum.WEEK.getTimeStart(weekNumSinceCreate - i);
                        // The week end is pulled back one second, so a record starting exactly at
                        // the next week's start is counted in the next week.
                        long dateEndWeek = TimeEnum.WEEK.getTimeEnd(weekNumSinceCreate - i) - 1000;
                        HeartDayData sleepWeekData = new HeartDayData(dateStartWeek, uid + "", 0, 0, 0, 0, 0, mac);
                        int sumAvgHeart = 0, sumCount = 0;
                        for (int j = 0; j < mHeartDayDataList.size(); j++) {
                            long startTime = mHeartDayDataList.get(j).getStartTime();
                            // The first record after this week closes it. The bar is emitted, and
                            // the scan for the next week starts again at the head of the list.
                            if (startTime > dateEndWeek) {
                                sleepWeekData.setAvgHeart(sumAvgHeart);
                                if (i + 1 <= weekNumSinceCreate + 1 - 1) {
                                    if (dataType == HistoryDataActivity.DataType.Heart) {
                                        yVals1.add(new BarEntry(i, sumCount == 0 ? 0 : sumAvgHeart / sumCount, new BarExtraData(0, dataType)));
                                    }
                                }
                                break;
                            } else if (startTime < dateStartWeek) {
                                // Records older than this week were either counted already or lie
                                // before it. They are removed, and j is stepped back so the record
                                // shifted into slot j is not skipped.
                                mHeartDayDataList.remove(j);
                                j--;
                            } else {
                                sumAvgHeart += mHeartDayDataList.get(j).getAvgHeart();
                                sumCount += mHeartDayDataList.get(j).getCount();
                                // Reaching the last record also closes the week, because no later
                                // record will trigger the branch above.
                                if (j == mHeartDayDataList.size() - 1) {
                                    sleepWeekData.setAvgHeart(sumAvgHeart);
                                    sleepWeekData.setCount(sumCount);
                                    if (i + 1 <= weekNumSinceCreate + 1 - 1) {
                                        if (dataType == HistoryDataActivity.DataType.Heart) {
                                            yVals1.add(new BarEntry(i, sleepWeekData.getCount() == 0 ? 0 : sleepWeekData.getAvgHeart() / sleepWeekData.getCount(), new BarExtraData(0, dataType)));
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                setData(yVals1, 0.44f);
            } else {
                mChart.setData(null);
                return;
            }
        }
    }

    /**
     * For a past day, the cached half-hour bars are used when present. Today is rebuilt unless its
     * slot count is 48, because new readings keep arriving.
     */
    public void reloadDayData(final long time) {
        mChart.getXAxis().setLabelCount(timeType == TimeEnum.DAY ? 12 : 8);
        dayCount = TimeEnum.HOUR.time2Position(TimeUtil.getNowDateDayStart().getTime());
        dayCount = time == TimeUtil.getNowDateDayStart().getTime() ? dayCount : 48;
        // The dayCount != 48 test means the cache is read only when the slot count is 48, which is
        // always the case for a day other than today.
        if (dataCache.get(time + ":day:" + dataType) == null || dayCount != 48) {
            setDayData(time);
        } else {
            setData(dataCache.get(time + ":day:" + dataType), 1f);
            L.e("rd95", "reloadDayData: Acache loaded");
            // A cache hit still queries the day's detail records, only to send the latest one to
            // the listener, as setDayData does.
            detailList = DataManagerFactory.getInstance().getDevSportDataManager().getDayDetailList(SharedPreferenceUtils.getInstance().getUserId() + "", time, time + 86400000L, mac);
            if (!detailList.isEmpty() && mDataListener != null) {
                mDataListener.sendData(detailList.get(detailList.size() - 1));
            }
        }
    }


    /**
     * X drag is on, Y scaling and pinch zoom are off. setData later also turns X scaling off, so
     * the user can only scroll sideways through the bars.
     */
    private void initBarChart() {
        mChart.setScaleYEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        // Fits the x range to whole bars, so the first and last bars are not cut off at the edges.
        mChart.setFitBars(true);
        mChart.setPivotX(1.5f);
        mChart.setPinchZoom(false);
        mChart.setBackgroundColor(Color.parseColor("#01000000"));
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);

        mChart.getLegend().setEnabled(false);// 隐藏legend
        mChart.getAxisRight().setEnabled(false);   //右侧两条轴线隐藏
        mChart.setBorderColor(Color.parseColor("#00000000"));
        mChart.setDrawBarShadow(false);
        mChart.setDrawBorders(false);
        mChart.getDescription().setEnabled(false);
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//轴线在底部
        xAxis.setTextColor(App.getInstance().getResources().getColor(R.color.white2));
        xAxis.setAxisLineColor(0x66FFFFFF);
        xAxis.setDrawGridLines(false);//网格
        // Granularity 1 keeps labels on whole bar positions. getFormattedValue casts the value to
        // int, which relies on this.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(timeType == TimeEnum.DAY ? 12 : 8);
        // Labels come from getFormattedValue, which reads timeType when it draws. A period change
        // therefore relabels the axis once the chart is invalidated.
        xAxis.setValueFormatter(this);

        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setGranularity(1f);
        axisLeft.setTextColor(App.getInstance().getResources().getColor(R.color.white2));
        axisLeft.setAxisLineColor(0xffffff);
        axisLeft.setGridColor(0x66FFFFFF);
        axisLeft.setDrawGridLines(true);
        // The y axis starts at 0 with 30 percent headroom above the tallest bar and no gap below
        // zero.
        axisLeft.setSpaceBottom(0f);
        axisLeft.setSpaceTop(30f);
        axisLeft.setAxisMinimum(0f);
    }

    private void initData() {
    }

    /**
     * Detail records of one day hold running totals at half-hour marks. This method spreads them
     * over fixed slots time + 1800000 * i and turns each total into the amount added since the
     * previous real reading.
     */
    private void setDayData(long time) {
        String uid = "" + SharedPreferenceUtils.getInstance().getUserId();
        detailList = DataManagerFactory.getInstance().getDevSportDataManager().getDayDetailList(uid + "", time, time + 86400000L, mac);
        // Sleep has no day view. The chart is cleared, and the listener receives an empty DevSport
        // so its display resets.
        if (detailList.isEmpty() || detailList.size() == 0 || dataType == HistoryDataActivity.DataType.SLEEP) {
            mChart.setData(null);
            if (mDataListener != null) mDataListener.sendData(new DevSport());
        } else {
            // The last detail record, holding the day's latest running totals, is sent before the
            // loop turns the records into per-slot differences.
            if (mDataListener != null) mDataListener.sendData(detailList.get(detailList.size() - 1));
            currentSport = detailList.get(detailList.size() - 1);
            dayCount = TimeEnum.HOUR.time2Position(TimeUtil.getNowDateDayStart().getTime());
            dayCount = time == TimeUtil.getNowDateDayStart().getTime() ? dayCount : 48;

            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            int sumStep = 0, sumCalories = 0, sumDuration = 0;
            int sumDistance = 0;
            // The loop runs one slot past dayCount so that slot dayCount is padded and
            // differenced. Only slots below dayCount become bars.
            for (int i = 0; i < dayCount + 1; i++) {
                // When the records run out, a blank DevSport is appended so get(i) does not fail.
                // The start check below then decides whether slot i holds a placeholder.
                if (i == detailList.size()) {
                    detailList.add(new DevSport());
                }
                // half-hour slot start
                long result = 1800000 * i + time;
                DevSport sport = detailList.get(i);
                // A record whose start is not this slot's start means no reading was taken in the
                // slot. A zero record is inserted, and the running sums stay as they were.
                if (result != sport.getStartSecs()) {
                    detailList.add(i, new DevSport(result, uid + "", 0, 0, 0, 0, 0, 0, mac));
                } else {
                    // Each total minus the last real total gives the slot's amount. For example,
                    // readings of 100, none and 250 steps give bars of 100, 0 and 150.
                    int walkStep = sport.getWalkSteps();
                    sport.setWalkSteps(walkStep - sumStep);
                    sumStep = walkStep;
                    int calories = sport.getCalories();
                    sport.setCalories(calories - sumCalories);
                    sumCalories = calories;
                    // Distance is converted by UnitUtil.getDistancem and truncated to int before
                    // differencing, so the day bars are differences of converted values.
                    int distance = (int) UnitUtil.getDistancem(sport.getDistance());
                    sport.setDistance(distance - sumDistance);
                    sumDistance = distance;
                    int duration = sport.getDuration();
                    sport.setDuration(duration - sumDuration);
                    sumDuration = duration;
                }
                if (i + 1 <= dayCount + 1 - 1) {
                    if (dataType == HistoryDataActivity.DataType.CALORIE) {
                        yVals1.add(new BarEntry(i, detailList.get(i).getCalories(), new BarExtraData(detailList.get(i).getDuration(), dataType)));
                    } else if (dataType == HistoryDataActivity.DataType.STEP) {
                        yVals1.add(new BarEntry(i, detailList.get(i).getWalkSteps(), new BarExtraData(detailList.get(i).getDuration(), dataType)));
                    } else if (dataType == HistoryDataActivity.DataType.DISTANCE) {
                        yVals1.add(new BarEntry(i, detailList.get(i).getDistance(), new BarExtraData(detailList.get(i).getDuration(), dataType)));
                    } else if (dataType == HistoryDataActivity.DataType.DURATION) {
                        yVals1.add(new BarEntry(i, detailList.get(i).getDuration(), new BarExtraData(detailList.get(i).getDuration(), dataType)));
                    }

                }
            }
            L.e("rd95", "setDayData:yVals1 size =  " + yVals1.size());
            setData(yVals1, 1f);
            // Cached under this day's start time. reloadDayData reads this entry only for days
            // other than today.
            dataCache.put(time + ":day:" + dataType, yVals1);
        }
    }

    /**
     * One bar per day from TimeEnum.START_DATE to yesterday. The last loop turn only pads, and
     * reloadData adds today's bar on later reloads. Sport days are queried first, and their result
     * gates both branches.
     */
    private void setWeekData() {
        String uid = "" + SharedPreferenceUtils.getInstance().getUserId();
        dayList = DataManagerFactory.getInstance().getDevSportDataManager().getDayDataList(uid + "", TimeEnum.START_DATE, System.currentTimeMillis(), mac);
        // SLEEP is let through even with no sport days, because its bars come from sleep records.
        if (!(dayList.isEmpty() || dayList.size() == 0) || dataType == HistoryDataActivity.DataType.SLEEP) {

            if (dataType == HistoryDataActivity.DataType.SLEEP) {
                // The sleep manager takes the range in seconds, so both ends are divided by 1000.
                List datas = DataManagerFactory.getInstance().getSleepDataManager().getDataList(uid + "", mac, new long[]{TimeEnum.START_DATE / 1000, System.currentTimeMillis() / 1000});
                if (datas.isEmpty() || datas.size() == 0) {
                    mChart.setData(null);
                    return;
                }
                int dayNumSinceCreate = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                for (int i = 0; i < dayNumSinceCreate + 1; i++) {
                    // Sleep days are compared in seconds, so the day start is divided by 1000 to
                    // match getSleepDay.
                    long dateStart = TimeEnum.DAY.getTimeStart(dayNumSinceCreate - i) / 1000;
                    if (i >= datas.size()) {
                        datas.add(i, new SleepData());
                    }
                    if (i + 1 <= dayNumSinceCreate + 1 - 1) {
                        // When record i is not for this day, a new SleepData is inserted at i. The
                        // real record moves on to the next index.
                        if (dateStart != ((SleepData) datas.get(i)).getSleepDay()) {
                            datas.add(i, new SleepData());
                        }
                        yVals1.add(new BarEntry(i, ((SleepData) datas.get(i)).getSleepTime(), new BarExtraData(((SleepData) datas.get(i)).getSleepTime(), dataType)));
                    }
                }
                // Sleep bars are not cached, so each reload queries sleep records again.
                setData(yVals1, 0.44f);
            } else {
                int dayNumSinceCreate = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                for (int i = 0; i < dayNumSinceCreate + 1; i++) {
                    long dateStart = TimeEnum.DAY.getTimeStart(dayNumSinceCreate - i);
                    if (i >= dayList.size()) {
                        dayList.add(i, new DevDaySport(TimeUtil.long2String(dateStart, "yyyy-MM-dd"), uid + "", 0, 0, 0, 0, 0, mac));
                    }
                    DevDaySport sleepDayData = dayList.get(i);
                    if (i + 1 <= dayNumSinceCreate + 1 - 1) {
                        // Sport days are stored as "yyyy-MM-dd" strings and parsed back to a start
                        // time before the comparison.
                        if (dateStart != TimeUtil.string2Long(sleepDayData.getSportDay(), "yyyy-MM-dd")) {
                            dayList.add(i, new DevDaySport(TimeUtil.long2String(dateStart, "yyyy-MM-dd"), uid + "", 0, 0, 0, 0, 0, mac));
                        }
                        if (dataType == HistoryDataActivity.DataType.CALORIE) {
                            yVals1.add(new BarEntry(i, dayList.get(i).getCalories(), new BarExtraData(dayList.get(i).getDuration(), dataType)));
                        } else if (dataType == HistoryDataActivity.DataType.STEP) {
                            yVals1.add(new BarEntry(i, dayList.get(i).getWalkSteps(), new BarExtraData(dayList.get(i).getDuration(), dataType)));
                        } else if (dataType == HistoryDataActivity.DataType.DISTANCE) {
                            yVals1.add(new BarEntry(i, (int) UnitUtil.getDistancem(dayList.get(i).getDistance()), new BarExtraData(dayList.get(i).getDuration(), dataType)));
                        } else if (dataType == HistoryDataActivity.DataType.DURATION) {
                            yVals1.add(new BarEntry(i, dayList.get(i).getDuration(), new BarExtraData(dayList.get(i).getDuration(), dataType)));
                        }
                    }
                }
                setData(yVals1, 0.44f);
                // Only sport metrics are cached. reloadData later appends today's bar to this
                // list.
                dataCache.put("week:" + dataType, yVals1);
            }
        } else {
            mChart.setData(null);
            return;
        }
    }

    //month
    private void setMonthsData() {
        // One bar per week since TimeEnum.START_DATE. Records are read oldest first and removed
        // from the front once a later week has passed them, so each week's scan begins near its
        // own records.
        String uid = "" + SharedPreferenceUtils.getInstance().getUserId();
        //step/calories/distance/duration
        int weekNumSinceCreate = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
        dayList = DataManagerFactory.getInstance().getDevSportDataManager().getDayDataList(uid + "", TimeEnum.START_DATE, System.currentTimeMillis(), mac);
        if (!(dayList.isEmpty() || dayList.size() == 0) || dataType == HistoryDataActivity.DataType.SLEEP) {
            if (dataType == HistoryDataActivity.DataType.SLEEP) {
                // The sleep range is passed in seconds, like the week view.
                List<? extends BaseData> datas = DataManagerFactory.getInstance().getSleepDataManager().getDataList(uid + "", mac, new long[]{TimeEnum.START_DATE / 1000, System.currentTimeMillis() / 1000});
                if (datas.isEmpty() || datas.size() == 0) {
                    mChart.setData(null);
                    return;
                }
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                for (int i = 0; i < weekNumSinceCreate + 1; i++) {
                    if (datas.size() == 0) yVals1.add(new BarEntry(i, 0));
                    else {
                        // Week bounds are in seconds, with the end pulled back one second to stay
                        // inside the week.
                        long dateStartWeek = TimeEnum.WEEK.getTimeStart(weekNumSinceCreate - i) / 1000;
                        long dateEndWeek = TimeEnum.WEEK.getTimeEnd(weekNumSinceCreate - i) / 1000 - 1;
                        SleepData sleepWeekData = new SleepData();
                        int sumSleepTime = 0;
                        // A record after this week closes it, an older one is dropped, and one
                        // inside is added to the sum. The bar is emitted at the first later record
                        // or at the last record.
                        for (int j = 0; j < datas.size(); j++) {
                            long sleepDay = ((SleepData) datas.get(j)).getSleepDay();
                            if (sleepDay > dateEndWeek) {
                                sleepWeekData.setSleepTime(sumSleepTime);
                                if (i + 1 <= weekNumSinceCreate + 1 - 1) {
                                    yVals1.add(new BarEntry(i, sleepWeekData.getSleepTime(), new BarExtraData(sleepWeekData.getSleepTime(), dataType)));
                                }
                                break;
                            } else if (sleepDay < dateStartWeek) {
                                // Removing the record and stepping j back keeps the scan on the
                                // record that moved into slot j.
                                datas.remove(j);
                                j--;
                            } else {
                                sumSleepTime += ((SleepData) datas.get(j)).getSleepTime();
                                if (j == datas.size() - 1) {
                                    sleepWeekData.setSleepTime(sumSleepTime);
                                    if (i + 1 <= weekNumSinceCreate + 1 - 1) {
                                        yVals1.add(new BarEntry(i, sleepWeekData.getSleepTime(), new BarExtraData(sleepWeekData.getSleepTime(), dataType)));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                setData(yVals1, 0.44f);
            } else {
                TimeEnum.WEEK.time2Position(TimeUtil.now());
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                for (int i = 0; i < weekNumSinceCreate + 1; i++) {
                    // Once every record has been removed by earlier weeks, remaining weeks get
                    // zero bars so their x positions are kept.
                    if (dayList.size() == 0) {
                        if (dataType == HistoryDataActivity.DataType.CALORIE) {
                            yVals1.add(new BarEntry(i, 0));
                        } else if (dataType == HistoryDataActivity.DataType.STEP) {
                            yVals1.add(new BarEntry(i, 0));
                        } else if (dataType == HistoryDataActivity.DataType.DISTANCE) {
                            yVals1.add(new BarEntry(i, 0));
                        } else if (dataType == HistoryDataActivity.DataType.DURATION) {
                            yVals1.add(new BarEntry(i, 0));
                        }
                    } else {
                        long dateStartWeek = TimeEnum.WEEK.getTimeStart(weekNumSinceCreate - i);
                        // The week end is pulled back one second, so a day starting exactly at the
                        // next week's start falls into the next week.
                        long dateEndWeek = TimeEnum.WEEK.getTimeEnd(weekNumSinceCreate - i) - 1000;
                        DevDaySport week = new DevDaySport(TimeUtil.long2String(dateStartWeek, "yyyy-MM-dd"), uid + "", 0, 0, 0, 0, 0, mac);
                        int sumStep = 0;
                        int sumCalories = 0;
                        int sumDistance = 0;
                        int sumDuration = 0;
                        for (int j = 0; j < dayList.size(); j++) {
                            DevDaySport sportWeek = dayList.get(j);
                            long dateWeek = TimeUtil.string2Long(sportWeek.getSportDay(), "yyyy-MM-dd");
                            if (dateWeek > dateEndWeek) {
                                week.setDuration(sumDuration);
                                week.setDistance(sumDistance);
                                week.setWalkSteps(sumStep);
                                week.setCalories(sumCalories);
                                if (i + 1 <= weekNumSinceCreate + 1 - 1) {
                                    if (dataType == HistoryDataActivity.DataType.CALORIE) {
                                        yVals1.add(new BarEntry(i, week.getCalories(), new BarExtraData(week.getDuration(), dataType)));
                                    } else if (dataType == HistoryDataActivity.DataType.STEP) {
                                        yVals1.add(new BarEntry(i, week.getWalkSteps(), new BarExtraData(week.getDuration(), dataType)));
                                    } else if (dataType == HistoryDataActivity.DataType.DISTANCE) {
                                        // Distance is summed raw over the week and converted once,
                                        // then truncated to int for the bar.
                                        yVals1.add(new BarEntry(i, (int) UnitUtil.getDistancem(week.getDistance()), new BarExtraData(week.getDuration(), dataType)));
                                    } else if (dataType == HistoryDataActivity.DataType.DURATION) {
                                        yVals1.add(new BarEntry(i, week.getDuration(), new BarExtraData(week.getDuration(), dataType)));
                                    }
                                }
                                break;
                            } else if (dateWeek < dateStartWeek) {
                                // Days before this week are removed from dayList itself, so the
                                // field keeps only unconsumed days after this method returns.
                                dayList.remove(j);
                                j--;
                            } else {
                                sumDuration += sportWeek.getDuration();
                                sumDistance += sportWeek.getDistance();
                                sumStep += sportWeek.getWalkSteps();
                                sumCalories += sportWeek.getCalories();
                                if (j == dayList.size() - 1) {
                                    week.setDuration(sumDuration);
                                    week.setDistance(sumDistance);
                                    week.setWalkSteps(sumStep);
                                    week.setCalories(sumCalories);
                                    if (i + 1 <= weekNumSinceCreate + 1 - 1) {
                                        if (dataType == HistoryDataActivity.DataType.CALORIE) {
                                            yVals1.add(new BarEntry(i, week.getCalories(), new BarExtraData(week.getDuration(), dataType)));
                                        } else if (dataType == HistoryDataActivity.DataType.STEP) {
                                            yVals1.add(new BarEntry(i, week.getWalkSteps(), new BarExtraData(week.getDuration(), dataType)));
                                        } else if (dataType == HistoryDataActivity.DataType.DISTANCE) {
                                            yVals1.add(new BarEntry(i, (int) UnitUtil.getDistancem(week.getDistance()), new BarExtraData(week.getDuration(), dataType)));
                                        } else if (dataType == HistoryDataActivity.DataType.DURATION) {
                                            yVals1.add(new BarEntry(i, week.getDuration(), new BarExtraData(week.getDuration(), dataType)));
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                setData(yVals1, 0.44f);
                // Only sport metrics are cached. reloadData replaces the last cached bar with the
                // current week's sum.
                dataCache.put("month:" + dataType, yVals1);
            }
        } else {
            mChart.setData(null);
            return;
        }
    }

    /**
     * Bar width is 1 for the dense 48-slot day view and 0.44 for day and week bars.
     */
    private void setData(ArrayList<BarEntry> yVals1, float barwidth) {
        dataCount = yVals1.size();
        // Sets the minimum x zoom so about 12 day bars or 7 period bars fit the width. For
        // example, 48 bars give 4.0, and 20 week bars give 20 / 7 = 2 by integer division.
        mChart.setScaleMinima(timeType == TimeEnum.DAY ? (float) yVals1.size() * 1f / 12 : yVals1.size() / 7, 0);
        if (timeType == TimeEnum.DAY) {
            // A day with fewer than 10 slots, such as early morning, is shown at 1.2 rather than a
            // factor below one.
            if (yVals1.size() < 10) mChart.setScaleMinima(1.2f, 0);
        }
        // X scaling is turned off after the minima are set, so the user can drag but cannot zoom.
        mChart.setScaleXEnabled(false);
        if (timeType == TimeEnum.DAY) {
            // The marker gets the bar unit and a bar count: the full count for half-hour slots,
            // and the count minus one for day and week bars.
            MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view2, TimeEnum.HOUR, yVals1.size());
            mChart.setMarker(mv);
        } else if (timeType == TimeEnum.WEEK) {
            MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view2, TimeEnum.DAY, yVals1.size() - 1);
            mChart.setMarker(mv);
        } else {
            MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view2, TimeEnum.WEEK, yVals1.size() - 1);
            mChart.setMarker(mv);
        }

        BarDataSet set1;
        // An existing dataset is reused with the new values, so its colour and highlight setup
        // carry over. After setData(null) the else branch builds a fresh dataset.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().setBarWidth(barwidth);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // One white dataset with value labels hidden, because values are shown through the
            // marker view.
            set1 = new BarDataSet(yVals1, "");
            set1.setColors(new int[]{Color.parseColor("#ffffff")});
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(barwidth);
            L.e("rd95", "data.width: = " + data.getBarWidth());
            mChart.setData(data);
        }
        mChart.invalidate();
        // Scrolls to the right end, so the newest bar is in view after every load.
        mChart.moveViewToX(yVals1.size());
    }

    /**
     * Maps a bar x position back to a label for the current period. Positions outside the drawn
     * range give an empty string, so padding ticks stay unlabelled.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (timeType == TimeEnum.DAY) {
            TimeEnum.HOUR.time2Position(TimeUtil.getNowDateDayStart().getTime());
            // Day positions index TimeEnum.xData directly, one label per half-hour slot from 0 to
            // 47.
            return value < 0 || value >= 48 ? "" : TimeEnum.xData[(int) value];
        } else if (timeType == TimeEnum.WEEK) {
            int dayCount = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
            // Bar x counts forward from the start date, while getBarTimeStr takes an offset back
            // from now, so the label is read at dayCount - value. For example, with 30 days, x =
            // 30 gives offset 0.
            return value < 0 || value > dayCount ? "" : TimeEnum.DAY.getBarTimeStr(dayCount - (int) value);
        } else {
            int dayCount = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
            return value < 0 || value > dayCount ? "" : TimeEnum.WEEK.getBarTimeStr(dayCount - (int) value);
        }
    }

    /**
     * May be null. Every call to sendData here checks for null first.
     */
    public void setDataListener(DataListener dataListener) {
        mDataListener = dataListener;
    }

    public float getScaleX(int x) {
        return 0;
    }

    /**
     * Only stores the metric. The chart keeps the old bars until the next reload, which also
     * switches to the cache keys for the new metric.
     */
    public void setDataType(HistoryDataActivity.DataType dataType) {
        this.dataType = dataType;
    }

    public HistoryDataActivity.DataType getDataType() {
        return dataType;
    }

}
