package com.bradator.lpad.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bradator.lpad.RequestTimeoutTask;
import com.bradator.lpad.ResultCallback2;
import com.bradator.lpad.utils.ConnectionChangedListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

/**
 * A watch holding an eUICC, reached over Bluetooth LE (GATT service and characteristics in
 * {@link EuiccGattAttributes}). Each request frame (length header and EuiccDeviceReq) is written
 * to RX in pieces that fit the MTU; the reply comes as notifications on TX, framed the same way
 * (a big-endian length of {@code headerLength} bytes, then the reply), and the callback gets the
 * reply without its header.
 *
 * <p>One request is on the link at a time; later ones wait their turn. A request that gets no
 * reply within the timeout ends with -2; one made while the link is not ready ends with -3.
 * The listener hears 2 once the link is ready, 0 when it drops, -1 on a link error and 4 when a
 * request timed out.
 */
@SuppressLint("MissingPermission")
public class EuiccBleDevice extends AbstractByteArrayPbDevice {
    public static final String TAG = "EuiccBleDevice";
    private static final long REQUEST_TIMEOUT_MS = 30_000L;
    private static final int REQUESTED_MTU = 247;
    // ATT header of a write
    private static final int ATT_OVERHEAD = 3;
    private static final int DEFAULT_MTU = 23;

    /**
     * Outcome of one request: 0 with the reply, -2 on timeout.
     */
    public interface ResponseCallback {
        void onResponse(int code, byte[] data);
    }

    private final Context context;
    public final String address;
    private ConnectionChangedListener connectionListener;

    private final Object lock = new Object();
    private final Deque<Request> queue = new ArrayDeque<>();
    private final Timer timer = new Timer("EuiccBleDevice-timeout", true);
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic rx;
    private BluetoothGattCharacteristic tx;
    private boolean ready;
    private int chunkSize = DEFAULT_MTU - ATT_OVERHEAD;
    private Request current;
    private final List<byte[]> pendingChunks = new ArrayList<>();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private final class Request implements ResponseCallback {
        final byte[] frame;
        final ResultCallback2<byte[]> callback;
        RequestTimeoutTask timeout;
        boolean done;

        Request(byte[] frame, ResultCallback2<byte[]> callback) {
            this.frame = frame;
            this.callback = callback;
        }

        @Override
        public void onResponse(int code, byte[] data) {
            synchronized (lock) {
                if (done) {
                    return;
                }
                done = true;
                if (timeout != null) {
                    timeout.cancel();
                }
                if (current == this) {
                    current = null;
                    pendingChunks.clear();
                    received.reset();
                }
            }
            if (code == -2 && connectionListener != null) {
                connectionListener.onConnectionChanged(4);
            }
            callback.onResult(code, data);
            startNext();
        }
    }

