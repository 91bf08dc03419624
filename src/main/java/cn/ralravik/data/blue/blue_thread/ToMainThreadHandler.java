/*
 * Takes command messages addressed to the service, reads each one's payload from the Bundle key
 * "data", and turns it into a call on the K6 proxy from the BleFactory singleton, which connects,
 * pairs, sends settings or starts transfers. The handler picks the branch from msg.what. Most send
 * branches first check that the payload is usable and that isConnectOK() is true. If not, they
 * hand the service a failure message that has the same what and arg1 set to 0. The new-channel
 * file transfer reports its state, progress, success and failure as broadcasts sent through the
 * service instead of as replies.
 */
package cn.ralravik.data.blue.blue_thread;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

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
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Public_Key_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Signature_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_QR_LINK;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.SendFileNewChannelResult;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Runs every command on the Looper of the thread that built it, because the constructor passes no
 * Looper to Handler. One if/else chain matches msg.what against literal codes. At most one branch
 * runs per message, and a code with no branch is dropped without any reply.
 */
public class ToMainThreadHandler extends Handler {
    /**
     * The owning service. Branches use it to store the client's reply Messenger, to hand back
     * failure messages, and to send the file-transfer broadcasts.
     */
    private BlueToothService service;

    public ToMainThreadHandler(BlueToothService service) {
        this.service = service;
    }

    /**
     * Returns the object stored under "data", or null when the sender attached no Bundle or no
     * such key. Message.getData() creates an empty Bundle in that case instead of returning null.
     */
    public Object getData(Message msg) {
        // The Bundle is unparcelled lazily on the first get. SDK payload classes can only be
        // rebuilt with this class's loader, because the default loader may not find them.
        msg.getData().setClassLoader(getClass().getClassLoader());
        return msg.getData().get("data");
    }

