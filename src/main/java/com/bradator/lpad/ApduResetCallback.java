/*
 * Completion callback for ApduChainRunner: it clears the runner's busy flag under the runner's
 * lock, then hands the stored payload or error to the wrapped callback. An ApduException whose
 * status the runner says needs an ICC reset makes it call card.iccReset() and report the payload
 * as a success. Any other error goes to the callback as the result object.
 */
package com.bradator.lpad;

import com.android_.internal.telephony.uicc.euicc.apdu.ApduException;

public class ApduResetCallback extends ResultCallback {
    public final ApduChainRunner owner;
    public final Throwable error;
    public final ResultCallback callback;
    public final byte[] payload;

    public ApduResetCallback(ApduChainRunner owner, Throwable error, ResultCallback callback, byte[] payload) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void onComplete(Object resetResult) {
        synchronized (this.owner.lock) {
            ApduChainRunner.setBusy(this.owner, false);
        }
        Throwable ex = this.error;
        // Some APDU status words only need an ICC reset; those errors are not passed on.
        if (ex != null && (ex instanceof ApduException) && ApduChainRunner.needsIccReset(((ApduException) ex).getApduStatus())) {
            this.owner.card.iccReset();
            ex = null;
        }
        if (ex == null) {
            this.callback.onComplete(this.payload);
        } else {
            this.callback.onComplete(this.error);
        }
    }
}
