package com.bradator.lpad;

import android.os.Handler;

import java.io.ByteArrayOutputStream;

/**
 * Receives one APDU response and passes it to the chain runner, together with the stream that
 * collects output bytes.
 */
public class ReadCallback extends ResultCallback {
    public final ApduChainRunner host;
    public final int slot;
    public final ByteArrayOutputStream stream;
    public final ResultCallback callback;
    public final Handler handler;

    public ReadCallback(ApduChainRunner outer, int slot, ByteArrayOutputStream byteStream, ResultCallback callback, Handler handler) {
        this.host = outer;
        this.slot = slot;
        this.stream = byteStream;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onComplete(Object result) {
        ApduResponse apduResponse = (ApduResponse) result;
        // The runner decides whether to send more APDUs or finish through callback on handler.
        ApduChainRunner.processResponse(this.host, this.slot, apduResponse, this.stream, this.callback, this.handler);
    }
}
