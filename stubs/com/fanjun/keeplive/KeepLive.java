// Stand-in for KeepLive (a keep-alive library): startWork keeps the notification and the work
// callbacks and starts KeepLiveRunService as a foreground service showing that notification. Both
// run modes do only this (the library's extra keep-alive tricks are not rebuilt).
package com.fanjun.keeplive;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;
import com.fanjun.keeplive.service.KeepLiveRunService;

public final class KeepLive {
    public enum RunMode {
        ENERGY,
        ROGUE
    }

    public static ForegroundNotification foregroundNotification;
    public static KeepLiveService keepLiveService;
    public static RunMode runMode;

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode mode, ForegroundNotification notification,
                                 KeepLiveService service) {
        runMode = mode;
        foregroundNotification = notification;
        keepLiveService = service;
        ContextCompat.startForegroundService(application, new Intent(application, KeepLiveRunService.class));
    }
}
