/*
 * Relays one transmit result back into ApduChainRunner.processResponse. It carries the runner,
 * channel, output stream, final callback and handler that were captured at construction.
 */
package com.bradator.lpad;

import android.os.Handler;

import java.io.ByteArrayOutputStream;

public class ReadCallback extends ResultCallback {
    public final ApduChainRunner runner;
    public final int channel;
    public final ByteArrayOutputStream stream;
    public final ResultCallback callback;
    public final Handler handler;

    public ReadCallback(ApduChainRunner runner, int channel, ByteArrayOutputStream stream, ResultCallback callback, Handler handler) {
        this.runner = runner;
        this.channel = channel;
        this.stream = stream;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onComplete(Object result) {
        // The result must be an ApduResponse; anything else throws ClassCastException before
        // processResponse runs.
        ApduResponse apduResponse = (ApduResponse) result;
        ApduChainRunner.processResponse(this.runner, this.channel, apduResponse, this.stream, this.callback, this.handler);
    }
}
