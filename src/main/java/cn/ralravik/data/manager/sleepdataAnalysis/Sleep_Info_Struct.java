/*
 * Holds one sleep-state record from the device's 8-byte format: a state code plus a date and time
 * kept as separate bytes. Next to those bytes it keeps a formatted "yyyy-MM-dd HH:mm:ss" timestamp
 * string, a day string, an upload flag with its time, and an x range used for hit-testing on a
 * chart. Records come in from a raw byte array (parseSleepInfo), a server JSON object, a
 * CESleepStateStruct or explicit bytes, and getBytes writes the byte layout back out. Records sort
 * by the time their byte fields describe.
 */
package cn.ralravik.data.manager.sleepdataAnalysis;

import cn.ralravik.util.TimeUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 睡眠详细信息数据格式(8byte)
 * [0]：sleep type
 * [1]：year;(减2000)
 * [2]：month;
 * [3]：day;
 * [4]：hour;
 * [5]：minute;
 * [6]：second;
 * [7]: reserve
 */
public class Sleep_Info_Struct implements Serializable, Comparable<Sleep_Info_Struct> {
    public final static byte sleepTypeDataLen = 16;

    public final static byte SLEEP_TYPE_BEGIN = 0;//0: 开始睡眠
    public final static byte SLEEP_TYPE_WAKEUP = 1;//1: 醒来
    public final static byte SLEEP_TYPE_SHALLOW = 2;//2: 浅睡眠
    public final static byte SLEEP_TYPE_DEEP = 3;//3: 深度睡眠
    public final static byte SLEEP_TYPE_END = 4;//4: 结束睡眠

    /**
     * One past the highest state code (END = 4), so valid codes are 0 to SLEEP_TYPE_MAX - 1.
     */
    public final static byte SLEEP_TYPE_MAX = 5;

    /**
     * Chart x coordinates covered by this record; isChoosedSport tests a tap position against
     * them.
     */
    float beginX;
    float endX;

    byte sleep_type;
    /**
     * Year minus 2000, held in a signed byte, so only years 2000 to 2127 fit without wrapping.
     */
    byte yearSub2k;
    byte month;
    byte day;
    byte Hour;
    byte Min;
    byte Sec;
    byte reservedChar;

    /**
     * Timestamp string that is set next to the byte fields. The single-field setters below change
     * only the bytes, so after they run, this string and getRealTime can disagree.
     */
    String timestamp;

    byte isUpload;//是否已上传

