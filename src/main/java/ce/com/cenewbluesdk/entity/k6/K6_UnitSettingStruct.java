package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 单位设置: weight, length and temperature units, as the app stores them.
 */
public class K6_UnitSettingStruct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x0C;

    /**
     * Three bytes in constructor order: weight, length, temperature.
     */
    byte weight;
    byte length;
    byte temperature;

    public K6_UnitSettingStruct(int weight, int length, int temperature) {
        super();
        this.weight = (byte) (weight & 0xff);
        this.length = (byte) (length & 0xff);
        this.temperature = (byte) (temperature & 0xff);
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_UnitSettingStruct(byte[] datas) {
        super();
        weight = datas[0];
        length = datas[1];
        temperature = datas[2];
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = weight;
        datas[1] = length;
        datas[2] = temperature;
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
        return 3;
    }

    @Override
    public String toString() {
        return "K6_UnitSettingStruct{" +
                "weight=" + (weight & 0xff) +
                ", length=" + (length & 0xff) +
                ", temperature=" + (temperature & 0xff) +
                '}';
    }
}
