/*
 * Uses the same one-byte switch layout as the message and find-device records, but tags it with
 * data type 0x88. It adds an int setter that masks the value the same way the constructor does,
 * and a toString for logging. The no-argument constructor leaves the byte at 0.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 未接来电开关
 */
public class K6_DATA_TYPE_MISSED_CALL_ALARM  extends BaseData implements Serializable {
    byte onoff;

    public K6_DATA_TYPE_MISSED_CALL_ALARM(int onoff) {
        super();
        this.onoff = (byte) (onoff & 0xff);
    }

    public K6_DATA_TYPE_MISSED_CALL_ALARM() {
        super();
    }

    public K6_DATA_TYPE_MISSED_CALL_ALARM(byte[] datas) {
        super();
        // Only the first byte is used; a null or empty array throws.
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
        bleMsgData.setDataType(0x88);
        bleMsgData.setData(getBytes());
        bleMsgData.setItemL(getItemSize());
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    public static int getItemSize() {
        return 1;
    }

    public int getOnoff() {
        // Returns a value from 0 to 255, so a stored -128 reads as 128.
        return (onoff & 0xff);
    }

    public void setOnoff(int onoff) {
        this.onoff = (byte) (onoff & 0xff);
    }


    @Override
    public String toString() {
        // Shows the signed byte, so 255 set through setOnoff prints as -1.
        return "K6_DATA_TYPE_MISSED_CALL_ALARM{" +
                "onoff=" + onoff +
                '}';
    }
}
