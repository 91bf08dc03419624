// Part of the KeepLive stand-in: the foreground service. It posts KeepLive's notification (tapping it
// comes back here and reaches the click listener), calls onWorking once when it starts and onStop
// when it is destroyed.
package com.fanjun.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import com.fanjun.keeplive.config.KeepLiveService;

public class KeepLiveRunService extends Service {
    public static final String ACTION_CLICK = "com.fanjun.keeplive.NOTIFICATION_CLICK";
    public static final int NOTIFICATION_ID = 13691;
    private static final String CHANNEL_ID = "keep_live";

    private boolean working;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ForegroundNotification fn = KeepLive.foregroundNotification;
        if (intent != null && ACTION_CLICK.equals(intent.getAction())) {
            ForegroundNotificationClickListener l = fn == null ? null : fn.getForegroundNotificationClickListener();
            if (l != null) l.foregroundNotificationClick(this, intent);
            return START_STICKY;
        }
        startForeground(NOTIFICATION_ID, buildNotification(fn));
        if (!working) {
            working = true;
            KeepLiveService s = KeepLive.keepLiveService;
            if (s != null) s.onWorking();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (working) {
            working = false;
            KeepLiveService s = KeepLive.keepLiveService;
            if (s != null) s.onStop();
        }
    }

    private Notification buildNotification(ForegroundNotification fn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        Intent click = new Intent(this, KeepLiveRunService.class).setAction(ACTION_CLICK);
        PendingIntent pi = PendingIntent.getService(this, 0, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setContentIntent(pi);
        if (fn != null) {
            b.setContentTitle(fn.getTitle()).setContentText(fn.getDescription()).setSmallIcon(fn.getIconRes());
        }
        return b.build();
    }
}
