/*
 * Callback that receives a result code, a sub-code and a typed result in one call.
 */
package com.bradator.lpad;

public interface TripleResultCallback<T> {
    void onResult(int resultCode, int subCode, T result);
}
