package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 公钥: the public key the app got for the watch's voice assistant account.
 */
public class K6_SEND_Mobvoi_Public_Key_INFO extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x2A;

    /**
     * Wire layout (no caller shows it): byte length u16 little-endian, then the UTF-8 bytes of the
     * text.
     */
    String publicKey;

    public K6_SEND_Mobvoi_Public_Key_INFO(String publicKey) {
        super();
        this.publicKey = publicKey;
    }

    public byte[] getBytes() {
        byte[] textBytes = publicKey.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(2 + textBytes.length).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) textBytes.length).put(textBytes).array();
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
        return "K6_SEND_Mobvoi_Public_Key_INFO{publicKey='" + publicKey + '\'' + '}';
    }
}
