package cn.ralravik.util;

import java.math.BigDecimal;

public class MathUtil {

    /**
     * Rounds half up to a whole number, e.g. 12.5 gives 13.
     */
    public static int round(float value) {
        return Math.round(value);
    }

    /**
     * Rounds half up to the given number of decimals, e.g. (2.345, 1) gives 2.3 and (2.35, 1)
     * gives 2.4.
     */
    public static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
