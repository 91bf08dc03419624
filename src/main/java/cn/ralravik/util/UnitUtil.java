/*
 * Converts weight, length, distance, temperature, energy and running pace between metric and
 * imperial units, and formats the results as strings. Most converters are plain arithmetic on the
 * constants declared at the top of the class. The display helpers getTempratra, getTempratraUnit,
 * getDistanceUnit, getDistance, m_s2pace and km_h2Avgpace read the user's unit choice from
 * SharedPreferenceUtils on every call, and a stored 0 gives Celsius or metric output.
 * getDistanceUnitm, getDistancem, getDistanceUnitEn and getDistanceUnitSystem read the distance
 * unit from the UNIT_DISTANCE entry instead of from isLengthUnit. Unit labels come from the app's
 * string resources through App.
 */
package cn.ralravik.util;

import android.util.Log;

import cn.com.solsato.R;
import cn.ralravik.App;

import java.text.DecimalFormat;

public class UnitUtil {

    /**
     * These two factors are public and not final, so any assignment to them changes every later
     * weight conversion in the process.
     */
    public static float kg_st = 6.350293f;// kg=stone*kg_st
    public static float kg_lb = 0.4535924f;// kg=lb*kg_lb
    public static float m_km = 1000f;// km=m/m_km
    /**
     * Meters per mile; km2mi, mi2km, m2mi, mi2m, m_s2pace and km_h2Avgpace all divide or multiply
     * by it.
     */
    public static final float m_mi = 1609.344f;// mile
    private static float in_cm = 2.54f; // cm = in*in_cm
    private static float in_m = 0.0254f;
    public static final float ft_cm = 30.48f;
    public static final float F = 33.8f;

    /**
     * Zero-padded minutes and seconds, so 6 and 5 format as 06'05''; minutes above 99 simply print
     * more digits.
     */
    private static final String PACE_FORMAT = "%02d'%02d''";
    /**
     * ft = m * ft_m
     */
    public static final float ft_m = 3.28084f;


    /**
     * A stored 0 returns the Celsius value unchanged. Otherwise the value is converted to
     * Fahrenheit and cast to int, which truncates toward zero: 25 gives 77, and -7 gives 19.4,
     * shown as 19.
     */
    public static String getTempratra(int temp) {
        int temperatureUnit = SharedPreferenceUtils.getInstance().isTemperatureUnit();
        if (temperatureUnit == 0) {
            return temp + "";
        } else {
            return ((int) (temp * 1.8 + 32)) + "";
        }

    }

    public static String getTempratraUnit() {
        int temperatureUnit = SharedPreferenceUtils.getInstance().isTemperatureUnit();
        if (temperatureUnit == 0) {
            return "°C";
        } else {
            return "°F";
        }

    }


    /**
     * Adding 0.5 before the int cast rounds half up for positive weights: 70 kg is 154.32 lb, so
     * 154 is returned. Every call also logs the unrounded value.
     */
    public static int kg2lb(float kg) {
        float lb = kg / kg_lb;
        Log.e("qob", "kg2lb " + lb);
        return (int) (lb + 0.5f);
    }

    /**
     * No rounding is applied, so lb2kg(kg2lb(x)) only returns x to within half a pound.
     */
    public static float lb2kg(float lb) {
        float kg = lb * kg_lb;
        return kg;
    }

    public static float st2kg(float st) {
        float kg = st * kg_st;
        return kg;
    }

    /**
     * Rounds in the same way as kg2lb: 70 kg is 11.02 st, so 11 is returned.
     */
    public static int kg2st(float kg) {
        float st = kg / kg_st;
        return (int) (st + .5f);
    }

    public static float in2m(float in) {
        return in * in_m;
    }

    public static float in2cm(float in) {
        return in * in_cm;
    }


    public static float m2km(float m) {
        return (float) m / m_km;
    }

    public static float km2m(float km) {
        return (float) km * m_km;
    }

    /**
     * The value is scaled by ten and rounded with MathUtil. When that result is a multiple of ten,
     * only the integer part is printed, with no decimal point. Otherwise the string comes from
     * MathUtil's one-decimal rounding.
     */
    public static String float2S(float valueFloat) {
        int v10 = MathUtil.round(valueFloat * 10);
        if (v10 % 10 == 0) {
            return v10 / 10 + "";
        }
        String valueString = MathUtil.round(valueFloat, 1) + "";
        return valueString;
    }

