package cn.dradanor.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dradanor.entity.AppUpdate;
import cn.ralravik.standin.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
