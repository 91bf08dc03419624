/*
 * Shows the history of one health metric, chosen by the "dataType" intent extra: steps with sport
 * time, distance and calories, sleep, or heart rate, viewed by day or by week. A horizontal date
 * recycler, a bar chart driven by BarChartUtils and a heart-rate line chart are kept in step with
 * each other. A recycler selection (onItemClick) moves the bar chart and refreshes the summary
 * texts. Dragging the bar chart in non-day mode scrolls the recycler back through recycleScrollTo,
 * and a scroll stop re-enters onItemClick unless a click started it. Summary values come from data
 * managers queried by user id and device address. The screen also shares a screenshot behind a
 * stored consent flag and storage permissions, and toggles live heart measurement on a connected
 * device.
 */
package cn.ralravik.HomeHistory;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.activity.history.BarChartUtils;
import cn.ralravik.activity.history.RecyclerAdapter;
import cn.ralravik.activity.history.RecyclerUtil;
import cn.ralravik.activity.history_gps.ScreenShot;
import cn.ralravik.activity.new_main_activity.ExerciseUtil;
import cn.ralravik.baseActivity.BaseActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.manager.BaseDataManager;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.DevDaySport;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.data.sql.entity.HeartData;
import cn.ralravik.data.sql.entity.HeartDayData;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.home.HeartEntry;
import cn.ralravik.listener.OnRxJavaBackProcessorListenter;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeEnum;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.UnitUtil;
import cn.ralravik.view.FitLoader;
import cn.ralravik.view.MyMarkerView;
import cn.ralravik.view.SleepDataView;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.BleConnectStatus;
import cn.dradanor.utils.RXJavaUtils;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.view.adapter.BaseFragmentAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Acts in four callback roles: view clicks (onClick), recycler item clicks (onItemClick), recycler
 * scroll stops (onScrollStoped) and chart data delivery from BarChartUtils (sendData). They share
 * mutable state, chiefly mTimType and mDataType, which decide the branch every loader takes.
 */
public class HistoryDataActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> implements View.OnClickListener, RecyclerAdapter.OnItemClickListener, RecyclerUtil.OnRecystoped, BarChartUtils.DataListener {

    /**
     * Position of TimeEnum.START_DATE in the current time type, set in setIwData. The tab pager
     * gets dataCount + 1 pages, one for each position from 0 to dataCount.
     */
    private int dataCount = 0;
    private BaseFragmentAdapter  baseFragmentAdapter;
    /**
     * Tab titles, cleared and rebuilt on a background thread each time setIwData runs.
     */
    private List<String> dataTitls =  new ArrayList<>();
    LinearLayout ll_root_view;

    /**
     * Metric on screen. It is set once in initView from the intent extra, then read by the loaders
     * and text updaters to choose which chart and which summary rows to fill.
     */
    public enum DataType {
        STEP,
        DISTANCE,
        DURATION,
        CALORIE,
        SLEEP,
        Heart,
    }

    private RecyclerView mRvNyr;
    private BarChart mChart;
    private LineChart mLineChart;
    private RelativeLayout rl_1, rl_2, rl_3, rl_4;
    private LinearLayout mLlBarBg, ll_view5_6;
    private ImageView mIbBack;
    private TextView mTvType;

    private RecyclerAdapter mAdapter;
    private RecyclerUtil recyclerUtil;
    private BarChartUtils barChartUtils;
    SleepDataView mSleepView;
    private TextView text1, text2, text3, text4, text5, text6, detailedTitle_text, detailedContent_text,
            data_text_1, data_text_2, data_text_3, data_text_4, data_text_5, data_text_6;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LinearLayout detailLinear;
    private ImageView tipsImage;
    /**
     * Current granularity. It starts as DAY and is changed only by the day and week switch clicks
     * in onClick. The adapter, RecyclerUtil and BarChartUtils receive it at creation and again on
     * reload.
     */
    private TimeEnum mTimType;
    private DataType mDataType = DataType.STEP;
    private TextView mDaySwitchTv;
    private ImageView mDaySwitchIv;
    private TextView mWeekSwitchTv;
    private ImageView mWeekSwitchIv;
    private LinearLayout mDayWeekLL;
    /**
     * Last time-type position handled by recycleScrollTo. A repeat drag that lands on the same
     * position skips onItemClick, so a steady drag does not reload the same period again and
     * again.
     */
    private int temp = 0;//临时存储
    /**
     * Integer part of the last drag delta from onChartTranslate. It is reset to 0 at each gesture
     * start, so the first movement of a new drag is always processed.
     */
    private int DX = 0;//移动判断
    /**
     * Background drawable of ll_barbg, cast in initView and recolored for each metric.
     */
    GradientDrawable myGrad;
    /**
     * Heart samples of the day on display. loadDayHeart and timeLoadDayHeart clear and refill it,
     * and setLineChartData reads it to place points.
     */
    private List<HeartData> mHeartDataList =  new ArrayList<>();
    private FrameLayout ll_tv_start;
    private TextView xtvStart;
    /**
     * Live heart-rate test state, flipped only by taps on ll_tv_start.
     */
    boolean isActive;
    /**
     * Sleep record last shown by the sleep view. When it is null, upSleepDataText shows zero
     * durations and "--:--" times.
     */
    private SleepData sleepData;

    private int type = 1;//1：日   2：周
    /**
     * Start of the day last chosen from the recycler or the tabs in day mode.
     */
    private long selectDayTime = 0;

    private Calendar calendar = Calendar.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0 and means steps, which uses its own layout. Every other value
        // shares activity_hisdata.
        int intExtra = getIntent().getIntExtra("dataType", 0);

        if (intExtra == 0) {
            setContentView(R.layout.activity_hisdata_step);
        } else {
            setContentView(R.layout.activity_hisdata);
        }

        // Must be set before initRec and BarChartUtils, because both capture the time type when
        // they are constructed.
        mTimType = TimeEnum.DAY;