    // 公里转英里
    public static float km2mi(float km) {
        // Divides by meters per mile and then multiplies by meters per km: 10 km gives 6.2137 mi.
        return (float) km / m_mi * m_km;
    }


    // 英里转公里
    public static float mi2km(float Mi) {
        return (float) Mi * m_mi / m_km;
    }

    // 英里转公里
    public static int mi2km(String Mi) {
        // The parsed miles are converted and then truncated, so "3" gives 4.828 km, returned as 4.
        // A null argument becomes the text "null" and the parse throws NumberFormatException.
        return (int) mi2km(Float.parseFloat(Mi + ""));
    }


    // 根据单位制判断返回公制英制/km or mi
    public static String getDistanceUnit() {
        String unit;
        if (SharedPreferenceUtils.getInstance().isLengthUnit() == 0) {
            unit = App.getInstance().getApplicationContext().getString(R.string.Comment_Kilometer);
        } else {
            unit = App.getInstance().getApplicationContext().getString(R.string.CE_unitMile);
        }
        return unit;
    }


    //读取保存的长度单位
    public static int getDistanceUnitSystem() {
        // The stored object is cast straight to int, so this returns whatever number was saved
        // under UNIT_DISTANCE, with no default.
        int unit_distance = (int) SharedPreferenceUtils.
                readObject(App.getInstance().getApplicationContext(), "UNIT_DISTANCE");
        return unit_distance;
    }
    public static String getDistanceUnitEn() {
        int unit_distance = (int) SharedPreferenceUtils.
                readObject(App.getInstance().getApplicationContext(), "UNIT_DISTANCE");
        String currentUnit = "km";
        if (unit_distance == 0) {
            currentUnit = "km";
        } else {
            currentUnit = "mi";
        }
        return currentUnit;
    }

    // 根据单位制返回转化单位
    public static float getDistance(float km) {
        // Expects meters, despite the parameter name, and truncates to two decimals. In metric
        // mode 5000 gives 500/100 = 5.0 km. In imperial mode 5000*10/16093*100 = 310.69 is
        // truncated to 310, so 3.10 mi is returned.
        int valueDisplay = 0;
        if (SharedPreferenceUtils.getInstance().isLengthUnit() == 1) {
            valueDisplay = (int) (km * 10.0f / 16093 * 100f);
        } else {
            valueDisplay = (int) (km / 10.0f);
        }
        float r = ((float) valueDisplay) / 100;
        return r;

    }

    // 根据单位制判断返回公制英制m or ft
    public static String getDistanceUnitm() {
        String unit;
        int unit_distance = (int) SharedPreferenceUtils.
                readObject(App.getInstance().getApplicationContext(), "UNIT_DISTANCE");
        if (unit_distance == 0) {
            unit = App.getInstance().getApplicationContext().getString(R.string.Comment_Meter);
        } else {
            unit = App.getInstance().getApplicationContext().getString(R.string.CE_unit_ft);
        }
        return unit;
    }

    // 根据单位制返回转化单位m
    public static float getDistancem(int m) {
        int unit_distance = (int) SharedPreferenceUtils.
                readObject(App.getInstance().getApplicationContext(), "UNIT_DISTANCE");
        // Only a stored 1 converts, for example 100 m to 328.084 ft. Any other value returns the
        // meters unchanged.
        if (unit_distance == 1) {
            return m2ft(m);
        }
        return m;
    }


    // ==================================================================
    public static float m2mi(float m) {
        return (float) m / m_mi;
    }

    public static float mi2m(float Mi) {
        return (float) Mi * m_mi;
    }

    //将lb转化为kg
    public static String lb2kg_us(String size_lb) {
        float size_kg = lb2kg(Float.parseFloat(size_lb));
        // "150" lb gives 68.0388 kg, and Math.round(680.388)/10 gives 68.0. Unparseable text
        // throws NumberFormatException.
        float format = Math.round(size_kg * 10) / 10f;
        String doubleStr = format + "";
        return doubleStr;
    }

