/*
 * Two findViewById shortcuts, one from a View and one from an Activity. Their unchecked generic
 * cast lets a caller assign the result to any View subtype.
 */
package com.talsaro.v2.gps.map;

import android.app.Activity;
import android.view.View;

public class FindView {

    public static <T extends View> T byId(View view, int resId) {
        return (T) view.findViewById(resId);
    }

    public static <T extends View> T byId(Activity activity, int resId) {
        return (T) activity.findViewById(resId);
    }

}
