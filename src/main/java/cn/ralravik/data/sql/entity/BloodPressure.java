/*
 * Record of one blood pressure reading, diastolic and systolic, for a user at a time. Its pressure
 * getters turn a negative stored value back toward the 0 to 255 range by adding 256, and they
 * write the result back into the field, so calling a getter changes state. toString reads the
 * fields directly and can print the raw negative value if no getter ran first. There is no toMap
 * override, so toMap yields BaseData's null.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

public class BloodPressure extends BaseData  {

	@SQlAnnotation(SQlAnnotation.Type.KEY) private String userId;
	@SQlAnnotation private long time;


	@SQlAnnotation private int diastolicPressure;//舒张压  DBP
	@SQlAnnotation private int systolicPressure;//收缩压  SBP

	@SQlAnnotation private int reserveInt_1;
	@SQlAnnotation private int reserveInt_2;
	@SQlAnnotation private int reserveInt_3;
	@SQlAnnotation private float reserveFloat_1;
	@SQlAnnotation private float reserveFloat_2;
	@SQlAnnotation private float reserveFloat_3;


	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * A value stored as -126 comes back as 130 (256 - 126) and stays 130 afterwards; a value below
	 * -256 stays negative, for example -300 gives -44.
	 */
	public int getDiastolicPressure() {
		if(diastolicPressure<0){
			diastolicPressure = 256 + diastolicPressure;
		}
		return diastolicPressure;
	}

	public void setDiastolicPressure(int diastolicPressure) {
		this.diastolicPressure = diastolicPressure;
	}

	/**
	 * Same correction as getDiastolicPressure: -56 becomes 200 and the field is overwritten with
	 * 200.
	 */
	public int getSystolicPressure() {
		if(systolicPressure<0){
			systolicPressure = 256 + systolicPressure;
		}
		return systolicPressure;
	}

	public void setSystolicPressure(int systolicPressure) {
		this.systolicPressure = systolicPressure;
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

	@Override
	public String toString() {
		// Uses the fields, not the getters, so pressures appear uncorrected until a getter has
		// run.
		return "BloodPressure{" +
				"userId='" + userId + '\'' +
				", time=" + time +
				", diastolicPressure=" + diastolicPressure +
				", systolicPressure=" + systolicPressure +
				", reserveInt_1=" + reserveInt_1 +
				", reserveInt_2=" + reserveInt_2 +
				", reserveInt_3=" + reserveInt_3 +
				", reserveFloat_1=" + reserveFloat_1 +
				", reserveFloat_2=" + reserveFloat_2 +
				", reserveFloat_3=" + reserveFloat_3 +
				'}';
	}
}
