/*
 * Record of one activity segment from a device, keyed by start time in seconds and user: steps,
 * distance, calories, duration, device time and upload time. The full constructor fills all nine
 * fields at once; the empty one leaves the strings null and the numbers zero. toMap copies every
 * field except devTime into a Hashtable, and toString prints a shorter subset.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.Hashtable;
import java.util.Map;

public class DevSport extends BaseData{

    /**
     * startSecs and userId are tagged Type.KEY; devId, unlike in DevDaySport, is not.
     */
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private long startSecs;
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;


    @SQlAnnotation
    private int walkSteps;
    @SQlAnnotation
    private int distance;
    @SQlAnnotation
    private int calories;
    @SQlAnnotation
    private int duration;
    /**
     * devTime is a separate long from startSecs and uploadTime; only the constructor, getter and
     * setter touch it here.
     */
    @SQlAnnotation
    private long devTime;
    @SQlAnnotation
    private long uploadTime;

    @SQlAnnotation
    private String devId;

    public DevSport() {
    }

    /**
     * The three long parameters come in the order startSecs, devTime, uploadTime, with four ints
     * between the first two; swapping same-typed arguments compiles silently.
     */
    public DevSport(long startSecs,String userId,int walkSteps,int distance,int calories,int duration,long devTime,long uploadTime,String devId){
        this.startSecs = startSecs;
        this.userId = userId;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.devTime = devTime;
        this.uploadTime = uploadTime;
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getStartSecs() {
        return startSecs;
    }

    public void setStartSecs(long startSecs) {
        this.startSecs = startSecs;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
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

    public long getDevTime() {
        return devTime;
    }

    public void setDevTime(long devTime) {
        this.devTime = devTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Omits userId, devId, duration and devTime.
     */
    @Override
    public String toString() {
        return "DevSport:{" +
                "startSecs:" + getStartSecs() +
                ",walkSteps:" + getWalkSteps() +
                ",calories:" + getCalories() +
                ",distance:" + getDistance() +
                ",uploadTime:" + getUploadTime() +
                "}";
    }

	/**
	 * Hashtable throws NullPointerException on a null value, so a null userId or devId, as after
	 * the empty constructor, makes this call throw; devTime is not put into the map.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> stringObjectMap = new Hashtable<String, Object>();
		stringObjectMap.put("startSecs", getStartSecs());
		stringObjectMap.put("walkSteps", getWalkSteps());
		stringObjectMap.put("calories", getCalories());
		stringObjectMap.put("distance", getDistance());
		stringObjectMap.put("userId", getUserId());
		stringObjectMap.put("duration", getDuration());
		stringObjectMap.put("uploadTime", getUploadTime());
		stringObjectMap.put("devId", getDevId());
		return stringObjectMap;
	}
}
