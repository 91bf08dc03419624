package ce.com.cenewbluesdk.proxy;

import android.content.Context;

/**
 * Entry of the watch SDK: one K6Proxy for the process. BlueToothService calls init when it starts
 * (a new proxy replaces an earlier one, whose link is closed); the other callers only look it up.
 */
public class BleFactory {

    private static BleFactory instance;

    private final K6Proxy k6Proxy;

    private BleFactory(Context context) {
        k6Proxy = new K6Proxy(context == null ? null : context.getApplicationContext());
    }

    public static synchronized void init(Context context) {
        if (instance != null) {
            instance.k6Proxy.release();
        }
        instance = new BleFactory(context);
    }

    /**
     * The factory; before init, one without a context (it cannot store or reconnect, and its link
     * stays down until init).
     */
    public static synchronized BleFactory getInstance() {
        if (instance == null) {
            instance = new BleFactory(null);
        }
        return instance;
    }

    public static synchronized BleFactory getInstance(Context context) {
        if (instance == null) {
            instance = new BleFactory(context);
        }
        return instance;
    }

    public K6Proxy getK6Proxy() {
        return k6Proxy;
    }
}
