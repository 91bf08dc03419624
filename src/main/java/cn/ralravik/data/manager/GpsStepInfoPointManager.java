/*
 * Stores GPS step points through GpsStepInfoPointDao. A single point is saved on the caller's
 * thread. A list is queued to a handler on its own background thread, which inserts it with one
 * insertList call. initManager must run before list saves or getDataList, since it creates the
 * DAO, thread and handler.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.ralravik.data.sql.dao.GpsStepInfoPointDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;

import java.util.List;

/**
 * GpsStepInfoPoint数据管理类
 */
public class GpsStepInfoPointManager extends BaseDataManager {

    GpsStepInfoPointDao mGpsStepInfoPointDao;

    private HandlerThread sqlhandlerThread;
    /**
     * Created in initManager. Queued lists are inserted one message at a time, in the order they
     * were sent.
     */
    private Handler sqlhandler;

    @Override
    public void initManager() {
        mGpsStepInfoPointDao = new GpsStepInfoPointDao();
        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();
        sqlhandler = new Handler(sqlhandlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                List<GpsStepInfoPoint> mList = (List<GpsStepInfoPoint>) msg.obj;
                mGpsStepInfoPointDao.insertList(mList);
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
        return mGpsStepInfoPointDao.getDataList(ids[0],ids[1],ids[2],ids[3]);
    }

    @Override
    public List <? extends BaseData> getDataList(String userId, String devId, long... times) {
        return null;
    }
    @Override
    public BaseData getData(Class clazz, String... ids) {
        return null;
    }

    @Override
    public boolean saveData(BaseData baseData) {
        return GpsStepInfoPointDao.save((GpsStepInfoPoint) baseData);
    }

    @Override
    public boolean saveData(List <? extends BaseData> dataList) {
        Message message = new Message();
        message.obj = dataList;
        sqlhandler.sendMessage(message);
        // Returns false even though the list was queued. The insertList result is not passed back.
        return false;
    }
}
