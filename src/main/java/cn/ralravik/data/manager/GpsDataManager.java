/*
 * Syncs mixed-sport summaries (DevMixSport) and GPS track points (GpsPoint) between local storage
 * and endpoints under baseUrl. uploadData and downLoadData post a JSON body through HttpUtils.
 * Each then forwards the reply, or a built error with code "100", to a handler thread as a
 * Message: arg1 holds the data type and what tells a download from an upload. The handler parses
 * the data array for types 3 and 4 and queues the rows to a second thread, which bulk-inserts them
 * through DevMixSportDao. After a download it also records a DataUpdateStatus. initManager must
 * run first, since it creates both threads and the DAOs.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.ralravik.data.sql.dao.DataUpdateStatusDao;
import cn.ralravik.data.sql.dao.DevMixSportDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.DataUpdateStatus;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.data.sql.entity.MaxSportData;
import cn.ralravik.util.HttpUtils;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.StringResponseCallback;
import cn.ralravik.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GpsDataManager extends BaseDataManager {
    private DevMixSportDao mixSportDao;
    private DataUpdateStatusDao statusDao;
    private Handler httphandler;
    private Timer timer;
    private TimerTask task;
    //访问数据库的消息处理器
    private Handler sqlhandler;
    private HandlerThread sqlhandlerThread;
    int tryTimes = 0;
    /**
     * Page size compared with the number of returned rows: a full page of 5 may mean more rows
     * remain on the server.
     */
    int down_num = 5;
    @Override
    public void initManager() {
        // Parses every HTTP reply off the network callback thread; both uploadData and
        // downLoadData post here.
        HandlerThread thread = new HandlerThread("gpshttphandler");
        thread.start();
        httphandler = new Handler(thread.getLooper())
        {
            @Override
            public void handleMessage(Message msg) {
                String response = (String) msg.obj;
                L.e("rd95", "handleMessage: response = "+response);
                try {

                    JSONObject hb = new JSONObject(response);
                    // Any code other than "0", including the "100" built in onError, skips all
                    // parsing, saving and status updates.
                    if (hb.getString("code").equals("0")) {
                        JSONObject result=(JSONObject)hb.get("result");
                        // Unlike the day-sport reply, data here is a real JSON array and not text.
                        JSONArray arr=(JSONArray) result.get("data");
                        // size is kept for the full-page check after the type switch.
                        int size=arr.length();

                        // arg1 carries the type set in uploadData or downLoadData. Type 3 parses
                        // summaries, 4 parses GPS points, and any other type returns without
                        // saving or recording status.
                        switch (msg.arg1)
                        {
                            case 3:
                                List<DevMixSport> devMixSports=new ArrayList<DevMixSport>();
                                //开始转换json对象
                                if (arr.length()>0)
                                {
                                    for (int i = 0; i < arr.length(); i++) {
                                        JSONObject item=arr.getJSONObject(i);
                                        DevMixSport mixSport=new DevMixSport();
                                        // Every listed key is required. getInt, getLong and
                                        // getDouble throw JSONException on a missing or
                                        // non-numeric field, which ends the whole reply, so one
                                        // bad item means nothing from that page is saved.
                                        mixSport.setUserId(item.getString("userId"));
                                        mixSport.setStartTime(item.getLong("startTime"));
                                        mixSport.setEndTime(item.getLong("endTime"));
                                        mixSport.setCount(item.getInt("count"));
                                        mixSport.setCalorie(item.getInt("calorie"));
                                        mixSport.setDistance(item.getInt("distance"));
                                        mixSport.setAvgHeart(item.getInt("avgHeart"));
                                        mixSport.setSpeed((float) item.getDouble("speed"));
                                        mixSport.setSportType(item.getInt("sportType"));
                                        mixSport.setMaxHeart(item.getInt("maxHeart"));
                                        mixSport.setMaxSpeed(item.getInt("maxSpeed"));
                                        mixSport.setUploadTime(item.getLong("uploadTime"));
                                        mixSport.setTotalTime(item.getInt("totalTime"));
                                        mixSport.setReserveInt_1(item.getInt("reserveInt_1"));
                                        mixSport.setReserveInt_2(item.getInt("reserveInt_2"));
                                        mixSport.setReserveInt_3(item.getInt("reserveInt_3"));
                                        mixSport.setReserveFloat_1((float) item.getDouble("reserveFloat_1"));
                                        mixSport.setReserveFloat_2((float) item.getDouble("reserveFloat_2"));
                                        mixSport.setReserveFloat_3((float) item.getDouble("reserveFloat_3"));
                                        devMixSports.add(mixSport);
                                    }
                                }
                                // An empty array still reaches saveData, so an empty list is
                                // queued to the sql thread.
                                saveData(devMixSports);
                                break;
                            case 4:
                                //保存gps详细数据
                                List<GpsPoint> gpsPoints=new ArrayList<GpsPoint>();
                                if (arr.length()>0)
                                {
                                    for (int i = 0; i < arr.length(); i++) {
                                        JSONObject item=arr.getJSONObject(i);
                                        GpsPoint gpsPoint=new GpsPoint();
                                        gpsPoint.setCurTime(item.getLong("curTime"));
                                        gpsPoint.setLatitude(item.getDouble("latitude"));
                                        gpsPoint.setLongitude(item.getDouble("longitude"));
                                        gpsPoint.setUserId(item.getString("userId"));
                                        gpsPoint.setHeart(item.getInt("heart"));
                                        gpsPoint.setSpeed(item.getDouble("speed"));
                                        gpsPoint.setUploadTime(item.getLong("uploadTime"));
                                        gpsPoints.add(gpsPoint);
                                    }
                                }
                                saveData(gpsPoints);
                                break;
                            default:
                                return;
                        }
                        // Only the what value set by downLoadData records a status; upload replies
                        // that parse are saved without one.
                        switch (msg.what) {
                            case 1108584530:
                                DataUpdateStatus updateStatus=new DataUpdateStatus();
                                // The status type is the data type, so summaries and points each
                                // keep their own mark. updateDay receives lastUpdateTime, a
                                // millisecond value, read as a string.
                                updateStatus.setType(msg.arg1);
                                updateStatus.setUpdateDay(result.getString("lastUpdateTime"));
                                updateStatus.setUserId(""+ SharedPreferenceUtils.getInstance().getUserId());
                                saveData(updateStatus);
                                // Compares the server's last update with TimeUtil's start of today
                                // in whole seconds. If they differ and the page was full (5 rows),
                                // checkServerData is called for the same type. For example, 5 rows
                                // with a last update yesterday continue, while 3 rows, or a last
                                // update equal to today's start, stop.
                                if (result.getLong("lastUpdateTime")/1000 != TimeUtil.getNowLongDayStart()/1000 && size==down_num) {
                                    checkServerData(msg.arg1);
                                }
                                break;
                        }

                    }
                }catch (JSONException e) {
                    L.e("rd95", "GpsDataManager handleMessage: JSONEXception="+e.getLocalizedMessage());
                }
            }
        };
        mixSportDao = new DevMixSportDao();

        statusDao = new DataUpdateStatusDao();

        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();
        // Every queued list, whether summaries or points, goes to DevMixSportDao.insertList in a
        // single call on this thread.
        sqlhandler = new Handler(sqlhandlerThread.getLooper())
        {

            @Override
            public void handleMessage(Message msg) {
                List gpsPointList= (List) msg.obj;
                DevMixSportDao.insertList(gpsPointList);
            }
        };

    }

    public DevMixSport getLastestMixSport()
    {
        // Looks up the latest record by the current user id from SharedPreferenceUtils.
        return mixSportDao.getDevMixSportLastest(""+SharedPreferenceUtils.getInstance().getUserId());
    }

    @Override
    public void uploadData(final String... request) {
        // request[0] is the type as a decimal string; a non-numeric value throws
        // NumberFormatException here, before any request is made.
        final int type = Integer.parseInt(request[0]);
        JSONObject object = null;
        try {
            // request[1] is the JSON body. If it fails to parse, object stays null and is passed
            // on as it is.
            object = new JSONObject(request[1]);
        }catch (JSONException e){
            //json化错误
        }
        // Type 4 posts GPS points; every other type posts mixed-sport data.
        String url_upload = baseUrl + "addMixSport.do";
        switch (type)
        {
            case 4:
                url_upload = baseUrl + "addGpsPoint.do";
                break;
            default:
                break;
        }
        StringResponseCallback callback=new StringResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                //若错误，则获取错误值
                JSONObject error=new JSONObject();
                try {
                    error.put("code","100");
                    error.put("error","local exception");
                } catch (JSONException e1) {
                }
                Message mes=new Message();
                // This what value marks the reply as an upload, so the handler does not record a
                // status. arg1 keeps the type so the reply is parsed as the right kind of data.
                mes.what=-243562165;
                mes.arg1=type;
                mes.obj=error.toString();
                httphandler.sendMessage(mes);
            }

            @Override
            public void onResponse(String response, int id) {
                //将响应交给httphandler处理
                Message mes=new Message();
                mes.what=-243562165;
                mes.arg1=type;
                mes.obj=response;
                httphandler.sendMessage(mes);

            }
        };
        HttpUtils.postGsonFromUrl(url_upload, object,callback);
    }

    @Override
    public void downLoadData(final String... request) {
        final int type = Integer.parseInt(request[0]);
        // The body takes the user id from request[1], the start time from request[2] and num from
        // request[3], all kept as strings.
        JSONObject object = new JSONObject();
        try {
            object.put("userId", request[1]);
            object.put("startTime", request[2]);
            object.put("num", request[3]);
        }catch (JSONException e){
            //json化错误
        }
        // Type 4 fetches GPS points; every other type fetches mixed-sport summaries.
        String url = baseUrl + "getMixSports.do";

        switch (type)
        {

            case 4:
                url = baseUrl + "getGpsPoints.do";
                break;
        }
        StringResponseCallback callback=new StringResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                //若错误，则获取错误值
                JSONObject error=new JSONObject();
                try {
                    error.put("code","100");
                    error.put("error","local exception");
                } catch (JSONException e1) {
                }
                Message mes=new Message();
                // This what value makes the handler record a DataUpdateStatus and check whether to
                // ask for the next page.
                mes.what= 1108584530;
                mes.arg1=type;
                mes.obj=error.toString();
                httphandler.sendMessage(mes);
            }

            @Override
            public void onResponse(String response, int id) {
                //若成功，交给httphandler解析data数据并保存至数据库
                Message mes=new Message();
                mes.what= 1108584530;
                mes.arg1=type;
                mes.obj=response;
                httphandler.sendMessage(mes);

            }
        };
        HttpUtils.postGsonFromUrl(url, object,callback);
    }

    @Override
    public BaseData getData(Class baseDataClazz,String ...search) {
        // Argument order differs by class. Status gets search[1] and then search[0], DevMixSport
        // gets four values in order, and GpsPoint gets three. Any other class returns null.
        if (baseDataClazz==DataUpdateStatus.class)
            return statusDao.getDataUpdateStatus(search[1],search[0]);
        if (baseDataClazz== DevMixSport.class)
        {
            return DevMixSportDao.getDevMixSport(search[0],search[1],search[2],search[3]);
        }
        if (baseDataClazz== GpsPoint.class) {
            return DevMixSportDao.getGpsPoint(search[0],search[1],search[2]);
        }
        return null;
    }

    @Override
    public List<? extends BaseData> getDataList(String... search) {
        // search is userId, start, end, device, reordered to start, end, userId, device, the same
        // order the long overload below builds.
        return mixSportDao.getMixSports(search[1],search[2],search[0],search[3]);
    }

    @Override
    public List<? extends BaseData> getDataList(String userId, String devId, long... startTimes) {
        // Turns the two long bounds into decimal strings for the DAO; startTimes needs at least
        // two values.
        return mixSportDao.getMixSports(startTimes[0]+"",startTimes[1]+"",userId,devId);
    }

    public List<GpsPoint> getGpsPoints(String userId, long startTime,long endTime,String sportTime)
    {
        return mixSportDao.getGpsPoints(startTime,endTime,userId,sportTime);
    }

    public MaxSportData getMaxSportData(String userId)
    {
        return mixSportDao.getMaxSportData(userId);
    }

    public void deleteToday(String userId,String starttime)
    {
        DevMixSportDao.delete(userId,starttime);
    }

    @Override
    public boolean saveData(BaseData newData) {
        // Matches the exact class. GpsPoint and DevMixSport go through static DevMixSportDao
        // methods and DataUpdateStatus through the instance DAO; anything else returns false. Runs
        // on the caller's thread.
        if (newData.getClass() == GpsPoint.class)
        {
            return DevMixSportDao.save((GpsPoint) newData);
        }
        if (newData.getClass()==DataUpdateStatus.class)
        {
            return statusDao.save((DataUpdateStatus)newData);
        }
        if (newData.getClass()== DevMixSport.class)
        {
            return DevMixSportDao.save((DevMixSport)newData);
        }
        return false;
    }

    @Override
    public boolean saveData(List<? extends BaseData> newDatas) {
        // Queued to the sql thread. The method returns false before the insert runs, so the caller
        // never sees the outcome.
        Message msg=new Message();
        msg.obj=newDatas;
        sqlhandler.sendMessage(msg);
        return false;
    }

    public void handleBlueMixData(final BaseData blueGpsSport)
    {
        // Saves one record on the calling thread; the boolean from saveData is not returned.
        saveData(blueGpsSport);
    }

    public void checkDataToUpload(int type)
    {
    }
    public void checkServerData(int type)
    {
    }
}
