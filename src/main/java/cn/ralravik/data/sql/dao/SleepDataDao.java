/*
 * Stores one SleepData row per user and sleepDay through ContentProxy, using b2c and c2b to
 * convert between entity and row. save upserts on sleepDay plus userId. getSleepData and delete
 * use the same two columns. The list queries filter a user's rows by a half-open sleepDay range or
 * by uploadTime 0.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.SleepData;

import java.util.ArrayList;
import java.util.List;

public class SleepDataDao extends BaseDao{

	/**
	 * Four sleep-stage codes, numbered 1 to 4 in the order begin, shallow, deep, end.
	 */
	public static final int SLEEP_BEGIN = 1;
	public static final int SLEEP_SHALLOW = 2;
	public static final int SLEEP_DEEP = 3;
	public static final int SLEEP_END = 4;

	/**
	 * 保存SleepData数据
	 * 
	 * @param mSleepData
	 * @return
	 */
	public static boolean save(SleepData mSleepData) {
		long insertNum = -1;
		// The key is sleepDay and userId only. devId is stored but is not part of the match, so
		// saving the same day again replaces the row whatever its devId. Returns true unless the
		// proxy result is -1.
		Cursor cursor = ContentProxy.query(" select * from SleepData where sleepDay = ? and userId = ?", new String[] {
				mSleepData.getSleepDay() + "", mSleepData.getUserId() });
		if (cursor.moveToNext()) {// 支持update
			insertNum = ContentProxy.update("SleepData", b2c(mSleepData), "sleepDay = ? and userId = ?",
					new String[] { mSleepData.getSleepDay() + "", mSleepData.getUserId() });
		} else {// 需要插入
			insertNum = ContentProxy.insert("SleepData", b2c(mSleepData));
		}
		cursor.close();
		return insertNum != -1;
	}

	/**
	 * 根据sleepDay, userId 获取出来
	 */
	public static SleepData getSleepData(long sleepDay, String userId, String devId) {
		SleepData mSleepData = null;
		// Returns the first row for that sleepDay and user, or null when there is none.
		Cursor cursor = ContentProxy.query(" select * from SleepData where sleepDay = ? and userId = ?",
				new String[] { sleepDay + "", userId });
		if (cursor.moveToNext()) {
			mSleepData = c2b(cursor);
			cursor.close();
			return mSleepData;
		} else {
			cursor.close();
		}
		return null;
	}

	/**
	 * 删除
	 * 
	 * @param mSleepData
	 * @return
	 */
	public static int delete(SleepData mSleepData) {
		// Deletes by the same sleepDay and userId pair that save uses as its key.
		return ContentProxy.delete("SleepData", "sleepDay = ? and userId = ?", new String[] {
				mSleepData.getSleepDay() + "", mSleepData.getUserId() });
	}

	/**
	 * Reads ten columns by name from the current row. sleepDetail is read back as a plain string.
	 */
	public static SleepData c2b(Cursor cursor) {
		SleepData mSleepData = new SleepData();
		mSleepData.setSleepDay(cursor.getLong(cursor.getColumnIndex("sleepDay")));
		mSleepData.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
		mSleepData.setStartTime(cursor.getLong(cursor.getColumnIndex("startTime")));
		mSleepData.setEndTime(cursor.getLong(cursor.getColumnIndex("endTime")));
		mSleepData.setSleepTime(cursor.getInt(cursor.getColumnIndex("sleepTime")));
		mSleepData.setDeepTime(cursor.getInt(cursor.getColumnIndex("deepTime")));
		mSleepData.setLightTime(cursor.getInt(cursor.getColumnIndex("lightTime")));
		mSleepData.setSleepDetail(cursor.getString(cursor.getColumnIndex("sleepDetail")));
		mSleepData.setUploadTime(cursor.getLong(cursor.getColumnIndex("uploadTime")));
		mSleepData.setDevId(cursor.getString(cursor.getColumnIndex("devId")));
		return mSleepData;
	}

	/**
	 * Puts all ten columns, so an update through save replaces every stored value for that day.
	 */
	public static ContentValues b2c(SleepData mSleepData) {
		ContentValues cv = new ContentValues();
		cv.put("sleepDay", mSleepData.getSleepDay());
		cv.put("userId", mSleepData.getUserId());
		cv.put("startTime", mSleepData.getStartTime());
		cv.put("endTime", mSleepData.getEndTime());
		cv.put("sleepTime", mSleepData.getSleepTime());
		cv.put("deepTime", mSleepData.getDeepTime());
		cv.put("lightTime", mSleepData.getLightTime());
		cv.put("sleepDetail", mSleepData.getSleepDetail());
		cv.put("uploadTime", mSleepData.getUploadTime());
		cv.put("devId", mSleepData.getDevId());
		return cv;
	}

	/**
	 * 获得某个时间段内的数据（包含开始时间，不包含结束时间）
	 * 
	 * @param userId
	 * @param starttime
	 *            开始时间
	 * @param endtime
	 * @return
	 */
	public List<SleepData> getDataList(String userId, String starttime, String endtime, String devId) {
		List<SleepData> mSleepDataList = new ArrayList<SleepData>();
		// The sleepDay range is half-open: sleepDay >= start and < end. For example, start "10"
		// and end "12" return days 10 and 11 only. The rows are sorted by endTime, not by
		// sleepDay.
		Cursor cursor = ContentProxy.query(" select * from SleepData where userId = ? and sleepDay >= ? and sleepDay < ? order by endTime ASC",
				new String[] { userId, starttime, endtime });
		while (cursor.moveToNext()) {
			SleepData mSleepData = c2b(cursor);
			mSleepDataList.add(mSleepData);
		}
		cursor.close();
		return mSleepDataList;
	}

	/***
	 * 获取未上传的数据
	 * 
	 * @return
	 */
	public List<SleepData> getNotUploadDataList(String userId) {
		List<SleepData> mSleepDataList = new ArrayList<SleepData>();
		// Returns rows with uploadTime 0, oldest sleepDay first. When nothing matches, the result
		// is an empty list.
		Cursor cursor = ContentProxy.query(" select * from SleepData where userId = ? and uploadTime = 0 " + " order by sleepDay ASC", new String[] { userId });
		while (cursor.moveToNext()) {
			SleepData mSleepData = c2b(cursor);
			mSleepDataList.add(mSleepData);
		}
		cursor.close();
		return mSleepDataList;
	}

}
