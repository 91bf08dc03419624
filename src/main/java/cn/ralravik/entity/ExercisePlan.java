/*
 * Serializable description of a training plan: name, level, week count, run count, total distance,
 * coin count and a list of WeekDetail entries, all filled through setters after the default
 * constructor.
 */
package cn.ralravik.entity;

import java.io.Serializable;
import java.util.List;

public class ExercisePlan implements Serializable {
    private String mPlanName;
    private String mLevel;
    private int mWeekNum;
    private int mRunTimes;
    private int mTotalDistance;
    private int mCoinsNum;
    /**
     * Stored by reference: setWeekDetails keeps the caller's list and getWeekDetails returns it,
     * so edits on either side change the plan; WeekDetail is itself Serializable, so a
     * serializable list lets the whole plan be serialized.
     */
    private List<WeekDetail> mWeekDetails;

    public String getPlanName() {
        return mPlanName;
    }

    public void setPlanName(String planName) {
        mPlanName = planName;
    }

    public String getLevel() {
        return mLevel;
    }

    public void setLevel(String level) {
        mLevel = level;
    }

    public int getWeekNum() {
        return mWeekNum;
    }

    public void setWeekNum(int weekNum) {
        mWeekNum = weekNum;
    }

    public int getRunTimes() {
        return mRunTimes;
    }

    public void setRunTimes(int runTimes) {
        mRunTimes = runTimes;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        mTotalDistance = totalDistance;
    }

    public int getCoinsNum() {
        return mCoinsNum;
    }

    public void setCoinsNum(int coinsNum) {
        mCoinsNum = coinsNum;
    }

    public List<WeekDetail> getWeekDetails() {
        return mWeekDetails;
    }

    public void setWeekDetails(List<WeekDetail> weekDetails) {
        mWeekDetails = weekDetails;
    }
}
