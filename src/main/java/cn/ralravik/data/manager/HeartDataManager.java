/*
 * Manages heart-rate readings and their per-day summaries through two DAOs. List queries and
 * deletes go through the DAO instances that initManager creates, while saves and single lookups
 * call static DAO methods. handleBlueHeartData takes a reading from the Bluetooth device and
 * stamps it with the stored device address. It saves the reading, then folds it into the type 0
 * day summary for the stored user and device, creating that summary on the day's first reading.
 */
package cn.ralravik.data.manager;

import android.util.Log;

import cn.ralravik.data.sql.dao.HeartDataDao;
import cn.ralravik.data.sql.dao.HeartDayDataDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.HeartData;
import cn.ralravik.data.sql.entity.HeartDayData;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeEnum;

import java.util.List;

public class HeartDataManager extends BaseDataManager {
    private HeartDataDao mHeartDataDao;
    private HeartDayDataDao mHeartDayDataDao;
    /*切记：只要定义了这些就需要在下面初始化*/
    @Override
    public void initManager() {
        mHeartDataDao = new HeartDataDao();
        mHeartDayDataDao = new HeartDayDataDao();
    }

    @Override
    public void uploadData(String... ids) {

    }

    @Override
    public void downLoadData(String... ids) {

    }

    @Override
    public List<HeartData> getDataList(String... ids) {
        // Expects five ids. The fourth must parse as an integer, otherwise Integer.valueOf throws
        // NumberFormatException.
        return mHeartDataDao.getDataList(ids[0], ids[1], ids[2], Integer.valueOf(ids[3]), ids[4]);
    }

    @Override
    public List<? extends BaseData> getDataList(String userId, String devId, long... times) {
        return null;
    }

    public HeartData getLastData(String userId, String devId) {
        return HeartDataDao.getHeartDataLast(userId, devId);
    }

    @Override
    public BaseData getData(Class clazz, String... ids) {
        // clazz is ignored. Needs four ids, and the third must parse as an integer.
        return HeartDataDao.getHeartData(ids[0], ids[1], Integer.valueOf(ids[2]), ids[3]);
    }

    public BaseData getDayData(String userId, long startTime, int type, String devId) {
        return HeartDayDataDao.getHeartDayData(userId, startTime, type, devId);
    }

    public List<HeartDayData> getDayDataList(String... times) {
        // Uses the same layout as getDataList: five entries, with the fourth parsed as an integer.
        return mHeartDayDataDao.getDataList(times[0], times[1], times[2], Integer.valueOf(times[3]), times[4]);
    }

    public void deleteTodayHeart(String startTime, String userId) {
        // Day summaries are removed before the readings, and the readings delete passes the fixed
        // third argument "0".
        mHeartDayDataDao.delete(startTime, userId);
        mHeartDataDao.delete(startTime, userId, "0");
    }

    @Override
    public boolean saveData(BaseData baseData) {
        // Dispatches on the exact class, so a subclass of either entity falls through and returns
        // false.
        if (baseData.getClass() == HeartData.class) {
            return HeartDataDao.save((HeartData) baseData);
        } else if (baseData.getClass() == HeartDayData.class) {
            return HeartDayDataDao.save((HeartDayData) baseData);
        }

        return false;
    }

    @Override
    public boolean saveData(List<? extends BaseData> dataList) {
        return false;
    }


