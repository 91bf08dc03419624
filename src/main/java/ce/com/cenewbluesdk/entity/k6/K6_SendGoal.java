package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 每日目标: the daily step goal.
 */
public class K6_SendGoal extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x04;

    /**
     * Steps per day; u32 little-endian on the wire (no caller builds this struct, so the plainest
     * layout is used).
     */
    int goal;

    public K6_SendGoal(int goal) {
        super();
        this.goal = goal;
    }

    public byte[] getBytes() {
        return ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN).putInt(goal).array();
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
        return 4;
    }

    @Override
    public String toString() {
        return "K6_SendGoal{goal=" + goal + '}';
    }
}
