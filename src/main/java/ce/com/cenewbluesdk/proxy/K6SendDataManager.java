package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MISSED_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_MusicInfo;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_ASV_Status;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Public_Key_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Signature_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_QR_LINK;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendContactsStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sends of IK6SendDataManager. Each queues the frame of its struct (toCEDevData) or of a
 * K6Frame type, under a key; when the watch has answered, the result (Integer 1 / 0) goes to the
 * listeners of the key and to the app's handler with the key's code in what and the result in
 * arg1. The code is the String hashCode of the key, the code K6BlueTools sends the command with;
 * for the keys marked "key not shown" the app's code shows only the number, so the key here is a
 * description and the code is that number.
 * <pre>
 * key                                    code         frame
 * REQUEST_SEND_ASYN_INFO                              request TYPE_ASYN_INFO
 * SEND_TIME_k6                                        K6_CESyncTime
 * SEND_USER_INFO_k6                                   K6_SendUserInfo
 * SEND_UNIT_SETTING_k6                    1960225005  K6_UnitSettingStruct (key not shown)
 * SEND_ALARM_k6                                       K6_SendAlarmInfoStruct items
 * SEND_CONTACTS_k6                                    K6_SendContactsStruct items
 * SEND_MESSAGE_NOTICE_k6                              K6_MessageNoticeStruct
 * SEND_CALL_STATE                                     TYPE_CALL_STATE [state]
 * SEND_WEATHER_k6                         2076461619  K6_SendWeatherStruct (key not shown)
 * SEND_GOAL_k6                            1479885142  K6_SendGoal (key not shown)
 * SEND_GS_DATA_TRANS                      1738654581  TYPE_GS_DATA_TRANS [on] (key not shown)
 * SEND_Watch_Face_And_Notification_Set_k6 -1772418215 K6_Send_Watch_Face_And_Notification_Set (key not shown)
 * SEND_NO_DISTURB_k6                      457568294   K6_NoDisturb: [on u8] then the periods (key not shown)
 * SEND_SITTING_REMIND_k6                              K6_SittingRemind
 * SEND_DATA_TARGET_ALARM                  950135281   K6_DATA_TYPE_TARGET_ALARM (key not shown)
 * SEND_DATA_MISSED_CALL                   1006155732  K6_DATA_TYPE_MISSED_CALL_ALARM (key not shown)
 * SEND_K6_DATA_TYPE_DRINK_ALARM                       K6_DATA_TYPE_DRINK_ALARM
 * SEND_K6_DATA_TYPE_WOMAN_STAGE_INFO                  K6_DATA_TYPE_WOMAN_STAGE_INFO
 * SEND_DATA_TYPE_FIND_PHONE                           K6_DATA_TYPE_FIND_PHONE_OR_DEVICE
 * SEND_DATA_TYPE_HAND_RISE_SWITCH                     K6_DATA_TYPE_HAND_RISE_SWITCH
 * SEND_K6_DATA_TYPE_HEART_AUTO_SWITCH                 K6_DATA_TYPE_HEART_AUTO_SWITCH
 * SEND_DATA_TYPE_MUSIC_CONTROL                        K6_DATA_TYPE_MUSIC_CONTROL
 * SEND_PHOTO_SWITCH                       851570421   TYPE_PHOTO [on] (key not shown)
 * SEND_DEVICE_RESTART                     1240821807  TYPE_DEVICE_RESTART (key not shown)
 * SEND_MUSIC_INFO                         1880930855  K6_MusicInfo (key not shown)
 * SEND_APP_SPORT_STRUCT                               K6_SEND_APP_SPORT_STRUCT
 * SEND_K6_DATA_TYPE_REAL_BP / _O2 / _HR / _ECG        K6_DATA_TYPE_HR_CONTROL(MEASURE_*, state)
 * SEND_K6_DATA_TYPE_WATCH_FACE_SYNC                   TYPE_WATCH_FACE_SYNC [index]
 * SEND_DATA_TYPE_WATCH_FACE_INFO                      request K6_DATA_TYPE_WATCH_FACE_INFO
 * SEND_QR_LINK                           -1505329967  K6_SEND_QR_LINK (key not shown)
 * SEND_Mobvoi_Public_Key                 -466118672   K6_SEND_Mobvoi_Public_Key_INFO (key not shown)
 * SEND_Mobvoi_Signature                  -839483945   K6_SEND_Mobvoi_Signature_INFO (key not shown)
 * SEND_CALL_REMINDER                     -266357570   K6_DATA_TYPE_CALL_ALARM (key not shown)
 * SEND_USER_NICK_NAME                    -1757293582  TYPE_NICK_NAME, UTF-8 (key not shown)
 * SEND_ASV_STATUS                                     K6_SEND_ASV_Status
 * </pre>
 * getDevInfo asks for the device info with no key (nobody waits for its result).
 */
