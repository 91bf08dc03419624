package cn.ralravik.data.blue;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.standin.StandInWatch;

import cn.ralravik.App;
import cn.ralravik.data.blue.blue_thread.BlueToothService;
import cn.ralravik.util.SharedPreferenceUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;

/** The stand-in watch in range of the real BlueToothService, bound as App.startBlueTooth binds it. */
public final class LinkedWatch {

    public static final String MAC = "C0:11:22:33:44:55";

    private LinkedWatch() {
    }

    /** Logged in, the service bound, the watch in range (not yet linked). */
    public static StandInWatch inRange() throws Exception {
        // The SDK's factory is process-wide; each test has a new application, so the last test's
        // proxy (its receiver on the last application) is dropped, not released.
        Field factory = BleFactory.class.getDeclaredField("instance");
        factory.setAccessible(true);
        factory.set(null, null);
        App app = App.getInstance();
        SharedPreferenceUtils.getInstance().setUserId(7);
        BlueToothService service = Robolectric.buildService(BlueToothService.class).create().get();
        Intent intent = new Intent(app, BlueToothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BlueToothService.class), service.onBind(intent));
        StandInWatch watch = new StandInWatch(MAC, "W7", 3);
        watch.putInRange();
        app.startBlueTooth();
        idle(2);
        return watch;
    }

    /** The watch in range and linked. */
    public static StandInWatch linked() throws Exception {
        StandInWatch watch = inRange();
        connect();
        return watch;
    }

    /** Links the watch in range, as the app does with the address it keeps. */
    public static void connect() {
        SharedPreferenceUtils.getInstance().setBlueAddress(MAC);
        K6BlueTools.connectDev(MAC);
        idle(2);
        assertTrue(K6BlueTools.isConnectOk());
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