    public EuiccBleDevice(Context context, String address) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.address = address;
        connect();
    }

    public void setOnConnectionStatusListener(ConnectionChangedListener listener) {
        this.connectionListener = listener;
        synchronized (lock) {
            if (!ready) {
                return;
            }
        }
        listener.onConnectionChanged(2);
    }

    public boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }

    @Override
    public void sendByteArray(byte[] data, ResultCallback2<byte[]> callback) {
        boolean queued;
        synchronized (lock) {
            queued = ready;
            if (queued) {
                queue.add(new Request(data, callback));
            }
        }
        if (!queued) {
            Log.e(TAG, "sendByteArray() - link not ready");
            callback.onResult(-3, null);
            return;
        }
        startNext();
    }

    @Override
    public void close() {
        BluetoothGatt g;
        List<Request> failed;
        synchronized (lock) {
            g = gatt;
            gatt = null;
            ready = false;
            failed = new ArrayList<>(queue);
            queue.clear();
            if (current != null) {
                failed.add(current);
            }
        }
        if (g != null) {
            g.disconnect();
            g.close();
        }
        for (Request r : failed) {
            r.onResponse(-3, null);
        }
    }

    @Override
    public void reopen() {
        close();
        connect();
    }

    private void connect() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null) {
            Log.e(TAG, "no Bluetooth adapter");
            notifyListener(-1);
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        BluetoothGatt g = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        synchronized (lock) {
            gatt = g;
        }
    }

    private void notifyListener(int state) {
        ConnectionChangedListener listener = connectionListener;
        if (listener != null) {
            listener.onConnectionChanged(state);
        }
    }

    // Puts the next waiting request on the link.
    private void startNext() {
        Request next;
        synchronized (lock) {
            if (current != null || !ready || queue.isEmpty()) {
                return;
            }
            next = queue.poll();
            current = next;
            received.reset();
            pendingChunks.clear();
            for (int offset = 0; offset < next.frame.length; offset += chunkSize) {
                pendingChunks.add(Arrays.copyOfRange(next.frame, offset, Math.min(next.frame.length, offset + chunkSize)));
            }
            next.timeout = new RequestTimeoutTask(next);
            timer.schedule(next.timeout, REQUEST_TIMEOUT_MS);
        }
        writeNextChunk();
    }

    @SuppressWarnings("deprecation")
    private void writeNextChunk() {
        byte[] chunk;
        BluetoothGatt g;
        BluetoothGattCharacteristic characteristic;
        Request request;
        synchronized (lock) {
            if (current == null || pendingChunks.isEmpty()) {
                return;
            }
            chunk = pendingChunks.remove(0);
            g = gatt;
            characteristic = rx;
            request = current;
        }
        boolean written;
        if (g == null || characteristic == null) {
            written = false;
        } else if (Build.VERSION.SDK_INT >= 33) {
            written = g.writeCharacteristic(characteristic, chunk, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    == BluetoothGatt.GATT_SUCCESS;
        } else {
            characteristic.setValue(chunk);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            written = g.writeCharacteristic(characteristic);
        }
        if (!written) {
            Log.e(TAG, "write to RX failed");
            request.onResponse(-1, null);
        }
    }

    // Collects notification data until the whole reply frame is in.
    private void onNotification(byte[] value) {
        if (value == null) {
            return;
        }
        Request request;
        byte[] reply = null;
        synchronized (lock) {
            request = current;
            if (request == null) {
                Log.w(TAG, "notification without a request");
                return;
            }
            received.write(value, 0, value.length);
            byte[] all = received.toByteArray();
            if (all.length >= headerLength) {
                long length = 0;
                for (int i = 0; i < headerLength; i++) {
                    length = (length << 8) | (all[i] & 0xFF);
                }
                if (all.length >= headerLength + length) {
                    reply = Arrays.copyOfRange(all, headerLength, (int) (headerLength + length));
                }
            }
        }
        if (reply != null) {
            request.onResponse(0, reply);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean enableNotifications(BluetoothGatt g) {
        if (!g.setCharacteristicNotification(tx, true)) {
            return false;
        }
        BluetoothGattDescriptor cccd = tx.getDescriptor(UUID.fromString(EuiccGattAttributes.CCCD));
        if (cccd == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return g.writeDescriptor(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothGatt.GATT_SUCCESS;
        }
        cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return g.writeDescriptor(cccd);
    }

    private void linkReady(int mtu) {
        synchronized (lock) {
            chunkSize = Math.max(DEFAULT_MTU, mtu) - ATT_OVERHEAD;
            if (ready) {
                return;
            }
            ready = true;
        }
        Log.d(TAG, "link ready, mtu " + mtu);
        notifyListener(2);
        startNext();
    }

    private void linkLost(int state) {
        List<Request> failed;
        synchronized (lock) {
            ready = false;
            failed = new ArrayList<>(queue);
            queue.clear();
            if (current != null) {
                failed.add(current);
            }
        }
        notifyListener(state);
        for (Request r : failed) {
            r.onResponse(-3, null);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            Log.d(TAG, "connection state " + newState + " status " + status);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) {
                    linkLost(-1);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                linkLost(status == BluetoothGatt.GATT_SUCCESS ? 0 : -1);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS
                    ? g.getService(UUID.fromString(EuiccGattAttributes.INSTANCE.getEUICC_SERVICE())) : null;
            if (service == null) {
                Log.e(TAG, "eUICC service not found");
                linkLost(-1);
                return;
            }
            synchronized (lock) {
                rx = service.getCharacteristic(UUID.fromString(EuiccGattAttributes.INSTANCE.getRX()));
                tx = service.getCharacteristic(UUID.fromString(EuiccGattAttributes.INSTANCE.getTX()));
            }
            if (rx == null || tx == null || !enableNotifications(g)) {
                Log.e(TAG, "eUICC characteristics not usable");
                linkLost(-1);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                linkLost(-1);
                return;
            }
            // a larger MTU first; without it the link works with the default one
            if (!g.requestMtu(REQUESTED_MTU)) {
                linkReady(DEFAULT_MTU);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            linkReady(status == BluetoothGatt.GATT_SUCCESS ? mtu : DEFAULT_MTU);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Request request;
                synchronized (lock) {
                    request = current;
                }
                if (request != null) {
                    request.onResponse(-1, null);
                }
                return;
            }
            writeNextChunk();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            onNotification(value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onNotification(characteristic.getValue());
        }
    };
}
