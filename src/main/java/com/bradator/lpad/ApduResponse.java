package com.bradator.lpad;

/**
 * One APDU response: the two status bytes and the data before them (may be null).
 */
public class ApduResponse {
    public final int sw1;
    public final int sw2;
    public final byte[] data;

    public ApduResponse(int sw1, int sw2, byte[] data) {
        this.sw1 = sw1 & 0xFF;
        this.sw2 = sw2 & 0xFF;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApduResponse sw1=0x" + String.format("%02X", sw1) + " sw2=0x" + String.format("%02X", sw2)
                + " data=" + (data == null ? "null" : HexUtil.toHex(data));
    }
}
