package ce.com.cenewbluesdk.scan;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * What a watch says about itself in its advertisement: its product id (pid, the app lists only
 * pid 5 and above, and pairs classic Bluetooth for the pids of Config.PAIR_PID_LIST) and its
 * device id text, shown as "ID:" in the scan list.
 * <p>
 * The watch puts it in one manufacturer-specific field under MANUFACTURER_ID: pid u16
 * little-endian, then the device id as ASCII text (the rest of the field).
 */
public class K6ManufacturerInfo {

    /**
     * Company id of the watch's manufacturer field (on air, little-endian: 'K', '6').
     */
    public static final int MANUFACTURER_ID = 0x364B;

    public int pid;
    public String name;

    public K6ManufacturerInfo(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    /**
     * The watch's info, or null when the advertisement has no watch field (another device). The
     * service UUID list is not needed: the watch field alone identifies the watch.
     */
    public static K6ManufacturerInfo parse(List<ParcelUuid> serviceUuids, SparseArray<byte[]> manufacturerData) {
        if (manufacturerData == null) {
            return null;
        }
        byte[] field = manufacturerData.get(MANUFACTURER_ID);
        if (field == null || field.length < 2) {
            return null;
        }
        int pid = (field[0] & 0xFF) | ((field[1] & 0xFF) << 8);
        String name = new String(field, 2, field.length - 2, StandardCharsets.US_ASCII);
        return new K6ManufacturerInfo(pid, name);
    }

    /**
     * The manufacturer field a watch with this info advertises (without the company id).
     */
    public byte[] toManufacturerData() {
        byte[] id = name == null ? new byte[0] : name.getBytes(StandardCharsets.US_ASCII);
        byte[] field = new byte[2 + id.length];
        field[0] = (byte) (pid & 0xFF);
        field[1] = (byte) ((pid >> 8) & 0xFF);
        System.arraycopy(id, 0, field, 2, id.length);
        return field;
    }

    @Override
    public String toString() {
        return "K6ManufacturerInfo{pid=" + pid + ", name='" + name + "'}";
    }
}
