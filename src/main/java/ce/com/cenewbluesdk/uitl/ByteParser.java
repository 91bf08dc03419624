/*
 * Reads fields one after another from a byte array. Each read starts at the current offset and
 * advances it by the bytes consumed, so calls must follow the layout of the data.
 */
package ce.com.cenewbluesdk.uitl;

public class ByteParser {
    private byte[] data;
    private int offset;

    public ByteParser(byte[] data) {
        this(data, 0);
    }

    public ByteParser(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    public void addOffset(int delta) {
        offset += delta;
    }

    public int getOffset() {
        return offset;
    }

    public byte[] readBytes(int length) {
        byte[] result = new byte[length];
        System.arraycopy(data, offset, result, 0, length);
        addOffset(length);
        return result;
    }

    /**
     * 按小端序读取整数
     */
    public int readInt(int length) {
        if (length > 4) {
            throw new RuntimeException("length取值只可为1, 2, 3, 4, length=" + length);
        }
        // Little-endian: for bytes 0x34, 0x12 and length 2 the result is 0x34 + (0x12 << 8) =
        // 0x1234. With length 4, a last byte of 0x80 or more gives a negative int.
        int result = 0;
        for (int i = 0; i < length; i++) {
            result += ((data[offset + i] & 0xFF) << (8 * i));
        }
        addOffset(length);
        return result;
    }

    public String readString(int length) {
        String result = new String(data, offset, length);
        addOffset(length);
        return result;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
