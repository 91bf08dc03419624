/*
 * Computes a 16-bit CRC, MSB first, with polynomial 0x8005 and initial value 0. It runs over a
 * whole array or from a start index to its end, and null input yields 0.
 */
package ce.com.cenewbluesdk.uitl;

public class CRC16 {

    private CRC16() {
    }

    public static int crc16(byte[] bytes) {
        if (bytes == null)
            return 0;
        int crc = 0x0000;
        for (int i = 0; i < bytes.length; i++) {
            crc = updateCrc(crc, bytes[i]);
        }
        // The working value grows past 16 bits and carries the byte's sign extension. Left shifts
        // and XOR never move high bits down, so one mask here is enough.
        return crc & 0xffff;
    }

    public static int crc16(byte[] bytes, int begin) {
        if (bytes == null)
            return 0;
        int crc = 0x0000;
        for (int i = begin; i < bytes.length; i++) {
            crc = updateCrc(crc, bytes[i]);
        }
        return crc & 0xffff;
    }

    private static int updateCrc(int crc, short b) {
        int i = 0 ;
        crc = crc ^ (b << 8);
        do {
            if ((crc & 0x8000) == 0x8000)
                crc = (crc << 1) ^ 0x8005;
            else
                crc = crc << 1;
        } while (++i < 8);
        return crc;
    }
}
