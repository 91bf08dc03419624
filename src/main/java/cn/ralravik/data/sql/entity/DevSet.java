/*
 * Holds one alarm setting string per user, keyed by userId; it does not extend BaseData, so it has
 * no toMap and is not Serializable.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

public class DevSet {



	@SQlAnnotation(SQlAnnotation.Type.KEY) private String userId;
	@SQlAnnotation private String alarmInfo;//闹钟

	public String getAlarmInfo() {
		return alarmInfo;
	}

	public void setAlarmInfo(String alarmInfo) {
		this.alarmInfo = alarmInfo;
	}
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}



}