    //保留1位小数
    public static String num2StringHastwonum(float num) {
        // DecimalFormat rounds half-even by default and uses the default locale's decimal
        // separator, so 2.25 gives "2.2" and some locales print a comma.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String doubleStr = decimalFormat.format(num);
        return doubleStr;
    }

    public static String cm2ft_in(String m){
        String s="";
        return s;
    }

    public static int[] cm2ft(float cm) {
        // 175 cm gives 5.7415 ft, which is 5 ft and 0.7415*12+0.5 = 9.4, shown as 9 in. The inches
        // are rounded without carrying into feet, so 182 cm gives 5 ft 12 in.
        float ft = cm * 0.0328084f;
        int[] ft_in = new int[2];
        ft_in[0] = (int) ft;
        ft_in[1] = (int) ((ft - ft_in[0]) * 12 + 0.5f);
        return ft_in;
    }

    //ft/in 单位转化 cm
    public static float ft_in2cm(float ft,float in){
        // 5 ft and 9 in give 152.4 + 22.86 = 175.26 cm.
        float fcm=ft2cm(ft);
        float incm=in2cm(in);
        return fcm+incm;
    }

    /**
     * cal to kcal, one decimal
     */
    public static float cal2Kcal(int km_long) {

        // Divides by 1000 and rounds to one decimal: 12345 gives round(123.45)/10 = 12.3.
        return ((float) Math.round(((float) km_long / 1000.0f) * 10)) / 10;
    }

    /***********
     * 将速度转化为配速
     *
     * @param runSpeed
     * @return
     */
    public static int m_s2pace(float runSpeed) {
        // A speed of zero returns 0 before the division, so no infinite pace is cast to int.
        if (runSpeed == 0)
            return 0;
        int paceMinSec = 0;
        if (SharedPreferenceUtils.getInstance().isLengthUnit() == 0) {// 公制
            // Seconds per km, truncated, e.g. 4 m/s gives 250. Imperial mode gives seconds per
            // mile, giving 402.
            paceMinSec = (int) (1000 / (runSpeed));
        } else { // 英制
            paceMinSec = (int) (m_mi / runSpeed);
        }
        return paceMinSec;
    }

    /***********
     * 将配速秒数格式化
     *
     * @param pace
     * @return xxx ---> 12'34''
     */
    public static String getPaceByTime(int pace) {
        // 754 s splits into 12 min and 34 s and formats as 12'34''. A negative pace gives negative
        // parts.
        int min = pace / 60;
        int sec = pace % 60;
        return String.format(PACE_FORMAT, min, sec);
    }

    /**
     * km/h Avg-pace
     *
     * @param kmPerHour
     * @return
     */
    public static String km_h2Avgpace(float kmPerHour) {
        int unit = SharedPreferenceUtils.getInstance().isLengthUnit();

        // Zero speed returns the zero pace string directly, which also avoids dividing by zero
        // below.
        if (kmPerHour == 0f) {
            return "00'00''";
        }
        float paceMin;
        float paceSec;
        if (unit == 0) {// 公制
            // km/h-->m/s, 1000/km==>sec, sec-->min:sec
            int ss = (int) ((1 / kmPerHour) * 3600);
            // In metric mode the pace is seconds per km: 10 km/h gives 360 s, shown as 06'00''.
            paceMin = ss / 60;
            paceSec = ss % 60;
        } else { // 英制
            // Imperial mode gives seconds per mile, e.g. 10 km/h gives 579 s, shown as 09'39''.
            int ss = (int) ((m_mi / m_km / kmPerHour) * 3600);
            paceMin = ss / 60;
            paceSec = ss % 60;
        }

        return  String.format(PACE_FORMAT, (int)paceMin, (int)paceSec);
    }

    public static float ft2cm(float ft) {
        float cm = ft * ft_cm;
        return cm;
    }

    //ft 英尺 转化为m
    public static float ft2m( float ft){
        // Divides by feet per meter: 10 ft gives 3.048 m.
        float m = ft / ft_m;
        return m;
    }

    /**
     * @Title m2ft
     * @Description m to ft
     */
    public static float m2ft( float m) {
        return (float) m * ft_m;
    }

}
