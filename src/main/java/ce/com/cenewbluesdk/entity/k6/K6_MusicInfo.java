package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 音乐信息: the title of the song playing on the phone.
 */
public class K6_MusicInfo extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x0E;

    /**
     * Wire layout (no caller builds this struct, so the plainest one): title byte length u16
     * little-endian, then the title's UTF-8 bytes.
     */
    String musicName;

    public K6_MusicInfo(String musicName) {
        super();
        this.musicName = musicName;
    }

    public byte[] getBytes() {
        byte[] nameBytes = musicName.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(2 + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) nameBytes.length).put(nameBytes).array();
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
        return "K6_MusicInfo{musicName='" + musicName + '\'' + '}';
    }
}
