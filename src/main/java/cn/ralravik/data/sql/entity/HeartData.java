/*
 * Carries one heart rate measurement for a user: the reading, its start second and duration, a
 * device id, an upload time and a day value. It is a BaseData subclass in which the
 * SQlAnnotation-tagged fields are the persisted ones, and userId, startTime and type are tagged
 * KEY. toMap turns the record into a name-to-value map, and toString turns it into readable text.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.Hashtable;
import java.util.Map;

/**
 * 心率测量数据实体类
 */
public class HeartData extends BaseData {
    @SQlAnnotation
    private long heartDay;
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private long startTime;//秒 1970.01.01 00:00:00 后的秒数
    @SQlAnnotation
    private String devId;//设备物理地址
    @SQlAnnotation
    private int heartNumber;//测量数值
    @SQlAnnotation
    private long sustainTime;//持续时间
    @SQlAnnotation
    private long uploadTime;//上传时间
    /**
     * type is tagged KEY and appears in toString, but it is absent from toMap.
     */
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getHeartDay() {
        return heartDay;
    }

    public void setHeartDay(long heartDay) {
        this.heartDay = heartDay;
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

    public int getHeartNumber() {
        return heartNumber;
    }

    public void setHeartNumber(int heartNumber) {
        this.heartNumber = heartNumber;
    }

    public long getSustainTime() {
        return sustainTime;
    }

    public void setSustainTime(long sustainTime) {
        this.sustainTime = sustainTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public Map<String, Object> toMap() {
        // Fills a Hashtable, which throws NullPointerException on a null value, so a null userId
        // or devId makes this call fail. The primitive fields are boxed and never null. Because
        // type is not put in, two records that differ only in type give equal maps.
        Map<String,Object> map = new Hashtable<>();
        map.put("userId",getUserId());
        map.put("heartDay",getHeartDay());
        map.put("startTime",getStartTime());
        map.put("heartNumber",getHeartNumber());
        map.put("sustainTime",getSustainTime());
        map.put("uploadTime",getUploadTime());
        map.put("devId",getDevId());
        return map;
    }

    @Override
    public String toString() {
        return "HeartData{" +
                "heartDay=" + heartDay +
                ", userId='" + userId + '\'' +
                ", startTime=" + startTime +
                ", devId='" + devId + '\'' +
                ", heartNumber=" + heartNumber +
                ", sustainTime=" + sustainTime +
                ", uploadTime=" + uploadTime +
                ", type=" + type +
                '}';
    }
}
