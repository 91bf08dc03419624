/*
 * Records a day string per userId and integer type in the DataUpdateStatus table, through
 * ContentProxy and instance methods. save upserts on the type and userId pair, getDataUpdateStatus
 * returns the row or null, and delete removes it. c2b and b2c map between the entity and the three
 * columns.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.DataUpdateStatus;

public class DataUpdateStatusDao extends BaseDao {

    /**
     * The int type is bound as its decimal string, so 3 becomes "3". The lookup cursor stays open
     * until after the write, and any result except -1 reports success.
     */
    public boolean save(DataUpdateStatus mDataUpdateStatus) {
        Cursor cursor = ContentProxy.query(" select * from DataUpdateStatus where type = ? and userId = ?",
                new String[]{mDataUpdateStatus.getType() + "", mDataUpdateStatus.getUserId()});
        int result;
        if (cursor.moveToNext()) {
            result = ContentProxy.update("DataUpdateStatus", b2c(mDataUpdateStatus), "type = ? and userId = ?",
                    new String[]{mDataUpdateStatus.getType() + "", mDataUpdateStatus.getUserId()});
        } else {
            result = ContentProxy.insert("DataUpdateStatus", b2c(mDataUpdateStatus));
        }
        cursor.close();
        return result != -1;
    }


    public DataUpdateStatus getDataUpdateStatus(String type, String userId) {

        // Here type already arrives as a String; appending "" leaves it unchanged, except that a
        // null type becomes the text "null". Both return paths close the cursor.
        Cursor cursor = ContentProxy.query(" select * from DataUpdateStatus where type = ? and userId = ?",
                new String[]{type + "", userId});

        if (cursor.moveToNext()) {
            DataUpdateStatus mDataUpdateStatus = c2b(cursor);
            cursor.close();
            return mDataUpdateStatus;
        }

        cursor.close();
        return null;

    }

    /**
     * Removes only the row for this exact type and userId pair.
     */
    public int delete(DataUpdateStatus mDataUpdateStatus) {
        return ContentProxy.delete("DataUpdateStatus", "type = ? and userId = ?",
                new String[]{mDataUpdateStatus.getType() + "", mDataUpdateStatus.getUserId()});
    }


    public DataUpdateStatus c2b(Cursor cursor) {
        DataUpdateStatus mDataUpdateStatus = new DataUpdateStatus();
        mDataUpdateStatus.setType(cursor.getInt(cursor.getColumnIndex("type")));
        mDataUpdateStatus.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        mDataUpdateStatus.setUpdateDay(cursor.getString(cursor.getColumnIndex("updateDay")));
        return mDataUpdateStatus;
    }

    public ContentValues b2c(DataUpdateStatus mDataUpdateStatus) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("type", mDataUpdateStatus.getType());
        contentValues.put("userId", mDataUpdateStatus.getUserId());
        contentValues.put("updateDay", mDataUpdateStatus.getUpdateDay());

        return contentValues;
    }
}
