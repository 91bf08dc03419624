package cn.dradanor.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.proxy.K6SendDataManager;
import ce.com.cenewbluesdk.standin.StandInWatch;

import cn.com.solsato.R;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.utils.GpsSportHelper.GpsSportService;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.HomeHistory.HistoryDataActivity.DataType;
import cn.ralravik.activity.history.BarChartUtils;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.manager.DevSportDataManager;
import cn.ralravik.data.manager.HeartDataManager;
import cn.ralravik.data.sql.entity.DevDaySport;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.HeartDayData;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeEnum;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.view.ScreenCheck;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The health, history and workout screens, opened as the user reaches them, show each control
 * apart from the others with its word or image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class HealthWorkoutScreensTest {

    @Before
    public void loggedIn() throws Exception {
        DeviceSettingsScreensTest.freshViewModelFactory();
        SharedPreferenceUtils.getInstance().setUserId(7);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the next screen of this class the caller started, as the system would. */
    private static Activity open(Activity caller, Class<? extends Activity> cls) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(caller).getNextStartedActivity();
        }
        assertNotNull(cls.getSimpleName() + " not started", next);
        Activity screen = Robolectric.buildActivity(cls, next).setup().get();
        idle(1);
        return screen;
    }

    private static FragmentActivity mainOnTab(int tab) {
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
        idle(1);
        return main;
    }

    /** The home cards' screens; blood oxygen and pressure with a reading the linked watch measured. */
    @Test
    public void homeCardsOpenLaidOutHealthScreens() throws Exception {
        LinkedWatch.linked();
        FragmentActivity main = mainOnTab(0);
        int[] histories = {R.id.fl_rootview, R.id.rl_heart, R.id.rl_sleep};
        for (int card : histories) {
            main.findViewById(card).performClick();
            Activity history = open(main, HistoryDataActivity.class);
            ScreenCheck.assertShown(history);
        }

        int[] measured = {R.id.rl_blood_oxygen, R.id.rl_blood_pressure};
        Class<?>[] screens = {V2BloodOxygenActivity.class, V2BloodPressureActivity.class};
        for (int i = 0; i < measured.length; i++) {
            main.findViewById(measured[i]).performClick();
            Activity screen = open(main, screens[i].asSubclass(Activity.class));
            TextView start = screen.findViewById(R.id.xtvStart);
            assertEquals(screen.getString(R.string.begin_test), start.getText().toString());
            start.performClick();
            idle(3);
            RecyclerView readings = screen.findViewById(R.id.sport_record_recyView);
            assertEquals(1, readings.getChildCount());
            ScreenCheck.assertShown(screen);
        }

        main.findViewById(R.id.rl_blood_sugar).performClick();
        ScreenCheck.assertShown(open(main, V2BloodSugarActivity.class));
        main.findViewById(R.id.rl_ecg).performClick();
        ScreenCheck.assertShown(open(main, V2ECGActivity.class));
    }

    /** The blood pressure screen opened before the watch links offers to start once it links. */
    @Test
    public void bloodPressureStartShowsOnceTheWatchLinks() throws Exception {
        LinkedWatch.inRange();
        Activity screen = Robolectric.buildActivity(V2BloodPressureActivity.class).setup().get();
        View start = screen.findViewById(R.id.ll_tv_start);
        assertEquals(View.GONE, start.getVisibility());
        LinkedWatch.connect();
        assertEquals(View.VISIBLE, start.getVisibility());
    }

    /** A stored night with a stage the bar has no colour for ("1", fell asleep) still draws. */
    @Test
    public void sleepHistoryDrawsANightWithAFellAsleepSegment() {
        long evening = TimeUtil.getNowLongDaySleepTimeStart() / 1000 + 3600;
        SleepData night = new SleepData();
        night.setUserId("7");
        night.setSleepDay(evening);
        night.setStartTime(evening);
        night.setEndTime(evening + 3 * 3600);
        night.setSleepTime(180);
        night.setSleepDetail("[{\"1\":60},{\"2\":60},{\"3\":60}]");
        DataManagerFactory.getInstance().getSleepDataManager().saveData(night);
        Activity history = Robolectric.buildActivity(HistoryDataActivity.class,
                new Intent().putExtra("dataType", 2)).setup().get();
        View bar = history.findViewById(R.id.sleep_data_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** With the watch linked after the heart history opened, the first tap on the test starts it. */
    @Test
    public void heartHistoryFirstTestTapStartsTheWatchMeasuring() throws Exception {
        StandInWatch watch = LinkedWatch.inRange();
        Activity history = Robolectric.buildActivity(HistoryDataActivity.class,
                new Intent().putExtra("dataType", 6)).setup().get();
        LinkedWatch.connect();
        history.findViewById(R.id.ll_tv_start).performClick();
        idle(1);
        assertEquals(history.getString(R.string.end_test), ((TextView) history.findViewById(R.id.xtvStart)).getText().toString());
        assertArrayEquals(new K6_DATA_TYPE_HR_CONTROL(K6SendDataManager.MEASURE_HR, 1).getBytes(),
                watch.getLastReceived(K6_DATA_TYPE_HR_CONTROL.DATA_TYPE).getData());
    }

    /** Per-week heart bars: a week a later record closes shows its average, a week of no readings 0. */
    @Test
    public void weeklyHeartBarsShowEachWeeksAverageAndZeroForAWeekWithoutReadings() {
        HeartDataManager hearts = DataManagerFactory.getInstance().getHeartDataManager();
        hearts.saveData(new HeartDayData(TimeEnum.WEEK.getTimeStart(3), "7", 0, 150, 80, 70, 2, LinkedWatch.MAC));
        hearts.saveData(new HeartDayData(TimeEnum.WEEK.getTimeStart(2), "7", 0, 0, 0, 0, 0, LinkedWatch.MAC));
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        new BarChartUtils(chart, chart.getContext(), DataType.Heart, TimeEnum.MONTH, null).reloadHeartData();
        int thisWeek = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
        IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        assertEquals(75, bars.getEntryForIndex(thisWeek - 3).getY(), 0);
        assertEquals(0, bars.getEntryForIndex(thisWeek - 2).getY(), 0);
    }

    /** The steps week chart shown again from its cache keeps yesterday's bar and adds today's after it. */
    @Test
    public void cachedWeeklyStepsChartKeepsYesterdayAndAddsToday() {
        SharedPreferenceUtils.getInstance().setBlueAddress(LinkedWatch.MAC);
        DevSportDataManager sports = DataManagerFactory.getInstance().getDevSportDataManager();
        sports.saveData(new DevDaySport(TimeUtil.long2String(TimeEnum.DAY.getTimeStart(1), "yyyy-MM-dd"), "7", 4000, 0, 0, 0, 0, LinkedWatch.MAC));
        sports.saveData(new DevDaySport(TimeUtil.long2String(TimeEnum.DAY.getTimeStart(0), "yyyy-MM-dd"), "7", 2500, 0, 0, 0, 0, LinkedWatch.MAC));
        Activity history = Robolectric.buildActivity(HistoryDataActivity.class,
                new Intent().putExtra("dataType", 0)).setup().get();
        for (int tab : new int[]{R.id.rl_weekswitch, R.id.rl_dayswitch, R.id.rl_weekswitch}) {
            history.findViewById(tab).performClick();
        }
        IBarDataSet bars = ((BarChart) history.findViewById(R.id.chart1)).getData().getDataSetByIndex(0);
        int today = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
        assertEquals(4000, bars.getEntryForIndex(today - 1).getY(), 0);
        assertEquals(2500, bars.getEntryForIndex(today).getY(), 0);
    }

    /** Sport tab, its settings and sport list, the countdown, the running, paused and map pages. */
    @Test
    public void sportTabLeadsToLaidOutWorkoutScreens() throws Exception {
        LinkedWatch.linked();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity main = mainOnTab(1);
        ScreenCheck.assertShown(main.getSupportFragmentManager().findFragmentByTag("main_tab_1").getView());

        main.findViewById(R.id.setting).performClick();
        ScreenCheck.assertShown(open(main, V2GpsSportSettingActivity.class));
        main.findViewById(R.id.btn_choose_sport).performClick();
        Activity choose = open(main, V2ChooseSportTypeActivity.class);
        assertTrue(((RecyclerView) choose.findViewById(R.id.sport_record_recyView)).getChildCount() > 0);
        ScreenCheck.assertShown(choose);

        main.findViewById(R.id.btn_go_map).performClick();
        Activity countdown = open(main, V2CountBackWordsActivity.class);
        ScreenCheck.assertShown(countdown);
        idle(4);
        GpsSportService service = Robolectric.buildService(GpsSportService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, GpsSportService.class), service.onBind(new Intent()));
        Activity workout = open(countdown, V2GpsSportActivity.class);
        idle(1);
        ScreenCheck.assertShown(workout);
        workout.findViewById(R.id.pause).performClick();
        idle(1);
        ScreenCheck.assertShown(workout);
        workout.findViewById(R.id.map).performClick();
        idle(2);
        ScreenCheck.assertShown(workout);
    }

    /** The home tab's last-workout card, the day's record row and that workout's detail. */
    @Test
    public void lastWorkoutCardLeadsToLaidOutRecordsAndDetail() throws Exception {
        DevMixSport run = new DevMixSport();
        run.setUserId("7");
        run.setSportType(GSState.SPORT_TYPE_RUN_OUTDOOR);
        run.setReserveInt_1(1);
        run.setStartTime(System.currentTimeMillis() - 3_600_000);
        run.setEndTime(System.currentTimeMillis() - 600_000);
        run.setDistance(5200);
        run.setCalorie(310_000);
        DataManagerFactory.getInstance().getGpsDataManager().saveData(run);

        FragmentActivity main = mainOnTab(0);
        main.findViewById(R.id.rl_last_work).performClick();
        Activity records = open(main, V2GpsSportRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        ScreenCheck.assertShown(records, R.id.rl_icon);

        list.getChildAt(0).performClick();
        Activity detail = open(records, V2GpsSportDetailActivity.class);
        ScreenCheck.assertShown(detail, R.id.fl_linechart, R.id.fl_pace, R.id.tv_cadence_no_data, R.id.tv_stride_no_data);
    }

    /** With miles chosen, the last workout's pace is per mile on the home card and in its detail. */
    @Test
    public void imperialPaceIsPerMileOnHomeCardAndDetail() {
        SharedPreferenceUtils.getInstance().setLengthUnit(1);
        DevMixSport run = new DevMixSport();
        run.setUserId("7");
        run.setSportType(GSState.SPORT_TYPE_RUN_OUTDOOR);
        run.setReserveInt_1(1);
        run.setStartTime(System.currentTimeMillis() - 3_600_000);
        run.setEndTime(System.currentTimeMillis() - 600_000);
        run.setSpeed(2.5f);   // 9 km/h: 643 s a mile
        DataManagerFactory.getInstance().getGpsDataManager().saveData(run);

        FragmentActivity main = mainOnTab(0);
        assertEquals("10'43''", ((TextView) main.findViewById(R.id.tv_lastworkout_pace)).getText().toString());
        Activity detail = Robolectric.buildActivity(V2GpsSportDetailActivity.class, new Intent()
                .putExtra(V2GpsSportDetailActivity.SIGN_DEV_MIX, run)).setup().get();
        ArrayList<View> pace = new ArrayList<>();
        detail.findViewById(R.id.gps_summary_view).findViewsWithText(pace, "10'43''", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, pace.size());
    }
}
