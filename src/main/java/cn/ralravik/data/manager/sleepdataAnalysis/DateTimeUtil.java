package cn.ralravik.data.manager.sleepdataAnalysis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts and calendars of the sleep analysis.
 */
public class DateTimeUtil {

    private static final String DAY_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The day of the date as "yyyy-MM-dd". */
    public static String getFormatDate(Date date) {
        return getFormatDate(date, DAY_FORMAT);
    }

    public static String getFormatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    /** Parses the text with the pattern; null when it does not parse. */
    public static Date getFormatDate(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Calendar set to the parsed text; null when it does not parse. */
    public static Calendar getCalendar(String date, String format) {
        Date parsed = getFormatDate(date, format);
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    /**
     * Calendar of a watch timestamp: year counted from 2000, month 1..12, then day, hour,
     * minute, second (the bytes are read unsigned).
     */
    public static Calendar getCalendarByTime(byte yearSub2k, byte month, byte day, byte hour, byte min, byte sec) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + (yearSub2k & 0xFF), (month & 0xFF) - 1, day & 0xFF,
                hour & 0xFF, min & 0xFF, sec & 0xFF);
        return calendar;
    }

    /** Milliseconds since 1970 as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTimestamp(long millis) {
        return getFormatDate(new Date(millis), TIME_FORMAT);
    }

    /**
     * 20:00 of yesterday, in seconds since 1970: where a sleep day starts.
     */
    public static long getPreviousDay8PM() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }
}
