/*
 * Turns each watch command into an Android Message and hands it to the Bluetooth side that App
 * holds. Every public command method picks a fixed integer code for Message.what and a payload,
 * then calls createMessage and sendMessage in that order. The class keeps no state of its own.
 * createMessage stores the payload in a Bundle under the key "data", and one overload also fills
 * Message.arg1. sendMessage prefers App's device Messenger and falls back to the object from
 * getMk6h when there is no Messenger or its send throws. The connection-state getters read App's
 * K6 device manager directly.
 */
package cn.ralravik.data.blue;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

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
import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.App;

import java.io.Serializable;
import java.util.ArrayList;

public class K6BlueTools {

    /**
     * These negative codes and the integer literals in the methods below all share the
     * Message.what space, so a new code must not collide with any of them.
     */
    public static final int initDeviceSession = -10000;
    public static final int CONNECT_DEV = -100001;//连接设备
    public static final int DISCONNECT_DEV = -100002;//断开连接

    public static final int SET_BLUE_ADDRESS = -100003;//保存上次连接设备的地址
    public static final int CLEAR_BLUE_ADDRESS = -100007;//清除上次连接设备的地址

    public static final int START_PAIR =  -100008;//发起配对请求
    public static final int RECONNECT_DEV_DIRECT =  -100009;//快捷重连蓝牙

    /**
     * 快捷重连蓝牙（不增加重连次数）
     */
    public static void reconectDevDirect(){
        // There is no createMessage overload without a payload; 0 is boxed to Integer, which
        // selects the Serializable overload.
        sendMessage(createMessage(RECONNECT_DEV_DIRECT,0));
    }

    /**
     * 连接蓝牙
     */
    public static void connectDev(String bleMacAddress){
        // The MAC string is stored under "data" as given; its format is not checked here.
        sendMessage(createMessage(CONNECT_DEV,bleMacAddress));
    }

    /**
     * 发起配对
     */
    public static void startPair(){
        sendMessage(createMessage(START_PAIR,0));
    }

    /**
     * 断开蓝牙连接
     */
    public static void disConnectDev(){
        sendMessage(createMessage(DISCONNECT_DEV,0));
    }


    /**
     * 保存手表mac地址
     */
    public static void setBlueAddress(String bleMacAddress){
        sendMessage(createMessage(SET_BLUE_ADDRESS,bleMacAddress));
    }


    /**
     * 清除手表mac地址
     */
    public static void clearBlueAddress(){
        sendMessage(createMessage(CLEAR_BLUE_ADDRESS,0));
    }

    /**
     * Counts as connected only when the manager's state equals 1; any other value reads as not
     * connected.
     */
    public static boolean isConnectOk(){
        return App.getInstance().getK6DevManager().getDevConnState() == 1;
    }

    /**
     * Returns the raw state code; isConnectOk treats only 1 as connected.
     */
    public static int getCurrConnectState(){
        return App.getInstance().getK6DevManager().getDevConnState();
    }


    public static void sendAsynInfo(){
      sendMessage(createMessage(-524105985,0));
    }

    /**
     * 发送音乐控制指令
     */
    public static void sendREQUEST_SEND_MUSIC_CONTROL(String music){
        // The whole payload is the music string, stored as a Serializable String.
        sendMessage(createMessage(505643100,music));
    }

    public static void sendMusicInfoFromApp( K6_MusicInfo musicInfo){
    }

    /**
     * 发送时间
     */
    public static void sendTime(){
        sendMessage(createMessage(-640319962,0));
    }

    /**
     * 发送用户信息
     */
    public static void sendUserInfo(K6_SendUserInfo info){
        // SDK entity payloads go through the createMessage overload that matches their type,
        // Serializable or Parcelable; only the what code tells the receiver how to read "data".
        sendMessage(createMessage(720395583,info));
    }

    /**
     * 久坐提醒设置
     */
    public static void sendSetting(K6_SittingRemind info){
        sendMessage(createMessage(1908388315,info));
    }

    /**
     * 发送目标达成闹铃
     */
    public static void setTargetAlarm(K6_DATA_TYPE_TARGET_ALARM data){
        sendMessage(createMessage(950135281,data));
    }

    /**
     * 发送未接来电
     */
    public static void setMissedCallAlarm(K6_DATA_TYPE_MISSED_CALL_ALARM data){
        sendMessage(createMessage(1006155732,data));
    }

    /**
     * 喝水闹铃
     */
    public static void setK6_DATA_TYPE_DRINK_ALARM(K6_DATA_TYPE_DRINK_ALARM data){
        sendMessage(createMessage(221573885,data));
    }

