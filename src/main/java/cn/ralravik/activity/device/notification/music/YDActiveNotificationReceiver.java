/*
 * Logs, on each broadcast it receives, whether the notification service is running, as reported by
 * MyNotificationUtil.isServiceRunning.
 */
package cn.ralravik.activity.device.notification.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.ralravik.activity.device.notification.MyNotificationUtil;
import cn.ralravik.util.L;

/**
 *
 * 监听通知服务是否在后台运行
 */
public class YDActiveNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        L.e("------ YDActiveNotificationReceiver 通知服务是否正在运行: ------>" + MyNotificationUtil.isServiceRunning(context));
    }
}
