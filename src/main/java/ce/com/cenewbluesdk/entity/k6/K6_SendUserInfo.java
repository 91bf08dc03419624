package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 用户信息: the user's id, sex, age, height and weight.
 */
public class K6_SendUserInfo extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x02;

    /**
     * Wire layout (11 bytes, little-endian; no caller shows it): userId u32, sex u8, age u8,
     * height u16, weight u16, reserve u8. sex: 0 = the app's sex 1, 1 = otherwise (as
     * PersonalInfoActivity maps it). The caller always passes 0 as the last value.
     */
    int userId;
    int sex;
    int age;
    int height;
    int weight;
    int reserve;

    public K6_SendUserInfo(int userId, int sex, int age, int height, int weight, int reserve) {
        super();
        this.userId = userId;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.reserve = reserve;
    }

    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(userId);
        buffer.put((byte) sex);
        buffer.put((byte) age);
        buffer.putShort((short) height);
        buffer.putShort((short) weight);
        buffer.put((byte) reserve);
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
        return 11;
    }

    @Override
    public String toString() {
        return "K6_SendUserInfo{" +
                "userId=" + userId +
                ", sex=" + sex +
                ", age=" + age +
                ", height=" + height +
                ", weight=" + weight +
                ", reserve=" + reserve +
                '}';
    }
}
