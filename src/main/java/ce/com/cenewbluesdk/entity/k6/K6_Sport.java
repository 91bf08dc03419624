package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 运动数据: one step record of the watch (the app files them in half-hour buckets).
 */
public class K6_Sport extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x11;

    /**
     * Wire layout (20 bytes per item, little-endian; no caller shows it): starTime u32 (epoch
     * seconds), walkSteps u32, distance u32, calories u32 (calories; /1000 = kcal), duration u32.
     */
    int starTime;
    int walkSteps;
    int distance;
    int calories;
    int duration;

    public K6_Sport() {
        super();
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_Sport(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        starTime = buffer.getInt();
        walkSteps = buffer.getInt();
        distance = buffer.getInt();
        calories = buffer.getInt();
        duration = buffer.getInt();
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(starTime);
        buffer.putInt(walkSteps);
        buffer.putInt(distance);
        buffer.putInt(calories);
        buffer.putInt(duration);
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
        return 20;
    }

    public int getStarTime() {
        return starTime;
    }

    public void setStarTime(int starTime) {
        this.starTime = starTime;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "K6_Sport{" +
                "starTime=" + starTime +
                ", walkSteps=" + walkSteps +
                ", distance=" + distance +
                ", calories=" + calories +
                ", duration=" + duration +
                '}';
    }
}
