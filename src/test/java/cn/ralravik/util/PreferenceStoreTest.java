package cn.ralravik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.ralravik.data.manager.sleepdataAnalysis.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preference store, the settings provider, the time helpers and the server setting. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void preferencesKeepValuesUntilLogout() {
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance();
        assertEquals(-1, prefs.getUserId());
        prefs.setUserId(42);
        prefs.setHeight(182.5f);
        assertEquals(42, prefs.getUserId());
        assertEquals(182.5f, prefs.getHeight(), 0f);
        prefs.unLogin();
        assertEquals(-1, prefs.getUserId());
        assertEquals(170f, prefs.getHeight(), 0f);
    }

    @Test
    public void objectStoreKeepsSerializableAndNullRemoves() {
        ArrayList<String> alarms = new ArrayList<>(Arrays.asList("07:00", "08:30"));
        SharedPreferenceUtils.saveObject(null, "alarms", alarms);
        assertEquals(alarms, SharedPreferenceUtils.readObject(null, "alarms"));
        SharedPreferenceUtils.saveObject(null, "alarms", new Object());
        assertEquals(alarms, SharedPreferenceUtils.readObject(null, "alarms"));
        SharedPreferenceUtils.saveObject(null, "alarms", null);
        assertNull(SharedPreferenceUtils.readObject(null, "alarms"));
    }

    @Test
    public void settingsProviderKeepsValues() {
        assertNull(UriSharedPreferenceUtils.getKEY_USERID());
        assertEquals(-1, UriSharedPreferenceUtils.getPushMasterSwitch());
        UriSharedPreferenceUtils.setKEY_USERID("42");
        UriSharedPreferenceUtils.setkey_connect_states("2");
        UriSharedPreferenceUtils.setPushMasterSwitch(true);
        UriSharedPreferenceUtils.setWristOn(false);
        assertEquals("42", UriSharedPreferenceUtils.getKEY_USERID());
        assertEquals(2, UriSharedPreferenceUtils.getkey_connect_states());
        assertEquals(1, UriSharedPreferenceUtils.getPushMasterSwitch());
        assertFalse(UriSharedPreferenceUtils.isWristOn());
    }

    @Test
    public void dayWeekAndSleepStartsOnFixedDates() {
        long wednesday = TimeUtil.string2Long("2024-03-06 15:20", "yyyy-MM-dd HH:mm");
        assertEquals("2024-03-06", TimeUtil.long2String(wednesday));
        assertEquals("2024-03-06 00:00", TimeUtil.long2String(TimeUtil.long2longDayStart(wednesday), "yyyy-MM-dd HH:mm"));
        assertEquals("2024-03-04", TimeUtil.long2String(TimeUtil.long2longWeekStart(wednesday, Calendar.MONDAY)));
        assertEquals("2024-03-05 20:00", TimeUtil.long2String(TimeUtil.getOneDaySleepTimeStart(wednesday), "yyyy-MM-dd HH:mm"));
        assertEquals("2024-03-01", TimeUtil.long2String(TimeEnum.MONTH.long2longStart(wednesday)));
        assertEquals(0, TimeUtil.string2Long("yesterday", "yyyy-MM-dd"));
    }

    @Test
    public void chartPositionsRoundTrip() {
        for (TimeEnum unit : TimeEnum.values()) {
            assertEquals(unit.name(), 3, unit.time2Position(unit.getTimeStart(3) + 1000));
            assertEquals(unit.name(), unit.getTimeStart(2), unit.getTimeEnd(3));
        }
    }

    @Test
    public void watchTimestampBytesReadUnsigned() {
        Calendar c = DateTimeUtil.getCalendarByTime((byte) 24, (byte) 12, (byte) 31, (byte) 23, (byte) 59, (byte) 58);
        assertEquals("2024-12-31 23:59:58", DateTimeUtil.formatTimestamp(c.getTimeInMillis()));
        assertEquals(2200, DateTimeUtil.getCalendarByTime((byte) 200, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0).get(Calendar.YEAR));
        assertNull(DateTimeUtil.getCalendar("2024/12/31", "yyyy-MM-dd"));
    }

    @Test
    public void serverSettingReplacesHostKeepsPathAndQuery() {
        assertEquals("http://127.0.0.1:18089/TalsaRoService/app/faces.do?id=1",
                HTTPConstant.resolve("https://service.example/TalsaRoService/app/faces.do?id=1"));
        assertTrue(HTTPConstant.URL_UPLOAD.startsWith("http://127.0.0.1:18089/"));
    }
}
