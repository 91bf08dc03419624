package cn.ralravik.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Builds "value unit" texts in which the unit is drawn smaller than the value, e.g. "5.20km".
 */
public class SpannableStringHelper {

    public static class Builder {
        private String content = "";
        private String unit = "";
        private float unitRelateSize = 1f;

        public Builder content(String content) {
            this.content = content == null ? "" : content;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit == null ? "" : unit;
            return this;
        }

        /**
         * Size of the unit relative to the value, e.g. 0.4f.
         */
        public Builder unitRelateSize(float size) {
            this.unitRelateSize = size;
            return this;
        }

        public SpannableString create() {
            SpannableString text = new SpannableString(content + unit);
            if (unit.length() > 0) {
                text.setSpan(new RelativeSizeSpan(unitRelateSize), content.length(), text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return text;
        }
    }
}
