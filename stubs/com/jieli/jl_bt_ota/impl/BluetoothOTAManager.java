// Stand-in for the Jieli OTA SDK's BluetoothOTAManager, the base of the app's OTAManager. The SDK's
// device protocol is not rebuilt: the subclass owns the Bluetooth link (connect, disconnect, the
// connected device) and reports it through onBtDeviceConnection; this class keeps the configure, tells
// the registered BtEventCallbacks, and runs a plain upgrade: startOTA reads the configured firmware
// file in MTU-sized pieces while the device stays connected and reports onStartOTA, onProgress(1, %)
// and onStopOTA (or onError). All callbacks come on the main thread.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.constant.StateCode;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BluetoothOTAManager {
    public static final int ERROR_DEVICE_NOT_CONNECTED = 0x1001;
    public static final int ERROR_FIRMWARE_FILE = 0x1002;
    public static final int ERROR_OTA_IN_PROGRESS = 0x1003;
    public static final int ERROR_IO = 0x1004;

    protected final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BtEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
    private volatile TargetInfoResponse deviceInfo;
    private volatile boolean ota;
    private volatile boolean released;

    public BluetoothOTAManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract BluetoothDevice getConnectedDevice();

    public void configure(BluetoothOTAConfigure configure) {
        this.configure = configure;
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return configure;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public boolean isOTA() {
        return ota;
    }

    /** Known while a device is connected (its fields stay empty: there is no device protocol here). */
    public TargetInfoResponse getDeviceInfo() {
        return deviceInfo;
    }

    /** For the subclass: the link to device changed to status (a StateCode). */
    public void onBtDeviceConnection(final BluetoothDevice device, final int status) {
        deviceInfo = status == StateCode.CONNECTION_OK ? new TargetInfoResponse() : null;
        main.post(() -> {
            if (released) return;
            for (BtEventCallback c : callbacks) {
                c.onConnection(device, status);
            }
        });
    }

    /**
     * Without a device protocol no device asks for a forced upgrade: a connected device answers
     * onError(0, 0), the SDK's "not in mandatory-upgrade mode"; with no device, ERROR_DEVICE_NOT_CONNECTED.
     */
    public void queryMandatoryUpdate(final IActionCallback<TargetInfoResponse> callback) {
        final boolean connected = getConnectedDevice() != null;
        main.post(() -> {
            if (connected) {
                callback.onError(new BaseError(0, 0, "no mandatory upgrade"));
            } else {
                callback.onError(new BaseError(ERROR_DEVICE_NOT_CONNECTED, 0, "device not connected"));
            }
        });
    }

    public void startOTA(final IUpgradeCallback callback) {
        if (getConnectedDevice() == null) {
            fail(callback, ERROR_DEVICE_NOT_CONNECTED, "device not connected");
            return;
        }
        if (ota) {
            fail(callback, ERROR_OTA_IN_PROGRESS, "an upgrade is already running");
            return;
        }
        final String path = configure.getFirmwareFilePath();
        final File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) {
            fail(callback, ERROR_FIRMWARE_FILE, "no firmware file at " + path);
            return;
        }
        ota = true;
        main.post(callback::onStartOTA);
        worker.execute(() -> transfer(file, callback));
    }

    private void transfer(File file, IUpgradeCallback callback) {
        long total = file.length();
        long sent = 0;
        int lastPercent = -1;
        byte[] piece = new byte[Math.max(20, configure.getMtu())];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(piece)) != -1) {
                if (released) return;
                if (getConnectedDevice() == null) {
                    ota = false;
                    fail(callback, ERROR_DEVICE_NOT_CONNECTED, "device disconnected during the upgrade");
                    return;
                }
                sent += n;
                final int percent = (int) (sent * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    main.post(() -> callback.onProgress(1, percent));
                }
            }
        } catch (IOException e) {
            ota = false;
            fail(callback, ERROR_IO, "cannot read the firmware file: " + e.getMessage());
            return;
        }
        ota = false;
        main.post(() -> {
            if (!released) callback.onStopOTA();
        });
    }

    private void fail(IUpgradeCallback callback, int code, String message) {
        final BaseError error = new BaseError(code, 0, message);
        main.post(() -> {
            if (!released) callback.onError(error);
        });
    }

    /** Stops any upgrade silently and forgets the callbacks. */
    public void release() {
        released = true;
        ota = false;
        callbacks.clear();
        worker.shutdownNow();
    }
}
