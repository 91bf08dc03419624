package com.bradator.lpad;


import java.util.concurrent.Executor;

/**
 * Delivers a result code and its payload on the given executor. The context argument is not
 * stored.
 */
public class BlobDispatcher implements EuiccInfo1Callback {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public BlobDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatch(int resultCode, byte[] data) {
        this.executor.execute(() -> callback.onResult(resultCode, data));
    }
}
