/*
 * Static helpers that convert between epoch milliseconds, Date, Calendar and pattern-formatted
 * strings. They also split millisecond spans into day/hour/minute/second text, count year, month
 * or day differences between dates, and describe how long ago a date was. Most methods build a new
 * SimpleDateFormat from the pattern they are given, while formatDate and formatTime reuse
 * formatters held in static fields. Parsing goes through stringToDate into dateToLong, which maps
 * a null Date to 0, so stringToLong, toSec and formatStringDate inherit that fallback.
 * dateDiffLong stores its split in the public static day/hour/min/sec fields, so reading those
 * fields shows only the last call's values.
 */
package cn.dradanor.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具类
 */
public class DateUtils {


    /**
     * Pattern strings meant to be passed to the format and parse methods below; the Chinese
     * characters are literal text in the formatted output.
     */
    public static final String DATE_FORMAT_YMD = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_DATETIME_C = "yyyy年MM月dd日 HH:mm";
    public static final String DATE_FORMAT_DATETIME_D = "yyyy年MM月dd日 HH时mm分";
    public static final String DATE_FORMAT_MD = "MM月dd日";
    public static final String DATE_FORMAT_MD_single = "M月d日";
    public static final String DATE_FORMAT_DATETIME_ONLY_YM = "yyyy年MM月";
    public static final String DATE_FORMAT_MMDDYYYY = "yyyyMMdd";
    public static final String DATE_FORMAT_MMDDYYYY_STRING = "MM/dd/yyyy";
    public static final String DATE_FORMAT_DATETIME_String = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_DATETIME_String_detail = "yyyy-MM-dd HH:mm:ss";
    public static final String MM_DD_HH_mm = "MM-dd HH:mm";
    private static final SimpleDateFormat DATE_FORMAT_DATETIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final String DATE_FORMAT_DATE_String = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DATE_String2 = "yyyy-M-d";
    /**
     * One shared instance behind formatDate, reused on every call instead of built per call.
     */
    private static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat(
            "yyyy-MM-dd");
    /**
     * One shared instance behind formatTime, producing 24-hour time with seconds.
     */
    private static final SimpleDateFormat DATE_FORMAT_TIME = new SimpleDateFormat(
            "HH:mm:ss");
    public static final String YEAR = "yyyy";
    public static final String MONTH = "MM";
    public static final String DAY = "dd";
    public static final String TIME = "HH:mm";
    public static final String HOURS = "HH";
    /**
     * Seventeen-digit timestamp down to milliseconds, with no separators between the fields.
     */
    public static final SimpleDateFormat DATETIME = new SimpleDateFormat(
            "yyyyMMddHHmmssSSS");
    /**
     * Written by dateDiffLong; each call overwrites all four with the split of its argument.
     */
    public static long day = 0;
    public static long hour = 0;
    public static long min = 0;
    public static long sec = 0;

    /**
     * Builds 730 yyyy-MM-dd strings, one per 24-hour step, ending one day before now.
     */
    public static List<String> getYear() {
        List<String> mDatas = new ArrayList<>();

        for (int i = 0; i < 365 * 2; i++) {
            // With i = 0 this is now minus 730 days; with i = 729 it is now minus one day, so
            // today is not in the list.
            String curData = formatLongTime(System.currentTimeMillis() - (ONEYEARS * 2) + (ONEDAY * i), DATE_FORMAT_DATE_String);
            mDatas.add(curData);
        }
        return mDatas;
    }
    /**
     * Today's date as yyyy-MM-dd, from a new formatter on each call.
     */
    public static String getCurData(){
        SimpleDateFormat simpleDateFormat0 =new SimpleDateFormat(
                "yyyy-MM-dd");
        return  simpleDateFormat0.format(new Date(System.currentTimeMillis()));
    }
    /**
     * 时间转换，将给定的long型时间转换为指定格式的时间字符串
     * @param datatime
     * @param s
     * @return
     */
    public static String formatDataTime(long datatime, String s) {
        // A new formatter per call lets each caller pass any pattern s.
        SimpleDateFormat simpleDateFormat0 =new SimpleDateFormat(
                s);
        return  simpleDateFormat0.format(new Date(datatime));
    }

    public static String formatDate(long datatime) {
        return DATE_FORMAT_DATE.format(new Date(datatime));
    }

