package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 实时血压: one blood-pressure reading in mmHg.
 */
public class K6_DATA_TYPE_REAL_BP extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x1D;

    /**
     * Wire layout (7 bytes per item, little-endian; no caller shows it, so the plainest one):
     * time u32 (seconds), bp_sbp u8, bp_dbp u8,
     * end u8 (1 = the reading closes the batch and carries no value).
     */
    int time;
    int bp_sbp; // systolic
    int bp_dbp; // diastolic
    boolean end;

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_REAL_BP(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        time = buffer.getInt();
        bp_sbp = buffer.get() & 0xff;
        bp_dbp = buffer.get() & 0xff;
        end = buffer.get() != 0;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(time);
        buffer.put((byte) bp_sbp);
        buffer.put((byte) bp_dbp);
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
        return 7;
    }

    public int getTime() {
        return time;
    }

    public int getBp_sbp() {
        return bp_sbp;
    }

    public int getBp_dbp() {
        return bp_dbp;
    }

    public boolean isEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_BP{" +
                "time=" + time +
                ", bp_sbp=" + bp_sbp +
                ", bp_dbp=" + bp_dbp +
                ", end=" + end +
                '}';
    }
}
