package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 喝水提醒: switch, active time span and the reminder interval.
 */
public class K6_DATA_TYPE_DRINK_ALARM extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x23;

    /**
     * The intervals offered, in minutes. The stored interval is an index into this array (the
     * drink-reminder screen picks by index); the values are not shown by any caller.
     */
    public static final String[] INTERVAL_ARR = new String[]{"30", "60", "90", "120", "150", "180"};

    /**
     * Six bytes in constructor order: onoff, start hour, start minute, end hour, end minute,
     * interval index (no caller shows the wire order).
     */
    byte onoff;
    byte start_hour;
    byte start_min;
    byte end_hour;
    byte end_min;
    byte interval;

    public K6_DATA_TYPE_DRINK_ALARM(int onoff, int start_hour, int start_min, int end_hour, int end_min, int interval) {
        super();
        this.onoff = (byte) (onoff & 0xff);
        this.start_hour = (byte) (start_hour & 0xff);
        this.start_min = (byte) (start_min & 0xff);
        this.end_hour = (byte) (end_hour & 0xff);
        this.end_min = (byte) (end_min & 0xff);
        this.interval = (byte) (interval & 0xff);
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_DRINK_ALARM(byte[] datas) {
        super();
        onoff = datas[0];
        start_hour = datas[1];
        start_min = datas[2];
        end_hour = datas[3];
        end_min = datas[4];
        interval = datas[5];
    }

    /**
     * The minutes shown for an interval index, e.g. 1 gives "60".
     */
    public static String getShowInterVal(int interval) {
        return INTERVAL_ARR[interval];
    }

    /**
     * The interval index of a shown value, or -1 when it is not one of INTERVAL_ARR.
     */
    public static int getIntervalByShowStr(String show) {
        for (int i = 0; i < INTERVAL_ARR.length; i++) {
            if (INTERVAL_ARR[i].equals(show)) {
                return i;
            }
        }
        return -1;
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = onoff;
        datas[1] = start_hour;
        datas[2] = start_min;
        datas[3] = end_hour;
        datas[4] = end_min;
        datas[5] = interval;
        return datas;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData bleMsgData = new CEDevData();
        bleMsgData.setCmd(1);
        bleMsgData.setDataType(DATA_TYPE);
        bleMsgData.setData(getBytes());
        bleMsgData.setItemL(getItemSize());
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    public static int getItemSize() {
        return 6;
    }

    public int getOnoff() {
        return onoff & 0xff;
    }

    public void setOnoff(int onoff) {
        this.onoff = (byte) (onoff & 0xff);
    }

    public int getStart_hour() {
        return start_hour & 0xff;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = (byte) (start_hour & 0xff);
    }

    public int getStart_min() {
        return start_min & 0xff;
    }

    public void setStart_min(int start_min) {
        this.start_min = (byte) (start_min & 0xff);
    }

    public int getEnd_hour() {
        return end_hour & 0xff;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = (byte) (end_hour & 0xff);
    }

    public int getEnd_min() {
        return end_min & 0xff;
    }

    public void setEnd_min(int end_min) {
        this.end_min = (byte) (end_min & 0xff);
    }

    public int getInterval() {
        return interval & 0xff;
    }

    public void setInterval(int interval) {
        this.interval = (byte) (interval & 0xff);
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_DRINK_ALARM{" +
                "onoff=" + getOnoff() +
                ", start_hour=" + getStart_hour() +
                ", start_min=" + getStart_min() +
                ", end_hour=" + getEnd_hour() +
                ", end_min=" + getEnd_min() +
                ", interval=" + getInterval() +
                '}';
    }
}
