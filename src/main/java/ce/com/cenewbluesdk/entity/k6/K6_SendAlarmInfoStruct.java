package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * 闹钟: one alarm of the list the app sends and the watch reports back.
 */
public class K6_SendAlarmInfoStruct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x03;

    /**
     * Bound device type, set by the app when a watch is bound or the main screen resumes. No
     * caller shows it changing the alarm layout, so the encoding below does not read it.
     */
    public static int pidType;

    /**
     * Longest name kept, in bytes. Not shown by any caller; chosen so an item has a fixed size.
     */
    public static final int NAME_MAX_LENGTH = 20;

    /**
     * Wire layout (25 bytes per item; no caller shows it): hour, min, week_repeat, switchState,
     * name length (0..20), then the name bytes padded with zeros to 20.
     */
    byte hour;
    byte min;
    /**
     * Bits 0..6 are the weekdays; 127 (all seven) is what the app stores for "no day chosen".
     */
    byte week_repeat;
    byte switchState;
    byte[] name = new byte[0];

    public K6_SendAlarmInfoStruct() {
        super();
    }

    /**
     * A name longer than NAME_MAX_LENGTH bytes is cut to that length.
     */
    public K6_SendAlarmInfoStruct(int hour, int min, int week_repeat, int switchState, byte[] name) {
        super();
        this.hour = (byte) (hour & 0xff);
        this.min = (byte) (min & 0xff);
        this.week_repeat = (byte) (week_repeat & 0xff);
        this.switchState = (byte) (switchState & 0xff);
        setName(name);
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_SendAlarmInfoStruct(byte[] datas) {
        super();
        hour = datas[0];
        min = datas[1];
        week_repeat = datas[2];
        switchState = datas[3];
        int length = Math.min(datas[4] & 0xff, NAME_MAX_LENGTH);
        name = Arrays.copyOfRange(datas, 5, 5 + length);
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(hour);
        buffer.put(min);
        buffer.put(week_repeat);
        buffer.put(switchState);
        buffer.put((byte) name.length);
        buffer.put(name);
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
        return 5 + NAME_MAX_LENGTH;
    }

    public byte getHour() {
        return hour;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public byte getMin() {
        return min;
    }

    public void setMin(byte min) {
        this.min = min;
    }

    public byte getWeek_repeat() {
        return week_repeat;
    }

    public void setWeek_repeat(byte week_repeat) {
        this.week_repeat = week_repeat;
    }

    public byte getSwitchState() {
        return switchState;
    }

    public void setSwitchState(byte switchState) {
        this.switchState = switchState;
    }

    public byte[] getName() {
        return name;
    }

    public void setName(byte[] name) {
        if (name == null) {
            this.name = new byte[0];
        } else {
            this.name = Arrays.copyOf(name, Math.min(name.length, NAME_MAX_LENGTH));
        }
    }

    @Override
    public String toString() {
        return "K6_SendAlarmInfoStruct{" +
                "hour=" + (hour & 0xff) +
                ", min=" + (min & 0xff) +
                ", week_repeat=" + (week_repeat & 0xff) +
                ", switchState=" + (switchState & 0xff) +
                ", name=" + new String(name) +
                '}';
    }
}
