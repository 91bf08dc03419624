/*
 * Manages blood glucose records for the current user. A device reading is scaled down by ten and
 * stored as a BloodSugar entity, saved synchronously. Lists are queued to a background
 * HandlerThread that saves matching entities in order. Queries return a range, all records, or the
 * latest record for the user id stored in shared preferences.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Sugar;

import cn.ralravik.data.sql.dao.BloodSuggarDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.List;

/**
 * Blood glucose data management class
 */
public class BloodSugarManager extends BaseDataManager {

    BloodSuggarDao mBloodSugarDao;

    private HandlerThread sqlhandlerThread;
    private Handler sqlhandler;
    @Override
    public BaseData getData(Class t, String... args) {
        return null;
    }

    @Override
    public List<BloodSugar> getDataList(String... args) {
        // Requires four arguments, which are forwarded unchanged and in order; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        return mBloodSugarDao.getDataList(args[0], args[1], args[2], args[3]);
    }

    public List<BloodSugar> getAllDataList(String userId){
        return mBloodSugarDao.getAllDataList(userId);
    }

    public BloodSugar  getLastTimeData(){


        return BloodSuggarDao.getBloodSugarLatest(""+SharedPreferenceUtils.getInstance().getUserId());

    }

    @Override
    public List<? extends BaseData> getDataList(String userId, String deviceId, long... time) {
        return null;
    }

    @Override
    public void initManager() {
        mBloodSugarDao = new BloodSuggarDao();
        // Runs from the base constructor, so this save thread is started as soon as the manager is
        // created.
        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();
        sqlhandler = new Handler(sqlhandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                List<BaseData> list = (List<BaseData>) msg.obj;
                for (BaseData data : list) {
                    // Only objects whose class is exactly BloodSugar are written; everything else
                    // in the list is ignored.
                    if (data.getClass() == BloodSugar.class) {
                        mBloodSugarDao.save((BloodSugar) data);
                    }
                }
            }
        };
    }

    @Override
    public boolean saveData(BaseData data) {
        return BloodSuggarDao.save((BloodSugar) data);
    }

    @Override
    public void downLoadData(String... args) {

    }

    @Override
    public void uploadData(String... args) {

    }

    @Override
    public boolean saveData(List<? extends BaseData> data) {
        Message message = new Message();
        message.obj = data;
        sqlhandler.sendMessage(message);
        // Returns before the background thread has saved anything, so false here does not signal
        // failure.
        return false;
    }



    public boolean handleBlueData(K6_DATA_TYPE_REAL_Sugar K6_DATA_TYPE_REAL_Sugar){

        if(K6_DATA_TYPE_REAL_Sugar==null){
            return false;
        }

        String userId = SharedPreferenceUtils.getInstance().getUserId()+"";

        L.e("rd95","handle K6_DATA_TYPE_REAL_Sugar:"+"K6_DATA_TYPE_REAL_Sugar= "+K6_DATA_TYPE_REAL_Sugar+" userId="+userId);
        // Readings with time 0 are refused and return false without saving.
        if(K6_DATA_TYPE_REAL_Sugar.getTime()==0){
            return false;
        }
        BloodSugar bloodSugar = new BloodSugar();
        bloodSugar.setUserId(userId);
        bloodSugar.setTime(K6_DATA_TYPE_REAL_Sugar.getTime());
        // The cast converts the raw value to float before the division, so the division is done in
        // float: a raw 56 is stored as 5.6.
        bloodSugar.setSugarValue((float) K6_DATA_TYPE_REAL_Sugar.getValue()/10);
        saveData(bloodSugar);

        return true;
    }
}
