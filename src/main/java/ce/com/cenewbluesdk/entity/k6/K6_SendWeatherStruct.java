package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 天气: today's weather kind and temperatures in degrees Celsius.
 */
public class K6_SendWeatherStruct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x06;

    /**
     * Wire layout (4 bytes; no caller builds this struct, so the plainest layout is used):
     * weatherType u8, then temperature, minTemperature and maxTemperature as signed bytes, so
     * -128..127 degrees.
     */
    int weatherType;
    int temperature;
    int minTemperature;
    int maxTemperature;

    public K6_SendWeatherStruct(int weatherType, int temperature, int minTemperature, int maxTemperature) {
        super();
        this.weatherType = weatherType;
        this.temperature = temperature;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = (byte) weatherType;
        datas[1] = (byte) temperature;
        datas[2] = (byte) minTemperature;
        datas[3] = (byte) maxTemperature;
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

    @Override
    public String toString() {
        return "K6_SendWeatherStruct{" +
                "weatherType=" + weatherType +
                ", temperature=" + temperature +
                ", minTemperature=" + minTemperature +
                ", maxTemperature=" + maxTemperature +
                '}';
    }
}
