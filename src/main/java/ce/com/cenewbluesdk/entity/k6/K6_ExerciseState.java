package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 锻炼状态: a sport already running on the watch, so the app can join it: its start time, the
 * time run so far and its state.
 */
public class K6_ExerciseState extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x17;

    /**
     * Wire layout (9 bytes, little-endian; no caller shows it): startTime u32 (epoch seconds),
     * totalTime u32 (seconds), value u8 (the sport state).
     */
    int startTime;
    int totalTime;
    int value;

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_ExerciseState(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        startTime = buffer.getInt();
        totalTime = buffer.getInt();
        value = buffer.get() & 0xff;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(startTime);
        buffer.putInt(totalTime);
        buffer.put((byte) value);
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
        return 9;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "K6_ExerciseState{" +
                "startTime=" + startTime +
                ", totalTime=" + totalTime +
                ", value=" + value +
                '}';
    }
}
