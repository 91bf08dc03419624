package com.bradator.lpad;

import android.util.Log;

import java.util.function.BiPredicate;

/**
 * Holds the one request in flight: its key and the callback for the response that matches it.
 */
public class CommandMatcher<K, R> {
    public interface Callback<R> {
        void onResponse(R response);
    }

    private final BiPredicate<K, R> matcher;
    public volatile K key;
    public volatile Callback<R> callback;

    public CommandMatcher(BiPredicate<K, R> matcher) {
        this.matcher = matcher;
    }

    /**
     * A null response (no reply) goes to the pending callback; a reply for another key is dropped.
     * The callback is cleared before it runs, so it is called once.
     */
    public void onResponse(R response) {
        Callback<R> cb = callback;
        if (cb == null) {
            Log.w("CommandMatcher", "response without a pending request");
            return;
        }
        if (response != null && !matcher.test(key, response)) {
            Log.w("CommandMatcher", "response does not match the pending request " + key);
            return;
        }
        callback = null;
        cb.onResponse(response);
    }
}
