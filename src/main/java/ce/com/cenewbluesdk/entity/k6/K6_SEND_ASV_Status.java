package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * ASV状态: the watch reports its verification state with its IMEI and IMSI (success 0 asks the
 * app to verify them); the app answers with success 1 (verified) or 0.
 */
public class K6_SEND_ASV_Status extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x28;

    /**
     * Wire layout (little-endian; no caller shows it): success u8, IMEI byte length u16, IMEI
     * bytes, IMSI byte length u16, IMSI bytes (ASCII digits). The app's answer carries empty
     * IMEI and IMSI.
     */
    int success;
    String imei = "";
    String imsi = "";

    public K6_SEND_ASV_Status(int success) {
        super();
        this.success = success;
    }

    public K6_SEND_ASV_Status(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        success = buffer.get() & 0xff;
        byte[] imeiBytes = new byte[buffer.getShort() & 0xffff];
        buffer.get(imeiBytes);
        imei = new String(imeiBytes, StandardCharsets.UTF_8);
        byte[] imsiBytes = new byte[buffer.getShort() & 0xffff];
        buffer.get(imsiBytes);
        imsi = new String(imsiBytes, StandardCharsets.UTF_8);
    }

    public byte[] getBytes() {
        byte[] imeiBytes = imei.getBytes(StandardCharsets.UTF_8);
        byte[] imsiBytes = imsi.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(1 + 2 + imeiBytes.length + 2 + imsiBytes.length)
                .order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) success);
        buffer.putShort((short) imeiBytes.length);
        buffer.put(imeiBytes);
        buffer.putShort((short) imsiBytes.length);
        buffer.put(imsiBytes);
        return buffer.array();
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

    public int getSuccess() {
        return success;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    @Override
    public String toString() {
        return "K6_SEND_ASV_Status{" +
                "success=" + success +
                ", imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                '}';
    }
}
