/*
 * Serializable record of one sport session whose time, type, duration and distance are all kept as
 * strings, set together by the only constructor and changeable through setters.
 */
package cn.ralravik.entity;

import java.io.Serializable;

public class TodaySportInfo implements Serializable {


    String sporTime; // 运动时间
    String sporName; // 运动类型
    String sportDuration;// 时长
    String sportDistance;//距离

    /**
     * All four arguments are Strings, so passing duration and distance in swapped order compiles
     * and goes unnoticed.
     */
    public TodaySportInfo(String sporTime, String sporName, String sportDuration, String sportDistance) {
        this.sporTime = sporTime;
        this.sporName = sporName;
        this.sportDuration = sportDuration;
        this.sportDistance = sportDistance;
    }

    @Override
    public String toString() {
        return "TodaySportInfo{" +
                "sporTime='" + sporTime + '\'' +
                ", sporName='" + sporName + '\'' +
                ", sportDuration='" + sportDuration + '\'' +
                ", sportDistance='" + sportDistance + '\'' +
                '}';
    }

    public String getSporTime() {
        return sporTime;
    }

    public void setSporTime(String sporTime) {
        this.sporTime = sporTime;
    }

    public String getSporName() {
        return sporName;
    }

    public void setSporName(String sporName) {
        this.sporName = sporName;
    }

    public String getSportDuration() {
        return sportDuration;
    }

    public void setSportDuration(String sportDuration) {
        this.sportDuration = sportDuration;
    }

    public String getSportDistance() {
        return sportDistance;
    }

    public void setSportDistance(String sportDistance) {
        this.sportDistance = sportDistance;
    }
}
