package com.bradator.lpad;

import android_.service.euicc.EuiccProfileInfo;

import java.util.concurrent.Executor;

/**
 * Delivers a result code and its payload on the given executor. The context argument is not
 * stored.
 */
public class ProfileInfoArrayDispatcher implements ProfileListCallback {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public ProfileInfoArrayDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatch(int resultCode, EuiccProfileInfo[] data) {
        this.executor.execute(() -> callback.onResult(resultCode, data));
    }
}
