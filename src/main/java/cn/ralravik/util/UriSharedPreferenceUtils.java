/*
 * Stores and reads shared settings and device state as string values through a content provider,
 * whose base URI is held in uripath. Each key becomes a path segment after that base. A write puts
 * the key and value in ContentValues and passes them to ContentResolver.update on that URI. A read
 * calls getType on the same URI and uses the returned string as the stored value. The int getters
 * parse that string and fall back to a default when parsing or the call fails, and the boolean
 * getters compare it with "1". Some methods catch failures and some let resolver exceptions reach
 * the caller, so each method's catch blocks decide what a caller sees when the provider is absent
 * or fails.
 */
package cn.ralravik.util;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import cn.ralravik.App;

public class UriSharedPreferenceUtils {

    private static String TAG = "UriSharedPreferenceUtils";
    /**
     * Base of every URI built here; a key is appended after a slash. It is static and not final,
     * so reassigning it redirects all later reads and writes.
     */
    static String uripath = "content://cn.com.ywatch";

    /**
     * The public methods below build the same URI inline instead of calling this helper, so any
     * change to the URI format must be repeated in each of them.
     */
    private static Uri buildUri(String key) {
        Uri uri = Uri.parse(uripath + "/" + key);
        return uri;
    }

    /**
     * The same key names both the URI path and the single ContentValues entry, which is the
     * pattern every setter below repeats.
     */
    private static void updateValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        App.getInstance().getContentResolver().update(buildUri(key), values, null, null);
    }

    /**
     * Returns the provider's getType answer for the key, which is null when nothing is returned.
     */
    private static String getTypeValue(String key) {
        return App.getInstance().getContentResolver().getType(buildUri(key));

    }

    //查询ywatch中设备信息
    public static String getKEY_DEVINFO() {
        // Any exception from the resolver is swallowed, so null here means either no stored value
        // or a failed call.
        String devInfo = null;
        try {
            String KEY_DEVINFO = "KEY_DEVINFO";
            Uri uri = Uri.parse(uripath + "/" + KEY_DEVINFO);
            devInfo = App.getInstance().getContentResolver().getType(uri);
        } catch (Exception e) {

        }
        return devInfo;
    }

    //修改ywatch中devicename
    public static void setKEY_DEVNAME(String deviceName) {
        // Exceptions are printed and then dropped, so the caller cannot tell whether the name was
        // written.
        try {
            String KEY_DEVNAME = "KEY_DEVNAME";
            Uri uri = Uri.parse(uripath + "/" + KEY_DEVNAME);
            ContentValues values = new ContentValues();
            values.put(KEY_DEVNAME, deviceName);
            App.getInstance().getContentResolver().update(uri, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so any exception thrown by the resolver reaches the caller.
     */
    public static void setKEY_DEVINFO(String deviceName){
        String KEY_DEVINFO = "KEY_DEVINFO";
        Uri uri = Uri.parse(uripath + "/" + KEY_DEVINFO);
        ContentValues values = new ContentValues();
        values.put(KEY_DEVINFO, deviceName);
        App.getInstance().getContentResolver().update(uri, values, null, null);
    }


    //查询ywatch中用户的USERID
    public static String getKEY_USERID() {
        // Reads the KEY_USERID entry. The result is null when the provider returns nothing or the
        // call throws.
        String USERID = null;
        try {
            String KEY_DEVBATTERY = "KEY_USERID";

            Uri uri = Uri.parse(uripath + "/" + KEY_DEVBATTERY);
            USERID = App.getInstance().getContentResolver().getType(uri);

        } catch (Exception e) {

        }
        return USERID;

    }
//设置ywatch中用户的USERID
    public static void setKEY_USERID(String USERID) {
        // Writes to the same KEY_USERID path that getKEY_USERID reads, and any failure propagates.
        String KEY_DEVBATTERY = "KEY_USERID";

        Uri uri = Uri.parse(uripath + "/" + KEY_DEVBATTERY);

        ContentValues values = new ContentValues();
        values.put(KEY_DEVBATTERY, USERID);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }

//获取现在的设备电量
    public static String getKEY_DEVICEBATTERY() {
        // Unguarded raw read: it returns null when nothing is stored, and resolver exceptions
        // propagate.
        String USERID = null;
        String KEY_DEVBATTERY = "KEY_DEVICEBATTERY";
        Uri uri = Uri.parse(uripath + "/" + KEY_DEVBATTERY);
        USERID = App.getInstance().getContentResolver().getType(uri);
        return USERID;
    }

    //获取睡眠数据
    public static String getKEY_SLEEP_DATA() {
        // Returns the raw sleep data string with the same null and exception behavior as
        // getKEY_DEVICEBATTERY.
        String USERID = null;
        String KEY_DEVBATTERY = "KEY_SLEEP_DATA";
        Uri uri = Uri.parse(uripath + "/" + KEY_DEVBATTERY);
        USERID = App.getInstance().getContentResolver().getType(uri);
        return USERID;
    }
    //保存睡眠数据
    public static void setKEY_SLEEP_DATA(String uSERDATA) {
        String KEY_DEVBATTERY = "KEY_SLEEP_DATA";

        Uri uri = Uri.parse(uripath + "/" + KEY_DEVBATTERY);

        ContentValues values = new ContentValues();
        values.put(KEY_DEVBATTERY, uSERDATA);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }
//设置连接状态
    public static void setkey_connect_states(String status) {
        // Catching Error as well as Exception means even errors thrown during the update are only
        // printed, never rethrown.
        try {
            String SETKEY_CONNECT_STATES = "key_connect_states";
            Uri uri = Uri.parse(uripath + "/" + SETKEY_CONNECT_STATES);

            ContentValues values = new ContentValues();
            values.put(SETKEY_CONNECT_STATES, status);
            App.getInstance().getContentResolver().update(uri, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }

    }
//获取连接状态
    public static int getkey_connect_states() {
        // The getType call sits outside the try, so resolver failures propagate. Only parsing is
        // guarded: "2" gives 2, while null or "abc" gives 0.
        String GETKEY_CONNECT_STATES = "key_connect_states";
        Uri uri = Uri.parse(uripath + "/" + GETKEY_CONNECT_STATES);
        String statusstring = App.getInstance().getContentResolver().getType(uri);
        try {
            return Integer.parseInt(statusstring);
        } catch (Exception e) {
            return 0;
        }

    }

    //APP前后台状态
    public static void setAppFrontState(String status) {
        // Unguarded write of the foreground state, with the value stored exactly as passed.
        String SETKEY_CONNECT_STATES = "key_enterfront";
        Uri uri = Uri.parse(uripath + "/" + SETKEY_CONNECT_STATES);

        ContentValues values = new ContentValues();
        values.put(SETKEY_CONNECT_STATES, status);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }
    //app配对完成
    public static void setAppPairFinish(String status) {
        String SETKEY_CONNECT_STATES = "key_pairfinish";
        Uri uri = Uri.parse(uripath + "/" + SETKEY_CONNECT_STATES);

        ContentValues values = new ContentValues();
        values.put(SETKEY_CONNECT_STATES, status);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }
//获取app配对状态
    public static int getAppPairFinish() {
        // Same parse rules as getkey_connect_states, so an unset pairing state reads as 0.
        String GETKEY_CONNECT_STATES = "key_pairfinish";
        Uri uri = Uri.parse(uripath + "/" + GETKEY_CONNECT_STATES);
        String statusstring = App.getInstance().getContentResolver().getType(uri);
        try {
            return Integer.parseInt(statusstring);
        } catch (Exception e) {
            return 0;
        }

    }
//设置时间显示
    public static void setAppTimeDisplay(String status) {
        // This setter and the next two are unguarded single-key writes of whatever string the
        // caller passes.
        String SETKEY_CONNECT_STATES = "key_timedisplay";
        Uri uri = Uri.parse(uripath + "/" + SETKEY_CONNECT_STATES);

        ContentValues values = new ContentValues();
        values.put(SETKEY_CONNECT_STATES, status);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }
    //设置日期显示
    public static void setAppDateDisplay(String status) {
        String SETKEY_CONNECT_STATES = "key_datedisplay";
        Uri uri = Uri.parse(uripath + "/" + SETKEY_CONNECT_STATES);

        ContentValues values = new ContentValues();
        values.put(SETKEY_CONNECT_STATES, status);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }
    //设置画面朝向
    public static void setAppRrightScreen(String status) {
        String SETKEY_CONNECT_STATES = "key_rrightScreen";
        Uri uri = Uri.parse(uripath + "/" + SETKEY_CONNECT_STATES);

        ContentValues values = new ContentValues();
        values.put(SETKEY_CONNECT_STATES, status);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }

    //PUSH开关
    public static void setAppDevicePushPhone(String value) {
        // The value is logged at error level before the write and on every call.
        Log.e(TAG, "setAppDevicePushPhone " + value);
        String KEY_PUSHPHONE = "key_pushphone";
        Uri uri = Uri.parse(uripath + "/" + KEY_PUSHPHONE);
        ContentValues values = new ContentValues();
        values.put(KEY_PUSHPHONE, value);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }
    //获取PUSH开关
    public static int getAppDevicePushPhone() {
        Log.e(TAG, "getAppDevicePushPhone ");

        // Integer.valueOf on a null or non-numeric value throws NumberFormatException, which is
        // caught and gives 0. Errors are caught too, so this always returns a number.
        try {
            String pushphoneswictherror = "key_pushphone";
            Uri urierror = Uri.parse(uripath + "/" + pushphoneswictherror);
            String typeerror = App.getInstance().getContentResolver().getType(urierror);
            Log.e(TAG, "getAppDevicePushPhone tPushPhoneSwitch=" + typeerror);
            return Integer.valueOf(typeerror);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (Error error) {
            error.printStackTrace();
            return 0;
        }


    }
    //未接来电
    public static void setAppDevicePushMissPhone(String value) {
        // The success log appears only when update returns without throwing.
        Log.e(TAG, "setAppDevicePushMissPhone " + value);
        String KEY_PUSHPHONE = "key_pushmissphone";
        Uri uri = Uri.parse(uripath + "/" + KEY_PUSHPHONE);
        ContentValues values = new ContentValues();
        values.put(KEY_PUSHPHONE, value);
        App.getInstance().getContentResolver().update(uri, values, null, null);
        Log.e(TAG, "setAppDevicePushMissPhone success");
    }
    //获取未接来电
    public static int getAppDevicePushMissPhone() {
        Log.e(TAG, "getAppDevicePushMissPhone ");

        // Same parsing and fallback as getAppDevicePushPhone, but reading the missed-call key.
        try {
            String pushphoneswictherror = "key_pushmissphone";
            Uri urierror = Uri.parse(uripath + "/" + pushphoneswictherror);
            String typeerror = App.getInstance().getContentResolver().getType(urierror);
            Log.e(TAG, "getAppDevicePushMissPhone tPushPhoneSwitch=" + typeerror);
            return Integer.valueOf(typeerror);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (Error error) {
            error.printStackTrace();
            return 0;
        }


    }
//PM PUSH推送
    public static void setAppDevicePushMessage(String value) {
        String KEY_PUSHPHONE = "key_pushmessage";
        Uri uri = Uri.parse(uripath + "/" + KEY_PUSHPHONE);
        ContentValues values = new ContentValues();
        values.put(KEY_PUSHPHONE, value);
        App.getInstance().getContentResolver().update(uri, values, null, null);

    }
    //PM获取PUSH推送
    public static String getAppDevicePushMessage() {
        // Returns the raw string with no parsing. Unset reads "", and exceptions propagate.
        String USERID = null;
        String KEY_DEVBATTERY = "key_pushmessage";
        Uri uri = Uri.parse(uripath + "/" + KEY_DEVBATTERY);
        // An unset value comes back as null and is turned into the empty string, so callers do not
        // receive null from this getter.
        USERID = App.getInstance().getContentResolver().getType(uri);
        return USERID == null ? "" : USERID;
    }
    //PM 用户信息
    public static void setAppDeviceUserInfo(String value) {
        String KEY_PUSHPHONE = "key_userinfo";
        Uri uri = Uri.parse(uripath + "/" + KEY_PUSHPHONE);
        ContentValues values = new ContentValues();
        values.put(KEY_PUSHPHONE, value);
        App.getInstance().getContentResolver().update(uri, values, null, null);
    }
    //PM获取用户信息
    public static String getAppDeviceUserInfo() {
        // Unlike getAppDevicePushMessage, this returns null when nothing is stored.
        String USERID = null;
        String KEY_DEVBATTERY = "key_userinfo";
        Uri uri = Uri.parse(uripath + "/" + KEY_DEVBATTERY);
        USERID = App.getInstance().getContentResolver().getType(uri);
        return USERID;
    }
//设置设备ID Uri
    public static void setDeviceId(String value){
        // Failures are swallowed without logging, so a failed write of the device id leaves no
        // trace.
        try {
            String KEY_DEVICEID="key_device_id";
            Uri uri = Uri.parse(uripath + "/" + KEY_DEVICEID);
            ContentValues values =new ContentValues();
            values.put(KEY_DEVICEID,value);
            App.getInstance().getContentResolver().update(uri,values,null,null);
        } catch (Exception e) {
        }
    }
    //设置手环配对完成
    public static void setAppPairConfirm(String status){
        // Failures are swallowed silently, in the same way as setDeviceId.
        try {
            String SETKEY_CONNECT_STATES="key_pairconfirm";
            Uri uri = Uri.parse(uripath + "/" + SETKEY_CONNECT_STATES);

            ContentValues values =new ContentValues();
            values.put(SETKEY_CONNECT_STATES,status);
            App.getInstance().getContentResolver().update(uri,values,null,null);
        } catch (Exception e) {
        }
    }


    //设置仅跟随锁屏
    public static void setOnlyLockScreenSwitch(String value) {
        // Failures are printed and ignored, and the value is stored as passed.
        try {
            String KEY_ONLY_LOCK_SCREEN = "key_only_lock_screen";
            Uri uri = Uri.parse(uripath + "/" + KEY_ONLY_LOCK_SCREEN);
            ContentValues values = new ContentValues();
            values.put(KEY_ONLY_LOCK_SCREEN, value);
            App.getInstance().getContentResolver().update(uri, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取仅跟随锁屏
    public static int getOnlyLockScreenSwitch() {
        // The whole read sits inside the try, so a missing value, bad text or a resolver failure
        // all give 0.
        try {
            String KEY_ONLY_LOCK_SCREEN = "key_only_lock_screen";
            Uri uri = Uri.parse(uripath + "/" + KEY_ONLY_LOCK_SCREEN);
            String typeStr = App.getInstance().getContentResolver().getType(uri);
            return Integer.parseInt(typeStr);
        } catch (Exception e) {
            return 0;
        }
    }

    //设置仅佩戴时接收通知
    public static void setOnlyNotifyWhenWearingSwitch(String value) {
        try {
            String KEY_ONLY_NOTIFY_WHEN_WEARING = "key_only_notify_when_wearing";
            Uri uri = Uri.parse(uripath + "/" + KEY_ONLY_NOTIFY_WHEN_WEARING);
            ContentValues values = new ContentValues();
            values.put(KEY_ONLY_NOTIFY_WHEN_WEARING, value);
            App.getInstance().getContentResolver().update(uri, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取仅佩戴时接收通知
    public static int getOnlyNotifyWhenWearingSwitch() {
        // The same rules as getOnlyLockScreenSwitch apply: any failure or unparseable value reads
        // as 0.
        try {
            String KEY_ONLY_NOTIFY_WHEN_WEARING = "key_only_notify_when_wearing";
            Uri uri = Uri.parse(uripath + "/" + KEY_ONLY_NOTIFY_WHEN_WEARING);
            String typeStr = App.getInstance().getContentResolver().getType(uri);
            return Integer.parseInt(typeStr);
        } catch (Exception e) {
            return 0;
        }
    }

    //设置推送总开关（0关 1开）
    public static void setPushMasterSwitch(boolean enable) {
        // The boolean is stored as "1" or "0", the form getPushMasterSwitch parses.
        try {
            String KEY_PUSH_MASTER_SWITCH = "key_push_master_switch";
            Uri uri = Uri.parse(uripath + "/" + KEY_PUSH_MASTER_SWITCH);
            ContentValues values = new ContentValues();
            values.put(KEY_PUSH_MASTER_SWITCH, enable ? "1" : "0");
            App.getInstance().getContentResolver().update(uri, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取推送总开关（0关 1开）
    public static int getPushMasterSwitch() {
        // The fallback is -1 rather than 0, so a caller can tell an unset or unreadable switch
        // from a stored "0" (off).
        try {
            String KEY_PUSH_MASTER_SWITCH = "key_push_master_switch";
            Uri uri = Uri.parse(uripath + "/" + KEY_PUSH_MASTER_SWITCH);
            String typeStr = App.getInstance().getContentResolver().getType(uri);
            return Integer.parseInt(typeStr);
        } catch (Exception e) {
            return -1;
        }
    }

    //设置表盘佩戴检测开关
    public static void setWristOn(boolean enable) {
        // Stored as "1" or "0" with no try block, so a write failure reaches the caller.
        String KEY_WRIST_ON = "key_wrist_on";
        Uri uri = Uri.parse(uripath + "/" + KEY_WRIST_ON);
        ContentValues values = new ContentValues();
        values.put(KEY_WRIST_ON, enable ? "1" : "0");
        App.getInstance().getContentResolver().update(uri, values, null, null);
    }

    //获取表盘佩戴检测开关
    public static boolean isWristOn() {
        // Only the exact text "1" reads as true, and null or any other text reads as false. If the
        // call throws, the method returns true instead.
        try {
            String KEY_WRIST_ON = "key_wrist_on";
            Uri uri = Uri.parse(uripath + "/" + KEY_WRIST_ON);
            String typeStr = App.getInstance().getContentResolver().getType(uri);
            return "1".equals(typeStr);
        } catch (Exception e) {
            return true;
        }
    }

    //设置手环开关是否支持佩戴检测通知（0 不支持  1支持）
    public static void setSupportWristOnNotify(boolean enable) {
        // Stored as "1" or "0", and write failures propagate to the caller.
        String SUPPORT_KEY_WRIST_ON_NOTIFY = "support_key_wrist_on_notify";
        Uri uri = Uri.parse(uripath + "/" + SUPPORT_KEY_WRIST_ON_NOTIFY);
        ContentValues values = new ContentValues();
        values.put(SUPPORT_KEY_WRIST_ON_NOTIFY, enable ? "1" : "0");
        App.getInstance().getContentResolver().update(uri, values, null, null);
    }

    //获取手环开关是否支持佩戴检测通知（0 不支持  1支持）
    public static boolean isSupportWristOnNotify() {
        // Only "1" reads as true. Unlike isWristOn, a thrown exception also gives false here.
        try {
            String SUPPORT_KEY_WRIST_ON_NOTIFY = "support_key_wrist_on_notify";
            Uri uri = Uri.parse(uripath + "/" + SUPPORT_KEY_WRIST_ON_NOTIFY);
            String typeStr = App.getInstance().getContentResolver().getType(uri);
            return "1".equals(typeStr);
        } catch (Exception e) {
            return false;
        }
    }

}
