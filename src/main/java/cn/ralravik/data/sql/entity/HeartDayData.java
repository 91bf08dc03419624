package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.Objects;

/**
 * One day's heart-rate summary for a user and device. avgHeart holds the running sum of the
 * readings and count their number, so the day's average is avgHeart / count.
 */
public class HeartDayData extends BaseData {
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private long startTime;//当天开始时间
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private int type;
    @SQlAnnotation
    private int avgHeart;
    @SQlAnnotation
    private int maxHeart;
    @SQlAnnotation
    private int minHeart;
    @SQlAnnotation
    private int count;//测量次数
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String devId;//设备物理地址

    public HeartDayData() {
    }

    public HeartDayData(long startTime, String userId, int type, int avgHeart, int maxHeart, int minHeart, int count, String devId) {
        this.startTime = startTime;
        this.userId = userId;
        this.type = type;
        this.avgHeart = avgHeart;
        this.maxHeart = maxHeart;
        this.minHeart = minHeart;
        this.count = count;
        this.devId = devId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeartDayData that = (HeartDayData) o;
        return startTime == that.startTime && type == that.type && avgHeart == that.avgHeart
                && maxHeart == that.maxHeart && minHeart == that.minHeart && count == that.count
                && Objects.equals(userId, that.userId) && Objects.equals(devId, that.devId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, startTime, type, avgHeart, maxHeart, minHeart, count, devId);
    }

    @Override
    public String toString() {
        return "HeartDayData{" +
                "userId='" + userId + '\'' +
                ", startTime=" + startTime +
                ", type=" + type +
                ", avgHeart=" + avgHeart +
                ", maxHeart=" + maxHeart +
                ", minHeart=" + minHeart +
                ", count=" + count +
                ", devId='" + devId + '\'' +
                '}';
    }
}
