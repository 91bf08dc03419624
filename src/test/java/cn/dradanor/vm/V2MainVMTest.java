package cn.dradanor.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.dradanor.entity.AppUpdate;
import cn.ralravik.standin.server.TestServer;

import android.os.Looper;
import android.widget.TextView;
import android.os.Message;

import cn.com.solsato.R;
import cn.dradanor.net.NetworkUtils;
import cn.dradanor.view.activity.V2MainActivity;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.util.SharedPreferenceUtils;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.standin.StandInWatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** The main screen's calls to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class V2MainVMTest {

    @Before
    public void server() throws Exception {
        TestServer.ensure();
    }

    @Test
    public void newerAppOnTheServerShowsTheUpdateDot() throws Exception {
        V2MainVM vm = new V2MainVM(RuntimeEnvironment.getApplication());
        vm.reqAppUpdateInfo();
        assertTrue(TestServer.idleUntil(() -> vm.showAppUpdateTabbarDot.getValue() != null));
        AppUpdate update = vm.showAppUpdateTabbarDot.getValue();
        assertTrue(update.isNeedUpdate());
        assertEquals("1.2.79", update.mOtaModel.version);
        assertTrue(update.mOtaModel.downloadUrl, update.mOtaModel.downloadUrl.startsWith(System.getProperty("ywatch.server")));
    }

    @Test
    public void olderWatchFirmwareShowsTheDeviceUpdateDotAndTheNewestDoesNot() throws Exception {
        SharedPreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), "SOFT_WARE_DEVINFO",
                new K6_DevInfoStruct(new byte[]{55, 0, 1, 1, 1, 1}));
        V2MainVM vm = new V2MainVM(RuntimeEnvironment.getApplication());
        vm.reqOtaUpdateInfo("1.0.0.0.0", 0);
        assertTrue(TestServer.idleUntil(() -> vm.showEquipUpdateTabbarDot.getValue() != null));
        assertTrue(vm.showEquipUpdateTabbarDot.getValue());
        assertEquals(false, vm.mandatoryEquipUpdate.getValue());

        V2MainVM current = new V2MainVM(RuntimeEnvironment.getApplication());
        current.reqOtaUpdateInfo("1.0.0.0.1", 0);
        assertTrue(TestServer.idleUntil(() -> current.showEquipUpdateTabbarDot.getValue() != null));
        assertEquals(false, current.showEquipUpdateTabbarDot.getValue());
    }

    private static boolean shown(int text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.findViewById(R.id.tv_content);
            if (dialog.isShowing() && content != null && RuntimeEnvironment.getApplication().getString(text).equals(content.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void forcedAppUpdateAndMandatoryFirmwareSetInTheServerDataShowTheirDialogs() throws Exception {
        File forced = new File(TestServer.DATA, "app/97_1.2.79.properties");
        File firmware = new File(TestServer.DATA, "firmware/56");
        firmware.mkdirs();
        Files.write(new File(firmware, "56.0.6.3.2.img").toPath(), new byte[32]);
        Files.write(new File(firmware, "56.0.6.3.2.properties").toPath(), "type=999\n".getBytes());
        Files.write(forced.toPath(), "forces=1\n".getBytes());
        try {
            StandInWatch watch = LinkedWatch.inRange();
            watch.setDevInfo(56, 0, 6, 3, 1);
            Robolectric.buildActivity(V2MainActivity.class).setup();
            LinkedWatch.connect();
            assertTrue(TestServer.idleUntil(() -> shown(R.string.ota_tip_newVersion) && shown(R.string.upgradePlease)));
        } finally {
            forced.delete();
        }
    }

    @Test
    public void refusedVoiceLicenceLeavesNoKeyForTheWatch() throws Exception {
        // a watch that uses the voice assistant (bit 29) and an IMEI with no key fetched yet
        SharedPreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), "SAVE_DATA_TYPE_FUNCTION_CONTROL",
                new K6_DATA_TYPE_FUNCTION_CONTROL(new byte[]{0, 0, 0, 0x20, 0}));
        SharedPreferenceUtils.getInstance().saveMobVoiImei("860000000000001");
        V2MainVM vm = new V2MainVM(RuntimeEnvironment.getApplication());
        Message synced = Message.obtain();
        synced.what = 732448725;
        vm.OnDataReceived(synced);

        AtomicReference<Object> answer = new AtomicReference<>();
        new NetworkUtils().pedoLicenseRequest("860000000000001", "dGVzdA==", new NetworkUtils.OnPostRequestListener() {
            @Override
            public void onSuccess(String response) {
                answer.set(response);
            }

            @Override
            public void onFailure(IOException e) {
                answer.set(e);
            }
        });
        assertTrue(TestServer.idleUntil(() -> answer.get() != null));
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof IOException);
        assertEquals("", SharedPreferenceUtils.getInstance().getMobVoiKey());
        assertEquals("", SharedPreferenceUtils.getInstance().getTransMobVoiImei());
    }

    @Test
    public void unpaidDeviceAsksForNoPaymentLink() throws Exception {
        // obtainQrAuthor has no caller in the app: entered by reflection, as a linked watch would be
        assertNotNull(TestServer.server);
        SharedPreferenceUtils.getInstance().setBlueAddress("AA:BB:CC:DD:EE:01");
        SharedPreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), "SOFT_WARE_DEVINFO",
                new K6_DevInfoStruct(new byte[]{55, 0, 1, 1, 1, 1}));
        int asked = TestServer.server.requestCount("/TalsaRoService/app/getQrPay.do");
        java.lang.reflect.Method obtain = V2MainVM.class.getDeclaredMethod("obtainQrAuthor");
        obtain.setAccessible(true);
        obtain.invoke(new V2MainVM(RuntimeEnvironment.getApplication()));
        assertTrue(TestServer.idleUntil(() -> TestServer.server.requestCount("/TalsaRoService/app/getQrPay.do") > asked));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, TestServer.server.requestCount("/api/device/queryDeviceUrlByServer"));
        SharedPreferenceUtils.getInstance().setBlueAddress("");
    }
}
