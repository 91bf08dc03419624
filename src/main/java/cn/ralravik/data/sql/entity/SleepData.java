/*
 * Holds one day's sleep summary for a user: start and end, total, deep and light durations, a
 * detail string and an upload time. It is a BaseData subclass in which the SQlAnnotation-tagged
 * fields are the persisted ones, and sleepDay and userId are tagged KEY. revivetimes is untagged
 * and appears in neither toMap nor toString. toMap turns the record into a name-to-value map, and
 * toString turns it into text.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.Hashtable;
import java.util.Map;

/**
 * 睡眠实体类
 */
public class SleepData extends BaseData {
    /*
     * 睡眠状态说明
     */

    public static final int SLEEPDATA_SLEEP_NONE = 0;//无意义
    /**
     * The state codes run from 0 to 4, and nothing in this class reads them or checks any field
     * against them.
     */
    public static final int SLEEPDATA_SLEEP_START = 1;//进入睡眠
    public static final int SLEEPDATA_SLEEP_DEEP = 2;//深睡眠
    public static final int SLEEPDATA_SLEEP_LIGHT = 3;//浅睡眠
    public static final int SLEEPDATA_SLEEP_WAKEUP = 4;//清醒

    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private long sleepDay;//睡眠某天
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;//用户 Id
    @SQlAnnotation
    private String devId;//设备物理地址
    @SQlAnnotation
    private long startTime;//开始时间
    @SQlAnnotation
    private long endTime;//结束时间
    @SQlAnnotation
    private int sleepTime;//睡眠统计时间
    @SQlAnnotation
    private int deepTime;//睡眠深的时长
    @SQlAnnotation
    private int lightTime;//睡眠轻的时长
    //睡眠详细数据串
    @SQlAnnotation
    private String sleepDetail;

    //醒来次数
    private int revivetimes;

    public int getRevivetimes() {
        return revivetimes;
    }

    public void setRevivetimes(int revivetimes) {
        this.revivetimes = revivetimes;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public long getSleepDay() {
        return sleepDay;
    }

    public void setSleepDay(long sleepDay) {
        this.sleepDay = sleepDay;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public String getSleepDetail() {
        return sleepDetail;
    }

    public void setSleepDetail(String sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * uploadTime is tagged like the fields declared at the top, and both toMap and toString read
     * it.
     */
    @SQlAnnotation
    private long uploadTime;

    @Override
    public Map<String, Object> toMap() {
        // Uses a Hashtable, which throws NullPointerException on a null value, so a null userId,
        // sleepDetail or devId makes this call fail. The numeric fields are boxed and never null.
        // revivetimes is left out.
        Map<String,Object> map = new Hashtable<>();
        map.put("userId",getUserId());
        map.put("sleepDay",getSleepDay());
        map.put("startTime",getStartTime());
        map.put("endTime",getEndTime());
        map.put("sleepTime",getSleepTime());
        map.put("deepTime",getDeepTime());
        map.put("lightTime",getLightTime());
        map.put("sleepDetail",getSleepDetail());
        map.put("uploadTime",getUploadTime());
        map.put("devId",getDevId());
        return map;
    }

    @Override
    public String toString() {
        // devId and revivetimes are left out of this text, although devId does go into toMap.
        return "SleepData{" +
                "sleepDay=" + sleepDay +
                ", userId='" + userId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", sleepTime=" + sleepTime +
                ", deepTime=" + deepTime +
                ", lightTime=" + lightTime +
                ", sleepDetail='" + sleepDetail + '\'' +
                ", uploadTime=" + uploadTime +
                '}';
    }
}
