package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;
import ce.com.cenewbluesdk.entity.k6.DATA_TYPE_GPS_POINT;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MISSED_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_ECG;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Pressure;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Sugar;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_ExerciseState;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_ASV_Status;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendContactsStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes what the watch sends and hands it out: to the listeners added for its key, then to the
 * app's handler (K6Proxy.setHandler) as a Message whose what is the event's code, with the payload
 * under "data" in its Bundle and an int value also in arg1.
 * <p>
 * An event's code is the String hashCode of its key, the code the app's handlers compare. For the
 * events marked "key not shown" the app's code shows only the number, so the key here is a
 * description and the code is that number.
 * <p>
 * Keys, payloads and the frame type they come from:
 * <pre>
 * RCVD_BLUE_CONNECT_STATE_CHANGE    Integer 0 disconnected / 1 connected / 2 connecting (+arg1)
 * RCVD_BIND_FINISH         -2051982863 (key not shown) no payload: the link to the watch asked
 *                                   for with connectDev is up
 * RCVD_PAIR_RESULT          1854527360 (key not shown) Integer 1 paired / 0 refused (+arg1), TYPE_PAIR
 * RCVD_battery_k6                   Integer percent (+arg1), TYPE_BATTERY
 * RCVD_devInfo_k6                   K6_DevInfoStruct
 * RCVD_DEVICE_HARDWARE_INFO  -264645695 (key not shown) K6DeviceHardwareInfoBean
 * RCVD_DATA_TYPE_FUNCTION_CONTROL   K6_DATA_TYPE_FUNCTION_CONTROL
 * RCVD_SPORT_DATA_k6                ArrayList of K6_Sport
 * RCVD_SLEEP_DATA_k6                ArrayList of K6_Sleep
 * RCVD_Daily_Heart_k6               ArrayList of K6_HeartStruct (K6_HeartStruct.DATA_TYPE)
 * RCVD_Sport_Heart_k6               ArrayList of K6_HeartStruct (DATA_TYPE_SPORT)
 * RCVD_SPORT_HEART_FOR_SHOW         ArrayList of K6_HeartStruct (DATA_TYPE_REAL)
 * RCVD_MIX_SPORT_DATA_k6            ArrayList of K6_Mix_sport_Struct
 * RCVD_TYPE_GPS_POINT               ArrayList of DATA_TYPE_GPS_POINT, TYPE_GPS_POINT
 * RCVD_DATA_TYPE_REAL_O2 / _BP / _Sugar / _Pressure / _ECG   ArrayList of the REAL struct
 * RCVD_DATA_TYPE_HR_CONTROL         K6_DATA_TYPE_HR_CONTROL (a measurement started/ended)
 * RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH  K6_DATA_TYPE_HEART_AUTO_SWITCH
 * RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO   K6_DATA_TYPE_WOMAN_STAGE_INFO
 * RCVD_K6_DATA_TYPE_DRINK_ALARM     K6_DATA_TYPE_DRINK_ALARM
 * RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH   K6_DATA_TYPE_HAND_RISE_SWITCH (type 0x7F)
 * RCVD_DATA_TARGET_ALARM    -705104056 (key not shown) K6_DATA_TYPE_TARGET_ALARM
 * RCVD_DATA_MISSED_CALL     -848354403 (key not shown) K6_DATA_TYPE_MISSED_CALL_ALARM (type 0x88)
 * RCVD_UNIT_SETTING_k6     -1554550026 (key not shown) K6_UnitSettingStruct
 * RCVD_ALARM_k6                     ArrayList of K6_SendAlarmInfoStruct
 * RCVD_CONTACTS_k6                  ArrayList of K6_SendContactsStruct
 * RCVD_NO_DISTURB_k6                K6_NoDisturb, arg1 = the switch; frame [on u8][4-byte period]
 * RCVD_SITTING_REMIND_k6            K6_SittingRemind
 * RCVD_Watch_Face_And_Notification_Set_k6   K6_Send_Watch_Face_And_Notification_Set
 * RCVD_DATA_TYPE_WATCH_FACE_SYNC    K6_DATA_TYPE_WATCH_FACE_INFO
 * RCVD_TIME_TYPE                    Integer time format (+arg1), the format byte of a time frame
 * DATA_TYPE_ASV_STATUS              K6_SEND_ASV_Status
 * RCVD_APP_SPORT_STATUS     -645425162 (key not shown) K6_SEND_APP_SPORT_STRUCT
 * RCVD_EXERCISE_STATE               K6_ExerciseState, a workout started on the watch
 * RCVD_FIND_PHONE_k6                Integer 1 ring / 0 stop (+arg1), type 0x0B
 * RCVD_MUSIC_CONTROL_k6             Integer music command (+arg1), K6_DATA_TYPE_MUSIC_CONTROL type
 * RCVD_dealPhoneControl_k6          Integer 2 hang up / 3 silence (+arg1), TYPE_PHONE_CONTROL
 * RCVD_TAKE_PHOTO           -661392495 (key not shown) Integer 1 shutter / 0 closed (+arg1), TYPE_PHOTO
 * RCVD_WEAR_STATE            1894150861 (key not shown) Integer 1 worn (+arg1), TYPE_WEAR_STATE
 * RCVD_WEAR_NOTICE_SWITCH   -1450735156 (key not shown) Integer (+arg1), TYPE_WEAR_NOTICE
 * RCVD_REQUEST_NICK_NAME     301956368 (key not shown) no payload: the watch asks for the nick name
 * RCVD_SYNC_FINISH           732448725 (key not shown) no payload, TYPE_SYNC_DONE
 * RCVD_OTA_PROGRESS          908292122 (key not shown) Integer percent (+arg1), 100 = done, -1 = failed
 * RCVD_FILE_TRANS_PROGRESS  -325001435 (key not shown) Integer percent (+arg1), 100 = done, -1 = failed
 * </pre>
 */
