// Stand-in for HMS ScanKit's HmsScanAnalyzerOptions: which code types to look for (a bit set of
// HmsScan types, 0 = all) and whether the input is a still photo (decoded harder).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int mode;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator c) {
        this.mode = c.mode;
        this.photoMode = c.photoMode;
    }

    public static class Creator {
        private int mode = HmsScan.ALL_SCAN_TYPE;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            int m = type;
            for (int t : moreTypes) {
                m |= t;
            }
            this.mode = m;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
