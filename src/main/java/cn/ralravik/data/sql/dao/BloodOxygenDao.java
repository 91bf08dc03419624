/*
 * Stores and reads blood oxygen readings in the BloodOxygen table through ContentProxy, with
 * static methods except the two list queries, which need an instance. save looks up the userId and
 * time pair and then updates or inserts. Each reader runs a SELECT, maps rows with c2b and closes
 * its cursor before returning. Writers convert the entity with b2c, whose column keys must match
 * the ones c2b reads.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.BloodOxygen;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenDao {

    /**
     * Upsert keyed on userId plus time. The long time is bound as its decimal string, so 1500
     * becomes "1500", and one array serves both the lookup and the update's where clause. Any
     * proxy result other than -1, including 0, is returned as true.
     */
    public static boolean save(BloodOxygen mBloodOxygen) {

        String[] where = new String[]{mBloodOxygen.getUserId(), "" + mBloodOxygen.getTime()};
        Cursor cursor = ContentProxy.query(" select * from BloodOxygen where userId = ? and time = ?", where);

        int result;
        // The lookup cursor is closed before the write.
        boolean exists = cursor.moveToNext();
        cursor.close();
        if (exists) {
            result = ContentProxy.update("BloodOxygen", b2c(mBloodOxygen), "userId = ? and time = ?", where);
        } else {

            result = ContentProxy.insert("BloodOxygen", b2c(mBloodOxygen));

        }

        return result != -1;
    }

    /**
     * 获取用户的一条血氧数据
     */
    public static BloodOxygen getBloodOxygen(String userId) {
        // The query has no ORDER BY, so when a user has several readings the row returned is
        // whichever the database yields first; getBloodOxygenLatest picks the newest. Returns null
        // when the user has no rows.
        Cursor cursor = ContentProxy.query(" select * from BloodOxygen where userId = ?", new String[]{userId});

        BloodOxygen mBloodOxygen = null;
        if (cursor.moveToNext()) {
            mBloodOxygen = c2b(cursor);
        }
        cursor.close();
        return mBloodOxygen;
    }

    /**
     * 获取时间段内的血氧信息
     *
     * @param userId    用户ID
     * @param starttime 开始时间
     * @param endtime   结束时间
     * @return 时间段内的血氧数据列表
     */
    public List<BloodOxygen> getDataList(String userId, String starttime, String endtime, String devId) {
        List<BloodOxygen> list = new ArrayList<>();
        // Both bounds are inclusive, so starttime "1000" and endtime "2000" also return readings
        // stamped exactly 1000 and 2000. Rows come oldest first, and the list is empty rather than
        // null when nothing matches.
        Cursor cursor = ContentProxy.query(" select * from BloodOxygen where userId = ? and time >= ? and time <= ? order by time ASC",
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
    public List<BloodOxygen> getAllDataList(String userId) {
        List<BloodOxygen> list = new ArrayList<>();
        // Unlike getDataList, this sorts newest first; the list is empty when the user has no
        // rows.
        Cursor cursor = ContentProxy.query(" select * from  BloodOxygen where userId = ?  order by time desc",
                new String[]{userId});
        while (cursor.moveToNext()) {
            list.add(c2b(cursor));
        }
        cursor.close();
        return list;
    }
    /**
     * 根据用户    Id     获取最新的血氧数据
     */
    public static BloodOxygen getBloodOxygenLatest(String userId) {
        // Sorting by time descending and keeping one row yields the newest reading, or null when
        // the user has none.
        Cursor cursor = ContentProxy.query(" select * from  BloodOxygen where userId = ? order by time desc limit 1",
                new String[]{userId});
        BloodOxygen mBloodOxygen = null;
        if (cursor.moveToNext()) {
            mBloodOxygen = c2b(cursor);
        }
        cursor.close();
        return mBloodOxygen;
    }

    /**
     * 删除该用户的所有血氧数据
     */
    public static int delete(BloodOxygen mBloodOxygen) {
        // Removes every reading of the user whatever time the argument carries, since only its
        // userId is read; returns the proxy's result as is.
        return ContentProxy.delete("BloodOxygen", "userId = ?", new String[]{mBloodOxygen.getUserId()});
    }

    /**
     * Reads the row the cursor currently points at, so the caller must already have moved it onto
     * a row. Column names must match the keys b2c writes.
     */
    public static BloodOxygen c2b(Cursor cursor) {
        BloodOxygen mBloodOxygen = new BloodOxygen();
        mBloodOxygen.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        mBloodOxygen.setTime(cursor.getLong(cursor.getColumnIndex("time")));
        mBloodOxygen.setOvalue(cursor.getInt(cursor.getColumnIndex("ovalue")));
        mBloodOxygen.setReserveInt_1(cursor.getInt(cursor.getColumnIndex("reserveInt_1")));
        mBloodOxygen.setReserveInt_2(cursor.getInt(cursor.getColumnIndex("reserveInt_2")));
        mBloodOxygen.setReserveInt_3(cursor.getInt(cursor.getColumnIndex("reserveInt_3")));
        mBloodOxygen.setReserveFloat_1(cursor.getFloat(cursor.getColumnIndex("reserveFloat_1")));
        mBloodOxygen.setReserveFloat_2(cursor.getFloat(cursor.getColumnIndex("reserveFloat_2")));
        mBloodOxygen.setReserveFloat_3(cursor.getFloat(cursor.getColumnIndex("reserveFloat_3")));
        return mBloodOxygen;
    }

    /**
     * Mirror of c2b: each column written here is read back there, so a new column needs an entry
     * in both methods.
     */
    public static ContentValues b2c(BloodOxygen mBloodOxygen) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userId", mBloodOxygen.getUserId());
        contentValues.put("time", mBloodOxygen.getTime());
        contentValues.put("ovalue", mBloodOxygen.getOvalue());
        contentValues.put("reserveInt_1", mBloodOxygen.getReserveInt_1());
        contentValues.put("reserveInt_2", mBloodOxygen.getReserveInt_2());
        contentValues.put("reserveInt_3", mBloodOxygen.getReserveInt_3());
        contentValues.put("reserveFloat_1", mBloodOxygen.getReserveFloat_1());
        contentValues.put("reserveFloat_2", mBloodOxygen.getReserveFloat_2());
        contentValues.put("reserveFloat_3", mBloodOxygen.getReserveFloat_3());
        return contentValues;
    }
}
