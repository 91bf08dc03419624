package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 二维码链接: a link the watch shows as a QR code, with its expiry as the server gave it.
 */
public class K6_SEND_QR_LINK extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x29;

    /**
     * Wire layout (little-endian; no caller shows it): expire u32, URL byte length u16, URL UTF-8
     * bytes.
     */
    int expire;
    String url;

    public K6_SEND_QR_LINK(int expire, String url) {
        super();
        this.expire = expire;
        this.url = url;
    }

    public byte[] getBytes() {
        byte[] urlBytes = url.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(4 + 2 + urlBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(expire);
        buffer.putShort((short) urlBytes.length);
        buffer.put(urlBytes);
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

    @Override
    public String toString() {
        return "K6_SEND_QR_LINK{" +
                "expire=" + expire +
                ", url='" + url + '\'' +
                '}';
    }
}
