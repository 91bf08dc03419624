package ce.com.cenewbluesdk.uitl;

/**
 * Byte helpers of the watch protocol. Multi-byte numbers are little-endian (lowest byte first),
 * as in ByteParser.
 */
public class ByteUtil {

    /** Unsigned value of one byte, 0..255. */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /** Little-endian value of up to four bytes, e.g. {0x34, 0x12} gives 0x1234. */
    public static int byteToInt(byte[] bytes) {
        int result = 0;
        for (int i = 0; i < bytes.length && i < 4; i++) {
            result |= (bytes[i] & 0xFF) << (8 * i);
        }
        return result;
    }

    /** Unsigned little-endian value of two bytes. */
    public static int byte2ToInt(byte[] bytes) {
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8);
    }

    /** Little-endian value of four bytes. */
    public static int byte4ToInt(byte[] bytes) {
        return (bytes[0] & 0xFF)
                | ((bytes[1] & 0xFF) << 8)
                | ((bytes[2] & 0xFF) << 16)
                | ((bytes[3] & 0xFF) << 24);
    }

    /** IEEE-754 float from four little-endian bytes. */
    public static float bytesToFloat2(byte[] bytes) {
        return Float.intBitsToFloat(byte4ToInt(bytes));
    }

    /** Lowest two bytes of the value, little-endian. */
    public static byte[] int2bytes2(int value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    /** Lowest len bytes of the value, little-endian. */
    public static byte[] intToByte(int value, int len) {
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (i < 4 ? (value >> (8 * i)) & 0xFF : 0);
        }
        return bytes;
    }

    /** The bytes as upper-case hex pairs separated by spaces, e.g. "0A 1B FF". */
    public static String byteArrHexToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
