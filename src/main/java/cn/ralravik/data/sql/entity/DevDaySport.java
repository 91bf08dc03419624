/*
 * Per-day step summary for one user and device: steps, distance, calories, duration and upload
 * time. The full constructor sets every field in one call; the empty one leaves the strings null
 * and the numbers zero. toMap copies all eight fields into a Hashtable under their field names,
 * while toString shows only five of them.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.Hashtable;
import java.util.Map;

public class DevDaySport extends BaseData{

	/**
	 * sportDay, userId and devId are the three fields tagged Type.KEY.
	 */
	@SQlAnnotation(SQlAnnotation.Type.KEY)
	private String sportDay;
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
	@SQlAnnotation
	private long uploadTime;


	@SQlAnnotation(SQlAnnotation.Type.KEY)
	private String devId;

	public DevDaySport() {
	}

	/**
	 * Arguments follow field order; walkSteps, distance, calories and duration are four adjacent
	 * ints, so swapping two of them compiles without error.
	 */
	public DevDaySport(String sportDay,String userId,int walkSteps,int distance,int calories,int duration,long uploadTime,String devId){
		this.sportDay = sportDay;
		this.userId = userId;
		this.walkSteps = walkSteps;
		this.distance = distance;
		this.calories = calories;
		this.duration = duration;
		this.uploadTime = uploadTime;
		this.devId = devId;
	}

	public String getSportDay() {
		return sportDay;
	}

	public void setSportDay(String sportDay) {
		this.sportDay = sportDay;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	/**
	 * Omits userId, duration and devId; use toMap for the full set.
	 */
	@Override
	public String toString() {
		return "DevDaySport:{" +
				"sportDay:" + getSportDay() +
				",walkSteps:" + getWalkSteps() +
				",calories:" + getCalories() +
				",distance:" + getDistance() +
				",uploadTime:" + getUploadTime() +
				"}";
	}

	/**
	 * Hashtable rejects null values with a NullPointerException, so any of sportDay, userId or
	 * devId left null, as after the empty constructor, makes this call throw.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> stringObjectMap = new Hashtable<String, Object>();
		stringObjectMap.put("sportDay", getSportDay());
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
