package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * App运动状态: the state of a sport started in the app, sent both ways. Status: 0 stop, 1 start,
 * 2 pause, 3 restart, 4 end (from the watch), 5 state request echoed back.
 */
public class K6_SEND_APP_SPORT_STRUCT extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x0F;

    /**
     * Wire layout (10 bytes, little-endian; no caller shows it): sport type u8, status u8,
     * time u32 (seconds shown), distance u32 (as the sport's distance).
     */
    int sport;
    int status;
    int time;
    int distance;

    public K6_SEND_APP_SPORT_STRUCT(int sport, int status, int time, int distance) {
        super();
        this.sport = sport;
        this.status = status;
        this.time = time;
        this.distance = distance;
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_SEND_APP_SPORT_STRUCT(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        sport = buffer.get() & 0xff;
        status = buffer.get() & 0xff;
        time = buffer.getInt();
        distance = buffer.getInt();
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) sport);
        buffer.put((byte) status);
        buffer.putInt(time);
        buffer.putInt(distance);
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
        return 10;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "K6_SEND_APP_SPORT_STRUCT{" +
                "sport=" + sport +
                ", status=" + status +
                ", time=" + time +
                ", distance=" + distance +
                '}';
    }
}
