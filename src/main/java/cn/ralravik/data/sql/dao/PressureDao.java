/*
 * Keeps Pressure readings in the Pressure table through ContentProxy. b2c and c2b convert between
 * entity and row. save treats userId plus time as a row's identity. The read methods return the
 * first row, the newest row, an inclusive time range or every row for a user. delete works on the
 * user as a whole.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.Pressure;

import java.util.ArrayList;
import java.util.List;

public class PressureDao{
	/**
	 * 保存Pressure数据
	 * @param mPressure
	 * @return
	 */
	public static boolean save(Pressure mPressure) {
		long insertNum=-1;
		// Upsert on userId and time: an existing reading at that time is overwritten with all
		// columns, and otherwise a new row is added. The result is true unless the proxy returns
		// -1.
		Cursor cursor = ContentProxy.query(" select * from Pressure where userId = ? and time = ?",new String[]{mPressure.getUserId(),mPressure.getTime()+""});
		if (cursor.moveToNext()) {//不需要插入
			insertNum = ContentProxy.update("Pressure", b2c(mPressure), "userId = ? and time = ?",new String[]{mPressure.getUserId(),mPressure.getTime()+""});
		} else {//需要插入
			insertNum = ContentProxy.insert("Pressure",b2c(mPressure));
		}
		cursor.close();
		return insertNum != -1;
	}
	
	/**根据 userId 获取出来
	 * 
	 * @param userId
	 * @return
	 */
	public static Pressure getPressure(String userId) {
		Pressure mPressure = null;
		// No ordering is requested, so if the user has several rows the one returned is whichever
		// SQLite yields first. getPressureLatest orders by time. The result is null when the user
		// has no rows.
		Cursor cursor = ContentProxy.query(" select * from Pressure where userId = ?",new String[]{userId});
		if (cursor.moveToNext()) {
			mPressure =c2b(cursor);
		}
		cursor.close();
		return mPressure;
	}
	
	/**
	 * 获得某个时间段内的数据（包含开始时间和结束时间）
	 * @param userId
	 * @param starttime 开始时间
	 * @param endtime
	 * @return
	 */
	public List<Pressure> getDataList(String userId, String starttime, String endtime, String devId) {
		List<Pressure> mPressureList = new ArrayList<Pressure>();
		// Both time bounds are inclusive and the rows come sorted ascending. When nothing matches,
		// the result is an empty list.
		Cursor cursor = ContentProxy.query(" select * from Pressure where userId = ? and time >= ? and time <= ? order by time ASC",new String[]{userId,starttime,endtime});
		while (cursor.moveToNext()) {
			Pressure  mPressure = c2b(cursor);
			mPressureList.add(mPressure);
		}
		cursor.close();
		return mPressureList;
	}
	
	/**
	 * 获得所有的数据
	 * @param userId
	 * @return
	 */
	public List<Pressure> getAllDataList(String userId) {
		List<Pressure> mPressureList = new ArrayList<Pressure>();
		// Returns every row of the user, newest time first.
		Cursor cursor = ContentProxy.query(" select * from  Pressure where userId = ?  order by time desc",new String[]{userId});
		while (cursor.moveToNext()) {
			Pressure  mPressure = c2b(cursor);
			mPressureList.add(mPressure);
		}
		cursor.close();
		return mPressureList;
	}
	
	/**
	 * 获得最新的一条数据
	 * @return
	 */
	public static Pressure getPressureLatest(String userId) {
		Pressure  mPressure = null;
		// Ordering by time descending with limit 1 selects the single newest reading.
		Cursor cursor = ContentProxy.query(" select * from  Pressure where userId = ? order by time desc limit 1",new String[]{userId});
		if (cursor.moveToNext()) {
			mPressure = c2b(cursor);
		}
		cursor.close();
		return mPressure;
	}
	
	/**
	 * 删除
	 * @param mPressure
	 * @return
	 */
	public static int delete(Pressure mPressure) {
		// Matches only on userId, so every reading of that user is removed, not just the one at
		// the entity's time.
		return ContentProxy.delete("Pressure", "userId = ?", new String[]{mPressure.getUserId()});
	}
	
	/**
	 * Reads nine columns, found by name, from the row the cursor is on.
	 */
	public static Pressure c2b(Cursor cursor) {
		Pressure mPressure = new Pressure();
		mPressure.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
		mPressure.setTime(cursor.getLong(cursor.getColumnIndex("time")));
		mPressure.setPressure(cursor.getInt(cursor.getColumnIndex("pressure")));
		mPressure.setReserveInt_1(cursor.getInt(cursor.getColumnIndex("reserveInt_1")));
		mPressure.setReserveInt_2(cursor.getInt(cursor.getColumnIndex("reserveInt_2")));
		mPressure.setReserveInt_3(cursor.getInt(cursor.getColumnIndex("reserveInt_3")));
		mPressure.setReserveFloat_1(cursor.getFloat(cursor.getColumnIndex("reserveFloat_1")));
		mPressure.setReserveFloat_2(cursor.getFloat(cursor.getColumnIndex("reserveFloat_2")));
		mPressure.setReserveFloat_3(cursor.getFloat(cursor.getColumnIndex("reserveFloat_3")));
		return mPressure;
	}

	/**
	 * Puts all nine columns. save relies on this full set when it overwrites an existing row.
	 */
	public static ContentValues b2c(Pressure mPressure) {
		ContentValues cv = new ContentValues();
		cv.put("userId", mPressure.getUserId());
		cv.put("time", mPressure.getTime());
		cv.put("pressure", mPressure.getPressure());
		cv.put("reserveInt_1", mPressure.getReserveInt_1());
		cv.put("reserveInt_2", mPressure.getReserveInt_2());
		cv.put("reserveInt_3", mPressure.getReserveInt_3());
		cv.put("reserveFloat_1", mPressure.getReserveFloat_1());
		cv.put("reserveFloat_2", mPressure.getReserveFloat_2());
		cv.put("reserveFloat_3", mPressure.getReserveFloat_3());
		return cv;
	}
	

}
