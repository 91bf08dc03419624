package cn.dradanor.view.activity;

import static cn.dradanor.esim.EsimRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bradator.lpa_example.data.db.AppDatabase;
import com.google.android.material.tabs.TabLayout;

import ce.com.cenewbluesdk.standin.StandInWatch;
import cn.com.solsato.R;
import cn.dradanor.esim.BleDevice;
import cn.dradanor.esim.EsimRig;
import cn.dradanor.esim.ble.BleProfileActivity;
import cn.dradanor.esim.standin.EuiccStandIn;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.view.ScreenCheck;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device tab of a linked watch and the screens its rows open, as a user sees them: each row
 * with its title, each screen with its controls apart from each other and with their words; the
 * eSIM list and profile screens; a touch on a profile's Delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class DeviceTabScreensTest {

    private static final String ESIM_WATCH = "AA:BB:CC:DD:EE:02";
    private static final String ICCID = "8901000000000000999";

    @Before
    public void loggedIn() throws Exception {
        DeviceSettingsScreensTest.freshViewModelFactory();
        SharedPreferenceUtils.getInstance().setUserId(7);
    }

    private static Activity open(Activity caller) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertNotNull("no screen started", next);
        try {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity pressAndCheck(Activity caller, View control) {
        while (shadowOf(caller).getNextStartedActivity() != null) {
            // screens an earlier step started and nothing opened
        }
        DeviceSettingsScreensTest.click(control);
        Activity screen = open(caller);
        ScreenCheck.assertShown(screen);
        return screen;
    }

    private static BleProfileActivity profileScreen(Intent intent, EuiccStandIn card) throws Exception {
        EsimRig.server();
        EsimRig.watch(intent.getStringExtra("DEVICE_ADDRESS"), card);
        BleProfileActivity screen = Robolectric.buildActivity(BleProfileActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.ble_profile_list);
        TextView status = screen.findViewById(R.id.ble_profile_status);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && status.getText().toString().equals(screen.getString(R.string.esim_profile_connected)));
        return screen;
    }

    @Test
    public void rowsShowTheirTitlesAndTheScreensTheyOpenShowTheirControls() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInWatch watch = LinkedWatch.inRange();
        watch.setFunctionControl(0x1FFFFFFE, 0); // a watch with every feature: every row shown
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinkedWatch.connect();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        LinkedWatch.idle(1);
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView();

        int[] rows = {R.id.background_permission, R.id.watch_face, R.id.phone_call, R.id.app_notification, R.id.alarm_setting,
                R.id.setting_long, R.id.mark_remind, R.id.music_control, R.id.drink_remind, R.id.menstrualCycle, R.id.time_format,
                R.id.find_bracelet, R.id.not_disturb, R.id.lift_wrist_bright, R.id.automatic_heart_monitoring, R.id.take_photo,
                R.id.frequent_contacts, R.id.ecard, R.id.weather_setting, R.id.esim, R.id.device_update};
        int[] titles = {R.string.equipment_background_permission, R.string.replacement_of_dial, R.string.CE_CallerIdentification,
                R.string.CE_MessagePush, R.string.CE_Remind, R.string.CE_LongSitRemind, R.string.equipment_mark_remind,
                R.string.equipment_music_control, R.string.equipment_drink_remind, R.string.menstrual_cycle, R.string.CE_TimeShowType,
                R.string.equipment_find_watch, R.string.CE_DisturbMode, R.string.CE_HandRiseScreen, R.string.automatic_heart_monitoring,
                R.string.okpermission_camera, R.string.equipment_frequent_contacts, R.string.equipment_ecard, R.string.equipment_weather,
                R.string.esim, R.string.YD_setting_upgrades};
        for (int i = 0; i < rows.length; i++) {
            View row = tab.findViewById(rows[i]);
            assertEquals(main.getResources().getResourceEntryName(rows[i]), View.VISIBLE, row.getVisibility());
            assertEquals(main.getString(titles[i]), ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        assertEquals(main.getString(R.string.CE_RemoveDevice), ((TextView) tab.findViewById(R.id.btn_unbind)).getText().toString());
        // the watch image, its background and the add mark share the device card
        ScreenCheck.assertShown(tab, R.id.fl_device);

        // each screen a row opens (the dial store belongs to the store's screens; the find and
        // weather rows open none), and the screens their own rows open
        int[] opening = {R.id.background_permission, R.id.phone_call, R.id.app_notification, R.id.alarm_setting, R.id.setting_long,
                R.id.mark_remind, R.id.music_control, R.id.drink_remind, R.id.menstrualCycle, R.id.time_format, R.id.not_disturb,
                R.id.lift_wrist_bright, R.id.automatic_heart_monitoring, R.id.take_photo, R.id.frequent_contacts, R.id.ecard,
                R.id.device_update};
        for (int id : opening) {
            Activity screen = pressAndCheck(main, tab.findViewById(id));
            if (id == R.id.phone_call) {
                pressAndCheck(screen, screen.findViewById(R.id.background_permission));
            } else if (id == R.id.alarm_setting) {
                DeviceSettingsScreensTest.click(screen.findViewById(R.id.btn_add_remind));
                ScreenCheck.assertShown(open(screen));
            } else if (id == R.id.menstrualCycle) {
                DeviceSettingsScreensTest.tap(screen.findViewById(R.id.sw_menstrual));
                ScreenCheck.assertShown(screen);
                pressAndCheck(screen, screen.findViewById(R.id.ll_reminders_mode));
                pressAndCheck(screen, screen.findViewById(R.id.ll_menstrual_calendar));
            } else if (id == R.id.take_photo) {
                pressAndCheck(screen, screen.findViewById(R.id.iv_photo));
            }
        }

        // the eSIM row (last: the list lets go of the watch) with a saved watch, and its profiles
        AppDatabase.Companion.getInstance(main).bleDeviceDao().insertBleDevice(new BleDevice(0, "Watch A", ESIM_WATCH));
        DeviceSettingsScreensTest.click(tab.findViewById(R.id.esim));
        Activity esim = open(main);
        RecyclerView watches = esim.findViewById(R.id.ble_recyclerview);
        View[] entry = new View[1];
        waitFor(() -> {
            for (int i = 0; i < watches.getChildCount(); i++) {
                View row = watches.getChildAt(i);
                if ("Watch A".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                    entry[0] = row.findViewById(R.id.tv_connect);
                }
            }
            return entry[0] != null;
        });
        ScreenCheck.assertShown(esim);
        while (shadowOf(esim).getNextStartedActivity() != null) {
            // a watch the list opened by itself
        }
        entry[0].performClick();
        EuiccStandIn card = new EuiccStandIn("89049032000000000000000000000456", false);
        card.addProfile(ICCID, "Home Mobile", "Home", false);
        ScreenCheck.assertShown(profileScreen(shadowOf(esim).getNextStartedActivity(), card));
    }

    @Test
    public void touchOnAProfilesDeleteDeletesIt() throws Exception {
        // as on a phone after its first touch: no button holds the focus (and with it a raised Z)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        EuiccStandIn card = new EuiccStandIn("89049032000000000000000000000789", false);
        card.addProfile(ICCID, "Home Mobile", "Home", false);
        BleProfileActivity screen = profileScreen(new Intent(RuntimeEnvironment.getApplication(), BleProfileActivity.class)
                .putExtra("DEVICE_NAME", "Watch").putExtra("DEVICE_ADDRESS", ESIM_WATCH), card);
        RecyclerView list = screen.findViewById(R.id.ble_profile_list);
        View delete = list.getChildAt(0).findViewById(R.id.delete_btn);
        int[] at = new int[2];
        int[] listAt = new int[2];
        delete.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        float x = at[0] - listAt[0] + delete.getWidth() / 2f;
        float y = at[1] - listAt[1] + delete.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no question before deleting", confirm);
        assertEquals(screen.getString(R.string.esim_profile_delete_confirm), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        assertEquals(EuiccStandIn.STATE_DISABLED, card.findProfile(ICCID).state);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertNull(card.findProfile(ICCID));
    }
}
