package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 表盘时间显示设置: where the time sits on a custom watch face, what shows above and below it, and
 * its colour in BGR565.
 */
public class K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x27;

    /**
     * Wire layout (5 bytes, little-endian; no caller shows it): time_pos u8, time_up u8,
     * time_down u8, color u16 (BGR565, as the app converts it).
     */
    int time_pos;
    int time_up;
    int time_down;
    int color;

    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2() {
        super();
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        time_pos = buffer.get() & 0xff;
        time_up = buffer.get() & 0xff;
        time_down = buffer.get() & 0xff;
        color = buffer.getShort() & 0xffff;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) time_pos);
        buffer.put((byte) time_up);
        buffer.put((byte) time_down);
        buffer.putShort((short) color);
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

    public int getTime_pos() {
        return time_pos;
    }

    public int getTime_up() {
        return time_up;
    }

    public int getTime_down() {
        return time_down;
    }

    public int getColor() {
        return color;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_WATCH_FACE_INFO_CMD2{" +
                "time_pos=" + time_pos +
                ", time_up=" + time_up +
                ", time_down=" + time_down +
                ", color=" + color +
                '}';
    }
}
