package com.bradator.lpad;

/**
 * Result code (0 = success) with a payload.
 */
public interface ResultCallback2<T> {
    void onResult(int code, T data);
}
