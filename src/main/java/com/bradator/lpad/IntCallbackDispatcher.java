/*
 * Posts an integer result code to a ResultCallback on the given executor, always with null data.
 */
package com.bradator.lpad;

import java.util.concurrent.Executor;

public class IntCallbackDispatcher implements ExecutableCallback {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public IntCallbackDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatchResult(int resultCode) {
        // Runs asynchronously, so dispatchResult returns before the callback sees the code.
        this.executor.execute(() -> callback.onResult(resultCode, null));
    }
}
