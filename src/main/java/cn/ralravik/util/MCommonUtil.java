/*
 * Static helpers that cut floats to one or two decimals, turn numeric timestamp strings into
 * formatted dates, build a picture file URI, check user input, and turn service, characteristic
 * and descriptor flag values into names. The name lookups read maps that the static initializer
 * fills once; a value with no direct entry is split into its set bits, and each bit's name is
 * looked up. None of the helpers depend on a call order.
 */
package cn.ralravik.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class MCommonUtil {

    private static final String TAG = "MCommonUtil";

    /**
     * Cuts off extra digits instead of rounding, so 2.79f gives 2.7f.
     */
    public static float keepOneDecimal(float heartRate) {
       return keepOneDecimalNoRound(heartRate);
    }

    public static String keepOneDecimalWithRound(float distance) {
        // English symbols keep the separator a '.' in any locale; DecimalFormat rounds half-even
        // by default, so 2.25f gives "2.2" and 2.35f gives "2.4".
        DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
        return decimalFormat.format(distance);
    }

    public static String keepOneDecimalStringNoRound(float distance) {
        // The extra "0" makes sure there is a digit after the point to keep; 2.79f becomes
        // "2.790", the point is at index 1, end becomes 3, and the result is "2.7".
        String string = distance + "0";
        int end = string.lastIndexOf(".");
        if (end != -1) {
            end += 2;//小数点后保留一位，不四舍五入
            string = string.substring(0, end);
        }
        return string;
    }
    public static String keepTwoDecimalStringNoRound(float distance) {
        // The two extra zeros pad short values: 3.5f becomes "3.500", then "3.50".
        String string = distance + "00";
        int end = string.lastIndexOf(".");
        if (end != -1) {
            end += 3;//小数点后保留两位，不四舍五入
            string = string.substring(0, end);
        }
        return string;
    }


    /**
     * A null array and an empty array both count as empty.
     */
    public static boolean isEmpty(String[] permissions) {
        return permissions == null || permissions.length == 0;
    }

    public static float keepOneDecimalNoRound(float distance) {
        // The cut string is parsed back, so the result is the nearest float to "2.7" and not an
        // exact decimal.
        return Float.parseFloat(keepOneDecimalStringNoRound(distance));
    }

    public static float keepTwoDecimalNoRound(float distance) {
        return Float.parseFloat(keepTwoDecimalStringNoRound(distance));
    }

    public static String getDefaultLanguage(Context con) {
        // Returns only the language code of the configuration locale, such as "en", without the
        // country.
        Locale locale = con.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return language;
    }

    public static String formatNormalTime(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        // The pattern has two spaces between the date and the time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        // A 10-character string is read as Unix seconds and multiplied by 1000; any other length
        // is read as milliseconds. Text that is not a number throws NumberFormatException, and the
        // output uses the default time zone.
        if (timeString.length() == 10) {
            return format.format(new Date(Long.parseLong(timeString) * 1000));
        } else {
            return format.format(new Date(Long.parseLong(timeString)));
        }
    }

    public static String formatHMSTime(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        if (timeString.length() == 10) {
            return format.format(new Date(Long.parseLong(timeString) * 1000));
        } else {
            return format.format(new Date(Long.parseLong(timeString)));
        }
    }


    public static String formatYMDTime(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (timeString.length() == 10) {
            return format.format(new Date(Long.parseLong(timeString) * 1000));
        } else {
            return format.format(new Date(Long.parseLong(timeString)));
        }
    }

    public static String formatYMDTime(String timeString, String dateFormatter) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        // The separator is placed between the fields, so "/" gives yyyy/MM/dd. It is read as
        // pattern text, so letters or quotes in it act as pattern syntax.
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + dateFormatter + "MM" + dateFormatter + "dd");
        if (timeString.length() == 10) {
            return format.format(new Date(Long.parseLong(timeString) * 1000));
        } else {
            return format.format(new Date(Long.parseLong(timeString)));
        }
    }
    public static String formatMDTime(String timeString, String dateFormatter) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        // Same seconds-or-milliseconds rule as the other formatters, with only month and day kept.
        SimpleDateFormat format = new SimpleDateFormat("MM" + dateFormatter + "dd");
        if (timeString.length() == 10) {
            return format.format(new Date(Long.parseLong(timeString) * 1000));
        } else {
            return format.format(new Date(Long.parseLong(timeString)));
        }
    }

    public static String formatMDHMSTime(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        if (timeString.length() == 10) {
            return format.format(new Date(Long.parseLong(timeString) * 1000));
        } else {
            return format.format(new Date(Long.parseLong(timeString)));
        }
    }


    public static Uri getOutputMediaFileUri() {
        // The subfolder is created when it is missing; if mkdirs fails the method returns null, so
        // callers must handle null.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppPictures");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The timestamp is precise only to the second, so two calls in the same second give the
        // same path. Only the URI is built; no file is created.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        return Uri.fromFile(mediaFile);
    }

    /**
     * Single digits get a leading zero, so 7 gives "07"; 10 and up are returned unchanged.
     */
    public static String plusZero(int index) {
        if (index < 10) {
            return "0"+index;
        }
        return index + "";
    }

    public static boolean isEmailValid(String email) {
        // Empty input is rejected before the Utils.checkEmail check.
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Utils.checkEmail(email);
    }


    public static boolean isPasswordValid(String password) {
        // isNumber returns false for null, so length() never runs on null; only exactly six digits
        // pass, so "012345" is valid and "12345a" is not.
        if(!isNumber(password))return false;
        return password.length() == 6;
    }

    /**
     * 判断字符串是否全为数字
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        // With matches(), "[0-9]*" also accepts the empty string, so isNumber("") is true.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * These maps are filled once in the static initializer and only read after that.
     */
    private static HashMap<Integer, String> serviceTypes = new HashMap<>();
    private static HashMap<Integer, String> charPermissions;
    private static HashMap<Integer, String> charProperties;
    private static HashMap<Integer, String> descPermissions;

    static {
        serviceTypes.put(0, "PRIMARY");
        serviceTypes.put(1, "SECONDARY");
        charPermissions = new HashMap<>();
        // Each key after zero is a single bit; combined values are handled by getHashMapValue.
        charPermissions.put(0x0000, "UNKNOW");
        charPermissions.put(0x0001, "READ");
        charPermissions.put(0x0002, "READ_ENCRYPTED");
        charPermissions.put(0x0004, "READ_ENCRYPTED_MITM");
        charPermissions.put(0x0010, "WRITE");
        charPermissions.put(0x0020, "WRITE_ENCRYPTED");
        charPermissions.put(0x0040, "WRITE_ENCRYPTED_MITM");
        charPermissions.put(0x0080, "WRITE_SIGNED");
        charPermissions.put(0x0100, "WRITE_SIGNED_MITM");

        charProperties = new HashMap<>();
        // Property keys are single bits, and there is no entry for zero.
        charProperties.put(0x01, "BROADCAST");
        charProperties.put(0x80, "EXTENDED_PROPS");
        charProperties.put(0x20, "INDICATE");
        charProperties.put(0x10, "NOTIFY");
        charProperties.put(0x02, "READ");
        charProperties.put(0x40, "SIGNED_WRITE");
        charProperties.put(0x08, "WRITE");
        charProperties.put(0x04, "WRITE_NO_RESPONSE");

        descPermissions = new HashMap<>();
        descPermissions.put(0x0000, "UNKNOW");
        descPermissions.put(0x0001, "READ");
        descPermissions.put(0x0002, "READ_ENCRYPTED");
        descPermissions.put(0x0004, "READ_ENCRYPTED_MITM");
        descPermissions.put(0x0010, "WRITE");
        descPermissions.put(0x0020, "WRITE_ENCRYPTED");
        descPermissions.put(0x0040, "WRITE_ENCRYPTED_MITM");
        descPermissions.put(0x0080, "WRITE_SIGNED");
        descPermissions.put(0x0100, "WRITE_SIGNED_MITM");

    }

    public static String getServiceType(int type) {
        // Types other than 0 and 1 return null.
        return serviceTypes.get(type);
    }


    public static String getCharPermission(int permission) {
        return getHashMapValue(charPermissions, permission);
    }

    public static String getCharPropertie(int property) {
        return getHashMapValue(charProperties, property);
    }

    public static String getDescPermission(int property) {
        return getHashMapValue(descPermissions, property);
    }

    private static String getHashMapValue(HashMap<Integer, String> hashMap, int permission) {
        // An exact match wins; otherwise 0x12 in charProperties is split into 0x02 and 0x10 and
        // gives "READ|NOTIFY|", in rising bit order with a trailing "|". A set bit with no entry
        // adds "null|".
        String s = hashMap.get(permission);
        if (TextUtils.isEmpty(s)) {
            // No direct entry: join the names of every set bit
            List<Integer> element = getElement(permission);
            // A zero value with no entry has no set bits, so the result is "".
            s = "";
            for (int i = 0; i < element.size(); i++) {
                s += hashMap.get(element.get(i)) + "|";
            }
        }
        return s;
    }

    private static List<Integer> getElement(int permission) {
        List<Integer> temp = new ArrayList<>();
        // Each set bit is added as its own power of two, lowest first.
        for (int i = 0; i < 32; i++) {
            int a = 1 << i;
            if ((permission & a) > 0) {
                temp.add(a);
            }
        }
        return temp;
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static float round(float v1, float v2, int scale) {
        // A negative scale is rejected before any division.
        if (scale < 0) {
            throw new IllegalArgumentException("此参数错误");
        }
        // Float.toString gives the short decimal form, so 0.1f becomes exactly 0.1. round(10f, 3f,
        // 2) gives 3.33, and a zero divisor throws ArithmeticException.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(v1));
        BigDecimal bigDecimal1 = new BigDecimal(Float.toString(v2));
        return bigDecimal.divide(bigDecimal1, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
