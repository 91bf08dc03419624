package ce.com.cenewbluesdk.proxy;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.ota.ota_modea.OtaStateInfo;
import ce.com.cenewbluesdk.uitl.Lg;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The SDK's side of the link to the bound watch (BleFactory.getK6Proxy()): connecting, pairing,
 * the queue of frames to the watch (getSendHelper) and the decoding of what it sends
 * (getK6AnalysiDevManager). All its work runs on the main looper.
 * <p>
 * Whenever the link comes up it sends the phone's time, asks for the device info, hardware info,
 * function control, battery and the watch's settings (sendAsynInfo), and sends a notice kept with
 * setMsg. The connection state and the pairing go to the app's key/value store (the content
 * provider content://&lt;package&gt;/&lt;key&gt;): key_connect_states (0/1/2), key_pairfinish and
 * key_pairconfirm ("1" once paired), KEY_DEVICEBATTERY (percent). The time goes to the watch with the
 * 12/24-hour format the app keeps under key_timedisplay.
 */
public class K6Proxy {

    private static final String TAG = "K6Proxy";

    private static final String PREFS = "ce_blue_proxy";
    private static final String PREF_BLUE_ADDRESS = "blue_address";

    static final String KEY_CONNECT_STATES = "key_connect_states";
    static final String KEY_PAIR_FINISH = "key_pairfinish";
    static final String KEY_PAIR_CONFIRM = "key_pairconfirm";
    static final String KEY_DEVICE_BATTERY = "KEY_DEVICEBATTERY";
    static final String KEY_TIME_DISPLAY = "key_timedisplay";

    final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CEConnectUtilForAndroid5 connectUtil;
    private final CEDevQueue queue;
    private final K6AnalysiDevManager analysiDevManager;
    private final K6SendDataManager sendHelper;
    private final K6FileTrans fileTrans;

    private Handler appHandler;
    private K6_MessageNoticeStruct pendingMsg;
    /**
     * connectDev was asked for: the app hears RCVD_BIND_FINISH when that link is up.
     */
    private boolean bindPending;

    K6Proxy(Context context) {
        this.context = context;
        analysiDevManager = new K6AnalysiDevManager(this);
        sendHelper = new K6SendDataManager(this);
        fileTrans = new K6FileTrans(this);
        queue = new CEDevQueue(handler, new CEDevQueue.Writer() {
            @Override
            public boolean write(CEDevData data) {
                return connectUtil.write(data);
            }
        }, new CEDevQueue.ResultListener() {
            @Override
            public void onResult(String key, int code, int result) {
                sendHelper.onResult(key, code, result);
            }
        });
        connectUtil = new CEConnectUtilForAndroid5(context, handler, new CEConnectUtilForAndroid5.Listener() {
            @Override
            public void onConnectState(int state) {
                onConnectStateChange(state);
            }

            @Override
            public void onFrame(byte[] frame) {
                onWatchFrame(frame);
            }
        });
    }

    public boolean isConnectOK() {
        return connectUtil.getState() == CEConnectUtilForAndroid5.STATE_CONNECTED;
    }

