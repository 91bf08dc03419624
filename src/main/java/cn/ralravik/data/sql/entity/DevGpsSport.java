package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.Objects;

/**
 * One phone-recorded GPS workout, keyed by sportId alone (table DevGpsSport).
 */
public class DevGpsSport extends BaseData {
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String sportId;
    @SQlAnnotation
    private String userId;
    @SQlAnnotation
    private int sportType;
    @SQlAnnotation
    private long startTime;
    @SQlAnnotation
    private long endTime;
    @SQlAnnotation
    private int steps;
    @SQlAnnotation
    private int distance;
    @SQlAnnotation
    private int calories;
    @SQlAnnotation
    private int duration;
    @SQlAnnotation
    private int avgSpeed;
    @SQlAnnotation
    private int avgHeart;
    @SQlAnnotation
    private long uploadTime;

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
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

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DevGpsSport that = (DevGpsSport) o;
        return sportType == that.sportType && startTime == that.startTime && endTime == that.endTime
                && steps == that.steps && distance == that.distance && calories == that.calories
                && duration == that.duration && avgSpeed == that.avgSpeed && avgHeart == that.avgHeart
                && uploadTime == that.uploadTime
                && Objects.equals(sportId, that.sportId) && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sportId, userId, sportType, startTime, endTime, steps, distance, calories,
                duration, avgSpeed, avgHeart, uploadTime);
    }

    @Override
    public String toString() {
        return "DevGpsSport{" +
                "sportId='" + sportId + '\'' +
                ", userId='" + userId + '\'' +
                ", sportType=" + sportType +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", steps=" + steps +
                ", distance=" + distance +
                ", calories=" + calories +
                ", duration=" + duration +
                ", avgSpeed=" + avgSpeed +
                ", avgHeart=" + avgHeart +
                ", uploadTime=" + uploadTime +
                '}';
    }
}
