package com.bradator.lpad;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Ends one blocking wait: stores the status, then lets the waiting thread go.
 */
public final class LatchRelease {
    private LatchRelease() {
    }

    public static void release(int code, AtomicReference<Integer> statusRef, CountDownLatch latch) {
        statusRef.set(code);
        latch.countDown();
    }
}
