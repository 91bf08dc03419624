/*
 * Stores GpsStepInfoPoint entities as rows of the GpsStepInfoPoint table and reads them back,
 * calling the static ContentProxy query, insert, update and delete methods. b2c turns an entity
 * into ContentValues keyed by column name, and c2b reads the cursor's current row into a new
 * entity. Every read and write here passes through one of these two converters. save,
 * getGpsStepInfoPoint and delete each identify a row by the triple userId, time and type.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;

import java.util.ArrayList;
import java.util.List;

public class GpsStepInfoPointDao {
	/**
	 * Table name used by every statement here. It is concatenated into the SQL text, while the row
	 * values are bound as ? arguments.
	 */
	private static String TABLE = "GpsStepInfoPoint";

	public static int insertList(List<GpsStepInfoPoint> list) {
		int sum = 0;
		// A null or empty list skips the proxy call and returns 0.
		if (list != null && list.size() != 0) {
			// The array holds one ContentValues per entity at the same index, so the batch keeps
			// the list order.
			ContentValues[] valuess = new ContentValues[list.size()];
			for (int i = 0; i < list.size(); i++) {
				valuess[i] = b2c(list.get(i));
			}
			// The batch is handed over as is. Unlike save, no lookup is made first for rows that
			// already use the same userId, time and type.
			sum = ContentProxy.insertList(TABLE, valuess);
		}
		return sum;
	}

	/**
	 * 保存GpsStepInfoPoint数据
	 * 
	 * @param mGpsStepInfoPoint
	 * @return
	 */
	public static boolean save(GpsStepInfoPoint mGpsStepInfoPoint) {
		long insertNum = -1;
		// This lookup makes save an upsert: a row with the same key is overwritten with every
		// column from b2c, and otherwise a new row is inserted. The numbers are turned into
		// strings with + "" because the arguments are a String[]. For example, userId 7, time 1200
		// and type 1 become {"7", "1200", "1"}.
		Cursor cursor = ContentProxy.query(" select * from " + TABLE + " where userId = ? and time = ? and type = ?", new String[] {
				mGpsStepInfoPoint.getUserId() + "", mGpsStepInfoPoint.getTime() + "", mGpsStepInfoPoint.getType() + "" });
		if (cursor.moveToNext()) {// 不需要插入
			insertNum = ContentProxy.update(TABLE, b2c(mGpsStepInfoPoint), "userId = ? and time = ? and type = ?", new String[] { mGpsStepInfoPoint.getUserId() + "",
					mGpsStepInfoPoint.getTime() + "", mGpsStepInfoPoint.getType() + "" });
		} else {// 需要插入
			ContentValues cv = b2c(mGpsStepInfoPoint);
			insertNum = ContentProxy.insert(TABLE, cv);
		}
		// The cursor is needed only for its first moveToNext. It is closed after either write.
		cursor.close();
		// Returns true for any proxy result other than -1 from the branch that ran.
		return insertNum != -1;
	}

	
	/**
	 * 根据userId 、 time 、type 获取出来
	 */
	public static GpsStepInfoPoint getGpsStepInfoPoint(int userId, int time, int type) {
		Cursor cursor = ContentProxy.query(" select * from " + TABLE + " where userId = ? and time = ? and type = ?",
				new String[] { userId + "", time + "", type + "" });
		// Only the first matching row is read. Any further rows with the same key are ignored.
		if (cursor.moveToNext()) {
			GpsStepInfoPoint mGpsStepInfoPoint = c2b(cursor);
			cursor.close();
			return mGpsStepInfoPoint;
		}
		cursor.close();
		// null, rather than an empty entity, means that no row has this key.
		return null;
	}
	
	/**
	 * 删除
	 * 
	 * @param mGpsStepInfoPoint
	 * @return
	 */
	public static int delete(GpsStepInfoPoint mGpsStepInfoPoint) {
		return ContentProxy.delete(TABLE, "userId = ? and time = ? and type = ?",
				new String[] { mGpsStepInfoPoint.getUserId() + "", mGpsStepInfoPoint.getTime() + "", mGpsStepInfoPoint.getType() + "" });
	}
	
	/**
	 * 获得某个时间段内的数据（包含开始时间和结束时间）
	 * 
	 * @return
	 */
	public List<GpsStepInfoPoint> getDataList(String userId, String startTime, String endTime, String type) {
		List<GpsStepInfoPoint> gpsStepInfoPointList = new ArrayList<GpsStepInfoPoint>();
		// The time range is inclusive at both ends and sorted oldest first. When no row matches,
		// the result is an empty list, not null.
		Cursor cursor = ContentProxy.query(" select * from " + TABLE + " where userId = ? and time >= ? and time <= ? and type=? order by time ASC", new String[] {
				userId, startTime, endTime, type + "" });
		while (cursor.moveToNext()) {
			GpsStepInfoPoint gpsStepInfoPoint = c2b(cursor);
			gpsStepInfoPointList.add(gpsStepInfoPoint);
		}
		cursor.close();
		return gpsStepInfoPointList;
	}

	/**
	 * Reads the row the cursor is on, so callers must move the cursor onto a row first. Columns
	 * are found by name, so their order in the table does not matter. A column name that is not in
	 * the cursor gives index -1, which the Cursor getters reject.
	 */
	public static GpsStepInfoPoint c2b(Cursor cursor) {
		GpsStepInfoPoint mGpsStepInfoPoint = new GpsStepInfoPoint();
		mGpsStepInfoPoint.setUserId(cursor.getInt(cursor.getColumnIndex("userId")));
		mGpsStepInfoPoint.setTime(cursor.getInt(cursor.getColumnIndex("time")));
		mGpsStepInfoPoint.setType(cursor.getInt(cursor.getColumnIndex("type")));
		mGpsStepInfoPoint.setCadence(cursor.getFloat(cursor.getColumnIndex("cadence")));
		mGpsStepInfoPoint.setPace(cursor.getFloat(cursor.getColumnIndex("pace")));
		mGpsStepInfoPoint.setStride(cursor.getFloat(cursor.getColumnIndex("stride")));
		mGpsStepInfoPoint.setReserveInt_1(cursor.getInt(cursor.getColumnIndex("reserveInt_1")));
		mGpsStepInfoPoint.setReserveInt_2(cursor.getInt(cursor.getColumnIndex("reserveInt_2")));
		mGpsStepInfoPoint.setReserveInt_3(cursor.getInt(cursor.getColumnIndex("reserveInt_3")));
		mGpsStepInfoPoint.setReserveFloat_1(cursor.getFloat(cursor.getColumnIndex("reserveFloat_1")));
		mGpsStepInfoPoint.setReserveFloat_2(cursor.getFloat(cursor.getColumnIndex("reserveFloat_2")));
		mGpsStepInfoPoint.setReserveFloat_3(cursor.getFloat(cursor.getColumnIndex("reserveFloat_3")));
		return mGpsStepInfoPoint;
	}

	/**
	 * Puts all twelve columns, including the three key columns. An update made through save
	 * therefore rewrites every data column, and writes the key columns back with the values they
	 * already match.
	 */
	public static ContentValues b2c(GpsStepInfoPoint mGpsStepInfoPoint) {
		ContentValues cv = new ContentValues();
		cv.put("userId", mGpsStepInfoPoint.getUserId());
		cv.put("time", mGpsStepInfoPoint.getTime());
		cv.put("type", mGpsStepInfoPoint.getType());
		cv.put("cadence", mGpsStepInfoPoint.getCadence());
		cv.put("pace", mGpsStepInfoPoint.getPace());
		cv.put("stride", mGpsStepInfoPoint.getStride());
		cv.put("reserveInt_1", mGpsStepInfoPoint.getReserveInt_1());
		cv.put("reserveInt_2", mGpsStepInfoPoint.getReserveInt_2());
		cv.put("reserveInt_3", mGpsStepInfoPoint.getReserveInt_3());
		cv.put("reserveFloat_1", mGpsStepInfoPoint.getReserveFloat_1());
		cv.put("reserveFloat_2", mGpsStepInfoPoint.getReserveFloat_2());
		cv.put("reserveFloat_3", mGpsStepInfoPoint.getReserveFloat_3());
		return cv;
	}

}