    /**
     * Connects to the watch being bound.
     */
    public void connectDev(String mac) {
        if (isConnectOK() && mac != null && mac.equalsIgnoreCase(connectUtil.getMac())) {
            // Already linked to it: the bind is done as well.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    analysiDevManager.dispatch(new K6AnalysiDevManager.Event(K6AnalysiDevManager.RCVD_BIND_FINISH,
                            K6AnalysiDevManager.CODE_BIND_FINISH, null, 0));
                }
            });
            return;
        }
        bindPending = true;
        connectUtil.connect(mac, true);
    }

    /**
     * Drops the link and connects no more until asked again.
     */
    public void disConnect() {
        bindPending = false;
        connectUtil.disconnect();
    }

    /**
     * Connects to the saved watch at once, when not connected; the attempt does not count against
     * the automatic ones.
     */
    public void reConnectDirect() {
        String mac = getBlueAddress();
        if (!mac.isEmpty() && connectUtil.getState() == CEConnectUtilForAndroid5.STATE_DISCONNECTED) {
            connectUtil.connect(mac, false);
        }
    }

    /**
     * A phone notification waits for the watch (setMsg): connects to the saved watch while the
     * budget of such attempts lasts, or sends the notice when the link is up.
     */
    public void reConnectWithNtf() {
        if (isConnectOK()) {
            sendPendingMsg();
            return;
        }
        String mac = getBlueAddress();
        if (!mac.isEmpty()) {
            connectUtil.tempConnect(mac);
        }
    }

    /**
     * The address of the bound watch, kept for reconnecting; "" forgets it.
     */
    public void setBlueAddress(String mac) {
        if (context == null) {
            return;
        }
        prefs().edit().putString(PREF_BLUE_ADDRESS, mac == null ? "" : mac).apply();
    }

    /**
     * Asks the watch to pair; it answers with the result (RCVD_PAIR_RESULT).
     */
    public void startPair() {
        if (isConnectOK()) {
            queue(K6Frame.build(K6Frame.CMD_REQUEST, K6Frame.TYPE_PAIR, null), null, 0);
        }
    }

    /**
     * The handler that gets the Messages of the SDK's events and send results.
     */
    public void setHandler(Handler handler) {
        appHandler = handler;
    }

    /**
     * A notice to send when the link is next up (null drops the one kept).
     */
    public void setMsg(K6_MessageNoticeStruct msg) {
        pendingMsg = msg;
    }

    /**
     * Sends a file described by json: "filePath", and "transType" (0 = watch face when absent).
     * Progress goes to the app as RCVD_FILE_TRANS_PROGRESS, -1 when the transfer failed.
     */
    public void startFileTrans(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            startTrans(obj.optInt("transType", 0), obj.getString("filePath"),
                    K6AnalysiDevManager.RCVD_FILE_TRANS_PROGRESS, K6AnalysiDevManager.CODE_FILE_TRANS_PROGRESS);
        } catch (JSONException e) {
            Lg.e(TAG, "startFileTrans: " + e);
        }
    }

    public void startFileNewChannel(int type, String path, final SendFileNewChannelResult result) {
        fileTrans.start(type, path, new K6FileTrans.Listener() {
            @Override
            public void onTransState(boolean isCanTrans) {
                result.onTransState(isCanTrans);
            }

            @Override
            public void onProgress(float progress) {
                result.onProgress(progress);
            }

            @Override
            public void onSuccess() {
                result.onSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                result.onFailure(errorCode);
            }
        });
    }

    /**
     * Updates the watch's firmware with the image at the json's "url" (a downloaded file, or
     * "android_asset/NAME"); "netVer"/"devVer" are the versions the app compared. Progress goes to
     * the app as RCVD_OTA_PROGRESS, 100 when the watch holds the whole image, -1 when it failed.
     */
    public void startOta(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            Lg.d(TAG, "OTA " + obj.optString("devVer") + " -> " + obj.optString("netVer"));
            startTrans(K6FileTrans.TRANS_TYPE_OTA, obj.getString("url"),
                    K6AnalysiDevManager.RCVD_OTA_PROGRESS, K6AnalysiDevManager.CODE_OTA_PROGRESS);
        } catch (JSONException e) {
            Lg.e(TAG, "startOta: " + e);
        }
    }

    public IK6AnalysiDevRcvDataManager getK6AnalysiDevManager() {
        return analysiDevManager;
    }

    public IK6SendDataManager getSendHelper() {
        return sendHelper;
    }

    private void startTrans(int transType, String path, final String key, final int code) {
        fileTrans.start(transType, path, new K6FileTrans.Listener() {
            private int lastPercent = -1;

            @Override
            public void onTransState(boolean isCanTrans) {
            }

            @Override
            public void onProgress(float progress) {
                int percent = (int) (progress * 100);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    analysiDevManager.dispatch(new K6AnalysiDevManager.Event(key, code, percent, percent));
                }
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int errorCode) {
                Lg.e(TAG, key + " failed: " + errorCode);
                analysiDevManager.dispatch(new K6AnalysiDevManager.Event(key, code, -1, -1));
            }
        });
    }

    void queue(CEDevData data, String key, int code) {
        queue.add(data, key, code);
    }

    /**
     * A frame of the SDK's own, whose result nobody waits for.
     */
    void sendFrame(CEDevData data) {
        queue.add(data, null, 0);
    }

    /**
     * Posts an event or a send result to the app's handler: what = code, arg1, and the payload (if
     * any) under "data".
     */
    void postToApp(int code, Object payload, int arg1) {
        Handler h = appHandler;
        if (h == null) {
            return;
        }
        Message msg = Message.obtain(h, code);
        msg.arg1 = arg1;
        Bundle bundle = new Bundle();
        if (payload instanceof Serializable) {
            bundle.putSerializable("data", (Serializable) payload);
        }
        msg.setData(bundle);
        h.sendMessage(msg);
    }

    void release() {
        appHandler = null;
        connectUtil.release();
    }

    private void onConnectStateChange(int state) {
        putSetting(KEY_CONNECT_STATES, String.valueOf(state));
        if (state != CEConnectUtilForAndroid5.STATE_CONNECTED) {
            queue.clear();
            fileTrans.abort(K6FileTrans.ERROR_LINK);
        }
        analysiDevManager.dispatch(new K6AnalysiDevManager.Event(
                K6AnalysiDevManager.RCVD_BLUE_CONNECT_STATE_CHANGE, state));
        if (state != CEConnectUtilForAndroid5.STATE_CONNECTED) {
            return;
        }
        if (bindPending) {
            bindPending = false;
            analysiDevManager.dispatch(new K6AnalysiDevManager.Event(K6AnalysiDevManager.RCVD_BIND_FINISH,
                    K6AnalysiDevManager.CODE_BIND_FINISH, null, 0));
        }
        sendHelper.sendTime(K6_CESyncTime.getCurrentTime());
        sendHelper.requestDevState();
        sendHelper.sendAsynInfo();
        sendPendingMsg();
    }

    private void sendPendingMsg() {
        if (pendingMsg != null) {
            K6_MessageNoticeStruct msg = pendingMsg;
            pendingMsg = null;
            sendHelper.sendMessage_notice(msg);
        }
    }

    private void onWatchFrame(byte[] frame) {
        CEDevData d = K6Frame.decode(frame);
        if (d == null) {
            Lg.e(TAG, "bad frame");
            return;
        }
        if (d.getCmd() == K6Frame.CMD_ACK) {
            byte[] data = d.getData();
            queue.onAck(d.getDataType(), data.length > 0 ? data[0] & 0xFF : K6Frame.ACK_REFUSED);
            return;
        }
        CEDevQueue.devData = d;
        if (d.getCmd() == K6Frame.CMD_REQUEST) {
            ack(d.getDataType(), K6Frame.ACK_OK);
            if (d.getDataType() == K6Frame.TYPE_NICK_NAME) {
                analysiDevManager.dispatch(new K6AnalysiDevManager.Event(K6AnalysiDevManager.RCVD_REQUEST_NICK_NAME,
                        K6AnalysiDevManager.CODE_REQUEST_NICK_NAME, null, 0));
            }
            return;
        }
        K6AnalysiDevManager.Event event;
        try {
            event = decodeData(d);
        } catch (RuntimeException e) {
            Lg.e(TAG, "cannot decode type 0x" + Integer.toHexString(d.getDataType()) + ": " + e);
            ack(d.getDataType(), K6Frame.ACK_REFUSED);
            return;
        }
        ack(d.getDataType(), K6Frame.ACK_OK);
        if (event != null) {
            analysiDevManager.dispatch(event);
        }
    }

    /**
     * The event of a data frame; the frames the SDK handles itself (pairing, battery, file
     * transfer) also update its state here.
     */
    private K6AnalysiDevManager.Event decodeData(CEDevData d) {
        byte[] data = d.getData();
        switch (d.getDataType()) {
            case K6Frame.TYPE_PAIR: {
                int result = data[0] & 0xFF;
                if (result == 1) {
                    putSetting(KEY_PAIR_FINISH, "1");
                    putSetting(KEY_PAIR_CONFIRM, "1");
                }
                return new K6AnalysiDevManager.Event(K6AnalysiDevManager.RCVD_PAIR_RESULT,
                        K6AnalysiDevManager.CODE_PAIR_RESULT, result, result);
            }
            case K6Frame.TYPE_BATTERY: {
                int level = data[0] & 0xFF;
                putSetting(KEY_DEVICE_BATTERY, String.valueOf(level));
                return new K6AnalysiDevManager.Event(K6AnalysiDevManager.RCVD_battery_k6, level);
            }
            case K6Frame.TYPE_FILE_STATE:
                fileTrans.onState(new OtaStateInfo(data));
                return null;
            default:
                return analysiDevManager.decode(d);
        }
    }

    private void ack(int dataType, int result) {
        connectUtil.write(K6Frame.build(K6Frame.CMD_ACK, dataType, new byte[]{(byte) result}));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String getBlueAddress() {
        if (context == null) {
            return "";
        }
        return prefs().getString(PREF_BLUE_ADDRESS, "");
    }

    /**
     * A value of the app's key/value store, or null.
     */
    String getSetting(String key) {
        if (context == null) {
            return null;
        }
        try {
            return context.getContentResolver().getType(Uri.parse("content://" + context.getPackageName() + "/" + key));
        } catch (RuntimeException e) {
            Lg.e(TAG, "cannot read " + key + ": " + e);
            return null;
        }
    }

    /**
     * Writes a value to the app's key/value store.
     */
    private void putSetting(String key, String value) {
        if (context == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(key, value);
        try {
            context.getContentResolver().update(Uri.parse("content://" + context.getPackageName() + "/" + key),
                    values, null, null);
        } catch (RuntimeException e) {
            // No store in this build of the app: the state stays with the SDK.
            Lg.e(TAG, "cannot store " + key + ": " + e);
        }
    }
}
