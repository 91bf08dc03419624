package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 锻炼记录: one workout recorded on the watch.
 */
public class K6_Mix_sport_Struct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x16;

    /**
     * Wire layout (31 bytes per item, little-endian; no caller shows it): sport_type u8,
     * startTime u32 and endTime u32 (epoch seconds, like the watch's other records; the getters
     * give milliseconds, which is what the app's callers divide by 1000), step u32, distance u32,
     * calories u32, avgHr u8, maxHr u8, avgSpeed f32, maxSpeed f32 (0 = not measured; the app
     * then derives the speed from distance and time).
     */
    int sport_type;
    int startTime;
    int endTime;
    int step;
    int distance;
    int calories;
    int avgHr;
    int maxHr;
    float avgSpeed;
    float maxSpeed;

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_Mix_sport_Struct(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        sport_type = buffer.get() & 0xff;
        startTime = buffer.getInt();
        endTime = buffer.getInt();
        step = buffer.getInt();
        distance = buffer.getInt();
        calories = buffer.getInt();
        avgHr = buffer.get() & 0xff;
        maxHr = buffer.get() & 0xff;
        avgSpeed = buffer.getFloat();
        maxSpeed = buffer.getFloat();
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) sport_type);
        buffer.putInt(startTime);
        buffer.putInt(endTime);
        buffer.putInt(step);
        buffer.putInt(distance);
        buffer.putInt(calories);
        buffer.put((byte) avgHr);
        buffer.put((byte) maxHr);
        buffer.putFloat(avgSpeed);
        buffer.putFloat(maxSpeed);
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
        return 31;
    }

    public int getSport_type() {
        return sport_type;
    }

    /**
     * Epoch milliseconds.
     */
    public long getStartTime() {
        return (startTime & 0xffffffffL) * 1000L;
    }

    /**
     * Epoch milliseconds.
     */
    public long getEndTime() {
        return (endTime & 0xffffffffL) * 1000L;
    }

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getAvgHr() {
        return avgHr;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    @Override
    public String toString() {
        return "K6_Mix_sport_Struct{" +
                "sport_type=" + sport_type +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", avgHr=" + avgHr +
                ", maxHr=" + maxHr +
                ", avgSpeed=" + avgSpeed +
                ", maxSpeed=" + maxSpeed +
                '}';
    }
}
