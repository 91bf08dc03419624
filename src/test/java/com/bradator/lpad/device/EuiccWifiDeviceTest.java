package com.bradator.lpad.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradator.lpad.HexUtil;
import com.bradator.lpad.model.APNInfo;
import com.bradator.lpad.model.WifiSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.dradanor.esim.standin.EuiccStandIn;

/** The other device entry points: a Wi-Fi watch with its device extension and APDU scripts, and the phone's own slot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EuiccWifiDeviceTest {
    static final String EID = "89049032000000000000000000000789";
    // select the ISD-R, then GET EID
    static final String SCRIPT = "00A4040010A0000005591010FFFFFFFF8900000100\n80E2910003BF3E00\n";

    @Test
    public void wifiWatchExtensionAndScripts() throws Exception {
        EuiccStandIn card = new EuiccStandIn(EID, true);
        EuiccWifiDevice wifi = new EuiccWifiDevice("127.0.0.1", card.serve(0));
        try {
            assertEquals("Stand-in", wifi.getDeviceInfo().getVendor());
            IDeviceExtend ext = wifi.getDeviceExtendApi();
            assertTrue(ext.hasAbility(IDeviceExtend.Ability.setAPN));
            ext.setAPN(new APNInfo("apn.example", "u", "p", "1", "*99#", "LTE", "IPV4V6"));
            assertEquals("apn.example", ext.getAPN().getAPN());
            assertEquals(1, ext.checkWifiConnect());
            ext.enableWifiConnect(true, new WifiSetting("home", "secret"));
            assertEquals(0, ext.checkWifiConnect());
            wifi.notifyDevice("download", "ok", "", "8901");
            assertEquals("download/ok//8901", card.notices.get(0));

            int[] code = {-99};
            byte[][] out = new byte[1][];
            wifi.iccTransmitApduCommands(SCRIPT, (c, d) -> { code[0] = c; out[0] = d; });
            assertEquals(0, code[0]);
            assertTrue(HexUtil.toHex(out[0]).contains(EID));
            CountDownLatch latch = new CountDownLatch(1);
            code[0] = -99;
            out[0] = null;
            wifi.iccTransmitApduCommandsOriginal(SCRIPT, (c, d) -> { code[0] = c; out[0] = d; latch.countDown(); });
            assertTrue(latch.await(20, TimeUnit.SECONDS));
            assertEquals(0, code[0]);
            assertTrue(HexUtil.toHex(out[0]).contains(EID));
        } finally {
            wifi.close();
            card.close();
        }
    }

    @Test
    public void slotEsimReportsItsState() throws Exception {
        SlotEsim slot = new SlotEsim(RuntimeEnvironment.getApplication(), 0, true, null);
        CountDownLatch latch = new CountDownLatch(1);
        int[] state = {99};
        slot.setOnConnectionStatusListener(s -> { state[0] = s; latch.countDown(); });
        assertTrue(latch.await(20, TimeUnit.SECONDS));
        assertEquals(0, state[0]); // no eUICC channel on this phone: not connected
        slot.close();
    }
}
