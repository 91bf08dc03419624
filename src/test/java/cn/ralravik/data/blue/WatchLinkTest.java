package cn.ralravik.data.blue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.standin.StandInWatch;

import cn.dradanor.view.activity.V2BleFileDownLoadActivity;
import cn.dradanor.view.activity.V2ModifyClockDialActivity;
import cn.dradanor.vm.V2ConnectBtVM;
import cn.dradanor.vm.V2DialStoreActivityVM;
import cn.dradanor.vm.V2ModifyClockdialVM;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UriSharedPreferenceUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The link to the watch: scan, pairing through the Bluetooth service, settings sent to the watch
 * and records the watch sends stored by the data managers.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {

    private static final String MAC = LinkedWatch.MAC;

    private App app;
    private StandInWatch watch;

    @Before
    public void startService() throws Exception {
        watch = LinkedWatch.inRange();
        app = App.getInstance();
    }

    private static void idle(int seconds) {
        LinkedWatch.idle(seconds);
    }

    private static void connect() {
        LinkedWatch.connect();
    }

    @Test
    public void scanFindsTheWatchAndPairingBindsIt() {
        ScanResult adv = watch.getAdvertisement(-50);
        shadowOf(adv.getDevice()).setName("W7");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(adv);

        V2ConnectBtVM vm = new V2ConnectBtVM(app, 0);
        idle(1);
        assertEquals(1, vm.getDeviceList().getValue().size());
        V2ConnectBtVM.Device found = vm.getDeviceList().getValue().get(0);
        assertEquals(MAC, found.getAddress());

        vm.startPair(found);
        idle(3);
        assertEquals(V2ConnectBtVM.State.PairCompleted.INSTANCE, vm.getState().getValue());
        assertTrue(K6BlueTools.isConnectOk());
        assertEquals(MAC, SharedPreferenceUtils.getInstance().getBlueAddress());
    }

    @Test
    public void settingsReachTheWatchAsTheirStructEncodes() {
        connect();
        K6_UnitSettingStruct units = new K6_UnitSettingStruct(1, 0, 1);
        K6BlueTools.sendDevUnitSetting(units);
        idle(1);
        assertArrayEquals(units.getBytes(), watch.getLastReceived(K6_UnitSettingStruct.DATA_TYPE).getData());

        // The time goes with the 24 hour format chosen in the app.
        UriSharedPreferenceUtils.setAppTimeDisplay("1");
        K6BlueTools.sendTime();
        idle(1);
        byte[] time = watch.getLastReceived(K6_CESyncTime.DATA_TYPE).getData();
        assertEquals(1, time[7]);
    }

    @Test
    public void settingWithoutLinkComesBackToTheListenersAsFailed() {
        List<Message> heard = new ArrayList<>();
        app.addBlueListen(m -> heard.add(Message.obtain(m)));
        K6BlueTools.sendDevUnitSetting(new K6_UnitSettingStruct(1, 0, 1));
        idle(1);
        Message failed = null;
        for (Message m : heard) {
            failed = m.what == 1960225005 ? m : failed;
        }
        assertEquals(0, failed.arg1);
        assertNull(watch.getLastReceived(K6_UnitSettingStruct.DATA_TYPE));
    }

    @Test
    public void aListenerThatLeavesOnItsFirstMessageLetsTheOthersHearIt() {
        List<Message> once = new ArrayList<>();
        List<Message> heard = new ArrayList<>();
        app.rxBlueListen().take(1).subscribe(m -> once.add(Message.obtain(m)));
        app.addBlueListen(m -> heard.add(Message.obtain(m)));
        K6BlueTools.sendDevUnitSetting(new K6_UnitSettingStruct(1, 0, 1));
        idle(1);
        assertEquals(1, once.size());
        assertEquals(1, heard.size());
        assertEquals(once.get(0).what, heard.get(0).what);
    }

    @Test
    public void recordsFromTheWatchAreStored() {
        connect();
        long start = System.currentTimeMillis() / 1000 - 3600;
        K6_Sport sport = new K6_Sport();
        sport.setStarTime((int) start);
        sport.setWalkSteps(1234);
        sport.setDistance(900);
        sport.setCalories(45000);
        watch.addRecord(sport);
        watch.addRecord(new K6_HeartStruct(ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
                .putInt((int) start).put((byte) 72).array()));
        // A night: light sleep for an hour, deep sleep for an hour, then awake.
        watch.addRecord(new K6_Sleep(1, (int) start - 7200));
        watch.addRecord(new K6_Sleep(2, (int) start - 3600));
        watch.addRecord(new K6_Sleep(4, (int) start));
        K6BlueTools.setEnableGsDataTrans(true);
        idle(2);

        assertEquals(1234, DataManagerFactory.getInstance().getDevSportDataManager()
                .getDayDetailList("7", 0, Long.MAX_VALUE, MAC).get(0).getWalkSteps());
        assertEquals(72, DataManagerFactory.getInstance().getHeartDataManager()
                .getLastData("7", MAC).getHeartNumber());
        SleepData night = DataManagerFactory.getInstance().getSleepDataManager()
                .getDataList("7", MAC, 0, Long.MAX_VALUE).get(0);
        assertEquals(120, night.getSleepTime());
        assertEquals(60, night.getDeepTime());
        assertEquals(60, night.getLightTime());
    }

    @Test
    public void editedWatchFaceIsPushedToTheWatch() throws Exception {
        connect();
        // The main screen has kept the watch's model, a former edit its settings; the dial store
        // made the face's folder.
        SharedPreferenceUtils.saveObject(app, "SOFT_WARE_MODEL", 18);
        String picture = new V2ModifyClockdialVM(app).modifyFileDefaultPath + V2ModifyClockdialVM.fileDefaultName;
        new java.io.File(picture).getParentFile().mkdirs();
        SharedPreferenceUtils.getInstance().setModifyWatchFaceInfo(
                "{\"filePath\":\"" + picture + "\",\"time_pos\":1,\"time_up\":1,\"time_down\":2,\"color\":-1}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        V2ModifyClockDialActivity.start(caller, null, 2, 0);
        V2ModifyClockDialActivity modify = Robolectric.buildActivity(V2ModifyClockDialActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        idle(1);
        modify.findViewById(cn.com.solsato.R.id.base_right_btn).performClick();
        Intent push = shadowOf(modify).getNextStartedActivity();
        assertEquals(V2BleFileDownLoadActivity.class.getName(), push.getComponent().getClassName());
        int size = new org.json.JSONObject(push.getStringExtra(V2BleFileDownLoadActivity.DOWNLOADJSON)).getInt("fileSize");
        EquipmentPresenter.devicePlatform = 2;   // the server's hardware info: files go by the new channel
        android.app.Activity download = Robolectric.buildActivity(V2BleFileDownLoadActivity.class, push).setup().get();
        for (int i = 0; i < 60 && watch.getReceivedFile(0) == null; i++) {
            idle(1);
        }
        EquipmentPresenter.devicePlatform = 0;
        assertEquals(size, watch.getReceivedFile(0).length);
        assertTrue(download.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(download).getResultCode());
        shadowOf(modify).receiveResult(push, android.app.Activity.RESULT_OK, null);
        assertTrue(modify.isFinishing());

        // "My dials" asks the watch, and its editor reopens with the settings last sent.
        V2DialStoreActivityVM store = new V2DialStoreActivityVM(app);
        store.requestBleInfo();
        idle(1);
        V2ModifyClockDialActivity.start(caller, store.watchInfoLiveData.getValue().getCmd2(), 2, 0);
        V2ModifyClockDialActivity again = Robolectric.buildActivity(V2ModifyClockDialActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        android.widget.TextView below = again.findViewById(cn.com.solsato.R.id.item_below_time).findViewById(cn.com.solsato.R.id.content);
        assertEquals(app.getString(cn.com.solsato.R.string.watch_face_sleep), below.getText().toString());
    }
}
