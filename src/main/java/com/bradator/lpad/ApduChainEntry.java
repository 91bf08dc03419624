package com.bradator.lpad;

/**
 * One APDU of a chain, for the logical channel {@code id}.
 */
public class ApduChainEntry {
    public final int id;
    public final int cla;
    public final int ins;
    public final int p1;
    public final int p2;
    public final int p3;
    public final String data;

    public ApduChainEntry(int channel, int cla, int ins, int p1, int p2, int p3, String data) {
        this.id = channel;
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApduChainEntry(channel=" + id + ", cla=" + cla + ", ins=" + ins + ", p1=" + p1
                + ", p2=" + p2 + ", p3=" + p3 + ", data=" + data + ")";
    }
}
