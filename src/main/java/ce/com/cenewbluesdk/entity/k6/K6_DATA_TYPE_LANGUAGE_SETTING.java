/*
 * Captures the phone's language status from BleSystemUtils when the object is built, and sends it
 * as a single byte with command 1 and data type 0x67.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.BleSystemUtils;

import java.io.Serializable;

/**
 * 语言包设置
 */
public class K6_DATA_TYPE_LANGUAGE_SETTING extends BaseData implements Serializable {
    byte lan;

    public K6_DATA_TYPE_LANGUAGE_SETTING() {
        super();
        // Read only once, here, so a later system change needs a new instance; only the low 8 bits
        // of the status are kept.
        lan = (byte) (BleSystemUtils.getSystemLanguageStatus() & 0xff);
    }


    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        datas[0] = lan;
        return datas;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData bleMsgData = new CEDevData();
        bleMsgData.setCmd(1);
        bleMsgData.setDataType(0x67);
        bleMsgData.setData(getBytes());
        bleMsgData.setItemL(getItemSize());
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    /**
     * This static size also sets the item length in toCEDevData.
     */
    public static int getItemSize() {
        return 1;
    }
}
