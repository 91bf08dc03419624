package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 睡眠状态: one sleep state change. Types: 1 fell asleep, 2 deep, 3 light, 4 awake (ends the
 * session).
 */
public class K6_Sleep extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x12;

    /**
     * Wire layout (5 bytes per item, little-endian; no caller shows it): sleepTime u32 (epoch
     * seconds), sleepType u8.
     */
    int sleepTime;
    int sleepType;

    public K6_Sleep(int sleepType, int sleepTime) {
        super();
        this.sleepType = sleepType;
        this.sleepTime = sleepTime;
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_Sleep(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        sleepTime = buffer.getInt();
        sleepType = buffer.get() & 0xff;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(sleepTime);
        buffer.put((byte) sleepType);
        return buffer.array();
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
        return 5;
    }

    public int getSleepType() {
        return sleepType;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    @Override
    public String toString() {
        return "K6_Sleep{" +
                "sleepTime=" + sleepTime +
                ", sleepType=" + sleepType +
                '}';
    }
}
