package com.bradator.lpad;

/**
 * Hex text to bytes and back. Bytes are written as upper-case pairs.
 */
public final class HexUtil {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexUtil() {
    }

    /**
     * "9000" gives {0x90, 0x00}; a trailing odd digit is ignored. Throws NumberFormatException on a
     * character that is not a hex digit.
     */
    public static byte[] hexToBytes(String hex) {
        int n = hex.length() / 2;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) ((digit(hex.charAt(2 * i)) << 4) | digit(hex.charAt(2 * i + 1)));
        }
        return out;
    }

    public static byte[] toBytes(String hex) {
        return hexToBytes(hex);
    }

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    private static int digit(char c) {
        int d = Character.digit(c, 16);
        if (d < 0) {
            throw new NumberFormatException("not a hex digit: " + c);
        }
        return d;
    }
}
