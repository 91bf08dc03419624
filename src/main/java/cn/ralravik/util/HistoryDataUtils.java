/*
 * Date helpers for history records and for the watch clock: one record per day from a fixed start
 * to today, fields read from a shared Calendar, and the current time as text. The instance getters
 * and initDate read the shared calendar without refreshing it, so they report the moment it was
 * last created rather than the time of the call. getCurrentMonthLastDay also moves that calendar's
 * day field, which every later reader then sees. getDate and getDatesBetweenTwoDate use a fresh
 * Calendar of their own.
 */
package cn.ralravik.util;

import cn.ralravik.entity.HisData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The calendar field is static and set when the class loads, and every new instance replaces the
 * shared calendar.
 */
public class HistoryDataUtils {
    private static String TAG = "HistoryDataUtils";
    private static Calendar calendar = Calendar.getInstance();


    public enum TYPE {WEEK, DAY, MONTH}

    public HistoryDataUtils() {
        calendar = Calendar.getInstance();
    }

    /**
     * 获取2017-01-01至今日期的所有的记录
     */
    public static List<HisData> getRecyclerViewDataList() throws ParseException {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted and parsed back so the end date sits at midnight like the parsed
        // start; with a time of day left in, the day walk would add today once before the end and
        // again as the end.
        String todayDate = sdf.format(new Date(System.currentTimeMillis()));
        java.util.Date tempBeginDate = sdf.parse("2017-01-01");
        java.util.Date tempEndDate = sdf.parse(todayDate);
        List<java.util.Date> dates = getDatesBetweenTwoDate(tempBeginDate, tempEndDate);
        List<HisData> mlist = new ArrayList<>();
        for (java.util.Date date : dates) {
            int year = date.getYear() + 1900;   // 获得年份
            int month = date.getMonth() + 1;     	// 获得月份，0表示1月份
            int day = date.getDate();        // 获得日期
            int dayForWeek = date.getDay();      //  获得星期几（0表示周日，此处改为7）
            if (dayForWeek == 0) {
                dayForWeek = 7;
            }
            System.out.println(year + "年-" + month + "月-" + day + "日-星期" + dayForWeek);
            // The 1-to-7 weekday above is only printed; HisData receives the raw getDay value,
            // where Sunday is 0.
            mlist.add(new HisData(date.getYear() + 1900, date.getMonth() + 1, date.getDate(), date.getDay(), false));
        }
        return mlist;
    }

    /**
     * 获取当前月份最后一天
     */
    public int getCurrentMonthLastDay() {
        // This changes the shared calendar itself, not a copy. Setting day 1 and rolling back one
        // day wraps within the same month without changing the month or year, so in a 30-day month
        // the day becomes 30 and stays there for later getDay calls.
        Calendar cal = calendar;
        cal.set(Calendar.DATE, 1);//把日期设置为当月第一天
        cal.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = cal.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 获得当前是几号
     *
     * @return 日
     */
    private int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得当前月份 (1-12)
     *
     * @return 月
     */
    private int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得当前年份
     *
     * @return 年
     */
    private int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获得当前时间-小时
     */
    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获得当前时间-分钟
     */
    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 打印当前日期的年月日时分
     */
    public static void initDate() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");//设置日期格式

        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        L.e(TAG, "当前时间:" + date);


        int year = calendar.get(Calendar.YEAR); //获取年份

        // Calendar months are zero-based and are logged unchanged here, so the first month prints
        // as 0.
        int month = calendar.get(Calendar.MONTH);//获取月份

        int day = calendar.get(Calendar.DATE);//获取日

        int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时

        int minute = calendar.get(Calendar.MINUTE);//分

        L.e(TAG, "年:" + year);
        L.e(TAG, "月:" + month);
        L.e(TAG, "日:" + day);
        L.e(TAG, "小时:" + hour);
        L.e(TAG, "分钟:" + minute);
    }

    /**
     * 获得时间的字符串 用于同步手环的时间
     */
    public static String getDate() {

        Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR); //获取年份

        int month = cal.get(Calendar.MONTH);//获取月份

        int day = cal.get(Calendar.DATE);//获取日

        int hour = cal.get(Calendar.HOUR_OF_DAY);//小时

        int minute = cal.get(Calendar.MINUTE);//分

        // Fields are joined by commas without zero padding, with the month shifted to 1-12; at
        // 9:05 the string ends in ",9,5".
        return year + "," + (month + 1) + "," + day + "," + hour + "," + minute;
    }


    /**
     * 获取两个日期之间的所有日期
     *
     * @param beginDate
     * @param endDate
     */
    public static List<Date> getDatesBetweenTwoDate(Date beginDate, Date endDate) {
        // The list starts with beginDate, then holds each day strictly between the two dates in
        // one-day steps, then ends with endDate. For begin day 1 and end day 3 the loop adds day 2
        // and stops on day 3 because the end is not after it, giving 1, 2, 3. Equal dates, or a
        // begin after the end, yield just the two given dates.
        List<Date> lDate = new ArrayList<Date>();
        lDate.add(beginDate);//把开始时间加入集合
        Calendar cal = Calendar.getInstance();
        //使用给定的 Date 设置此 Calendar 的时间
        cal.setTime(beginDate);
        boolean bContinue = true;
        while (bContinue) {
            //根据日历的规则，为给定的日历字段添加或减去指定的时间量
            cal.add(Calendar.DAY_OF_MONTH, 1);
            // 测试此日期是否在指定日期之后
            if (endDate.after(cal.getTime())) {
                lDate.add(cal.getTime());
            } else {
                break;
            }
        }
        lDate.add(endDate);//把结束时间加入集合
        return lDate;
    }

}
