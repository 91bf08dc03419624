/*
 * Development helpers that copy the app database file to external storage, report whether Wi-Fi or
 * mobile data is connected, list dates from a start time to now, find the start of today, and
 * import sleep records from a comma-separated text file. The methods are independent of each
 * other. The static ones reach context, preferences and the data manager through app-wide
 * singletons, so App must be initialised before they run.
 */
package cn.ralravik.debug;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import cn.ralravik.App;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.SleepSourceData;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description 开发测试用的工具类
 */

public class DebugUtil {


    public static void saveDataBase2SDcard() {
        // mkdir creates only this last directory level under the external storage root.
        File dirFile = new File(Environment.getExternalStorageDirectory() + "/k6_android");
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        copyFile("/data/data/cn.starwrist.sport/databases/startWist_sport.db",
                Environment.getExternalStorageDirectory() + "/k6_android/startWist_sport.db");
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then returns true. Any IOException,
     * including a missing source file, returns false.
     */
    private static boolean copyFile(String srFile, String dtFile){
        try{
            File f1 = new File(srFile);
            File f2 = new File(dtFile);
            InputStream in = new FileInputStream(f1);

            OutputStream out = new FileOutputStream(f2);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0){
                out.write(buf, 0, len);
            }
            in.close();
            out.close();

        }
        catch(IOException e)
        {
            return false;
        }
        return true;
    }

    /**
     * 查看是否有网络
     * @return
     */
    public static boolean getNetWorkState(){
        //得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager)App.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi and mobile states are read separately, and either one being connected makes the
        // result true.
        boolean webiFiConn = connectivityManager.getNetworkInfo
                (ConnectivityManager.TYPE_WIFI).isConnected();
        L.e("rd95", "getNetWorkState: is wifi connected= "+webiFiConn);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // getNetworkInfo returns null for a network type the device lacks, hence the null check on
        // mobile only.
        boolean MobileConn = mobileInfo != null && mobileInfo.isConnected();
        L.e("rd95", "getNetWorkState: is net connected= "+MobileConn);
        if(webiFiConn || MobileConn){
            return true;
        }
        return false;
    }

    /**
     * 统计天数,返回从某一天，到现在的天数日期（含today)
     */
    public String[] getDayList(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        long today = System.currentTimeMillis(); //当前天
        long nodePoint = time; //有效数据点
        long oneDayTimeStamp = 24*60*60*1000;//一天的毫秒数

        // 不足一天的部分也算一天
        int dayNum = (int) ((today - nodePoint + oneDayTimeStamp - 1) / oneDayTimeStamp);
        String[] dayList = new String[dayNum ];

        int count = 0;
        // Steps in whole 24-hour jumps from time itself, not from midnight, so each entry is the
        // local date of that instant; for 36 hours ago the loop writes at 0h and 24h, then stops
        // at 48h.
        while (nodePoint < today){
            Date date = new Date(nodePoint);
            dayList[count] = simpleDateFormat.format(date);
            count++;
            nodePoint = nodePoint + oneDayTimeStamp;
        }
        return dayList;
    }

    /**
     * 获取当天零时的毫秒值
     * @return
     */
    public static long getDayStart(){
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // HOUR_OF_DAY, MINUTE and SECOND are set in the default time zone, so the result is local
        // midnight of the current day.
        calendar.set(Calendar.HOUR_OF_DAY,0);//将小时至0
        calendar.set(Calendar.MINUTE,0);//将分钟至0
        calendar.set(Calendar.SECOND,0);//将秒至0
        return calendar.getTime().getTime();
    }

    public static void parseSleepTxt(){
        // Reads sleep.txt from the sleep folder under k6_android on external storage.
        File sleepFile = new File(Environment.getExternalStorageDirectory()+"/k6_android/sleep/","sleep.txt");
        try {
            BufferedReader reader = new BufferedReader(new FileReader(sleepFile));
            String info = null;
            while ((info = reader.readLine()) != null){
                // Each line is split on commas; field 0 is a start time in seconds, and fields 2
                // to 12 are integer counters mapped in order onto the record.
                String[] infoSplit = info.split(",");
                // A bad number or a short line throws here, is printed, and only that line is
                // skipped, so later lines still load.
                try {
                    if (infoSplit.length > 7){
                        SleepSourceData sleepSourceData = new SleepSourceData();
                        // User id and device address come from preferences, not from the file, so
                        // every imported record belongs to the current user and device.
                        sleepSourceData.setUserId(SharedPreferenceUtils.getInstance().getUserId() + "");
                        // 时间戳减去8小时时差
                        sleepSourceData.setStartSecs(Long.parseLong(infoSplit[0].trim())- (8*3600) + "");
                        sleepSourceData.setStepsTotalNum(Integer.parseInt(infoSplit[2].trim()));
                        sleepSourceData.setWalkTimes(Integer.parseInt(infoSplit[3].trim()));
                        sleepSourceData.setWalkOnceMaxSteps(Integer.parseInt(infoSplit[4].trim()));
                        sleepSourceData.setSlopeTotalNum(Integer.parseInt(infoSplit[5].trim()));
                        sleepSourceData.setSlopeOnceMaxNum(Integer.parseInt(infoSplit[6].trim()));
                        sleepSourceData.setNoMotionTotalNum(Integer.parseInt(infoSplit[7].trim()));
                        sleepSourceData.setxAxisSameTotalNum(Integer.parseInt(infoSplit[8].trim()));
                        sleepSourceData.setxAxisSameOnceMaxNum(Integer.parseInt(infoSplit[9].trim()));
                        sleepSourceData.setxAxisSameAvgData(Integer.parseInt(infoSplit[10].trim()));
                        sleepSourceData.setDevStatus(Integer.parseInt(infoSplit[11].trim()));
                        sleepSourceData.setReserveChars(Integer.parseInt(infoSplit[12].trim()));
                        // A start value of 28800 becomes 0.
                        sleepSourceData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
                        L.e("rd95", "sleep data="+sleepSourceData.toSleepRaw().toString());
                        // Each parsed line is saved immediately through the sleep data manager
                        // rather than collected first.
                        DataManagerFactory.getInstance().getSleepDataManager().saveData(sleepSourceData);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            reader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



}
