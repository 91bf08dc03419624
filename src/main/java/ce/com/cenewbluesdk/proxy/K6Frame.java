package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.entity.CEDevData;

import java.util.Arrays;

/**
 * The frame the phone and the watch exchange over a K6Link, in both directions:
 * <pre>
 *   [cmd u8][dataType u8][length u16 little-endian][data: length bytes]
 * </pre>
 * cmd and dataType are those of the CEDevData (a struct's toCEDevData gives cmd 1 and its
 * DATA_TYPE), data its payload: one item or several items of the struct's item size back to back.
 * The item split (itemL, itemNumber) is not sent; the receiver splits by the struct of the type.
 * <p>
 * cmd values: CMD_DATA carries a struct's data; every CMD_DATA or CMD_REQUEST frame is answered by
 * a CMD_ACK of the same dataType with one byte, 1 = taken, 0 = refused; CMD_REQUEST (no data) asks
 * the other side to send its data of that type.
 * <p>
 * The TYPE_ constants are the frames of the SDK that no entity struct describes (the structs hold
 * their own DATA_TYPE).
 */
public final class K6Frame {

    public static final int CMD_DATA = 1;
    public static final int CMD_ACK = 2;
    public static final int CMD_REQUEST = 3;

    public static final int HEADER_LENGTH = 4;

    public static final int ACK_OK = 1;
    public static final int ACK_REFUSED = 0;

    /** Request: pair with the watch. Data from the watch: [result u8], 1 = paired. */
    public static final int TYPE_PAIR = 0x30;
    /** Request, and data from the watch: [level u8] percent. */
    public static final int TYPE_BATTERY = 0x31;
    /** [on u8]: 1 = the watch may send its records and live data now, 0 = hold them. */
    public static final int TYPE_GS_DATA_TRANS = 0x32;
    /** Request: the watch sends the settings it holds, then TYPE_SYNC_DONE. */
    public static final int TYPE_ASYN_INFO = 0x33;
    /** From the watch, no data: all settings asked for with TYPE_ASYN_INFO have been sent. */
    public static final int TYPE_SYNC_DONE = 0x34;
    /** [state u8] of the phone's call: 1 answered, 2 ended. */
    public static final int TYPE_CALL_STATE = 0x35;
    /** From the watch: [cmd u8], 2 = hang up, 3 = silence the ringer. */
    public static final int TYPE_PHONE_CONTROL = 0x36;
    /** To the watch: [on u8] camera mode. From the watch: [cmd u8], 1 = shutter, 0 = camera closed. */
    public static final int TYPE_PHOTO = 0x37;
    /** To the watch, no data: restart. */
    public static final int TYPE_DEVICE_RESTART = 0x38;
    /** From the watch: [worn u8]. */
    public static final int TYPE_WEAR_STATE = 0x39;
    /** From the watch: [on u8] of its "notify only while worn" switch. */
    public static final int TYPE_WEAR_NOTICE = 0x3A;
    /** To the watch: the user's nick name, UTF-8. A request from the watch asks for it. */
    public static final int TYPE_NICK_NAME = 0x3B;
    /** From the watch: GPS points of a workout, DATA_TYPE_GPS_POINT.getItemSize() bytes each. */
    public static final int TYPE_GPS_POINT = 0x3C;
    /** To the watch: [index u8] of the built-in watch face to show. */
    public static final int TYPE_WATCH_FACE_SYNC = 0x3D;
    /** To the watch: [transType u8][size u32][crc16 u16], a file follows (see K6FileTrans). */
    public static final int TYPE_FILE_START = 0x40;
    /** To the watch: [pos u32][bytes], one part of the file. */
    public static final int TYPE_FILE_DATA = 0x41;
    /** From the watch: the transfer state, laid out as OtaStateInfo. */
    public static final int TYPE_FILE_STATE = 0x42;

    private K6Frame() {
    }

    public static CEDevData build(int cmd, int dataType, byte[] data) {
        CEDevData d = new CEDevData();
        d.setCmd(cmd);
        d.setDataType(dataType);
        d.setData(data == null ? new byte[0] : data);
        d.setItemL(d.getData().length);
        d.setItemNumber(1);
        return d;
    }

    public static byte[] encode(CEDevData d) {
        byte[] data = d.getData() == null ? new byte[0] : d.getData();
        byte[] frame = new byte[HEADER_LENGTH + data.length];
        frame[0] = (byte) d.getCmd();
        frame[1] = (byte) d.getDataType();
        frame[2] = (byte) (data.length & 0xFF);
        frame[3] = (byte) ((data.length >> 8) & 0xFF);
        System.arraycopy(data, 0, frame, HEADER_LENGTH, data.length);
        return frame;
    }

    /**
     * The CEDevData of a frame (itemL = the data length, itemNumber = 1); null when the frame is
     * shorter than its header says.
     */
    public static CEDevData decode(byte[] frame) {
        if (frame == null || frame.length < HEADER_LENGTH) {
            return null;
        }
        int length = (frame[2] & 0xFF) | ((frame[3] & 0xFF) << 8);
        if (frame.length < HEADER_LENGTH + length) {
            return null;
        }
        return build(frame[0] & 0xFF, frame[1] & 0xFF,
                Arrays.copyOfRange(frame, HEADER_LENGTH, HEADER_LENGTH + length));
    }
}
