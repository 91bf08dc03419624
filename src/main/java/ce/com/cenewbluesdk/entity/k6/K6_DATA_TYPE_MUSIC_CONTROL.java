package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 音乐控制: a music message to the watch. Types the app sends: 1 playing, 2 paused, 3 player gone
 * (each with the state as its one data byte), 7 song title (title bytes), 10 volume (one byte,
 * 0..100 percent).
 */
public class K6_DATA_TYPE_MUSIC_CONTROL extends BaseData implements Serializable {

    /**
     * VolumeChangeObserver skips its volume echo while the frame last queued has type 0x6b, which
     * fits this struct: a volume change the watch asked for is not sent back to it.
     */
    public static final int DATA_TYPE = 0x6B;

    /**
     * Wire layout: type u8, then the data bytes as given (length = frame length - 1).
     */
    byte type;
    byte[] data;

    public K6_DATA_TYPE_MUSIC_CONTROL(int type, byte[] data) {
        super();
        this.type = (byte) (type & 0xff);
        this.data = data;
    }

    public byte[] getBytes() {
        byte[] datas = new byte[1 + data.length];
        datas[0] = type;
        System.arraycopy(data, 0, datas, 1, data.length);
        return datas;
    }

    @Override
    public CEDevData toCEDevData() {
        byte[] datas = getBytes();
        CEDevData bleMsgData = new CEDevData();
        bleMsgData.setCmd(1);
        bleMsgData.setDataType(DATA_TYPE);
        bleMsgData.setData(datas);
        bleMsgData.setItemL(datas.length);
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_MUSIC_CONTROL{" +
                "type=" + (type & 0xff) +
                ", data=" + Arrays.toString(data) +
                '}';
    }
}