public class K6SendDataManager implements IK6SendDataManager {

    /**
     * controlType of K6_DATA_TYPE_HR_CONTROL for each measurement (the blood-oxygen screen ends
     * its test on type 3, the blood-pressure screen on type 2).
     */
    public static final int MEASURE_HR = 0;
    public static final int MEASURE_ECG = 1;
    public static final int MEASURE_BP = 2;
    public static final int MEASURE_O2 = 3;

    private final K6Proxy proxy;
    private final Map<String, List<K6BleDataResult<Integer>>> listeners = new HashMap<>();

    K6SendDataManager(K6Proxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public synchronized void addSendDataResultListner(String key, K6BleDataResult<Integer> listener) {
        List<K6BleDataResult<Integer>> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    /**
     * The result of a queued frame (CEDevQueue.ResultListener).
     */
    void onResult(String key, int code, int result) {
        if (key == null) {
            return;
        }
        List<K6BleDataResult<Integer>> list;
        synchronized (this) {
            List<K6BleDataResult<Integer>> registered = listeners.get(key);
            list = registered == null ? null : new ArrayList<>(registered);
        }
        if (list != null) {
            for (K6BleDataResult<Integer> listener : list) {
                if (listener.bleDataResult(result)) {
                    break;
                }
            }
        }
        proxy.postToApp(code, result, result);
    }

    private void send(BaseData data, String key) {
        send(data.toCEDevData(), key, key.hashCode());
    }

    private void send(BaseData data, String key, int code) {
        send(data.toCEDevData(), key, code);
    }

    private void send(CEDevData data, String key, int code) {
        proxy.queue(data, key, code);
    }

    private void request(int dataType, String key) {
        send(K6Frame.build(K6Frame.CMD_REQUEST, dataType, null), key, key == null ? 0 : key.hashCode());
    }

    private static byte[] oneByte(int value) {
        return new byte[]{(byte) value};
    }

    @Override
    public void getDevInfo() {
        request(K6_DevInfoStruct.DATA_TYPE, null);
    }

    /**
     * The information the SDK asks for whenever the link comes up: device info, hardware info,
     * function control and battery.
     */
    void requestDevState() {
        getDevInfo();
        request(K6DeviceHardwareInfoBean.DATA_TYPE, null);
        request(K6_DATA_TYPE_FUNCTION_CONTROL.DATA_TYPE, null);
        request(K6Frame.TYPE_BATTERY, null);
    }

    @Override
    public void setEnableGsDataTrans() {
        setEnableGsDataTrans(true);
    }

    @Override
    public void setEnableGsDataTrans(boolean enable) {
        send(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_GS_DATA_TRANS, oneByte(enable ? 1 : 0)),
                "SEND_GS_DATA_TRANS", 1738654581);
    }

    @Override
    public void sendAsynInfo() {
        request(K6Frame.TYPE_ASYN_INFO, "REQUEST_SEND_ASYN_INFO");
    }

    /**
     * The time goes with the 12/24-hour format the app chose (key_timedisplay of its store: 0 12
     * hour, 1 24 hour), when it has chosen one.
     */
    @Override
    public void sendTime(K6_CESyncTime time) {
        String format = proxy.getSetting(K6Proxy.KEY_TIME_DISPLAY);
        if (format != null) {
            try {
                time.setFormat(Integer.parseInt(format));
            } catch (NumberFormatException e) {
                // Not a format: the time keeps its own.
            }
        }
        send(time, "SEND_TIME_k6");
    }

    @Override
    public void sendUserInfo(K6_SendUserInfo info) {
        send(info, "SEND_USER_INFO_k6");
    }

    @Override
    public void sendUnitSetting(K6_UnitSettingStruct setting) {
        send(setting, "SEND_UNIT_SETTING_k6", 1960225005);
    }

    @Override
    public void sendAlarmInfo(ArrayList<K6_SendAlarmInfoStruct> alarms) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (K6_SendAlarmInfoStruct alarm : alarms) {
            byte[] item = alarm.getBytes();
            out.write(item, 0, item.length);
        }
        send(items(K6_SendAlarmInfoStruct.DATA_TYPE, out.toByteArray(), K6_SendAlarmInfoStruct.getItemSize()),
                "SEND_ALARM_k6", "SEND_ALARM_k6".hashCode());
    }

