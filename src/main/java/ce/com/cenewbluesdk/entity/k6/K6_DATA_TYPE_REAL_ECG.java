package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 实时心电: one ECG sample's heart rate; time 0 marks the end of the test.
 */
public class K6_DATA_TYPE_REAL_ECG extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x1F;

    /**
     * Wire layout (5 bytes per item, little-endian; no caller shows it, so the plainest one):
     * time u32 (seconds), heart u8.
     */
    int time;
    int heart;

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_REAL_ECG(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        time = buffer.getInt();
        heart = buffer.get() & 0xff;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(time);
        buffer.put((byte) heart);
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

    public int getTime() {
        return time;
    }

    public int getHeart() {
        return heart;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_ECG{" +
                "time=" + time +
                ", heart=" + heart +
                '}';
    }
}
