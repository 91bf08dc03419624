package com.bradator.lpad;

/**
 * Carrier identity of a profile or of a rules-table entry: MCC and MNC, plus the optional SPN,
 * IMSI prefix and group identifiers (null when absent).
 */
public class CarrierIdData {
    public final String mcc;
    public final String mnc;
    public final String spn;
    public final String imsi;
    public final String gid1;
    public final String gid2;

    public CarrierIdData(String mcc, String mnc, String spn, String imsi, String gid1, String gid2) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.spn = spn;
        this.imsi = imsi;
        this.gid1 = gid1;
        this.gid2 = gid2;
    }

    @Override
    public String toString() {
        return "CarrierIdData{mcc=" + mcc + ", mnc=" + mnc + ", spn=" + spn + ", imsi=" + imsi
                + ", gid1=" + gid1 + ", gid2=" + gid2 + "}";
    }
}
