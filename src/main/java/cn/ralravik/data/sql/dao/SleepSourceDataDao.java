/*
 * Stores and reads per-interval sleep sensor records in the SleepSourceData table through
 * ContentProxy. userId plus startSecs act as the lookup key for single-row operations. b2c
 * flattens an entity into ContentValues for writes, and c2b rebuilds an entity from a cursor's
 * current row, so both must use the table's column names. save performs an upsert by first
 * querying the key and then choosing update or insert. The range readers return rows whose
 * startSecs falls inside inclusive bounds, either as entities or converted to SleepRawData.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import ce.com.cenewbluesdk.entity.k6.SleepRawData;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.SleepSourceData;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠详细记录
 */

public class SleepSourceDataDao extends BaseDao {
    /**
     * Upsert keyed on userId and startSecs: a matching row is updated, otherwise a new row is
     * inserted. The result is compared against -1, which ContentProxy.insert returns when the
     * insert fails or its row id cannot be parsed. The update path returns a row count instead, so
     * any update reports true, even one that touches 0 rows.
     */
    public static boolean save(SleepSourceData mSleepSourceData) {
        Cursor cursor = ContentProxy.query(" select * from SleepSourceData where "
                        + "userId = ? and startSecs = ?"
                , new String[]{
                        mSleepSourceData.getUserId(), mSleepSourceData.getStartSecs()
                });
        int i;
        // Only the existence of a row matters here; none of the cursor's columns are read.
        if (cursor.moveToNext()) {
            i = ContentProxy.update("SleepSourceData"
                    , b2c(mSleepSourceData), "userId = ? and startSecs = ?"
                    , new String[]{mSleepSourceData.getUserId(), mSleepSourceData.getStartSecs()});
        } else
            i = ContentProxy.insert("SleepSourceData"
                    , b2c(mSleepSourceData));
        cursor.close();
        return i != -1;
    }

    /**
     * Looks up one record by user and start-time string and returns the first matching row as an
     * entity, or null when none matches. The cursor is closed on both return paths.
     */
    public static SleepSourceData getSleepSourceData(String userId,String timeStr) {
        Cursor cursor = ContentProxy.query(" select * from SleepSourceData where "+"userId = ? and startSecs = ?"
                , new String[]{userId, timeStr});

        SleepSourceData mSleepSourceData;
        if (cursor.moveToNext()) {
            mSleepSourceData = c2b(cursor);
            cursor.close();
            return mSleepSourceData;
        }
        cursor.close();
        return null;
    }

    /**
     * Removes every row with the entity's userId and startSecs and returns how many rows were
     * deleted, 0 if none matched.
     */
    public static int delete(SleepSourceData mSleepSourceData) {
        return ContentProxy.delete("SleepSourceData","userId = ? and startSecs = ?",
                new String[]{mSleepSourceData.getUserId(),mSleepSourceData.getStartSecs()});
    }


    /**
     * Reads the cursor's current row, so the caller must already have moved the cursor onto a row.
     * getColumnIndex returns -1 for a name the query did not return, so every column named here
     * must exist in the select * result.
     */
    public static SleepSourceData c2b(Cursor cursor) {
        SleepSourceData mSleepSourceData = new SleepSourceData();
        mSleepSourceData.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        mSleepSourceData.setStartSecs(cursor.getString(cursor.getColumnIndex("startSecs")));
        mSleepSourceData.setStepsTotalNum(cursor.getInt(cursor.getColumnIndex("stepsTotalNum")));
        mSleepSourceData.setWalkTimes(cursor.getInt(cursor.getColumnIndex("walkTimes")));
        mSleepSourceData.setWalkOnceMaxSteps(cursor.getInt(cursor.getColumnIndex("walkOnceMaxSteps")));
        mSleepSourceData.setSlopeTotalNum(cursor.getInt(cursor.getColumnIndex("slopeTotalNum")));
        mSleepSourceData.setSlopeOnceMaxNum(cursor.getInt(cursor.getColumnIndex("slopeOnceMaxNum")));
        mSleepSourceData.setNoMotionTotalNum(cursor.getInt(cursor.getColumnIndex("noMotionTotalNum")));
        mSleepSourceData.setxAxisSameTotalNum(cursor.getInt(cursor.getColumnIndex("xAxisSameTotalNum")));
        mSleepSourceData.setxAxisSameOnceMaxNum(cursor.getInt(cursor.getColumnIndex("xAxisSameOnceMaxNum")));
        mSleepSourceData.setxAxisSameAvgData(cursor.getInt(cursor.getColumnIndex("xAxisSameAvgData")));
        mSleepSourceData.setChargerFlag(cursor.getInt(cursor.getColumnIndex("chargerFlag")));
        mSleepSourceData.setVibrateFlag(cursor.getInt(cursor.getColumnIndex("vibrateFlag")));
        mSleepSourceData.setDevStatus(cursor.getInt(cursor.getColumnIndex("devStatus")));
        mSleepSourceData.setReserveChars(cursor.getInt(cursor.getColumnIndex("reserveChars")));
        mSleepSourceData.setDevId(cursor.getString(cursor.getColumnIndex("devId")));
        return mSleepSourceData;
    }

