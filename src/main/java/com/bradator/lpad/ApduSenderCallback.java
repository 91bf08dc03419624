/*
 * Handles the reply to one APDU in a chain and decides whether to stop or send the next one.
 * ApduSendTask passes each response to ApduChainRunner.deliver with this class as the callback. A
 * rejected or failed reply ends the chain through deliver, and the last index delivers the
 * response data. Otherwise the next entry is sent with a new ApduSendTask that shares the same
 * list and handler.
 */
package com.bradator.lpad;

import android.os.Handler;
import android.util.Log;

import com.android_.internal.telephony.uicc.euicc.apdu.ApduException;

import java.util.List;

public class ApduSenderCallback
        extends ResultCallback
{
    public final ApduSendTask sendTask;

    public ApduSenderCallback(ApduSendTask sendTask)
    {
        this.sendTask = sendTask;
    }

    @Override
    public void onResult(Object result)
    {
        ApduResponse response = (ApduResponse) result;
        Log.v("ApduSender", "Full APDU response: " + response);
        // sw1 and sw2 form one status word: 0x90 and 0x00 give 0x9000, which is 36864.
        int statusWord = response.sw1 << 8 | response.sw2;
        if ((this.sendTask.callback instanceof ApduChainRunner.ChainListener)) {
            ApduChainContext context = new ApduChainContext(this.sendTask.entry.id, false);
            Throwable error = null;
            boolean accepted = false;
            // A listener that throws counts as a rejection, and the thrown error is what deliver
            // receives.
            try
            {
                accepted = ((ApduChainRunner.ChainListener)this.sendTask.callback).onResponse(this.sendTask.index, response, context);
            }
            catch (Throwable e)
            {
                error = e;
            }
            if (!accepted)
            {
                ApduChainRunner.deliver(this.sendTask.controller, this.sendTask.entry.id, null, error, this.sendTask.callback, this.sendTask.handler);
                return;
            }
            // Added commands are appended to the shared list before the last-index check, so they
            // extend the chain. With two APDUs at index 1, one added command means index 1 is no
            // longer last.
            if (!context.commands.isEmpty()) {
                this.sendTask.apdus.addAll(context.commands);
            }
            // the listener accepted the response: continue as with status word 9000
            statusWord = 36864;
        }
        else if ((statusWord != 36864) && (!ApduChainRunner.isSuccessStatus(statusWord)))
        {
            ApduChainRunner.deliver(this.sendTask.controller, this.sendTask.entry.id, null, new ApduException(statusWord), this.sendTask.callback, this.sendTask.handler);
            return;
        }
        if (this.sendTask.index == this.sendTask.apdus.size() - 1)
        {
            ApduException error = ApduChainRunner.isSuccessStatus(statusWord) ? new ApduException(statusWord) : null;
            ApduChainRunner.deliver(this.sendTask.controller, this.sendTask.entry.id, response.data, error, this.sendTask.callback, this.sendTask.handler);
            return;
        }
        ApduChainRunner runner = this.sendTask.controller;
        List apdus = this.sendTask.apdus;
        int nextIndex = this.sendTask.index + 1;
        Handler handler = this.sendTask.handler;
        ApduChainEntry nextEntry = (ApduChainEntry) apdus.get(nextIndex);
        // Each reply triggers exactly one further send, so the chain advances one APDU at a time
        // on the same handler.
        runner.sender.send(nextEntry, new ApduSendTask(runner, nextEntry, this.sendTask.callback, nextIndex, handler, apdus), handler);
    }
}
