/*
 * Reads little-endian integers, raw bytes and strings from a byte array through one offset cursor.
 * Each read starts at the current offset and then advances it by the number of bytes read.
 */
package cn.ralravik.activity.device.notification.music;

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

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void addOffset(int increment) {
        this.offset += increment;
    }

    public int readInt(int length) {
        if (length < 1 && length > 4) {
            throw new RuntimeException("length取值只可为1, 2, 3, 4, length=" + length);
        }

        // Byte i is shifted left by 8*i bits, so the first byte is least significant. Example:
        // bytes 0x34 0x12 read with length 2 give 0x1234 = 4660. With length 4 and a last byte of
        // 0x80 or more, the result is negative.
        int re = 0;
        for (int i = 0; i < length; i++) {
            re += (data[offset + i] & 0xFF) << 8 * i;
        }
        addOffset(length);
        return re;
    }

    public byte[] readBytes(int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(data, offset, bytes, 0, length);
        addOffset(length);
        return bytes;
    }

    public String readString(int length) {
        // Decodes with the platform default charset.
        String s = new String(data, offset, length);
        addOffset(length);
        return s;
    }
}
