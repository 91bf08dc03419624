/*
 * Stores daily step sessions (DevSport) keyed by startSecs and userId through ContentProxy,
 * mapping rows with c2b and b2c. save only overwrites a stored row when the incoming devTime is
 * not older. The readers return single rows, time ranges, one row per local day, or a summed total
 * over a range. startSecs values are treated as epoch milliseconds: the day window adds
 * 86,400,000, and the date grouping divides by 1000.
 */
package cn.ralravik.data.sql.dao;

import android.content.ContentValues;
import android.database.Cursor;

import cn.ralravik.data.sql.db_content_provider.ContentProxy;
import cn.ralravik.data.sql.entity.DevSport;

import java.util.ArrayList;
import java.util.List;

public class DevSportDao extends BaseDao {

	/**
	 * 新增或更新
	 */
	public boolean save(DevSport mDevSport) {
		int i;
		Cursor query = ContentProxy.query(" select * from DevSport where startSecs = ? and userId = ?", new String[]{mDevSport.getStartSecs() + "", mDevSport.getUserId()});
		if (query.moveToNext()) {

			// The stored row is loaded so its devTime can be compared with the incoming one.
			DevSport result = c2b(query);
			//更新规则：不存在则新增  已存在 则 更新时间靠靠后数据进行更新
			if (result.getDevTime() <= mDevSport.getDevTime()) {
				//修改
				i = ContentProxy.update("DevSport", b2c(mDevSport), "startSecs = ? and userId = ?", new String[]{mDevSport.getStartSecs() + "", mDevSport.getUserId()});
			} else {
				// The stored row is newer, so nothing is written and save returns false. With a
				// stored devTime of 500, an incoming 500 updates and an incoming 400 is rejected.
				i = -1;
			}
		} else {
			i = ContentProxy.insert("DevSport", b2c(mDevSport));
		}
		query.close();
		return i != -1;
	}

	/**
	 * 获取当次运动数据
	 */
	public DevSport getDevSport(String startSecs, String userId, String devId) {

		DevSport mDevSport = null;
		String sql = " select * from DevSport where startSecs = ? and userId = ?";
		Cursor query1 = ContentProxy.query(sql, new String[]{startSecs, userId});
		if (query1.moveToNext()) {
			mDevSport = c2b(query1);
			query1.close();
		} else {
			query1.close();
			return null;
		}

		return mDevSport;
	}


	/**
	 * 删除
	 */
	public int delete(DevSport mDevSport) {
		return ContentProxy.delete("DevSport", "startSecs = ? and userId = ?", new String[]{mDevSport.getStartSecs() + "", mDevSport.getUserId()});
	}

	/**
	 * 删除时间范围内的数据（参数：userId, 开始时间, 结束时间）
	 */
	public int delete(String... macParams) {
		// Arguments arrive as userId, start, end, and are reordered to fit the where clause. Both
		// ends are inclusive here, unlike the half-open range in getDataList.
		return ContentProxy.delete("DevSport", "startSecs >= ? and startSecs <= ? and userId = ?", new String[]{macParams[1], macParams[2], macParams[0]});
	}

	/**
	 * 清空
	 */
	public static int clearTable(String userId) {
		return ContentProxy.delete("DevSport", "userId = ?", new String[]{userId});
	}

	/**
	 * 用于数据库实体对象转换
	 */
	public DevSport c2b(Cursor c) {
		DevSport mDevSport = new DevSport();
		mDevSport.setStartSecs(c.getLong(c.getColumnIndex("startSecs")));
		mDevSport.setUserId(c.getString(c.getColumnIndex("userId")));
		mDevSport.setWalkSteps(c.getInt(c.getColumnIndex("walkSteps")));
		mDevSport.setDistance(c.getInt(c.getColumnIndex("distance")));
		mDevSport.setCalories(c.getInt(c.getColumnIndex("calories")));
		mDevSport.setDuration(c.getInt(c.getColumnIndex("duration")));
		mDevSport.setDevTime(c.getLong(c.getColumnIndex("devTime")));
		mDevSport.setUploadTime(c.getLong(c.getColumnIndex("uploadTime")));

		mDevSport.setDevId(c.getString(c.getColumnIndex("devId")));
		return mDevSport;
	}

