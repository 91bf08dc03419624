package cn.dradanor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ce.com.cenewbluesdk.standin.StandInWatch;

import cn.com.solsato.R;
import cn.dradanor.entity.SportType;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.utils.GpsSportHelper.GpsSportService;
import cn.dradanor.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import cn.dradanor.view.fragment.V2GpsSportDetailMapFragment;
import cn.dradanor.view.fragment.V2SportFragment;
import cn.dradanor.vm.V2GpsSportDetailVM;
import cn.ralravik.FirstProfile.YDFirstProfileActivity;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.StepGoal.YDGoalActivity;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.standin.server.TestServer;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.SharedPreferenceUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.talsaro.v2.gps.map.MapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * Workouts (countdown, one started on the watch, GPS settings, the drawn track, sharing, the record
 * list), the first-profile wizard, the camera's photo list and the watch-face screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutScreensTest {

    @Before
    public void loggedIn() throws Exception {
        DeviceSettingsScreensTest.freshViewModelFactory();
        SharedPreferenceUtils.getInstance().setUserId(7);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startFromSportTabCountsDownOnceThenOpensGpsWorkout() {
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        idle(0);
        V2SportFragment sport = (V2SportFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        sport.startSport(null);
        Intent countdown = shadowOf(main).getNextStartedActivity();
        assertNull("a second countdown was started", shadowOf(main).getNextStartedActivity());
        SportType type = (SportType) countdown.getSerializableExtra(V2CountBackWordsActivity.SPORT_TYPE);
        assertNotNull(type);

        V2CountBackWordsActivity screen = Robolectric.buildActivity(V2CountBackWordsActivity.class, countdown).setup().get();
        assertEquals("3", ((android.widget.TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        idle(1);
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(3);
        Intent gps = shadowOf(screen).getNextStartedActivity();
        assertEquals(V2GpsSportActivity.class.getName(), gps.getComponent().getClassName());
        assertEquals(type.type, ((SportType) gps.getSerializableExtra(V2GpsSportActivity.SPORT_TYPE)).type);
        assertTrue(screen.isFinishing());
        // The workout screen binds the GPS workout service, as the system would connect it.
        GpsSportService service = Robolectric.buildService(GpsSportService.class).create().get();
        shadowOf(screen.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(screen, GpsSportService.class), service.onBind(new Intent()));
        Robolectric.buildActivity(V2GpsSportActivity.class, gps).setup();
        idle(1);
    }

    /** Runs the main looper a second at a time until the condition holds (10 s at most). */
    private static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        return TestServer.idleUntil(() -> {
            idle(1);
            return condition.getAsBoolean();
        });
    }

    /** The next screen the caller started of this class, others skipped. */
    private static Intent started(Activity caller, Class<?> cls) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(caller).getNextStartedActivity();
        }
        assertNotNull(cls.getSimpleName() + " not started", next);
        return next;
    }

    /** A workout started on the linked watch opens the workout screen from the sport tab. */
    @Test
    public void workoutStartedOnWatchOpensWorkoutScreen() throws Exception {
        StandInWatch watch = LinkedWatch.linked();
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        idle(1);
        watch.startWorkout(1767261600, 300, 1);
        idle(1);
        Intent gps = started(main, V2GpsSportActivity.class);
        assertEquals(1767261600, gps.getIntExtra(V2GpsSportActivity.START_TIME, 0));
        assertEquals(300, gps.getIntExtra(V2GpsSportActivity.TOTAL_TIME, 0));
        assertNotNull(gps.getSerializableExtra(V2GpsSportActivity.SPORT_TYPE));
    }

    @Test
    public void gpsSettingsAreKept() {
        Activity screen = Robolectric.buildActivity(V2GpsSportSettingActivity.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.pause_auto)).performClick();
        assertTrue(SharedPreferenceUtils.getInstance().getGPSSettingAUTOpause());
        Activity again = Robolectric.buildActivity(V2GpsSportSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.pause_auto)).isChecked());
    }

    @Test
    public void firstProfileWizardRunsToGoal() {
        Activity wizard = Robolectric.buildActivity(YDFirstProfileActivity.class).setup().get();
        String[] pages = {"ProProfileSexFragment", "ProProfileHeightFragment", "ProProfileWeightFragment",
                "ProProfileAgeFragment", "ProProfileAllInfoFragment"};
        for (String page : pages) {
            idle(0);
            assertTrue(page + " not shown", wizard.getFragmentManager().findFragmentByTag(page).isVisible());
            assertNull(shadowOf(wizard).getNextStartedActivity());
            wizard.findViewById(R.id.bt_profile_down_next).performClick();
        }
        Intent goal = shadowOf(wizard).getNextStartedActivity();
        assertEquals(YDGoalActivity.class.getName(), goal.getComponent().getClassName());
        Robolectric.buildActivity(YDGoalActivity.class, goal).setup();
    }

    @Test
    public void photoScreenListsTheCameraFiles() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        File dir = FileUtil.getOutputMediaFile(caller, 1).getParentFile();
        assertTrue(new File(dir, "IMG_20260101_101010.jpg").createNewFile());
        assertTrue(new File(dir, "VID_20260101_101011.mp4").createNewFile());
        assertTrue(new File(dir, "notes.txt").createNewFile());
        Activity photos = Robolectric.buildActivity(V2PhotoActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void watchFaceScreensOpen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        V2MoreWatchFaceActivity.startActivity(caller, 1, 0, 0);
        Intent more = shadowOf(caller).getNextStartedActivity();
        Robolectric.buildActivity(V2MoreWatchFaceActivity.class, more).setup();
        V2ModifyClockDialActivity.start(caller, null, 2, 0);
        Intent modify = shadowOf(caller).getNextStartedActivity();
        Robolectric.buildActivity(V2ModifyClockDialActivity.class, modify).setup();
        idle(0);
    }

    /** An outdoor run started with location granted and the workout service bound, as the sport tab does. */
    private static V2GpsSportActivity outdoorRun(android.app.Application app) {
        shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GpsSportService service = Robolectric.buildService(GpsSportService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, GpsSportService.class), service.onBind(new Intent()));
        Intent intent = new Intent(app, V2GpsSportActivity.class).putExtra(V2GpsSportActivity.SPORT_TYPE,
                new SportType(0, 0, GSState.SPORT_TYPE_RUN_OUTDOOR, "run", 0));
        V2GpsSportActivity screen = Robolectric.buildActivity(V2GpsSportActivity.class, intent).setup().get();
        idle(2);
        return screen;
    }

    /** An outdoor run fed by platform fixes, stopped by a long press, is saved and opens its detail. */
    @Test
    public void outdoorRunIsSavedAndShownInDetail() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        V2GpsSportActivity screen = outdoorRun(app);

        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 4; i++) {   // about 55 m a step, 165 m in all
            Location l = new Location(LocationManager.GPS_PROVIDER);
            l.setLatitude(22.5400 + i * 0.0005);
            l.setLongitude(114.0500);
            l.setSpeed(3f);
            l.setAccuracy(10f);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
            final int n = i + 1;
            assertTrue(TestServer.idleUntil(() -> screen.getViewModel().pointList.getValue() != null
                    && screen.getViewModel().pointList.getValue().size() == n));
            idle(20);
            Thread.sleep(1000);   // the saved track keeps one point a second of the wall clock
        }
        assertTrue(screen.getViewModel().isDistanceEnough());

        android.view.View stop = screen.findViewById(R.id.stop);
        stop.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(10);

        Intent detail = started(screen, V2GpsSportDetailActivity.class);
        assertTrue(screen.isFinishing());
        DevMixSport shown = (DevMixSport) detail.getSerializableExtra(V2GpsSportDetailActivity.SIGN_DEV_MIX);
        assertTrue(TestServer.idleUntil(() -> DataManagerFactory.getInstance().getGpsDataManager().getLastestMixSport() != null));
        DevMixSport saved = DataManagerFactory.getInstance().getGpsDataManager().getLastestMixSport();
        assertEquals(shown.getStartTime(), saved.getStartTime());
        assertTrue(saved.getDistance() > 100);
        V2GpsSportDetailActivity shownDetail = Robolectric.buildActivity(V2GpsSportDetailActivity.class, detail).setup().get();
        // The smoothed line ends where the end marker (drawn last) stands.
        AMap map = ((MapView) ((MapFragment) shownDetail.getSupportFragmentManager()
                .findFragmentById(R.id.map_fragment)).getMapView()).getMap();
        assertTrue(until(() -> !map.getMapScreenMarkers().isEmpty()));
        List<Marker> markers = map.getMapScreenMarkers();
        LatLng end = markers.get(markers.size() - 1).getPosition();
        java.lang.reflect.Method lines = AMap.class.getDeclaredMethod("polylines");
        lines.setAccessible(true);
        List<LatLng> line = ((List<Polyline>) lines.invoke(map)).get(0).getPoints();
        // one drawn point per fix of the straight track, so the per-point colours stay with their points
        assertEquals(new ViewModelProvider(shownDetail).get(V2GpsSportDetailVM.class).pointData.getValue().size(),
                line.size());
        assertEquals(end.latitude, line.get(line.size() - 1).latitude, 0.00002);
        assertEquals(end.longitude, line.get(line.size() - 1).longitude, 0.00002);
    }

    /** On the paused workout's map page each location fix moves the map's camera to it. */
    @Test
    public void workoutMapFollowsLocationFixes() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        V2GpsSportActivity screen = outdoorRun(app);
        screen.findViewById(R.id.pause).performClick();
        screen.findViewById(R.id.map).performClick();
        idle(2);
        assertTrue(screen.getViewModel().isPause());
        AMap map = ((MapView) ((MapFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(V2GpsSportDetailMapFragment.class.getName()).getChildFragmentManager()
                .findFragmentById(R.id.map_fragment)).getMapView()).getMap();

        // The first fix also answers the page's one-off location request; later ones reach the map
        // only through its location source.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (double lat : new double[]{22.5400, 22.5500}) {
            idle(5);   // the location client's interval
            Location l = new Location(LocationManager.GPS_PROVIDER);
            l.setLatitude(lat);
            l.setLongitude(114.0500);
            l.setAccuracy(10f);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
            assertTrue(until(() -> Math.abs(map.getCameraPosition().target.latitude - lat) < 1e-6));
        }
    }

    /** A watch ride's detail leaves the shared summary config of step sports showing steps. */
    @Test
    public void rideDetailKeepsStepsInStepSportSummary() {
        DevMixSport ride = new DevMixSport();
        ride.setSportType(2);   // outdoor cycling, recorded by the watch (reserveInt_1 0)
        ride.setStartTime(System.currentTimeMillis());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(V2GpsSportDetailActivity.class,
                new Intent(app, V2GpsSportDetailActivity.class).putExtra(V2GpsSportDetailActivity.SIGN_DEV_MIX, ride)).setup();
        // The summary config the detail of a watch run (type 5) is then given.
        assertTrue(GpsSportTypeConfigUtils.getInstance(app).getConfigs(5, 0).isDisplayBeanByType(GpsSportTypeConfigUtils.SPORT_SHOW_STEPS));
    }

    /** Share on the workout detail (after the storage permission is granted) and on a history screen. */
    @Test
    public void shareOffersTheScreenPicture() throws Exception {
        freshFileProvider();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        DevMixSport run = new DevMixSport();
        run.setSportType(GSState.SPORT_TYPE_RUN_OUTDOOR);
        run.setStartTime(System.currentTimeMillis());
        Intent intent = new Intent(app, V2GpsSportDetailActivity.class).putExtra(V2GpsSportDetailActivity.SIGN_DEV_MIX, run);
        V2GpsSportDetailActivity detail = Robolectric.buildActivity(V2GpsSportDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.base_right_imgBtn).performClick();
        String[] storage = shadowOf(detail).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(storage);
        detail.onRequestPermissionsResult(3, storage, new int[]{0, 0});
        assertSharesPicture(detail);

        SharedPreferenceUtils.getInstance().setAllowShareData(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HistoryDataActivity history = Robolectric.buildActivity(HistoryDataActivity.class,
                new Intent().putExtra("dataType", 6)).setup().get();
        history.findViewById(R.id.base_right_imgBtn).performClick();
        assertSharesPicture(history);
    }

    /** FileProvider keeps each authority's roots (in the last test's data folder) in a static cache. */
    public static void freshFileProvider() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The chooser the screen started (a permission request before it skipped) offers a picture. */
    private static void assertSharesPicture(Activity screen) {
        idle(1);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("no chooser", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The home tab's last-workout card opens the record list; each day's workout opens its own detail. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
    public void lastWorkoutCardOpensRecordsAndEachDetail() throws Exception {
        long today = System.currentTimeMillis() - 60_000;
        long yesterday = today - 25 * 3600_000L;
        for (long start : new long[]{yesterday, today}) {
            DevMixSport run = new DevMixSport();
            run.setUserId("7");
            run.setSportType(GSState.SPORT_TYPE_RUN_OUTDOOR);
            run.setReserveInt_1(1);
            run.setStartTime(start);
            run.setEndTime(start + 600_000);
            DataManagerFactory.getInstance().getGpsDataManager().saveData(run);
        }
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        idle(1);
        main.findViewById(R.id.rl_last_work).performClick();
        V2GpsSportRecordActivity records = Robolectric.buildActivity(V2GpsSportRecordActivity.class,
                started(main, V2GpsSportRecordActivity.class)).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        com.haibin.calendarview.CalendarView calendar = records.findViewById(R.id.calendarView);
        java.util.Calendar day = java.util.Calendar.getInstance();
        for (long start : new long[]{today, yesterday}) {
            day.setTimeInMillis(start);
            calendar.scrollToCalendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH), false);
            String time = cn.ralravik.util.TimeUtil.long2String(start, "HH:mm");
            assertTrue(until(() -> list.getChildCount() == 1 && time.equals(((android.widget.TextView)
                    list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString())));
            assertNotNull("day not marked", calendar.getSelectedCalendar().getSchemes());
            list.getChildAt(0).performClick();
            DevMixSport shown = (DevMixSport) started(records, V2GpsSportDetailActivity.class)
                    .getSerializableExtra(V2GpsSportDetailActivity.SIGN_DEV_MIX);
            assertEquals(start, shown.getStartTime());
        }
    }
}