    @Override
    public void handleMessage(Message msg) {
        Log.i("DEV_RecData_TO..1:", "msg what: " + msg.what);
        // The bind command stores the client's reply Messenger. It then, only if a device is
        // already linked, asks for device info and turns on data transfer.
        if (msg.what == -10000) {
            L.e("dev","接到绑定服务的命令");
            // The Messenger is saved before anything is sent to the device, so replies produced by
            // the two calls below can be delivered to this client.
            service.setMessenger(msg.replyTo);
            //连接好设备
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                //获取设备信息并设置允许数据传输
                BleFactory.getInstance().getK6Proxy().getSendHelper().getDevInfo();
                // This is the no-argument overload. The 1738654581 branch uses the boolean
                // overload to switch transfer on or off explicitly.
                BleFactory.getInstance().getK6Proxy().getSendHelper().setEnableGsDataTrans();
            }
        } else if (msg.what == -100001) {
            // The connect target must be a String. Any other payload, including null, skips the
            // call and sends no failure reply.
            Object data = getData(msg);
            if (data instanceof String) {
                BleFactory.getInstance().getK6Proxy().connectDev((String) data);
            }
        } else if (msg.what == -100002) {  //断开连接
            BleFactory.getInstance().getK6Proxy().disConnect();
        }else if(msg.what == -100003){//设置地址
            Object data = getData(msg);
            if (data instanceof String) {
                // The value is already known to be a String, so String.valueOf returns that same
                // text.
                BleFactory.getInstance().getK6Proxy().setBlueAddress(String.valueOf(data));
            }
        }else if (msg.what == -100007) {  //断开连接
            // This calls the same disConnect as the -100002 branch, so either code drops the link.
            BleFactory.getInstance().getK6Proxy().disConnect();
        } else if (msg.what == -100008) {  //配对
            // Pairing is requested without a connection check or a payload.
            BleFactory.getInstance().getK6Proxy().startPair();
        } else if (msg.what == -100009) {  //重连
            // Any exception from the direct reconnect is printed and swallowed. The caller gets
            // neither a failure message nor any other signal.
            try{
                BleFactory.getInstance().getK6Proxy().reConnectDirect();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (msg.what == -524105985) {//同步信息
            // There is no isConnectOK check here, unlike the settings branches below. The request
            // goes to the send helper whatever the link state.
            BleFactory.getInstance().getK6Proxy().getSendHelper().sendAsynInfo();
        } else if (msg.what == 505643100) {//设置音乐播放器
            Object data = getData(msg);
            // Only saves the player package name to shared preferences; nothing is sent to the
            // device.
            SharedPreferenceUtils.getInstance().setMusicPackageName(data.toString());
        } else if (msg.what == -640319962) {
            // The time is read when the handler runs, not when the message was posted. A message
            // that waited in the queue still sends the current clock.
            BleFactory.getInstance().getK6Proxy().getSendHelper().sendTime(K6_CESyncTime.getCurrentTime());
        } else if (msg.what == 720395583) {//个人信息
            Object data = getData(msg);
            // This is the guard pattern for typed payloads: both the instanceof test and the link
            // must pass. Example: a K6_SendUserInfo payload while disconnected fails isConnectOK
            // and yields a reply with what 720395583 and arg1 0. An Integer payload while
            // connected fails instanceof and gets the same reply.
            if (data instanceof K6_SendUserInfo && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendUserInfo((K6_SendUserInfo) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1960225005) {//度量单位
            Object data = getData(msg);
            if (data instanceof K6_UnitSettingStruct && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendUnitSetting((K6_UnitSettingStruct) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 906713296) {//发送闹钟信息
            // This is a raw ArrayList cast. A null payload passes the cast and falls into the
            // failure reply, and the element types are not checked here.
            ArrayList data = (ArrayList) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendAlarmInfo(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -460458400) {
            // The contacts payload is a single String, and null is reported as a failure.
            String data = (String) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendContactsInfo(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 661768355) {
            Object data = getData(msg);
            if (data instanceof K6_MessageNoticeStruct && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendMessage_notice((K6_MessageNoticeStruct) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 2076461619) {
            Object data = getData(msg);
            if (data instanceof K6_SendWeatherStruct && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendWeatherInfo((K6_SendWeatherStruct) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1479885142) {
            Object data = getData(msg);
            if (data instanceof K6_SendGoal && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendGoal((K6_SendGoal) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1738654581) {
            Object data = getData(msg);
            if (data instanceof Boolean && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                // Unboxing happens only after instanceof has shown a non-null Boolean, so it
                // cannot meet a null.
                BleFactory.getInstance().getK6Proxy().getSendHelper().setEnableGsDataTrans((boolean) (Boolean) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -1772418215) {
            Object data = getData(msg);
            if (data instanceof K6_Send_Watch_Face_And_Notification_Set && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendWatchFace((K6_Send_Watch_Face_And_Notification_Set) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 457568294) {    //免打扰时间
            ArrayList data = (ArrayList) getData(msg);
            // The do-not-disturb state comes in arg1, outside the Bundle, and is passed through
            // unchanged next to the list.
            int state = msg.arg1;
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendNoDisturb(data, state);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1908388315) {
            // Here, and in the cast branches that follow, the cast lets null through and the null
            // test sends it to the failure reply. Unlike the instanceof branches, they do not
            // check the type before casting.
            K6_SittingRemind data = (K6_SittingRemind) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendSittingRemind(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 950135281) {
            K6_DATA_TYPE_TARGET_ALARM data = (K6_DATA_TYPE_TARGET_ALARM) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendDATA_TARGET_ALARM(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1006155732) {
            K6_DATA_TYPE_MISSED_CALL_ALARM data = (K6_DATA_TYPE_MISSED_CALL_ALARM) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendDATA_MISSED_CALL(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }

        } else if (msg.what == 221573885) {
            K6_DATA_TYPE_DRINK_ALARM data = (K6_DATA_TYPE_DRINK_ALARM) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_DRINK_ALARM(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1796312825) {
            K6_DATA_TYPE_WOMAN_STAGE_INFO data = (K6_DATA_TYPE_WOMAN_STAGE_INFO) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_WOMAN_STAGE_INFO(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -2019029201) {
            K6_DATA_TYPE_FIND_PHONE_OR_DEVICE data = (K6_DATA_TYPE_FIND_PHONE_OR_DEVICE) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_SEND_DATA_TYPE_FIND_PHONE(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 198756417) {
            K6_DATA_TYPE_HAND_RISE_SWITCH data = (K6_DATA_TYPE_HAND_RISE_SWITCH) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_HAND_RISE_SWITCH(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -704984514) {//发送自动心率检测开关
            K6_DATA_TYPE_HEART_AUTO_SWITCH data = (K6_DATA_TYPE_HEART_AUTO_SWITCH) getData(msg);
            if (data != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_HEART_AUTO_SWITCH(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        }else if (msg.what == 720700847) {//设备侧电话控制
            // When the link is up this branch only logs. Its one effect is the failure reply when
            // the device is not connected.
            L.e("rd95","接收到设备侧电话控制命令 ");
            if (!BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        }  else if (msg.what == 870558583) {//启动文件传输模式
            String data = (String) getData(msg);
            // An empty string counts as failure, the same as null or a missing link, so
            // startFileTrans always gets a non-empty path.
            if (data != null && !data.isEmpty() && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                Lg.d("FileTransControl ToMainTreadHandler");
                BleFactory.getInstance().getK6Proxy().startFileTrans(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if(msg.what == 850521180){
            // The payload is a JSON text holding "filePath" and "transType". This branch has no
            // isConnectOK check, so the proxy itself decides whether the channel can open.
            try {
                Lg.d("开始发送下载文件...");
                String param = (String)getData(msg);
                // A null or malformed string, or a missing key, throws here or in the getters
                // below. That jumps to the catch, and no broadcast or failure reply is sent.
                JSONObject paramObj = new JSONObject(param);
                String path = paramObj.getString("filePath");
                int type = paramObj.getInt("transType");
                Log.e("11111","filePath "+path+" type "+type);
                // The callback is anonymous and turns each transfer event into a broadcast sent
                // through the service. Listeners must register for these action strings to follow
                // the transfer.
                BleFactory.getInstance().getK6Proxy().startFileNewChannel(type, path, new SendFileNewChannelResult() {
                    @Override
                    public void onTransState(boolean isCanTrans) {
                        Intent intent = new Intent();
                        intent.setAction("cn.com.ywatchUP_TRANS_STATE");
                        Bundle bundle = new Bundle();
                        // The extra "msg" holds a Bundle, and the flag sits inside it under
                        // "isCanTrans", so receivers unpack two levels.
                        bundle.putBoolean("isCanTrans",isCanTrans);
                        intent.putExtra("msg",bundle);
                        service.sendBroadcast(intent);
                    }

                    @Override
                    public void onProgress(float progress) {
                        Intent intent = new Intent();
                        intent.setAction("cn.com.ywatchUP_PROGRESS");
                        Bundle bundle = new Bundle();
                       // Progress is a float in the same nested "msg" Bundle, under "progress".
                       // One broadcast goes out per callback.
                       bundle.putFloat("progress",progress);
                        intent.putExtra("msg",bundle);
                        service.sendBroadcast(intent);
                        Log.e("11111","onProgress "+progress);
                    }

                    @Override
                    public void onSuccess() {
                        // The success broadcast has no extras; the action alone marks completion.
                        Intent intent = new Intent();
                        intent.setAction("cn.com.ywatchUP_SUCCESS");
                        service.sendBroadcast(intent);
                        Log.e("11111","onSuccess ");
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        Log.e("11111","onFailure");
                        Intent intent = new Intent();
                        intent.setAction("cn.com.ywatchUP_FAILURE");
                        Bundle bundle = new Bundle();
                        // The error code from the proxy is passed on unchanged under "state".
                        bundle.putInt("state",errorCode);
                        intent.putExtra("msg",bundle);
                        service.sendBroadcast(intent);
                    }
                });
            }catch (Exception e){
                // Exceptions thrown while setting up the transfer are printed and swallowed.
                // Failures reported later through onFailure still reach listeners as broadcasts.
                e.printStackTrace();
            }

        } else if (msg.what == -153358526) {//固件升级
            String data = (String) getData(msg);
            // The firmware path follows the same rules as the file-transfer branch: null, empty
            // and disconnected all produce the failure reply.
            if (data != null && !data.isEmpty() && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().startOta(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 851570421) {//拍照开关
            Object data = getData(msg);
            if (data instanceof Boolean && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                // The photo switch accepts only a Boolean and is unboxed after the instanceof
                // test, as in the data-transfer switch.
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendPhotoSwitch((boolean) (Boolean) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -735171965) {//佩戴提醒开关
            Object data = getData(msg);
            // The wear reminder needs an Integer. A Boolean or String payload fails the instanceof
            // test and is reported as a failure.
            if (data instanceof Integer && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendWearNoticeFunction((Integer) data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1240821807) {//重启手表
            // The restart command carries no payload, so only the link state decides between
            // sending and the failure reply.
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendDeviceRestart();
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1880930855) {//音乐信息
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                // The payload is read only after the link check passes, and it is not null-checked
                // before it is passed on.
                K6_MusicInfo data = (K6_MusicInfo) getData(msg);
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendMusicInfo(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -153896843) {//app运动模式
            // From here down the branches cast the payload but check only the link. A null payload
            // still reaches the send helper, and null is never reported as a failure.
            K6_SEND_APP_SPORT_STRUCT data = (K6_SEND_APP_SPORT_STRUCT) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendAppSport(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -1778083998) {//血压
            // The Integer payload goes straight to the send helper; the value itself is not
            // checked here.
            Integer data = (Integer) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_REAL_BP(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -1778083625) {//发送血氧实时数据
            Integer data = (Integer) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_REAL_O2(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -1778083810) {//发送心率实时数据
            Integer data = (Integer) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_REAL_HR(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 713973461) {//发送ECG实时数据
            Integer data = (Integer) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_REAL_ECG(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == 1319382400) {//表盘同步
            Integer data = (Integer) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_WATCH_FACE_SYNC(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -464718916) {//音乐控制
            K6_DATA_TYPE_MUSIC_CONTROL data = (K6_DATA_TYPE_MUSIC_CONTROL) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        }else if (msg.what == 983704121){//获取文件下载信息
            Integer data = (Integer) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().getFileDownloadInfo();
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -1505329967) {//发送二维码链接
            // The link payload is cast and forwarded without a null check. Only a missing
            // connection produces the failure reply.
            K6_SEND_QR_LINK data = (K6_SEND_QR_LINK) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendQrLink(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -466118672) {//Mobvoi公钥
            // The public key struct follows the link-only guard, the same as the signature branch
            // below.
            K6_SEND_Mobvoi_Public_Key_INFO data = (K6_SEND_Mobvoi_Public_Key_INFO) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendMobvoiPublicKey(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -839483945) {//Mobvoi签名
            K6_SEND_Mobvoi_Signature_INFO data = (K6_SEND_Mobvoi_Signature_INFO) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendMobvoiSignature(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        } else if (msg.what == -266357570) {//电话提醒
            // The call reminder struct is forwarded as cast; only the connection decides the
            // outcome.
            K6_DATA_TYPE_CALL_ALARM data = (K6_DATA_TYPE_CALL_ALARM) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendCallReminder(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        }else if (msg.what == -1757293582) {//给设备发送用户昵称
            // The nickname String is forwarded without a null or empty check, unlike the file and
            // firmware path branches.
            String data = (String) getData(msg);
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendUserNickName(data);
            } else {
                service.sendMsgToMain(createSendFailMessage(msg));
            }
        }
    }

    /**
     * Builds the failure reply that the guarded branches hand to the service. Only what, copied
     * from the request, and arg1 are set. No Bundle, target or replyTo is carried over, so the
     * receiver matches the reply to its request by what alone.
     */
    private Message createSendFailMessage(Message msg) {
        // A fresh Message is built instead of reusing msg, because the Looper recycles the
        // incoming message once handleMessage returns.
        Message message = new Message();
        // Every call from this method sets arg1 to 0. A request with what 906713296 that fails
        // therefore comes back as what 906713296 with arg1 0.
        message.arg1 = 0;
        message.what = msg.what;
        return message;
    }
}
