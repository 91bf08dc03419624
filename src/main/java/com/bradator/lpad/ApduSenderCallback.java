package com.bradator.lpad;

import android.os.Handler;
import android.util.Log;

import com.android_.internal.telephony.uicc.euicc.apdu.ApduException;

import java.util.List;

/**
 * Handles the response to one APDU in a chain, then ends the chain through ApduChainRunner.deliver
 * or sends the next APDU.
 */
public class ApduSenderCallback
        extends ResultCallback
{
    public final ApduSendTask sendTask;

    public ApduSenderCallback(ApduSendTask paramApduSendTask)
    {
        this.sendTask = paramApduSendTask;
    }

    @Override
    public void onResult(Object paramObject)
    {
        ApduResponse paramApduResponse = (ApduResponse) paramObject;
        Log.v("ApduSender", "Full APDU response: " + paramApduResponse);
        // Builds the 16-bit status word from its two bytes, e.g. sw1 0x90 and sw2 0x00 give
        // 0x9000, which is 36864.
        int i = paramApduResponse.sw1 << 8 | paramApduResponse.sw2;
        // A chain listener decides for itself whether the response is acceptable, so in this
        // branch the status word is not checked.
        if ((this.sendTask.callback instanceof ApduChainRunner.ChainListener)) {
            int j = this.sendTask.entry.id;
            // A fresh context per response collects any extra APDUs the listener wants to queue.
            ApduChainContext localApduChainContext = new ApduChainContext(j, false);
            Throwable localapplyY = null;
            boolean bool = false;
            try
            {
                bool = ((ApduChainRunner.ChainListener)this.sendTask.callback).onResponse(this.sendTask.index, paramApduResponse, localApduChainContext);
            }
            catch (Throwable localThrowable)
            {
                localapplyY = localThrowable;
            }
            // A false return or an exception from the listener ends the chain, and the caught
            // throwable, if any, is passed on as the error.
            if (!bool)
            {
                ApduChainRunner.deliver(this.sendTask.controller, this.sendTask.entry.id, null, localapplyY, this.sendTask.callback, this.sendTask.handler);
                return;
            }
            if (!localApduChainContext.commands.isEmpty()) {
                // Extra APDUs are appended to the shared list, so the last-index check below sees
                // the longer chain and keeps sending.
                this.sendTask.apdus.addAll(localApduChainContext.commands);
            }
            // the listener accepted the response: continue as with status word 9000
            i = 36864;
        }
        else if ((i != 36864) && (!ApduChainRunner.isSuccessStatus(i)))
        {
            ApduChainRunner.deliver(this.sendTask.controller, this.sendTask.entry.id, null, new ApduException(i), this.sendTask.callback, this.sendTask.handler);
            return;
        }
        // Only the last APDU in the list delivers its data to the caller; earlier ones only move
        // the chain forward.
        if (this.sendTask.index == this.sendTask.apdus.size() - 1)
        {
            ApduChainRunner localE = this.sendTask.controller;
            int k = this.sendTask.entry.id;
            byte[] arrayOfByte = paramApduResponse.data;
            ApduException localapplyY1 = ApduChainRunner.isSuccessStatus(i) ? new ApduException(i) : null;
            ApduChainRunner.deliver(localE, k, arrayOfByte, localapplyY1, this.sendTask.callback, this.sendTask.handler);
            return;
        }
        ApduChainRunner localE = this.sendTask.controller;
        List localObject1 = this.sendTask.apdus;
        int j = this.sendTask.index + 1;
        ResultCallback objectYXaj = this.sendTask.callback;
        Handler handler = this.sendTask.handler;
        // The next task shares the same list, callback and handler; only the index advances by
        // one.
        ApduChainEntry localEntry = (ApduChainEntry) localObject1.get(j);
        localE.sender.send(localEntry, new ApduSendTask(localE, localEntry, objectYXaj, j, handler, localObject1), handler);
    }
}
