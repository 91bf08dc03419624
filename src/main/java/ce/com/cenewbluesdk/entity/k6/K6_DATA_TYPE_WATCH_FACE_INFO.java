package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 表盘信息: the watch face in use (index of the built-in faces), the custom face's time settings
 * (cmd2), and the id of a face installed from the store (cmd3 id, 0 = none).
 */
public class K6_DATA_TYPE_WATCH_FACE_INFO extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x26;

    /**
     * Wire layout (10 bytes, little-endian; no caller shows it): index u8, the 5 bytes of
     * K6_DATA_TYPE_WATCH_FACE_INFO_CMD2, cmd3Id u32.
     */
    int index;
    K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 cmd2 = new K6_DATA_TYPE_WATCH_FACE_INFO_CMD2();
    int cmd3Id;

    public K6_DATA_TYPE_WATCH_FACE_INFO() {
        super();
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_WATCH_FACE_INFO(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        index = buffer.get() & 0xff;
        byte[] cmd2Bytes = new byte[K6_DATA_TYPE_WATCH_FACE_INFO_CMD2.getItemSize()];
        buffer.get(cmd2Bytes);
        cmd2 = new K6_DATA_TYPE_WATCH_FACE_INFO_CMD2(cmd2Bytes);
        cmd3Id = buffer.getInt();
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) index);
        buffer.put(cmd2.getBytes());
        buffer.putInt(cmd3Id);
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
        return 1 + K6_DATA_TYPE_WATCH_FACE_INFO_CMD2.getItemSize() + 4;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 getCmd2() {
        return cmd2;
    }

    public int getCmd3Id() {
        return cmd3Id;
    }

    /**
     * The store face's id as text (the decimal cmd3 id), the form the app matches against image
     * paths and asks the face server about. No caller shows another form.
     */
    public String getBinId() {
        return String.valueOf(cmd3Id);
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_WATCH_FACE_INFO{" +
                "index=" + index +
                ", cmd2=" + cmd2 +
                ", cmd3Id=" + cmd3Id +
                '}';
    }
}
