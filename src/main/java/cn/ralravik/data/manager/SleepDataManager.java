/*
 * Syncs sleep records between a remote service and local storage. uploadData and downLoadData post
 * JSON through HttpUtils and pass each reply, or a made-up error reply with code "100", to a
 * handler thread that parses it. saveData sends each record to the sleep, sleep-source or
 * update-status DAO. initManager creates both handler threads, their handlers and the DAOs, so it
 * must run before any other method. List saves are queued to a second thread and finish later,
 * while single-record saves run at once on the calling thread.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.ralravik.data.sql.dao.DataUpdateStatusDao;
import cn.ralravik.data.sql.dao.SleepDataDao;
import cn.ralravik.data.sql.dao.SleepSourceDataDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.DataUpdateStatus;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.data.sql.entity.SleepSourceData;
import cn.ralravik.util.HttpUtils;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.StringResponseCallback;
import cn.ralravik.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SleepDataManager extends BaseDataManager{
    private SleepDataDao sleepDataDao;
    private SleepSourceDataDao sleepSourceDataDao ;
    private DataUpdateStatusDao statusDao;
    private Handler httphandler;
    private OkHttpClient client;
    private HandlerThread sqlhandlerThread;
    private Handler sqlhandler;
    private TimerTask task;
    private Timer timer;
    int tryTimes = 0;
    /**
     * Compared with the row count of a download reply: a batch of 100 or more rows counts as full.
     */
    int down_num = 100;//如果一次下载满sleepnum 则继续下载否则不在继续下载
    @Override
    public void initManager() {
        client =new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L,TimeUnit.SECONDS).build();
        HandlerThread thread = new HandlerThread("sleephttphandler");
        thread.start();

        // Runs on the "sleephttphandler" thread, so JSON parsing and the single-record status save
        // below stay off the caller's thread; msg.obj must be the raw reply string.
        httphandler =new Handler(thread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                String data = (String) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String status  = jsonObject.getString("code");
                    // Only code "0" is processed; the error JSON built in the callbacks carries
                    // "100", so a failed request falls through here and nothing is saved.
                    if(status.equals("0"))
                    {
                        JSONObject result = (JSONObject) jsonObject.get("result");
                        // result.data is read with getString and then parsed again as a JSON
                        // array.
                        JSONArray jsonArray = new JSONArray(result.getString("data"));
                        List<SleepData> dataList = new ArrayList<>();
                        if(jsonArray.length()>0) {
                            int i=jsonArray.length();
                            //jsonArray 中一条数据只对应SleepData中一条数据
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject object = jsonArray.getJSONObject(j);
                                SleepData tmp = new SleepData();
                                tmp.setUserId(object.get("userId").toString());
                                tmp.setStartTime(object.getLong("startTime"));
                                tmp.setEndTime(object.getLong("endTime"));
                                tmp.setSleepDay(object.getLong("sleepDay"));
                                tmp.setSleepTime(object.getInt("sleepTime"));
                                tmp.setLightTime(object.getInt("lightTime"));
                                tmp.setDeepTime(object.getInt("deepTime"));
                                tmp.setSleepDetail(object.get("sleepDetail").toString());
                                tmp.setUploadTime(object.getLong("uploadTime"));
                                dataList.add(tmp);
                            }
                            // saveData(List) only queues the batch to the sql thread, so these
                            // rows may not be in the database yet when the code below runs.
                            saveData(dataList);
                        }
                        // Replies tagged by uploadData stop here, after any rows they carried have
                        // been queued.
                        if(msg.what == -243562165)//上传请求的回应, 无需处理
                        {
                        }
                        else if(msg.what == 1108584530)
                        {
                            //更新时间
                            DataUpdateStatus dataUpdateStatus =new DataUpdateStatus();
                            // The status record is saved synchronously on this thread, unlike the
                            // rows queued above.
                            dataUpdateStatus.setType(2);
                            dataUpdateStatus.setUpdateDay(result.getString("lastUpdateDay"));
                            dataUpdateStatus.setUserId(SharedPreferenceUtils.getInstance().getUserId()+"");
                            saveData(dataUpdateStatus);
                            long updata = result.getLong("lastUpdateDay");
                            long nowday  = TimeUtil.getNowLongDayStart();
                            //下载的数据条数达到下载上限继续下载
                            if(updata/1000 != nowday/1000&&jsonArray.length()>=down_num) {
                                checkServerData();
                            }
                        }
                    }
                } catch (JSONException e) {
                    L.e("rd95", "DevSportDataManager handleMessage: JSONEXception");
                }
            }
        };

        sleepDataDao = new SleepDataDao();
        statusDao = new DataUpdateStatusDao();
        sleepSourceDataDao = new SleepSourceDataDao();
        //开启sql处理线程
        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();
        // Runs on the "execute sql" thread, which handles one message at a time, so queued batches
        // are written in the order they were sent; msg.obj must be a List of BaseData.
        sqlhandler =new Handler(sqlhandlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                List<BaseData> dataList = (List<BaseData>) msg.obj;
                for(BaseData data:dataList)
                {
                    // Classes are matched exactly: only SleepData itself goes to sleepDataDao, and
                    // every other item, including any SleepData subclass, is cast to
                    // SleepSourceData.
                    if(data.getClass()==SleepData.class)
                    {
                        sleepDataDao.save((SleepData) data);
                    }
                    else {
                        sleepSourceDataDao.save((SleepSourceData)data);
                    }
                }
            }
        };
    }

    @Override
    public void uploadData(String... data) {
        // Only data[0] is sent, under the key "data"; further arguments are ignored, and calling
        // with no arguments throws ArrayIndexOutOfBoundsException.
        final JSONObject info = new JSONObject();
        try {
            info.put("data",data[0]);
        } catch (JSONException e) {
        }

        HttpUtils.postGsonFromUrl(baseUrl+"uploadSleepData.do",info,new StringResponseCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The error callback builds a reply with code "100" so that failures take the same
                // handler path; because the code is not "0", nothing is parsed.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", "100");
                    jsonObject.put("error", "local exception");
                }catch (JSONException exception){

                }
                Message msg = new Message();
                msg.what= -243562165;
                msg.obj = jsonObject.toString();
                httphandler.sendMessage(msg);

            }

            @Override
            public void onResponse(String response, int id) {
                Message msg = new Message();
                msg.what = -243562165;
                msg.obj = response;
                httphandler.sendMessage(msg);
            }
        });

    }

    @Override
    public void downLoadData(final String... data) {
        // Callers must pass at least three values, used in order as userId, sleepDay and num.
        JSONObject info = new JSONObject();
        try {
            info.put("userId",data[0]);
            info.put("sleepDay",data[1]);
            info.put("num",data[2]);
        } catch (JSONException e) {
        }

        HttpUtils.postGsonFromUrl(baseUrl+"getSleepData.do",info,new StringResponseCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", "100");
                    jsonObject.put("error", "local exception");
                }catch (JSONException exception){
                }

                Message msg = new Message();
                // This tag sends the reply to the update-status branch of httphandler.
                msg.what= 1108584530;
                msg.obj = jsonObject.toString();
                httphandler.sendMessage(msg);

            }

            @Override
            public void onResponse(String response, int id) {
                Message msg = new Message();
                msg.what = 1108584530;
                msg.obj = response;
                httphandler.sendMessage(msg);
            }
        });
    }

    @Override
    public BaseData getData(Class dataclass, String... where) {
        // Classes are matched exactly and any other class gives null; statusDao gets where[1]
        // before where[0], and for SleepData where[1] must parse as a long or
        // NumberFormatException is thrown.
        if(dataclass== DataUpdateStatus.class)
            return statusDao.getDataUpdateStatus(where[1],where[0]);
        else if(dataclass==SleepData.class)
            return sleepDataDao.getSleepData(Long.parseLong(where[1]),where[0],where[2]);
        else
            return null;
    }

    @Override
    public List<SleepData> getDataList(String... where) {
        return sleepDataDao.getDataList(where[0],where[1],where[2],where[3]);
    }

    @Override
    public List<SleepData> getDataList(String userId, String devId, long... other) {
        // other[0] and other[1] become strings and devId moves to the last position, so this runs
        // the same DAO query as the String overload given userId, other[0], other[1], devId.
        return sleepDataDao.getDataList(userId,""+other[0],""+other[1],devId);
    }

    @Override
    public boolean saveData(BaseData data) {
        // Runs synchronously on the calling thread; because classes are matched exactly, a
        // subclass of these types returns false without being saved.
        if(data.getClass()==SleepData.class)
            return sleepDataDao.save((SleepData) data);
        else if(data.getClass()==DataUpdateStatus.class)
            return statusDao.save((DataUpdateStatus) data);
        else if(data.getClass()==SleepSourceData.class)
            return sleepSourceDataDao.save((SleepSourceData)data);
        else
            return false;
    }

    @Override
    public boolean saveData(List<? extends BaseData> dataList) {
        Message msg = new Message();
        msg.obj = dataList;
        sqlhandler.sendMessage(msg);
        // Always returns false, because the write happens later on the sql thread and its outcome
        // is not reported back.
        return false;
    }

    public void checkDataToUpload() {
    }

    public void checkServerData() {
    }

    public void handleBlueSleepData(SleepData data)
    {
        // Saves at once on the caller's thread through saveData(BaseData), and the boolean that
        // call returns is dropped.
        saveData(data);
    }
}
