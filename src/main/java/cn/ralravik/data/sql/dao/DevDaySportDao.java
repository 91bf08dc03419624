/*
 * Stores per-day totals of steps, distance, calories and duration, keyed by sportDay and userId,
 * in the DevDaySport table through ContentProxy. save upserts on that pair. The readers return one
 * day, an inclusive day range, or the rows whose uploadTime is still 0, and two delete overloads
 * remove a single day's row. c2b and b2c keep the entity and columns in step, devId included.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.DevDaySport;

import java.util.ArrayList;
import java.util.List;

public class DevDaySportDao extends BaseDao {


    public boolean save(DevDaySport mDevDaySport) {

        // whereClause holds the whole lookup SELECT here, while the update below takes only the
        // condition; whereArgs binds both.
        String whereClause = "select * from DevDaySport where sportDay = ? and userId = ?";
        String[] whereArgs = new String[]{mDevDaySport.getSportDay(), mDevDaySport.getUserId()};
        Cursor cursor = ContentProxy.query(whereClause, whereArgs);
        int result;

        // An update overwrites every column, uploadTime included, so saving an entity whose
        // uploadTime is 0 puts that day back among the rows getNotUploadDataList returns.
        if (cursor.moveToNext()) {

            result = ContentProxy.update("DevDaySport", b2c(mDevDaySport),
                    "sportDay = ? and userId = ?", whereArgs);

        } else {

            result = ContentProxy.insert("DevDaySport", b2c(mDevDaySport));

        }

        cursor.close();

        return result != -1;
    }


    public DevDaySport getDevDaySport(String sportDay, String userId, String devId){

        String whereClause = " select * from DevDaySport where sportDay = ? and userId = ?";

        DevDaySport mDevDaySport = null;

        String[] whereArgs = new String[]{sportDay, userId};
        Cursor cursor = ContentProxy.query(whereClause, whereArgs);

        // Matches on sportDay and userId only. Returns the row or null, and both paths close the
        // cursor.
        if (cursor.moveToNext()) {
            mDevDaySport = c2b(cursor);
            cursor.close();
            return mDevDaySport;
        }

        cursor.close();
        return mDevDaySport;

    }


    public int delete(DevDaySport mDevDaySport){
        String whereClause = "sportDay = ? and userId = ?";
        // Deletes the one row for this sportDay and userId pair, and returns the proxy's result.
        String[] whereArgs = new String[]{mDevDaySport.getSportDay(), mDevDaySport.getUserId()};

        return ContentProxy.delete("DevDaySport", whereClause, whereArgs);
    }

    /**
     * @param strings strings[0] 为 sportDay, strings[1] 为 userId
     */
    public int delete(String... strings){
        String whereClause = "sportDay = ? and userId = ?";
        // At least two arguments are required: with fewer, strings[1] throws
        // ArrayIndexOutOfBoundsException, and any past the second are ignored. For example,
        // delete("d1", "u1") removes user u1's row for day d1.
        String[] whereArgs = new String[]{strings[0], strings[1]};

        return ContentProxy.delete("DevDaySport", whereClause, whereArgs);
    }

    /**
     * The cursor must already be on a row. uploadTime is read as a long and devId as a string.
     */
    public DevDaySport c2b(Cursor cursor) {
        DevDaySport mDevDaySport = new DevDaySport();
        mDevDaySport.setSportDay(cursor.getString(cursor.getColumnIndex("sportDay")));
        mDevDaySport.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        mDevDaySport.setWalkSteps(cursor.getInt(cursor.getColumnIndex("walkSteps")));
        mDevDaySport.setDistance(cursor.getInt(cursor.getColumnIndex("distance")));
        mDevDaySport.setCalories(cursor.getInt(cursor.getColumnIndex("calories")));
        mDevDaySport.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
        mDevDaySport.setUploadTime(cursor.getLong(cursor.getColumnIndex("uploadTime")));
        mDevDaySport.setDevId(cursor.getString(cursor.getColumnIndex("devId")));

        return mDevDaySport;
    }

    /**
     * Writes every column c2b reads, so a new column needs an entry in both methods.
     */
    public ContentValues b2c(DevDaySport mDevDaySport) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("sportDay", mDevDaySport.getSportDay());
        contentValues.put("userId", mDevDaySport.getUserId());
        contentValues.put("walkSteps", mDevDaySport.getWalkSteps());
        contentValues.put("distance", mDevDaySport.getDistance());
        contentValues.put("calories", mDevDaySport.getCalories());
        contentValues.put("duration", mDevDaySport.getDuration());
        contentValues.put("uploadTime", mDevDaySport.getUploadTime());
        contentValues.put("devId", mDevDaySport.getDevId());

        return contentValues;
    }

    /**
     * 获取时间段内的运动信息
     *
     * @param userId    用户ID
     * @param startDay 开始时间
     * @param endDay   结束时间
     * @return 时间段内的运动数据列表
     */
    public List<DevDaySport> getDataList(String userId, String startDay, String endDay, String devId) {
        List<DevDaySport> list = new ArrayList<>();
        // Both day bounds are inclusive and rows come in ascending sportDay order. The list is
        // empty, not null, when nothing matches.
        Cursor cursor = ContentProxy.query(" select * from DevDaySport where userId = ? and sportDay >= ? and sportDay <= ? order by sportDay ASC",
                new String[]{userId, startDay, endDay});

        while (cursor.moveToNext()) {
            list.add(c2b(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * 获取尚未上传 (uploadTime 为 0) 的数据
     */
    public List<DevDaySport> getNotUploadDataList(String userId) {
        List<DevDaySport> list = new ArrayList<>();
        // Sorted by sportDay ascending. The list is empty once every row of the user carries a
        // non-zero uploadTime.
        Cursor cursor = ContentProxy.query(" select * from DevDaySport where userId = ? and uploadTime = 0 order by sportDay ASC",
                new String[]{userId});

        while (cursor.moveToNext()) {
            list.add(c2b(cursor));
        }
        cursor.close();
        return list;
    }

}
