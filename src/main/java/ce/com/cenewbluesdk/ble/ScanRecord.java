package ce.com.cenewbluesdk.ble;

import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Parsed view of one BLE advertising packet. A packet is a run of fields, each laid out as
 * [length][type][value...]. The getters return the parsed collections and the raw array
 * themselves, with no copies, so changes made by a caller show up in this record.
 */
public final class ScanRecord {

    // Advertising data type values.
    private static final int DATA_TYPE_FLAGS = 0x01;
    private static final int DATA_TYPE_UUIDS_16_PARTIAL = 0x02;
    private static final int DATA_TYPE_UUIDS_16_COMPLETE = 0x03;
    private static final int DATA_TYPE_UUIDS_32_PARTIAL = 0x04;
    private static final int DATA_TYPE_UUIDS_32_COMPLETE = 0x05;
    private static final int DATA_TYPE_UUIDS_128_PARTIAL = 0x06;
    private static final int DATA_TYPE_UUIDS_128_COMPLETE = 0x07;
    private static final int DATA_TYPE_LOCAL_NAME_SHORT = 0x08;
    private static final int DATA_TYPE_LOCAL_NAME_COMPLETE = 0x09;
    private static final int DATA_TYPE_TX_POWER_LEVEL = 0x0A;
    private static final int DATA_TYPE_SERVICE_DATA_16 = 0x16;
    private static final int DATA_TYPE_SERVICE_DATA_32 = 0x20;
    private static final int DATA_TYPE_SERVICE_DATA_128 = 0x21;
    private static final int DATA_TYPE_MANUFACTURER_DATA = 0xFF;

    private static final String TAG = "ScanRecord";

    // Flags of the advertising data.
    private final int advertiseFlags;
    // Raw bytes of scan record.
    private final byte[] rawBytes;

    private final String deviceName;

    // Parsed service data.
    private final List<ParcelUuid> serviceUuids;
    private final SparseArray<byte[]> manufacturerData;
    private final Map<ParcelUuid, byte[]> serviceData;

    // Transmission power level.
    private final int txPowerLevel;

    /**
     * Stores every reference as given. In the fallback record built after a parse failure, all
     * three collections are null, not empty.
     */
    private ScanRecord(List<ParcelUuid> serviceUuids,
                       SparseArray<byte[]> manufacturerData,
                       Map<ParcelUuid, byte[]> serviceData,
                       int advertiseFlags, int txPowerLevel,
                       String localName, byte[] rawBytes) {
        this.serviceUuids = serviceUuids;//服务数组
        this.manufacturerData = manufacturerData;//制造数据
        this.serviceData = serviceData;//服务数据
        this.deviceName = localName;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.rawBytes = rawBytes;
    }

    /**
     * Get the advertise flags indicating the discoverable mode and capability of
     * the device. Returns -1 if the flag field is not set.
     */
    public int getAdvertiseFlags() {
        return advertiseFlags;
    }

    /**
     * Returns the raw bytes of scan record.
     */
    public byte[] getRawBytes() {
        return rawBytes;
    }

    /**
     * Returns the local name of the BLE device.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns the manufacturer specific data. The manufacturer id is the key of the returned array.
     */
    public SparseArray<byte[]> getManufacturerData() {
        return manufacturerData;
    }

    /**
     * Returns a {@link Map} of service UUID and its corresponding service data.
     */
    public Map<ParcelUuid, byte[]> getServiceData() {
        return serviceData;
    }

    /**
     * Returns a list of service UUIDs within the advertisement that are used to identify the
     * bluetooth GATT services.
     */
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    /**
     * Returns the transmission power level of the packet. Returns {@link Integer#MIN_VALUE}
     * if the field is not set.
     */
    public int getTxPowerLevel() {
        return txPowerLevel;
    }

