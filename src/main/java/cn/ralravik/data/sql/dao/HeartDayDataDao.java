/*
 * Saves and loads HeartDayData rows through ContentProxy, converting between entity and row with
 * b2c and c2b. save upserts on userId, startTime, type and devId. The single-row lookup, the range
 * query and the entity delete match on userId and type, together with startTime. The varargs
 * delete matches only startTime and userId.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.HeartDayData;

import java.util.ArrayList;
import java.util.List;

public class HeartDayDataDao extends BaseDao{
	/**
	 * 保存HeartDayData数据
	 * @param mHeartDayData
	 * @return
	 */
	public static boolean save(HeartDayData mHeartDayData) {
		long insertNum=-1;
		// Upsert: an existing row with the same userId, startTime, type and devId is updated with
		// all columns, and otherwise a new row is inserted. The result is true for any proxy
		// result other than -1.
		Cursor cursor = ContentProxy.query("select * from HeartDayData where userId = ? and startTime = ? and type = ? and devId = ?",new String[]{mHeartDayData.getUserId(),mHeartDayData.getStartTime()+"",mHeartDayData.getType()+"",mHeartDayData.getDevId()});
		if (cursor.moveToNext()) {//支持update  
			insertNum = ContentProxy.update("HeartDayData",b2c(mHeartDayData), "userId = ? and startTime = ? and type = ? and devId = ?",new String[]{mHeartDayData.getUserId(),mHeartDayData.getStartTime()+"",mHeartDayData.getType()+"",mHeartDayData.getDevId()});
		} else {
			insertNum = ContentProxy.insert("HeartDayData",b2c(mHeartDayData));
		}
		cursor.close();
		return insertNum != -1;
	}
	
	/**
	 * 根据 userId、startTime、type获取出来
	 * @param userId
	 * @param startTime
	 * @param type
	 * @return
	 */
	public static HeartDayData getHeartDayData(String userId, long startTime, int type, String devId) {
		HeartDayData mHeartDayData = null;
		// The long startTime is bound as its decimal string, so 1600000000 becomes "1600000000".
		// Only the first matching row is converted.
		Cursor cursor = ContentProxy.query(" select * from HeartDayData where userId = ? and startTime = ? and type = ?",new String[]{userId,startTime+"",type+""});
		if (cursor.moveToNext()) {
			mHeartDayData =c2b(cursor);
			cursor.close();
			return mHeartDayData;
		} else {
			cursor.close();
		}
		return null;
	}

	/**
	 * 获得某个时间段内的数据（包含开始时间和结束时间）
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param type
	 * @return
	 */
	public List<HeartDayData> getDataList(String userId, String startTime, String endTime, int type, String devId) {
		List<HeartDayData> mHeartDataDayList = new ArrayList<HeartDayData>();
		// Inclusive startTime range, sorted ascending. The result is an empty list, never null,
		// when nothing matches.
		Cursor cursor = ContentProxy.query(" select * from HeartDayData where userId = ? and startTime >= ? and startTime <= ? and type = ? order by startTime ASC",new String[]{userId,startTime,endTime,type+""});
		while (cursor.moveToNext()) {
			HeartDayData  mHeartDayData = c2b(cursor);
			mHeartDataDayList.add(mHeartDayData);
		}
		cursor.close();
		return mHeartDataDayList;
	}
	
	/**
	 * 删除
	 * @param mHeartDayData
	 * @return
	 */
	public static int delete(HeartDayData mHeartDayData) {
		// Removes rows that match the entity's userId, startTime and type.
		return ContentProxy.delete("HeartDayData", "userId = ? and startTime = ? and type = ?",new String[]{mHeartDayData.getUserId(),mHeartDayData.getStartTime()+"",mHeartDayData.getType()+""});
	}
	public int delete(String... param) {//查询删除
		// param[0] is an exact startTime and param[1] a userId. All rows for that pair are
		// removed, whatever their type. Any extra arguments are ignored, and fewer than two throw
		// ArrayIndexOutOfBoundsException.
		return ContentProxy.delete("HeartDayData", "startTime = ? and userId = ?",new String[]{param[0],param[1]});
	}
	
	
	/**
	 * Builds an entity from the cursor's current row, reading each column by name.
	 */
	public static HeartDayData c2b(Cursor cursor) {
		HeartDayData mHeartDayData = new HeartDayData();
		mHeartDayData.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
		mHeartDayData.setStartTime(cursor.getLong(cursor.getColumnIndex("startTime")));
		mHeartDayData.setAvgHeart(cursor.getInt(cursor.getColumnIndex("avgHeart")));
		mHeartDayData.setMaxHeart(cursor.getInt(cursor.getColumnIndex("maxHeart")));
		mHeartDayData.setMinHeart(cursor.getInt(cursor.getColumnIndex("minHeart")));
		mHeartDayData.setType(cursor.getInt(cursor.getColumnIndex("type")));
		mHeartDayData.setCount(cursor.getInt(cursor.getColumnIndex("count")));
		mHeartDayData.setDevId(cursor.getString(cursor.getColumnIndex("devId")));
		return mHeartDayData;
	}

	/**
	 * Puts the full set of eight columns, so an update through save replaces every stored value.
	 */
	public static ContentValues b2c(HeartDayData mHeartDayData) {
		ContentValues cv = new ContentValues();
		cv.put("userId", mHeartDayData.getUserId());
		cv.put("startTime", mHeartDayData.getStartTime());
		cv.put("avgHeart", mHeartDayData.getAvgHeart());
		cv.put("maxHeart", mHeartDayData.getMaxHeart());
		cv.put("minHeart", mHeartDayData.getMinHeart());
		cv.put("type", mHeartDayData.getType());
		cv.put("count", mHeartDayData.getCount());
		cv.put("devId", mHeartDayData.getDevId());
		return cv;
	}
	
}
