/*
 * Record of one blood oxygen reading for a user at a time, held in SQlAnnotation-marked fields
 * with plain getters and setters. It has no toMap or toString of its own, so toMap returns the
 * null inherited from BaseData.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

public class BloodOxygen extends BaseData  {

	/**
	 * Only userId carries Type.KEY; time and the readings use the default annotation.
	 */
	@SQlAnnotation(SQlAnnotation.Type.KEY) private String userId;
	@SQlAnnotation private long time;


	@SQlAnnotation private int ovalue;//氧值

	/**
	 * Reserve values are stored and returned unchanged; until set they hold Java's defaults, 0 and
	 * 0.0f.
	 */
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
	 * Returns ovalue as stored, with no range check or sign correction, unlike the pressure
	 * getters in BloodPressure.
	 */
	public int getOvalue() {
		return ovalue;
	}

	public void setOvalue(int ovalue) {
		this.ovalue = ovalue;
	}
}
