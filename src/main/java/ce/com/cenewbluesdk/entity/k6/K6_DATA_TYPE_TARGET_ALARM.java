package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 达标提醒开关
 */
public class K6_DATA_TYPE_TARGET_ALARM extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x22;

    byte onoff;

    public K6_DATA_TYPE_TARGET_ALARM(int onoff) {
        super();
        this.onoff = (byte) (onoff & 0xff);
    }

    /**
     * Reads only datas[0].
     */
    public K6_DATA_TYPE_TARGET_ALARM(byte[] datas) {
        super();
        this.onoff = datas[0];
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = onoff;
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
        return 1;
    }

    public int getOnoff() {
        return (onoff & 0xff);
    }

    public void setOnoff(int onoff) {
        this.onoff = (byte) (onoff & 0xff);
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_TARGET_ALARM{onoff=" + getOnoff() + '}';
    }
}
