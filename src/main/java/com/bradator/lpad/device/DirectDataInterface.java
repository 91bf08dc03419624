package com.bradator.lpad.device;

import com.bradator.lpad.ResultCallback2;

/**
 * Link that carries a request to a device and its reply back. Types: 0 device command, 1 eUICC
 * command, 2 smart-card command. The callback gets 0 with the reply, or a negative code.
 */
public interface DirectDataInterface<T> {
    void request(int type, T data, ResultCallback2<T> callback);
}
