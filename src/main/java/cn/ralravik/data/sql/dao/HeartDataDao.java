/*
 * Saves and loads HeartData entities in the HeartData table through ContentProxy, using b2c and
 * c2b to convert between entity and row. save upserts on the four columns startTime, userId, type
 * and devId. The lookup, range and not-uploaded queries filter on userId and type, together with
 * startTime where a time is given. A row counts as not uploaded while its uploadTime column is 0.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.HeartData;

import java.util.ArrayList;
import java.util.List;

public class HeartDataDao extends BaseDao{
	/**
	 * 保存HeartData数据
	 * @param mHeartData
	 * @return
	 */
	public static boolean save(HeartData mHeartData) {
		long insertNum=-1;
		// Looks for a row with the same startTime, userId, type and devId. If one exists it is
		// updated in place; otherwise a new row is inserted. Only startTime and type need + "" to
		// become strings, because userId and devId are already strings.
		Cursor cursor = ContentProxy.query(" select * from HeartData where startTime = ? and userId = ? and type = ? and devId = ?",new String[]{mHeartData.getStartTime()+"",mHeartData.getUserId(),mHeartData.getType()+"",mHeartData.getDevId()});
		if (cursor.moveToNext()) {//支持update  
			insertNum = ContentProxy.update("HeartData", b2c(mHeartData), "startTime = ? and userId = ? and type = ? and devId = ?",new String[]{mHeartData.getStartTime()+"",mHeartData.getUserId(),mHeartData.getType()+"",mHeartData.getDevId()});
		} else {
			insertNum = ContentProxy.insert("HeartData",b2c(mHeartData));
		}
		cursor.close();
		// Returns true whenever the update or insert result is anything other than -1.
		return insertNum != -1;
	}

	/**
	 * 获取最新的记录
	 * @return
	 */
	public static HeartData getHeartDataLast(String userId, String devId){
		HeartData mHeartData = null;
		// Sorting by startTime descending with LIMIT 1 yields the user's newest row, or null if
		// the user has none.
		Cursor cursor = ContentProxy.query(" select * from HeartData where  userId = ? order by startTime desc LIMIT 1", new String[]{userId});
		if (cursor.moveToNext()) {
			mHeartData =c2b(cursor);
			cursor.close();
			return mHeartData;
		} else {
			cursor.close();
		}
		return null;
	}
	
	/**
	 * 根据 startTime、userId、type获取出来
	 * @param startTime
	 * @param userId
	 * @param type
	 * @return
	 */
	public static HeartData getHeartData(String startTime, String userId, int type, String devId) {
		HeartData mHeartData = null;
		// Matches on startTime, userId and type, and returns the first matching row, or null when
		// there is none.
		Cursor cursor = ContentProxy.query(" select * from HeartData where startTime = ? and userId = ? and type = ?",new String[]{startTime+"",userId,type+""});
		if (cursor.moveToNext()) {
			mHeartData =c2b(cursor);
			cursor.close();
			return mHeartData;
		} else {
			cursor.close();
		}
		return null;
	}

	/**
	 * 获得某个时间段内的数据（包含开始时间和结束时间）
	 * @param startTime  开始时间
	 * @param endTime	 结束时间
	 * @return
	 */
	public List<HeartData> getDataList(String userId, String startTime, String endTime, int type, String devId) {
		
		List<HeartData> mHeartDataList = new ArrayList<HeartData>();
		// Both startTime bounds are inclusive and the results come oldest first. When nothing
		// matches, the result is an empty list.
		Cursor cursor = ContentProxy.query(" select * from HeartData where userId = ? and startTime >= ? and startTime <= ? and type = ? order by startTime ASC",new String[]{userId,startTime,endTime,type+""});
		while (cursor.moveToNext()) {
			HeartData mHeartData = c2b(cursor);
			mHeartDataList.add(mHeartData);
		}
		cursor.close();
		return mHeartDataList;
	}
	
	/***
	 * 获取未上传的数据
	 * @return
	 */
	public List<HeartData> getNotUploadDataList(String userId, int type) {
		List<HeartData> mHeartDataList = new ArrayList<HeartData>();
		// Returns rows that still have uploadTime 0, oldest startTime first. save overwrites every
		// column, so saving the same key with a nonzero uploadTime removes that row from this
		// list.
		Cursor cursor = ContentProxy.query(" select * from HeartData where userId = ? and uploadTime = 0 and type = ? order by startTime ASC",new String[]{userId,type+""});
		while (cursor.moveToNext()) {
			HeartData mHeartData = c2b(cursor);
			mHeartDataList.add(mHeartData);
		}
		cursor.close();
		return mHeartDataList;
	}
	
	/**
	 * 删除
	 * @param mHeartData
	 * @return
	 */
	public static int delete(HeartData mHeartData) {
		// Deletes by startTime, userId and type, and returns whatever the proxy delete returns.
		return ContentProxy.delete("HeartData", "startTime = ? and userId = ? and type = ?",new String[]{mHeartData.getStartTime()+"",mHeartData.getUserId(),mHeartData.getType()+""});
	}
	public int delete(String... param) {//查询删除
		// param[0] is an inclusive startTime lower bound, param[1] the userId and param[2] the
		// type. Every row of that user and type from that time onward is removed. Passing fewer
		// than three strings throws ArrayIndexOutOfBoundsException before the proxy is called.
		return ContentProxy.delete("HeartData", "startTime >= ? and userId = ? and type = ?",new String[]{param[0],param[1],param[2]});
	}
	/**
	 * Reads eight columns, found by name, from the cursor's current row, which the caller must
	 * already have positioned.
	 */
	public static HeartData c2b(Cursor cursor) {
		HeartData mHeartData = new HeartData();
		mHeartData.setHeartDay(cursor.getLong(cursor.getColumnIndex("heartDay")));		
		mHeartData.setUserId(cursor.getString(cursor.getColumnIndex("userId")));		
		mHeartData.setStartTime(cursor.getLong(cursor.getColumnIndex("startTime")));		
		mHeartData.setHeartNumber(cursor.getInt(cursor.getColumnIndex("heartNumber")));		
		mHeartData.setSustainTime(cursor.getLong(cursor.getColumnIndex("sustainTime")));		
		mHeartData.setUploadTime(cursor.getLong(cursor.getColumnIndex("uploadTime")));		
		mHeartData.setType(cursor.getInt(cursor.getColumnIndex("type")));		
		mHeartData.setDevId(cursor.getString(cursor.getColumnIndex("devId")));
		return mHeartData;
	}

	/**
	 * Writes all eight columns, key columns included, which save relies on for both insert and
	 * update.
	 */
	public static ContentValues b2c(HeartData mHeartData) {
		ContentValues cv = new ContentValues();
		cv.put("heartDay", mHeartData.getHeartDay());
		cv.put("userId", mHeartData.getUserId());
		cv.put("startTime", mHeartData.getStartTime());
		cv.put("heartNumber", mHeartData.getHeartNumber());
		cv.put("sustainTime", mHeartData.getSustainTime());
		cv.put("uploadTime", mHeartData.getUploadTime());
		cv.put("type", mHeartData.getType());
		cv.put("devId", mHeartData.getDevId());
		return cv;
	}
	
}
