package com.talsaro.v2.gps.map.gpsutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowString() {
        return long2String(System.currentTimeMillis());
    }

    /** Milliseconds since 1970 as "yyyy-MM-dd HH:mm:ss". */
    public static String long2String(long millis) {
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date(millis));
    }

    /** Seconds split into {hours, minutes, seconds}. */
    public static int[] s2hms(int seconds) {
        return new int[]{seconds / 3600, seconds % 3600 / 60, seconds % 60};
    }
}
