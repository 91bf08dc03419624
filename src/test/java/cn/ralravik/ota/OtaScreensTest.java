package cn.ralravik.ota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.com.solsato.R;
import cn.dradanor.view.activity.V2ForceOtaUpdateActivity;
import cn.dradanor.vm.V2MainVM;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.activity.device.YDDevSettingActivity;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.standin.server.TestServer;
import cn.ralravik.util.SharedPreferenceUtils;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.standin.StandInWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The upgrade screens: check, link, download and upgrade through the Jieli, Bluetrum and watch SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OtaScreensTest {

    private static final String WATCH = "11:22:33:44:55:66";

    private static void watchOnRecord(String version) throws Exception {
        TestServer.ensure();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceUtils.getInstance().setBlueAddress(WATCH);
        SharedPreferenceUtils.saveObject(app, "SOFT_WARE_VERSION", version);
        SharedPreferenceUtils.saveObject(app, "SOFT_WARE_DEVINFO", new K6_DevInfoStruct(new byte[]{55, 0, 1, 1, 1, 1}));
        ContentValues battery = new ContentValues();
        battery.put("KEY_DEVICEBATTERY", "80");
        app.getContentResolver().update(Uri.parse("content://cn.com.ywatch/KEY_DEVICEBATTERY"), battery, null, null);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    /** The link the screen's manager opened, answered by the watch as connected. */
    private static void watchAnswers(Object screen, Class<?> screenClass, Class<?> managerClass, String gattName)
            throws Exception {
        java.lang.reflect.Field managerField = screenClass.getDeclaredField("otaManager");
        managerField.setAccessible(true);
        java.lang.reflect.Field gattField = managerClass.getDeclaredField(gattName);
        gattField.setAccessible(true);
        Object manager = managerField.get(screen);
        assertTrue(TestServer.idleUntil(() -> {
            try {
                return gattField.get(manager) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
        BluetoothGatt gatt = (BluetoothGatt) gattField.get(manager);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    private static void closesAfterUpgrade(android.app.Activity screen) throws Exception {
        // download, upgrade to 100 %, then the screen closes 2 s later
        assertTrue(TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return screen.isFinishing();
        }));
        assertEquals(true, SharedPreferenceUtils.getInstance().getBLueToothShowSettingBackgroundPermissionShow());
    }

    /** The device page, given the device tab's preview picture, opens the screen of its row; the screen shows the picture. */
    private static <T extends android.app.Activity> T fromDevicePage(Class<T> screenClass, int row) throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), YDDevSettingActivity.class)
                .putExtra("previewUrl", System.getProperty("ywatch.server") + "/files/devices/default.png");
        YDDevSettingActivity device = Robolectric.buildActivity(YDDevSettingActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        device.findViewById(row).performClick();
        T screen = Robolectric.buildActivity(screenClass, shadowOf(device).getNextStartedActivity()).setup().get();
        ImageView picture = screen.findViewById(R.id.device_otaicon_yd618);
        assertTrue(TestServer.idleUntil(() -> picture.getDrawable() != null));
        return screen;
    }

    @Test
    public void olderModuleIsUpgradedToTheEndAndTheScreenCloses() throws Exception {
        watchOnRecord("0.9.0");
        JieliNetworkOtaActivity screen = fromDevicePage(JieliNetworkOtaActivity.class, R.id.setting_4g_upgrades);
        // the server offers a newer module, so the screen links to the watch; the watch answers
        watchAnswers(screen, JieliNetworkOtaActivity.class, cn.ralravik.ota.jieli.OTAManager.class, "mGatt");
        View update = screen.findViewById(R.id.ota_update_bt);
        assertTrue(TestServer.idleUntil(() -> update.getVisibility() == View.VISIBLE));
        update.performClick();
        closesAfterUpgrade(screen);
    }

    @Test
    public void olderFirmwareIsUpgradedOverTheBluetrumLink() throws Exception {
        watchOnRecord("1.0.0.0.0");
        FotOtaActivity screen = Robolectric.buildActivity(FotOtaActivity.class).setup().get();
        watchAnswers(screen, FotOtaActivity.class, com.bluetrum.fota.bluetooth.BleOtaManager.class, "gatt");
        View update = screen.findViewById(R.id.ota_update_bt);
        assertTrue(TestServer.idleUntil(() -> update.getVisibility() == View.VISIBLE));
        update.performClick();
        closesAfterUpgrade(screen);
    }

    @Test
    public void firmwareScreenWithNoVersionOnRecordOpensAndOffersNoUpdateWhenTheWatchAnswers() throws Exception {
        SharedPreferenceUtils.getInstance().setBlueAddress(WATCH);   // linked, but no SOFT_WARE_VERSION yet
        FotOtaActivity screen = Robolectric.buildActivity(FotOtaActivity.class).setup().get();
        watchAnswers(screen, FotOtaActivity.class, com.bluetrum.fota.bluetooth.BleOtaManager.class, "gatt");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.ota_update_bt).getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void olderWatchFirmwareIsUpgradedOverTheJieliLink() throws Exception {
        watchOnRecord("1.0.0.0.0");
        EquipmentPresenter.devicePlatform = 2;
        JieliOtaActivity screen = fromDevicePage(JieliOtaActivity.class, R.id.setting_upgrades);
        EquipmentPresenter.devicePlatform = 0;
        watchAnswers(screen, JieliOtaActivity.class, cn.ralravik.ota.jieli.OTAManager.class, "mGatt");
        View update = screen.findViewById(R.id.ota_update_bt);
        assertTrue(TestServer.idleUntil(() -> update.getVisibility() == View.VISIBLE));
        update.performClick();
        closesAfterUpgrade(screen);
    }

    @Test
    public void olderFirmwareReachesTheLinkedWatchThroughTheSdk() throws Exception {
        watchOnRecord("1.0.0.0.0");
        StandInWatch watch = LinkedWatch.linked();
        YDOtaActivity screen = Robolectric.buildActivity(YDOtaActivity.class).setup().get();
        // the title bar is pushed below the status bar: its top padding exceeds the layout's
        assertTrue(screen.findViewById(R.id.base_titleView_top).getPaddingTop()
                > LayoutInflater.from(screen).inflate(R.layout.base_top_title, null).getPaddingTop());
        View update = screen.findViewById(R.id.ota_update_bt);
        assertTrue(TestServer.idleUntil(() -> update.getVisibility() == View.VISIBLE));
        TestServer.enableClicks();
        update.performClick();
        closesAfterUpgrade(screen);
        assertArrayEquals(Files.readAllBytes(new File(TestServer.DATA, "firmware/default/1.0.0.0.1.img").toPath()),
                watch.getReceivedFile(0xF0));
    }

    /** The screen ForceOTAManager opens when the watch's device info reaches the main screen's VM. */
    private static ActivityController<V2ForceOtaUpdateActivity> forcedUpdate() throws Exception {
        new V2MainVM(App.getInstance());
        LinkedWatch.connect();
        Intent next;
        do {
            next = shadowOf(App.getInstance()).getNextStartedActivity();
        } while (!V2ForceOtaUpdateActivity.class.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(V2ForceOtaUpdateActivity.class, next);
    }

    @Test
    public void forcedUpdateSendsTheBundledImageAndClosesAsTheWatchRestarts() throws Exception {
        StandInWatch watch = LinkedWatch.inRange();
        watch.setDevInfo(2, 1, 5, 0, 0);
        ActivityController<V2ForceOtaUpdateActivity> screen = forcedUpdate().setup();
        assertTrue(TestServer.idleUntil(() -> screen.get().isFinishing()));
        assertArrayEquals(App.getInstance().getAssets().open("v2_1_6_3_0.img").readAllBytes(), watch.getReceivedFile(0xF0));
        screen.destroy();
    }

    @Test
    public void forcedUpdateGoesOnWhenTheScreenIsPausedAndResumed() throws Exception {
        StandInWatch watch = LinkedWatch.inRange();
        watch.setDevInfo(2, 1, 5, 0, 0);
        ActivityController<V2ForceOtaUpdateActivity> screen = forcedUpdate().create().start().postCreate(null).resume();
        // the user leaves the screen and comes back as the update gets under way
        screen.pause().resume();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!screen.get().isFinishing() && !main.isIdle()) {
            main.runOneTask();
        }
        // the screen closes only as the watch restarts with the whole image
        assertTrue(screen.get().isFinishing());
        assertFalse(watch.isConnected());
        assertArrayEquals(App.getInstance().getAssets().open("v2_1_6_3_0.img").readAllBytes(), watch.getReceivedFile(0xF0));
        screen.destroy();
    }

    @Test
    public void forcedUpdateWithoutItsImageCloses() throws Exception {
        StandInWatch watch = LinkedWatch.inRange();
        watch.setDevInfo(3, 9, 5, 0, 0);   // no v3_9_6_3_0.img in the assets
        ActivityController<V2ForceOtaUpdateActivity> screen = forcedUpdate().setup();
        assertTrue(TestServer.idleUntil(() -> screen.get().isFinishing()));
        assertNull(watch.getReceivedFile(0xF0));
        screen.destroy();
    }
}