    /**
     * contacts: "name$phone&" for each contact, as the contacts screen joins them.
     */
    @Override
    public void sendContactsInfo(String contacts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String entry : contacts.split("&")) {
            if (entry.isEmpty()) {
                continue;
            }
            int split = entry.indexOf('$');
            K6_SendContactsStruct contact = new K6_SendContactsStruct();
            contact.name = split < 0 ? entry : entry.substring(0, split);
            contact.phone = split < 0 ? "" : entry.substring(split + 1);
            byte[] item = contact.getBytes();
            out.write(item, 0, item.length);
        }
        send(items(K6_SendContactsStruct.DATA_TYPE, out.toByteArray(), K6_SendContactsStruct.getItemSize()),
                "SEND_CONTACTS_k6", "SEND_CONTACTS_k6".hashCode());
    }

    @Override
    public void sendMessage_notice(K6_MessageNoticeStruct notice) {
        send(notice, "SEND_MESSAGE_NOTICE_k6");
    }

    /**
     * A notice with the usual content type 2 (the other callers' setSendContext argument).
     */
    @Override
    public void sendMessage_notice(long time, String name, String content, byte type) {
        K6_MessageNoticeStruct notice = new K6_MessageNoticeStruct(time, type);
        notice.setSendContext(name, (byte) 2, content);
        sendMessage_notice(notice);
    }

    @Override
    public void sendCall(int state) {
        send(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_CALL_STATE, oneByte(state)),
                "SEND_CALL_STATE", "SEND_CALL_STATE".hashCode());
    }

    @Override
    public void sendWeatherInfo(K6_SendWeatherStruct weather) {
        send(weather, "SEND_WEATHER_k6", 2076461619);
    }

    @Override
    public void sendGoal(K6_SendGoal goal) {
        send(goal, "SEND_GOAL_k6", 1479885142);
    }

    @Override
    public void sendWatchFace(K6_Send_Watch_Face_And_Notification_Set set) {
        send(set, "SEND_Watch_Face_And_Notification_Set_k6", -1772418215);
    }

    @Override
    public void sendNoDisturb(ArrayList<K6_NoDisturb> periods, int state) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(state);
        for (K6_NoDisturb period : periods) {
            byte[] item = period.getBytes();
            out.write(item, 0, item.length);
        }
        CEDevData data = K6Frame.build(K6Frame.CMD_DATA, K6_NoDisturb.DATA_TYPE, out.toByteArray());
        data.setItemL(K6_NoDisturb.getItemSize());
        data.setItemNumber(periods.size());
        send(data, "SEND_NO_DISTURB_k6", 457568294);
    }

    @Override
    public void sendSittingRemind(K6_SittingRemind remind) {
        send(remind, "SEND_SITTING_REMIND_k6");
    }

    @Override
    public void sendDATA_TARGET_ALARM(K6_DATA_TYPE_TARGET_ALARM alarm) {
        send(alarm, "SEND_DATA_TARGET_ALARM", 950135281);
    }

    @Override
    public void sendDATA_MISSED_CALL(K6_DATA_TYPE_MISSED_CALL_ALARM alarm) {
        send(alarm, "SEND_DATA_MISSED_CALL", 1006155732);
    }

    @Override
    public void sendK6_DATA_TYPE_DRINK_ALARM(K6_DATA_TYPE_DRINK_ALARM alarm) {
        send(alarm, "SEND_K6_DATA_TYPE_DRINK_ALARM");
    }

    @Override
    public void sendK6_DATA_TYPE_WOMAN_STAGE_INFO(K6_DATA_TYPE_WOMAN_STAGE_INFO info) {
        send(info, "SEND_K6_DATA_TYPE_WOMAN_STAGE_INFO");
    }

    @Override
    public void sendK6_SEND_DATA_TYPE_FIND_PHONE(K6_DATA_TYPE_FIND_PHONE_OR_DEVICE find) {
        send(find, "SEND_DATA_TYPE_FIND_PHONE");
    }

    @Override
    public void sendK6_DATA_TYPE_HAND_RISE_SWITCH(K6_DATA_TYPE_HAND_RISE_SWITCH handRise) {
        send(handRise, "SEND_DATA_TYPE_HAND_RISE_SWITCH");
    }

    @Override
    public void sendK6_DATA_TYPE_HEART_AUTO_SWITCH(K6_DATA_TYPE_HEART_AUTO_SWITCH heartAuto) {
        send(heartAuto, "SEND_K6_DATA_TYPE_HEART_AUTO_SWITCH");
    }

    @Override
    public void sendK6_DATA_TYPE_MUSIC_CONTROL(K6_DATA_TYPE_MUSIC_CONTROL music) {
        send(music, "SEND_DATA_TYPE_MUSIC_CONTROL");
    }

    @Override
    public void sendPhotoSwitch(boolean open) {
        send(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_PHOTO, oneByte(open ? 1 : 0)),
                "SEND_PHOTO_SWITCH", 851570421);
    }

    @Override
    public void sendWearNoticeFunction(int open) {
        send(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_WEAR_NOTICE, oneByte(open)),
                "SEND_WEAR_NOTICE_SWITCH", -735171965);
    }

    @Override
    public void sendDeviceRestart() {
        send(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_DEVICE_RESTART, null),
                "SEND_DEVICE_RESTART", 1240821807);
    }

    @Override
    public void sendMusicInfo(K6_MusicInfo musicInfo) {
        send(musicInfo, "SEND_MUSIC_INFO", 1880930855);
    }

    @Override
    public void sendAppSport(K6_SEND_APP_SPORT_STRUCT sport) {
        send(sport, "SEND_APP_SPORT_STRUCT");
    }

    @Override
    public void sendK6_DATA_TYPE_REAL_BP(Integer state) {
        send(new K6_DATA_TYPE_HR_CONTROL(MEASURE_BP, state), "SEND_K6_DATA_TYPE_REAL_BP");
    }

    @Override
    public void sendK6_DATA_TYPE_REAL_O2(Integer state) {
        send(new K6_DATA_TYPE_HR_CONTROL(MEASURE_O2, state), "SEND_K6_DATA_TYPE_REAL_O2");
    }

    @Override
    public void sendK6_DATA_TYPE_REAL_HR(Integer state) {
        send(new K6_DATA_TYPE_HR_CONTROL(MEASURE_HR, state), "SEND_K6_DATA_TYPE_REAL_HR");
    }

    @Override
    public void sendK6_DATA_TYPE_REAL_ECG(Integer state) {
        send(new K6_DATA_TYPE_HR_CONTROL(MEASURE_ECG, state), "SEND_K6_DATA_TYPE_REAL_ECG");
    }

    @Override
    public void sendK6_DATA_TYPE_WATCH_FACE_SYNC(Integer index) {
        send(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_WATCH_FACE_SYNC, oneByte(index)),
                "SEND_K6_DATA_TYPE_WATCH_FACE_SYNC", "SEND_K6_DATA_TYPE_WATCH_FACE_SYNC".hashCode());
    }

    @Override
    public void getFileDownloadInfo() {
        request(K6_DATA_TYPE_WATCH_FACE_INFO.DATA_TYPE, "SEND_DATA_TYPE_WATCH_FACE_INFO");
    }

    @Override
    public void sendQrLink(K6_SEND_QR_LINK link) {
        send(link, "SEND_QR_LINK", -1505329967);
    }

    @Override
    public void sendMobvoiPublicKey(K6_SEND_Mobvoi_Public_Key_INFO key) {
        send(key, "SEND_Mobvoi_Public_Key", -466118672);
    }

    @Override
    public void sendMobvoiSignature(K6_SEND_Mobvoi_Signature_INFO signature) {
        send(signature, "SEND_Mobvoi_Signature", -839483945);
    }

    @Override
    public void sendCallReminder(K6_DATA_TYPE_CALL_ALARM callAlarm) {
        send(callAlarm, "SEND_CALL_REMINDER", -266357570);
    }

    @Override
    public void sendUserNickName(String nickName) {
        byte[] name = nickName == null ? new byte[0] : nickName.getBytes(StandardCharsets.UTF_8);
        send(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_NICK_NAME, name),
                "SEND_USER_NICK_NAME", -1757293582);
    }

    @Override
    public void sendASVStatus(K6_SEND_ASV_Status status) {
        send(status, "SEND_ASV_STATUS");
    }

    private static CEDevData items(int dataType, byte[] data, int itemSize) {
        CEDevData d = K6Frame.build(K6Frame.CMD_DATA, dataType, data);
        d.setItemL(itemSize);
        d.setItemNumber(data.length / itemSize);
        return d;
    }
}
