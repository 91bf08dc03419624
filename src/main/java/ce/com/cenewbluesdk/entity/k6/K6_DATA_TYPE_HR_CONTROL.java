package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 测量控制: starts or stops a measurement. controlType says which measurement, controlState 1
 * runs it and 0 stops it (the watch reports 0 when a measurement ends).
 */
public class K6_DATA_TYPE_HR_CONTROL extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x1C;

    /**
     * Two bytes: controlType, controlState (no caller shows the wire order).
     */
    public int controlType;
    public int controlState;

    public K6_DATA_TYPE_HR_CONTROL(int controlType, int controlState) {
        super();
        this.controlType = controlType;
        this.controlState = controlState;
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_HR_CONTROL(byte[] datas) {
        super();
        controlType = datas[0] & 0xff;
        controlState = datas[1] & 0xff;
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = (byte) controlType;
        datas[1] = (byte) controlState;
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
        return 2;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_HR_CONTROL{" +
                "controlType=" + controlType +
                ", controlState=" + controlState +
                '}';
    }
}
