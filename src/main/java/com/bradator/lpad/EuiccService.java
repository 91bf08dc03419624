package com.bradator.lpad;

import android.os.Message;

/**
 * Card access by logical channel. Each call answers by putting an {@link AsyncResult} into the
 * Message's obj and sending it: the open result is an int[] (channel, then the select response
 * bytes), the transmit result an {@link ApduResponse}.
 */
public interface EuiccService {
    void iccOpenLogicalChannel(String aid, int p2, Message response);

    void iccCloseLogicalChannel(int channel, Message response);

    void iccTransmitApduLogicalChannel(int channel, int cla, int instruction, int p1, int p2, int p3, String data, Message response);

    void iccReset();
}
