package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * 生理期: the menstrual cycle record (last period start, period length, cycle length) and its
 * reminder.
 */
public class K6_DATA_TYPE_WOMAN_STAGE_INFO extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x25;

    /*
     * Wire layout (18 bytes, little-endian; no caller shows it, so the plainest one that keeps
     * every value): stage u8, start_time u64 (milliseconds, as the app keeps it), day_num u8,
     * peroid u8, remind_onoff u8, remind minute u8, remind hour u8, reserve1..reserve4 u8.
     */
    /**
     * The app always passes 1 (the menstrual stage).
     */
    int stage;
    /**
     * Start of the last period, epoch milliseconds.
     */
    long start_time;
    /**
     * Days a period lasts.
     */
    int day_num;
    /**
     * Days from one period start to the next.
     */
    int peroid;
    int remind_onoff;
    /**
     * {minute, hour} of the reminder.
     */
    byte[] remind_time = new byte[2];
    /**
     * The last four constructor values: the reminder-mode switches (1 on, 0 off) of
     * V2RemindersModeActivity, in its order: cycle, ovulation, ovulation peak, end of ovulation.
     */
    int reserve1;
    int reserve2;
    int reserve3;
    int reserve4;

    public K6_DATA_TYPE_WOMAN_STAGE_INFO(int stage, long start_time, int day_num, int peroid, int remind_onoff,
                                         byte[] remind_time, int reserve1, int reserve2, int reserve3, int reserve4) {
        super();
        this.stage = stage;
        this.start_time = start_time;
        this.day_num = day_num;
        this.peroid = peroid;
        this.remind_onoff = remind_onoff;
        this.remind_time = new byte[]{remind_time[0], remind_time[1]};
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_WOMAN_STAGE_INFO(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        stage = buffer.get() & 0xff;
        start_time = buffer.getLong();
        day_num = buffer.get() & 0xff;
        peroid = buffer.get() & 0xff;
        remind_onoff = buffer.get() & 0xff;
        remind_time = new byte[]{buffer.get(), buffer.get()};
        reserve1 = buffer.get() & 0xff;
        reserve2 = buffer.get() & 0xff;
        reserve3 = buffer.get() & 0xff;
        reserve4 = buffer.get() & 0xff;
    }

    /**
     * Period lengths offered, "1".."15"; the screen's default pick, index 4, is 5 days.
     */
    public static List<String> getDurationDay() {
        return numbers(1, 15, false);
    }

    /**
     * Cycle lengths offered, "10".."60"; the screen's default pick, index 18, is 28 days.
     */
    public static List<String> getCycleDay() {
        return numbers(10, 60, false);
    }

    /**
     * Reminder hours "00".."23", two digits as the screen writes them.
     */
    public static List<String> getHourData() {
        return numbers(0, 23, true);
    }

    /**
     * Reminder minutes "00".."59".
     */
    public static List<String> getMinData() {
        return numbers(0, 59, true);
    }

    private static List<String> numbers(int from, int to, boolean twoDigits) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(twoDigits && i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) stage);
        buffer.putLong(start_time);
        buffer.put((byte) day_num);
        buffer.put((byte) peroid);
        buffer.put((byte) remind_onoff);
        buffer.put(remind_time[0]);
        buffer.put(remind_time[1]);
        buffer.put((byte) reserve1);
        buffer.put((byte) reserve2);
        buffer.put((byte) reserve3);
        buffer.put((byte) reserve4);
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
        return 18;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getDay_num() {
        return day_num;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public int getPeroid() {
        return peroid;
    }

    public void setPeroid(int peroid) {
        this.peroid = peroid;
    }

    public int getRemind_onoff() {
        return remind_onoff;
    }

    public void setRemind_onoff(int remind_onoff) {
        this.remind_onoff = remind_onoff;
    }

    /**
     * {minute, hour}.
     */
    public byte[] getRemind_time() {
        return remind_time;
    }

    /**
     * Takes {minute, hour}.
     */
    public void setRemind_time(int[] remind_time) {
        this.remind_time = new byte[]{(byte) remind_time[0], (byte) remind_time[1]};
    }

    public int getReserve1() {
        return reserve1;
    }

    public void setReserve1(int reserve1) {
        this.reserve1 = reserve1;
    }

    public int getReserve2() {
        return reserve2;
    }

    public void setReserve2(int reserve2) {
        this.reserve2 = reserve2;
    }

    public int getReserve3() {
        return reserve3;
    }

    public void setReserve3(int reserve3) {
        this.reserve3 = reserve3;
    }

    public int getReserve4() {
        return reserve4;
    }

    public void setReserve4(int reserve4) {
        this.reserve4 = reserve4;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_WOMAN_STAGE_INFO{" +
                "stage=" + stage +
                ", start_time=" + start_time +
                ", day_num=" + day_num +
                ", peroid=" + peroid +
                ", remind_onoff=" + remind_onoff +
                ", remind_time=" + remind_time[1] + ":" + remind_time[0] +
                ", reserve1=" + reserve1 +
                ", reserve2=" + reserve2 +
                ", reserve3=" + reserve3 +
                ", reserve4=" + reserve4 +
                '}';
    }
}
