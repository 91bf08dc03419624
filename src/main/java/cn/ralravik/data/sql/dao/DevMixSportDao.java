/*
 * Maps mixed-sport sessions (DevMixSport) and GPS samples (GpsPoint) to and from two tables
 * reached through ContentProxy. Each read runs a parameterized query, turns rows into entities
 * with c2b and closes the Cursor. Each write builds ContentValues with b2c. The save methods first
 * look for a row by its key (userId, sportType and startTime for sessions; userId and curTime for
 * points), then update that row or insert a new one. The list readers select by user and a
 * half-open time range, or by uploadTime = 0, and getMaxSportData reads per-user maxima with three
 * separate aggregate queries.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.data.sql.entity.MaxSportData;
import cn.ralravik.util.L;

import java.util.ArrayList;
import java.util.List;

public class DevMixSportDao extends BaseDao {

    /**
     * 新增或更新
     */
    public static boolean save(DevMixSport mDevMixSport) {
        int i;
        // Numeric key parts are turned into strings with + "" because the selection arguments are
        // a String array; the same three values are reused as the update's where clause.
        Cursor query = ContentProxy.query("select * from DevMixSport where userId = ? and sportType = ? and startTime = ?", new String[]{mDevMixSport.getUserId(), mDevMixSport.getSportType() + "", mDevMixSport.getStartTime() + ""});
        if (query.moveToNext()) {
            //修改
            i = ContentProxy.update("DevMixSport", b2c(mDevMixSport), "userId = ? and sportType = ? and startTime = ?", new String[]{mDevMixSport.getUserId(), mDevMixSport.getSportType() + "", mDevMixSport.getStartTime() + ""});
        } else {
            i = ContentProxy.insert("DevMixSport", b2c(mDevMixSport));
        }
        // The cursor is closed only after the write, so it stays open while the update or insert
        // runs.
        query.close();
        // Success is judged only by the provider result not being -1; any other value from update
        // or insert counts as saved.
        return i != -1;
    }

    /**
     * 获取当次多运动
     */
    public static DevMixSport getDevMixSport(String userId, String sportType, String startTime, String devId) {

        DevMixSport mDevMixSport = null;
        String sql = " select * from DevMixSport where userId = ? and sportType = ? and startTime = ?";
        // devId is not part of the filter, so sessions are matched on userId, sportType and
        // startTime alone.
        Cursor query1 = ContentProxy.query(sql, new String[]{userId, sportType, startTime});
        if (query1.moveToNext()) {
            mDevMixSport = c2b(query1);
            query1.close();
        } else {
            query1.close();
            return null;
        }

        return mDevMixSport;
    }


    /**
     * 获取最新一条数据
     */
    public DevMixSport getDevMixSportLastest(String userId) {

        DevMixSport mDevMixSport = null;
        // Newest first with limit 0,1 (offset 0, one row) yields the session with the largest
        // startTime for this user.
        String sql = " select *  from DevMixSport where   userId = ? order by startTime desc limit 0,1";
        Cursor query1 = ContentProxy.query(sql, new String[]{userId});
        if (query1.moveToNext()) {
            mDevMixSport = c2b(query1);
            query1.close();
        } else {
            query1.close();
            // With no stored session, a blank entity carrying only the userId is returned, so
            // callers of this method never get null.
            mDevMixSport = new DevMixSport();
            mDevMixSport.setUserId(userId);
        }

        return mDevMixSport;
    }


    /**
     * 删除
     */
    public static int delete(DevMixSport mDevMixSport) {
        return ContentProxy.delete("DevMixSport", "userId = ? and sportType = ? and startTime = ?", new String[]{mDevMixSport.getUserId(), mDevMixSport.getSportType() + "", mDevMixSport.getStartTime() + ""});
    }

    /**
     * 删除用户指定时间之后的数据（参数：userId, startTime）
     */
    public static void delete(String... macParams) {
        // macParams[0] is the userId and macParams[1] the start time; rows at or after that time
        // are removed, so fewer than two arguments throws ArrayIndexOutOfBoundsException.
        ContentProxy.delete("DevMixSport", "userId = ? and startTime >= ?", new String[]{macParams[0], macParams[1]});
    }

    /**
     * 用于数据库实体对象转换
     */
    public static DevMixSport c2b(Cursor c) {
        // Reads the cursor's current row. getColumnIndex gives -1 for an absent column, so the
        // query must return every column read here; a narrower select would fail.
        DevMixSport mDevMixSport = new DevMixSport();
        mDevMixSport.setUserId(c.getString(c.getColumnIndex("userId")));
        mDevMixSport.setSportType(c.getInt(c.getColumnIndex("sportType")));
        mDevMixSport.setStartTime(c.getLong(c.getColumnIndex("startTime")));

        mDevMixSport.setEndTime(c.getLong(c.getColumnIndex("endTime")));
        mDevMixSport.setTotalTime(c.getInt(c.getColumnIndex("totalTime")));
        mDevMixSport.setCount(c.getInt(c.getColumnIndex("count")));
        mDevMixSport.setDistance(c.getInt(c.getColumnIndex("distance")));

        mDevMixSport.setCalorie(c.getInt(c.getColumnIndex("calorie")));
        mDevMixSport.setSpeed(c.getFloat(c.getColumnIndex("speed")));
        mDevMixSport.setAvgHeart(c.getInt(c.getColumnIndex("avgHeart")));
        mDevMixSport.setUploadTime(c.getLong(c.getColumnIndex("uploadTime")));

        mDevMixSport.setMaxHeart(c.getFloat(c.getColumnIndex("maxHeart")));
        mDevMixSport.setMaxSpeed(c.getFloat(c.getColumnIndex("maxSpeed")));
        mDevMixSport.setDevId(c.getString(c.getColumnIndex("devId")));
        mDevMixSport.setReserveInt_1(c.getInt(c.getColumnIndex("reserveInt_1")));

        mDevMixSport.setReserveInt_2(c.getInt(c.getColumnIndex("reserveInt_2")));
        mDevMixSport.setReserveInt_3(c.getInt(c.getColumnIndex("reserveInt_3")));

        mDevMixSport.setReserveFloat_1(c.getFloat(c.getColumnIndex("reserveFloat_1")));
        mDevMixSport.setReserveFloat_2(c.getFloat(c.getColumnIndex("reserveFloat_2")));
        mDevMixSport.setReserveFloat_3(c.getFloat(c.getColumnIndex("reserveFloat_3")));


        return mDevMixSport;
    }

    /**
     * 实体对象转换为内容对象
     */
    public static ContentValues b2c(DevMixSport mDevMixSport) {
        // Column names must stay in step with c2b, since rows written here are read back by name
        // there.
        ContentValues cv = new ContentValues();
        cv.put("userId", mDevMixSport.getUserId());
        cv.put("sportType", mDevMixSport.getSportType());
        cv.put("startTime", mDevMixSport.getStartTime());

        cv.put("endTime", mDevMixSport.getEndTime());
        cv.put("totalTime", mDevMixSport.getTotalTime());
        cv.put("count", mDevMixSport.getCount());
        cv.put("distance", mDevMixSport.getDistance());

        cv.put("calorie", mDevMixSport.getCalorie());
        cv.put("speed", mDevMixSport.getSpeed());
        cv.put("avgHeart", mDevMixSport.getAvgHeart());
        cv.put("uploadTime", mDevMixSport.getUploadTime());

        cv.put("maxHeart", mDevMixSport.getMaxHeart());
        cv.put("maxSpeed", mDevMixSport.getMaxSpeed());
        cv.put("devId", mDevMixSport.getDevId());
        cv.put("reserveInt_1", mDevMixSport.getReserveInt_1());

        cv.put("reserveInt_2", mDevMixSport.getReserveInt_2());
        cv.put("reserveInt_3", mDevMixSport.getReserveInt_3());

        cv.put("reserveFloat_1", mDevMixSport.getReserveFloat_1());
        cv.put("reserveFloat_2", mDevMixSport.getReserveFloat_2());
        cv.put("reserveFloat_3", mDevMixSport.getReserveFloat_3());
        return cv;
    }

    // GPS

    /**
     * 批量插入
     */
    public static int insertList(List<GpsPoint> mGpsPoint) {
        // A null or empty list returns 0 without calling the provider.
        if (mGpsPoint == null || mGpsPoint.size() == 0) {
            return 0;
        }
        ContentValues[] macParams = new ContentValues[mGpsPoint.size()];

        for (int i = 0; i < mGpsPoint.size(); i++) {
            // The array keeps the list order, one ContentValues per point.
            macParams[i] = b2c(mGpsPoint.get(i));
        }

        return ContentProxy.insertList("GpsPoint", macParams);
    }

    /**
     * 新增或更新
     */
    public static boolean save(GpsPoint mGpsPoint) {
        int i;
        // A GPS point is keyed by userId and curTime only; a second point with the same time
        // overwrites the first.
        Cursor query = ContentProxy.query("select * from GpsPoint where userId = ? and curTime = ?", new String[]{mGpsPoint.getUserId(), mGpsPoint.getCurTime() + ""});
        if (query.moveToNext()) {
            //修改
            i = ContentProxy.update("GpsPoint", b2c(mGpsPoint), "userId = ? and curTime = ?", new String[]{mGpsPoint.getUserId(), mGpsPoint.getCurTime() + ""});
        } else {
            i = ContentProxy.insert("GpsPoint", b2c(mGpsPoint));
        }
        query.close();
        return i != -1;
    }

    /**
     * 获取当次
     */
    public static GpsPoint getGpsPoint(String userId, String curTime, String devId) {
        GpsPoint mGpsPoint = null;
        String sql = "select * from GpsPoint where userId = ? and curTime = ?";
        Cursor query1 = ContentProxy.query(sql, new String[]{userId, curTime});
        if (query1.moveToNext()) {
            // The second argument only picks this GpsPoint overload of c2b, as opposed to the
            // DevMixSport one.
            mGpsPoint = c2b(query1, 0);
            query1.close();
        } else {
            query1.close();
            return null;
        }

        return mGpsPoint;
    }

    /**
     * 删除
     */
    public static int delete(GpsPoint mGpsPoint) {
        return ContentProxy.delete("GpsPoint", "userId = ? and curTime = ?", new String[]{mGpsPoint.getUserId(), mGpsPoint.getCurTime() + ""});
    }

    /**
     * 用于数据库实体对象转换
     */
    public static GpsPoint c2b(Cursor c, int num) {
        GpsPoint mGpsPoint = new GpsPoint();
        mGpsPoint.setUserId(c.getString(c.getColumnIndex("userId")));
        mGpsPoint.setCurTime(c.getLong(c.getColumnIndex("curTime")));
        mGpsPoint.setLatitude(c.getDouble(c.getColumnIndex("latitude")));

        mGpsPoint.setLongitude(c.getDouble(c.getColumnIndex("longitude")));
        mGpsPoint.setSpeed(c.getDouble(c.getColumnIndex("speed")));
        mGpsPoint.setHeart(c.getInt(c.getColumnIndex("heart")));

        mGpsPoint.setUploadTime(c.getLong(c.getColumnIndex("uploadTime")));
        mGpsPoint.setDevId(c.getString(c.getColumnIndex("devId")));
        mGpsPoint.setAltitude(c.getFloat(c.getColumnIndex("altitude")));
        mGpsPoint.setAccuracy(c.getFloat(c.getColumnIndex("accuracy")));

        return mGpsPoint;
    }

    /**
     * 实体对象转换为内容对象
     */
    public static ContentValues b2c(GpsPoint mGpsPoint) {
        ContentValues cv = new ContentValues();
        cv.put("userId", mGpsPoint.getUserId());
        cv.put("curTime", mGpsPoint.getCurTime());
        cv.put("latitude", mGpsPoint.getLatitude());

        cv.put("longitude", mGpsPoint.getLongitude());
        cv.put("speed", mGpsPoint.getSpeed());
        cv.put("heart", mGpsPoint.getHeart());

        cv.put("uploadTime", mGpsPoint.getUploadTime());
        cv.put("devId", mGpsPoint.getDevId());
        cv.put("altitude", mGpsPoint.getAltitude());
        cv.put("accuracy", mGpsPoint.getAccuracy());

        return cv;
    }

    /**
     * @return 多运动数据
     */
    public List<DevMixSport> getMixSports(String startSecs, String endSecs, String userId, String devId) {
        List<DevMixSport> mList = new ArrayList<DevMixSport>();
        // The range is half-open: startTime equal to endSecs is excluded. Rows come back newest
        // first.
        String sql = "select *  from DevMixSport where startTime >= ? and startTime < ? and userId = ? order by startTime DESC";
        Cursor query = ContentProxy.query(sql, new String[]{startSecs, endSecs, userId});
        while (query.moveToNext()) {
            mList.add(c2b(query));
        }
        query.close();
        return mList;
    }

    /**
     * @return 多运动数据没有上传到服务器
     */
    public List<DevMixSport> getMixSportsNotUp(String userId) {
        List<DevMixSport> mList = new ArrayList<DevMixSport>();
        // An uploadTime of 0 is what marks a session as not yet sent; results are oldest first, so
        // the upload order follows the recording order.
        String sql = "select *  from DevMixSport where   userId = ? and uploadTime = 0 order by startTime ASC";
        Cursor query = ContentProxy.query(sql, new String[]{userId});
        while (query.moveToNext()) {
            mList.add(c2b(query));
        }
        query.close();
        return mList;
    }

    /**
     * 获取用户历史多运动最高数据
     */
    public MaxSportData getMaxSportData(String userId) {
        L.e("- userId -" + userId);
        MaxSportData maxSportData = new MaxSportData();
        // The 1 = 1 term does not change the filter. Each max query returns a single row; the
        // three cursors are opened before any of them is read.
        String sqlTotal = "select max(totalTime) as totalTime from DevMixSport where userId = ? and 1 = 1";
        Cursor query3 = ContentProxy.query(sqlTotal, new String[]{userId});
        String sqlDis = "select max(distance) as distance from DevMixSport where userId = ? and 1 = 1 ";
        Cursor query4 = ContentProxy.query(sqlDis, new String[]{userId});
        String sqlSpeed = "select max(speed) as speed from DevMixSport where userId = ? and 1 = 1 ";
        Cursor query5 = ContentProxy.query(sqlSpeed, new String[]{userId});

        // Each loop runs once for the single aggregate row and copies that maximum into the
        // result.
        while (query3.moveToNext()) {
            maxSportData.setMaxTotalTime(query3.getInt(query3.getColumnIndex("totalTime")));
        }
        while (query4.moveToNext()) {
            maxSportData.setMaxDistance(query4.getInt(query4.getColumnIndex("distance")));
        }
        while (query5.moveToNext()) {
            maxSportData.setMaxSpeed(query5.getFloat(query5.getColumnIndex("speed")));
        }

        query3.close();
        query4.close();
        query5.close();

        return maxSportData;
    }

    /**
     * @return GPS 点数据
     */
    public List<GpsPoint> getGpsPoints(long startSecs, long endSecs, String userId, String devId) {
        List<GpsPoint> mList = new ArrayList<GpsPoint>();
        String sql = "select *  from GpsPoint where curTime >= ? and curTime < ? and userId = ? order by curTime ASC";
        // The long bounds are sent as strings, giving the half-open range curTime >= startSecs and
        // curTime < endSecs in ascending time order.
        Cursor query = ContentProxy.query(sql, new String[]{startSecs + "", endSecs + "", userId});
        while (query.moveToNext()) {
            mList.add(c2b(query, 0));
        }
        query.close();
        return mList;
    }

    /**
     * @return GPS 点数据没有上传到服务器
     */
    public List<GpsPoint> getGpsPointsNotUp(String userId) {
        List<GpsPoint> mList = new ArrayList<GpsPoint>();
        // As with sessions, uploadTime = 0 selects points not yet uploaded, returned oldest first.
        String sql = "select *  from GpsPoint where   userId = ? and uploadTime = 0  order by curTime ASC";
        Cursor query = ContentProxy.query(sql, new String[]{userId});
        while (query.moveToNext()) {
            mList.add(c2b(query, 0));
        }
        query.close();
        return mList;
    }

}
