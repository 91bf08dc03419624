package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 表盘与消息推送设置: the push-setting value of MessagePushActivity, one bit per switch.
 */
public class K6_Send_Watch_Face_And_Notification_Set extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x08;

    /**
     * u32 little-endian on the wire (the value is an int bit set; no caller shows a width).
     */
    int settingValue;

    public K6_Send_Watch_Face_And_Notification_Set(int settingValue) {
        super();
        this.settingValue = settingValue;
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_Send_Watch_Face_And_Notification_Set(byte[] datas) {
        super();
        settingValue = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public byte[] getBytes() {
        return ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN).putInt(settingValue).array();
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
        return "K6_Send_Watch_Face_And_Notification_Set{settingValue=" + settingValue + '}';
    }
}
