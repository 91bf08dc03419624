package cn.dradanor.esim;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import com.bradator.lpad.ResultCallback2;
import com.bradator.lpad.ServerConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import cn.dradanor.esim.standin.EuiccStandIn;
import cn.dradanor.esim.standin.LpaServerStandIn;

/** Shared eSIM test setup: the LPA server stand-in (once per JVM) and a watch whose GATT link reaches an eUICC stand-in. */
public final class EsimRig {
    public static final String SMDP = "smdp.example";
    private static boolean started;

    private EsimRig() {
    }

    /**
     * The server stand-in on the port of the ywatch.lpad setting (surefire's configuration), where
     * the app finds it, offering MATCH1 (no code) and MATCH2 (code 1234). Started once per JVM: a
     * class loaded again by another sandbox finds the port taken and the app reaches that server.
     */
    public static synchronized void server() throws Exception {
        if (!started) {
            File tls = new File("stubs/cn/dradanor/esim/standin/tls");
            LpaServerStandIn s = new LpaServerStandIn(SMDP, new File(tls, "server.crt"), new File(tls, "server.key"));
            s.addProfile("MATCH1", "8901000000000000011", "Example Mobile", "Travel data", null);
            s.addProfile("MATCH2", "8901000000000000022", "Other Mobile", "Work", "1234");
            try {
                s.start(ServerConfig.grpcPort);
            } catch (IOException taken) {
                // started by another test class in this JVM
            }
            started = true;
        }
    }

    /** Makes the watch at address answer over the UART-like GATT service from card; returns the watch. */
    public static BluetoothDevice watch(String address, EuiccStandIn card) {
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothDevice device = ((BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt sg = shadowOf(gatt);
            BluetoothGattService service = new BluetoothGattService(uuid("6e400001"), 0);
            BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(uuid("6e400002"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(uuid("6e400003"),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            tx.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(rx);
            service.addCharacteristic(tx);
            sg.addDiscoverableService(service);
            sg.allowCharacteristicNotification(tx);
            BluetoothGattCallback app = sg.getGattCallback();
            sg.setGattCallback(new BluetoothGattCallback() {
                @Override public void onConnectionStateChange(BluetoothGatt g, int s, int n) { app.onConnectionStateChange(g, s, n); }
                @Override public void onServicesDiscovered(BluetoothGatt g, int s) { app.onServicesDiscovered(g, s); }
                @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int s) { app.onDescriptorWrite(g, d, s); }
                @Override public void onMtuChanged(BluetoothGatt g, int m, int s) { app.onMtuChanged(g, m, s); }
                @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int s) {
                    byte[] reply = card.feed(c.getValue());
                    app.onCharacteristicWrite(g, c, s);
                    for (int i = 0; reply != null && i < reply.length; i += 100) {
                        app.onCharacteristicChanged(g, tx, Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 100)));
                    }
                }
            });
            gatt.connect();
        });
        return device;
    }

    private static UUID uuid(String head) {
        return UUID.fromString(head + "-b5a3-f393-e0a9-e50e24dcca9e");
    }

    /** Runs call and waits for its callback; code[0] gets the result code. */
    public static <T> T await(Consumer<ResultCallback2<T>> call, int[] code) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<T> ref = new AtomicReference<>();
        call.accept((c, d) -> { code[0] = c; ref.set(d); latch.countDown(); });
        assertTrue("timeout", latch.await(60, TimeUnit.SECONDS));
        return ref.get();
    }

    /** Runs the main looper until condition holds (30 s at most). */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timeout");
    }
}
