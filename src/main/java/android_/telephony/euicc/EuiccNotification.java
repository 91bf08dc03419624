package android_.telephony.euicc;

/**
 * Library copy of the platform's eUICC notification: one pending notification as the card lists
 * it (sequence number, target server, event bits and the signed notification bytes).
 */
public final class EuiccNotification {
    private final int seq;
    private final String targetAddr;
    private final int event;
    private final byte[] data;

    public EuiccNotification(int seq, String targetAddr, int event, byte[] data) {
        this.seq = seq;
        this.targetAddr = targetAddr;
        this.event = event;
        this.data = data;
    }

    public int getSeq() {
        return seq;
    }

    public String getTargetAddr() {
        return targetAddr;
    }

    public int getEvent() {
        return event;
    }

    public byte[] getData() {
        return data;
    }
}
