/*
 * Keeps the watch's steps, distance, calories and duration in local tables and syncs day totals
 * with a server. initManager must run before anything else: it starts one HandlerThread whose
 * handler parses server replies posted by HttpHelper and another that writes lists of records to
 * the DAOs, and it creates the DAOs. handleBlueDevSport turns one K6_Sport reading into a slot row
 * (DevSport, keyed by getHalfHourTime) and a day row (DevDaySport) and saves both on the calling
 * thread. Parsed server rows instead go through saveData(List) to the database thread. Queries
 * delegate to DevSportDao for slot rows, DevDaySportDao for day rows and DataUpdateStatusDao for
 * sync status.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.data.sql.dao.DataUpdateStatusDao;
import cn.ralravik.data.sql.dao.DevDaySportDao;
import cn.ralravik.data.sql.dao.DevSportDao;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.DataUpdateStatus;
import cn.ralravik.data.sql.entity.DevDaySport;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.util.HTTPConstant;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevSportDataManager extends BaseDataManager {
    private DevDaySportDao daySportDao;
    private DevSportDao devSportDao;
    private DataUpdateStatusDao statusDao;
    /**
     * Package-private; built in initManager around httpHandler, so replies to uploadData and
     * downLoadData are delivered to that handler.
     */
    HttpHelper httpHelper;
    //http请求得到的消息处理器
    private Handler httpHandler;
    //访问数据库的消息处理器
    private Handler sqlhandler;
    private HandlerThread sqlhandlerThread;

    private Timer timer;
    private TimerTask task;

    private String url_upload = HTTPConstant.URL_UPLOAD;
    private String url_downLoad = HTTPConstant.URL_DOWNLOAD;

    /**
     * Protected and empty: the handlers, threads and DAOs stay null until initManager has run.
     */
    protected DevSportDataManager() {}

    @Override
    public void initManager() {
        // Parses replies off the caller's thread; HttpHelper is given this handler below, so the
        // handler must exist before httpHelper is created.
        HandlerThread thread = new HandlerThread("devSporthttphandler");
        thread.start();
        httpHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                L.e("rd95", "DevSportDataManager handleMessage: msg=" + msg.toString());
                String response = (String) msg.obj;
                try {
                    JSONObject hb = new JSONObject(response);
                    // Only replies with code "0" are parsed, and any other code skips both saving
                    // and the status update. A missing key or a malformed body throws
                    // JSONException, which is logged, and the message is dropped.
                    if (hb.getString("code").equals("0")) {
                        JSONObject result=(JSONObject)hb.get("result");
                        // The data field is read as a string and then parsed again as a JSON
                        // array, so the server sends the array as text.
                        JSONArray arr=new JSONArray(result.getString("data"));
                        List<DevDaySport> devSports=new ArrayList<DevDaySport>();
                        DevDaySport devDaySport=null;
                        if (arr.length()>0)
                        {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject item=arr.getJSONObject(i);
                                devDaySport=new DevDaySport();
                                devDaySport.setUserId(item.get("userId").toString());
                                devDaySport.setSportDay(item.get("sportDay").toString());
                                // Each numeric field goes through toString and then parseInt or
                                // parseLong, so it may arrive either as a JSON number or as a
                                // numeric string.
                                devDaySport.setDistance(Integer.parseInt(item.get("distance").toString()));
                                devDaySport.setCalories(Integer.parseInt(item.get("calories").toString()));
                                devDaySport.setWalkSteps(Integer.parseInt(item.get("walkSteps").toString()));
                                devDaySport.setDuration(Integer.parseInt(item.get("duration").toString()));
                                devDaySport.setUploadTime(Long.parseLong(item.get("uploadTime").toString()));
                                devSports.add(devDaySport);
                            }
                            // Queues the rows to the sql thread, so the writes finish after this
                            // handler has moved on.
                            saveData(devSports);
                        }
                        // Only messages carrying this what value record a sync status; other
                        // replies stop after saving.
                        switch (msg.what) {
                            case 1108584530:
                                DataUpdateStatus updateStatus=new DataUpdateStatus();
                                // Type 1 marks the day-sport sync in the status table. It stores
                                // the server's lastUpdateDay for the current user.
                                updateStatus.setType(1);
                                updateStatus.setUpdateDay(result.getString("lastUpdateDay"));
                                updateStatus.setUserId(""+ SharedPreferenceUtils.getInstance().getUserId());
                                saveData(updateStatus);
                                // Asks for more data when the server's last update day, compared
                                // as a string with longTime2Day of now, is not today and the page
                                // held at least 365 rows. For example, 365 rows ending on an
                                // earlier day calls checkServerData, while 200 rows, or a reply
                                // ending today, stops here.
                                if (!result.getString("lastUpdateDay").equals(longTime2Day(System.currentTimeMillis())) && arr.length()>=365) {
                                    checkServerData();
                                }
                                break;
                        }

                    }
                } catch (JSONException e) {
                    L.e("rd95", "DevSportDataManager handleMessage: JSONEXception");
                }
                L.e("rd95", "DevSportDataManager handleMessage end: msg="+msg.toString());

            }
        };
        daySportDao = new DevDaySportDao();
        httpHelper = new HttpHelper(httpHandler);
        devSportDao = new DevSportDao();
        statusDao = new DataUpdateStatusDao();
        sqlhandlerThread = new HandlerThread("execute sql");
        sqlhandlerThread.start();

        // Runs every list write on its own thread, so callers of saveData(List) don't wait on the
        // database.
        sqlhandler = new Handler(sqlhandlerThread.getLooper())
        {

            @Override
            public void handleMessage(Message msg) {
                // msg.obj is the list posted by saveData(List). Rows are dispatched by exact
                // class: DevDaySport goes to its DAO, and every other element is cast to DevSport.
                List<? extends BaseData> newDatas = (List<? extends BaseData>) msg.obj;
                for (BaseData devSport :
                        newDatas) {
                    if (devSport.getClass() == DevDaySport.class) {
                        daySportDao.save((DevDaySport) devSport);
                    } else {
                        devSportDao.save((DevSport) devSport);
                        Lg.e("bleDataResult devsport =" + devSport);
                    }
                }

            }
        };
    }



    @Override
    public void uploadData(String... request) {
        // Passes request[0] and request[1] to HttpHelper.postRequest unchanged; the reply comes
        // back through httpHandler.
        httpHelper.postRequest(request[0], request[1]);
    }

    @Override
    public void downLoadData(String... request) {
        httpHelper.postRequest(request[0], request[1]);
    }

    @Override
    public BaseData getData(Class baseDataClazz,String ...search) {
        // Search values are reordered before the DAO call: search[1], then search[0], then
        // search[2]. handleBlueDevSport passes userId, slot time and device address, so the DAO
        // gets the slot time first. DataUpdateStatus uses only the first two values, and an
        // unknown class returns null.
        if (baseDataClazz == DevDaySport.class) {
            return daySportDao.getDevDaySport(search[1],search[0],search[2]);
        } else if (baseDataClazz == DevSport.class) {
            return devSportDao.getDevSport(search[1],search[0],search[2]);
        } else if (baseDataClazz == DataUpdateStatus.class) {
            return statusDao.getDataUpdateStatus(search[1],search[0]);
        }
        return null;
    }

    //参数依次为userId、起始日期、结束日期、设备号
    @Override
    public List<DevDaySport> getDataList(String... search)
    {

        List<DevDaySport> devDaySports=daySportDao.getDataList(search[0],search[1],search[2],search[3]);

        return devDaySports;
    }
    /**
     * Turns both millisecond bounds into day strings with longTime2Day, then queries day rows the
     * same way as getDataList(String...).
     */
    public List<DevDaySport> getDayDataList(String userId, long dayfromlong,long daytolong, String deviceId)
    {
        String fromDay=longTime2Day(dayfromlong);
        String toDay=longTime2Day(daytolong);
        return daySportDao.getDataList(userId,fromDay,toDay,deviceId);
    }
    //args[0]为起始时间，args[1]为结束时间
    @Override
    public List<? extends BaseData> getDataList(String userId,String deviceId ,long... startTimes)
    {

        // startTimes must hold at least two values, used as the start and end bounds; any further
        // values are ignored.
        List<DevSport> devSports=devSportDao.getDataList(userId,startTimes[0],startTimes[1],deviceId);
        return devSports;
    }

    public List<DevSport> getDayDetailList(String userId,long dayStart,long dayEnd,String deviceId)
    {
        return devSportDao.getDataList(userId,dayStart,dayEnd,deviceId);
    }


    @Override
    public boolean saveData(BaseData newData) {
        // Matches the exact class, so a subclass is not saved and the method returns false. Writes
        // run on the calling thread, and the DAO's result is returned.
        if (newData.getClass() == DevDaySport.class) {
            return daySportDao.save((DevDaySport) newData);
        } else if (newData.getClass() == DevSport.class) {
            return devSportDao.save((DevSport) newData);
        } else if (newData.getClass() == DataUpdateStatus.class) {
            return statusDao.save((DataUpdateStatus) newData);
        }
        return false;
    }

    @Override
    public boolean saveData(List<? extends BaseData> newDatas) {
        // Hands the list to sqlhandler and always returns false, because the write has not
        // happened yet.
        Message msg=new Message();
        msg.obj=newDatas;
        sqlhandler.sendMessage(msg);
        return false;
    }

    //收到手表数据处理
    public boolean handleBlueDevSport(K6_Sport devSport)
    {
        // User and device are read from SharedPreferenceUtils, so the record belongs to whoever is
        // logged in and paired when this runs.
        String userId=""+SharedPreferenceUtils.getInstance().getUserId();
        String devAddress=SharedPreferenceUtils.getInstance().getBlueAddress();
        // K6_Sport start time is in seconds. Multiplying by 1000L works in long arithmetic, so
        // 1,600,000,000 s becomes 1,600,000,000,000 ms without int overflow.
        long secs=devSport.getStarTime()*1000L;
        secs=getHalfHourTime(secs);
        L.e("rd95","handleBlueDevSport:getHalfHourTime time= "+ secs);
        // A zero slot time from getHalfHourTime saves nothing, and the caller gets false.
        if (secs==0)
            return false;
        devSportDao.getDayDevSport(userId,TimeUtil.long2longDayStart(devSport.getStarTime()*1000L),devAddress);
        DevSport devSport1=new DevSport();
        devSport1.setUserId(userId);
        devSport1.setUploadTime(0);
        devSport1.setStartSecs(secs);
        devSport1.setCalories(devSport.getCalories());
        devSport1.setDistance(devSport.getDistance());
        devSport1.setWalkSteps(devSport.getWalkSteps());
        devSport1.setDuration(devSport.getDuration());
        devSport1.setDevTime(devSport.getStarTime()*1000L);
        devSport1.setDevId(devAddress);

        //已有该半小时的记录且其步数大于当前步数则不更新，否则保存该记录及当天数据
        DevSport devs2=(DevSport)getData(DevSport.class, userId, ""+secs, devAddress);
        if (devs2 != null) {
            // A slot's step count only grows. If 500 steps are stored, an incoming 520 overwrites
            // both rows, while an incoming 480 leaves them as they are and still returns true.
            if (devSport.getWalkSteps() >= devs2.getWalkSteps()) {

                DevDaySport daySport1 = new DevDaySport();
                // The day row takes this reading's own totals, dated by longTime2Day of the device
                // time; it is not a sum over slots.
                daySport1.setSportDay(longTime2Day(devSport.getStarTime() * 1000L));
                daySport1.setUploadTime(0);
                daySport1.setUserId(userId);

                daySport1.setWalkSteps(devSport.getWalkSteps());
                daySport1.setDistance(devSport.getDistance());
                daySport1.setCalories(devSport.getCalories());
                daySport1.setDuration(devSport.getDuration());
                daySport1.setDevId(devAddress);
                // Saved synchronously through saveData(BaseData), the slot row first and then the
                // day row.
                saveData(devSport1);
                saveData(daySport1);
                return true;
            }
            return true;
        }

        // No row is stored for this slot, so both rows are saved without a step comparison.
        DevDaySport daySport=new DevDaySport();
        daySport.setSportDay(longTime2Day(devSport.getStarTime()*1000L));
        daySport.setUploadTime(0);
        daySport.setUserId(userId);

        daySport.setWalkSteps(devSport.getWalkSteps());
        daySport.setDistance(devSport.getDistance());
        daySport.setCalories(devSport.getCalories());
        daySport.setDuration(devSport.getDuration());
        daySport.setDevId(devAddress);
        saveData(devSport1);
        saveData(daySport);
        return true;
    }


    /**
     * secs is treated as epoch milliseconds. The array holds numDays+1 entries, where numDays is
     * the whole days from secs to now, and the loop writes one yyyy-MM-dd string per day while
     * secs is before now. For example, secs 2.5 days ago gives 3 entries, all filled; secs exactly
     * 2 days ago fills 2 and leaves the last null. A secs more than a day ahead makes the size
     * negative, and the allocation throws.
     */
    public String[] getDayList(long secs)
    {
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        long now=System.currentTimeMillis();
        int numDays=(int)((now-secs)/86400000L);
        System.out.println(numDays-1);
        String strs[]=new String[numDays+1];
        int i=0;
        while(secs<now)
        {
            strs[i]=format.format(new Date(secs));
            System.out.println(strs[i]);
            i++;
            secs+=86400000L;
        }
        return strs;
    }

    public void checkDataToUpload()
    {
    }

    /**
     * Runs checkDataToUpload on a Timer thread and logs the time; CheckUploadTask2 does exactly
     * the same.
     */
    private class CheckUploadTask extends TimerTask
    {

        @Override
        public void run() {
            checkDataToUpload();
            L.e("rd95","TimerTask run: time ="+ System.currentTimeMillis());
        }
    }
    private class CheckUploadTask2 extends TimerTask
    {

        @Override
        public void run() {
            checkDataToUpload();
            L.e("rd95","TimerTask run: time ="+ System.currentTimeMillis());
        }
    }
    //检查服务器数据
    public boolean checkServerData()
    {
        return false;
    }

}
