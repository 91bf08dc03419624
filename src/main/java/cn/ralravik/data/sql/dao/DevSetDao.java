/*
 * Stores one settings row per user in the DevSet table through ContentProxy. save looks the user
 * up and then updates or inserts, getDevSet returns null when no row exists, and c2b and b2c map
 * only the alarmInfo and userId columns.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.DevSet;

public class DevSetDao extends BaseDao {

    /**
     * 新增或更新
     */
    public static boolean save(DevSet mDevSet) {
        int i;
        // userId is the only key, so each user has at most one settings row.
        Cursor query = ContentProxy.query(" select * from DevSet where userId = ?", new String[]{mDevSet.getUserId()});
        if (query.moveToNext()) {
            //修改
            i = ContentProxy.update("DevSet", b2c(mDevSet), "userId = ?", new String[]{mDevSet.getUserId()});
        } else {
            i = ContentProxy.insert("DevSet", b2c(mDevSet));
        }
        query.close();
        // Success is judged only by the result not being -1.
        return i != -1;
    }

    /**
     * 获取
     */
    public static DevSet getDevSet(String userId) {

        DevSet mDevSet = null;
        String sql = " select * from DevSet where userId = ?";
        Cursor query1 = ContentProxy.query(sql, new String[]{userId});
        if (query1.moveToNext()) {
            mDevSet = c2b(query1);
            query1.close();
        } else {
            query1.close();
            return null;
        }

        return mDevSet;
    }


    /**
     * 删除
     */
    public static int delete(DevSet mDevSet) {
        return ContentProxy.delete("DevSet", "userId = ?", new String[]{mDevSet.getUserId()});
    }

    /**
     * 用于数据库实体对象转换
     */
    public static DevSet c2b(Cursor c) {
        DevSet mDevSet = new DevSet();
        // Only alarmInfo and userId are read, matching the two columns b2c writes.
        mDevSet.setAlarmInfo(c.getString(c.getColumnIndex("alarmInfo")));
        mDevSet.setUserId(c.getString(c.getColumnIndex("userId")));
        return mDevSet;
    }

    /**
     * 实体对象转换为内容对象
     */
    public static ContentValues b2c(DevSet mDevSet) {
        ContentValues cv = new ContentValues();
        cv.put("alarmInfo", mDevSet.getAlarmInfo());
        cv.put("userId", mDevSet.getUserId());
        return cv;
    }


}