public class K6AnalysiDevManager implements IK6AnalysiDevRcvDataManager {

    private static final String TAG = "K6AnalysiDevManager";

    public static final String RCVD_BLUE_CONNECT_STATE_CHANGE = "RCVD_BLUE_CONNECT_STATE_CHANGE";
    public static final String RCVD_BIND_FINISH = "RCVD_BIND_FINISH";
    public static final int CODE_BIND_FINISH = -2051982863;
    public static final String RCVD_PAIR_RESULT = "RCVD_PAIR_RESULT";
    public static final int CODE_PAIR_RESULT = 1854527360;
    public static final String RCVD_battery_k6 = "RCVD_battery_k6";
    public static final String RCVD_devInfo_k6 = "RCVD_devInfo_k6";
    public static final String RCVD_DEVICE_HARDWARE_INFO = "RCVD_DEVICE_HARDWARE_INFO";
    public static final int CODE_DEVICE_HARDWARE_INFO = -264645695;
    public static final String RCVD_DATA_TYPE_FUNCTION_CONTROL = "RCVD_DATA_TYPE_FUNCTION_CONTROL";
    public static final String RCVD_SPORT_DATA_k6 = "RCVD_SPORT_DATA_k6";
    public static final String RCVD_SLEEP_DATA_k6 = "RCVD_SLEEP_DATA_k6";
    public static final String RCVD_Daily_Heart_k6 = "RCVD_Daily_Heart_k6";
    public static final String RCVD_Sport_Heart_k6 = "RCVD_Sport_Heart_k6";
    public static final String RCVD_SPORT_HEART_FOR_SHOW = "RCVD_SPORT_HEART_FOR_SHOW";
    public static final String RCVD_MIX_SPORT_DATA_k6 = "RCVD_MIX_SPORT_DATA_k6";
    public static final String RCVD_TYPE_GPS_POINT = "RCVD_TYPE_GPS_POINT";
    public static final String RCVD_DATA_TYPE_REAL_O2 = "RCVD_DATA_TYPE_REAL_O2";
    public static final String RCVD_DATA_TYPE_REAL_BP = "RCVD_DATA_TYPE_REAL_BP";
    public static final String RCVD_DATA_TYPE_REAL_Sugar = "RCVD_DATA_TYPE_REAL_Sugar";
    public static final String RCVD_DATA_TYPE_REAL_Pressure = "RCVD_DATA_TYPE_REAL_Pressure";
    public static final String RCVD_DATA_TYPE_REAL_ECG = "RCVD_DATA_TYPE_REAL_ECG";
    public static final String RCVD_DATA_TYPE_HR_CONTROL = "RCVD_DATA_TYPE_HR_CONTROL";
    public static final String RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH = "RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH";
    public static final String RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO = "RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO";
    public static final String RCVD_K6_DATA_TYPE_DRINK_ALARM = "RCVD_K6_DATA_TYPE_DRINK_ALARM";
    public static final String RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH = "RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH";
    public static final String RCVD_DATA_TARGET_ALARM = "RCVD_DATA_TARGET_ALARM";
    public static final int CODE_DATA_TARGET_ALARM = -705104056;
    public static final String RCVD_DATA_MISSED_CALL = "RCVD_DATA_MISSED_CALL";
    public static final int CODE_DATA_MISSED_CALL = -848354403;
    public static final String RCVD_UNIT_SETTING_k6 = "RCVD_UNIT_SETTING_k6";
    public static final int CODE_UNIT_SETTING = -1554550026;
    public static final String RCVD_ALARM_k6 = "RCVD_ALARM_k6";
    public static final String RCVD_CONTACTS_k6 = "RCVD_CONTACTS_k6";
    public static final String RCVD_NO_DISTURB_k6 = "RCVD_NO_DISTURB_k6";
    public static final String RCVD_SITTING_REMIND_k6 = "RCVD_SITTING_REMIND_k6";
    public static final String RCVD_Watch_Face_And_Notification_Set_k6 = "RCVD_Watch_Face_And_Notification_Set_k6";
    public static final String RCVD_DATA_TYPE_WATCH_FACE_SYNC = "RCVD_DATA_TYPE_WATCH_FACE_SYNC";
    public static final String RCVD_TIME_TYPE = "RCVD_TIME_TYPE";
    public static final String DATA_TYPE_ASV_STATUS = "DATA_TYPE_ASV_STATUS";
    public static final String RCVD_APP_SPORT_STATUS = "RCVD_APP_SPORT_STATUS";
    public static final int CODE_APP_SPORT_STATUS = -645425162;
    public static final String RCVD_EXERCISE_STATE = "RCVD_EXERCISE_STATE";
    public static final String RCVD_FIND_PHONE_k6 = "RCVD_FIND_PHONE_k6";
    public static final String RCVD_MUSIC_CONTROL_k6 = "RCVD_MUSIC_CONTROL_k6";
    public static final String RCVD_dealPhoneControl_k6 = "RCVD_dealPhoneControl_k6";
    public static final String RCVD_TAKE_PHOTO = "RCVD_TAKE_PHOTO";
    public static final int CODE_TAKE_PHOTO = -661392495;
    public static final String RCVD_WEAR_STATE = "RCVD_WEAR_STATE";
    public static final int CODE_WEAR_STATE = 1894150861;
    public static final String RCVD_WEAR_NOTICE_SWITCH = "RCVD_WEAR_NOTICE_SWITCH";
    public static final int CODE_WEAR_NOTICE_SWITCH = -1450735156;
    public static final String RCVD_REQUEST_NICK_NAME = "RCVD_REQUEST_NICK_NAME";
    public static final int CODE_REQUEST_NICK_NAME = 301956368;
    public static final String RCVD_SYNC_FINISH = "RCVD_SYNC_FINISH";
    public static final int CODE_SYNC_FINISH = 732448725;
    public static final String RCVD_OTA_PROGRESS = "RCVD_OTA_PROGRESS";
    public static final int CODE_OTA_PROGRESS = 908292122;
    public static final String RCVD_FILE_TRANS_PROGRESS = "RCVD_FILE_TRANS_PROGRESS";
    public static final int CODE_FILE_TRANS_PROGRESS = -325001435;

