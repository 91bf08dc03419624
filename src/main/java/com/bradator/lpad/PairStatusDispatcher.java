package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers a status-only result on the given executor. The context argument is not stored.
 */
public class PairStatusDispatcher implements DeleteCallback {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public PairStatusDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatch(int resultCode) {
        this.executor.execute(() -> callback.onResult(resultCode, null));
    }
}
