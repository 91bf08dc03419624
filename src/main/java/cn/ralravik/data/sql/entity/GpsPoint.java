package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import com.talsaro.v2.gps.map.loc.PointData;

import java.util.Objects;

/**
 * One recorded GPS fix of a workout, keyed by userId and curTime. devId was added to the table by
 * the version 6 upgrade and is not part of the key.
 */
public class GpsPoint extends BaseData {
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private long curTime;//记录时间
    @SQlAnnotation
    private double latitude;
    @SQlAnnotation
    private double longitude;
    @SQlAnnotation
    private double speed;
    @SQlAnnotation
    private int heart;
    @SQlAnnotation
    private long uploadTime;//上传时间，0 表示未上传
    @SQlAnnotation
    private float altitude;
    @SQlAnnotation
    private float accuracy;
    @SQlAnnotation
    private String devId;//设备物理地址

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * The map form of this fix: one route (0), with curTime as the point's time in seconds.
     */
    public PointData getGpsPoint() {
        return new PointData(latitude, longitude, accuracy, speed, 0, (int) curTime, altitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GpsPoint that = (GpsPoint) o;
        return curTime == that.curTime
                && Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0
                && Double.compare(speed, that.speed) == 0
                && heart == that.heart
                && uploadTime == that.uploadTime
                && Float.compare(altitude, that.altitude) == 0
                && Float.compare(accuracy, that.accuracy) == 0
                && Objects.equals(userId, that.userId)
                && Objects.equals(devId, that.devId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, curTime, latitude, longitude, speed, heart, uploadTime, altitude, accuracy, devId);
    }

    @Override
    public String toString() {
        return "GpsPoint{" +
                "userId='" + userId + '\'' +
                ", curTime=" + curTime +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", heart=" + heart +
                ", uploadTime=" + uploadTime +
                ", altitude=" + altitude +
                ", accuracy=" + accuracy +
                ", devId='" + devId + '\'' +
                '}';
    }
}
