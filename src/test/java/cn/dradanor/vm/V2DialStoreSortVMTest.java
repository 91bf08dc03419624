package cn.dradanor.vm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.dradanor.entity.FaceMoreDetailBean;
import cn.ralravik.standin.server.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Browsing the watch-face store and downloading a face from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class V2DialStoreSortVMTest {

    @Test
    public void browseTheStoreAndDownloadAFace() throws Exception {
        TestServer.ensure();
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
    }
}
