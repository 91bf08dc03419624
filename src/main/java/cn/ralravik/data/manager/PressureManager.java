/*
 * Stores pressure readings for the user kept in shared preferences, through PressureDao.
 * handleBlueData turns a real-time reading from the device SDK into a Pressure row and saves it on
 * the caller's thread. List saves are queued to a background thread that saves each Pressure entry
 * in turn. initManager must run before list saves or queries.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Pressure;

import cn.ralravik.data.sql.dao.PressureDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.Pressure;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.List;

/**
 * Pressure数据管理类
 */
public class PressureManager extends BaseDataManager {

    PressureDao mPressureDao;

    private HandlerThread sqlhandlerThread;
    private Handler sqlhandler;

    @Override
    public void initManager() {
        mPressureDao = new PressureDao();
        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();
        sqlhandler = new Handler(sqlhandlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Each entry is saved on its own. Entries whose exact class is not Pressure are
                // skipped without notice.
                List<BaseData> mList = (List<BaseData>) msg.obj;
                for (BaseData baseData : mList) {
                    if (baseData.getClass() == Pressure.class) {
                        PressureDao.save((Pressure) baseData);
                    }
                }
            }
        };
    }

    @Override
    public void uploadData(String... ids) {
    }

    @Override
    public void downLoadData(String... ids) {

    }

    @Override
    public List <? extends BaseData> getDataList(String... ids) {
        // Needs at least four ids, handed to the DAO in order. Fewer throw
        // ArrayIndexOutOfBoundsException.
        return mPressureDao.getDataList(ids[0],ids[1],ids[2],ids[3]);
    }
    @Override
    public List <? extends BaseData> getDataList(String userId, String devId, long... times) {
        return null;
    }

    @Override
    public BaseData getData(Class clazz, String... ids) {
        return null;
    }

    public List <Pressure> getAllDataList(String userid){
        return mPressureDao.getAllDataList(userid);
    }
    public Pressure getLastTimeData(){
        // Takes the user id from shared preferences rather than from a parameter.
        String userId = SharedPreferenceUtils.getInstance().getUserId()+"";
        return PressureDao.getPressureLatest(userId);
    }

    @Override
    public boolean saveData(BaseData baseData) {
        return PressureDao.save((Pressure) baseData);
    }

    @Override
    public boolean saveData(List<? extends BaseData> dataList) {
        Message message = new Message();
        message.obj =dataList;
        sqlhandler.sendMessage(message);
        // Returns false even though the list was queued for the background save.
        return false;
    }

    public boolean handleBlueData(K6_DATA_TYPE_REAL_Pressure k6_data_type_real_pressure) {
        String userId;
        if (k6_data_type_real_pressure == null) {
            return false;
        }
        userId = SharedPreferenceUtils.getInstance().getUserId() + "";

        L.e("rd95", "handleK6_DATA_TYPE_REAL_Pressure:k6_data_type_real_bp= " + k6_data_type_real_pressure + " userId=" + userId);
        // A reading with time 0 is rejected before any row is built.
        if (k6_data_type_real_pressure.getTime() == 0) {
            return false;
        }
        Pressure pressure = new Pressure();
        pressure.setUserId(userId);
        pressure.setTime(k6_data_type_real_pressure.getTime());
        pressure.setPressure(k6_data_type_real_pressure.getValue());
        // The save result is ignored, so true means only that a row was built and submitted.
        saveData(pressure);

        return true;
    }
}
