package cn.ralravik.entity;

/**
 * One day of the history date list. month is 1-based and weekday is Date.getDay (0 = Sunday).
 */
public class HisData {
    private int year;
    private int month;
    private int day;
    private int weekday;
    private boolean selected;

    public HisData(int year, int month, int day, int weekday, boolean selected) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.weekday = weekday;
        this.selected = selected;
    }

    /**
     * The date as shown in the list, for example "2017-1-1".
     */
    public String getDate() {
        return year + "-" + month + "-" + day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeekday() {
        return weekday;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
