package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 常用联系人: one contact, in the record the contact file uses (ContactsSettingActivity: 24 bytes
 * name, then 18 bytes number, each padded with zeros).
 */
public class K6_SendContactsStruct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x0D;

    public static final int NAME_LENGTH = 24;
    public static final int PHONE_LENGTH = 18;

    public String name;
    public String phone;
    /**
     * Marks the contact for removal on the contacts screen; it is not part of the wire record.
     */
    public boolean isSelect;

    public K6_SendContactsStruct() {
        super();
    }

    /**
     * Reads a 42-byte record; trailing zero bytes of each field are padding.
     */
    public K6_SendContactsStruct(byte[] datas) {
        super();
        name = readField(datas, 0, NAME_LENGTH);
        phone = readField(datas, NAME_LENGTH, PHONE_LENGTH);
    }

    private static String readField(byte[] datas, int offset, int length) {
        int end = offset;
        while (end < offset + length && datas[end] != 0) {
            end++;
        }
        return new String(datas, offset, end - offset, StandardCharsets.UTF_8);
    }

    /**
     * A name or number longer than its field is cut at the field length in bytes.
     */
    public byte[] getBytes() {
        byte[] datas = new byte[getItemSize()];
        byte[] nameBytes = name == null ? new byte[0] : name.getBytes(StandardCharsets.UTF_8);
        byte[] phoneBytes = phone == null ? new byte[0] : phone.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(nameBytes, 0, datas, 0, Math.min(nameBytes.length, NAME_LENGTH));
        System.arraycopy(phoneBytes, 0, datas, NAME_LENGTH, Math.min(phoneBytes.length, PHONE_LENGTH));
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
        return NAME_LENGTH + PHONE_LENGTH;
    }

    @Override
    public String toString() {
        return "K6_SendContactsStruct{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
