/*
 * Serves as the common base for the measurement data managers. It fixes what each subclass must
 * supply for reading, saving, downloading and uploading records. It also gives helpers that round
 * an epoch-millisecond time down to a ten-minute or half-hour slot, or format it as a day string.
 * The constructor calls initManager, so each subclass sets up its resources as soon as it is
 * built, before its own constructor body runs.
 */
package cn.ralravik.data.manager;

import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.util.HTTPConstant;
import cn.ralravik.util.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 数据管理的基类 处理和数据相关的操作
 * 获取数据 上传数据 存储数据
 */
public abstract class BaseDataManager {
    /**下载数据 标记**/
    public static final String downloadFlag = "downloadData";
    /**上传数据 标记**/
    public static final String uploadFlag = "uploadData";
    public static final String baseUrl = HTTPConstant.RECORDURL;

    /**
     * initManager runs here, before subclass field initializers. A subclass field with an
     * initializer would be reset after initManager assigned it, so subclasses assign their fields
     * only inside initManager.
     */
    public BaseDataManager (){
        initManager();
    }

    /**
     * 此方法用于曲线图 1小时的数据精确到10分钟
     * @param currentDate 输入时间
     * @return 返回处理后的时间
     */
    public static long getMonmentTime(long currentDate){

        // Keeps the date and hour in the default time zone, then appends the rounded minute. For
        // 14:37 the string ends in 14:30:00:00, which the second pattern reads as 14:30:00,
        // because DateFormat.parse(String) ignores text left over after the pattern.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH");
        Date date = new Date(currentDate);
        int minute=date.getMinutes();//分钟

        StringBuilder sb=new StringBuilder(sdf.format(currentDate));
        sb.append(":");
        if(minute>=0&&minute<10){//0-10
            sb.append("00");
        }else if(minute>=10&&minute<20){
            sb.append("10");
        }else if(minute>=20&&minute<30){
            sb.append("20");
        }else if(minute>=30&&minute<40){
            sb.append("30");
        }else if(minute>=40&&minute<50){
            sb.append("40");
        }else if(minute>=50&&minute<60){
            sb.append("50");
        }
        sb.append(":00:00");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
        //分钟被取整之后的时间
        try {
            return formatter.parse(sb.toString()).getTime();
        } catch (ParseException e) {
            // A string that cannot be parsed yields 0 instead of an exception, so callers must
            // treat 0 as no result.
            return 0;
        }
    }

    /**
     * 此方法用于半小时的数据精确到30分钟
     * @param currentDate 输入时间
     * @return 返回处理后的时间
     */
    public long  getHalfHourTime(long currentDate){

        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH");
        Date date = new Date(currentDate);
        int minute=date.getMinutes();//分钟

        StringBuilder sb=new StringBuilder(sdf.format(currentDate));
        sb.append(":");
        // Minutes 0 to 29 fall to the top of the hour and 30 to 59 to the half hour, so 09:45
        // becomes 09:30:00.
        if(minute>=30){
            sb.append("30");
        }else {
            sb.append("00");
        }
        sb.append(":00:00");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
        //分钟被取整之后的时间
        long newTime = 0;
        try {
            newTime = formatter.parse(sb.toString()).getTime();
            L.e("rd95","getHalfHourTime:"+"newTime = "+newTime);
        } catch (ParseException e) {
            newTime = 0;
        }
        return newTime;
    }

    /**
     * Formats the time as year-month-day in the default time zone, dropping the hour and
     * everything below it.
     */
    protected String longTime2Day(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    /**
     * 获取数据接口 可以从本地获取 也可以从网络获取
     */
    public abstract BaseData getData(Class t, String... args) ;

    /**
     * 保存数据接口 需要判断是否是已经存在的数据
     */
    public abstract boolean saveData(BaseData data) ;

    /**
     * 保存数据接口 需要判断是否是已经存在的数据
     */
    public abstract boolean saveData(List<? extends BaseData> data) ;

    /**
     * 获取 所有的数据列表
     * @param args 参数为 用户id，设备唯一标识 数据的开始时间 和 结束时间 可以从本地获取也可以从网络获取
     */
    public abstract List<? extends BaseData> getDataList(String ... args) ;
    public abstract List<? extends BaseData> getDataList(String userId, String deviceId, long... time) ;
    /**
     * 初始化 有些数据在初始化时需要创建一些对象
     */
    public abstract void initManager();
    /**
     * 下载数据
     * 下载表明我们要把服务器的数据 同步到本地
     */
    public abstract void downLoadData(String ... args);
    /**
     * 上传数据
     * 上传表明我们要把本地的数据 同步到服务器
     */
    public abstract void uploadData(String ... args);
}
