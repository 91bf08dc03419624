/*
 * Holds one raw sleep-sensing sample from a device for a user: step, walk, slope, no-motion and
 * x-axis counts, plus charger, vibrate and status flags. It is a BaseData subclass in which the
 * SQlAnnotation-tagged fields are the persisted ones, and userId and startSecs are tagged KEY. The
 * full constructor fills every field except devId, which is set separately. toSleepRaw converts a
 * record into the imported SleepRawData type, parsing the string timestamp on the way.
 */
package cn.ralravik.data.sql.entity;

import ce.com.cenewbluesdk.entity.k6.SleepRawData;

import cn.ralravik.data.sql.create_sql.SQlAnnotation;
import cn.ralravik.util.TimeUtil;

public class SleepSourceData extends BaseData {
    @SQlAnnotation
    private String devId;    //设备标识

    /**
     * Leaves every field at its default of null strings and zero counts. Calling toSleepRaw on
     * such an object fails, because startSecs is null and Long.parseLong throws
     * NumberFormatException on null.
     */
    public SleepSourceData(){

    }
    /**
     * Each argument goes to the field of the same name, in declaration order. devId is not a
     * parameter and stays null until setDevId is called.
     */
    public SleepSourceData(String userId, String startSecs, int stepsTotalNum, int walkTimes, int walkOnceMaxSteps, int slopeTotalNum, int slopeOnceMaxNum, int noMotionTotalNum, int xAxisSameTotalNum, int xAxisSameOnceMaxNum, int xAxisSameAvgData, int chargerFlag, int vibrateFlag, int devStatus, int reserveChars) {
        this.userId = userId;
        this.startSecs = startSecs;
        this.stepsTotalNum = stepsTotalNum;
        this.walkTimes = walkTimes;
        this.walkOnceMaxSteps = walkOnceMaxSteps;
        this.slopeTotalNum = slopeTotalNum;
        this.slopeOnceMaxNum = slopeOnceMaxNum;
        this.noMotionTotalNum = noMotionTotalNum;
        this.xAxisSameTotalNum = xAxisSameTotalNum;
        this.xAxisSameOnceMaxNum = xAxisSameOnceMaxNum;
        this.xAxisSameAvgData = xAxisSameAvgData;
        this.chargerFlag = chargerFlag;
        this.vibrateFlag = vibrateFlag;
        this.devStatus = devStatus;
        this.reserveChars = reserveChars;
    }

    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String userId;    //用户ID
    /**
     * startSecs is a String, but toSleepRaw parses it as a decimal long. For example, "3600"
     * becomes 3600L, while "3600.0" or a value with spaces throws NumberFormatException.
     */
    @SQlAnnotation(SQlAnnotation.Type.KEY)
    private String startSecs;    //时间戳
    @SQlAnnotation
    private int stepsTotalNum;    //总步数
    @SQlAnnotation
    private int walkTimes;    //连续走路次数
    @SQlAnnotation
    private int walkOnceMaxSteps;    //单次连续走最大步数
    @SQlAnnotation
    private int slopeTotalNum;    //坡度值总次数
    @SQlAnnotation
    private int slopeOnceMaxNum;    //连续最多坡度值次数
    @SQlAnnotation
    private int noMotionTotalNum;    //无动作累计时间
    @SQlAnnotation
    private int xAxisSameTotalNum;    //x轴相同值总次数
    @SQlAnnotation
    private int xAxisSameOnceMaxNum;    //单次x轴相同最大次数
    @SQlAnnotation
    private int xAxisSameAvgData;    //x轴同向值平均长度
    /**
     * chargerFlag and vibrateFlag are stored and tagged, but toSleepRaw does not pass them on.
     */
    @SQlAnnotation
    private int chargerFlag;    //充电标志
    @SQlAnnotation
    private int vibrateFlag;    //震动标志
    @SQlAnnotation
    private int devStatus;    //设备状态
    @SQlAnnotation
    private int reserveChars;    //预留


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