    public static String formatTime(long datatime) {
        return DATE_FORMAT_TIME.format(new Date(datatime));
    }

    public static String formatLongTime(long longTime, String format) {
        return new SimpleDateFormat(format).format(new Date(longTime));
    }

    /**
     * beginDate must be decimal epoch milliseconds; text that is not a number makes Long.parseLong
     * throw NumberFormatException, which is not caught here.
     */
    public static String formatDateCustom(String beginDate, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String date = formatter.format(new Date(Long.parseLong(beginDate)));
        return date;
    }
    public static String formatDateCustom(Date beginDate, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(beginDate);
    }

    /**
     * string --> date
     * @param strDate
     * @param pattern
     * @return
     */
    public static Date string2Date(String strDate, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern(pattern);
        Date d = null;
        // Null strings and strings under six characters are never parsed, so null comes back
        // without a stack trace; a failed parse also returns null.
        if (strDate != null && strDate.length() >= 6) {
            try {
                d = dateFormat.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return d;
    }
    /**
     * 使用Calendar类对象，获取系统当前时间
     * @return
     */
    public static String getTime(){
        // The fields are not zero-padded, so 09:05:03 comes out as "9:5:3".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());// 设定具体的时间

        return  calendar.get(Calendar.HOUR_OF_DAY) + ":" //获取时
                + calendar.get(Calendar.MINUTE) + ":"//获取分
                + calendar.get(Calendar.SECOND); //获取秒

    }

    public static String getStringDate(String timeFormat) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 两个时间之差，返回毫秒数
     *
     * @param dateStart
     * @param dateEnd
     * @return
     */
    public static long subtractDate(Date dateStart, Date dateEnd) {
        // Positive when dateEnd is later, negative when it is earlier.
        long l = dateEnd.getTime() - dateStart.getTime();
        return l;
    }

    /**
     * 返回d加day天之后的时间
     * <p>
     * time = DateUtils.getDateAfter(DateUtils.stringToDate("20100301", "yyyyMMdd"), 3)
     * </p>
     *
     * @param d Date
     * @param day int
     * @return Date
     */
    public static Date getDateAfter(Date d, int day) { // 大于零当前日期之后，等于0当前值，小于0当前时间之前
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // The default Calendar is lenient, so a day past the month's end rolls over: March 30 plus
        // 3 gives April 2, with the time of day kept.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }


    /**
     * 获取当前系统时间的周数
     *
     * @return
     */
    public static int getWeekOfMonth() {
        Calendar calendar = Calendar.getInstance();
        int week;//周数
        week = calendar.get(Calendar.WEEK_OF_MONTH);
        // The result is WEEK_OF_MONTH minus one, so a week that Calendar numbers 1 comes back as
        // 0.
        return week - 1;
    }

    /**
     * 获取当前系统时间是星期几,星期一从1开始
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        int day;
        day = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; shifting down by one makes Monday
        // 1, and Sunday is moved to 7. Wednesday, 4, gives 3.
        return day != 1 ? day - 1 : 7;
    }


    // 将日期字符串转换成时间戳毫秒值，字符串格式为formatStr
    public static Long stringToLong(String strTime, String formatStr) {
        // An empty string or one that fails to parse gives 0L through dateToLong.
        return dateToLong(stringToDate(strTime, formatStr));
    }

    public static int toSec(String strTime, String formatStr) {
        // Milliseconds become whole seconds before the cast to int; a failed parse yields 0.
        int sec = (int) (stringToLong(strTime, formatStr) / 1000);
        Log.d("zheng", sec + "秒");
        return sec;
    }

    // 将字符串转为Date
    public static Date stringToDate(String user_time, String formatStr) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the parser.
        if (TextUtils.isEmpty(user_time)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date d;
        try {
            d = sdf.parse(user_time);
            return d;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    //    将Date类型转成时间戳(Timestamp)毫秒值
    public static Long dateToLong(Date date) {
        // A failed parse and the epoch instant itself both come out as 0.
        if (date == null) {
            return 0L;
        }
        return date.getTime();
    }

    public static String addTime(long time, int addTime, String formatStr) {
        // Minutes become milliseconds: addTime 90 gives 5,400,000 ms added to time before
        // formatting.
        long fu = addTime * 60 * 1000;
        Date date = new Date(time + fu);
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    public static String addDay() {

        return "";
    }

    /**
     * 给指定的时间加上n个月
     *
     * @param dat
     * @param n
     * @param formatStr
     * @return
     */
    public static String addMonth(String dat, int n, String formatStr) {
        // If dat fails to parse, the Calendar keeps the current time, so the result is now plus n
        // months.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Calendar cd = Calendar.getInstance();
        try {
            cd.setTime(sdf.parse(dat));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add clamps the day to the target month's length: January 31 plus one month
        // gives the last day of February.
        cd.add(Calendar.MONTH, n);//增加n个月
        return sdf.format(cd.getTime());
    }


    /**
     * 把date转成Calendar对象
     */
    public static Calendar getCusCalendar(Date time) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(time);
        return cd;
    }


    /**
     * Moves now by addDay days with the time of day kept; formatStr shapes only the log text, and
     * the logged weekday uses DAY_OF_WEEK numbering where 1 is Sunday.
     */
    public static Calendar getDayLater(int addDay, String formatStr) {
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DATE, addDay);
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Log.d("zheng", "增加" + addDay + "天后的时间：" + sdf.format(cd.getTime()));
        Log.d("zheng", "几号：" + cd.get(Calendar.DATE));
        Log.d("zheng", "周几：" + cd.get(Calendar.DAY_OF_WEEK));

        return cd;
    }

    public static String formatStringDate(String strTime, String formatStr) {
        // Parses and then reformats with the same pattern, which normalizes lenient input:
        // "2024-1-5" with yyyy-MM-dd gives "2024-01-05". If the parse fails, time is 0 and the
        // epoch instant is formatted.
        Long time = dateToLong(stringToDate(strTime, formatStr));
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(time);
    }

    /**
     * time is milliseconds and minutes are not wrapped at 60: 125,000 gives "2:05" and 3,725,000
     * gives "62:05"; zero or negative gives "0:00".
     */
    public static String getTimeFromInt(int time) {
        if (time <= 0) {
            return "0:00";
        }
        time = time / 1000;
        String sString = "";
        int mIntger = time / 60;
        int sIntger = time % 60;
        if (sIntger < 10) {
            sString = "0" + String.valueOf(sIntger);
        } else {
            sString = String.valueOf(sIntger);
        }
        return String.valueOf(mIntger) + ":" + sString;
    }

    public static String getWeek(int week) {
        // Takes a Calendar DAY_OF_WEEK value, where 1 is Sunday, and returns the matching Chinese
        // weekday character; values outside 1 to 7 give "".
        switch (week) {
            case 1:
                return "日";
            case 2:
                return "一";
            case 3:
                return "二";
            case 4:
                return "三";
            case 5:
                return "四";
            case 6:
                return "五";
            case 7:
                return "六";
            default:
                return "";
        }
    }

    /**
     * 返回相隔的毫秒数
     *
     * @param takeCarTime   开始时间
     * @param returnCarTime 结束时间
     * @param formatStr     格式
     * @return
     */
    public static long betweenTime(Long between, String formatStr, String takeCarTime, String returnCarTime) {
        long time = 0;
        // Returns dateDiff's millisecond span only when returnCarTime is non-empty and 0
        // otherwise; the day/hour/minute/second split only feeds the log.
        if (!TextUtils.isEmpty(returnCarTime)) {
            Long diff = dateDiff(takeCarTime, returnCarTime, formatStr);
            Long l = diff;
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
            // For l = 90,061,000 ms the split is 1 day, 1 hour, 1 minute and 1 second.
            long days = l / (1000 * 60 * 60 * 24);
            long hours = (l % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (l % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (l % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60)) / 1000;

            Log.d("zheng", "时间相差：" + days + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒。");
            Log.d("zheng", days + "相隔的天数");
            time = l;
        }
        return time;

    }

    /**
     * 返回相隔的时间
     *
     * @param takeCarTime   开始时间
     * @param returnCarTime 结束时间
     * @param formatStr     格式
     * @return
     */
    public static long dateDiff(String takeCarTime, String returnCarTime, String formatStr) {
        //如果为空则返回0
        if (TextUtils.isEmpty(takeCarTime) || TextUtils.isEmpty(returnCarTime)) {
            // Empty input gives the same 0 as a failed parse or two equal times.
            return 0;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        try {
            // The returned span is the raw millisecond difference, which is negative when
            // returnCarTime is earlier than takeCarTime.
            long l = formatter.parse(returnCarTime).getTime() - formatter.parse(takeCarTime).getTime();
            long days = l / (1000 * 60 * 60 * 24);
            long hours = (l % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (l % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (l % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60)) / 1000;

            return l;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Millisecond units used by dateDiffLong; a day is 86,400,000 ms.
     */
    public static long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
    public static long nh = 1000 * 60 * 60;//一小时的毫秒数
    public static long nm = 1000 * 60;//一分钟的毫秒数
    public static long ns = 1000;//一秒钟的毫秒数

    public static String dateDiffLong(long l) {
        // The largest nonzero unit picks the branch, and smaller units still print even when zero:
        // 3,661,000 gives "1小时1分1秒", and 3,600,000 gives "1小时0分0秒".
        day = l / nd;

        hour =  (l % nd) / nh;
        min =  (l % nd % nh) / nm;
        sec =  (l % nd % nh % nm) / ns;

        if (day >0) {
            return day+"天" +
                    hour + "小时" +
                    min + "分" +
                    sec + "秒";
        }else if (hour >0) {
            return hour + "小时" +
                    min + "分" +
                    sec + "秒";
        }else if (min >0) {
            return min + "分" +
                    sec + "秒";
        }else if (sec >0) {
            return sec + "秒";
        }

        // Reached when every part is zero or negative, as for spans under one second or a negative
        // l.
        return "0";

    }
    /**
     * Same split and branches as dateDiffLong but with local variables, so the static fields are
     * left alone; it returns "" for empty input or a failed parse and "0" for spans under a second
     * or negative spans.
     */
    public static String dateDiffStr(String takeCarTime, String returnCarTime, String formatStr) {
        //如果为空则返回空字符串
        if (TextUtils.isEmpty(takeCarTime) || TextUtils.isEmpty(returnCarTime)) {
            return "";
        }

        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        try {
            long l = formatter.parse(returnCarTime).getTime() - formatter.parse(takeCarTime).getTime();
            long days = l / (1000 * 60 * 60 * 24);
            long hours = (l % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (l % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (l % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60)) / 1000;

            if (days >0) {
                return days+"天" +
                        hours + "小时" +
                        minutes + "分" +
                        seconds + "秒";
            }else if (hours >0) {
                return hours + "小时" +
                        minutes + "分" +
                        seconds + "秒";
            }else if (minutes >0) {
                return minutes + "分" +
                        seconds + "秒";
            }else if (seconds >0) {
                return seconds + "秒";
            }
            return "0";

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getHours(long milltime) {
        // Hours do not wrap at 24: 90,061,000 ms gives 90,061 s, which is 25 hours, 1 minute and 1
        // second, shown as "25:01:01".
        long second = milltime / 1000;
        long hour = second / 60 / 60;
        long min = (second - ((hour) * 60 * 60)) / 60;
        long sec = (second - ((hour) * 60 * 60)) - (min) * 60;


        String str = "";
        if (hour < 10) {
            str = str + "0" + hour + ":";
        } else {
            str = str + hour + ":";
        }

        if (min < 10) {
            str = str + "0" + min + ":";
        } else {
            str = str + min + ":";
        }

        if (sec < 10) {
            str = str + "0" + sec;
        } else {
            str = str + sec;
        }
        return str;
    }
    //判断周五、周六和周日
    public static boolean isWeekend(Calendar cal) {
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK 6 is Friday, 7 is Saturday and 1 is Sunday, so Friday counts as weekend
        // here.
        if(dayofweek == 7|| dayofweek == 6||dayofweek==1)
            return true;
        else
            return false;
    }

    public static int getMonth(Date start,Date end){
        //Calendar是一个抽象类，并且构造方法为protected,
        // 不能直接实例化一个对象，只能通过getInstance()获得一个实例对象,
        //GregorianCalendar是Calendar的一个具体子类

        //这个方法一个返回月数的方法
        //结束日期小于开始日期，进行交换
        if(start.after(end)){
            // After the swap, end holds the later date, so the field differences below are
            // measured forward.
            Date t=start;
            start=end;
            end=t;
        }
        Calendar startCalendar=Calendar.getInstance();
        startCalendar.setTime(start);
        Calendar endCalendar=Calendar.getInstance();
        endCalendar.setTime(end);

        Calendar calendar2=Calendar.getInstance();
        calendar2.setTime(end);
        //如果加上一天后是下月的1号，则表示正常一个月
        calendar2.add(Calendar.DATE, 1);
        // Only the year and month fields are compared, not days: January 31 to February 1 gives
        // month 1 and ends in the last branch, returning 1.
        int year=endCalendar.get(Calendar.YEAR)-startCalendar.get(Calendar.YEAR);
        int month=endCalendar.get(Calendar.MONTH)-startCalendar.get(Calendar.MONTH);
        //开始日期为当月1号且结束日期为当月最后一天
        if(startCalendar.get(Calendar.DAY_OF_MONTH)==1 && calendar2.get(Calendar.DAY_OF_MONTH)==1){
            // Whole months counted inclusively: January 1 to March 31 of one year gives 0 * 12 + 2
            // + 1 = 3.
            return year*12+month+1;
        }else if(startCalendar.get(Calendar.DAY_OF_MONTH)!=1 && calendar2.get(Calendar.DAY_OF_MONTH)==1){

            // Start is mid-month while end closes its month: January 15 to March 31 gives 2.
            return year*12+month;
        }else if(startCalendar.get(Calendar.DAY_OF_MONTH)==1 && calendar2.get(Calendar.DAY_OF_MONTH)!=1){
            return year*12+month;
        }else{
            int s = year*12+month;
            // Keeps the result at zero or above; since start is not after end, s is already at
            // least 0 here.
            if(s-1 <0) return 0;
            return s;
        }
    }

    /**
     * 比较两个时间之间相差年/月/日
     *
     * @param fadate
     * @param todate
     * @return
     */
    public static int[] getDateLength(String fadate, String todate) {
      //  日期是20100824这种形式
        //先将字符串转化成日期，然后用calendar来实现

        if(TextUtils.isEmpty(fadate)){
            // With no start date, today in yyyyMMdd form is used instead.
            fadate = new SimpleDateFormat( "yyyyMMdd" ).format(Calendar.getInstance().getTime());
        }

        DateFormat formater=new SimpleDateFormat("yyyyMMdd");
        Calendar fadate_calendar=Calendar.getInstance();
        Calendar todate_calendar=Calendar.getInstance();

        try{
            //将字符串转化成默认形式日期，然后calendar来格式化
            fadate_calendar.setTime(formater.parse(fadate));
            // If a parse fails, the exception skips the rest of the try, so any calendar not yet
            // set keeps the current time and is compared as now.
            todate_calendar.setTime(formater.parse(todate));
        }
        catch(ParseException e){
            System.err.println("日期格式不正确，应该是yyyyMMdd");
            e.printStackTrace();
        }
        int dateLength[]=new int[]{0,0,0};

        //计算两个整型，差值为负时取0
        dateLength[0]=todate_calendar.get(Calendar.YEAR) - fadate_calendar.get(Calendar.YEAR)<0?0:(todate_calendar.get(Calendar.YEAR) - fadate_calendar.get(Calendar.YEAR));
        dateLength[1]=todate_calendar.get(Calendar.MONTH) - fadate_calendar.get(Calendar.MONTH)<0?0:(todate_calendar.get(Calendar.MONTH) - fadate_calendar.get(Calendar.MONTH));
        dateLength[2]=todate_calendar.get(Calendar.DATE) - fadate_calendar.get(Calendar.DATE)>=0? todate_calendar.get(Calendar.DATE) - fadate_calendar.get(Calendar.DATE):0;
        return dateLength;

    }
    /**
     * 把字符串数组格式化成（xx，xx，xx）的形式
     * @param result
     * @return
     */
    public static String formatData(int[] result){
        // Joins the values with commas inside square brackets, so {1, 2, 3} gives "[1,2,3]"; an
        // empty array makes result[-1] throw ArrayIndexOutOfBoundsException.
        StringBuffer sb=new StringBuffer();
        sb.append("[");
        for (int i = 0; i < result.length-1; i++) {
            sb.append(result[i]+",");
        }
        sb.append(result[result.length-1]+"]");
        return sb.toString();
    }

    /**
     * 比较当前时间与指定时间间隔
     *
     * @param from
     * @param dateFormat
     * @return
     */
    public static List<Long> apartDate(String from, String dateFormat) {
        List<Long> list = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.CHINA);
        Date now = new Date();
        // Formatting now and parsing it back cuts it to the pattern's precision, so with
        // yyyy-MM-dd now becomes midnight today.
        String myDate = formatter.format(now);
        Date fromDate = null;
        try {
            now = formatter.parse(myDate);
            fromDate = formatter.parse(from);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If from fails to parse, the empty list is returned.
        if (fromDate == null) {
            return list;
        }
        // Whole days, then months taken as 30 days and years as 12 such months; the list order is
        // hours (days × 24), days, months, years. For example, 400 days gives [9600, 400, 13, 1],
        // and the values are negative when from is in the future.
        long days = (now.getTime() - fromDate.getTime()) / (24 * 60 * 60 * 1000);
        long months = days / 30;
        long years = months / 12;
        list.add(days * 24);
        list.add(days);
        list.add(months);
        list.add(years);
        return list;
    }

    /**
     * Long to String Date
     *
     * @param dateFormat
     * @param millSec
     * @return
     */
    public static String LongToStringDate(String dateFormat, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // millSec is unboxed here, so a null Long throws NullPointerException.
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    /**
     * Millisecond units used by format(); a week is 604,800,000 ms, and 48 weeks marks where
     * months give way to years.
     */
    private static final long ONE_MINUTE = 1000 * 60;//一分钟

    private static final long ONE_HOUR = 60 * 1000 * 60;//一小时

    private static final long ONE_DAY = 24 * 60 * 1000 * 60;//一天

    private static final long ONE_WEEK = 7 * 24 * 60 * 1000 * 60;//一周

    /**
     * Milliseconds per second, from which ONEDAY and ONEYEARS are built for getYear; ONEYEARS is
     * 365 days, with no leap days.
     */
    public static final long SERVICE_TIME_UNIT = 1000;

    public static final long ONEDAY = 24 * 60 * 60 * SERVICE_TIME_UNIT;//一天

    public static final long ONEYEARS = ONEDAY * 365;//一年


    /**
     * Suffixes that format() appends after a count.
     */
    private static final String ONE_SECOND_AGO = "秒前";

    private static final String ONE_MINUTE_AGO = "分钟前";

    private static final String ONE_HOUR_AGO = "小时前";

    private static final String ONE_DAY_AGO = "天前";

    private static final String ONE_MONTH_AGO = "月前";

    private static final String ONE_YEAR_AGO = "年前";


    /**
     * 将时间格式化为距今多久之前的描述
     *
     * @param date
     */
    public static String format(Date date) {
        Date Now = new Date();
        // Bands: under a minute gives seconds; under 45 minutes gives minutes; under 24 hours
        // gives hours; under 48 hours gives "昨天"; under 30 days gives days; under 336 days gives
        // 30-day months; anything longer gives years. Counts of 0 are raised to 1, so a 50-minute
        // span gives "1小时前" and 340 days gives "1年前".
        long diff = Now.getTime() - date.getTime();
        if (diff < ONE_MINUTE) {//1分钟内
            long sec = toSeconds(diff);
            // A date in the future makes diff negative, so it lands here and reads as "1秒前".
            return sec > 0 ? sec + ONE_SECOND_AGO : 1 + ONE_SECOND_AGO;
        }
        if (diff < ONE_HOUR * 3 / 4) {
            long min = toMinutes(diff);
            return min > 0 ? min + ONE_MINUTE_AGO : 1 + ONE_MINUTE_AGO;
        }
        if (diff < ONE_DAY) {//24小时内
            long hour = toHours(diff);
            return hour > 0 ? hour + ONE_HOUR_AGO : 1 + ONE_HOUR_AGO;
        }
        if (diff < ONE_DAY * 2) {//昨天
            return "昨天";
        }
        if (diff < ONE_DAY * 30) {//单位天
            long day = toDays(diff);
            return day > 0 ? day + ONE_DAY_AGO : 1 + ONE_DAY_AGO;
        }
        if (diff < ONE_WEEK * 48) {//单位月
            long month = toMonths(diff);
            return month > 0 ? month + ONE_MONTH_AGO : 1 + ONE_MONTH_AGO;
        }
        //单位年
        long year = toYears(diff);
        return year > 0 ? year + ONE_YEAR_AGO : 1 + ONE_YEAR_AGO;
    }

    /**
     * Truncating divisions chained from seconds up to years, where a month is 30 days and a year
     * is 360 days.
     */
    private static long toSeconds(long date) {
        return date / 1000;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60;
    }

    private static long toDays(long date) {
        return toHours(date) / 24;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12;
    }

    public static String getTime(String user_time, String formatStr) {

        String times = null;
        // Returns the parsed instant as decimal milliseconds, or null when parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.CHINA);
        try {
            Date d;
            d = sdf.parse(user_time);
            long l = d.getTime();
            times = String.valueOf(l);
            return times;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String timedate(String time, String fm) {
        try {
            SimpleDateFormat sdr = new SimpleDateFormat(fm);
            Long ll = Long.valueOf(time);
            // time is whole seconds as a decimal string and must fit an int; larger or non-numeric
            // values throw, and the catch returns "".
            int i = Integer.parseInt(time);
            long lcc = ((long) i * 1000l);
            String times = sdr.format(new Date(lcc));
            return times;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String calender2String(Calendar calendar, String fm) {
        try {
            // Any failure, such as an invalid pattern, is caught and returns "".
            SimpleDateFormat sdr = new SimpleDateFormat(fm);
            String times = sdr.format(calendar.getTime());
            return times;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static boolean is30second(long preTime) {
        boolean flag = false;
        long currTime = System.currentTimeMillis();
        long time = currTime - preTime;
        // Compares whole elapsed seconds: 30,999 ms gives 30 and so false, while 31,000 gives
        // true; a preTime in the future gives false.
        if (time / 1000 > 30) {
            flag = true;
        }
        return flag;

    }

    public static String getEnMonth(String month) {
        // Months 1 to 9 match with or without a leading zero, 10 to 12 only as two digits, and
        // anything else gives "".
        if (month.equals("01") || month.equals("1")) {
            return "JAN";
        } else if (month.equals("02") || month.equals("2")) {
            return "Feb";

        } else if (month.equals("03") || month.equals("3")) {
            return "Mar";

        } else if (month.equals("04") || month.equals("4")) {
            return "Apr";

        } else if (month.equals("05") || month.equals("5")) {
            return "May";

        } else if (month.equals("06") || month.equals("6")) {
            return "Jun";

        } else if (month.equals("07") || month.equals("7")) {
            return "Jul";

        } else if (month.equals("08") || month.equals("8")) {
            return "Aug";

        } else if (month.equals("09") || month.equals("9")) {
            return "Sep";

        } else if (month.equals("10")) {
            return "Oct";

        } else if (month.equals("11")) {
            return "Nov";

        } else if (month.equals("12")) {
            return "Dec";
        }
        return "";
    }

    /**
     * 判断时间time（格式yyyy-MM-dd）是否晚于time2
     */

    public static boolean compareTime(String time, String time2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Log.i("compareTime", time);
        Log.i("compareTime", time2);

        Date beginTime = null;
        Date endTime = null;
        try {
            // If time fails to parse, time2 is never parsed because the exception leaves the try
            // block at once.
            beginTime = format.parse(time);
            endTime = format.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If either string fails to parse, its Date stays null and the result is false.
        return beginTime != null && endTime != null && beginTime.after(endTime);
    }

    /**
     * 当前日期加上 size 年的日期
     *
     * @param size
     * @return
     */
    public static Calendar getPastYearDate(int size) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // A negative size moves back in time; from February 29, adding one year clamps to February
        // 28.
        calendar.add(Calendar.YEAR, size);
        return calendar;
    }

    /**
     * 获取年
     *
     * @param date
     * @return
     */
    public static int getYear(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        // Read in the default time zone, so instants near midnight on New Year's Eve can give
        // different years on different devices.
        return calendar.get(Calendar.YEAR);

    }

    /**
     * 获取月
     *
     * @param date
     * @return
     */
    public static int getMonth(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;

    }

    /**
     * 获取日
     *
     * @param date
     * @return
     */
    public static int getDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        // Day of month from 1 to 31, read in the default time zone.
        return calendar.get(Calendar.DAY_OF_MONTH);

    }
}
