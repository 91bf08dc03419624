/*
 * Builds the calendar markers for period days, the days that follow them, ovulation days and the
 * window around each ovulation day, all from one K6_DATA_TYPE_WOMAN_STAGE_INFO. setMenstrualData
 * passes the work to RXJavaUtils.backProcessor. Its subscribe callback refills four category maps
 * and merges them into a new map. Its onNext then posts that map to menstrualData. The category
 * maps are fields shared between calls and are cleared at the start of each run. getSchemeCalendar
 * creates each marker with its colour and label.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import cn.com.solsato.R;
import cn.ralravik.listener.OnRxJavaBackProcessorListenter;
import cn.dradanor.utils.DateUtils;
import cn.dradanor.utils.RXJavaUtils;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.haibin.calendarview.Calendar;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.Map;

public class V2MenstrualCalendarVM extends BaseBlueToothVM {
    private int minY = 2015;//最小年份
    private int maxY = 2025;//最大年份
    /**
     * The number of days subtracted from each period start to place the ovulation marker: 14 days
     * is 1,209,600,000 ms.
     */
    private int ovulation = 14;//排卵日
    public MutableLiveData<Map<String, Calendar>> menstrualData = new MutableLiveData<>();

    private Map<String, Calendar> map = new HashMap<>();
    private Map<String, Calendar> menstrualDate = new HashMap<>();//例假日期
    private Map<String, Calendar> menstrualDurationDate = new HashMap<>();//例假时间
    private Map<String, Calendar> ovipositDate = new HashMap<>();//排卵日期
    private Map<String, Calendar> ovipositDurationData = new HashMap<>();//排卵时间

    public V2MenstrualCalendarVM(Application application) {
        super(application);
    }

    public void setMenstrualData(K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info) {
        final java.util.Calendar startDate = java.util.Calendar.getInstance();
        // java.util.Calendar months are zero-based, so this lower bound is 1 February of minY. The
        // time of day is kept from getInstance().
        startDate.set(minY,1,1);
        final java.util.Calendar endDate = java.util.Calendar.getInstance();
        // Month 12 is past December, and the default lenient Calendar rolls it forward, so this
        // bound becomes 31 January of maxY + 1.
        endDate.set(maxY,12,31);
        RXJavaUtils.backProcessor(getApplication(), new OnRxJavaBackProcessorListenter<Map<String, Calendar>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Calendar>> e) {
                // A new map is created rather than cleared, so a map posted by an earlier run is
                // never modified afterwards.
                map = new HashMap<>();
                menstrualDate.clear();
                menstrualDurationDate.clear();
                ovipositDate.clear();
                ovipositDurationData.clear();
                // start_time is treated as epoch milliseconds. It is compared with
                // getTimeInMillis() and stepped in units of 86400000 ms per day.
                long startTime = k6_data_type_woman_stage_info.getStart_time();

                long startData = startTime;

                // A period of 0 or less would never move startData past the bound, so no dates are stepped then.
                while (k6_data_type_woman_stage_info.getPeroid() > 0 && startData >= startDate.getTimeInMillis()) {
                    // Entries are keyed by the marker's toString(), so a date reached twice
                    // collapses into one entry. This walk goes backwards from start_time to the
                    // lower bound.
                    menstrualDate.put(getSchemeCalendar(DateUtils.getYear(startData), DateUtils.getMonth(startData), DateUtils.getDay(startData), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)).toString(), getSchemeCalendar(DateUtils.getYear(startData), DateUtils.getMonth(startData), DateUtils.getDay(startData), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)));
                    // getPeroid() is multiplied by a long literal, so the step is computed in
                    // long. A period of 28 steps by 2,419,200,000 ms.
                    startData -= k6_data_type_woman_stage_info.getPeroid() * 86400000L;
                }

                // The walk restarts at start_time and then runs forward to the upper bound.
                // start_time is visited by both walks, but the shared key leaves a single entry.
                startData = startTime;

                while (k6_data_type_woman_stage_info.getPeroid() > 0 && startData <= endDate.getTimeInMillis()) {
                    menstrualDate.put(getSchemeCalendar(DateUtils.getYear(startData), DateUtils.getMonth(startData), DateUtils.getDay(startData), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)).toString(), getSchemeCalendar(DateUtils.getYear(startData), DateUtils.getMonth(startData), DateUtils.getDay(startData), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)));
                    startData += k6_data_type_woman_stage_info.getPeroid() * 86400000L;
                }
                for (com.haibin.calendarview.Calendar calendar1 : menstrualDate.values()) {
                    // With getDay_num() = 5, i runs from 1 to 4 and marks the four days after each
                    // start in the lighter colour. The start day itself is already in
                    // menstrualDate. A day count of 1 or less adds nothing.
                    for (int i = 1; i < k6_data_type_woman_stage_info.getDay_num(); i++) {
                        menstrualDurationDate.put(getSchemeCalendar(DateUtils.getYear(calendar1.getTimeInMillis() + i * 86400000L), DateUtils.getMonth(calendar1.getTimeInMillis() + i * 86400000L), DateUtils.getDay(calendar1.getTimeInMillis() + i * 86400000L), 0xFFFFC0CB, getApplication().getResources().getString(R.string.menstrual_period)).toString(), getSchemeCalendar(DateUtils.getYear(calendar1.getTimeInMillis() + i * 86400000L), DateUtils.getMonth(calendar1.getTimeInMillis() + i * 86400000L), DateUtils.getDay(calendar1.getTimeInMillis() + i * 86400000L), 0xFFFFC0CB, getApplication().getResources().getString(R.string.menstrual_period)));
                    }
                }
                for (com.haibin.calendarview.Calendar calendar : menstrualDate.values()) {
                    // ovulation * 24 * 60 * 60 stays within int (1,209,600) before the long
                    // multiply. The marker lands 14 days before each period start, for example 29
                    // March gives 15 March.
                    ovipositDate.put(getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - ovulation * 24 * 60 * 60 * 1000l), DateUtils.getMonth(calendar.getTimeInMillis() - ovulation * 24 * 60 * 60 * 1000l), DateUtils.getDay(calendar.getTimeInMillis() - ovulation * 24 * 60 * 60 * 1000l), 0xFF9932CC, getApplication().getResources().getString(R.string.day_of_ovulation)).toString(), getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - ovulation * 24 * 60 * 60 * 1000l), DateUtils.getMonth(calendar.getTimeInMillis() - ovulation * 24 * 60 * 60 * 1000l), DateUtils.getDay(calendar.getTimeInMillis() - ovulation * 24 * 60 * 60 * 1000l), 0xFF9932CC, getApplication().getResources().getString(R.string.day_of_ovulation)));
                }
                for (com.haibin.calendarview.Calendar calendar : ovipositDate.values()) {
                    // The window covers 5 days before and 4 days after each ovulation day, so 10
                    // days in total counting the ovulation day itself.
                    for (int i = 1; i <= 5; i++) {
                        ovipositDurationData.put(getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - i * 24 * 60 * 60 * 1000l), DateUtils.getMonth(calendar.getTimeInMillis() - i * 24 * 60 * 60 * 1000l), DateUtils.getDay(calendar.getTimeInMillis() - i * 24 * 60 * 60 * 1000l), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)).toString(), getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - i * 24 * 60 * 60 * 1000l), DateUtils.getMonth(calendar.getTimeInMillis() - i * 24 * 60 * 60 * 1000l), DateUtils.getDay(calendar.getTimeInMillis() - i * 24 * 60 * 60 * 1000l), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)));
                    }
                    for (int i = 1; i <= 4; i++) {
                        ovipositDurationData.put(getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() + i * 24 * 60 * 60 * 1000l), DateUtils.getMonth(calendar.getTimeInMillis() + i * 24 * 60 * 60 * 1000l), DateUtils.getDay(calendar.getTimeInMillis() + i * 24 * 60 * 60 * 1000l), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)).toString(), getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() + i * 24 * 60 * 60 * 1000l), DateUtils.getMonth(calendar.getTimeInMillis() + i * 24 * 60 * 60 * 1000l), DateUtils.getDay(calendar.getTimeInMillis() + i * 24 * 60 * 60 * 1000l), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)));
                    }
                }
                // Where two categories produce the same key, a later putAll replaces the earlier
                // entry. Precedence therefore rises from period start through following days and
                // ovulation day to the surrounding window.
                map.putAll(menstrualDate);
                map.putAll(menstrualDurationDate);
                map.putAll(ovipositDate);
                map.putAll(ovipositDurationData);
                // The maps are refilled on every call, and a new result map is posted each time.
                e.onNext(map);
            }

            @Override
            public void onNext(Map<String, Calendar> data) {
                // postValue may be called from any thread and delivers the value to observers on
                // the main thread.
                menstrualData.postValue(data);
            }
        });
    }

    /**
     * The colour is an ARGB int with full alpha, such as 0xFFFF6781, and the text becomes the
     * marker's scheme label.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Bluetooth messages are not used by this model.
     */
    @Override
    public void OnDataReceived(Message msg) {

    }
}
