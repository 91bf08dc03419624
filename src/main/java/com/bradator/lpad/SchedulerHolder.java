package com.bradator.lpad;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Background threads of the library: one for the card sessions, one for APDU scripts.
 */
public final class SchedulerHolder {
    private static volatile SchedulerHolder instance;

    private final Handler handler;
    private final Handler scheduler;

    private SchedulerHolder() {
        HandlerThread cardThread = new HandlerThread("lpad-card");
        cardThread.start();
        handler = new Handler(cardThread.getLooper());
        HandlerThread scriptThread = new HandlerThread("lpad-apdu");
        scriptThread.start();
        scheduler = new Handler(scriptThread.getLooper());
    }

    public static SchedulerHolder getInstance() {
        if (instance == null) {
            synchronized (SchedulerHolder.class) {
                if (instance == null) {
                    instance = new SchedulerHolder();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
