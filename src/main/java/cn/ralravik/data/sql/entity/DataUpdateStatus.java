package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

import java.util.Objects;

/**
 * Last day (or time) fetched from the server for one kind of record and one user; one row per
 * type and userId pair. The managers use type 1 for day sport, 2 for sleep, and the request type
 * for GPS data.
 */
public class DataUpdateStatus extends BaseData {
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private int type;
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;
    @SQlAnnotation
    private String updateDay;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUpdateDay() {
        return updateDay;
    }

    public void setUpdateDay(String updateDay) {
        this.updateDay = updateDay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataUpdateStatus that = (DataUpdateStatus) o;
        return type == that.type && Objects.equals(userId, that.userId)
                && Objects.equals(updateDay, that.updateDay);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, userId, updateDay);
    }

    @Override
    public String toString() {
        return "DataUpdateStatus{" +
                "type=" + type +
                ", userId='" + userId + '\'' +
                ", updateDay='" + updateDay + '\'' +
                '}';
    }
}