    @Override
    public String toString() {
        return "ScanRecord [mAdvertiseFlags=" + advertiseFlags + ", mServiceUuids=" + serviceUuids
                + ", mManufacturerSpecificData=" + BleUtil.toString(manufacturerData)
                + ", mServiceData=" + BleUtil.toString(serviceData)
                + ", mTxPowerLevel=" + txPowerLevel
                + ", mDeviceName=" + deviceName + "]";
    }

    /**
     * Returns the manufacturer specific data associated with the manufacturer id. Returns
     * {@code null} if the {@code manufacturerId} is not found.
     */
    public byte[] getManufacturerData(int manufacturerId) {
        return manufacturerData == null ? null : manufacturerData.get(manufacturerId);
    }

    /**
     * Returns the service data byte array associated with the {@code serviceDataUuid}. Returns
     * {@code null} if the {@code serviceDataUuid} is null or not found.
     */
    public byte[] getServiceData(ParcelUuid serviceDataUuid) {
        if (serviceDataUuid == null || serviceData == null) {
            return null;
        }
        return serviceData.get(serviceDataUuid);
    }

    /**
     * 解析BLE广播包
     */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }

        int currentPos = 0;//当前字节游标
        int advertiseFlags = -1;//广播标志
        List<ParcelUuid> serviceUuids = new ArrayList<ParcelUuid>();//广播UUID列表
        // If several name fields appear, the last one wins.
        String localName = null;//本地名称（广播类型：0x08|0x09）
        int txPowerLevel = Integer.MIN_VALUE;

        SparseArray<byte[]> manufacturerData = new SparseArray<byte[]>();//广播数据（广播类型为0xff）
        Map<ParcelUuid, byte[]> serviceData = new ArrayMap<ParcelUuid, byte[]>();

        try {
            while (currentPos < scanRecord.length) {
                // 读取一个字节作为字段的长度
                int length = scanRecord[currentPos++] & 0xFF;
                // A zero length byte marks zero padding after the real fields, so parsing stops
                // here rather than reading padding as fields.
                if (length == 0) {// Length = 0, 已经解析完毕.
                    break;
                }
                // 第一个字节是Data Type，后跟Data Value
                // 长度需要减1
                int dataLength = length - 1;
                // 第二个字节是当前数据的类型(广播类型)
                int fieldType = scanRecord[currentPos++] & 0xFF;

                // No case advances currentPos itself. The single step after the switch moves to
                // the next length byte, so each case must read relative to the field start.
                switch (fieldType) {
                    //0x01 Flags（标志位）
                    case DATA_TYPE_FLAGS:
                        advertiseFlags = scanRecord[currentPos] & 0xFF;
                        break;
                    //0x02 or 0x03 16bit UUID
                    case DATA_TYPE_UUIDS_16_PARTIAL:
                    case DATA_TYPE_UUIDS_16_COMPLETE:
                        parseUuids(scanRecord, currentPos, dataLength, 2, serviceUuids);
                        break;
                    //0x04 or 0x05 32bit UUID
                    case DATA_TYPE_UUIDS_32_PARTIAL:
                    case DATA_TYPE_UUIDS_32_COMPLETE:
                        parseUuids(scanRecord, currentPos, dataLength, 4, serviceUuids);
                        break;
                    //0x06 or 0x07 128bit UUID
                    case DATA_TYPE_UUIDS_128_PARTIAL:
                    case DATA_TYPE_UUIDS_128_COMPLETE:
                        parseUuids(scanRecord, currentPos, dataLength, 16, serviceUuids);
                        break;
                    //0x08 or 0x09 Local Name（名称）
                    case DATA_TYPE_LOCAL_NAME_SHORT:
                    case DATA_TYPE_LOCAL_NAME_COMPLETE:
                        // Decoded with the platform default charset.
                        localName = new String(copyOfRange(scanRecord, currentPos, dataLength));
                        break;
                    //0x0A TX Power Level（发射功率）
                    case DATA_TYPE_TX_POWER_LEVEL:
                        // Not masked, so the byte is sign-extended. For example, 0xF4 becomes -12.
                        txPowerLevel = scanRecord[currentPos];
                        break;
                    //0x16 or 0x20 or 0x21  Service Data
                    case DATA_TYPE_SERVICE_DATA_16:
                    case DATA_TYPE_SERVICE_DATA_32:
                    case DATA_TYPE_SERVICE_DATA_128:
                        int serviceUuidLength = 2;
                        if (fieldType == DATA_TYPE_SERVICE_DATA_32) {
                            serviceUuidLength = 4;
                        } else if (fieldType == DATA_TYPE_SERVICE_DATA_128) {
                            serviceUuidLength = 16;
                        }
                        // The value starts with the UUID, and the rest is the payload. For
                        // example, type 0x16 with dataLength 5 gives 2 UUID bytes and 3 data
                        // bytes. A repeated UUID replaces the earlier entry.
                        byte[] serviceDataUuidBytes = copyOfRange(scanRecord, currentPos, serviceUuidLength);
                        ParcelUuid serviceDataUuid = BleUtil.parseUuidFrom(serviceDataUuidBytes);
                        byte[] serviceDataArray = copyOfRange(scanRecord, currentPos + serviceUuidLength, dataLength - serviceUuidLength);
                        serviceData.put(serviceDataUuid, serviceDataArray);
                        break;
                    //0xFF Manufacturer Specific data广播类型
                    case DATA_TYPE_MANUFACTURER_DATA:
                        // The company id is little-endian: bytes 0x34 0x12 give 0x1234. The
                        // payload is the value minus these 2 bytes. A repeated id replaces the
                        // earlier entry.
                        int manufacturerId = ((scanRecord[currentPos + 1] & 0xFF) << 8) +
                                (scanRecord[currentPos] & 0xFF);
                        //去掉前两位的厂商ID
                        byte[] manufacturerDataBytes = copyOfRange(scanRecord, currentPos + 2, dataLength - 2);
                        manufacturerData.put(manufacturerId, manufacturerDataBytes);
                        break;
                    default:
                        // Just ignore, we don't handle such data type.
                        break;
                }
                currentPos += dataLength;
            }
            // Callers get null, not an empty list, when the packet has no UUID fields. The other
            // collections stay empty instead.
            if (serviceUuids.isEmpty()) {
                serviceUuids = null;
            }
            return new ScanRecord(serviceUuids, manufacturerData, serviceData,
                    advertiseFlags, txPowerLevel, localName, scanRecord);
        } catch (Exception e) {
            Log.e(TAG, "unable to parse scan record: " + Arrays.toString(scanRecord));
            // As the record is invalid, ignore all the parsed results for this packet
            // and return an empty record with raw scanRecord bytes in results
            return new ScanRecord(null, null, null, -1, Integer.MIN_VALUE, null, scanRecord);
        }
    }

    /**
     * 将组合以后的byte转换为UUID
     */
    private static int parseUuids(byte[] scanRecord, int currentPos, int dataLength,
                                  int uuidLength, List<ParcelUuid> serviceUuids) {
        // Reads consecutive UUIDs of uuidLength bytes each until dataLength is used up. It returns
        // the position just past the last UUID read.
        while (dataLength > 0) {
            //Byte转换成UUID对象
            byte[] uuidBytes = copyOfRange(scanRecord, currentPos, uuidLength);
            ParcelUuid fromBytes = BleUtil.parseUuidFrom(uuidBytes);
            serviceUuids.add(fromBytes);
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
        return currentPos;
    }

    /**
     * 截取Byte
     */
    private static byte[] copyOfRange(byte[] original, int from, int count) {
        // Throws NegativeArraySizeException for a negative count and IndexOutOfBoundsException
        // when from + count passes the end. The parser's catch handles both.
        byte[] bytes = new byte[count];
        System.arraycopy(original, from, bytes, 0, count);
        return bytes;
    }
}
