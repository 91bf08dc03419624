/*
 * Wraps one on/off byte and turns it into a one-item device message with command 1 and data type
 * 0x7B. It uses the same layout as the other one-byte switches, and getBytes supplies the data for
 * toCEDevData.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 消息提醒开关
 */
public class K6_DATA_TYPE_MESSAGE_ALARM extends BaseData implements Serializable {
    byte onoff;

    public K6_DATA_TYPE_MESSAGE_ALARM(int onoff) {
        // Truncates to the low 8 bits, so 256 becomes 0.
        this.onoff = (byte) (onoff & 0xff);
    }

    public K6_DATA_TYPE_MESSAGE_ALARM() {
        super();
    }

    public K6_DATA_TYPE_MESSAGE_ALARM(byte[] datas) {
        super();
        // Only datas[0] is read; extra bytes are ignored, and an empty array throws.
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
        bleMsgData.setDataType(0x7B);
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

    /**
     * Takes a byte, unlike the int constructor, so a caller with an int value must cast it first.
     */
    public void setOnoff(byte onoff) {
        this.onoff = onoff;
    }
}