    /**
     * 处理生理期
     */
    public static void setK6_DATA_TYPE_WOMAN_STAGE_INFO(K6_DATA_TYPE_WOMAN_STAGE_INFO data){
        sendMessage(createMessage(1796312825,data));
    }

    /**
     * 寻找手机
     */
    public static void setSEND_DATA_TYPE_FIND_PHONE (K6_DATA_TYPE_FIND_PHONE_OR_DEVICE data){
        sendMessage(createMessage(-2019029201,data));
    }

    /**
     * 抬腕亮屏开关
     */
    public static void setDATA_TYPE_HAND_RISE_SWITCH (K6_DATA_TYPE_HAND_RISE_SWITCH data){
        sendMessage(createMessage(198756417,data));
    }


    /**
     *  发送心率设置
     */
    public static void setK6_DATA_TYPE_HEART_AUTO_SWITCH(K6_DATA_TYPE_HEART_AUTO_SWITCH data){
        sendMessage(createMessage(-704984514,data));
    }

    /**
     * 发送闹钟
     */
    public static void sendAlarmInfo(ArrayList<K6_SendAlarmInfoStruct> info){
        // The whole ArrayList goes into the Bundle as one value, so an empty list is still sent.
        sendMessage(createMessage(906713296,info));
    }

    /**
     * 发送联系人
     */
    public static void sendContacts(String contactsJson){
        // The JSON string is forwarded as is; nothing here parses or validates it.
        sendMessage(createMessage(-460458400,contactsJson));
    }

    /**
     * 消息通知
     */
    public static void sendMessage_notice(K6_MessageNoticeStruct bean){
        sendMessage(createMessage(661768355,bean));
    }

    /**
     * 发送天气信息
     */
    public static void sendWeatherInfo(K6_SendWeatherStruct bean){
        sendMessage(createMessage(2076461619,bean));
    }

    /**
     * 发送目标指令
     */
    public static void sendGoal(K6_SendGoal bean){
        sendMessage(createMessage(1479885142,bean));
    }


    /**
     * 设置高速传输通道
     */
    public static void setEnableGsDataTrans(boolean isEnable){
        // The flag is boxed to Boolean and becomes the Serializable payload itself.
        sendMessage(createMessage(1738654581,isEnable));
    }

    /**
     * 发送表盘信息
     */
    public static void sendWatchFace(K6_Send_Watch_Face_And_Notification_Set bean){
        sendMessage(createMessage(-1772418215,bean));
    }

    /**
     * 请求表盘信息
     */
    public static void request_data_type_watch_face_info(){
        sendMessage(createMessage(983704121,0));
    }


    /**
     * 发送勿扰信息
     */
    public static void sendNoDisturb(ArrayList<K6_NoDisturb> info,int isOpen){
        // Uses the three-argument createMessage, which puts the list in the Bundle and isOpen in
        // Message.arg1, so both places carry data for this command.
        sendMessage(createMessage(457568294,info,isOpen));
    }


    /**
     * 单位设置
     */
    public static void sendDevUnitSetting(K6_UnitSettingStruct info){
        sendMessage(createMessage(1960225005,info));
    }


    /**
     *  下发k6ble设备重启指令
     */
    public static void sendDeviceRestart(){
        sendMessage(createMessage(1240821807,0));
    }


    /**
     *  开始固件升级
     */
    public static void startOTA(String filePath){
        // Only the path string goes into the message, not the file bytes.
        sendMessage(createMessage(-153358526,filePath));
    }

    /**
     *  开始文件传输
     */
    public static void startFileDownload(String filePath){
        // Built the same way as startOTA; only the what code sets these three file commands apart.
        sendMessage(createMessage(870558583,filePath));
    }

    /**
     *  通过新通道开始文件传输
     */
    public static void startFileNewChannel(String filePath){
        sendMessage(createMessage(850521180,filePath));
    }

    /**
     *  下发 手表表盘同步
     */
    public static void send_k6_data_type_watch_face_sync(int isOk){
        sendMessage(createMessage(1319382400,isOk));
    }

    /**
     *  发送音乐控制
     */
    public static void SEND_DATA_TYPE_MUSIC_CONTROL(K6_DATA_TYPE_MUSIC_CONTROL data){
        sendMessage(createMessage(-464718916,data));
    }

    /**
     * 发送运动数据
     */
    public static void sendAppSportCmd(K6_SEND_APP_SPORT_STRUCT bean){
        sendMessage(createMessage(-153896843,bean));
    }

    /**
     * 发送血压检测
     */
    public static void send_k6_data_type_real_bp(int k6_data_type_real_bp){
        // The boxed int is the whole payload; the o2, hr and ecg senders below follow the same
        // pattern, each with its own code.
        sendMessage(createMessage(-1778083998,k6_data_type_real_bp));
    }

