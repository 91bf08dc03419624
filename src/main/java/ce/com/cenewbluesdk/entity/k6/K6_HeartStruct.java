package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 心率: one heart-rate sample.
 */
public class K6_HeartStruct extends BaseData implements Serializable {

    /**
     * The same record comes in three streams the app keeps apart: the daily history, the samples
     * of a sport, and the live sample shown on screen.
     */
    public static final int DATA_TYPE = 0x13;
    public static final int DATA_TYPE_SPORT = 0x14;
    public static final int DATA_TYPE_REAL = 0x15;

    /**
     * Wire layout (5 bytes per item, little-endian; no caller shows it): time u32 (epoch
     * seconds), heartNums u8 (beats per minute).
     */
    int time;
    int heartNums;

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_HeartStruct(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        time = buffer.getInt();
        heartNums = buffer.get() & 0xff;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(time);
        buffer.put((byte) heartNums);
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

    /**
     * Epoch milliseconds.
     */
    public long getTime() {
        return (time & 0xffffffffL) * 1000L;
    }

    public int getHeartNums() {
        return heartNums;
    }

    @Override
    public String toString() {
        return "K6_HeartStruct{" +
                "time=" + time +
                ", heartNums=" + heartNums +
                '}';
    }
}
