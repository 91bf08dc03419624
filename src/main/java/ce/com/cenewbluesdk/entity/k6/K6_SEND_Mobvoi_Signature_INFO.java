package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 签名: the signature that goes with the public key.
 */
public class K6_SEND_Mobvoi_Signature_INFO extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x2B;

    /**
     * Wire layout (no caller shows it): byte length u16 little-endian, then the UTF-8 bytes of the
     * text.
     */
    String signature;

    public K6_SEND_Mobvoi_Signature_INFO(String signature) {
        super();
        this.signature = signature;
    }

    public byte[] getBytes() {
        byte[] textBytes = signature.getBytes(StandardCharsets.UTF_8);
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
        return "K6_SEND_Mobvoi_Signature_INFO{signature='" + signature + '\'' + '}';
    }
}
