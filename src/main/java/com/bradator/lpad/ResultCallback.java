package com.bradator.lpad;

import android.util.Log;

/**
 * Receives the outcome of one asynchronous card step. {@link #onComplete} is the single entry
 * point of a finished step: a Throwable goes to {@link #onException}, anything else to
 * {@link #onResult}.
 */
public abstract class ResultCallback {
    public void onResult(Object result) {
    }

    public void onException(Throwable e) {
        Log.e("ResultCallback", "Error in onException", e);
    }

    public void onComplete(Object result) {
        if (result instanceof Throwable) {
            onException((Throwable) result);
        } else {
            onResult(result);
        }
    }
}
