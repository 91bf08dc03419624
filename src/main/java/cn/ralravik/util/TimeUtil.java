package cn.ralravik.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates, times and the number texts of the history and workout screens. Times are epoch
 * milliseconds unless a method says otherwise.
 */
public class TimeUtil {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    /** A sleep day starts at 20:00 of the calendar day before. */
    private static final long SLEEP_DAY_OFFSET_MS = 4 * 60 * 60 * 1000L;

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * The day as "yyyy-MM-dd" (the form of DevDaySport.sportDay).
     */
    public static String long2String(long time) {
        return long2String(time, "yyyy-MM-dd");
    }

    public static String long2String(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Parses the text with the pattern; 0 when it does not parse.
     */
    public static long string2Long(String time, String format) {
        if (time == null) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Start (00:00) of the day that holds the time. */
    public static long long2longDayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Start of the week that holds the time; firstDayOfWeek is a Calendar day, e.g.
     * Calendar.MONDAY (2).
     */
    public static long long2longWeekStart(long time, int firstDayOfWeek) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(long2longDayStart(time));
        int back = (c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return c.getTimeInMillis();
    }

    /** Start of the month that holds the time. */
    static long long2longMonthStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(long2longDayStart(time));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    public static long getNowLongDayStart() {
        return long2longDayStart(now());
    }

    public static Date getNowDateDayStart() {
        return new Date(getNowLongDayStart());
    }

    public static long getNowLongMonthStart() {
        return long2longMonthStart(now());
    }

    /**
     * Start of the sleep day of the given day: 20:00 of the day before it.
     */
    public static long getOneDaySleepTimeStart(long dayTime) {
        return long2longDayStart(dayTime) - SLEEP_DAY_OFFSET_MS;
    }

    /** Start of today's sleep day (yesterday 20:00). */
    public static long getNowLongDaySleepTimeStart() {
        return getOneDaySleepTimeStart(now());
    }

    /** The date in the phone's regional style, e.g. "Mar 5, 2024". */
    public static String areaDateFormat(long time) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(new Date(time));
    }

    /** Date and time in the phone's regional style, e.g. "Mar 5, 2024 7:30 AM". */
    public static String areaDateTimeFormat(long time) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault())
                .format(new Date(time));
    }

    /** A duration in seconds as "hh:mm:ss". */
    public static String getSleepFromTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Seconds as "hh:mm" (hours and minutes). */
    public static String s2hmStr(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds % 3600 / 60);
    }

    /** Seconds as whole minutes, e.g. 150 gives "2min". */
    public static String s2mStr(int seconds) {
        return seconds / 60 + "min";
    }

    /** Minutes as hours with one decimal, e.g. 450 gives "7.5". */
    public static String minTranHour(int minutes) {
        return String.format(Locale.US, "%.1f", minutes / 60f);
    }

    /** Seconds as whole minutes, rounded, e.g. 150 gives "3". */
    public static String tranMin(float seconds) {
        return String.valueOf(Math.round(seconds / 60f));
    }

    /** Seconds as "m:ss", e.g. 125 gives "2:05". */
    public static String tranMinSec(int seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Calories (cal) as whole kcal, e.g. 12345 gives "12". */
    public static String tranK(int calorie) {
        return String.valueOf(calorie / 1000);
    }

    /** Calories (cal) as kcal with one decimal, e.g. 12345 gives "12.3". */
    public static String tranK2(int calorie) {
        return String.format(Locale.US, "%.1f", calorie / 1000f);
    }

    /** Metres as kilometres, e.g. 5200 gives 5.2. */
    public static float tranK3(int metres) {
        return metres / 1000f;
    }

    /** Two decimals, e.g. 5.2 gives "5.20" (0 gives "0.00"). */
    public static String tranStr(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** One decimal, e.g. 5.26 gives "5.3". */
    public static String tranStr1(float value) {
        return String.format(Locale.US, "%.1f", value);
    }
}
