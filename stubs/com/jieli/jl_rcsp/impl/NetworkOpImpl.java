// Stand-in for the Jieli RCSP SDK's NetworkOpImpl (upgrade of a watch's network module). The protocol
// is not rebuilt: startNetworkOTA checks that the device is the one its RcspOpImpl has connected,
// then reads the OTAParam's file in pieces and reports onStart, onProgress(%) and onStop (or
// onError(code, message)) on the main thread. destroy() stops it silently.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_rcsp.interfaces.network.OnNetworkOTACallback;
import com.jieli.jl_rcsp.model.network.OTAParam;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkOpImpl {
    public static final int ERROR_DEVICE_NOT_CONNECTED = 0x2001;
    public static final int ERROR_FILE = 0x2002;
    public static final int ERROR_IN_PROGRESS = 0x2003;
    public static final int ERROR_IO = 0x2004;
    private static final int PIECE = 4096;

    private static NetworkOpImpl instance;

    private final RcspOpImpl rcspOp;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile boolean running;
    private volatile boolean destroyed;

    private NetworkOpImpl(RcspOpImpl rcspOp) {
        this.rcspOp = rcspOp;
    }

    public static synchronized NetworkOpImpl instance(RcspOpImpl rcspOp) {
        if (instance == null || instance.rcspOp != rcspOp) {
            instance = new NetworkOpImpl(rcspOp);
        }
        return instance;
    }

    public void startNetworkOTA(final BluetoothDevice device, OTAParam param, final OnNetworkOTACallback callback) {
        if (!rcspOp.isDeviceConnected(device)) {
            fail(callback, ERROR_DEVICE_NOT_CONNECTED, "device not connected");
            return;
        }
        if (running) {
            fail(callback, ERROR_IN_PROGRESS, "an upgrade is already running");
            return;
        }
        final String path = param == null ? null : param.getPath();
        final File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) {
            fail(callback, ERROR_FILE, "no upgrade file at " + path);
            return;
        }
        running = true;
        main.post(() -> {
            if (!destroyed) callback.onStart();
        });
        worker.execute(() -> transfer(device, file, callback));
    }

    private void transfer(BluetoothDevice device, File file, OnNetworkOTACallback callback) {
        long total = file.length();
        long sent = 0;
        int lastPercent = -1;
        byte[] piece = new byte[PIECE];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(piece)) != -1) {
                if (destroyed) return;
                if (!rcspOp.isDeviceConnected(device)) {
                    running = false;
                    fail(callback, ERROR_DEVICE_NOT_CONNECTED, "device disconnected during the upgrade");
                    return;
                }
                sent += n;
                final int percent = (int) (sent * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    main.post(() -> {
                        if (!destroyed) callback.onProgress(percent);
                    });
                }
            }
        } catch (IOException e) {
            running = false;
            fail(callback, ERROR_IO, "cannot read the upgrade file: " + e.getMessage());
            return;
        }
        running = false;
        main.post(() -> {
            if (!destroyed) callback.onStop();
        });
    }

    private void fail(OnNetworkOTACallback callback, int code, String message) {
        main.post(() -> {
            if (!destroyed) callback.onError(code, message);
        });
    }

    public void destroy() {
        destroyed = true;
        running = false;
        worker.shutdownNow();
        synchronized (NetworkOpImpl.class) {
            if (instance == this) instance = null;
        }
    }
}
