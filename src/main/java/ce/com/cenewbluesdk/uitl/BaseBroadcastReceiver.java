/*
 * Base for receivers that register themselves: register builds an IntentFilter, lets the subclass
 * fill it through onCreateFilter, then registers this instance with the given Context.
 */
package ce.com.cenewbluesdk.uitl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    @Deprecated
    protected IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    /**
     * 注册Receiver
     */
    public void register(Context context) {
        IntentFilter intentFilter = createIntentFilter();
        // Subclasses add their actions here; with the default empty hook the filter matches no
        // broadcasts.
        onCreateFilter(intentFilter);
        context.registerReceiver(this, intentFilter);
    }

    protected void onCreateFilter(IntentFilter intentFilter) {

    }

    /**
     * 取消注册
     */
    public void unregister(Context context) {
        // Android throws IllegalArgumentException if this receiver is not currently registered
        // with that Context.
        context.unregisterReceiver(this);
    }

    @Override
    public abstract void onReceive(Context context, Intent intent);
}
