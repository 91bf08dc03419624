package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 勿扰时段: one do-not-disturb time span. Whether the mode is on travels beside the list, not in
 * it.
 */
public class K6_NoDisturb extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x0A;

    /**
     * Four bytes in constructor order: start hour, start minute, end hour, end minute.
     */
    byte start_time_hour;
    byte start_time_min;
    byte end_time_hour;
    byte end_time_min;

    public K6_NoDisturb(byte start_time_hour, byte start_time_min, byte end_time_hour, byte end_time_min) {
        super();
        this.start_time_hour = start_time_hour;
        this.start_time_min = start_time_min;
        this.end_time_hour = end_time_hour;
        this.end_time_min = end_time_min;
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_NoDisturb(byte[] datas) {
        super();
        start_time_hour = datas[0];
        start_time_min = datas[1];
        end_time_hour = datas[2];
        end_time_min = datas[3];
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = start_time_hour;
        datas[1] = start_time_min;
        datas[2] = end_time_hour;
        datas[3] = end_time_min;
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
        return 4;
    }

    public int getStart_time_hour() {
        return start_time_hour & 0xff;
    }

    public int getStart_time_min() {
        return start_time_min & 0xff;
    }

    public int getEnd_time_hour() {
        return end_time_hour & 0xff;
    }

    public int getEnd_time_min() {
        return end_time_min & 0xff;
    }

    @Override
    public String toString() {
        return "K6_NoDisturb{" +
                "start_time_hour=" + getStart_time_hour() +
                ", start_time_min=" + getStart_time_min() +
                ", end_time_hour=" + getEnd_time_hour() +
                ", end_time_min=" + getEnd_time_min() +
                '}';
    }
}
