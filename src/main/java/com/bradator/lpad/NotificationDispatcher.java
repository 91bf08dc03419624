package com.bradator.lpad;

import android_.telephony.euicc.EuiccNotification;

import java.util.concurrent.Executor;

/**
 * Delivers a result code and its payload on the given executor. The context argument is not
 * stored.
 */
public class NotificationDispatcher implements NotificationListCallback {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public NotificationDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatch(int resultCode, EuiccNotification[] data) {
        this.executor.execute(() -> callback.onResult(resultCode, data));
    }
}
