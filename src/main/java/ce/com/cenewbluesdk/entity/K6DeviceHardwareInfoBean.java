package ce.com.cenewbluesdk.entity;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 设备硬件信息: the watch's platform and its screen and preview-image sizes in pixels.
 */
public class K6DeviceHardwareInfoBean extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x19;

    /**
     * Wire layout (9 bytes, little-endian; no caller shows the widths, so the plainest one is
     * used): platform u8, width u16, height u16, preview_width u16, preview_height u16.
     */
    private int platform;
    private int width;
    private int height;
    private int preview_width;
    private int preview_height;

    public K6DeviceHardwareInfoBean() {
        super();
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6DeviceHardwareInfoBean(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        platform = buffer.get() & 0xff;
        width = buffer.getShort() & 0xffff;
        height = buffer.getShort() & 0xffff;
        preview_width = buffer.getShort() & 0xffff;
        preview_height = buffer.getShort() & 0xffff;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) platform);
        buffer.putShort((short) width);
        buffer.putShort((short) height);
        buffer.putShort((short) preview_width);
        buffer.putShort((short) preview_height);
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
        return 9;
    }

    public int getPlatform() {
        return platform;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPreview_width() {
        return preview_width;
    }

    public int getPreview_height() {
        return preview_height;
    }

    @Override
    public String toString() {
        return "K6DeviceHardwareInfoBean{" +
                "platform=" + platform +
                ", width=" + width +
                ", height=" + height +
                ", preview_width=" + preview_width +
                ", preview_height=" + preview_height +
                '}';
    }
}