        // Order matters here. initView binds the views and sets mDataType from the extra, and
        // initShowdataTitle reads both. initRec must create recyclerUtil before setOnRecystoped is
        // called on it. barChartUtils must exist before setIwData installs the tab listener that
        // uses it.
        initView();
        initShowdataTitle();
        initRec();
        initLineChart();
        // Built with STEP whatever the metric. loadBarChart later pushes the real mDataType and
        // mTimType before any reload.
        barChartUtils = new BarChartUtils(mChart, HistoryDataActivity.this, DataType.STEP,mTimType,this);
        recyclerUtil.setOnRecystoped(this);
        setIwData();


        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // Fresh gesture, so the next translate event is not compared with the previous
                // drag's delta.
                DX = 0;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Any gesture except a single tap clears the heart line chart's highlight, so a
                // marker left over from an earlier touch does not stay on screen.
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
                    mLineChart.highlightValues(null);

                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // When the leftmost visible x is at or below 0 the chart sits at its start, and no
                // recycler sync is done.
                if (mChart.getLowestVisibleX() <= 0) {
                    return;
                }
                // Only the integer part of dX is compared. For example, deltas of 3.2 and then 3.8
                // both truncate to 3, so the second event does nothing.
                if (DX != (int) dX) {
                    DX = (int) dX;
                    // Day mode is excluded. In other modes the highest visible x is turned into a
                    // time position as getDataCount() minus that x. For example, a count of 200
                    // with 195 visible gives position 5, which position2Time converts to a time
                    // for recycleScrollTo.
                    if (mTimType != TimeEnum.DAY){
                        recycleScrollTo(barChartUtils.getXTimeType(mTimType).position2Time(barChartUtils.getDataCount() - (int) mChart.getHighestVisibleX()));
                    }
                }
            }
        });
    }

    private void initShowdataTitle() {
        // Heart rate shows only two summary rows (average and maximum), so rows 3 and 4 are
        // hidden.
        if (mDataType == DataType.Heart){
            text1.setText(getString(R.string.average_heart_rate));
            text2.setText(getString(R.string.max_heart_rate));
            detailLinear.setBackgroundResource(R.drawable.rectangle_white);
            detailedTitle_text.setText(getString(R.string.heartRate_title));
            detailedContent_text.setText(getString(R.string.heartRate_content));
            // The start-test button is hidden when a device is already connected as the screen
            // opens, and stays visible otherwise.
            if (K6BlueTools.isConnectOk()){
                ll_tv_start.setVisibility(View.GONE);
            }
			rl_3.setVisibility(View.GONE);
            rl_4.setVisibility(View.GONE);
        }else if (mDataType == DataType.STEP){
            text1.setText(getString(R.string.Comment_Steps));
            text2.setText(R.string.CE_SportTime);
            text3.setText(getString(R.string.Comment_Distance));
            text4.setText(getString(R.string.CE_Calories));
        }else if (mDataType == DataType.SLEEP){

            tipsImage.setVisibility(View.VISIBLE);
            detailLinear.setBackgroundResource(R.drawable.rectangle_blue);
            detailedTitle_text.setText(getString(R.string.Sleep_title));
            detailedContent_text.setText(getString(R.string.Sleep_content));
            text1.setText(R.string.deep_sleep);
            text2.setText(R.string.shallow_sleep);
            text3.setText(R.string.CE_StartTime);
            text4.setText(R.string.CE_EndTime);
            text5.setText(R.string.sleep_time_total);
            text6.setText(R.string.sleep_time_revive_times);
            rl_3.setVisibility(View.VISIBLE);
            rl_4.setVisibility(View.VISIBLE);
			ll_view5_6.setVisibility(View.VISIBLE);
        }
    }

    private void setIwData() {

        // The tab pager appears only when App.getLanguage() returns "iw". Otherwise both views are
        // hidden and date selection goes through the recycler alone.
        if("iw".equals(App.getLanguage())){
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            // Recomputed on every call, so week mode gets the week count rather than the day
            // count.
            dataCount = mTimType.time2Position(TimeEnum.START_DATE);
            // Loading indicator shown before the titles are built in the background.
            FitLoader.showLoading(this);
            RXJavaUtils.backProcessor(this, new OnRxJavaBackProcessorListenter<List<String>>() {
                @Override
                public void subscribe(ObservableEmitter<List<String>> emitter) {
                    try {
                        // Runs inside RXJavaUtils.backProcessor, which delivers the emitted list
                        // to onNext. Each label has ":" replaced by a line break and "-" removed.
                        dataTitls.clear();
                        for (int i = 0; i <= dataCount; i++) {
                            dataTitls.add(mTimType.getBarTimeStr(i).replace(":", "\n").replace("-",""));
                        }
                        // Titles were generated for positions 0 to dataCount. Reversing them makes
                        // tab index k stand for position dataCount − k, which matches the
                        // conversions in the tab listener below.
                        Collections.reverse(dataTitls);
                        emitter.onNext(dataTitls);

                    }catch (Exception e){
                        e.printStackTrace();
                        emitter.onNext(dataTitls);
                    }
                }

                @Override
                public void onNext(List<String> data) {
                    // The index dataCount + 1 is one past the last page. ViewPager clamps
                    // setCurrentItem to count − 1, so the last tab (position 0) ends up selected.
                    baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), dataCount+1,data);
                    viewPager.setAdapter(baseFragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    viewPager.setCurrentItem(dataCount+1);
                }


            });

            // Tab selection converts the tab index back to a time position and reloads the same
            // views as a day click in onItemClick does.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (mTimType == TimeEnum.WEEK){
                        // Tabs are ordered oldest-first, as in day mode below.
                        setWeekData(TimeEnum.WEEK.time2Position(TimeEnum.START_DATE) - tab.getPosition());
                    }else if (mTimType == TimeEnum.DAY){

                        int time2Position = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
                        // Example: with START_DATE at day position 100, tab 100 maps to day
                        // position 0 and tab 0 maps to day position 100.
                        long dayTime = TimeEnum.DAY.position2Time(time2Position - tab.getPosition());
                        selectDayTime = dayTime;
                        barChartUtils.reloadDayData(dayTime);
                        mChart.invalidate();
                        // Sleep and heart have their own views, which the bar chart reload does
                        // not refresh, so they are reloaded here for the same day.
                        if (mDataType == DataType.SLEEP){
                            showDaySleepData(TimeUtil.getOneDaySleepTimeStart(dayTime));
                        }
                        if (mDataType == DataType.Heart){
                            timeLoadDayHeart(dayTime);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }else{
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
    }


    private void setWeekData(int position) {
        // Week position converted to that week's start time.
        long weekStartTime = TimeEnum.WEEK.position2Time(position);
        long curWeekStart = TimeEnum.WEEK.long2longStart(System.currentTimeMillis());
        // Whole days elapsed since the current week began, truncated. For example, 2.5 days into
        // the week gives 2.
        long day = (System.currentTimeMillis() - curWeekStart)/(24*60*60*1000);
        // The chart is scrolled to the day position of the chosen week's start, minus one more
        // than the days elapsed in the current week.
        mChart.moveViewToX((TimeEnum.DAY.time2Position(weekStartTime) - (1 + day)));
        // Same call as weekStartTime above, so both hold the same value.
        long time = TimeEnum.WEEK.position2Time(position);
        L.e("liu","11111111 time= "+TimeUtil.long2String(time) + " WeekStartTime "+TimeUtil.long2String(weekStartTime)+" position "+position+" TimeEnum.DAY.time2Position(tWeekStartTime) "
                +TimeEnum.DAY.time2Position(weekStartTime)+" "+day);
        upWeekDataText(time);
    }

    /**
     * 滚动到指定位置
     *
     * @param time
     */
    private void recycleScrollTo(long time) {
        L.e("qob","recycleScrollTo: position= "+mTimType.time2Position(time)+" temp "+temp);
        L.e("qob","recycleScrollTo: count= "+mTimType.time2Position(TimeEnum.START_DATE));
        // Skips the reload when the drag lands on the position handled last time.
        if (temp != mTimType.time2Position(time)) {//同一个不执行
            // Converts the time to a recycler index as the START_DATE position minus the time's
            // position, then adds 3 because onItemClick subtracts 3. Example: a START_DATE
            // position of 100 and a time position of 98 give onItemClick(null, 5), which moves the
            // recycler to index 2.
            onItemClick(null, mTimType.time2Position(TimeEnum.START_DATE) - mTimType.time2Position(time) + 3);
        }

        // Stored even when the reload was skipped, so the next comparison uses the latest
        // position.
        temp = mTimType.time2Position(time);

        // The adapter highlight and RecyclerUtil's last position are updated on every call, so the
        // marked item follows the chart even on repeats.
        mAdapter.setCurpos(mTimType.time2Position(TimeEnum.START_DATE) - mTimType.time2Position(time));
        mAdapter.notifyDataSetChanged();
        recyclerUtil.setLastPosition(mTimType.time2Position(TimeEnum.START_DATE) - mTimType.time2Position(time));
    }


    private void loadBarChart() {
        // The recycler is rebuilt and BarChartUtils receives the current type and granularity
        // before any data reload, because both reloads use them.
        recyclerUtil.reloadRecycler(mTimType);
        barChartUtils.setDataType(mDataType);
        barChartUtils.setTimeType(mTimType);
        String start = System.currentTimeMillis() + "";
        L.e("rd95", "loadBarChart: start=" + start);
        // The bar chart is shown and the heart line chart hidden. Day-mode heart switches back
        // later through loadDayHeart or timeLoadDayHeart.
        mChart.setVisibility(View.VISIBLE);
        mLineChart.setVisibility(View.GONE);
        // Heart has a separate reload path in BarChartUtils. Every other metric uses reloadData.
        if (mDataType == DataType.Heart) {
            barChartUtils.reloadHeartData();
        }else {
            barChartUtils.reloadData();
        }
        L.e("rd95", "loadBarChart: ended= " + System.currentTimeMillis());
    }


    private void initRec() {
        // The adapter and RecyclerUtil get mTimType at creation. Later changes reach them through
        // recyclerUtil.reloadRecycler(mTimType).
        mAdapter = new RecyclerAdapter(mTimType);
        mAdapter.addOnItemClickListener(this);
        recyclerUtil = new RecyclerUtil(HistoryDataActivity.this,
                mRvNyr,
                mTimType,
                mAdapter);
    }

    /**
     * Light status-bar text, with ll_root_view passed as the title bar so the library can place it
     * below the status bar.
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(ll_root_view)
                .init();
    }

    private void initView() {
        // Must be found before initImmersionBar, which uses this view.
        ll_root_view = findViewById(R.id.ll_root_view);
        initImmersionBar();
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mIbBack = (ImageView) findViewById(R.id.ib_back);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvType.setTextColor(getResources().getColor(R.color.white));
        mRvNyr = (RecyclerView) findViewById(R.id.rv_nyr);
        mChart = findViewById(R.id.chart1);

        ll_view5_6 = findViewById(R.id.ll_view5_6);
        text5 = findViewById(R.id.text5);
        text6 = findViewById(R.id.text6);
        data_text_5 = findViewById(R.id.data_text_5);
        data_text_6 = findViewById(R.id.data_text_6);

        rl_1 = findViewById(R.id.rl_1);
        rl_2 = findViewById(R.id.rl_2);
        rl_3 = findViewById(R.id.rl_3);
        rl_4 = findViewById(R.id.rl_4);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(butterknife.R.id.text2);
        text3 = findViewById(R.id.text3);
        text4 = findViewById(R.id.text4);
        detailLinear = findViewById(R.id.detailLinear);
        detailedTitle_text = findViewById(R.id.detailedTitle_text);
        detailedContent_text = findViewById(R.id.detailedContent_text);
        tipsImage = findViewById(R.id.tipsImage);


        data_text_1 = findViewById(R.id.data_text_1);
        data_text_2 = findViewById(R.id.data_text_2);
        data_text_3 = findViewById(R.id.data_text_3);
        data_text_4 = findViewById(R.id.data_text_4);

        mSleepView = findViewById(R.id.sleep_data_view);

        mLlBarBg = findViewById(R.id.ll_barbg);
        // Requires the ll_barbg background to be a GradientDrawable; any other drawable type
        // throws ClassCastException here. The switch below recolors it for each metric.
        myGrad = (GradientDrawable) mLlBarBg.getBackground();

        mLineChart = findViewById(R.id.fragment_lineChart);

        View viewBg = findViewById(R.id.view_bg);
        findViewById(R.id.rl_dayswitch).setOnClickListener(this);
        findViewById(R.id.rl_weekswitch).setOnClickListener(this);
        // Read again here, independently of onCreate; the same extra decides both the layout and
        // the metric.
        int intExtra = getIntent().getIntExtra("dataType", 0);
        if (intExtra != 0){
            // These views are bound only on the non-step layout. On the step layout ll_tv_start
            // and xtvStart stay null, and the heart code that uses them runs only for extra 6.
            ll_tv_start = findViewById(R.id.ll_tv_start);
            xtvStart = findViewById(R.id.xtvStart);
            findViewById(R.id.ll_tv_start).setOnClickListener(this);
        }
        mDayWeekLL = findViewById(R.id.dayWeekLl);
        mDaySwitchIv = findViewById(R.id.iv_day_switch);
        mWeekSwitchIv = findViewById(R.id.iv_week_switch);
        mDaySwitchTv = findViewById(R.id.day_tv);
        mWeekSwitchTv = findViewById(R.id.week_tv);
        mIbBack.setOnClickListener(this);

        // The day/week switch is shown only for steps. Every other metric stays in day mode.
        if (intExtra != 0){
            mDayWeekLL.setVisibility(View.GONE);
        }else {
            mDayWeekLL.setVisibility(View.VISIBLE);
        }
        // Mapping of extra to metric: 0 steps, 2 sleep, 3 calorie, 4 duration, 5 distance, 6
        // heart. Any other value keeps the STEP default from the field.
        switch (intExtra) {
            case 0:
                mDataType = DataType.STEP;
                mTvType.setText(R.string.CE_Step);
                viewBg.setBackgroundColor(getResources().getColor(R.color.step_green));
                myGrad.setColor(getResources().getColor(R.color.step_green));
                ll_root_view.setBackgroundColor(getResources().getColor(R.color.step_green));
                break;
            case 2: //睡眠
                mDataType = DataType.SLEEP;
                mTvType.setText(R.string.Comment_Sleep);
                viewBg.setBackgroundColor(getResources().getColor(R.color.history_sleep));
                myGrad.setColor(getResources().getColor(R.color.history_sleep));
                mSleepView.setVisibility(View.VISIBLE);
                ll_root_view.setBackgroundColor(getResources().getColor(R.color.history_sleep));

                // sleepData is still null at this point, so the sleep view loads the current sleep
                // day. setData takes the start in seconds and returns the record it shows.
                if (sleepData==null) {
                    sleepData = mSleepView.setData(TimeUtil.getNowLongDaySleepTimeStart() / 1000);
                }
                upSleepDataText(sleepData);
                mChart.setVisibility(View.GONE);
                break;
            case 3: //卡路里
                mDataType = DataType.CALORIE;
                mTvType.setText(R.string.Comment_Calories);
                myGrad.setColor(getResources().getColor(R.color.calories));
                break;
            case 4: //时长
                mDataType = DataType.DURATION;
                mTvType.setText(R.string.CE_SportTime);
                myGrad.setColor(getResources().getColor(R.color.duration));
                break;
            case 5:
                mDataType = DataType.DISTANCE;
                mTvType.setText(R.string.Comment_Distance);
                myGrad.setColor(getResources().getColor(R.color.distance));
                break;
            case 6: //心跳
                mDataType = DataType.Heart;
                mTvType.setText(R.string.Comment_Heart);
                viewBg.setBackgroundColor(getResources().getColor(R.color.common_heart_red));
                myGrad.setColor(getResources().getColor(R.color.common_heart_red));
                // Heart loads today's samples at once, which also hides the bar chart and shows
                // the line chart.
                loadDayHeart();

                ll_root_view.setBackgroundColor(getResources().getColor(R.color.common_heart_red));
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Set before the move, so the onScrollStoped that follows this programmatic scroll does
        // not call onItemClick a second time.
        isClickTimeItem = true;
        // Callers pass the recycler index plus 3, and it is removed here. onScrollStoped and
        // recycleScrollTo both add the 3.
        recyclerUtil.move(position - 3);
        if (mTimType == TimeEnum.WEEK) {
            // The chart scroll uses position − 3 directly as a week position, while the summary
            // text below converts from the START_DATE week count.
            long weekStartTime = TimeEnum.WEEK.position2Time(position - 3);
            long curWeekStart = TimeEnum.WEEK.long2longStart(System.currentTimeMillis());
            long day = (System.currentTimeMillis() - curWeekStart)/(24*60*60*1000);
            mChart.moveViewToX((TimeEnum.DAY.time2Position(weekStartTime) - (1 + day)));

            int time2Position = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
            // Example: with START_DATE at week position 50, a click at position 5 gives week
            // position 50 − 5 + 3 = 48.
            long tWeekStartTime = TimeEnum.WEEK.position2Time(time2Position-position+3);
            L.e("liu","11111111 time= "+TimeUtil.long2String(tWeekStartTime) + " WeekStartTime "+TimeUtil.long2String(weekStartTime)+" position "+position+" TimeEnum.DAY.time2Position(tWeekStartTime) "
                    +TimeEnum.DAY.time2Position(weekStartTime)+" "+day);
            upWeekDataText(tWeekStartTime);
        } else if (mTimType == TimeEnum.MONTH) {
            // Month mode moves the chart to the week position of the month's start, minus 4. No
            // summary text is updated in this mode.
            long startTime = TimeEnum.MONTH.position2Time(position-3);
            mChart.moveViewToX(TimeEnum.WEEK.time2Position(startTime)-4);
            L.e("liu","222222222222  startTime="+TimeUtil.long2String(startTime));
        } else {
            int time2Position = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
            // Example: with START_DATE at day position 400, a click at position 10 selects day
            // position 393.
            long dayTime = TimeEnum.DAY.position2Time(time2Position - position+3);
            L.e("liu","3333333333333  startTime="+TimeUtil.long2String(dayTime));
            selectDayTime = dayTime;
            // The chart and panels reload only while the recycler can still scroll left. Otherwise
            // the previous day's data stays on screen.
            if (mRvNyr.canScrollHorizontally(-1)) {
                barChartUtils.reloadDayData(dayTime);
                mChart.invalidate();

                if (mDataType == DataType.SLEEP) {
                    showDaySleepData(TimeUtil.getOneDaySleepTimeStart(dayTime));
                }

                if (mDataType == DataType.Heart){
                    timeLoadDayHeart(dayTime);
                }
            }
            L.e("rd95", "reloadDayData: ended=" + System.currentTimeMillis());

        }
    }

    /**
     * 日睡眠数据
     */
    private void showDaySleepData(long startTime) {
        // The sleep view takes seconds, while TimeUtil returns milliseconds.
        long second = startTime / 1000;

        // The returned record is kept in the field so later text updates use it.
        sleepData = mSleepView.setData(second);
        upSleepDataText(sleepData);
    }

    private void upSleepDataText(SleepData sleepData) {
        if (sleepData != null) {
            // Total sleep is deep plus light time. ExerciseUtil.getHourAndMin returns an array
            // whose [0] is shown as hours and [1] as minutes.
            int[] sleepTime = ExerciseUtil.getHourAndMin(sleepData.getDeepTime()+sleepData.getLightTime());
            data_text_5.setText(sleepTime[0] + " " + getString(R.string.Comment_Hour) + " " + sleepTime[1] + " " + getString(R.string.Comment_Min));
            data_text_6.setText(""+sleepData.getRevivetimes());

            int[] deepTime = ExerciseUtil.getHourAndMin(sleepData.getDeepTime());
            data_text_1.setText(deepTime[0] + " " + getString(R.string.Comment_Hour) + " " + deepTime[1] + " " + getString(R.string.Comment_Min));

            int[] lightTime = ExerciseUtil.getHourAndMin(sleepData.getLightTime());
            data_text_2.setText(lightTime[0] + " " + getString(R.string.Comment_Hour) + " " + lightTime[1] + " " + getString(R.string.Comment_Min));

            // Start and end are stored in seconds. Multiplying by 1000L keeps the product in long
            // for the formatter.
            data_text_3.setText(TimeUtil.long2String(sleepData.getStartTime() * 1000L, "HH:mm"));
            data_text_4.setText(TimeUtil.long2String(sleepData.getEndTime() * 1000L, "HH:mm"));
        } else {
            // No record for the day: zero durations and placeholder times.
            data_text_1.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "0" + " " + getString(R.string.Comment_Min));
            data_text_2.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "0" + " " + getString(R.string.Comment_Min));
            data_text_3.setText("--:--");
            data_text_4.setText("--:--");
            data_text_5.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "0" + " " + getString(R.string.Comment_Min));
            data_text_6.setText("0"+" ");
        }
    }

    /**
     * Only steps, sleep and heart have weekly summaries. Calorie, duration and distance leave the
     * texts unchanged.
     */
    private void upWeekDataText(long time) {
        if (mDataType == DataType.STEP) {
            updateStepWeekText(time);
        } else if (mDataType == DataType.SLEEP) {
            updateSleepWeekText(time);
        }else if (mDataType == DataType.Heart){
            updateHearWeekText(time);
        }
    }

    private void updateSleepWeekText(long time) {
        // The week spans the start plus 6 days. 6 × 24 × 60 × 60 × 1000 = 518,400,000 ms, which
        // fits in an int. The sleep query takes this range in seconds.
        long end = time + 6 * 24 * 60 * 60 * 1000;
        List<SleepData> sleepDataList = DataManagerFactory.getInstance().getSleepDataManager().getDataList(SharedPreferenceUtils.getInstance().getUserId() + "",
                SharedPreferenceUtils.getInstance().getBlueAddress(),
                new long[]{time / 1000, end / 1000});
        // An empty result resets only the first two rows; rows 3 and 4 keep their previous text.
        if (sleepDataList.size() == 0) {
            data_text_1.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "0" + " " + getString(R.string.Comment_Min));
            data_text_2.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "0" + " " + getString(R.string.Comment_Min));
        } else {
            int deepTime = 0;
            int lightTime = 0;
            for (SleepData sleepData : sleepDataList) {
                deepTime = deepTime + sleepData.getDeepTime();
                // Light time here is sleepTime minus deepTime, while the day view reads
                // getLightTime directly.
                lightTime = lightTime + (sleepData.getSleepTime() - sleepData.getDeepTime()); //浅睡
            }
            if (deepTime == 0 && lightTime == 0) {
                data_text_1.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "0" + " " + getString(R.string.Comment_Min));
                data_text_2.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "0" + " " + getString(R.string.Comment_Min));
                data_text_3.setText("--:--");
                data_text_4.setText("--:--");
            } else {
                // Averaged per record with integer division. For example, deep times of 120 and 61
                // average to 181 / 2 = 90.
                deepTime /= sleepDataList.size();
                int[] deepSleepTime = ExerciseUtil.getHourAndMin(deepTime);
                data_text_1.setText(deepSleepTime[0] + " " + getString(R.string.Comment_Hour) + " " + deepSleepTime[1] + " " + getString(R.string.Comment_Min));

                lightTime /= sleepDataList.size();
                int[] lightSleepTime = ExerciseUtil.getHourAndMin(lightTime);
                data_text_2.setText(lightSleepTime[0] + " " + getString(R.string.Comment_Hour) + " " + lightSleepTime[1] + " " + getString(R.string.Comment_Min));
            }
        }
    }

    private void updateStepWeekText(long time) {
        // Same week span, but this query takes milliseconds.
        long end = time + 6 * 24 * 60 * 60 * 1000;
        List<DevDaySport> sportStepDataList = DataManagerFactory.getInstance().getDevSportDataManager().getDayDataList(SharedPreferenceUtils.getInstance().getUserId() + "", time,end, SharedPreferenceUtils.getInstance().getBlueAddress());
        int steps = 0;
        int duration = 0;
        int calories = 0;
        int distance = 0;
        for (DevDaySport devSport : sportStepDataList) {
            steps = steps + devSport.getWalkSteps();
            duration = duration + devSport.getDuration();
            calories = calories + devSport.getCalories();
            distance = distance + devSport.getDistance();
        }
        data_text_1.setText(steps + " " + getString(R.string.liu_steps));
        // Durations from 1 to 59 are rounded up to one minute. Zero falls through to the else
        // branch and shows 0 hours 0 minutes.
        if (duration > 0 && duration < 60) {
            data_text_2.setText("0" + " " + getString(R.string.Comment_Hour) + " " + "1" + " " + getString(R.string.Comment_Min));
        } else {
            // Despite its name, hour holds minutes here. For example, 5400 gives 90 minutes, shown
            // as 1 hour 30 minutes.
            int hour = duration / 60;
            int h = hour / 60;
            int min = hour % 60;
            data_text_2.setText(h + " " + getString(R.string.Comment_Hour) + " " + min + " " + getString(R.string.Comment_Min));
        }

        // Distance is converted and labelled through UnitUtil, and calories are formatted by
        // TimeUtil.tranK2.
        data_text_3.setText(TimeUtil.tranStr(UnitUtil.getDistance(distance)) + " " + UnitUtil.getDistanceUnit());
        data_text_4.setText(TimeUtil.tranK2(calories) + " " + getString(R.string.Comment_CalorieBig));
    }

    private void updateHearWeekText(long time) {
        long end = time + 6 * 24 * 60 * 60 * 1000;
        // Heart day summaries for the week. Times are passed as strings in milliseconds.
        List<HeartDayData> DayDatas = DataManagerFactory.getInstance().getHeartDataManager().getDayDataList(
                SharedPreferenceUtils.getInstance().getUserId() + "",
                time+"",
                end+"",
                "0",
                SharedPreferenceUtils.getInstance().getBlueAddress()
        );
        int count = 0;
        int heart = 0;
        int maxHeart = 0;
        // The maximum shown is the largest of the daily maxima.
        for (HeartDayData heartDayData : DayDatas) {
            heart += heartDayData.getAvgHeart();
            count += heartDayData.getCount();
            if (maxHeart < heartDayData.getMaxHeart()){
                maxHeart = heartDayData.getMaxHeart();
            }
        }

        // A zero total count shows "--" on both rows and avoids dividing by zero.
        if (count != 0){
            data_text_1.setText(heart/count+" bpm");
            data_text_2.setText(maxHeart+" bpm");
        }else {
            data_text_1.setText("-- bpm");
            data_text_2.setText("-- bpm");
        }
    }


    /**
     * Marks that the current recycler movement came from a click, so onScrollStoped does not
     * select the item again.
     */
    private boolean isClickTimeItem;

    @Override
    public void onScrollStoped(int pos) {
        Log.e("qob", "onScrollStoped " + pos);
        // Only a scroll the user made selects the item it rests on. pos + 3 matches the offset
        // onItemClick removes.
        if (!isClickTimeItem){
            onItemClick(null, pos + 3);
        }
        // Cleared on every stop, so the next user scroll is handled normally.
        isClickTimeItem = false;
    }


    private boolean requestExternalStoragePermission() {
        // From API 33, image access needs READ_MEDIA_IMAGES instead of the old storage pair.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // 如果没有READ_MEDIA_IMAGES权限，则申请该权限
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 3);
                // false means a request is pending. The share resumes in
                // onRequestPermissionsResult once the user answers.
                return false;
            } else {
                return true;
            }
        }
        // If either permission is missing, both are requested together under request code 3.
        if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有READ_EXTERNAL_STORAGE权限，则申请该权限
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 3 matches both requests made in requestExternalStoragePermission.
            case 3: {
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above only one permission was requested, so only the first
                    // result is checked.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission was granted
                        onRightBtnClickMy(null);
                    } else {
                        // A denial resets the share consent flag, so the next share tap shows the
                        // consent dialog again.
                        SharedPreferenceUtils.getInstance().setAllowShareData(false);
                    }
                    return;
                }
                // Below API 33 both read and write must be granted before the share restarts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("qob", "coarse location permission granted");
                    onRightBtnClickMy(null);
                }else {
                    Log.e("qob", "coarse location permission not granted");
                    SharedPreferenceUtils.getInstance().setAllowShareData(false);
                }
            }

            break;
        }
    }


    public void onRightBtnClickMy(View view) {
        // A stored consent flag gates sharing. Without it a dialog asks first.
        if (SharedPreferenceUtils.getInstance().getAllowShareData()) {
            // Permissions are checked only when V2SystemUtils.systemAbove6() is true. A pending
            // request stops here and the result callback restarts this method.
            if (V2SystemUtils.systemAbove6() && !requestExternalStoragePermission()) {
                return;
            }
            share();
        } else {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setText(getString(R.string.Comment_Tip), getString(R.string.shareNeedPictureAuthor), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
            customDialog.setOnLeftBtnListener(v -> customDialog.dismiss());
            // Confirming stores consent and re-enters this method, which then goes on to the
            // permission check and share.
            customDialog.setOnRightBtnListener(v -> {
                SharedPreferenceUtils.getInstance().setAllowShareData(true);
                onRightBtnClickMy(null);
                customDialog.dismiss();
            });
            // Not cancelable, so only the two buttons can close the dialog.
            customDialog.setCancelable(false);
            customDialog.show();
        }
    }

    private void share() {
        shareBitmap();
    }


    public void shareBitmap() {

        // The screenshot is taken before any file work, so it captures the screen as it currently
        // looks.
        Bitmap bitmap = ScreenShot.takeScreenShot(this);
        try {

            Uri imageUri;
            Intent sendIntent;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android Q and above the image goes into the app-specific external directory,
                // named by the current time in milliseconds.
                String path = getExternalFilesDir(null) + "/" + System.currentTimeMillis() + ".png";
                File file = new File(path);
                ScreenShot.save(bitmap, file, Bitmap.CompressFormat.PNG, false);
                imageUri = getFileProvider(HistoryDataActivity.this, file);
            } else {
                // Older versions write to a folder on shared external storage, which is why the
                // storage permissions were requested first.
                String path = Environment.getExternalStorageDirectory() + "/SongGuo/" + System.currentTimeMillis() + ".png";
                File file = new File(path);
                ScreenShot.save(bitmap, file, Bitmap.CompressFormat.PNG, false);
                // From Android N a content URI from FileProvider is used. Earlier versions pass a
                // plain file URI.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    imageUri = getFileProvider(HistoryDataActivity.this, file);
                } else {
                    imageUri = Uri.fromFile(new File(path));
                }
            }

            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("image/*");

            sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            Intent resInfoIntent = Intent.createChooser(sendIntent, "Share File");
            // Read and write access is granted on the URI to every activity the chooser query
            // returns, so the receiving app can open the content URI.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(resInfoIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Request code 99. onActivityResult only calls super, so the share result is ignored.
            startActivityForResult(resInfoIntent, 99);
        } catch (Exception e) {
            e.printStackTrace();

        }



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public static Uri getFileProvider(Context context, File file) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".ydFileProvider", file);
        // Read access is also granted on the URI to one fixed package, besides the grants made in
        // shareBitmap.
        context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri;
    }
    public static final String getDirPath() {
        File pathFile = App.getInstance().getExternalFilesDir("UploadImage");
        // Creates the UploadImage directory on first use so callers can write into it directly.
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        return pathFile.getAbsolutePath();
    }

    /**
     * 获取新图片路径
     */
    public static final String getNewPhotoPath() {
        // Named by the current time in milliseconds, so two calls within the same millisecond
        // return the same path.
        return getDirPath() + "/" + System.currentTimeMillis() + ".jpg";
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ll_tv_start:
                // Sends 1 to start and 0 to stop live heart rate on the device, and swaps the
                // button label.
                if (K6BlueTools.isConnectOk()) {
                    // isActive flips on each tap: the first tap starts the test (1) and shows the
                    // stop label. A tap while no device is connected only shows a toast.
                    if (!isActive){
                        isActive = true;
                        xtvStart.setText(R.string.end_test);
                        K6BlueTools.send_k6_data_type_real_hr(1);

                    }else {
                        isActive = false;
                        xtvStart.setText(R.string.begin_test);
                        K6BlueTools.send_k6_data_type_real_hr(0);
                    }
                }else {
                    ToastUtil.showToast(getApplication(), R.string.device_not_connected);
                }
                break;

            case R.id.rl_dayswitch:

                // Day mode: the day icon and text are highlighted, the week ones dimmed.
                type = 1;
                mDaySwitchIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_day_click));
                mDaySwitchTv.setTextColor(getResources().getColor(R.color.step_green));
                mWeekSwitchIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_week_normal));
                mWeekSwitchTv.setTextColor(getResources().getColor(R.color.ota_textcolor));
                mTimType = TimeEnum.DAY;
                // Sleep in day mode uses the sleep view instead of the bar chart.
                if (mDataType == DataType.SLEEP) {
                    mSleepView.setVisibility(View.VISIBLE);
                    mChart.setVisibility(View.GONE);
                }

                // Day-mode heart draws the line chart directly and only rebuilds the recycler.
                // Every other metric goes through loadBarChart.
                if (mDataType == DataType.Heart){
                    loadDayHeart();
                    recyclerUtil.reloadRecycler(mTimType);
                }else {
                    loadBarChart();
                }
                // Rebuilds the tab titles for the new granularity. It does nothing visible unless
                // the language is "iw".
                setIwData();
                break;
            case R.id.rl_weekswitch:

                type = 2;
                mDaySwitchIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_day_normal));
                mDaySwitchTv.setTextColor(getResources().getColor(R.color.ota_textcolor));
                mWeekSwitchIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_week_click));
                mWeekSwitchTv.setTextColor(getResources().getColor(R.color.step_green));
                mTimType = TimeEnum.WEEK;
                // Sleep in week mode shows weekly bars instead of the single-night view.
                if (mDataType == DataType.SLEEP) {
                    mSleepView.setVisibility(View.GONE);
                    mChart.setVisibility(View.VISIBLE);
                }

                setIwData();
                loadBarChart();
                // The week summary starts from the current week's start, taken from
                // TimeUtil.long2longWeekStart.
                upWeekDataText(TimeUtil.long2longWeekStart(Calendar.getInstance().getTimeInMillis(),2));
                break;

        }
        // Runs after every click, including back and the test toggle.
        mChart.invalidate();
    }


    //更新步行数据UI
    private void upStepText(DevSport bean) {
        // Day-mode step summary, filled from the DevSport that BarChartUtils delivers through
        // sendData.
        data_text_1.setText(bean.getWalkSteps() + " " + getString(R.string.liu_steps));
        // Example: 45 shows 1 minute, 1800 shows 30 minutes, and 3725 shows 1 hour 2 minutes. Zero
        // shows 0 minutes.
        if (bean.getDuration() > 0 && bean.getDuration() < 60) {
            data_text_2.setText("1" + " " + getString(R.string.Comment_Min));
        } else if (bean.getDuration() < 60 * 60) {
            data_text_2.setText(bean.getDuration() / 60 + " " + getString(R.string.Comment_Min));
        } else {
            int h = bean.getDuration() / 60 / 60;
            int min = bean.getDuration() / 60 % 60;
            data_text_2.setText(h + " " + getString(R.string.Comment_Hour) + " " + min + " " + getString(R.string.Comment_Min));
        }

        data_text_3.setText(TimeUtil.tranStr(UnitUtil.getDistance(bean.getDistance())) + " " + UnitUtil.getDistanceUnit());
        data_text_4.setText(TimeUtil.tranK2(bean.getCalories()) + " " + getString(R.string.Comment_CalorieBig));
    }

    @Override
    public void sendData(Object data) {
        // data is logged through toString first, so a null argument throws before the type check.
        L.e("liu","sendData = "+data.toString());
        // Only DevSport objects in step mode update the texts. All other deliveries are ignored.
        if (data instanceof DevSport && mDataType == DataType.STEP) {
            upStepText((DevSport) data);
        }
    }

    /**
     * 加载日心率
     */
    private void loadDayHeart() {
        Log.e("qob","loadDayHeart");
        mChart.setVisibility(View.GONE);
        mLineChart.setVisibility(View.VISIBLE);
        // The shared list is emptied before today's samples are added.
        if (mHeartDataList!=null && mHeartDataList.size()>0) {
            mHeartDataList.clear();
        }
        // Queries today from its start to 24 hours later, in milliseconds.
        long nowLongDayStart = TimeUtil.getNowLongDayStart();
        mHeartDataList.addAll(DataManagerFactory.getInstance().getHeartDataManager().getDataList(new String[]{SharedPreferenceUtils.getInstance().getUserId()+"",
                nowLongDayStart+"",
                (nowLongDayStart + 24 * 60 * 60 * 1000)+"",
                "0",
                SharedPreferenceUtils.getInstance().getBlueAddress()}));
        int maxHeart = 0;
        int aveHeart = 0;
        for (HeartData hearteData:mHeartDataList) {
            // Each start time goes through getMonmentTime before setLineChartData compares it with
            // exact slot times.
            hearteData.setStartTime(BaseDataManager.getMonmentTime(hearteData.getStartTime()));
            if (maxHeart < hearteData.getHeartNumber()){
                maxHeart = hearteData.getHeartNumber();
            }
            aveHeart += hearteData.getHeartNumber();
            Log.e("qob","heartData: "+hearteData.getHeartNumber()+" time "+hearteData.getStartTime());
        }

        // Fewer than two samples are dropped. For example, a single reading of 80 clears the list,
        // so no point is drawn and both texts show "--". Readings of 70 and 90 show an average of
        // 80 and a maximum of 90.
        if (mHeartDataList!=null && mHeartDataList.size()<2) {
            mHeartDataList.clear();
        }
        // The average is the integer sum divided by the sample count. It is computed only when
        // samples remain after the check above.
        if (aveHeart > 0 && mHeartDataList != null && mHeartDataList.size()>0) {
            upHeartText(aveHeart / mHeartDataList.size(), maxHeart);
        }else {
            upHeartText(0,0);
        }
        // Slot offset 0: the x values run from 0 to 143 for today.
        setLineChartData(0,nowLongDayStart);
    }

    private void timeLoadDayHeart(long dayTime) {
        mChart.setVisibility(View.GONE);
        mLineChart.setVisibility(View.VISIBLE);
        // The line chart is cleared before the chosen day's data is loaded.
        mLineChart.clear();
        if (mHeartDataList!=null && mHeartDataList.size()>0) {
            mHeartDataList.clear();
        }

        // Same query as loadDayHeart, for the chosen day instead of today.
        mHeartDataList.addAll(DataManagerFactory.getInstance().getHeartDataManager().getDataList(new String[]{
                SharedPreferenceUtils.getInstance().getUserId()+"",
                dayTime+"",
                (dayTime + 24 * 60 * 60 * 1000)+"",
                "0",
                SharedPreferenceUtils.getInstance().getBlueAddress()}));
        int maxHeart = 0;
        int aveHeart = 0;
        for (HeartData hearteData :mHeartDataList) {
            hearteData.setStartTime(BaseDataManager.getMonmentTime(hearteData.getStartTime()));

            if (hearteData.getHeartNumber() > maxHeart){
                maxHeart = hearteData.getHeartNumber();
            }
            aveHeart += hearteData.getHeartNumber();
        }

        Log.e("qob","timeLoadDayHeart "+mHeartDataList.size()+" time "+dayTime);
        if (mHeartDataList!=null && mHeartDataList.size()<2) {
            mHeartDataList.clear();
        }

        // The chart is drawn before the texts are updated; both use the list after the two-sample
        // check.
        setLineChartData(0,dayTime);

        // Fewer than two samples, or a zero sum, shows "--" on both rows.
        if (aveHeart > 0 && mHeartDataList != null && mHeartDataList.size()>=2){
            if (aveHeart > 0 && mHeartDataList!=null && mHeartDataList.size()>0) {
                upHeartText(aveHeart / mHeartDataList.size(), maxHeart);
            }else {
                upHeartText(0,0);
            }
        }else {
            upHeartText(0,0);
        }

    }

    /**
     * A value of zero or below is shown as "-- bpm".
     */
    private void upHeartText(int aveHeart, int maxHeart) {
        if (aveHeart>0) {
            data_text_1.setText(aveHeart + " bpm");
        }else {
            data_text_1.setText("-- bpm");
        }
        if (maxHeart>0) {
            data_text_2.setText(maxHeart + " bpm");
        }else {
            data_text_2.setText("-- bpm");
        }
    }


    private void initLineChart() {
        mLineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // The highlight is cleared whenever a gesture ends, so the marker shows only while
                // touching.
                mLineChart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });

        mLineChart.setDrawGridBackground(false);
        // enable touch gestures
        mLineChart.setTouchEnabled(true);
        // enable scaling and dragging
        mLineChart.setDragEnabled(true);
        // With scaling disabled below, the chart stays at its unscaled view of the full day.
        mLineChart.setScaleMinima(1f, 0f);

        // All zoom gestures are off, leaving dragging as the only interaction.
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setAutoScaleMinMaxEnabled(false);
        mLineChart.setPivotX(1f);

        mLineChart.setPinchZoom(false);
        mLineChart.setBackgroundColor(Color.parseColor("#01000000"));
        mLineChart.setDrawGridBackground(false);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);

        mLineChart.setBorderColor(Color.parseColor("#00000000"));
        mLineChart.setDrawBorders(false);
        //拉伸 最大的拉伸倍数
        mLineChart.getViewPortHandler().setMaximumScaleX(4f);
        Description description = mLineChart.getDescription();
        description.setEnabled(false);

        Legend l = mLineChart.getLegend();
        //设置显示类型；LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        l.setForm(Legend.LegendForm.EMPTY);
        // The legend is enabled with an empty form, after getLegend().setEnabled(false) above;
        // this later call decides its state.
        l.setEnabled(true);

        // The marker uses the custom_marker_view layout and appears for the highlighted entry.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mLineChart.setMarker(mv);

        // X轴设置显示位置在底部
        XAxis xAxis01 = mLineChart.getXAxis();
        xAxis01.setTextColor(Color.WHITE);
        xAxis01.setAxisLineColor(0x66FFFFFF);
        xAxis01.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis01.setDrawGridLines(false);
        // Granularity 1 with a high label count asks the formatter about many integer positions.
        // Only the five values matched below produce text.
        xAxis01.setGranularity(1f);
        xAxis01.setLabelCount(120);

        xAxis01.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values outside the 144 slots are clamped to "00:00" below 0 and "23:59" at 144
                // or above.
                if (value < 0 || value >= 144) {
                    if (value < 0) {//查看00:00
                        return "00:00";
                    } else {
                        return "23:59";
                    }

                } else {
                    // Only slot indices 0, 30, 70, 110 and 140 get hour labels. Every other index
                    // returns an empty string, so its tick shows no text.
                    if ((int) value == 00) {//查看00:00
                        return "00:00";
                    } else if ((int) value == 5 * 6) {//查看06:00
                        return "06:00";
                    } else if ((int) value == 70) {//查看12:00
                        return "12:00";
                    } else if ((int) value == 18 * 6 + 2) {//查看18:00
                        return "18:00";
                    } else if ((int) value == 140) {//查看24:00
                        return "24:00";
                    } else {
                        return "";//其他不显示
                    }
                }
            }
        });

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setAxisLineColor(0x00FFFFFF);
        leftAxis.setGridColor(0x66FFFFFF);

        // 自定义辅助虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setTextColor(Color.WHITE);
        // 设置起点坐标
        leftAxis.setAxisMinimum(10);
        // Fixed range from 10 to 220. The axis does not adjust to the data.
        leftAxis.setAxisMaximum(220);
        // 表示了Y轴上面空出来的面积（占Y轴值的百分比）。
        leftAxis.setSpaceBottom(0);
        leftAxis.setSpaceTop(40);
        leftAxis.setLabelCount(5);
        // Labels drop the fraction, so 62.5 shows as 62.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });

    }


    /**
     * Builds the heart line from mHeartDataList as 144 ten-minute slots starting at dayTime. The x
     * value of each entry is startTime plus the slot index.
     */
    private void setLineChartData(int startTime, long dayTime) {
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        float val = startTime;
        // Formats a matched sample's time as the HH:mm label carried by its HeartEntry.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        for (int i = 0; i < 144; i++) {
            val = startTime + i;
            boolean isExis = false;
            // Example: slot 3 checks dayTime + 3 × 10 × 60 × 1000 = dayTime + 1,800,000 ms, that
            // is 00:30 when dayTime is midnight.
            long checkTime =  dayTime + i * 10*60 * 1000;
            // Linear scan that stops at the first sample whose start time equals the slot exactly.
            // Later duplicates for the same slot are ignored.
            for (int j = 0; j < mHeartDataList.size(); j++) {
                if (mHeartDataList.get(j).getStartTime() == checkTime){
                    String dateStr = sdf.format(new Date(mHeartDataList.get(j).getStartTime()));
                    values.add(new HeartEntry(val, mHeartDataList.get(j).getHeartNumber(), dateStr, 2));

                    isExis = true;
                    break;
                }
            }
            // A slot with no sample gets value 0 and an empty label, so the line drops to 0 there.
            if (!isExis){
                String dateStr = "";
                values.add(new HeartEntry(val, 0, dateStr, 2));
            }
        }
        // create a dataset and give it a type
        if (values.size() > 0) {
            LineDataSet dataSet = new LineDataSet(values,"");
            //RGB 颜色
            dataSet.setColors(new int[]{getResources().getColor(R.color.white)});
            dataSet.setHighLightColor(0x66FFFFFF);

            // Cubic Bézier smoothing without circles, drawn as a white curve.
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setDrawCircles(false);

            dataSets.add(dataSet);
        }
        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        data.setValueTextSize(10f);
        // Values are not printed on the points; they appear only through the marker.
        data.setDrawValues(false);
        // set data
        mLineChart.setData(data);
        // Scrolls to x = values.size(), the right end of the day.
        mLineChart.moveViewToX(values.size());
        mLineChart.invalidate();
    }

}