	/**
	 * 实体对象转换为内容对象
	 */
	public ContentValues b2c(DevSport mDevSport) {
		ContentValues cv = new ContentValues();
		cv.put("startSecs", mDevSport.getStartSecs());
		cv.put("userId", mDevSport.getUserId());
		cv.put("walkSteps", mDevSport.getWalkSteps());

		cv.put("distance", mDevSport.getDistance());
		cv.put("calories", mDevSport.getCalories());
		cv.put("duration", mDevSport.getDuration());
		cv.put("devTime", mDevSport.getDevTime());
		cv.put("uploadTime", mDevSport.getUploadTime());

		cv.put("devId", mDevSport.getDevId());

		return cv;
	}

	/**
	 * @return 运动数据
	 */
	public List<DevSport> getDataList(String userId, long startTime, long endTime, String mac) {
		List<DevSport> mList = new ArrayList<DevSport>();
		String sql = " select * from DevSport where userId = ? and startSecs >= ? and startSecs < ? order by startSecs ASC";
		Cursor query = ContentProxy.query(sql, new String[]{userId, startTime + "", endTime + ""});
		while (query.moveToNext()) {
			mList.add(c2b(query));
		}
		query.close();
		return mList;
	}

	public DevSport getDayDevSport(String userId, long startSecs, String mac) {

		DevSport mDevSport = null;

		String sql = " select *  from DevSport where startSecs >= ? and startSecs < ? and userId = ? order by startSecs desc limit 0,1";

		// The window is one day in milliseconds: startSecs 1000 gives the range [1000, 86401000).
		// The latest row in that day is returned, or a blank entity carrying userId and startSecs,
		// so the result is never null.
		Cursor query = ContentProxy.query(sql, new String[]{startSecs + "", (startSecs + 24 * 3600 * 1000L) + "", userId});
		if (query.moveToNext()) {
			mDevSport = c2b(query);
			query.close();
		} else {
			query.close();
			mDevSport = new DevSport();
			mDevSport.setUserId(userId);
			mDevSport.setStartSecs(startSecs);
		}

		return mDevSport;
	}

	/**
	 * 按天获取运动数据
	 */
	public List<DevSport> getDevSportByDay(long startSecs, long endSecs, String userId) {
		List<DevSport> mList = new ArrayList<DevSport>();
		// Grouping by local calendar date leaves one row per day. The query does not fix which row
		// of a day SQLite returns for the non-aggregated columns.
		String sql = " select *  from DevSport where startSecs >= ? and startSecs < ? and userId = ? group by date( startSecs/1000,'unixepoch','localtime') order by startSecs ASC";
		Cursor query = ContentProxy.query(sql, new String[]{startSecs + "", endSecs + "", userId});
		while (query.moveToNext()) {
			mList.add(c2b(query));
		}
		query.close();
		return mList;
	}

	/**
	 * 获取周总计
	 */
	public List<DevSport> getDevSportByWeek(long startSecs, long endSecs, String userId) {
		List<DevSport> mList = new ArrayList<DevSport>();
		// The inner query reduces the range to one row per local day, and the outer sums add those
		// rows up. With no GROUP BY outside, the result is a single row whose startSecs,
		// uploadTime, devTime and devId come from one of the day rows.
		String sql = " select GG.userId as userId ," +
				"GG.startSecs as startSecs,GG.uploadTime as uploadTime," +
				"sum(GG.walkSteps) as walkSteps,sum(GG.calories) as calories," +
				"sum(GG.distance) as distance,sum(GG.duration) as duration," +
				"GG.devTime as devTime,GG.devId as devId " +
				"from (select *  from DevSport where startSecs >= ? and startSecs < ? and userId = ? group by date( startSecs/1000,'unixepoch','localtime') order by startSecs desc) as GG";
		Cursor query = ContentProxy.query(sql, new String[]{startSecs + "", endSecs + "", userId});
		while (query.moveToNext()) {
			// c2b reads duration, devTime and devId, which this select also returns.
			mList.add(c2b(query));
		}
		query.close();
		return mList;

	}

}
