// Stand-in for the watch, the Bluetooth device this app is the companion of. The watch is hardware
// and not part of this code, and nothing in the code shows its GATT profile, so this plain,
// simulated watch sits where the SDK's link meets the radio: putInRange() makes it the radio of
// CEConnectUtilForAndroid5 (K6Link.Radio), and it answers connects to its own address. Frames
// (K6Frame: [cmd][type][len u16][data]) go both ways through the main looper. It answers as a watch
// would, from what it is sent:
//   - every data frame and request from the phone is acknowledged (CMD_ACK, 1);
//   - settings sent to it (alarms, no-disturb, sitting, hand-rise, units, reminders, time format
//     ...) are kept per type and sent back, followed by TYPE_SYNC_DONE, when the phone asks for its
//     settings (request TYPE_ASYN_INFO);
//   - requests for device info, hardware info, function control, battery and watch-face info are
//     answered from its fields (setters below);
//   - the watch-face info holds what it was last sent: the face index (TYPE_WATCH_FACE_SYNC), the
//     id of the last store face file ("FACE" + id u32 big-endian, as the stand-in server's face
//     files begin) as cmd3Id, and the custom dial's settings, the first 5 bytes of any other
//     watch-face file (K6_DATA_TYPE_WATCH_FACE_INFO_CMD2, as V2ModifyClockdialVM writes them);
//   - a pair request is answered with the pair result (setPairAccepted, default accepted), until
//     the pairing is accepted: a watch paired on this link has nothing more to confirm;
//   - enabling data transfer (TYPE_GS_DATA_TRANS 1) sends every record queued with addRecord, one
//     frame per type, and forgets them as a watch clears what it has synced; while transfer is on,
//     a record added is sent at once;
//   - starting a measurement (K6_DATA_TYPE_HR_CONTROL, state 1) sends one reading (blood oxygen,
//     blood pressure or heart rate, as set with setReadings) and then the end of the measurement
//     (state 0);
//   - files (watch faces, contacts, firmware) are taken part by part and checked with their CRC16;
//   - a restart (TYPE_DEVICE_RESTART), or a whole firmware image (transType 0xF0), drops the link;
//   - a workout started on it (startWorkout) sends its exercise state (K6_ExerciseState).
// It advertises with getAdvertisement(): a ScanResult whose manufacturer data K6ManufacturerInfo
// parses, for a test to hand to the LE scanner (Robolectric: ShadowBluetoothLeScanner.addScanResult,
// before the scan starts: the shadow hands the results it holds to a scan when the scan starts).
// Its local name is in the advertisement; BluetoothDevice.getName() comes from the platform, so
// under Robolectric a test sets it on the device (ShadowBluetoothDevice.setName) where a screen
// needs it. A test reads what the watch received with getReceived/getLastReceived, and makes the
// watch speak first with sendToPhone/requestFromPhone/dropLink.
package ce.com.cenewbluesdk.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_ExerciseState;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendContactsStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.CEConnectUtilForAndroid5;
import ce.com.cenewbluesdk.proxy.K6Frame;
import ce.com.cenewbluesdk.proxy.K6Link;
import ce.com.cenewbluesdk.proxy.K6SendDataManager;
import ce.com.cenewbluesdk.scan.K6ManufacturerInfo;
import ce.com.cenewbluesdk.uitl.CRC16;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInWatch implements K6Link.Radio {

    /**
     * Types the watch keeps as its settings and reports back when asked (TYPE_ASYN_INFO).
     */
    private static final int[] SETTING_TYPES = {
            K6_CESyncTime.DATA_TYPE,
            K6_SendAlarmInfoStruct.DATA_TYPE,
            K6_Send_Watch_Face_And_Notification_Set.DATA_TYPE,
            K6_SittingRemind.DATA_TYPE,
            K6_NoDisturb.DATA_TYPE,
            K6_UnitSettingStruct.DATA_TYPE,
            K6_SendContactsStruct.DATA_TYPE,
            K6_DATA_TYPE_HEART_AUTO_SWITCH.DATA_TYPE,
            K6_DATA_TYPE_TARGET_ALARM.DATA_TYPE,
            K6_DATA_TYPE_DRINK_ALARM.DATA_TYPE,
            K6_DATA_TYPE_WOMAN_STAGE_INFO.DATA_TYPE,
            0x7F, // K6_DATA_TYPE_HAND_RISE_SWITCH
            0x88, // K6_DATA_TYPE_MISSED_CALL_ALARM
    };

    private static final int FILE_STATE_CONTINUE = 0;
    private static final int FILE_STATE_DONE = 1;
    private static final int FILE_STATE_BAD_CRC = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final String mac;
    private final String name;
    private final int pid;

    private boolean inRange;
    private Link link;

    private byte[] devInfo = le(6).putShort((short) 1).put((byte) 1).put((byte) 6).put((byte) 3).put((byte) 1).array();
    private byte[] hardwareInfo = le(K6DeviceHardwareInfoBean.getItemSize())
            .put((byte) 0).putShort((short) 240).putShort((short) 280).putShort((short) 160).putShort((short) 187).array();
    /**
     * Feature bits of K6_DATA_TYPE_FUNCTION_CONTROL: blood oxygen, blood pressure, sleep, drink,
     * alarm, music, time format, no-disturb, wrist light, firmware update, sedentary, goal, units,
     * mark remind, in-call remind, auto heart rate; sleep type 0.
     */
    private byte[] functionControl = le(K6_DATA_TYPE_FUNCTION_CONTROL.getItemSize())
            .putInt((1 << 1) | (1 << 2) | (1 << 5) | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 16) | (1 << 17)
                    | (1 << 18) | (1 << 20) | (1 << 21) | (1 << 22) | (1 << 23) | (1 << 24) | (1 << 25) | (1 << 26))
            .put((byte) 0).array();
    private int battery = 80;
    private int watchFaceIndex;
    private int watchFaceId;
    private byte[] watchFaceSettings = new byte[K6_DATA_TYPE_WATCH_FACE_INFO_CMD2.getItemSize()];
    private boolean pairAccepted = true;
    private boolean dataTransEnabled;
    private String nickName = "";

    private final List<CEDevData> received = new ArrayList<>();
    private final Map<Integer, CEDevData> settings = new HashMap<>();
    private final Map<Integer, ByteArrayOutputStream> records = new LinkedHashMap<>();

    private int fileType;
    private int fileSize;
    private int fileCrc;
    private ByteArrayOutputStream fileData;
    private final Map<Integer, byte[]> files = new HashMap<>();

    public StandInWatch(String mac, String name, int pid) {
        this.mac = mac;
        this.name = name;
        this.pid = pid;
    }

    public String getMac() {
        return mac;
    }

    /**
     * The watch is in reach: the SDK's connects go to it.
     */
    public void putInRange() {
        inRange = true;
        CEConnectUtilForAndroid5.setRadio(this);
    }

    /**
     * The watch goes out of reach: the link drops and no connect reaches it.
     */
    public void leaveRange() {
        inRange = false;
        if (CEConnectUtilForAndroid5.getRadio() == this) {
            CEConnectUtilForAndroid5.setRadio(null);
        }
        dropLink();
    }

    /**
     * The watch drops the link on its side (as when it restarts).
     */
    public void dropLink() {
        final Link l = link;
        link = null;
        dataTransEnabled = false;
        if (l != null && !l.closed) {
            l.closed = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.callback.onClosed();
                }
            });
        }
    }

    public boolean isConnected() {
        return link != null;
    }

    /**
     * One advertisement of the watch: flags, its complete local name, and its manufacturer field
     * (K6ManufacturerInfo.MANUFACTURER_ID: pid, then the device id text, here the name).
     */
    public ScanResult getAdvertisement(int rssi) {
        byte[] field = new K6ManufacturerInfo(pid, name).toManufacturerData();
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer adv = le(3 + 2 + nameBytes.length + 4 + field.length);
        adv.put((byte) 2).put((byte) 0x01).put((byte) 0x06);
        adv.put((byte) (1 + nameBytes.length)).put((byte) 0x09).put(nameBytes);
        adv.put((byte) (3 + field.length)).put((byte) 0xFF).putShort((short) K6ManufacturerInfo.MANUFACTURER_ID).put(field);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        return new ScanResult(device, ScanRecord.parseFromBytes(adv.array()), rssi, SystemClock.elapsedRealtimeNanos());
    }

    public void setDevInfo(int customerId, int hardwareId, int codeId, int pictureId, int fontId) {
        devInfo = le(K6_DevInfoStruct.getItemSize()).putShort((short) customerId).put((byte) hardwareId)
                .put((byte) codeId).put((byte) pictureId).put((byte) fontId).array();
    }

    /**
     * The K6_DATA_TYPE_FUNCTION_CONTROL record: feature bits and sleep type.
     */
    public void setFunctionControl(int featureBits, int sleepType) {
        functionControl = le(K6_DATA_TYPE_FUNCTION_CONTROL.getItemSize()).putInt(featureBits).put((byte) sleepType).array();
    }

    public void setBattery(int percent) {
        battery = percent;
    }

    public void setPairAccepted(boolean accepted) {
        pairAccepted = accepted;
    }

    public String getNickName() {
        return nickName;
    }

    public int getWatchFaceIndex() {
        return watchFaceIndex;
    }

    /**
     * A record the watch holds until the phone enables data transfer: the item as its struct
     * encodes it, under the struct's type (toCEDevData).
     */
    public void addRecord(BaseData item) {
        CEDevData d = item.toCEDevData();
        addRecord(d.getDataType(), d.getData());
    }

    /**
     * A record of a type with no struct of its own, e.g. a K6_HeartStruct of the sport stream
     * (K6_HeartStruct.DATA_TYPE_SPORT) or a GPS point (K6Frame.TYPE_GPS_POINT).
     */
    public void addRecord(int dataType, byte[] item) {
        ByteArrayOutputStream out = records.get(dataType);
        if (out == null) {
            out = new ByteArrayOutputStream();
            records.put(dataType, out);
        }
        out.write(item, 0, item.length);
        if (dataTransEnabled) {
            sendRecords();
        }
    }

    /**
     * Every frame the phone has sent, acknowledgements aside, oldest first.
     */
    public List<CEDevData> getReceived() {
        return new ArrayList<>(received);
    }

    /**
     * The last data frame (or request) of this type the phone sent, or null.
     */
    public CEDevData getLastReceived(int dataType) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).getDataType() == dataType) {
                return received.get(i);
            }
        }
        return null;
    }

    /**
     * A file the phone sent completely (by transType), or null.
     */
    public byte[] getReceivedFile(int transType) {
        return files.get(transType);
    }

    /**
     * The watch sends data of its own (a find-phone ring, a music key, the camera shutter ...).
     */
    public void sendToPhone(int dataType, byte[] data) {
        send(K6Frame.CMD_DATA, dataType, data);
    }

    /**
     * A workout started on the watch: its start (epoch seconds), the seconds run so far and its
     * state, as the exercise-state frame.
     */
    public void startWorkout(int startTime, int totalTime, int state) {
        sendToPhone(K6_ExerciseState.DATA_TYPE, le(K6_ExerciseState.getItemSize())
                .putInt(startTime).putInt(totalTime).put((byte) state).array());
    }

    /**
     * The watch asks the phone for data (e.g. K6Frame.TYPE_NICK_NAME).
     */
    public void requestFromPhone(int dataType) {
        send(K6Frame.CMD_REQUEST, dataType, null);
    }

    @Override
    public K6Link open(String address, K6Link.Callback callback) {
        if (!inRange || !mac.equalsIgnoreCase(address)) {
            return null;
        }
        if (link != null) {
            link.closed = true;
        }
        link = new Link(callback);
        dataTransEnabled = false;
        return link;
    }

    private final class Link implements K6Link {
        final K6Link.Callback callback;
        boolean closed;
        boolean paired;

        Link(K6Link.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void write(final byte[] frame) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!closed) {
                        onFrame(K6Frame.decode(frame));
                    }
                }
            });
        }

        @Override
        public void close() {
            closed = true;
            if (link == this) {
                link = null;
                dataTransEnabled = false;
            }
        }
    }

    private void send(int cmd, int dataType, byte[] data) {
        final Link l = link;
        if (l == null || l.closed) {
            return;
        }
        final byte[] frame = K6Frame.encode(K6Frame.build(cmd, dataType, data));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!l.closed) {
                    l.callback.onFrame(frame);
                }
            }
        });
    }

    private void onFrame(CEDevData d) {
        if (d == null || d.getCmd() == K6Frame.CMD_ACK) {
            return;
        }
        received.add(d);
        send(K6Frame.CMD_ACK, d.getDataType(), new byte[]{K6Frame.ACK_OK});
        if (d.getCmd() == K6Frame.CMD_REQUEST) {
            answerRequest(d.getDataType());
        } else {
            takeData(d);
        }
    }

    private void answerRequest(int dataType) {
        switch (dataType) {
            case K6Frame.TYPE_PAIR:
                if (link != null && !link.paired) {
                    link.paired = pairAccepted;
                    sendToPhone(K6Frame.TYPE_PAIR, new byte[]{(byte) (pairAccepted ? 1 : 0)});
                }
                break;
            case K6_DevInfoStruct.DATA_TYPE:
                sendToPhone(dataType, devInfo);
                break;
            case K6DeviceHardwareInfoBean.DATA_TYPE:
                sendToPhone(dataType, hardwareInfo);
                break;
            case K6_DATA_TYPE_FUNCTION_CONTROL.DATA_TYPE:
                sendToPhone(dataType, functionControl);
                break;
            case K6Frame.TYPE_BATTERY:
                sendToPhone(dataType, new byte[]{(byte) battery});
                break;
            case K6_DATA_TYPE_WATCH_FACE_INFO.DATA_TYPE:
                sendToPhone(dataType, le(K6_DATA_TYPE_WATCH_FACE_INFO.getItemSize()).put((byte) watchFaceIndex)
                        .put(watchFaceSettings).putInt(watchFaceId).array());
                break;
            case K6Frame.TYPE_ASYN_INFO:
                for (int type : SETTING_TYPES) {
                    CEDevData setting = settings.get(type);
                    if (setting != null) {
                        sendToPhone(type, setting.getData());
                    }
                }
                sendToPhone(K6Frame.TYPE_SYNC_DONE, null);
                break;
            default:
                break;
        }
    }

    private void takeData(CEDevData d) {
        int type = d.getDataType();
        byte[] data = d.getData();
        for (int settingType : SETTING_TYPES) {
            if (settingType == type) {
                settings.put(type, d);
            }
        }
        switch (type) {
            case K6Frame.TYPE_GS_DATA_TRANS:
                dataTransEnabled = data.length > 0 && data[0] == 1;
                if (dataTransEnabled) {
                    sendRecords();
                }
                break;
            case K6_DATA_TYPE_HR_CONTROL.DATA_TYPE:
                measure(new K6_DATA_TYPE_HR_CONTROL(data));
                break;
            case K6Frame.TYPE_WATCH_FACE_SYNC:
                watchFaceIndex = data[0] & 0xFF;
                break;
            case K6Frame.TYPE_NICK_NAME:
                nickName = new String(data, StandardCharsets.UTF_8);
                break;
            case K6Frame.TYPE_DEVICE_RESTART:
                // After the acknowledgement has gone out.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dropLink();
                    }
                });
                break;
            case K6Frame.TYPE_FILE_START:
                startFile(data);
                break;
            case K6Frame.TYPE_FILE_DATA:
                takeFilePart(data);
                break;
            default:
                break;
        }
    }

    private void sendRecords() {
        for (Map.Entry<Integer, ByteArrayOutputStream> entry : records.entrySet()) {
            sendToPhone(entry.getKey(), entry.getValue().toByteArray());
        }
        records.clear();
    }

    private int oxygen = 98, systolic = 118, diastolic = 78, heartRate = 72;

    /**
     * What the watch measures from now on: blood oxygen %, blood pressure mmHg, heart rate bpm.
     */
    public void setReadings(int oxygen, int systolic, int diastolic, int heartRate) {
        this.oxygen = oxygen;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.heartRate = heartRate;
    }

    private void measure(K6_DATA_TYPE_HR_CONTROL control) {
        if (control.controlState != 1) {
            return;
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        switch (control.controlType) {
            case K6SendDataManager.MEASURE_O2:
                sendToPhone(K6_DATA_TYPE_REAL_O2.DATA_TYPE,
                        le(K6_DATA_TYPE_REAL_O2.getItemSize()).putInt(now).put((byte) oxygen).put((byte) 0).array());
                break;
            case K6SendDataManager.MEASURE_BP:
                sendToPhone(K6_DATA_TYPE_REAL_BP.DATA_TYPE,
                        le(K6_DATA_TYPE_REAL_BP.getItemSize()).putInt(now).put((byte) systolic).put((byte) diastolic).put((byte) 0).array());
                break;
            case K6SendDataManager.MEASURE_HR:
                sendToPhone(K6_HeartStruct.DATA_TYPE_REAL,
                        le(K6_HeartStruct.getItemSize()).putInt(now).put((byte) heartRate).array());
                break;
            default:
                break;
        }
        sendToPhone(K6_DATA_TYPE_HR_CONTROL.DATA_TYPE, new K6_DATA_TYPE_HR_CONTROL(control.controlType, 0).getBytes());
    }

    private void startFile(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        fileType = b.get() & 0xFF;
        fileSize = b.getInt();
        fileCrc = b.getShort() & 0xFFFF;
        fileData = new ByteArrayOutputStream();
        sendFileState(FILE_STATE_CONTINUE);
    }

    private void takeFilePart(byte[] data) {
        if (fileData == null) {
            return;
        }
        int pos = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt();
        if (pos == fileData.size()) {
            fileData.write(data, 4, data.length - 4);
        }
        if (fileData.size() < fileSize) {
            sendFileState(FILE_STATE_CONTINUE);
            return;
        }
        byte[] file = fileData.toByteArray();
        boolean good = CRC16.crc16(file) == fileCrc;
        if (good) {
            files.put(fileType, file);
            if (fileType == 0) {
                takeWatchFace(file);
            }
        }
        sendFileState(good ? FILE_STATE_DONE : FILE_STATE_BAD_CRC);
        fileData = null;
        if (good && fileType == 0xF0) {
            // The watch restarts into its new firmware after the state has gone out.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dropLink();
                }
            });
        }
    }

    private void takeWatchFace(byte[] file) {
        if (file.length >= 8 && new String(file, 0, 4, StandardCharsets.US_ASCII).equals("FACE")) {
            watchFaceId = ByteBuffer.wrap(file, 4, 4).getInt();
        } else if (file.length >= watchFaceSettings.length) {
            watchFaceSettings = Arrays.copyOf(file, watchFaceSettings.length);
        }
    }

    /**
     * OtaStateInfo: status u8, crc16 u16, size u32, position u32.
     */
    private void sendFileState(int status) {
        int pos = fileData == null ? 0 : fileData.size();
        sendToPhone(K6Frame.TYPE_FILE_STATE, le(11).put((byte) status).putShort((short) fileCrc)
                .putInt(fileSize).putInt(pos).array());
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public String toString() {
        return "StandInWatch{" + name + " " + mac + " pid=" + pid + ", connected=" + isConnected()
                + ", received=" + received.size() + " frames, records=" + Arrays.toString(records.keySet().toArray()) + '}';
    }
}
