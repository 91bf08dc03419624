package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * 自动心率测量: the automatic heart-rate switch, the all-day switch and the interval in minutes.
 */
public class K6_DATA_TYPE_HEART_AUTO_SWITCH extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x1B;

    /**
     * Three bytes in constructor order: autoHROnoff, hr24hOnoff, miu (minutes between
     * measurements; the app's default is 10). No caller shows the wire order.
     */
    byte autoHROnoff;
    byte hr24hOnoff;
    byte miu;

    public K6_DATA_TYPE_HEART_AUTO_SWITCH(int autoHROnoff, int hr24hOnoff, int miu) {
        super();
        this.autoHROnoff = (byte) (autoHROnoff & 0xff);
        this.hr24hOnoff = (byte) (hr24hOnoff & 0xff);
        this.miu = (byte) (miu & 0xff);
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_HEART_AUTO_SWITCH(byte[] datas) {
        super();
        autoHROnoff = datas[0];
        hr24hOnoff = datas[1];
        miu = datas[2];
    }

    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = autoHROnoff;
        datas[1] = hr24hOnoff;
        datas[2] = miu;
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

    public int getAutoHROnoff() {
        return autoHROnoff & 0xff;
    }

    public void setAutoHROnoff(int autoHROnoff) {
        this.autoHROnoff = (byte) (autoHROnoff & 0xff);
    }

    public int getHr24hOnoff() {
        return hr24hOnoff & 0xff;
    }

    public void setHr24hOnoff(int hr24hOnoff) {
        this.hr24hOnoff = (byte) (hr24hOnoff & 0xff);
    }

    public int getMiu() {
        return miu & 0xff;
    }

    public void setMiu(int miu) {
        this.miu = (byte) (miu & 0xff);
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_HEART_AUTO_SWITCH{" +
                "autoHROnoff=" + (autoHROnoff & 0xff) +
                ", hr24hOnoff=" + (hr24hOnoff & 0xff) +
                ", miu=" + (miu & 0xff) +
                '}';
    }
}
