package com.bradator.lpad;

import android.os.Handler;

import java.util.List;

/**
 * Task to send a single APDU.
 *
 * <p>Holds the controller, entry, callback, index, handler, and
 * apdu list state needed for a single send operation in a chain.
 * Invoked when a chained APDU send completes to relay
 * the response back to the caller.
 *
 * @see ApduChainRunner
 * @see ApduSenderCallback
 */
public class ApduSendTask extends ResultCallback
{
    /**
     * The APDU chain controller managing the entry.
     */
    public final ApduChainRunner controller;
    
    /**
     * The APDU chain entry being sent.
     */
    public final ApduChainEntry entry;
    
    /**
     * The caller's callback for the send result.
     */
    public final ResultCallback callback;
    
    /**
     * The index of this APDU in the list.
     */
    public final int index;
    
    /**
     * The handler for thread marshaling.
     */
    public final Handler handler;
    
    /**
     * The full list of APDUs.
     */
    public final List apdus;
    
    /**
     * Constructs an APDU send task.
     * 
     * @param controller
     *            the APDU chain controller
     * @param entry
     *            the APDU chain entry
     * @param callback
     *            the caller's callback
     * @param index
     *            the APDU index in the list
     * @param handler
     *            the handler for thread marshaling
     * @param apdus
     *            the full APDU list
     */
    public ApduSendTask(ApduChainRunner controller, ApduChainEntry entry, ResultCallback callback, int index, Handler handler, List apdus)
    {
        // All fields are final, so after one APDU a new task is created for the next index rather
        // than reusing this one.
        this.controller = controller;
        this.entry = entry;
        this.callback = callback;
        this.index = index;
        this.handler = handler;
        this.apdus = apdus;
    }
    
    @Override
    public void onResult(Object result)
    {
        ApduResponse response = (ApduResponse) result;
        // The raw response is wrapped in an ApduSenderCallback before delivery, so the status
        // check and the chain step run on the handler passed in.
        ApduChainRunner.deliver(controller, entry.id, response, null, new ApduSenderCallback(this), handler);
    }
}