    public String getStartSecs() {
        return startSecs;
    }

    public void setStartSecs(String startSecs) {
        this.startSecs = startSecs;
    }

    public int getStepsTotalNum() {
        return stepsTotalNum;
    }

    public void setStepsTotalNum(int stepsTotalNum) {
        this.stepsTotalNum = stepsTotalNum;
    }

    public int getWalkTimes() {
        return walkTimes;
    }

    public void setWalkTimes(int walkTimes) {
        this.walkTimes = walkTimes;
    }

    public int getWalkOnceMaxSteps() {
        return walkOnceMaxSteps;
    }

    public void setWalkOnceMaxSteps(int walkOnceMaxSteps) {
        this.walkOnceMaxSteps = walkOnceMaxSteps;
    }

    public int getSlopeTotalNum() {
        return slopeTotalNum;
    }

    public void setSlopeTotalNum(int slopeTotalNum) {
        this.slopeTotalNum = slopeTotalNum;
    }

    public int getSlopeOnceMaxNum() {
        return slopeOnceMaxNum;
    }

    public void setSlopeOnceMaxNum(int slopeOnceMaxNum) {
        this.slopeOnceMaxNum = slopeOnceMaxNum;
    }

    public int getNoMotionTotalNum() {
        return noMotionTotalNum;
    }

    public void setNoMotionTotalNum(int noMotionTotalNum) {
        this.noMotionTotalNum = noMotionTotalNum;
    }

    public int getxAxisSameTotalNum() {
        return xAxisSameTotalNum;
    }

    public void setxAxisSameTotalNum(int xAxisSameTotalNum) {
        this.xAxisSameTotalNum = xAxisSameTotalNum;
    }

    public int getxAxisSameOnceMaxNum() {
        return xAxisSameOnceMaxNum;
    }

    public void setxAxisSameOnceMaxNum(int xAxisSameOnceMaxNum) {
        this.xAxisSameOnceMaxNum = xAxisSameOnceMaxNum;
    }

    public int getxAxisSameAvgData() {
        return xAxisSameAvgData;
    }

    public void setxAxisSameAvgData(int xAxisSameAvgData) {
        this.xAxisSameAvgData = xAxisSameAvgData;
    }

    public int getChargerFlag() {
        return chargerFlag;
    }

    public void setChargerFlag(int chargerFlag) {
        this.chargerFlag = chargerFlag;
    }

    public int getVibrateFlag() {
        return vibrateFlag;
    }

    public void setVibrateFlag(int vibrateFlag) {
        this.vibrateFlag = vibrateFlag;
    }

    public int getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(int devStatus) {
        this.devStatus = devStatus;
    }

    public int getReserveChars() {
        return reserveChars;
    }

    public void setReserveChars(int reserveChars) {
        this.reserveChars = reserveChars;
    }

    /**
     * Parses startSecs twice with Long.parseLong: once for the numeric argument, and once to feed
     * TimeUtil.long2String with the yyyy-MM-dd HH:mm:ss pattern. A null or non-numeric startSecs
     * throws NumberFormatException before any object is built. devId, chargerFlag and vibrateFlag
     * are dropped, and devStatus and reserveChars follow the x-axis counts directly. The argument
     * order is positional, so a change to the SleepRawData constructor order needs a matching
     * change to this call.
     */
    public SleepRawData toSleepRaw(){
        return new SleepRawData(
                getUserId(),
                Long.parseLong(getStartSecs()),
                TimeUtil.long2String(Long.parseLong(getStartSecs()),"yyyy-MM-dd HH:mm:ss"),
                getStepsTotalNum(),
                getWalkTimes(),
                getWalkOnceMaxSteps(),
                getSlopeTotalNum(),
                getSlopeOnceMaxNum(),
                getNoMotionTotalNum(),
                getxAxisSameTotalNum(),
                getxAxisSameOnceMaxNum(),
                getxAxisSameAvgData(),
                getDevStatus(),
                getReserveChars()
        );
    }
}
