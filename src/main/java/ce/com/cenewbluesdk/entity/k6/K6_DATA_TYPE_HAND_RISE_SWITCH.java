/*
 * Stores a switch byte plus a start and an end hour and minute in a fixed five-byte order, and
 * sends them as one five-byte item with command 1 and data type 0x7f. The byte-array constructor
 * and getBytes use the same positions 0 to 4, so a received payload round-trips unchanged. The int
 * constructor and the setters cut each value to its low 8 bits, and the getters read it back
 * unsigned.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 抬腕模式开关 和 时间设置
 */
public class K6_DATA_TYPE_HAND_RISE_SWITCH extends BaseData implements Serializable {
    byte onoff;
    byte start_hour;
    byte start_min;
    byte end_hour;
    byte end_min;

    public K6_DATA_TYPE_HAND_RISE_SWITCH(int onoff, int start_hour,
                                         int start_min, int end_hour, int end_min) {
        super();
        this.onoff = (byte) (onoff & 0xff);
        this.start_hour = (byte) (start_hour & 0xff);
        this.start_min = (byte) (start_min & 0xff);
        this.end_hour = (byte) (end_hour & 0xff);
        this.end_min = (byte) (end_min & 0xff);
    }

    public K6_DATA_TYPE_HAND_RISE_SWITCH() {
        super();
    }

    /**
     * Needs at least five bytes; a shorter array throws ArrayIndexOutOfBoundsException partway
     * through, leaving the later fields unset.
     */
    public K6_DATA_TYPE_HAND_RISE_SWITCH(byte[] datas) {
        super();
        this.onoff = datas[0];
        this.start_hour = datas[1];
        this.start_min = datas[2];
        this.end_hour = datas[3];
        this.end_min = datas[4];
    }


    public byte[] getBytes() {
        // The length comes from getItemSize, so adding a field means updating that value and both
        // index lists together.
        byte[] datas = new byte[getItemSize()];
        datas[0] = onoff;
        datas[1] = start_hour;
        datas[2] = start_min;
        datas[3] = end_hour;
        datas[4] = end_min;
        return datas;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData bleMsgData = new CEDevData();
        bleMsgData.setCmd(1);
        bleMsgData.setDataType(0x7f);
        bleMsgData.setData(getBytes());
        // Item length 5 and item number 1 tell the receiver that the data holds exactly one
        // five-byte record.
        bleMsgData.setItemL(getItemSize());
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    public static int getItemSize() {
        return 5;
    }

    public int getOnoff() {
        return (onoff & 0xff);
    }

    public void setOnoff(int onoff) {
        this.onoff = (byte) (onoff & 0xff);
    }

    public int getStart_hour() {
        return (start_hour & 0xff);
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = (byte) (start_hour & 0xff);
    }

    public int getStart_min() {
        return (start_min & 0xff);
    }

    public void setStart_min(int start_min) {
        this.start_min = (byte) (start_min & 0xff);
    }

    public int getEnd_hour() {

        return (end_hour & 0xff);
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = (byte) (end_hour & 0xff);
    }

    public int getEnd_min() {

        return (end_min & 0xff);
    }

    public void setEnd_min(int end_min) {
        this.end_min = (byte) (end_min & 0xff);
    }

    @Override
    public String toString() {
        // Prints the raw signed bytes, so a value stored as 200 shows here as -56 while its getter
        // returns 200.
        return "K6_DATA_TYPE_HAND_RISE_SWITCH{" +
                "onoff=" + onoff +
                ", start_hour=" + start_hour +
                ", start_min=" + start_min +
                ", end_hour=" + end_hour +
                ", end_min=" + end_min +
                '}';
    }
}
