package cn.dradanor.vm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import ce.com.cenewbluesdk.standin.StandInWatch;

import cn.dradanor.entity.FaceMoreDetailBean;
import cn.dradanor.view.activity.V2BleFileDownLoadActivity;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.standin.server.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Browsing the watch-face store, downloading a face from the stand-in server and pushing it to the watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the push screen shows the face's PNG
public class V2DialStoreSortVMTest {

    @Test
    public void browseTheStoreDownloadAFaceAndItStaysInMyDials() throws Exception {
        TestServer.ensure();
        StandInWatch watch = LinkedWatch.linked();
        V2DialStoreSortVM vm = new V2DialStoreSortVM(RuntimeEnvironment.getApplication());
        vm.deviceId = 77;
        vm.refreshData();
        assertTrue(TestServer.idleUntil(() -> vm.requestListData.getValue() != null));
        Map<String, List<FaceMoreDetailBean>> groups = vm.requestListData.getValue();
        assertFalse(groups.isEmpty());
        FaceMoreDetailBean face = groups.values().iterator().next().get(0);

        vm.downloadChoiceFile(face);
        assertTrue(TestServer.idleUntil(() -> vm.choiceJsonObject.getValue() != null));
        JSONObject job = vm.choiceJsonObject.getValue();
        assertEquals(3, job.getInt("cmd"));
        File bin = new File(job.getString("filePath"));
        assertArrayEquals(Files.readAllBytes(new File(TestServer.DATA,
                "faces/default/store/" + face.getFaceid() + ".bin").toPath()), Files.readAllBytes(bin.toPath()));
        assertTrue(new File(job.getString("imgPath")).length() > 0);
        assertEquals(vm.currentChoiceFile, job.getString("imgPath"));

        // pushed as the store's fragment hands it on; "my dials" keeps its picture while the watch reports it
        Intent push = new Intent(RuntimeEnvironment.getApplication(), V2BleFileDownLoadActivity.class)
                .putExtra(V2BleFileDownLoadActivity.DOWNLOADJSON, job.put("transType", 0).toString());
        Activity download = Robolectric.buildActivity(V2BleFileDownLoadActivity.class, push).setup().get();
        assertTrue(TestServer.idleUntil(download::isFinishing));
        assertArrayEquals(Files.readAllBytes(bin.toPath()), watch.getReceivedFile(0));
        V2DialStoreActivityVM store = new V2DialStoreActivityVM(RuntimeEnvironment.getApplication());
        store.copyImageFile(job.getString("imgPath"));
        store.requestBleInfo();
        LinkedWatch.idle(1);
        assertEquals(face.getFaceid(), store.watchInfoLiveData.getValue().getCmd3Id());
        assertTrue(new File(V2DialStoreActivityVM.filePathDefault, "watchmore").list().length > 0);
    }
}
