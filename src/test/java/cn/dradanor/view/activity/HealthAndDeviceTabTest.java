package cn.dradanor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.standin.StandInWatch;
import cn.com.solsato.R;
import cn.dradanor.vm.HomeVM;
import cn.ralravik.App;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.activity.new_device_set.NoticePushSettingActivityNf;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.home.HeartEntry;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.view.MySwitchButton;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The home tab and its history, the push settings and background-permission screens, and the
 * watch's measurements, with the stand-in watch linked and its records synced.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAndDeviceTabTest {

    private static final long HOUR = 3600 * 1000L;

    @Before
    public void loggedIn() throws Exception {
        DeviceSettingsScreensTest.freshViewModelFactory();
        SharedPreferenceUtils.getInstance().setUserId(7);
    }

    /** The linked stand-in syncs heart readings 70, 80, 90 ... taken at these times (ms). */
    private static void syncHeart(long... times) throws Exception {
        StandInWatch watch = LinkedWatch.linked();
        for (int i = 0; i < times.length; i++) {
            watch.addRecord(K6_HeartStruct.DATA_TYPE, ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt((int) (times[i] / 1000)).put((byte) (70 + 10 * i)).array());
        }
        K6BlueTools.setEnableGsDataTrans(true);
        LinkedWatch.idle(2);
    }

    private static Activity heartHistory() {
        Intent intent = new Intent(App.getInstance(), HistoryDataActivity.class).putExtra("dataType", 6);
        return Robolectric.buildActivity(HistoryDataActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void heartHistoryShowsTodaysSyncedReadingsAndTheirTimes() throws Exception {
        long today = TimeUtil.getNowLongDayStart();
        syncHeart(today + HOUR, today + 2 * HOUR);
        Activity history = heartHistory();
        assertEquals("75 bpm", text(history, R.id.data_text_1));
        assertEquals("80 bpm", text(history, R.id.data_text_2));
        LineChart chart = history.findViewById(R.id.fragment_lineChart);
        // One point per 10 minutes of the day.
        HeartEntry one = (HeartEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(6);
        HeartEntry two = (HeartEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(12);
        assertEquals("01:00 70.0 02:00 80.0", one.mHeartDate + " " + one.getY() + " " + two.mHeartDate + " " + two.getY());
    }

    @Test
    public void aTappedDayShowsItsOwnRecordsAndTheStripSettles() throws Exception {
        long today = TimeUtil.getNowLongDayStart();
        syncHeart(today - 23 * HOUR, today - 22 * HOUR, today + HOUR, today + 2 * HOUR, today + 3 * HOUR);
        Activity history = heartHistory();
        RecyclerView strip = history.findViewById(R.id.rv_nyr);
        // Today is the last day before three blank slots.
        int yesterday = strip.getAdapter().getItemCount() - 5;
        // One frame a step, so a strip that never settles does not hold the test.
        ShadowChoreographer.setPaused(true);
        strip.findViewHolderForAdapterPosition(yesterday).itemView.performClick();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, strip.getScrollState());
        assertEquals(yesterday - 3, ((LinearLayoutManager) strip.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals("75 bpm", text(history, R.id.data_text_1));
        assertEquals("80 bpm", text(history, R.id.data_text_2));
    }

    @Test
    public void pushScreenOpensOnAFreshInstallAndKeepsAChoice() {
        App app = App.getInstance();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/cn.ralravik.NtfCollector");
        UriSharedPreferenceUtils.setkey_connect_states("1");
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceSettingsScreensTest.click(main.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView().findViewById(R.id.app_notification));
        Activity push = DeviceSettingsScreensTest.open(main, NoticePushSettingActivityNf.class);
        assertTrue(UriSharedPreferenceUtils.getAppDevicePushMessage().contains("tencent.mm"));
        assertTrue(((MySwitchButton) push.findViewById(R.id.sw_AllMsg)).isOpen());
        DeviceSettingsScreensTest.tap(push.findViewById(R.id.sw_AllMsg));
        Activity again = Robolectric.buildActivity(NoticePushSettingActivityNf.class, push.getIntent()).setup().get();
        assertFalse(((MySwitchButton) again.findViewById(R.id.sw_AllMsg)).isOpen());
    }

    @Test
    public void noWorkoutShowsNoLastWorkoutCard() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        HomeVM vm = ViewModelProviders.of(home).get(HomeVM.class);
        for (int i = 0; i < 300 && vm.devMixSportLiveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, home.getView().findViewById(R.id.rl_last_work).getVisibility());
    }

    @Test
    public void aReadingSetOnTheWatchIsTheOneShown() throws Exception {
        LinkedWatch.linked().setReadings(93, 132, 85, 64);
        Activity screen = Robolectric.buildActivity(V2BloodOxygenActivity.class).setup().get();
        DeviceSettingsScreensTest.click(screen.findViewById(R.id.xtvStart));
        LinkedWatch.idle(2);
        assertEquals("93%", text(screen, R.id.tv_max_value));
    }

    @Test
    public void settingsLinkStartsSettingsAsANewTask() {
        Activity screen = Robolectric.buildActivity(V2BackGroundPermissionActivity.class).setup().get();
        DeviceSettingsScreensTest.click(screen.findViewById(R.id.tv_jump_battery));
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, next.getAction());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
