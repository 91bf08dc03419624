package com.bradator.lpad;

/**
 * Callback marker; handlers cast it to its dispatcher to deliver the result.
 */
public interface RemoveNotificationCallback {
}
