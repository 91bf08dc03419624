package cn.ralravik.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtil {

    /**
     * The share pictures show numbers in the same condensed font as DinFontTextView.
     */
    public static void setFontSportShare(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "DIN_Condensed_Bold.ttf"));
    }
}