    /**
     * The key columns userId and startSecs are included, so an update made through save rewrites
     * them with the same values it matched on.
     */
    public static ContentValues b2c(SleepSourceData mSleepSourceData) {
        ContentValues cv = new ContentValues();
        cv.put("userId", mSleepSourceData.getUserId());
        cv.put("startSecs", mSleepSourceData.getStartSecs());
        cv.put("stepsTotalNum", mSleepSourceData.getStepsTotalNum());
        cv.put("walkTimes", mSleepSourceData.getWalkTimes());
        cv.put("walkOnceMaxSteps", mSleepSourceData.getWalkOnceMaxSteps());
        cv.put("slopeTotalNum", mSleepSourceData.getSlopeTotalNum());
        cv.put("slopeOnceMaxNum", mSleepSourceData.getSlopeOnceMaxNum());
        cv.put("noMotionTotalNum", mSleepSourceData.getNoMotionTotalNum());
        cv.put("xAxisSameTotalNum", mSleepSourceData.getxAxisSameTotalNum());
        cv.put("xAxisSameOnceMaxNum", mSleepSourceData.getxAxisSameOnceMaxNum());
        cv.put("xAxisSameAvgData", mSleepSourceData.getxAxisSameAvgData());
        cv.put("chargerFlag", mSleepSourceData.getChargerFlag());
        cv.put("vibrateFlag", mSleepSourceData.getVibrateFlag());
        cv.put("devStatus", mSleepSourceData.getDevStatus());
        cv.put("reserveChars", mSleepSourceData.getReserveChars());
        cv.put("devId", mSleepSourceData.getDevId());
        return cv;
    }

    /**
     * Collects every row for the user whose startSecs lies between startTime and endTime
     * inclusive, oldest first. The result is an empty list, never null, when nothing matches.
     * Unlike the other readers this method is not static, so it needs an instance.
     */
    public List<SleepSourceData> getDataList(String userId, String startTime, String endTime) {
        List<SleepSourceData> list = new ArrayList<>();
        Cursor cursor = ContentProxy.query(" select * from SleepSourceData where userId = ? and startSecs >= ? and startSecs <= ? order by startSecs ASC", new String[]{userId, startTime, endTime});
        while (cursor.moveToNext()) {
            list.add(c2b(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same inclusive range as getDataList but sorts newest first and maps each row
     * through toSleepRaw into the SDK's SleepRawData type.
     */
    public static List<SleepRawData> getSleepRawList(String userId,String startTime, String endTime,String devId) {
        List<SleepRawData> list = new ArrayList<>();
        Cursor cursor = ContentProxy.query(" select * from SleepSourceData where userId = ? and startSecs >= ? and startSecs <= ? order by startSecs DESC"
                , new String[]{userId,startTime, endTime});
        while (cursor.moveToNext()) {
            list.add(c2b(cursor).toSleepRaw());
        }
        cursor.close();
        return list;
    }
}
