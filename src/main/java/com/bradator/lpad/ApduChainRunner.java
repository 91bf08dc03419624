package com.bradator.lpad;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Runs a chain of APDUs on one logical channel of the card: opens the channel to the AID, lets a
 * {@link RequestProvider} fill the chain, sends the APDUs in turn (collecting 61xx continuations
 * with GET RESPONSE), closes the channel and reports the data of the last response. Only one chain
 * runs at a time per runner.
 *
 * <p>A response whose status is not 9000 ends the chain with an ApduException, unless the status
 * is a success with a proactive command pending (91xx): that one is reported as success after an
 * ICC reset. A {@link ChainListener} callback decides itself about each response.
 */
public class ApduChainRunner {
    private static final String TAG = "ApduSender";
    private static final int SW1_MORE_RESPONSE = 0x61;
    private static final int SW1_PROACTIVE_COMMAND = 0x91;
    private static final int CLA_GET_RESPONSE = 0x00;
    private static final int INS_GET_RESPONSE = 0xC0;
    // status reported for a transmit the card or the link could not carry out
    private static final int SW1_TRANSMIT_FAILED = 0x6F;

    /**
     * Fills the chain, given the open result (the channel number, then the select response).
     */
    public interface RequestProvider {
        void buildRequest(byte[] selectResponse, ApduChainContext context) throws Throwable;
    }

    /**
     * Callback that judges each response itself: return true to go on with the chain (after
     * adding any further APDUs to the context), false to end it.
     */
    public abstract static class ChainListener extends ResultCallback {
        public abstract boolean onResponse(int index, ApduResponse response, ApduChainContext context);

        public void onError(Throwable th) {
            Log.e(TAG, "APDU chain failed", th);
        }

        @Override
        public void onException(Throwable e) {
            onError(e);
        }
    }

    /**
     * Sends one APDU and hands the response as it came (no GET RESPONSE) to the callback's
     * onComplete. A failed transmit is reported as status 6F00.
     */
    public static final class Sender {
        private final EuiccService card;

        Sender(EuiccService card) {
            this.card = card;
        }

        public void send(ApduChainEntry entry, ResultCallback callback, Handler handler) {
            Log.v(TAG, "send " + entry);
            card.iccTransmitApduLogicalChannel(entry.id, entry.cla, entry.ins, entry.p1, entry.p2, entry.p3, entry.data,
                    reply(handler, ar -> {
                        if (ar.exception == null && ar.result instanceof ApduResponse) {
                            callback.onComplete(ar.result);
                        } else {
                            Log.e(TAG, "transmit failed", ar.exception);
                            callback.onComplete(new ApduResponse(SW1_TRANSMIT_FAILED, 0, null));
                        }
                    }));
        }
    }

    public final Object lock = new Object();
    public final EuiccService card;
    public final Sender sender;
    private final String aid;
    private final boolean supportExtendedApdu;
    private boolean busy;

    public ApduChainRunner(EuiccService card, String aid, boolean supportExtendedApdu) {
        this.card = card;
        this.aid = aid;
        this.supportExtendedApdu = supportExtendedApdu;
        this.sender = new Sender(card);
    }

    public void run(RequestProvider provider, ResultCallback callback, Handler handler) {
        synchronized (lock) {
            if (busy) {
                handler.post(() -> callback.onException(new IllegalStateException("A logical channel is already open")));
                return;
            }
            busy = true;
        }
        card.iccOpenLogicalChannel(aid, 0, reply(handler, ar -> {
            if (ar.exception != null || !(ar.result instanceof int[]) || ((int[]) ar.result).length == 0) {
                synchronized (lock) {
                    busy = false;
                }
                callback.onException(ar.exception != null ? ar.exception
                        : new IllegalStateException("No logical channel opened for AID " + aid));
                return;
            }
            int[] opened = (int[]) ar.result;
            int channel = opened[0];
            byte[] selectResponse = new byte[opened.length];
            for (int i = 0; i < opened.length; i++) {
                selectResponse[i] = (byte) opened[i];
            }
            ApduChainContext context = new ApduChainContext(channel, supportExtendedApdu);
            try {
                provider.buildRequest(selectResponse, context);
            } catch (Throwable e) {
                deliver(this, channel, (byte[]) null, e, callback, handler);
                return;
            }
            List<ApduChainEntry> commands = context.commands;
            if (commands.isEmpty()) {
                deliver(this, channel, (byte[]) null, null, callback, handler);
                return;
            }
            ApduChainEntry first = commands.get(0);
            sender.send(first, new ApduSendTask(this, first, callback, 0, handler, commands), handler);
        }));
    }

    public static void setBusy(ApduChainRunner runner, boolean value) {
        runner.busy = value;
    }

    /**
     * 91xx: the command succeeded and the card has a proactive command (a refresh) pending, which
     * the device carries out by an ICC reset.
     */
    public static boolean needsIccReset(int status) {
        return (status >> 8) == SW1_PROACTIVE_COMMAND;
    }

    /**
     * A status other than 9000 that still counts as success (see {@link #needsIccReset}).
     */
    public static boolean isSuccessStatus(int status) {
        return (status >> 8) == SW1_PROACTIVE_COMMAND;
    }

    /**
     * Ends the chain: closes the channel, then reports the data or the error to the callback.
     */
    public static void deliver(ApduChainRunner runner, int channel, byte[] data, Throwable error,
                               ResultCallback callback, Handler handler) {
        ApduResetCallback done = new ApduResetCallback(runner, error, callback, data);
        runner.card.iccCloseLogicalChannel(channel, reply(handler, ar -> done.onComplete(ar.exception == null)));
    }

    /**
     * Completes one response: collects 61xx continuations before the callback gets it.
     */
    public static void deliver(ApduChainRunner runner, int channel, ApduResponse response, ByteArrayOutputStream collected,
                               ResultCallback callback, Handler handler) {
        processResponse(runner, channel, response, collected == null ? new ByteArrayOutputStream() : collected,
                callback, handler);
    }

    /**
     * Adds the response data to the stream; on 61xx fetches the rest with GET RESPONSE, otherwise
     * hands the callback the status with all the data collected.
     */
    public static void processResponse(ApduChainRunner runner, int channel, ApduResponse response, ByteArrayOutputStream collected,
                                       ResultCallback callback, Handler handler) {
        if (response.data != null) {
            collected.write(response.data, 0, response.data.length);
        }
        if (response.sw1 != SW1_MORE_RESPONSE) {
            callback.onResult(new ApduResponse(response.sw1, response.sw2, collected.toByteArray()));
            return;
        }
        runner.sender.send(new ApduChainEntry(channel, CLA_GET_RESPONSE, INS_GET_RESPONSE, 0, 0, response.sw2, ""),
                new ReadCallback(runner, channel, collected, callback, handler), handler);
    }

    private interface Reply {
        void onReply(AsyncResult ar);
    }

    // A Message to hand to the card; the card's AsyncResult arrives on the handler's thread.
    private static Message reply(Handler handler, Reply reply) {
        Message[] message = new Message[1];
        message[0] = Message.obtain(handler, () -> {
            Object obj = message[0].obj;
            reply.onReply(obj instanceof AsyncResult ? (AsyncResult) obj
                    : new AsyncResult(null, null, new IllegalStateException("no result")));
        });
        return message[0];
    }
}
