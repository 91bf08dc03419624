package cn.dradanor.utils.notification_helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

/**
 * One notification of the app on every Android version: its channel is made on Android 8+, it can
 * put a service in the foreground, and its title and text can be changed afterwards (the workout
 * notification).
 */
public class NotificationApiCompat {

    private final NotificationManager manager;
    private final NotificationCompat.Builder builder;
    private Notification notification;

    private NotificationApiCompat(NotificationManager manager, NotificationCompat.Builder builder) {
        this.manager = manager;
        this.builder = builder;
        this.notification = builder.build();
    }

    public static class Builder {
        private final NotificationManager manager;
        private final NotificationCompat.Builder builder;

        public Builder(Context context, NotificationManager manager, String channelId, String channelName, int smallIcon) {
            this.manager = manager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setContentText(String text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentTitle(String title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setTicker(String ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** NotificationCompat.PRIORITY_* value (-2 .. 2). */
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public NotificationApiCompat builder() {
            return new NotificationApiCompat(manager, builder);
        }
    }

    /** Puts the service in the foreground with this notification under the id. */
    public void startForeground(Service service, int id) {
        service.startForeground(id, notification);
    }

    /** Shows (or replaces) the notification under the id. */
    public void notify(int id) {
        manager.notify(id, notification);
    }

    public Notification getNotificationApiCompat() {
        return notification;
    }

    /** New title and text, shown at once under the id. */
    public void updateNotification(int id, String title, String text) {
        builder.setContentTitle(title).setContentText(text);
        notification = builder.build();
        manager.notify(id, notification);
    }

    /** Takes the service out of the foreground and removes its notification. */
    public void stopForeground(Service service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
    }

    public void cancle(int id) {
        manager.cancel(id);
    }
}
