// Stand-in for HMS ScanKit's HmsScan: one decoded code, with its text and type.
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Every supported type (as RemoteView.Builder.setFormat(0) asks for). */
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;

    public String originalValue;
    public int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
