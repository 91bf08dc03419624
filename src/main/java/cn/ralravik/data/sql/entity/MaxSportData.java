/*
 * Plain holder for three maximum sport values (speed, distance and total time), with getters,
 * setters and toString. Unlike the other entities, it does not extend BaseData, and its
 * package-private fields carry no SQlAnnotation tag.
 */
package cn.ralravik.data.sql.entity;

public class MaxSportData {
    float maxSpeed;
    int maxDistance;
    int maxTotalTime;

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getMaxTotalTime() {
        return maxTotalTime;
    }

    public void setMaxTotalTime(int maxTotalTime) {
        this.maxTotalTime = maxTotalTime;
    }

    @Override
    public String toString() {
        return "MaxSportData{" +
                "maxSpeed=" + maxSpeed +
                ", maxDistance=" + maxDistance +
                ", maxTotalTime=" + maxTotalTime +
                '}';
    }
}
