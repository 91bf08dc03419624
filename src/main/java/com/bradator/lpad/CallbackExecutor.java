/*
 * Delivers results to a ServiceLocator.ResultCallback on a chosen Executor. dispatch wraps the
 * code and data in a Runnable, so onResult runs on the executor's thread, whenever the executor
 * runs the task.
 */
package com.bradator.lpad;

import java.util.concurrent.Executor;

public class CallbackExecutor implements ResultListener {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public CallbackExecutor(ServiceLocator serviceLocator, Executor executor, ServiceLocator.ResultCallback resultCallback) {
        this.executor = executor;
        this.callback = resultCallback;
    }

    public void dispatch(final int resultCode, final String data) {
        this.executor.execute(new Runnable() {
            public void run() {
                CallbackExecutor.this.callback.onResult(resultCode, data);
            }
        });
    }
}
