/*
 * Stores a user's pressure reading with its record time, plus three spare int and three spare
 * float slots. It is a BaseData subclass in which the SQlAnnotation-tagged fields are the
 * persisted ones. Only userId is tagged KEY, and the class overrides neither toMap nor toString.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;

public class Pressure extends BaseData {
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;//用户ID
    /**
     * time is tagged without KEY, so userId alone forms the KEY set here, unlike GpsStepInfoPoint
     * where time is part of it. Its unit is not fixed anywhere in this class.
     */
    @SQlAnnotation
    private long time;//记录时间
    @SQlAnnotation
    private int pressure;//压力值
    /**
     * The reserve slots have no behavior tied to them. They are private tagged fields that change
     * only through their setters.
     */
    @SQlAnnotation
    private int reserveInt_1;// int备用字段1
    @SQlAnnotation
    private int reserveInt_2;// int备用字段2
    @SQlAnnotation
    private int reserveInt_3;// int备用字段3
    @SQlAnnotation
    private float reserveFloat_1;// float 备用字段1
    @SQlAnnotation
    private float reserveFloat_2;// float备用字段2
    @SQlAnnotation
    private float reserveFloat_3;// float备用字段3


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

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }
}
