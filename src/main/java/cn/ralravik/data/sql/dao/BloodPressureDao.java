/*
 * Persists blood pressure readings, each holding diastolic and systolic values, in the
 * BloodPressure table through ContentProxy. save upserts on the userId and time pair. The readers
 * fetch one row, the newest row, a time window or a user's whole history, map each row through c2b
 * and close the cursor before returning. b2c and c2b define the column mapping in both directions
 * and must be edited together.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.BloodPressure;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureDao {

    /**
     * 根据用户    Id     获取最新的血压数据
     */
    public static BloodPressure getBloodPressureLatest(String userId) {
        // Descending time order with limit 1 returns the newest reading; null when the user has
        // none.
        Cursor cursor = ContentProxy.query(" select * from  BloodPressure where userId = ? order by time desc limit 1",
                new String[]{userId});
        BloodPressure mBloodPressure = null;
        if (cursor.moveToNext()) {
            mBloodPressure = c2b(cursor);
        }
        cursor.close();
        return mBloodPressure;
    }

    /**
     * 获取时间段内的血压信息
     *
     * @param userId    用户ID
     * @param starttime 开始时间
     * @param endtime   结束时间
     * @return 时间段内的血压数据列表
     */
    public List<BloodPressure> getDataList(String userId, String starttime, String endtime, String devId) {
        List<BloodPressure> list = new ArrayList<>();
        // Inclusive on both ends: with starttime "1000" and endtime "2000", rows at exactly 1000
        // and 2000 are included. Ordered oldest first; an empty list, not null, when nothing
        // matches.
        Cursor cursor = ContentProxy.query(" select * from  BloodPressure where userId = ? and time >= ? and time <= ? order by time ASC",
                new String[]{userId, starttime, endtime});

        while (cursor.moveToNext()) {
            list.add(c2b(cursor));
        }
        cursor.close();
        return list;
    }
    /**
     * 获取用户的所有数据
     */
    public List<BloodPressure> getAllDataList(String userId) {
        List<BloodPressure> list = new ArrayList<>();
        // Newest first, the reverse of getDataList; the list is empty when the user has no rows.
        Cursor cursor = ContentProxy.query(" select * from  BloodPressure where userId = ?  order by time desc",
                new String[]{userId});
        while (cursor.moveToNext()) {
            list.add(c2b(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Upsert on the userId and time pair. Only a -1 result from the proxy reports failure. The
     * lookup cursor is closed before returning.
     */
    public static boolean save(BloodPressure mBloodPressure) {

        // Logs the userId under the tag "dev" before any database work.
        Log.d("dev", "mBloodPressure =" + mBloodPressure.getUserId());


        // The long time is bound as its decimal string, so 1500 becomes "1500". This one array
        // binds the lookup and, on a match, the update's where clause.
        String[] where = new String[]{mBloodPressure.getUserId(), "" + mBloodPressure.getTime()};
        Cursor cursor = ContentProxy.query(" select * from BloodPressure where userId = ? and time = ?", where);

        int result;
        // Here the cursor stays open through the update or insert and is closed only after the
        // write.
        if (cursor.moveToNext()) {
            result = ContentProxy.update("BloodPressure", b2c(mBloodPressure), "userId = ? and time = ?", where);
        } else {

            result = ContentProxy.insert("BloodPressure", b2c(mBloodPressure));

        }
        cursor.close();

        return result != -1;
    }

    public static BloodPressure getBloodPressure(String userId) {
        // With no ORDER BY, which row comes back among several for the user is not fixed by the
        // SQL; returns null when there are none.
        Cursor cursor = ContentProxy.query(" select * from BloodPressure where userId = ?", new String[]{userId});

        BloodPressure mBloodPressure = null;
        if (cursor.moveToNext()) {
            mBloodPressure = c2b(cursor);
        }
        cursor.close();
        return mBloodPressure;
    }

    /**
     * 删除该用户的所有血压数据
     */
    public static int delete(BloodPressure mBloodPressure) {
        // Deletes every reading of the user; the time on the argument is not used.
        return ContentProxy.delete("BloodPressure", "userId = ?", new String[]{mBloodPressure.getUserId()});
    }

    /**
     * The cursor must already sit on a row. Both pressure columns are read as ints, and the names
     * must match the b2c keys.
     */
    public static BloodPressure c2b(Cursor cursor) {
        BloodPressure mBloodPressure = new BloodPressure();
        mBloodPressure.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        mBloodPressure.setTime(cursor.getLong(cursor.getColumnIndex("time")));
        mBloodPressure.setDiastolicPressure(cursor.getInt(cursor.getColumnIndex("diastolicPressure")));
        mBloodPressure.setSystolicPressure(cursor.getInt(cursor.getColumnIndex("systolicPressure")));
        mBloodPressure.setReserveInt_1(cursor.getInt(cursor.getColumnIndex("reserveInt_1")));
        mBloodPressure.setReserveInt_2(cursor.getInt(cursor.getColumnIndex("reserveInt_2")));
        mBloodPressure.setReserveInt_3(cursor.getInt(cursor.getColumnIndex("reserveInt_3")));
        mBloodPressure.setReserveFloat_1(cursor.getFloat(cursor.getColumnIndex("reserveFloat_1")));
        mBloodPressure.setReserveFloat_2(cursor.getFloat(cursor.getColumnIndex("reserveFloat_2")));
        mBloodPressure.setReserveFloat_3(cursor.getFloat(cursor.getColumnIndex("reserveFloat_3")));
        return mBloodPressure;
    }

    /**
     * Counterpart of c2b; a column added on one side must be added on the other.
     */
    public static ContentValues b2c(BloodPressure mBloodPressure) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userId", mBloodPressure.getUserId());
        contentValues.put("time", mBloodPressure.getTime());
        contentValues.put("diastolicPressure", mBloodPressure.getDiastolicPressure());
        contentValues.put("systolicPressure", mBloodPressure.getSystolicPressure());
        contentValues.put("reserveInt_1", mBloodPressure.getReserveInt_1());
        contentValues.put("reserveInt_2", mBloodPressure.getReserveInt_2());
        contentValues.put("reserveInt_3", mBloodPressure.getReserveInt_3());
        contentValues.put("reserveFloat_1", mBloodPressure.getReserveFloat_1());
        contentValues.put("reserveFloat_2", mBloodPressure.getReserveFloat_2());
        contentValues.put("reserveFloat_3", mBloodPressure.getReserveFloat_3());
        return contentValues;
    }
}
