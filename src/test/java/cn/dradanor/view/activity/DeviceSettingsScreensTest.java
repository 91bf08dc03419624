package cn.dradanor.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MISSED_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.standin.StandInWatch;
import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.activity.account.DailyGoalsActivity;
import cn.ralravik.activity.alarm.AlarmSettingActivity;
import cn.ralravik.activity.alarm.ConfigAlarmActivity;
import cn.ralravik.activity.contacts.ContactsSettingActivity;
import cn.ralravik.activity.device.YDDevSettingActivity;
import cn.ralravik.activity.new_device_set.YDPushSettingActivity;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.dradanor.vm.V2MainVM;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device tab's settings screens: each opens from its caller, and a change made on it is kept
 * in the preferences and sent to BlueToothService (for two of them, on to the stand-in watch).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsScreensTest {

    private WatchMessages watch;

    @Before
    public void loggedInAndConnected() throws Exception {
        freshViewModelFactory();
        SharedPreferenceUtils.getInstance().setUserId(7);
        UriSharedPreferenceUtils.setkey_connect_states("1");
        watch = WatchMessages.install();
    }

    /**
     * AndroidViewModelFactory keeps the first Application it is given in a static; a later test's
     * view models would keep their settings in an earlier test's App.
     */
    static void freshViewModelFactory() throws Exception {
        java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A click after the debounce window of OnSingleClickHelper. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a MySwitchButton. */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Activity caller, Class<T> expected) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " not started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Picks index in the open DialogBuilder wheel and confirms it. */
    private static void pickAndConfirm(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PlanPickerView picker = dialog.findViewById(R.id.npv_select_single);
        picker.setDisplayedValuesAndPickedIndex(currentValues(picker), index, true);
        dialog.findViewById(R.id.tv_remove_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] currentValues(PlanPickerView picker) {
        try {
            java.lang.reflect.Field f = PlanPickerView.class.getDeclaredField("mValues");
            f.setAccessible(true);
            return (String[]) f.get(picker);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsScreensOpenFromTheirCallers() {
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        View equipment = main.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView();
        int[] rows = {R.id.phone_call, R.id.alarm_setting, R.id.music_control, R.id.time_format,
                R.id.lift_wrist_bright, R.id.automatic_heart_monitoring, R.id.device_update};
        Class<?>[] screens = {V2PhoneSwitchActivity.class, AlarmSettingActivity.class, V2MusicControlActivity.class,
                V2TimeFormatActivity.class, V2LiftWristBrightActivity.class, V2AutomaticHeartMonitoringActivity.class,
                YDDevSettingActivity.class};
        Activity phone = null;
        Activity alarm = null;
        for (int i = 0; i < rows.length; i++) {
            click(equipment.findViewById(rows[i]));
            Activity screen = open(main, screens[i].asSubclass(Activity.class));
            if (i == 0) {
                phone = screen;
            } else if (i == 1) {
                alarm = screen;
            }
        }
        click(phone.findViewById(R.id.background_permission));
        open(phone, V2BackGroundPermissionActivity.class);
        click(alarm.findViewById(R.id.btn_add_remind));
        open(alarm, ConfigAlarmActivity.class);

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        click(main.getSupportFragmentManager().findFragmentByTag("main_tab_3").getView().findViewById(R.id.rv_daytaget));
        open(main, DailyGoalsActivity.class);

        Activity cycle = Robolectric.buildActivity(V2MenstrualCycleActivity.class).setup().get();
        click(cycle.findViewById(R.id.ll_reminders_mode));
        open(cycle, V2RemindersModeActivity.class);
    }

    @Test
    public void raiseToWakeIsKeptAndReachesTheWatch() throws Exception {
        StandInWatch linked = LinkedWatch.linked();
        Activity screen = Robolectric.buildActivity(V2LiftWristBrightActivity.class).setup().get();
        tap(screen.findViewById(R.id.sw_remind));
        LinkedWatch.idle(1);
        K6_DATA_TYPE_HAND_RISE_SWITCH kept = (K6_DATA_TYPE_HAND_RISE_SWITCH) SharedPreferenceUtils.readObject(App.getInstance(), "EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH");
        assertEquals(1, kept.getOnoff());
        assertArrayEquals(kept.getBytes(), linked.getLastReceived(0x7f).getData());
        Activity again = Robolectric.buildActivity(V2LiftWristBrightActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.all_ll).getVisibility());
    }

    @Test
    public void heartIntervalIsKeptAndSent() {
        Activity screen = Robolectric.buildActivity(V2AutomaticHeartMonitoringActivity.class).setup().get();
        tap(screen.findViewById(R.id.sw_remind));
        click(screen.findViewById(R.id.ll_start_time));
        pickAndConfirm(4);
        K6_DATA_TYPE_HEART_AUTO_SWITCH sent = (K6_DATA_TYPE_HEART_AUTO_SWITCH) watch.last(-704984514);
        assertEquals(1, sent.getAutoHROnoff());
        assertEquals(30, sent.getMiu());
        K6_DATA_TYPE_HEART_AUTO_SWITCH kept = (K6_DATA_TYPE_HEART_AUTO_SWITCH) SharedPreferenceUtils.readObject(App.getInstance(), "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH");
        assertEquals(30, kept.getMiu());
    }

    @Test
    public void timeFormatIsKeptAndSent() {
        Activity screen = Robolectric.buildActivity(V2TimeFormatActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_time_format));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, SharedPreferenceUtils.readObject(App.getInstance(), "EQUIPMENT_TIME_TYPE2"));
        assertNotNull(watch.last(-640319962));
    }

    @Test
    public void mainScreenTakesItsBluetoothReceiverOffWhenClosed() {
        ActivityController<V2MainActivity> controller = Robolectric.buildActivity(V2MainActivity.class).setup();
        V2MainVM vm = new ViewModelProvider(controller.get()).get(V2MainVM.class);
        controller.get().finish();
        controller.pause().stop().destroy();
        for (ShadowApplication.Wrapper registered : shadowOf(App.getInstance()).getRegisteredReceivers()) {
            assertNotSame(vm.mReceiver, registered.broadcastReceiver);
        }
    }

    @Test
    public void savedPushChoicesStayWhenTheScreenComesBack() {
        App app = App.getInstance();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "cn.ralravik.NtfCollector").flattenToString());
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(notes, launcher);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ActivityController<YDPushSettingActivity> controller = Robolectric.buildActivity(YDPushSettingActivity.class,
                    new Intent(app, YDPushSettingActivity.class).putExtra("TYPE", YDPushSettingActivity.TYPE_MSG)).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the user turns the phone-call row off (listed first); the choice is saved 2 s later
            View phoneRow = ((ListView) controller.get().findViewById(R.id.lv_pushSetting)).getChildAt(0);
            assertEquals(app.getString(R.string.Phone), ((TextView) phoneRow.findViewById(R.id.pushItem_title)).getText().toString());
            tap(phoneRow.findViewById(R.id.pushItem_switch));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("example.notes", UriSharedPreferenceUtils.getAppDevicePushMessage());
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("example.notes", UriSharedPreferenceUtils.getAppDevicePushMessage());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void missedCallSwitchIsKeptAndSent() {
        Activity screen = Robolectric.buildActivity(V2PhoneSwitchActivity.class).setup().get();
        View sw = screen.findViewById(R.id.sw_missPhone);
        boolean wasOpen = ((cn.ralravik.view.MySwitchButton) sw).isOpen();
        tap(sw);
        int expected = wasOpen ? 0 : 1;
        assertEquals(expected, ((K6_DATA_TYPE_MISSED_CALL_ALARM) watch.last(1006155732)).getOnoff());
        assertEquals(expected, ((K6_DATA_TYPE_MISSED_CALL_ALARM) SharedPreferenceUtils.readObject(App.getInstance(), "EQUIPMENT_MISSEDCALLREMIND")).getOnoff());
    }

    @Test
    public void cycleReminderIsKeptAndSent() {
        Activity cycle = Robolectric.buildActivity(V2MenstrualCycleActivity.class).setup().get();
        click(cycle.findViewById(R.id.ll_reminders_mode));
        Activity screen = open(cycle, V2RemindersModeActivity.class);
        boolean wasOpen = ((cn.ralravik.view.MySwitchButton) screen.findViewById(R.id.sw_cycle_reminders)).isOpen();
        tap(screen.findViewById(R.id.sw_cycle_reminders));
        int expected = wasOpen ? 0 : 1;
        assertEquals(expected, ((K6_DATA_TYPE_WOMAN_STAGE_INFO) watch.last(1796312825)).getReserve1());
        assertEquals(expected, ((K6_DATA_TYPE_WOMAN_STAGE_INFO) SharedPreferenceUtils.readObject(App.getInstance(), "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO")).getReserve1());
    }

    @Test
    public void stepGoalIsKeptAndReachesTheWatch() throws Exception {
        StandInWatch linked = LinkedWatch.linked();
        Activity screen = Robolectric.buildActivity(DailyGoalsActivity.class).setup().get();
        click(screen.findViewById(R.id.ll_walksteps));
        pickAndConfirm(11);
        LinkedWatch.idle(1);
        assertEquals(12000, SharedPreferenceUtils.getInstance().getGoalStep());
        assertArrayEquals(new K6_SendGoal(12000).getBytes(), linked.getLastReceived(K6_SendGoal.DATA_TYPE).getData());
    }

    @Test
    public void newAlarmIsKeptAndSent() {
        ActivityController<AlarmSettingActivity> controller = Robolectric.buildActivity(AlarmSettingActivity.class).setup();
        AlarmSettingActivity list = controller.get();
        click(list.findViewById(R.id.btn_add_remind));
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        ConfigAlarmActivity config = Robolectric.buildActivity(ConfigAlarmActivity.class, request).setup().get();
        ((PlanPickerView) config.findViewById(R.id.npv_select_left)).setDisplayedValuesAndPickedIndex(currentValues(config.findViewById(R.id.npv_select_left)), 7, true);
        ((PlanPickerView) config.findViewById(R.id.npv_select_right)).setDisplayedValuesAndPickedIndex(currentValues(config.findViewById(R.id.npv_select_right)), 30, true);
        click(config.findViewById(R.id.btn_save));
        shadowOf(list).receiveResult(request,
                shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        List<K6_SendAlarmInfoStruct> sent = (ArrayList<K6_SendAlarmInfoStruct>) watch.last(906713296);
        assertEquals(1, sent.size());
        assertEquals(7, sent.get(0).getHour());
        assertEquals(30, sent.get(0).getMin());
        @SuppressWarnings("unchecked")
        List<K6_SendAlarmInfoStruct> kept = (List<K6_SendAlarmInfoStruct>) SharedPreferenceUtils.readObject(App.getInstance(), "ALARM");
        assertEquals(1, kept.size());
    }

    @Test
    public void contactFromThePhoneBookReachesTheWatchWithItsWholeNumber() throws Exception {
        StandInWatch linked = LinkedWatch.linked();
        // the watch's saved feature list: common contacts, sent as a file
        SharedPreferenceUtils.saveObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL", new K6_DATA_TYPE_FUNCTION_CONTROL(
                ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).putInt((1 << 19) | (1 << 30)).array()));
        // the phone book: one contact, its number as the user typed it (20 characters, 14 digits)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor contact = new MatrixCursor(new String[]{Contacts._ID, Contacts.HAS_PHONE_NUMBER,
                        Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE});
                contact.addRow(new Object[]{5, 1, "Ada", "+44 (0) 20 7946 0958", Phone.TYPE_MOBILE});
                return contact;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);

        Activity screen = Robolectric.buildActivity(ContactsSettingActivity.class).setup().get();
        click(screen.findViewById(R.id.contactsAdd));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(Contacts.CONTENT_URI, 5)));
        for (int i = 0; i < 30 && linked.getReceivedFile(3) == null; i++) {
            LinkedWatch.idle(1);
        }
        byte[] file = linked.getReceivedFile(3);
        assertEquals("Ada", new String(file, 2, 24, StandardCharsets.UTF_8).trim());
        assertEquals("+4402079460958", new String(file, 26, 18, StandardCharsets.UTF_8).trim());
    }

    @Test
    public void userTabShowsTheUnitRowAndHidesTheDailyGoalRowForAWatchWithOnlyUnitSetting() {
        SharedPreferenceUtils.saveObject(App.getInstance(), "SOFT_WARE_MODEL", 18);
        // the watch's saved feature list: unit setting (bit 23), no daily goal (bit 22)
        SharedPreferenceUtils.saveObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL", new K6_DATA_TYPE_FUNCTION_CONTROL(
                ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).putInt(1 << 23).array()));
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        View user = main.getSupportFragmentManager().findFragmentByTag("main_tab_3").getView();
        assertEquals(View.VISIBLE, user.findViewById(R.id.llUnitSetting).getVisibility());
        assertEquals(View.GONE, user.findViewById(R.id.llDailyTarget).getVisibility());
    }
}
