// Stand-in for AMap's MapsInitializer: keeps the privacy-compliance answers the app gives at start.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public static boolean isPrivacyContains() {
        return privacyContains;
    }

    public static boolean isPrivacyShow() {
        return privacyShow;
    }

    public static boolean isPrivacyAgree() {
        return privacyAgree;
    }
}
