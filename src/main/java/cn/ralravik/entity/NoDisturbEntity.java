package cn.ralravik.entity;

import java.io.Serializable;

/**
 * Do-not-disturb period as shown and picked on screen: two-digit strings such as "07", stored
 * under "NO_DISTURB_YD" and parsed to bytes when sent to the watch.
 */
public class NoDisturbEntity implements Serializable {
    private String start_hour;
    private String start_min;
    private String end_hour;
    private String end_min;

    public NoDisturbEntity() {
    }

    public NoDisturbEntity(String start_hour, String start_min, String end_hour, String end_min) {
        this.start_hour = start_hour;
        this.start_min = start_min;
        this.end_hour = end_hour;
        this.end_min = end_min;
    }

    public String getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(String start_hour) {
        this.start_hour = start_hour;
    }

    public String getStart_min() {
        return start_min;
    }

    public void setStart_min(String start_min) {
        this.start_min = start_min;
    }

    public String getEnd_hour() {
        return end_hour;
    }

    public void setEnd_hour(String end_hour) {
        this.end_hour = end_hour;
    }

    public String getEnd_min() {
        return end_min;
    }

    public void setEnd_min(String end_min) {
        this.end_min = end_min;
    }

    @Override
    public String toString() {
        return "NoDisturbEntity{" +
                "start_hour='" + start_hour + '\'' +
                ", start_min='" + start_min + '\'' +
                ", end_hour='" + end_hour + '\'' +
                ", end_min='" + end_min + '\'' +
                '}';
    }
}
