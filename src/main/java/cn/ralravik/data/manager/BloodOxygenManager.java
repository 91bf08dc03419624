/*
 * Manages blood oxygen records for the current user. A device reading becomes a BloodOxygen entity
 * that is saved at once through the DAO. Lists passed to saveData are handed to a dedicated
 * background thread that saves them one by one. Queries read back a range, all records, or the
 * latest record for the user id held in shared preferences.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;

import cn.ralravik.data.sql.dao.BloodOxygenDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.List;

/**
 * Blood oxygen data management class
 */
public class BloodOxygenManager extends BaseDataManager {

    BloodOxygenDao mBloodOxygenDao;

    private HandlerThread sqlhandlerThread;
    private Handler sqlhandler;
    @Override
    public BaseData getData(Class t, String... args) {
        return null;
    }

    @Override
    public List<BloodOxygen> getDataList(String... args) {
        // Needs at least four arguments and passes the first four to the DAO in order; with fewer
        // it throws ArrayIndexOutOfBoundsException.
        return mBloodOxygenDao.getDataList(args[0], args[1], args[2], args[3]);
    }

    public List<BloodOxygen> getAllDataList(String userId){
        return mBloodOxygenDao.getAllDataList(userId);
    }

    public BloodOxygen getLastTimeData(){


        return BloodOxygenDao.getBloodOxygenLatest(""+ SharedPreferenceUtils.getInstance().getUserId());

    }



    @Override
    public List<? extends BaseData> getDataList(String userId, String deviceId, long... time) {
        return null;
    }

    @Override
    public void initManager() {
        mBloodOxygenDao = new BloodOxygenDao();
        // Set up here because the base constructor calls this method, so the thread and handler
        // exist before saveData(List) can post to them.
        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();
        sqlhandler = new Handler(sqlhandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                List<BaseData> list = (List<BaseData>) msg.obj;
                for (BaseData data : list) {
                    // Matches the exact class, so other entity types in the list, and any subclass
                    // of BloodOxygen, are skipped without error.
                    if (data.getClass() == BloodOxygen.class) {
                        mBloodOxygenDao.save((BloodOxygen) data);
                    }
                }
            }
        };
    }

    @Override
    public boolean saveData(BaseData data) {
        return BloodOxygenDao.save((BloodOxygen) data);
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
        // Returns false at once, since the records are written later on the handler thread; the
        // result says nothing about whether they were saved.
        return false;
    }



    public boolean handleBlueData(K6_DATA_TYPE_REAL_O2 k6_data_type_real_o2){

        if(k6_data_type_real_o2==null){
            return false;
        }

        String userId = SharedPreferenceUtils.getInstance().getUserId()+"";

        L.e("rd95","handleK6_DATA_TYPE_REAL_BP:"+"k6_data_type_real_bp= "+k6_data_type_real_o2+" userId="+userId);
        // A reading with time 0 is dropped and reported as false. Otherwise the reading is saved
        // synchronously and true is returned whatever saveData reports.
        if(k6_data_type_real_o2.getTime()==0){
            return false;
        }
        BloodOxygen bloodOxygen = new BloodOxygen();
        bloodOxygen.setUserId(userId);
        bloodOxygen.setTime(k6_data_type_real_o2.getTime());
        bloodOxygen.setOvalue(k6_data_type_real_o2.getValue());
        saveData(bloodOxygen);

        return true;
    }
}