    /**
     * Type of the hand-rise switch frame (K6_DATA_TYPE_HAND_RISE_SWITCH.toCEDevData).
     */
    static final int TYPE_HAND_RISE_SWITCH = 0x7F;
    /**
     * Type of the missed-call switch frame (K6_DATA_TYPE_MISSED_CALL_ALARM.toCEDevData).
     */
    static final int TYPE_MISSED_CALL_ALARM = 0x88;
    /**
     * Type of the find-phone frame (K6_DATA_TYPE_FIND_PHONE_OR_DEVICE.toCEDevData).
     */
    static final int TYPE_FIND_PHONE = 0x0B;

    /**
     * One decoded event, ready to hand out.
     */
    static final class Event {
        final String key;
        final int code;
        final Object payload;
        final int arg1;

        Event(String key, int code, Object payload, int arg1) {
            this.key = key;
            this.code = code;
            this.payload = payload;
            this.arg1 = arg1;
        }

        Event(String key, Object payload) {
            this(key, key.hashCode(), payload, 0);
        }

        Event(String key, int value) {
            this(key, key.hashCode(), value, value);
        }
    }

    private interface ItemReader<T> {
        T read(byte[] item);
    }

    private final K6Proxy proxy;
    private final Map<String, List<K6BleDataResult<?>>> listeners = new HashMap<>();

