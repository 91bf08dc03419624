package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MISSED_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_MusicInfo;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_ASV_Status;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Public_Key_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Signature_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_QR_LINK;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;

import java.util.ArrayList;

/**
 * What the app sends to the watch. Each call queues a frame (CEDevQueue); its result, 1 when the
 * watch took it and 0 otherwise, goes to the listeners of the send's key and to the app's handler
 * as a Message with the send's code in what and the result in arg1 (K6SendDataManager lists them).
 */
public interface IK6SendDataManager {

    void addSendDataResultListner(String key, K6BleDataResult<Integer> listener);

    void getDevInfo();

    void setEnableGsDataTrans();

    void setEnableGsDataTrans(boolean enable);

    void sendAsynInfo();

    void sendTime(K6_CESyncTime time);

    void sendUserInfo(K6_SendUserInfo info);

    void sendUnitSetting(K6_UnitSettingStruct setting);

    void sendAlarmInfo(ArrayList<K6_SendAlarmInfoStruct> alarms);

    void sendContactsInfo(String contacts);

    void sendMessage_notice(K6_MessageNoticeStruct notice);

    void sendMessage_notice(long time, String name, String content, byte type);

    void sendCall(int state);

    void sendWeatherInfo(K6_SendWeatherStruct weather);

    void sendGoal(K6_SendGoal goal);

    void sendWatchFace(K6_Send_Watch_Face_And_Notification_Set set);

    void sendNoDisturb(ArrayList<K6_NoDisturb> periods, int state);

    void sendSittingRemind(K6_SittingRemind remind);

    void sendDATA_TARGET_ALARM(K6_DATA_TYPE_TARGET_ALARM alarm);

    void sendDATA_MISSED_CALL(K6_DATA_TYPE_MISSED_CALL_ALARM alarm);

    void sendK6_DATA_TYPE_DRINK_ALARM(K6_DATA_TYPE_DRINK_ALARM alarm);

    void sendK6_DATA_TYPE_WOMAN_STAGE_INFO(K6_DATA_TYPE_WOMAN_STAGE_INFO info);

    void sendK6_SEND_DATA_TYPE_FIND_PHONE(K6_DATA_TYPE_FIND_PHONE_OR_DEVICE find);

    void sendK6_DATA_TYPE_HAND_RISE_SWITCH(K6_DATA_TYPE_HAND_RISE_SWITCH handRise);

    void sendK6_DATA_TYPE_HEART_AUTO_SWITCH(K6_DATA_TYPE_HEART_AUTO_SWITCH heartAuto);

    void sendK6_DATA_TYPE_MUSIC_CONTROL(K6_DATA_TYPE_MUSIC_CONTROL music);

    void sendPhotoSwitch(boolean open);

    void sendWearNoticeFunction(int open);

    void sendDeviceRestart();

    void sendMusicInfo(K6_MusicInfo musicInfo);

    void sendAppSport(K6_SEND_APP_SPORT_STRUCT sport);

    void sendK6_DATA_TYPE_REAL_BP(Integer state);

    void sendK6_DATA_TYPE_REAL_O2(Integer state);

    void sendK6_DATA_TYPE_REAL_HR(Integer state);

    void sendK6_DATA_TYPE_REAL_ECG(Integer state);

    void sendK6_DATA_TYPE_WATCH_FACE_SYNC(Integer index);

    void getFileDownloadInfo();

    void sendQrLink(K6_SEND_QR_LINK link);

    void sendMobvoiPublicKey(K6_SEND_Mobvoi_Public_Key_INFO key);

    void sendMobvoiSignature(K6_SEND_Mobvoi_Signature_INFO signature);

    void sendCallReminder(K6_DATA_TYPE_CALL_ALARM callAlarm);

    void sendUserNickName(String nickName);

    void sendASVStatus(K6_SEND_ASV_Status status);
}
