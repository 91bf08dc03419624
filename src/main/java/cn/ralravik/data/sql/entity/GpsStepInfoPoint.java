/*
 * Holds one sampled exercise point for a user: cadence, pace and stride, plus three spare int and
 * three spare float slots. It is a BaseData subclass in which the SQlAnnotation-tagged fields are
 * the persisted ones, while distance, step and speed live only in memory. userId, time and type
 * are the fields tagged KEY. getDefault gives a zeroed point stamped with the current user and
 * second, and the setters fill in the values. setDistance also copies the distance into
 * reserveInt_2, so a tagged field carries it.
 */
package cn.ralravik.data.sql.entity;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;

public class GpsStepInfoPoint extends BaseData {
    //步频/步幅
    public static final int TYPE_CADENCE_STRIDE = 1;
    //配速
    public static final int TYPE_PACE = 2;

    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private int userId;//用户ID
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private int time;//记录时间（单位 秒）
    @SQlAnnotation
    private float cadence;//步频
    @SQlAnnotation
    private float pace;//配速
    @SQlAnnotation
    private float stride;//步幅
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
    /**
     * type is tagged KEY together with userId and time, so the KEY set here is three fields.
     */
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private int type;

    public int getDistance() {
        return distance;
    }

    /**
     * Writes the same value to two fields: distance, which has no SQlAnnotation tag, and
     * reserveInt_2, which has one. A later direct call to setReserveInt_2 overwrites that copy
     * without touching distance.
     */
    public void setDistance(int distance) {
        this.distance = distance;
        this.reserveInt_2 = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Unlike the fields above, distance and step carry no SQlAnnotation tag; they are read and
     * written only through their own accessors and setDistance.
     */
    private int distance;//一轮运动距离
    private int step;    //一轮步数


    public GpsStepInfoPoint() {
    }

    /**
     * cadence and stride arrive as long and are widened to float on assignment. type, distance,
     * step, speed and the reserve fields keep their default zero.
     */
    public GpsStepInfoPoint(int userId, int time, long cadence, float pace, long stride) {
        this.userId = userId;
        this.time = time;
        this.cadence = cadence;
        this.pace = pace;
        this.stride = stride;
    }

    //一次运动的实时运动速度
    private float speed;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public float getCadence() {
        return cadence;
    }

    public void setCadence(float cadence) {
        this.cadence = cadence;
    }

    public float getPace() {
        return pace;
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public float getStride() {
        return stride;
    }

    public void setStride(float stride) {
        this.stride = stride;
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
     * Builds a zeroed point for the user id held by SharedPreferenceUtils, at the current second.
     * For example, a clock reading of 5_500 ms becomes time 5 after integer division, and the int
     * cast keeps only the low 32 bits of the seconds value.
     */
    public static GpsStepInfoPoint getDefault(){
        return new GpsStepInfoPoint(SharedPreferenceUtils.getInstance().getUserId(),(int) (System.currentTimeMillis()/1000),0,0,0);
    }

    @Override
    public String toString() {
        // Multiplies time by 1000L rather than 1000, so the product is computed as a long: time
        // 3_000_000 gives 3_000_000_000, which is past int's maximum of 2_147_483_647. type,
        // distance, step and speed are not included in the text.
        return "GpsStepInfoPoint{" +
                "userId='" + userId + '\'' +
                ", time=" + TimeUtil.long2String(time*1000L) +
                ", cadence=" + cadence +
                ", pace=" + pace +
                ", stride=" + stride +
                ", reserveInt_1=" + reserveInt_1 +
                ", reserveInt_2=" + reserveInt_2 +
                ", reserveInt_3=" + reserveInt_3 +
                ", reserveFloat_1=" + reserveFloat_1 +
                ", reserveFloat_2=" + reserveFloat_2 +
                ", reserveFloat_3=" + reserveFloat_3 +
                '}';
    }
}
