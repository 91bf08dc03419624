package com.bradator.lpad.grpc;

import static cn.dradanor.esim.EsimRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bradator.lpad.ResultCallback2;
import com.bradator.lpad.device.EuiccBleDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.Consumer;

import cn.dradanor.esim.EsimRig;
import cn.dradanor.esim.standin.EuiccStandIn;
import cn.dradanor.esim.standin.LpaServerStandIn;

/** LPAdClient over a BLE watch, through the LPA server stand-in to the watch's eUICC and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LPAdClientTest {
    static final String ADDR = "AA:BB:CC:DD:EE:01";
    static final String EID = "89049032000000000000000000000123";
    EuiccBleDevice ble;
    LPAdClient client;
    final int[] code = new int[1];

    LPAdClient connect(EuiccStandIn card) throws Exception {
        EsimRig.server();
        card.addProfile("8901000000000000999", "Home Mobile", "Home", true);
        EsimRig.watch(ADDR, card);
        ble = new EuiccBleDevice(RuntimeEnvironment.getApplication(), ADDR);
        client = LPAdClient.Companion.createLPAdClient(RuntimeEnvironment.getApplication(), ble, 1);
        return client;
    }

    @After
    public void tearDown() {
        if (client != null) client.close();
        if (ble != null) ble.close();
    }

    void op(Consumer<ResultCallback2<EuiccServiceRsp>> call) throws Exception {
        EsimRig.<EuiccServiceRsp>await(call, code);
    }

    void download(String matchingId, String confirmation, boolean enable) throws Exception {
        op(cb -> client.downloadProfile("LPA:1$" + EsimRig.SMDP + "$" + matchingId, confirmation, enable, cb));
    }

    @Test
    public void profileOperationsReachTheCard() throws Exception {
        EuiccStandIn card = new EuiccStandIn(EID, false);
        connect(card);
        assertEquals(EID, await(client::getEid, code));
        assertEquals(0, code[0]);
        download("MATCH1", "", false);
        assertEquals(0, code[0]);
        assertEquals(EuiccStandIn.STATE_DISABLED, card.findProfile("8901000000000000011").state);
        op(cb -> client.enableProfile("8901000000000000011", cb));
        assertEquals(0, code[0]);
        assertEquals(EuiccStandIn.STATE_ENABLED, card.findProfile("8901000000000000011").state);
        op(cb -> client.disableProfile("8901000000000000011", cb));
        assertEquals(EuiccStandIn.STATE_DISABLED, card.findProfile("8901000000000000011").state);
        op(cb -> client.setNickname("8901000000000000011", "Trips", cb));
        assertEquals("Trips", card.findProfile("8901000000000000011").nickname);
        op(cb -> client.deleteProfile("8901000000000000999", cb));
        assertEquals(0, code[0]);
        assertNull(card.findProfile("8901000000000000999"));
        List<EuiccProfileInfo> list = await(client::getProfileList, code);
        assertEquals(1, list.size());
        assertEquals("Trips", list.get(0).getNickname());
    }

    @Test
    public void downloadRefusals() throws Exception {
        EuiccStandIn card = new EuiccStandIn(EID, false);
        connect(card);
        download("MATCH2", "", false);
        assertEquals(LpaServerStandIn.RESULT_CONFIRMATION_CODE, code[0]);
        download("MATCH2", "1111", false);
        assertEquals(LpaServerStandIn.RESULT_CONFIRMATION_CODE, code[0]);
        assertNull(card.findProfile("8901000000000000022"));
        download("MATCH2", "1234", true);
        assertEquals(0, code[0]);
        assertEquals(EuiccStandIn.STATE_ENABLED, card.findProfile("8901000000000000022").state);
        download("MATCH2", "1234", false);
        assertEquals(9, code[0]);
    }

    @Test
    public void smartCardModeWatch() throws Exception {
        EuiccStandIn card = new EuiccStandIn(EID, true);
        connect(card);
        download("MATCH1", "", false);
        assertEquals(0, code[0]);
        assertEquals(2, await(client::getProfileList, code).size());
    }

    @Test
    public void clientMadeWithoutWifiReleasesItsCellularNetworkRequestWhenClosed() throws Exception {
        connect(new EuiccStandIn(EID, false));
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LPAdClient cellular = LPAdClient.Companion.createLPAdClient(RuntimeEnvironment.getApplication(), ble, 0);
        assertEquals(1, shadowOf(network).getNetworkCallbacks().size());
        cellular.close();
        assertEquals(0, shadowOf(network).getNetworkCallbacks().size());
    }
}
