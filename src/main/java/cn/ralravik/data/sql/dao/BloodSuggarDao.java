/*
 * Saves and queries blood sugar readings in the BloodSugar table through ContentProxy. save
 * matches on userId and time and updates or inserts. The readers return one row, the newest row,
 * an inclusive time window or all rows of a user, each built by c2b from the current cursor row,
 * and each closes its cursor. b2c builds the values for writes using the same column names c2b
 * reads.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.BloodSugar;

import java.util.ArrayList;
import java.util.List;

public class BloodSuggarDao  {

    /**
     * Upsert on the userId and time pair. The time is bound as a decimal string, for example 42 as
     * "42". Only a proxy result of -1 makes this return false.
     */
    public static boolean save(BloodSugar mBloodSugar) {

        String[] where = new String[]{mBloodSugar.getUserId(), "" + mBloodSugar.getTime()};
        Cursor cursor = ContentProxy.query(" select * from BloodSugar where userId = ? and time = ?", where);

        int result;
        // The cursor from the existence check is closed before writing.
        boolean exists = cursor.moveToNext();
        cursor.close();
        if (exists) {

            result = ContentProxy.update("BloodSugar", b2c(mBloodSugar), "userId = ? and time = ?", where);

        } else {

            result = ContentProxy.insert("BloodSugar", b2c(mBloodSugar));

        }

        return result != -1;
    }

    /**
     * 获取用户的一条血糖数据
     */
    public static BloodSugar getBloodSugar(String userId) {
        // No ORDER BY is applied, so with several readings the one returned is not chosen by time.
        // Returns null when the user has none.
        Cursor cursor = ContentProxy.query(" select * from BloodSugar where userId = ?", new String[]{userId});

        BloodSugar mBloodSugar = null;
        if (cursor.moveToNext()) {
            mBloodSugar = c2b(cursor);
        }
        cursor.close();
        return mBloodSugar;
    }

    /**
     * 获取时间段内的血糖信息
     *
     * @param userId    用户ID
     * @param starttime 开始时间
     * @param endtime   结束时间
     * @return 时间段内的血糖数据列表
     */
    public List<BloodSugar> getDataList(String userId, String starttime, String endtime, String devId) {
        List<BloodSugar> list = new ArrayList<>();
        // Bounds are inclusive and compared against the time column, and results are sorted
        // ascending. No match yields an empty list.
        Cursor cursor = ContentProxy.query(" select * from BloodSugar where userId = ? and time >= ? and time <= ? order by time ASC",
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
    public List<BloodSugar> getAllDataList(String userId) {
        List<BloodSugar> list = new ArrayList<>();
        // Sorted newest first, unlike the window query; empty when the user has no rows.
        Cursor cursor = ContentProxy.query(" select * from  BloodSugar where userId = ?  order by time desc",
                new String[]{userId});
        while (cursor.moveToNext()) {
            list.add(c2b(cursor));
        }
        cursor.close();
        return list;
    }
    /**
     * 根据用户    Id     获取最新的血糖数据
     */
    public static BloodSugar getBloodSugarLatest(String userId) {
        // Returns the reading with the greatest time for the user, or null.
        Cursor cursor = ContentProxy.query(" select * from  BloodSugar where userId = ? order by time desc limit 1",
                new String[]{userId});
        BloodSugar mBloodSugar = null;
        if (cursor.moveToNext()) {
            mBloodSugar = c2b(cursor);
        }
        cursor.close();
        return mBloodSugar;
    }

    /**
     * 删除该用户的所有血糖数据
     */
    public static int delete(BloodSugar mBloodSugar) {
        // Removes all of the user's readings regardless of the argument's time, and returns the
        // proxy's result.
        return ContentProxy.delete("BloodSugar", "userId = ?", new String[]{mBloodSugar.getUserId()});
    }

    /**
     * Expects the cursor positioned on a row. sugarValue is read as a float alongside the shared
     * reserve columns.
     */
    public static BloodSugar c2b(Cursor cursor) {
        BloodSugar mBloodSugar = new BloodSugar();
        mBloodSugar.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        mBloodSugar.setTime(cursor.getLong(cursor.getColumnIndex("time")));
        mBloodSugar.setSugarValue(cursor.getFloat(cursor.getColumnIndex("sugarValue")));
        mBloodSugar.setReserveInt_1(cursor.getInt(cursor.getColumnIndex("reserveInt_1")));
        mBloodSugar.setReserveInt_2(cursor.getInt(cursor.getColumnIndex("reserveInt_2")));
        mBloodSugar.setReserveInt_3(cursor.getInt(cursor.getColumnIndex("reserveInt_3")));
        mBloodSugar.setReserveFloat_1(cursor.getFloat(cursor.getColumnIndex("reserveFloat_1")));
        mBloodSugar.setReserveFloat_2(cursor.getFloat(cursor.getColumnIndex("reserveFloat_2")));
        mBloodSugar.setReserveFloat_3(cursor.getFloat(cursor.getColumnIndex("reserveFloat_3")));
        return mBloodSugar;
    }

    /**
     * Uses the same column keys c2b reads, so the two methods must change together.
     */
    public static ContentValues b2c(BloodSugar mBloodSugar) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userId", mBloodSugar.getUserId());
        contentValues.put("time", mBloodSugar.getTime());
        contentValues.put("sugarValue", mBloodSugar.getSugarValue());
        contentValues.put("reserveInt_1", mBloodSugar.getReserveInt_1());
        contentValues.put("reserveInt_2", mBloodSugar.getReserveInt_2());
        contentValues.put("reserveInt_3", mBloodSugar.getReserveInt_3());
        contentValues.put("reserveFloat_1", mBloodSugar.getReserveFloat_1());
        contentValues.put("reserveFloat_2", mBloodSugar.getReserveFloat_2());
        contentValues.put("reserveFloat_3", mBloodSugar.getReserveFloat_3());
        return contentValues;
    }
}
