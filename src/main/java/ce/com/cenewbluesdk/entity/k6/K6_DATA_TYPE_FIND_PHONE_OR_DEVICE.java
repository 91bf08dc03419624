/*
 * Holds one on/off byte and turns it into a one-item device message with command 1 and data type
 * 0xB. The byte comes from an int, a received byte array or the setter, and toCEDevData builds its
 * data from getBytes.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 查找设备
 */
public class K6_DATA_TYPE_FIND_PHONE_OR_DEVICE extends BaseData implements Serializable {


    byte onoff;

    public K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(int onoff) {
        // Keeps only the low 8 bits, so 1 stays 1 and 257 becomes 1.
        this.onoff = (byte) (onoff & 0xff);
    }

    public K6_DATA_TYPE_FIND_PHONE_OR_DEVICE() {
        super();
    }

    public K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(byte[] datas) {
        super();
        // Reads only the first byte; extra bytes are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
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
        bleMsgData.setDataType(0xB);
        bleMsgData.setData(getBytes());
        bleMsgData.setItemL(getItemSize());
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    public static int getItemSize() {
        return 1;
    }

    public int getOnoff() {
        // Masking returns the byte as unsigned, so a stored -1 reads back as 255.
        return (onoff & 0xff);
    }

    public void setOnoff(byte onoff) {
        this.onoff = onoff;
    }
}
