/*
 * Serializable record of one week of a plan: an index, a distance, a list of arrangement strings
 * and a list of day numbers.
 */
package cn.ralravik.entity;

import java.io.Serializable;
import java.util.List;

public class WeekDetail implements Serializable {
    private int mIndex;
    private int mWeekDistance;
    /**
     * Both lists are kept and returned by reference with no copy, so changes made by a caller show
     * in this object.
     */
    private List<String> mArrangements;
    private List<Integer> mDates;//如：每周的时间为每周的1,3,5

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getWeekDistance() {
        return mWeekDistance;
    }

    public void setWeekDistance(int weekDistance) {
        mWeekDistance = weekDistance;
    }

    public List<String> getArrangements() {
        return mArrangements;
    }

    public void setArrangements(List<String> arrangements) {
        mArrangements = arrangements;
    }

    public List<Integer> getDates() {
        return mDates;
    }

    public void setDates(List<Integer> dates) {
        mDates = dates;
    }
}
