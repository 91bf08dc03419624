// Stand-in for the Bluetrum FOTA SDK's OtaManager. The device protocol is not rebuilt: the subclass
// owns the link (init connects, release drops it) and reports it through onDeviceConnected /
// onDeviceDisconnected. A connected device counts as a single (non-TWS) device: the listener hears
// onReceiveIsTWS(false). startOTA runs a plain upgrade of the data given to setOtaData: it goes through
// the data in pieces while the device stays connected and reports onOtaStart, onOtaProgress(%) and
// onOtaAllFinish, or onOtaError. All events come on the main thread.
package com.bluetrum.fota.bluetooth;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class OtaManager {
    private static final int PIECE = 512;

    public interface EventListener {
        void onReceiveChannel(boolean channel);

        void onReceiveVersion(int version);

        void onOtaReady();

        void onOtaStart();

        void onOtaProgress(int progress);

        void onOtaStop();

        void onOtaOneFinish();

        void onOtaAllFinish();

        void onOtaPause();

        void onOtaContinue();

        void onOtaError(OtaError error);

        void onTWSDisconnected();

        void onReceiveIsTWS(boolean isTws);

        void onReceiveTWSConnected(boolean connected);
    }

    protected final EventListener eventListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExecutorService worker;
    private volatile byte[] otaData;
    private int otaFirmwareVersion;
    private volatile boolean connected;
    private volatile boolean updating;
    private volatile int session;

    protected OtaManager(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Opens the link to the device. */
    public abstract void init();

    /** Drops the link; a running upgrade stops silently. */
    public void release() {
        session++;
        connected = false;
        updating = false;
        if (worker != null) {
            worker.shutdownNow();
            worker = null;
        }
    }

    public void setOtaData(byte[] data) {
        this.otaData = data;
    }

    public void setOtaFirmwareVersion(int version) {
        this.otaFirmwareVersion = version;
    }

    public int getOtaFirmwareVersion() {
        return otaFirmwareVersion;
    }

    public boolean isReadyToUpdate() {
        byte[] data = otaData;
        return connected && !updating && data != null && data.length > 0;
    }

    public void startOTA() {
        if (updating) {
            post(session, l -> l.onOtaError(new OtaError(OtaError.IN_PROGRESS, "an upgrade is already running")));
            return;
        }
        if (!isReadyToUpdate()) {
            post(session, l -> l.onOtaError(new OtaError(OtaError.NOT_READY, "device not connected or no upgrade data")));
            return;
        }
        final byte[] data = otaData;
        final int s = session;
        updating = true;
        post(s, EventListener::onOtaStart);
        if (worker == null) worker = Executors.newSingleThreadExecutor();
        worker.execute(() -> {
            int lastPercent = -1;
            for (int sent = 0; sent < data.length; ) {
                if (s != session) return;
                if (!connected) {
                    updating = false;
                    post(s, l -> l.onOtaError(new OtaError(OtaError.DISCONNECTED, "device disconnected during the upgrade")));
                    return;
                }
                sent = Math.min(data.length, sent + PIECE);
                final int percent = (int) ((long) sent * 100 / data.length);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    post(s, l -> l.onOtaProgress(percent));
                }
            }
            updating = false;
            post(s, EventListener::onOtaAllFinish);
        });
    }

    protected void onDeviceConnected() {
        connected = true;
        post(session, l -> l.onReceiveIsTWS(false));
    }

    protected void onDeviceDisconnected() {
        connected = false;
    }

    private interface Event {
        void send(EventListener listener);
    }

    private void post(final int s, final Event event) {
        main.post(() -> {
            if (s == session && eventListener != null) event.send(eventListener);
        });
    }
}