    /**
     * 发送血氧检测
     */
    public static void send_k6_data_type_real_o2(int k6_data_type_real_o2){
        sendMessage(createMessage(-1778083625,k6_data_type_real_o2));
    }

    /**
     * 发送心率数据的启动测量
     */
    public static void send_k6_data_type_real_hr(int k6_data_type_real_hr){
        sendMessage(createMessage(-1778083810,k6_data_type_real_hr));
    }



    /**
     * ecg检测
     */
    public static void send_k6_data_type_real_ecg(int k6_data_type_real_ecg){
        sendMessage(createMessage(713973461, k6_data_type_real_ecg));
    }

    /**
     * 发送拍照开关
     */
    public static void sendPhotoSwitch(boolean isOpen){
        sendMessage(createMessage(851570421, isOpen));
    }

    /**
     * 发送二维码信息
     */
    public static void sendQrInfo(K6_SEND_QR_LINK k6_send_qr_link){
        sendMessage(createMessage(-1505329967, k6_send_qr_link));
    }

    /**
     * 发送公钥
     */
    public static void sendMobvoiPublicKey(K6_SEND_Mobvoi_Public_Key_INFO k6_send_mobvoi_public_key_info){
        sendMessage(createMessage(-466118672, k6_send_mobvoi_public_key_info));
    }

    /**
     * 发送签名
     */
    public static void sendMobvoiSignature(K6_SEND_Mobvoi_Signature_INFO k6_send_mobvoi_signature_info){
        sendMessage(createMessage(-839483945, k6_send_mobvoi_signature_info));
    }

    /**
     * 来电提醒
     */
    public static void sendCallReminder(K6_DATA_TYPE_CALL_ALARM k6_data_type_call){
        sendMessage(createMessage(-266357570, k6_data_type_call));
    }

    /**
     *  发送用户姓名到手表
     */
    public static void sendUserNickName(String nickName){
        sendMessage(createMessage(-1757293582, nickName));
    }



    /**
     * 佩戴提醒开关
     */
    public static void sendWearNoticeFunction(int open){
        sendMessage(createMessage(-735171965, open));
    }

    /**
     * Message.obtain returns a pooled Message when one is free. setData attaches a fresh Bundle,
     * so no earlier data rides along.
     */
    protected static Message createMessage(int what, Serializable arg1) {
        Message msg = Message.obtain();
        msg.what = what;
        Bundle b = new Bundle();
        b.putSerializable("data", arg1);
        msg.setData(b);
        return msg;
    }

    /**
     * Same as the first overload plus arg2 in Message.arg1. For example, sendNoDisturb(list, 1)
     * yields what=457568294, data=list and arg1=1.
     */
    protected static Message createMessage(int what, Serializable arg1,int arg2) {
        Message msg = Message.obtain();
        msg.what = what;
        Bundle b = new Bundle();
        b.putSerializable("data", arg1);
        msg.setData(b);
        msg.arg1=arg2;
        return msg;
    }


    /**
     * Taken for payloads that implement Parcelable; the value is stored with putParcelable under
     * the same "data" key as the Serializable overloads.
     */
    protected static Message createMessage(int what, Parcelable arg1) {
        Message msg = Message.obtain();
        msg.what = what;
        Bundle b = new Bundle();
        b.putParcelable("data", arg1);
        msg.setData(b);
        return msg;
    }

    /**
     * 发送消息到蓝牙进程
     */
    private static void sendMessage(Message msg) {
        Lg.e("准备发送一个消息到蓝牙进程===>>"+msg.toString()+" getDevMessenger: ");
        // First route is App's Messenger. A successful send returns at once, so the fallback below
        // is skipped.
        if (App.getInstance().getDevMessenger() != null) {
            try {
                Lg.e("发送一个消息...");
                App.getInstance().getDevMessenger().send(msg);
                return;
            } catch (RemoteException e) {
                // Messenger.send throws RemoteException when its target can no longer be reached.
                // startBlueTooth is asked to start it again, and control then falls through to the
                // fallback instead of retrying the send.
                App.getInstance().startBlueTooth();
                e.printStackTrace();
            }
        }

        // The fallback builds a new Message with only what and arg1 = 0, so the Bundle payload and
        // any arg1 set by createMessage are not passed on. If getMk6h also returns null, nothing
        // is sent.
        if(App.getInstance().getMk6h() != null){
            Message ms = new Message();
            ms.what=msg.what;
            ms.arg1=0;
            App.getInstance().getMk6h().send(ms);
            return;
        }
    }

}