    long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updataTime) {
        this.updateTime = updataTime;
    }

    String dayString;

    public String getDayString() {
        return dayString;
    }

    public void setDayString(String dayString) {
        this.dayString = dayString;
    }

    public Sleep_Info_Struct(CESleepStateStruct sleepStateStruct, String dayString) {
        this.sleep_type = sleepStateStruct.getRealSleepState();
        Calendar calendar = sleepStateStruct.getCalendar();
        // Seconds are cleared on the calendar before it is read, so Sec is always 0 and the
        // timestamp ends in ":00".
        calendar.set(Calendar.SECOND, 0);
        this.yearSub2k = (byte) (calendar.get(Calendar.YEAR) - 2000);
        this.month = (byte) (calendar.get(Calendar.MONTH) + 1);
        this.day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        this.Hour = (byte) (calendar.get(Calendar.HOUR_OF_DAY));
        this.Min = (byte) (calendar.get(Calendar.MINUTE));
        this.Sec = (byte) (calendar.get(Calendar.SECOND));

        this.dayString = dayString;

        this.timestamp = DateTimeUtil.getFormatDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public Sleep_Info_Struct() {
    }

    public Sleep_Info_Struct(byte type, byte y, byte m, byte d, byte h, byte min, byte s) {
        sleep_type = type;
        this.yearSub2k = y;
        this.month = m;
        this.day = d;
        this.Hour = h;
        this.Min = min;
        this.Sec = s;

        // This constructor leaves dayString null; the 8-byte variant below fills it in.
        reservedChar = 0;

        timestamp = DateTimeUtil.getFormatDate(DateTimeUtil.getCalendarByTime(yearSub2k,
                month, day, Hour, Min, Sec).getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public Sleep_Info_Struct(byte type, byte y, byte m, byte d, byte h, byte min,
                             byte s, byte reserved) {
        sleep_type = type;
        this.yearSub2k = y;
        this.month = m;
        this.day = d;
        this.Hour = h;
        this.Min = min;
        this.Sec = s;

        reservedChar = reserved;

        timestamp = DateTimeUtil.getFormatDate(DateTimeUtil.getCalendarByTime(yearSub2k,
                month, day, Hour, Min, Sec).getTime(), "yyyy-MM-dd HH:mm:ss");
        dayString = DateTimeUtil.getFormatDate(DateTimeUtil.getCalendarByTime(yearSub2k,
                month, day, Hour, Min, Sec).getTime(), "yyyy-MM-dd");
    }

    public Sleep_Info_Struct(JSONObject object) throws JSONException {
        String timeString = object.getString("startTime");
        // org.json getString, getInt and getLong throw JSONException when "startTime", "type" or
        // "uploadTime" is missing.
        long time = TimeUtil.string2Long(timeString, "yyyy-MM-dd HH:mm:ss");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = new Date();
        // Integer division drops seconds and milliseconds from timestamp and dayString, so
        // 12:34:56.789 becomes 12:34:00. The byte fields below come from the untruncated calendar,
        // so Sec keeps 56.
        date.setTime(time / 1000 / 60 * 60 * 1000);
        this.timestamp = DateTimeUtil.getFormatDate(date, "yyyy-MM-dd HH:mm:ss");
        this.dayString = DateTimeUtil.getFormatDate(date, "yyyy-MM-dd");

        this.yearSub2k = (byte) (calendar.get(Calendar.YEAR) - 2000);
        this.month = (byte) (calendar.get(Calendar.MONTH) + 1);
        this.day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        this.Hour = (byte) (calendar.get(Calendar.HOUR_OF_DAY));
        this.Min = (byte) (calendar.get(Calendar.MINUTE));
        this.Sec = (byte) (calendar.get(Calendar.SECOND));

        this.sleep_type = (byte) object.getInt("type");

        // A record loaded from the server counts as already uploaded.
        this.isUpload = (byte) 1;
        this.updateTime = object.getLong("uploadTime");
    }

    /**
     * Builds a calendar from the byte fields, adds the minutes and writes every field back, so
     * overflow carries forward: 23:50 on Dec 31 plus 15 gives 00:05 on Jan 1 of the next year. A
     * negative value moves back in time. The timestamp is rebuilt, but dayString is not updated.
     */
    public void addMinute(int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearSub2k + 2000);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, Hour);
        calendar.set(Calendar.MINUTE, Min);
        calendar.set(Calendar.SECOND, Sec);

        calendar.add(Calendar.MINUTE, minute);
        this.yearSub2k = (byte) (calendar.get(Calendar.YEAR) - 2000);
        this.month = (byte) (calendar.get(Calendar.MONTH) + 1);
        this.day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        this.Hour = (byte) (calendar.get(Calendar.HOUR_OF_DAY));
        this.Min = (byte) (calendar.get(Calendar.MINUTE));
        this.Sec = (byte) (calendar.get(Calendar.SECOND));

        this.timestamp = DateTimeUtil.getFormatDate(DateTimeUtil.getCalendarByTime(yearSub2k,
                month, day, Hour, Min, Sec).getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getTimeStamp() {
        return timestamp;
    }

    public Date getTimeStampDate() {
        // Reads the timestamp string, not the byte fields, so the result follows whatever
        // setTimeStamp or a constructor last stored.
        return DateTimeUtil.getFormatDate(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    public Calendar getTimeStampCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getTimeStampDate());
        return calendar;
    }

    public long getCurSecond() {
        Date date = getTimeStampDate();
        return date.getTime() / 1000;
    }

    /**
     * The string must match "yyyy-MM-dd HH:mm:ss". Every byte field is refilled from it, and
     * dayString is left unchanged.
     */
    public void setTimeStamp(String timestamp) {
        Calendar calendar = DateTimeUtil.getCalendar(timestamp, "yyyy-MM-dd HH:mm:ss");
        this.yearSub2k = (byte) (calendar.get(Calendar.YEAR) - 2000);
        this.month = (byte) (calendar.get(Calendar.MONTH) + 1);
        this.day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        this.Hour = (byte) (calendar.get(Calendar.HOUR_OF_DAY));
        this.Min = (byte) (calendar.get(Calendar.MINUTE));
        this.Sec = (byte) (calendar.get(Calendar.SECOND));
        this.timestamp = timestamp;
    }

    public byte getYearSub2k() {
        return yearSub2k;
    }

    public void setYearSub2k(byte yearSub2k) {
        this.yearSub2k = yearSub2k;
    }

    public byte getMonth() {
        return month;
    }

    public void setMonth(byte month) {
        this.month = month;
    }

    public byte getDay() {
        return day;
    }

    public void setDay(byte day) {
        this.day = day;
    }

    public byte getHour() {
        return Hour;
    }

    public void setHour(byte hour) {
        Hour = hour;
    }

    public byte getMin() {
        return Min;
    }

    public void setMin(byte min) {
        Min = min;
    }

    public byte getSec() {
        return Sec;
    }

    public void setSec(byte sec) {
        Sec = sec;
    }

    public byte getSleep_type() {
        return sleep_type;
    }

    public void setSleep_type(byte sleep_type) {
        this.sleep_type = sleep_type;
    }

    public byte getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(byte isUpload) {
        this.isUpload = isUpload;
    }

    public float getBeginX() {
        return beginX;
    }

    public void setBeginX(float x) {
        this.beginX = x;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float x) {
        this.endX = x;
    }

    /**
     * Inclusive on both ends, so a tap exactly on beginX or endX selects this record.
     */
    public boolean isChoosedSport(float clickX) {
        return clickX >= beginX && clickX <= endX;
    }

    /**
     * Rebuilds the instant from the byte fields, ignoring the timestamp string. The millisecond
     * field is never set, so it keeps the current clock's value. getTime divides by 1000 and so
     * returns whole seconds.
     */
    public long getRealTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearSub2k + 2000);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, Hour);
        calendar.set(Calendar.MINUTE, Min);
        calendar.set(Calendar.SECOND, Sec);
        return calendar.getTimeInMillis();
    }

    public long getTime() {
        return getRealTime() / 1000;
    }

    /**
     * Calendar.set with minute 0 lets out-of-range values roll over, so hour 24 on Apr 30 becomes
     * 00 on May 1. Only the year, month, day and hour are read back by the caller.
     */
    private static Calendar addHourTime(byte yearSub2000, byte month, byte day, byte hour, int addOffHour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(yearSub2000 + 2000, month - 1, day, hour, 0);
        calendar.add(Calendar.HOUR_OF_DAY, addOffHour);
        return calendar;
    }

    public byte getReservedChar() {
        return reservedChar;
    }

    public void setReservedChar(byte c) {
        this.reservedChar = c;
    }

    /**
     * Same order as parseSleepInfo reads: type, year-2000, month, day, hour, minute, second,
     * reserved.
     */
    public byte[] getBytes() {
        return new byte[]{
                sleep_type,
                yearSub2k,
                month,
                day,
                Hour,
                Min,
                Sec,
                reservedChar
        };
    }

    /**
     * Needs an array of at least 8 bytes; a shorter array throws ArrayIndexOutOfBoundsException.
     * The date is passed through addHourTime with an offset of 0 only to normalise it, so month 4
     * day 31 comes back as May 1. Minute and second pass through unchanged. The result is null
     * when the normalised date is before February 2014, so callers must check for null.
     */
    public static Sleep_Info_Struct parseSleepInfo(byte[] aSleepBytes) {
        byte sleepType = aSleepBytes[0];
        byte yearSub2000 = aSleepBytes[1];
        byte month = aSleepBytes[2];
        byte day = aSleepBytes[3];
        byte hour = aSleepBytes[4];
        byte minute = aSleepBytes[5];
        byte second = aSleepBytes[6];
        byte reserved = aSleepBytes[7];

        Calendar calendar = addHourTime(yearSub2000, month, day, hour, 0);
        byte newY = (byte) (calendar.get(Calendar.YEAR) - 2000);
        byte newMon = (byte) (calendar.get(Calendar.MONTH) + 1);
        byte newD = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        byte newH = (byte) calendar.get(Calendar.HOUR_OF_DAY);

        // records before February 2014 are treated as invalid
        if (newY < 14 || (newY == 14 && newMon == 1))
            return null;

        return new Sleep_Info_Struct(sleepType, newY,
                newMon, newD, newH, minute, second, reserved);
    }

    @Override
    public int compareTo(Sleep_Info_Struct another) {
        long realTime1 = getRealTime();
        long realTime2 = another.getRealTime();
        return Long.compare(realTime1, realTime2);
    }

    @Override
    public String toString() {
        // Prints only the type, upload state, day string and timestamp. The raw date bytes and
        // chart x range are not included.
        return "Sleep_Info_Struct{" +
                "sleep_type=" + sleep_type +
                ", isUpload=" + isUpload +
                ", updateTime=" + updateTime +
                ", dayString='" + dayString + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
