/*
 * Static pass-throughs to platform calls that exist only on newer Android releases:
 * foreground-service start, receiver registration with flags, notification channels and
 * channel-bound builders. Each overload forwards its arguments unchanged to the same method on the
 * given object and returns that call's result. The overloads differ only in the type of the target
 * object. The helper does no version check itself, so callers choose the branch, as
 * App.startBleService does with SDK_INT.
 */
package cn.ralravik;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import cn.ralravik.activity.device.DeviceScan.ActivityConnectBT;
import cn.ralravik.data.blue.blue_thread.BlueToothService;
import cn.dradanor.live.LocationService;
import cn.dradanor.view.activity.V2BleFileDownLoadActivity;
import cn.dradanor.view.activity.V2LoginActivity;
import cn.dradanor.view.activity.V2TransEcardActivity;

public final class ApiCompatHelper {

    /**
     * Context.startForegroundService exists from API 26 only, so this must only be reached on
     * Android O or later; it returns the ComponentName the platform reports for the started
     * service.
     */
    public static ComponentName startForegroundService(App app, Intent serviceIntent) {
        return app.startForegroundService(serviceIntent);
    }

    public static ComponentName startForegroundService(LocationService mLocationService, Intent service) {
        return mLocationService.startForegroundService(service);
    }

    /**
     * The three-argument registerReceiver with flags was added in API 26; the activity and service
     * overloads below behave the same and differ only in the receiver's owner type.
     */
    public static Intent registerReceiver(FragmentActivity app, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return app.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static Intent registerReceiver(ActivityConnectBT app, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return app.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static Intent registerReceiver(BlueToothService app, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return app.registerReceiver(broadcastReceiver, intentFilter, flags);
    }
    public static Intent registerReceiver(V2BleFileDownLoadActivity app, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return app.registerReceiver(broadcastReceiver, intentFilter, flags);
    }
    public static Intent registerReceiver(V2LoginActivity app, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return app.registerReceiver(broadcastReceiver, intentFilter, flags);
    }
    public static Intent registerReceiver(V2TransEcardActivity app, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return app.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    /**
     * NotificationChannel and the Notification.Builder constructor taking a channel id both exist
     * only from API 26; on those releases a notification posts only if its id matches a channel
     * already created.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static Notification.Builder createNotificationBuilder(Context app, String id) {
        return new Notification.Builder(app, id);
    }

    public static void noOp() {
    }

    public static void noOpAlt() {

    }
}
