package ce.com.cenewbluesdk.entity;

import java.util.Arrays;

/**
 * One frame on the link: a command, the data type that says which struct the payload holds, the
 * payload bytes, and how the payload splits into items (itemNumber items of itemL bytes each).
 */
public class CEDevData {

    private int cmd;
    private int dataType;
    private byte[] data;
    private int itemL;
    private int itemNumber;

    public CEDevData() {
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getItemL() {
        return itemL;
    }

    public void setItemL(int itemL) {
        this.itemL = itemL;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    @Override
    public String toString() {
        return "CEDevData{" +
                "cmd=" + cmd +
                ", dataType=" + dataType +
                ", data=" + Arrays.toString(data) +
                ", itemL=" + itemL +
                ", itemNumber=" + itemNumber +
                '}';
    }
}
