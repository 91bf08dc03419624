// Stand-in for HMS ScanKit's HmsBuildBitmapOption: the colours and quiet-zone margin (in modules)
// of a code bitmap made by ScanUtil.buildBitmap.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {
    public final int bitmapColor;
    public final int bitmapBackgroundColor;
    public final int bitmapMargin;

    private HmsBuildBitmapOption(Creator c) {
        this.bitmapColor = c.bitmapColor;
        this.bitmapBackgroundColor = c.bitmapBackgroundColor;
        this.bitmapMargin = c.bitmapMargin;
    }

    public static class Creator {
        private int bitmapColor = Color.BLACK;
        private int bitmapBackgroundColor = Color.WHITE;
        private int bitmapMargin = 1;

        public Creator setBitmapColor(int color) {
            this.bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            this.bitmapBackgroundColor = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.bitmapMargin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
