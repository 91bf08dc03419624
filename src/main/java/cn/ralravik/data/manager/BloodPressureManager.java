/*
 * Manages blood pressure records for the current user. A device reading carrying systolic and
 * diastolic values becomes a BloodPressure entity that is saved at once. Lists are saved in order
 * on a background HandlerThread. Queries read a range, all records, or the latest record for the
 * user id from shared preferences.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;

import cn.ralravik.data.sql.dao.BloodPressureDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.List;

/**
 * blood pressure data management class
 */
public class BloodPressureManager extends BaseDataManager {

    BloodPressureDao mBloodPressureDao;

    private HandlerThread sqlhandlerThread;
    private Handler sqlhandler;

    /**
     * Although protected, the constructor can still be called by DataManagerFactory in the same
     * package. The super() call runs initManager before this body.
     */
    protected BloodPressureManager (){
        super();
    }

    @Override
    public void initManager() {
        mBloodPressureDao = new BloodPressureDao();
        // Each instance starts its own thread, and the handler is bound to that thread's looper,
        // so posted lists are saved one after another in the order sent.
        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();
        sqlhandler = new Handler(sqlhandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                List<BaseData> list = (List<BaseData>) msg.obj;
                for (BaseData data : list) {
                    // Exact class comparison keeps only BloodPressure itself; any other object in
                    // the list is skipped.
                    if (data.getClass() == BloodPressure.class) {
                        mBloodPressureDao.save((BloodPressure) data);
                    }
                }
            }
        };
    }

    public BloodPressure getLastTimeData(){


        return BloodPressureDao.getBloodPressureLatest(""+SharedPreferenceUtils.getInstance().getUserId());

    }

    @Override
    public BaseData getData(Class t, String... args) {
        return null;
    }

    @Override
    public List<BloodPressure> getDataList(String... args) {
        // Reads args[0] to args[3] without checking the length, so callers must pass all four
        // values.
        return mBloodPressureDao.getDataList(args[0], args[1], args[2], args[3]);
    }

    public List<BloodPressure> getAllDataList(String userId){
        return mBloodPressureDao.getAllDataList(userId);
    }

    @Override
    public List<? extends BaseData> getDataList(String userId, String deviceId, long... time) {
        return null;
    }


    @Override
    public boolean saveData(BaseData data) {
        return BloodPressureDao.save((BloodPressure) data);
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
        // The list is saved asynchronously, so false here does not mean the save failed.
        return false;
    }


    public boolean handleBlueData(K6_DATA_TYPE_REAL_BP k6_data_type_real_bp){

        if(k6_data_type_real_bp==null){
            return false;
        }

        String userId = SharedPreferenceUtils.getInstance().getUserId()+"";

        L.e("rd95","handleK6_DATA_TYPE_REAL_BP:"+"k6_data_type_real_bp= "+k6_data_type_real_bp+" userId="+userId);
        // A zero timestamp marks an unusable reading, which is rejected before any entity is
        // built.
        if(k6_data_type_real_bp.getTime()==0){
            return false;
        }
        BloodPressure bloodPressure = new BloodPressure();
        bloodPressure.setUserId(userId);
        bloodPressure.setTime(k6_data_type_real_bp.getTime());
        // getBp_dbp fills the diastolic value and getBp_sbp the systolic one.
        bloodPressure.setDiastolicPressure(k6_data_type_real_bp.getBp_dbp());
        bloodPressure.setSystolicPressure(k6_data_type_real_bp.getBp_sbp());
        saveData(bloodPressure);
 // True means only that a save was attempted; the result of saveData is not checked.
 return true;
    }
}
