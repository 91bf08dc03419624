package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 久坐提醒: switch, lunch-break pause, repeat days and the active time span.
 */
public class K6_SittingRemind extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x09;

    /**
     * Seven bytes in constructor order: switch_flag, noon_onoff, repeat, start hour, start minute,
     * end hour, end minute (no caller shows the wire order; the constructor's is used). repeat:
     * bits 0..6 are the weekdays, 0x7f means no repeat and 0xff every day.
     */
    byte switch_flag;
    byte noon_onoff;
    byte repeat;
    byte start_time_hour;
    byte start_time_min;
    byte end_time_hour;
    byte end_time_min;

    public K6_SittingRemind(int switch_flag, int noon_onoff, int repeat, int start_time_hour,
                            int start_time_min, int end_time_hour, int end_time_min) {
        super();
        this.switch_flag = (byte) (switch_flag & 0xff);
        this.noon_onoff = (byte) (noon_onoff & 0xff);
        this.repeat = (byte) (repeat & 0xff);
        this.start_time_hour = (byte) (start_time_hour & 0xff);
        this.start_time_min = (byte) (start_time_min & 0xff);
        this.end_time_hour = (byte) (end_time_hour & 0xff);
        this.end_time_min = (byte) (end_time_min & 0xff);
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_SittingRemind(byte[] datas) {
        super();
        switch_flag = datas[0];
        noon_onoff = datas[1];
        repeat = datas[2];
        start_time_hour = datas[3];
        start_time_min = datas[4];
        end_time_hour = datas[5];
        end_time_min = datas[6];
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = switch_flag;
        datas[1] = noon_onoff;
        datas[2] = repeat;
        datas[3] = start_time_hour;
        datas[4] = start_time_min;
        datas[5] = end_time_hour;
        datas[6] = end_time_min;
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
        return 7;
    }

    public int getSwitch_flag() {
        return switch_flag & 0xff;
    }

    public void setSwitch_flag(int switch_flag) {
        this.switch_flag = (byte) (switch_flag & 0xff);
    }

    public int getNoon_onoff() {
        return noon_onoff & 0xff;
    }

    public void setNoon_onoff(int noon_onoff) {
        this.noon_onoff = (byte) (noon_onoff & 0xff);
    }

    /**
     * The raw byte, as the repeat dialog and its label work on it.
     */
    public byte getRepeat() {
        return repeat;
    }

    public void setRepeat(byte repeat) {
        this.repeat = repeat;
    }

    public int getStart_time_hour() {
        return start_time_hour & 0xff;
    }

    public void setStart_time_hour(int start_time_hour) {
        this.start_time_hour = (byte) (start_time_hour & 0xff);
    }

    public int getStart_time_min() {
        return start_time_min & 0xff;
    }

    public void setStart_time_min(int start_time_min) {
        this.start_time_min = (byte) (start_time_min & 0xff);
    }

    public int getEnd_time_hour() {
        return end_time_hour & 0xff;
    }

    public void setEnd_time_hour(int end_time_hour) {
        this.end_time_hour = (byte) (end_time_hour & 0xff);
    }

    public int getEnd_time_min() {
        return end_time_min & 0xff;
    }

    public void setEnd_time_min(int end_time_min) {
        this.end_time_min = (byte) (end_time_min & 0xff);
    }

    @Override
    public String toString() {
        return "K6_SittingRemind{" +
                "switch_flag=" + getSwitch_flag() +
                ", noon_onoff=" + getNoon_onoff() +
                ", repeat=" + (repeat & 0xff) +
                ", start_time_hour=" + getStart_time_hour() +
                ", start_time_min=" + getStart_time_min() +
                ", end_time_hour=" + getEnd_time_hour() +
                ", end_time_min=" + getEnd_time_min() +
                '}';
    }
}
