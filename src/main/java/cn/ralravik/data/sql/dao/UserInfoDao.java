/*
 * Persists one profile row per userId in the BaseUserInfo table via ContentProxy. save queries for
 * the id and then updates or inserts, getUserInfo reads the first match back, and delete removes
 * rows by id. b2c and c2b map the six fields (userId, userName, age, height, weight and sex)
 * between the entity and the table columns.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.UserInfo;

public class UserInfoDao {
    /**
     * Returns false only when the insert path yields -1. An update reports success whatever row
     * count it returns.
     */
    public static boolean save(UserInfo userInfo) {
        int i;
        Cursor cursor = ContentProxy.query("select * from BaseUserInfo where userId=?"
                , new String[]{userInfo.getUserId()});

        if (cursor.moveToNext())
            i = ContentProxy.update("BaseUserInfo",
                    b2c(userInfo), " userId=?", new String[]{userInfo.getUserId()});
        else i = ContentProxy.insert("BaseUserInfo", b2c(userInfo));
        cursor.close();
        return i != -1;
    }

    /**
     * Returns null when no row has this id; the cursor is closed on both paths.
     */
    public static UserInfo getUserInfo(String userId) {
        Cursor cursor = ContentProxy.query("select * from BaseUserInfo where userId=?", new String[]{userId});
        if (cursor.moveToNext()) {
            UserInfo userInfo = c2b(cursor);
            cursor.close();
            return userInfo;
        }
        cursor.close();
        return null;
    }

    /**
     * Returns the number of rows removed, which is 0 when the id is not stored.
     */
    public static int delete(UserInfo userInfo) {
        return ContentProxy.delete("BaseUserInfo", "userId=?",
                new String[]{userInfo.getUserId()});
    }

    /**
     * Expects the cursor to be already positioned on a row, as getUserInfo ensures by calling
     * moveToNext first.
     */
    public static UserInfo c2b(Cursor cursor) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
        userInfo.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        userInfo.setAge(cursor.getInt(cursor.getColumnIndex("age")));
        userInfo.setHeight(cursor.getInt(cursor.getColumnIndex("height")));
        userInfo.setWeight(cursor.getInt(cursor.getColumnIndex("weight")));
        userInfo.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
        return userInfo;
    }

    public static ContentValues b2c(UserInfo userInfo) {
        ContentValues cv = new ContentValues();
        cv.put("sex", userInfo.getSex());
        cv.put("weight", userInfo.getWeight());
        cv.put("height", userInfo.getHeight());
        cv.put("age", userInfo.getAge());
        cv.put("userId", userInfo.getUserId());
        cv.put("userName", userInfo.getUserName());
        return cv;
    }
}
