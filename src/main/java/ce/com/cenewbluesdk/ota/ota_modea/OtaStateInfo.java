/*
 * Decodes a fixed 11-byte status record into a status code, a CRC-16, a file size and a transfer
 * position. The values are read once in the constructor and only exposed through getters
 * afterwards.
 */
package ce.com.cenewbluesdk.ota.ota_modea;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * 存储操作信息状态
 */
public class OtaStateInfo implements Serializable {

    /**
     * 状态
     */
    private int status;
    private int fileCrc16;
    /**
     * 文件大小
     */
    private int fileSize;

    /**
     * 文件已经传输到的位置
     */
    private int filePos;

    /**
     * data must hold at least getStructSize() bytes. Byte 0 is the unsigned status, bytes 1-2 the
     * CRC, 3-6 the size and 7-10 the position, with byte order set by ByteUtil.
     */
    public OtaStateInfo(byte[] data) {
        status = data[0] & 0xFF;
        fileCrc16 = ByteUtil.byte2ToInt(new byte[]{data[1], data[2]});
        fileSize = ByteUtil.byte4ToInt(new byte[]{data[3], data[4], data[5], data[6]});
        filePos = ByteUtil.byte4ToInt(new byte[]{data[7], data[8], data[9], data[10]});
    }

    public int getFileCrc16() {
        return fileCrc16;
    }

    public int getFilePos() {
        return filePos;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "OTAStateInfo{" +
                "status=" + status +
                ", file_crc16=" + fileCrc16 +
                ", file_size=" + fileSize +
                ", file_pos=" + filePos +
                '}';
    }

    /**
     * Matches the bytes the constructor reads: 1 + 2 + 4 + 4 = 11.
     */
    public static int getStructSize() {
        return 11;
    }
}
