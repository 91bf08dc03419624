package cn.dradanor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.ralravik.listener.OnDownLoadListener;
import cn.ralravik.standin.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** Downloads through the xUtils stand-in from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileUtilTest {

    private final AtomicReference<File> saved = new AtomicReference<>();
    private final AtomicReference<Throwable> failed = new AtomicReference<>();
    private final OnDownLoadListener listener = new OnDownLoadListener() {
        @Override
        public void onSuccess(File file) {
            saved.set(file);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            failed.set(ex);
        }
    };

    @Before
    public void server() throws Exception {
        TestServer.ensure();
    }

    private static String url(String rel) {
        return System.getProperty("ywatch.server") + "/files/" + rel;
    }

    @Test
    public void savesTheBytesTheServerSends() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "1001.bin");
        DownloadFileUtil.execute(url("faces/default/store/1001.bin"), target.getPath(), listener);
        assertTrue(TestServer.idleUntil(() -> saved.get() != null || failed.get() != null));
        assertNull(failed.get());
        assertArrayEquals(Files.readAllBytes(new File(TestServer.DATA, "faces/default/store/1001.bin").toPath()),
                Files.readAllBytes(saved.get().toPath()));
    }

    @Test
    public void missingFileIsAnErrorNotASavedFile() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.bin");
        DownloadFileUtil.execute(url("faces/default/store/none.bin"), target.getPath(), listener);
        assertTrue(TestServer.idleUntil(() -> saved.get() != null || failed.get() != null));
        assertNull(saved.get());
        assertTrue(!target.exists() || target.length() == 0);
    }
}
