/*
 * Record of one workout session for a user: sport type, start and end times, total duration,
 * calories, count, distance, speeds, heart rates, upload time and reserve values. Instances are
 * filled through setters, as there is no argument constructor. getTotalTime derives a duration
 * from the two timestamps when none was stored, and both toString and toMap go through it, so they
 * report the derived value. toMap puts every instance field into a HashMap, which accepts a null
 * userId or devId, unlike the Hashtable used by DevSport and DevDaySport.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.HashMap;
import java.util.Map;

public class DevMixSport extends BaseData {



	public static final int SPORT_FROM_DEV = 0;
	public static final int SPORT_FROM_MOBILE = 1;
	/**
	 * devId is annotated but not tagged Type.KEY; the key fields are sportType, startTime and
	 * userId.
	 */
	@SQlAnnotation
	private String devId;
	@SQlAnnotation(SQlAnnotation.Type.KEY)
	private int sportType; // 运动类型 跑步/游泳
	@SQlAnnotation(SQlAnnotation.Type.KEY)
	private long startTime; //开始时间

	@SQlAnnotation
	private long endTime; //结束时间

	@SQlAnnotation(SQlAnnotation.Type.KEY)
	private String userId;

	@SQlAnnotation
	private int totalTime; //总时长秒
	@SQlAnnotation
	private int calorie; //卡路里(千卡)
	@SQlAnnotation
	private int count; //次数(下/趟)
	@SQlAnnotation
	private int distance; // 距离(米)
	/**
	 * speed, maxSpeed and maxHeart are floats while avgHeart is an int, so toMap boxes them as
	 * Float and Integer values respectively.
	 */
	@SQlAnnotation
	private float speed; //速度
	@SQlAnnotation
	private int avgHeart; //平均心跳

	@SQlAnnotation
	private float maxSpeed; //最大速度
	@SQlAnnotation
	private float maxHeart; //最大心跳

	@SQlAnnotation
	private long uploadTime;

	/**
	 * Reserve fields start at 0 and 0.0f and are passed through toMap under their own names, but
	 * toString leaves them out.
	 */
	@SQlAnnotation private int reserveInt_1;
	@SQlAnnotation private int reserveInt_2;
	@SQlAnnotation private int reserveInt_3;
	@SQlAnnotation private float reserveFloat_1;
	@SQlAnnotation private float reserveFloat_2;
	@SQlAnnotation private float reserveFloat_3;








	public String getDevId() {
		return devId;
	}

	public void setDevId(String devId) {
		this.devId = devId;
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
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	// Falls back to the span between start and end when no total was stored
	public int getTotalTime() {
		// With startTime 1000 and endTime 1600 an unset total returns 600, in whatever unit the
		// timestamps use; the long difference is cast to int, an endTime before startTime gives a
		// negative result, and a total set to 0 on purpose is replaced the same way.
		if(totalTime==0){
			return (int) (getEndTime()-getStartTime());
		}
		return totalTime;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}


	public int getCalorie() {
		return calorie;
	}

	public void setCalorie(int calorie) {
		this.calorie = calorie;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public int getAvgHeart() {
		return avgHeart;
	}

	public void setAvgHeart(int avgHeart) {
		this.avgHeart = avgHeart;
	}

	public float getMaxSpeed() {
		return maxSpeed;
	}

	public void setMaxSpeed(float maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public float getMaxHeart() {
		return maxHeart;
	}

	public void setMaxHeart(float maxHeart) {
		this.maxHeart = maxHeart;
	}

	public long getUploadTime() {
		return uploadTime;
	}

	public void setUploadTime(long uploadTime) {
		this.uploadTime = uploadTime;
	}

	public int getReserveInt_1() {
		return reserveInt_1;
	}

	public void setReserveInt_1(int reserveInt_1) {
		this.reserveInt_1 = reserveInt_1;
	}

	public int getReserveInt_2() {
		return reserveInt_2;
	}

	public void setReserveInt_2(int reserveInt_2) {
		this.reserveInt_2 = reserveInt_2;
	}

	public int getReserveInt_3() {
		return reserveInt_3;
	}

	public void setReserveInt_3(int reserveInt_3) {
		this.reserveInt_3 = reserveInt_3;
	}

	public float getReserveFloat_1() {
		return reserveFloat_1;
	}

	public void setReserveFloat_1(float reserveFloat_1) {
		this.reserveFloat_1 = reserveFloat_1;
	}

	public float getReserveFloat_2() {
		return reserveFloat_2;
	}

	public void setReserveFloat_2(float reserveFloat_2) {
		this.reserveFloat_2 = reserveFloat_2;
	}

	public float getReserveFloat_3() {
		return reserveFloat_3;
	}

	public void setReserveFloat_3(float reserveFloat_3) {
		this.reserveFloat_3 = reserveFloat_3;
	}

	/**
	 * Leaves out devId, endTime and the reserve fields, and prints getTotalTime's value, so a
	 * derived duration shows when none was stored.
	 */
	@Override
	public String toString() {
		return "DevSport:{" +
				"sportType:" + getSportType() +
				",avgBmp:" + getAvgHeart() +
				",calories:" + getCalorie() +
				",count:" + getCount() +
				",distance:" + getDistance() +
				",toatalTime:" + getTotalTime() +
				",speed:" + getSpeed() +
				",startTime:"+getStartTime()+
				",maxSpeed:" + getMaxSpeed() +
				",maxHeart:" + getMaxHeart() +
				",userId:" + getUserId() +
				",uploadTime:" + getUploadTime() +
				",}";
	}

	/**
	 * Keys match the field names exactly, so code reading the map depends on these strings;
	 * totalTime is taken from getTotalTime, not the raw field.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> stringObjectMap = new HashMap<String, Object>();
		stringObjectMap.put("userId", getUserId());
		stringObjectMap.put("sportType", getSportType());
		stringObjectMap.put("startTime", getStartTime());
		stringObjectMap.put("endTime", getEndTime());
		stringObjectMap.put("totalTime", getTotalTime());
		stringObjectMap.put("avgHeart", getAvgHeart());
		stringObjectMap.put("calorie", getCalorie());
		stringObjectMap.put("speed", getSpeed());
		stringObjectMap.put("count", getCount());
		stringObjectMap.put("distance", getDistance());
		stringObjectMap.put("maxHeart", getMaxHeart());
		stringObjectMap.put("maxSpeed", getMaxSpeed());
		stringObjectMap.put("uploadTime", getUploadTime());
		stringObjectMap.put("devId", getDevId());
		stringObjectMap.put("reserveInt_1", getReserveInt_1());
		stringObjectMap.put("reserveInt_2", getReserveInt_2());
		stringObjectMap.put("reserveInt_3", getReserveInt_3());
		stringObjectMap.put("reserveFloat_1", getReserveFloat_1());
		stringObjectMap.put("reserveFloat_2", getReserveFloat_2());
		stringObjectMap.put("reserveFloat_3", getReserveFloat_3());
		return stringObjectMap;
	}
}