    K6AnalysiDevManager(K6Proxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public synchronized <T> void addBleDataResultListner(String key, K6BleDataResult<T> listener) {
        List<K6BleDataResult<?>> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    /**
     * Hands the event to the listeners of its key (until one returns true), then to the app.
     */
    @SuppressWarnings("unchecked")
    void dispatch(Event event) {
        List<K6BleDataResult<?>> list;
        synchronized (this) {
            List<K6BleDataResult<?>> registered = listeners.get(event.key);
            list = registered == null ? null : new ArrayList<>(registered);
        }
        if (list != null) {
            for (K6BleDataResult<?> listener : list) {
                if (((K6BleDataResult<Object>) listener).bleDataResult(event.payload)) {
                    break;
                }
            }
        }
        proxy.postToApp(event.code, event.payload, event.arg1);
    }

    /**
     * The event of a data frame from the watch, or null for a type the app has no use for. A
     * frame too short for its struct throws from the struct's decoding.
     */
    Event decode(CEDevData d) {
        final byte[] data = d.getData();
        switch (d.getDataType()) {
            case K6_DevInfoStruct.DATA_TYPE:
                return new Event(RCVD_devInfo_k6, new K6_DevInfoStruct(data));
            case K6DeviceHardwareInfoBean.DATA_TYPE:
                return new Event(RCVD_DEVICE_HARDWARE_INFO, CODE_DEVICE_HARDWARE_INFO,
                        new K6DeviceHardwareInfoBean(data), 0);
            case K6_DATA_TYPE_FUNCTION_CONTROL.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_FUNCTION_CONTROL, new K6_DATA_TYPE_FUNCTION_CONTROL(data));
            case K6_Sport.DATA_TYPE:
                return new Event(RCVD_SPORT_DATA_k6, items(data, K6_Sport.getItemSize(), new ItemReader<K6_Sport>() {
                    public K6_Sport read(byte[] item) {
                        return new K6_Sport(item);
                    }
                }));
            case K6_Sleep.DATA_TYPE:
                return new Event(RCVD_SLEEP_DATA_k6, items(data, K6_Sleep.getItemSize(), new ItemReader<K6_Sleep>() {
                    public K6_Sleep read(byte[] item) {
                        return new K6_Sleep(item);
                    }
                }));
            case K6_HeartStruct.DATA_TYPE:
                return new Event(RCVD_Daily_Heart_k6, heartItems(data));
            case K6_HeartStruct.DATA_TYPE_SPORT:
                return new Event(RCVD_Sport_Heart_k6, heartItems(data));
            case K6_HeartStruct.DATA_TYPE_REAL:
                return new Event(RCVD_SPORT_HEART_FOR_SHOW, heartItems(data));
            case K6_Mix_sport_Struct.DATA_TYPE:
                return new Event(RCVD_MIX_SPORT_DATA_k6, items(data, K6_Mix_sport_Struct.getItemSize(), new ItemReader<K6_Mix_sport_Struct>() {
                    public K6_Mix_sport_Struct read(byte[] item) {
                        return new K6_Mix_sport_Struct(item);
                    }
                }));
            case K6Frame.TYPE_GPS_POINT:
                return new Event(RCVD_TYPE_GPS_POINT, items(data, DATA_TYPE_GPS_POINT.getItemSize(), new ItemReader<DATA_TYPE_GPS_POINT>() {
                    public DATA_TYPE_GPS_POINT read(byte[] item) {
                        return new DATA_TYPE_GPS_POINT(item);
                    }
                }));
            case K6_DATA_TYPE_REAL_O2.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_REAL_O2, items(data, K6_DATA_TYPE_REAL_O2.getItemSize(), new ItemReader<K6_DATA_TYPE_REAL_O2>() {
                    public K6_DATA_TYPE_REAL_O2 read(byte[] item) {
                        return new K6_DATA_TYPE_REAL_O2(item);
                    }
                }));
            case K6_DATA_TYPE_REAL_BP.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_REAL_BP, items(data, K6_DATA_TYPE_REAL_BP.getItemSize(), new ItemReader<K6_DATA_TYPE_REAL_BP>() {
                    public K6_DATA_TYPE_REAL_BP read(byte[] item) {
                        return new K6_DATA_TYPE_REAL_BP(item);
                    }
                }));
            case K6_DATA_TYPE_REAL_Sugar.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_REAL_Sugar, items(data, K6_DATA_TYPE_REAL_Sugar.getItemSize(), new ItemReader<K6_DATA_TYPE_REAL_Sugar>() {
                    public K6_DATA_TYPE_REAL_Sugar read(byte[] item) {
                        return new K6_DATA_TYPE_REAL_Sugar(item);
                    }
                }));
            case K6_DATA_TYPE_REAL_Pressure.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_REAL_Pressure, items(data, K6_DATA_TYPE_REAL_Pressure.getItemSize(), new ItemReader<K6_DATA_TYPE_REAL_Pressure>() {
                    public K6_DATA_TYPE_REAL_Pressure read(byte[] item) {
                        return new K6_DATA_TYPE_REAL_Pressure(item);
                    }
                }));
            case K6_DATA_TYPE_REAL_ECG.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_REAL_ECG, items(data, K6_DATA_TYPE_REAL_ECG.getItemSize(), new ItemReader<K6_DATA_TYPE_REAL_ECG>() {
                    public K6_DATA_TYPE_REAL_ECG read(byte[] item) {
                        return new K6_DATA_TYPE_REAL_ECG(item);
                    }
                }));
            case K6_DATA_TYPE_HR_CONTROL.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_HR_CONTROL, new K6_DATA_TYPE_HR_CONTROL(data));
            case K6_DATA_TYPE_HEART_AUTO_SWITCH.DATA_TYPE:
                return new Event(RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH, new K6_DATA_TYPE_HEART_AUTO_SWITCH(data));
            case K6_DATA_TYPE_WOMAN_STAGE_INFO.DATA_TYPE:
                return new Event(RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO, new K6_DATA_TYPE_WOMAN_STAGE_INFO(data));
            case K6_DATA_TYPE_DRINK_ALARM.DATA_TYPE:
                return new Event(RCVD_K6_DATA_TYPE_DRINK_ALARM, new K6_DATA_TYPE_DRINK_ALARM(data));
            case TYPE_HAND_RISE_SWITCH:
                return new Event(RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH, new K6_DATA_TYPE_HAND_RISE_SWITCH(data));
            case K6_DATA_TYPE_TARGET_ALARM.DATA_TYPE:
                return new Event(RCVD_DATA_TARGET_ALARM, CODE_DATA_TARGET_ALARM, new K6_DATA_TYPE_TARGET_ALARM(data), 0);
            case TYPE_MISSED_CALL_ALARM:
                return new Event(RCVD_DATA_MISSED_CALL, CODE_DATA_MISSED_CALL, new K6_DATA_TYPE_MISSED_CALL_ALARM(data), 0);
            case K6_UnitSettingStruct.DATA_TYPE:
                return new Event(RCVD_UNIT_SETTING_k6, CODE_UNIT_SETTING, new K6_UnitSettingStruct(data), 0);
            case K6_SendAlarmInfoStruct.DATA_TYPE:
                return new Event(RCVD_ALARM_k6, items(data, K6_SendAlarmInfoStruct.getItemSize(), new ItemReader<K6_SendAlarmInfoStruct>() {
                    public K6_SendAlarmInfoStruct read(byte[] item) {
                        return new K6_SendAlarmInfoStruct(item);
                    }
                }));
            case K6_SendContactsStruct.DATA_TYPE:
                return new Event(RCVD_CONTACTS_k6, items(data, K6_SendContactsStruct.getItemSize(), new ItemReader<K6_SendContactsStruct>() {
                    public K6_SendContactsStruct read(byte[] item) {
                        return new K6_SendContactsStruct(item);
                    }
                }));
            case K6_NoDisturb.DATA_TYPE: {
                int on = data[0] & 0xFF;
                K6_NoDisturb period = data.length >= 1 + K6_NoDisturb.getItemSize()
                        ? new K6_NoDisturb(Arrays.copyOfRange(data, 1, 1 + K6_NoDisturb.getItemSize())) : null;
                return new Event(RCVD_NO_DISTURB_k6, RCVD_NO_DISTURB_k6.hashCode(), period, on);
            }
            case K6_SittingRemind.DATA_TYPE:
                return new Event(RCVD_SITTING_REMIND_k6, new K6_SittingRemind(data));
            case K6_Send_Watch_Face_And_Notification_Set.DATA_TYPE:
                return new Event(RCVD_Watch_Face_And_Notification_Set_k6, new K6_Send_Watch_Face_And_Notification_Set(data));
            case K6_DATA_TYPE_WATCH_FACE_INFO.DATA_TYPE:
                return new Event(RCVD_DATA_TYPE_WATCH_FACE_SYNC, new K6_DATA_TYPE_WATCH_FACE_INFO(data));
            case K6_CESyncTime.DATA_TYPE:
                // The format is the last byte of the time record.
                return new Event(RCVD_TIME_TYPE, data[K6_CESyncTime.getItemSize() - 1] & 0xFF);
            case K6_SEND_ASV_Status.DATA_TYPE:
                return new Event(DATA_TYPE_ASV_STATUS, new K6_SEND_ASV_Status(data));
            case K6_SEND_APP_SPORT_STRUCT.DATA_TYPE:
                return new Event(RCVD_APP_SPORT_STATUS, CODE_APP_SPORT_STATUS, new K6_SEND_APP_SPORT_STRUCT(data), 0);
            case K6_ExerciseState.DATA_TYPE:
                return new Event(RCVD_EXERCISE_STATE, new K6_ExerciseState(data));
            case TYPE_FIND_PHONE:
                return new Event(RCVD_FIND_PHONE_k6, new K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(data).getOnoff());
            case K6_DATA_TYPE_MUSIC_CONTROL.DATA_TYPE:
                return new Event(RCVD_MUSIC_CONTROL_k6, data[0] & 0xFF);
            case K6Frame.TYPE_PHONE_CONTROL:
                return new Event(RCVD_dealPhoneControl_k6, data[0] & 0xFF);
            case K6Frame.TYPE_PHOTO:
                return new Event(RCVD_TAKE_PHOTO, CODE_TAKE_PHOTO, data[0] & 0xFF, data[0] & 0xFF);
            case K6Frame.TYPE_WEAR_STATE:
                return new Event(RCVD_WEAR_STATE, CODE_WEAR_STATE, data[0] & 0xFF, data[0] & 0xFF);
            case K6Frame.TYPE_WEAR_NOTICE:
                return new Event(RCVD_WEAR_NOTICE_SWITCH, CODE_WEAR_NOTICE_SWITCH, data[0] & 0xFF, data[0] & 0xFF);
            case K6Frame.TYPE_SYNC_DONE:
                return new Event(RCVD_SYNC_FINISH, CODE_SYNC_FINISH, null, 0);
            default:
                Lg.e(TAG, "type 0x" + Integer.toHexString(d.getDataType()) + " not used");
                return null;
        }
    }

    private static ArrayList<K6_HeartStruct> heartItems(byte[] data) {
        return items(data, K6_HeartStruct.getItemSize(), new ItemReader<K6_HeartStruct>() {
            public K6_HeartStruct read(byte[] item) {
                return new K6_HeartStruct(item);
            }
        });
    }

    /**
     * The items of a frame, itemSize bytes each; a short tail is dropped.
     */
    private static <T> ArrayList<T> items(byte[] data, int itemSize, ItemReader<T> reader) {
        ArrayList<T> list = new ArrayList<>();
        for (int pos = 0; pos + itemSize <= data.length; pos += itemSize) {
            list.add(reader.read(Arrays.copyOfRange(data, pos, pos + itemSize)));
        }
        return list;
    }
}
