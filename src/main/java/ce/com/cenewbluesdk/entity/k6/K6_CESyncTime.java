package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

/**
 * 同步时间: the phone's local date and time, and the 12/24 hour display format.
 */
public class K6_CESyncTime extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x01;

    /**
     * Wire layout (8 bytes, little-endian; the plainest one, as no caller shows it): year u16,
     * month u8 (1-12), day u8, hour u8, minute u8, second u8, format u8.
     */
    int year;
    int month;
    int day;
    int hour;
    int min;
    int sec;
    /**
     * 0 = 12 hour, 1 = 24 hour (the order of the app's timeFormats). getCurrentTime leaves it at
     * 0, the app's own default when no format has been chosen; callers set the chosen one with
     * setFormat.
     */
    int format;

    public K6_CESyncTime() {
        super();
    }

    /**
     * The phone's current local time, read from the default Calendar.
     */
    public static K6_CESyncTime getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        K6_CESyncTime time = new K6_CESyncTime();
        time.year = calendar.get(Calendar.YEAR);
        time.month = calendar.get(Calendar.MONTH) + 1;
        time.day = calendar.get(Calendar.DAY_OF_MONTH);
        time.hour = calendar.get(Calendar.HOUR_OF_DAY);
        time.min = calendar.get(Calendar.MINUTE);
        time.sec = calendar.get(Calendar.SECOND);
        return time;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) year);
        buffer.put((byte) month);
        buffer.put((byte) day);
        buffer.put((byte) hour);
        buffer.put((byte) min);
        buffer.put((byte) sec);
        buffer.put((byte) format);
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
        return 8;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return "K6_CESyncTime{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", min=" + min +
                ", sec=" + sec +
                ", format=" + format +
                '}';
    }
}
