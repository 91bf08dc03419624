package com.bradator.lpad;

/**
 * What a card call puts into its reply Message's obj: the caller's original obj, the result, and
 * the exception when the call failed.
 */
public class AsyncResult {
    public final Object userObj;
    public final Object result;
    public final Throwable exception;

    public AsyncResult(Object userObj, Object result, Throwable exception) {
        this.userObj = userObj;
        this.result = result;
        this.exception = exception;
    }
}
