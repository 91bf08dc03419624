/*
 * Registers a broadcast receiver with a filter that a subclass builds, using exported registration
 * on Android 14 and later. register takes the filter from createIntentFilter and then lets
 * onCreateFilter add to it. unregister undoes that registration on the same context.
 */
package cn.ralravik.activity.device.notification.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    @Deprecated
    protected IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    public void register(Context context) {
        IntentFilter filter = createIntentFilter();
        onCreateFilter(filter);
        // UPSIDE_DOWN_CAKE is API 34; from that level the RECEIVER_EXPORTED flag lets broadcasts
        // sent by other apps reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    /**
     * Hook that runs after createIntentFilter, so a subclass can add actions to the filter it
     * returned; empty by default.
     */
    protected void onCreateFilter(IntentFilter filter) {

    }

    @Override
    abstract public void onReceive(Context context, Intent intent);
}
