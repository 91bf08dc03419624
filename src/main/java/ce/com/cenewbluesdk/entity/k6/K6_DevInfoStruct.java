package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 设备信息: the watch's customer (model) id and the ids of its hardware, code, picture and font
 * versions.
 */
public class K6_DevInfoStruct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x10;

    /**
     * Wire layout (6 bytes, little-endian; no caller shows it): customer_id u16, hardware_id u8,
     * code_id u8, picture_id u8, font_id u8.
     */
    int customer_id;
    int hardware_id;
    int code_id;
    int picture_id;
    int font_id;

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DevInfoStruct(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        customer_id = buffer.getShort() & 0xffff;
        hardware_id = buffer.get() & 0xff;
        code_id = buffer.get() & 0xff;
        picture_id = buffer.get() & 0xff;
        font_id = buffer.get() & 0xff;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) customer_id);
        buffer.put((byte) hardware_id);
        buffer.put((byte) code_id);
        buffer.put((byte) picture_id);
        buffer.put((byte) font_id);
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
        return 6;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public int getHardware_id() {
        return hardware_id;
    }

    public int getCode_id() {
        return code_id;
    }

    public int getPicture_id() {
        return picture_id;
    }

    public int getFont_id() {
        return font_id;
    }

    /**
     * The firmware version as the app writes it elsewhere: customer.hardware.code.picture.font,
     * e.g. "12.3.4.5.6".
     */
    public String getSoftwareVer() {
        return customer_id + "." + hardware_id + "." + code_id + "." + picture_id + "." + font_id;
    }

    @Override
    public String toString() {
        return "K6_DevInfoStruct{" +
                "customer_id=" + customer_id +
                ", hardware_id=" + hardware_id +
                ", code_id=" + code_id +
                ", picture_id=" + picture_id +
                ", font_id=" + font_id +
                '}';
    }
}
