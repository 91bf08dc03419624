package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 实时压力: one stress reading.
 */
public class K6_DATA_TYPE_REAL_Pressure extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x20;

    /**
     * Wire layout (6 bytes per item, little-endian; no caller shows it, so the plainest one):
     * time u32 (seconds), value u8,
     * end u8 (1 = the reading closes the batch and carries no value).
     */
    int time;
    int value;
    boolean end;

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_REAL_Pressure(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        time = buffer.getInt();
        value = buffer.get() & 0xff;
        end = buffer.get() != 0;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(time);
        buffer.put((byte) value);
        buffer.put((byte) (end ? 1 : 0));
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
        return 6;
    }

    public int getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }

    public boolean isEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_Pressure{" +
                "time=" + time +
                ", value=" + value +
                ", end=" + end +
                '}';
    }
}