    public void handleBlueHeartData(HeartData baseData) {
        // Start time and device id are rewritten before saving, so the stored row and the day key
        // below both use them.
        baseData.setStartTime(getMonmentTime(baseData.getStartTime()));
        baseData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
        HeartDayData heartDayData;
        // The day summary is touched only when the reading itself was saved.
        if (saveData(baseData)) {
            String userId = SharedPreferenceUtils.getInstance().getUserId() + "";
            // Fetches the type 0 summary for the stored user and device, keyed by the day value
            // TimeEnum.DAY.long2longStart derives from the reading's start time.
            heartDayData = (HeartDayData) getDayData(userId, TimeEnum.DAY.long2longStart(baseData.getStartTime()), 0, SharedPreferenceUtils.getInstance().getBlueAddress());
            if (heartDayData != null) {
                // avgHeart holds a running total while count tracks readings. For example, stored
                // 140, max 75, min 65 and count 2, plus a reading of 80, gives 220, max 80, min 65
                // and count 3.
                heartDayData.setAvgHeart(heartDayData.getAvgHeart() + baseData.getHeartNumber());
                heartDayData.setMaxHeart(heartDayData.getMaxHeart() < baseData.getHeartNumber() ? baseData.getHeartNumber() : heartDayData.getMaxHeart());
                heartDayData.setMinHeart(heartDayData.getMinHeart() > baseData.getHeartNumber() ? baseData.getHeartNumber() : heartDayData.getMinHeart());
                heartDayData.setCount(heartDayData.getCount() + 1);
                Log.d(getClass().getSimpleName(), "TimeEnum.DAY.long2longStart===" + TimeEnum.DAY.long2longStart(baseData.getStartTime()));
            } else {
                // For the first reading of that day, the summary starts with count 1 and the
                // reading as total, max and min.
                heartDayData = new HeartDayData();
                heartDayData.setCount(1);
                heartDayData.setStartTime(TimeEnum.DAY.long2longStart(baseData.getStartTime()));
                heartDayData.setAvgHeart(baseData.getHeartNumber());
                heartDayData.setMaxHeart(baseData.getHeartNumber());
                heartDayData.setMinHeart(baseData.getHeartNumber());
                heartDayData.setType(0);
                heartDayData.setUserId(userId);
                heartDayData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
            }
            // Saves the updated or new summary without checking the result.
            HeartDayDataDao.save(heartDayData);
        }
    }

    public void handleBlueHeartData22(HeartData baseData) {
        HeartDayData heartDayData;
        String userId;
        if (saveData(baseData)) {
            // Here the reading is saved before its start time and device id are rewritten, so the
            // changed values reach only the day lookup and the new summary, after the save has
            // already run.
            baseData.setStartTime(getMonmentTime(baseData.getStartTime()));
            baseData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
            userId = SharedPreferenceUtils.getInstance().getUserId() + "";
            heartDayData = (HeartDayData) getDayData(userId, TimeEnum.DAY.long2longStart(baseData.getStartTime()), 0, SharedPreferenceUtils.getInstance().getBlueAddress());
            if (heartDayData != null) {
                heartDayData.setAvgHeart(heartDayData.getAvgHeart() + baseData.getHeartNumber());
                heartDayData.setMaxHeart(heartDayData.getMaxHeart() < baseData.getHeartNumber() ? baseData.getHeartNumber() : heartDayData.getMaxHeart());
                heartDayData.setMinHeart(heartDayData.getMinHeart() > baseData.getHeartNumber() ? baseData.getHeartNumber() : heartDayData.getMinHeart());
                heartDayData.setCount(heartDayData.getCount() + 1);
                Log.d(getClass().getSimpleName(), "TimeEnum.DAY.long2longStart===" + TimeEnum.DAY.long2longStart(baseData.getStartTime()));
            } else {
                heartDayData = new HeartDayData();
                heartDayData.setCount(1);
                heartDayData.setStartTime(TimeEnum.DAY.long2longStart(baseData.getStartTime()));
                heartDayData.setAvgHeart(baseData.getHeartNumber());
                heartDayData.setMaxHeart(baseData.getHeartNumber());
                heartDayData.setMinHeart(baseData.getHeartNumber());
                heartDayData.setType(0);
                heartDayData.setUserId(userId);
                heartDayData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
            }
            HeartDayDataDao.save(heartDayData);
        }
    }
    /**
     * type is not used. The reading is saved without touching any day summary.
     */
    public void handleBlueHeartData(HeartData baseData,int type) {
        saveData(baseData);
    }
}
