package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 睡眠原始数据: one motion-sensor sample interval of the watch, the input of the app's sleep
 * analysis (SleepArithmeticUtils).
 */
public class SleepRawData extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x18;

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Not on the wire: the user the sample is stored for.
     */
    String userId;
    /**
     * Wire layout (26 bytes per item, little-endian; no caller shows it, so the plainest one):
     * startSecs u32 (epoch seconds), then stepsTotalNum, walkTimes, walkOnceMaxSteps,
     * slopeTotalNum, slopeOnceMaxNum, noMotionTotalNum, xAxisSameTotalNum, xAxisSameOnceMaxNum,
     * xAxisSameAvgData, devStatus, reserveChars as u16 each.
     */
    long startSecs;
    /**
     * Not on the wire: startSecs as "yyyy-MM-dd HH:mm:ss" local time.
     */
    String startSecsStr;
    int stepsTotalNum;
    int walkTimes;
    int walkOnceMaxSteps;
    int slopeTotalNum;
    int slopeOnceMaxNum;
    int noMotionTotalNum;
    int xAxisSameTotalNum;
    int xAxisSameOnceMaxNum;
    int xAxisSameAvgData;
    /**
     * Status bits of the watch, among them the charging bit the sleep analysis checks.
     */
    int devStatus;
    int reserveChars;

    public SleepRawData(String userId, long startSecs, String startSecsStr, int stepsTotalNum, int walkTimes,
                        int walkOnceMaxSteps, int slopeTotalNum, int slopeOnceMaxNum, int noMotionTotalNum,
                        int xAxisSameTotalNum, int xAxisSameOnceMaxNum, int xAxisSameAvgData, int devStatus,
                        int reserveChars) {
        super();
        this.userId = userId;
        this.startSecs = startSecs;
        this.startSecsStr = startSecsStr;
        this.stepsTotalNum = stepsTotalNum;
        this.walkTimes = walkTimes;
        this.walkOnceMaxSteps = walkOnceMaxSteps;
        this.slopeTotalNum = slopeTotalNum;
        this.slopeOnceMaxNum = slopeOnceMaxNum;
        this.noMotionTotalNum = noMotionTotalNum;
        this.xAxisSameTotalNum = xAxisSameTotalNum;
        this.xAxisSameOnceMaxNum = xAxisSameOnceMaxNum;
        this.xAxisSameAvgData = xAxisSameAvgData;
        this.devStatus = devStatus;
        this.reserveChars = reserveChars;
    }

    /**
     * Needs at least getItemSize() bytes. The user id is left null, and startSecsStr is
     * formatted from startSecs in the phone's time zone.
     */
    public SleepRawData(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        startSecs = buffer.getInt() & 0xffffffffL;
        stepsTotalNum = buffer.getShort() & 0xffff;
        walkTimes = buffer.getShort() & 0xffff;
        walkOnceMaxSteps = buffer.getShort() & 0xffff;
        slopeTotalNum = buffer.getShort() & 0xffff;
        slopeOnceMaxNum = buffer.getShort() & 0xffff;
        noMotionTotalNum = buffer.getShort() & 0xffff;
        xAxisSameTotalNum = buffer.getShort() & 0xffff;
        xAxisSameOnceMaxNum = buffer.getShort() & 0xffff;
        xAxisSameAvgData = buffer.getShort() & 0xffff;
        devStatus = buffer.getShort() & 0xffff;
        reserveChars = buffer.getShort() & 0xffff;
        startSecsStr = new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(startSecs * 1000L));
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt((int) startSecs);
        buffer.putShort((short) stepsTotalNum);
        buffer.putShort((short) walkTimes);
        buffer.putShort((short) walkOnceMaxSteps);
        buffer.putShort((short) slopeTotalNum);
        buffer.putShort((short) slopeOnceMaxNum);
        buffer.putShort((short) noMotionTotalNum);
        buffer.putShort((short) xAxisSameTotalNum);
        buffer.putShort((short) xAxisSameOnceMaxNum);
        buffer.putShort((short) xAxisSameAvgData);
        buffer.putShort((short) devStatus);
        buffer.putShort((short) reserveChars);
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
        return 26;
    }

    public long getStartSecs() {
        return startSecs;
    }

    public String getStartSecsStr() {
        return startSecsStr;
    }

    /**
     * The hour of day (0..23) of the sample, read from startSecsStr.
     */
    public int getRawHour() {
        return Integer.parseInt(startSecsStr.substring(11, 13));
    }

    public int getStepsTotalNum() {
        return stepsTotalNum;
    }

    public int getWalkTimes() {
        return walkTimes;
    }

    public int getWalkOnceMaxSteps() {
        return walkOnceMaxSteps;
    }

    public int getSlopeTotalNum() {
        return slopeTotalNum;
    }

    public int getSlopeOnceMaxNum() {
        return slopeOnceMaxNum;
    }

    public int getNoMotionTotalNum() {
        return noMotionTotalNum;
    }

    public int getxAxisSameTotalNum() {
        return xAxisSameTotalNum;
    }

    public int getxAxisSameOnceMaxNum() {
        return xAxisSameOnceMaxNum;
    }

    public int getxAxisSameAvgData() {
        return xAxisSameAvgData;
    }

    public int getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(int devStatus) {
        this.devStatus = devStatus;
    }

    @Override
    public String toString() {
        return "SleepRawData{" +
                "userId='" + userId + '\'' +
                ", startSecs=" + startSecs +
                ", startSecsStr='" + startSecsStr + '\'' +
                ", stepsTotalNum=" + stepsTotalNum +
                ", walkTimes=" + walkTimes +
                ", walkOnceMaxSteps=" + walkOnceMaxSteps +
                ", slopeTotalNum=" + slopeTotalNum +
                ", slopeOnceMaxNum=" + slopeOnceMaxNum +
                ", noMotionTotalNum=" + noMotionTotalNum +
                ", xAxisSameTotalNum=" + xAxisSameTotalNum +
                ", xAxisSameOnceMaxNum=" + xAxisSameOnceMaxNum +
                ", xAxisSameAvgData=" + xAxisSameAvgData +
                ", devStatus=" + devStatus +
                ", reserveChars=" + reserveChars +
                '}';
    }
}
