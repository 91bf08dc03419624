/*
 * Checks whether this app's notification listener service, NtfCollector, is running in the current
 * process and, if it is not, tries to revive it by disabling and re-enabling its component.
 * isServiceRunning does the check and calls toggleNotificationListenerService only when listener
 * access is granted. The other helpers test that access and open the system settings screen where
 * the user grants it.
 */
package cn.ralravik.activity.device.notification;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import cn.ralravik.NtfCollector;
import cn.ralravik.util.L;

import java.util.List;
import java.util.Set;

public class MyNotificationUtil {

    static MyDialog myDialog;

    public static boolean isServiceRunning(Context mContext) {

        try {
            L.e("== 开始检查运行的服务: ==");
            ComponentName collectorComponent = new ComponentName(mContext, NtfCollector.class);
            Log.v("MyNotificationUtil", "ensureCollectorRunning collectorComponent: " + collectorComponent);
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            boolean collectorRunning = false;

            // Integer.MAX_VALUE asks for every running service the system will report. A null list
            // is treated as not running, and no revival is attempted.
            List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
            if (runningServices == null) {
                Log.e("MyNotificationUtil", "ensureCollectorRunning() runningServices is NULL");
                return false;
            } else {
                Log.e("MyNotificationUtil", "service " + runningServices.size() + " pid " + android.os.Process.myPid());
            }
            for (ActivityManager.RunningServiceInfo service : runningServices) {
                // A matching component alone does not count. The service's pid must also equal
                // this process's pid, so the same component hosted elsewhere is not taken as
                // running.
                if (service.service.equals(collectorComponent)) {

                    int currentPID = android.os.Process.myPid();
                    Log.w("MyNotificationUtil", "ensureCollectorRunning service - pid: " + service.pid + ", currentPID: " + currentPID
                            + ", clientPackage: " + service.clientPackage + ", clientCount: " + service.clientCount
                            + ", clientLabel: " + (service.clientLabel == 0 ? "0" : "(" + mContext.getResources().getString(service.clientLabel) + ")"));
                    //判断当前运行的服务是否是当前app的

                    if (service.pid == currentPID) {
                        collectorRunning = true;
                    }
                }
            }
            if (collectorRunning) {
                Log.d("MyNotificationUtil", "ensureCollectorRunning: collector is running");
                return true;
            }
            // Reaching this point means no matching service runs in this process. The toggle is
            // tried only if the user has granted listener access, and the method still returns
            // false.
            Log.d("MyNotificationUtil", "ensureCollectorRunning: collector not running, reviving...");
            if (isNotificationListenerEnabled(mContext)) {
                toggleNotificationListenerService(mContext);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException thrown by the system service calls above is printed, and the
            // method returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断当前应用是否已经启用监听
     *
     * @param context the context
     * @return true if the notification listener is enabled
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        // 获取已经启用监听的包名
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        // 如果包含了当前app的包名，则代表已经启用
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }


    /**
     * 启动系统方法启动通知栏监听设置
     *
     * @param activity the activity
     */
    public static void openNotificationListenSettings(Activity activity) {
        try {
            // The settings screen is opened by its action string. If no activity handles it, the
            // exception is printed and nothing else happens.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toggleNotificationListenerService(Context activity) {

        PackageManager pm = activity.getPackageManager();
        ComponentName cn = new ComponentName(activity, NtfCollector.class);

        L.e("toggleNotificationListenerService " + pm.getComponentEnabledSetting(cn));
        // Disabling and then enabling the component with DONT_KILL_APP flips its state without
        // stopping the app. Ending on ENABLED leaves the listener component enabled so the system
        // can bind it again.
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

}
