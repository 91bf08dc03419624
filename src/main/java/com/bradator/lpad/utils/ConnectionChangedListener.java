package com.bradator.lpad.utils;

/**
 * Link state of a device: -1 error, 0 disconnected, 2 connected, 4 timed out.
 */
public interface ConnectionChangedListener {
    void onConnectionChanged(int state);
}
