package cn.ralravik.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time units of the history charts. A position counts units back from the current one: 0 is the
 * current hour slot / day / week / month, 1 the one before, and so on. HOUR is a half-hour slot
 * (48 per day); weeks start on Monday.
 */
public enum TimeEnum {
    HOUR, DAY, WEEK, MONTH;

    private static final long HALF_HOUR_MS = 30 * 60 * 1000L;

    /** Start of the history: nothing older is shown. */
    public static long START_DATE = TimeUtil.string2Long("2018-01-01", "yyyy-MM-dd");

    /** Labels of the 48 half-hour slots of a day: "00:00", "00:30", ... "23:30". */
    public static String[] xData = halfHourLabels();

    private static String[] halfHourLabels() {
        String[] labels = new String[48];
        for (int i = 0; i < 48; i++) {
            labels[i] = String.format(Locale.US, "%02d:%02d", i / 2, i % 2 * 30);
        }
        return labels;
    }

    /** Start of the unit that holds the time. */
    public long long2longStart(long time) {
        switch (this) {
            case HOUR: {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(time);
                c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) < 30 ? 0 : 30);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                return c.getTimeInMillis();
            }
            case DAY:
                return TimeUtil.long2longDayStart(time);
            case WEEK:
                return TimeUtil.long2longWeekStart(time, Calendar.MONDAY);
            case MONTH:
            default:
                return TimeUtil.long2longMonthStart(time);
        }
    }

    /** Start of the unit at the position (position units before the current one). */
    public long getTimeStart(int position) {
        long current = long2longStart(System.currentTimeMillis());
        if (this == HOUR) {
            return current - position * HALF_HOUR_MS;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(current);
        switch (this) {
            case DAY:
                c.add(Calendar.DAY_OF_MONTH, -position);
                break;
            case WEEK:
                c.add(Calendar.DAY_OF_MONTH, -7 * position);
                break;
            case MONTH:
            default:
                c.add(Calendar.MONTH, -position);
                break;
        }
        return c.getTimeInMillis();
    }

    /** End of the unit at the position: the start of the next one (exclusive). */
    public long getTimeEnd(int position) {
        return getTimeStart(position - 1);
    }

    public long position2Time(int position) {
        return getTimeStart(position);
    }

    /** How many units the time lies before the current one (0 for the current unit). */
    public int time2Position(long time) {
        long current = long2longStart(System.currentTimeMillis());
        long start = long2longStart(time);
        switch (this) {
            case HOUR:
                return (int) ((current - start) / HALF_HOUR_MS);
            case DAY:
                return daysBetween(start, current);
            case WEEK:
                return daysBetween(start, current) / 7;
            case MONTH:
            default: {
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(current);
                Calendar then = Calendar.getInstance();
                then.setTimeInMillis(start);
                return (now.get(Calendar.YEAR) - then.get(Calendar.YEAR)) * 12
                        + now.get(Calendar.MONTH) - then.get(Calendar.MONTH);
            }
        }
    }

    /**
     * Label of the unit at the position: "HH:mm" for a slot, "MM-dd" for a day, "MM-dd:MM-dd"
     * (first and last day) for a week, "yyyy:MM" for a month. The lists show the part after ':'
     * on a second line.
     */
    public String getBarTimeStr(int position) {
        long start = getTimeStart(position);
        switch (this) {
            case HOUR:
                return format(start, "HH:mm");
            case DAY:
                return format(start, "MM-dd");
            case WEEK:
                return format(start, "MM-dd") + ":" + format(getTimeEnd(position) - 1, "MM-dd");
            case MONTH:
            default:
                return format(start, "yyyy:MM");
        }
    }

    /** Whole days between two day starts; the half day absorbs a daylight-saving hour. */
    private static int daysBetween(long fromDayStart, long toDayStart) {
        long diff = toDayStart - fromDayStart;
        long day = 24 * 60 * 60 * 1000L;
        return (int) Math.floor((diff + day / 2.0) / day);
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
