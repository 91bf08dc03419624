package com.bradator.lpad;


import java.util.concurrent.Executor;

/**
 * Delivers a result code and its payload on the given executor. The context argument is not
 * stored.
 */
public class IndexedBlobDispatcher implements CancelCallback {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public IndexedBlobDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatch(int resultCode, byte[] data) {
        this.executor.execute(() -> callback.onResult(resultCode, data));
    }
}
