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
     * @param paramApduChainRunner
     *            the APDU chain controller
     * @param paramApduChainEntry
     *            the APDU chain entry
     * @param paramResultCallback
     *            the caller's callback
     * @param paramInt
     *            the APDU index in the list
     * @param paramHandler
     *            the handler for thread marshaling
     * @param paramList
     *            the full APDU list
     */
    public ApduSendTask(ApduChainRunner paramApduChainRunner, ApduChainEntry paramApduChainEntry, ResultCallback paramResultCallback, int paramInt, Handler paramHandler, List paramList)
    {
        // All fields are final, so after one APDU a new task is created for the next index rather
        // than reusing this one.
        controller = paramApduChainRunner;
        entry = paramApduChainEntry;
        callback = paramResultCallback;
        index = paramInt;
        handler = paramHandler;
        apdus = paramList;
    }
    
    @Override
    public void onResult(Object paramObject)
    {
        ApduResponse paramApduResponse = (ApduResponse) paramObject;
        // The raw response is wrapped in an ApduSenderCallback before delivery, so the status
        // check and the chain step run on the handler passed in.
        ApduChainRunner.deliver(controller, entry.id, paramApduResponse, null, new ApduSenderCallback(this), handler);
    }
}
