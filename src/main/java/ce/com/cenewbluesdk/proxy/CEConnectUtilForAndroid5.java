package ce.com.cenewbluesdk.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import ce.com.cenewbluesdk.connect.ReconnectMode;
import ce.com.cenewbluesdk.connect.ReconnectModeA;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

/**
 * The connection to the bound watch: opens the link through the radio, reports the connection
 * state (STATE_*) and the frames that come in, and connects again after the link drops, with the
 * waits of ReconnectModeA, until disconnect() is asked for.
 * <p>
 * The radio is where the link meets the air. No GATT radio is part of this code (nothing in it
 * shows the watch's GATT profile); with no radio set, every connect fails.
 */
public class CEConnectUtilForAndroid5 {

    private static final String TAG = "CEConnectUtil";

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_CONNECTING = 2;

    /**
     * Automatic attempts after a failed or lost connection stop after this many: the four blocks
     * of ten attempts whose waits ReconnectModeA gives. A connect the app asks for starts anew.
     */
    static final int MAX_AUTO_CONNECT_TIMES = 40;

    /**
     * True while the phone's screen is off.
     */
    public static boolean offScreen;

    private static K6Link.Radio radio;

    public static synchronized void setRadio(K6Link.Radio r) {
        radio = r;
    }

    public static synchronized K6Link.Radio getRadio() {
        return radio;
    }

    interface Listener {
        void onConnectState(int state);

        void onFrame(byte[] frame);
    }

    private final Context context;
    private final Handler handler;
    private final Listener listener;
    private final ReconnectMode reconnectMode = new ReconnectModeA();

    private K6Link link;
    private String mac = "";
    private int state = STATE_DISCONNECTED;
    private boolean autoConnect;
    /**
     * Numbers the links, so that callbacks of a link already closed are dropped.
     */
    private int linkId;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            offScreen = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
        }
    };

    private final Runnable openRunnable = new Runnable() {
        @Override
        public void run() {
            open();
        }
    };

    CEConnectUtilForAndroid5(Context context, Handler handler, Listener listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(screenReceiver, filter);
            }
        }
    }

    int getState() {
        return state;
    }

    String getMac() {
        return mac;
    }

    /**
     * Connects to the watch at mac, dropping a link to another one. newCount: start the count of
     * automatic attempts anew (a new watch is bound).
     */
    void connect(String mac, boolean newCount) {
        if (mac == null || mac.isEmpty()) {
            return;
        }
        if (link != null && mac.equalsIgnoreCase(this.mac)) {
            return;
        }
        closeLink();
        handler.removeCallbacks(openRunnable);
        this.mac = mac;
        autoConnect = true;
        if (newCount) {
            reconnectMode.clearConnectTimes();
        }
        setState(STATE_CONNECTING);
        handler.post(openRunnable);
    }

    /**
     * A connect asked for by a phone notification waiting for the watch: it is tried only while
     * the budget of such tries lasts (ReconnectModeA gives five until the next connection).
     */
    void tempConnect(String mac) {
        if (state != STATE_DISCONNECTED || !reconnectMode.needTempConnect()) {
            return;
        }
        connect(mac, false);
    }

    void disconnect() {
        autoConnect = false;
        handler.removeCallbacks(openRunnable);
        closeLink();
        setState(STATE_DISCONNECTED);
    }

    boolean write(CEDevData data) {
        if (link == null || state != STATE_CONNECTED) {
            return false;
        }
        link.write(K6Frame.encode(data));
        return true;
    }

    void release() {
        disconnect();
        if (context != null) {
            context.unregisterReceiver(screenReceiver);
        }
    }

    private void open() {
        if (!autoConnect) {
            return;
        }
        final int id = ++linkId;
        K6Link.Radio r = getRadio();
        K6Link opened = r == null ? null : r.open(mac, new K6Link.Callback() {
            @Override
            public void onFrame(final byte[] frame) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (id == linkId && link != null) {
                            listener.onFrame(frame);
                        }
                    }
                });
            }

            @Override
            public void onClosed() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (id == linkId && link != null) {
                            Lg.e(TAG, "link lost: " + mac);
                            link = null;
                            setState(STATE_DISCONNECTED);
                            scheduleConnect();
                        }
                    }
                });
            }
        });
        if (opened == null) {
            Lg.e(TAG, "no watch answers at " + mac);
            setState(STATE_DISCONNECTED);
            scheduleConnect();
            return;
        }
        link = opened;
        reconnectMode.clearConnectTimes();
        reconnectMode.resetTempConnect();
        setState(STATE_CONNECTED);
    }

    private void scheduleConnect() {
        if (!autoConnect || reconnectMode.getConnectTimes() >= MAX_AUTO_CONNECT_TIMES) {
            return;
        }
        long wait = reconnectMode.getConnectIntervalTime();
        reconnectMode.addConnectTimes();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (autoConnect && state == STATE_DISCONNECTED) {
                    setState(STATE_CONNECTING);
                    open();
                }
            }
        }, wait);
    }

    private void closeLink() {
        linkId++;
        if (link != null) {
            K6Link old = link;
            link = null;
            old.close();
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        listener.onConnectState(newState);
    }
}
