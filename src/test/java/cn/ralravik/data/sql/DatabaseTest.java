package cn.ralravik.data.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import cn.ralravik.data.sql.dao.DataUpdateStatusDao;
import cn.ralravik.data.sql.dao.DevMixSportDao;
import cn.ralravik.data.sql.dao.HeartDayDataDao;
import cn.ralravik.data.sql.dao.UserInfoDao;
import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.DataUpdateStatus;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.data.sql.entity.HeartDayData;
import cn.ralravik.data.sql.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rows written through the DAOs and SqlContentProvider read back equal from SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void userInfoSavedTwiceKeepsOneUpdatedRow() {
        UserInfo user = new UserInfo();
        user.setUserId("42");
        user.setUserName("ann");
        user.setSex(1);
        user.setAge(30);
        user.setHeight(170);
        user.setWeight(60);
        assertTrue(UserInfoDao.save(user));
        user.setWeight(58);
        assertTrue(UserInfoDao.save(user));
        assertEquals(user, UserInfoDao.getUserInfo("42"));
        assertEquals(1, UserInfoDao.delete(user));
        assertNull(UserInfoDao.getUserInfo("42"));
    }

    @Test
    public void dataUpdateStatusIsKeptPerTypeAndUser() {
        DataUpdateStatusDao dao = new DataUpdateStatusDao();
        DataUpdateStatus sport = new DataUpdateStatus();
        sport.setType(1);
        sport.setUserId("42");
        sport.setUpdateDay("2024-03-05");
        DataUpdateStatus sleep = new DataUpdateStatus();
        sleep.setType(2);
        sleep.setUserId("42");
        sleep.setUpdateDay("2024-03-01");
        assertTrue(dao.save(sport));
        assertTrue(dao.save(sleep));
        assertEquals(sport, dao.getDataUpdateStatus("1", "42"));
        assertEquals(sleep, dao.getDataUpdateStatus("2", "42"));
    }

    @Test
    public void gpsPointReadsBack() {
        GpsPoint point = new GpsPoint();
        point.setUserId("42");
        point.setCurTime(1709650000L);
        point.setLatitude(22.543096);
        point.setLongitude(114.057865);
        point.setSpeed(2.5);
        point.setHeart(120);
        point.setAltitude(12.5f);
        point.setAccuracy(4f);
        point.setDevId("AA:BB:CC:DD:EE:FF");
        assertTrue(DevMixSportDao.save(point));
        assertEquals(point, DevMixSportDao.getGpsPoint("42", "1709650000", "AA:BB:CC:DD:EE:FF"));
    }

    @Test
    public void heartDayDataReadsBack() {
        HeartDayData day = new HeartDayData();
        day.setUserId("42");
        day.setStartTime(1709568000L);
        day.setType(1);
        day.setAvgHeart(72);
        day.setMaxHeart(130);
        day.setMinHeart(55);
        day.setCount(96);
        day.setDevId("AA:BB:CC:DD:EE:FF");
        assertTrue(HeartDayDataDao.save(day));
        assertEquals(day, HeartDayDataDao.getHeartDayData("42", 1709568000L, 1, "AA:BB:CC:DD:EE:FF"));
    }

    /** DevGpsSport has no DAO: its row (the entity's columns) goes through ContentProxy, as every DAO does. */
    @Test
    public void devGpsSportRowThroughContentProxy() {
        ContentValues row = new ContentValues();
        row.put("sportId", "42_1709650000");
        row.put("userId", "42");
        row.put("sportType", 5);
        row.put("startTime", 1709650000L);
        row.put("endTime", 1709653600L);
        row.put("steps", 5200);
        row.put("distance", 4100);
        row.put("calories", 310);
        row.put("duration", 3600);
        row.put("avgSpeed", 4);
        row.put("avgHeart", 131);
        row.put("uploadTime", 0L);
        assertTrue(ContentProxy.insert("DevGpsSport", row) > 0);
        Cursor c = ContentProxy.query("select * from DevGpsSport where sportId = ?", new String[]{"42_1709650000"});
        assertTrue(c.moveToNext());
        ContentValues read = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(c, read);
        c.close();
        for (String column : row.keySet()) {
            assertEquals(column, row.getAsString(column), read.getAsString(column));
        }
    }
}
