package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 设备基本设置: clock display type, hand-raise switch and language.
 */
public class K6_SendDevSettingStruct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x05;

    /**
     * Wire layout (3 bytes; no caller shows it): clock_disp_type, hand_rise, language.
     * clock_disp_type 1 = 24 hour, 0 = 12 hour; hand_rise 1 = on; language 1 = Chinese, 0 = other
     * (as BaseSettingActivity sets them).
     */
    byte clock_disp_type;
    byte hand_rise;
    byte language;

    public K6_SendDevSettingStruct() {
        super();
    }

    /**
     * Defaults for a watch with no saved setting: 12 hour clock, hand raise off, and the given
     * language.
     */
    public static K6_SendDevSettingStruct initData(int language) {
        K6_SendDevSettingStruct setting = new K6_SendDevSettingStruct();
        setting.clock_disp_type = 0;
        setting.hand_rise = 0;
        setting.language = (byte) (language & 0xff);
        return setting;
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = clock_disp_type;
        datas[1] = hand_rise;
        datas[2] = language;
        return datas;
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
        return 3;
    }

    public int getClock_disp_type() {
        return clock_disp_type & 0xff;
    }

    public void setClock_disp_type(int clock_disp_type) {
        this.clock_disp_type = (byte) (clock_disp_type & 0xff);
    }

    public int getHand_rise() {
        return hand_rise & 0xff;
    }

    public void setHand_rise(int hand_rise) {
        this.hand_rise = (byte) (hand_rise & 0xff);
    }

    public void setLanguage(int language) {
        this.language = (byte) (language & 0xff);
    }

    @Override
    public String toString() {
        return "K6_SendDevSettingStruct{" +
                "clock_disp_type=" + (clock_disp_type & 0xff) +
                ", hand_rise=" + (hand_rise & 0xff) +
                ", language=" + (language & 0xff) +
                '}';
    }
}
