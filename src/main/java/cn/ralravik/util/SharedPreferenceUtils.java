package cn.ralravik.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import cn.ralravik.App;

/**
 * The app's preference store (user, goals, units, bound watch, settings) and its object store
 * (Serializable objects such as the watch's structs and cached lists, {@link #readObject} /
 * {@link #saveObject}).
 * <p>
 * Each value has one key, used by its setter and its getter. The preferences and the objects are
 * kept in two SharedPreferences files; an object is stored as Base64 text of its Java
 * serialization. Writes are committed at once, and the files are opened in multi-process mode
 * because the BLE service process reads and writes them too.
 */
public class SharedPreferenceUtils {

    private static final String PREFS_FILE = "ywatch_preferences";
    private static final String OBJECTS_FILE = "ywatch_objects";
    @SuppressWarnings("deprecation")
    private static final int MODE = Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS;

    /**
     * Private key that signs and decrypts the QR-pay requests (V2MainVM). It is not shipped with
     * the app: null until a run sets it.
     */
    public static String privateKey;

    // ---- keys ----
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_SEX = "sex";
    private static final String KEY_BIRTH_YEAR = "birth_year";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_WEIGHT = "weight";
    private static final String KEY_USER_AGE = "user_age";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_HEAD_ICON = "head_icon";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_QQ_ID = "qq_id";
    private static final String KEY_WEIXIN_ID = "weixin_id";
    private static final String KEY_MODIFY_FLAG = "modify_flag";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_REGIST_TIME = "regist_time";
    private static final String KEY_THIRD_ID = "third_id";
    private static final String KEY_THIRD_TYPE = "third_type";

    private static final String KEY_GOAL_STEP = "goal_step";
    private static final String KEY_GOAL_SLEEP = "goal_sleep";
    private static final String KEY_GOAL_DISTANCE = "goal_distance";
    private static final String KEY_GOAL_DURATION = "goal_duration";
    private static final String KEY_GOAL_CALORIE = "goal_calorie";

    private static final String KEY_LENGTH_UNIT = "length_unit";
    private static final String KEY_WEIGHT_UNIT = "weight_unit";
    private static final String KEY_TEMPERATURE_UNIT = "temperature_unit";

    private static final String KEY_BLUE_ADDRESS = "blue_address";
    private static final String KEY_BLUE_DEVICE_NAME = "blue_device_name";
    private static final String KEY_TEMP_DEVICE_MAC = "temp_device_mac";
    private static final String KEY_BIND_DEVICE_TYPE = "bind_device_type";
    private static final String KEY_LAST_BOND_TIME = "last_bond_time";
    private static final String KEY_LAST_ENTER_UPGRADE = "last_enter_upgrade";
    private static final String KEY_CURRENT_DOWNLOAD_FILE_ID = "current_download_file_id";
    private static final String KEY_WATCH_FACE_PREVIEW_IMAGE = "SAVE_WATCHFACEPREVIEWIMAGE";
    private static final String KEY_MODIFY_WATCH_FACE_INFO = "modify_watch_face_info";
    private static final String KEY_MUSIC_PACKAGE_NAME = "music_package_name";
    private static final String KEY_LAST_TRANS_CONTACT_BY_FILE = "last_trans_contact_by_file_type";
    private static final String KEY_CAMERA_FILE_TYPE = "camera_file_type";

    private static final String KEY_MAX_BPM_VALUE = "max_bpm_value";
    private static final String KEY_MAX_BPM_SWITCH = "max_bpm_switch";
    private static final String KEY_NO_DISTURB_SWITCH = "no_disturb_switch";
    private static final String KEY_PUSH_SETTING_VALUE = "push_setting_value";
    private static final String KEY_SWIM_LANE_VALUE = "swim_lane_value";
    private static final String KEY_HANDLE_CLOSE_NOTIFY = "handle_close_notify";
    private static final String KEY_ALL_MSG_SWITCH = "all_msg_switch";
    private static final String KEY_ALLOW_UPLOAD_HEAD = "allow_upload_head";
    private static final String KEY_ALLOW_SHARE_DATA = "allow_share_data";
    private static final String KEY_LAUNCH_SHOW = "launch_show";
    private static final String KEY_MAP_TYPE = "map_type";
    private static final String KEY_GPS_AUTO_PAUSE = "gps_setting_auto_pause";
    private static final String KEY_GPS_SCREEN_ON = "gps_setting_screen_on";
    private static final String KEY_GPS_SPEECH = "gps_setting_speech";
    private static final String KEY_GPS_SHOW_BACKGROUND_PERMISSION = "gps_show_setting_background_permission";
    private static final String KEY_BT_SHOW_BACKGROUND_PERMISSION = "bt_show_setting_background_permission";
    private static final String KEY_SHOW_OPEN_GPS_SWITCH_DIALOG = "show_open_gps_switch_dialog";
    private static final String KEY_REQUEST_LATITUDE = "request_latitude";
    private static final String KEY_REQUEST_LONGITUDE = "request_longitude";
    private static final String KEY_APP_IS_FOREGROUND = "app_is_foreground";
    private static final String KEY_APP_URL = "APPUrl";
    private static final String KEY_APP_PORT = "APPPort";
    private static final String KEY_MOBVOI_IMEI = "mobvoi_imei";
    private static final String KEY_MOBVOI_KEY = "mobvoi_key";
    private static final String KEY_TRANS_MOBVOI_IMEI = "trans_mobvoi_imei";

    private static final SharedPreferenceUtils INSTANCE = new SharedPreferenceUtils();

    private SharedPreferenceUtils() {
    }

    public static SharedPreferenceUtils getInstance() {
        return INSTANCE;
    }

    private static Context appContext(Context context) {
        return context != null ? context.getApplicationContext() : App.getInstance();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS_FILE, MODE);
    }

    private static SharedPreferences objects(Context context) {
        return appContext(context).getSharedPreferences(OBJECTS_FILE, MODE);
    }

    private static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    private static void putString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    private static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    private static float getFloat(String key, float def) {
        return prefs().getFloat(key, def);
    }

    private static void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).commit();
    }

    private static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    // ======================= object store =======================

    /**
     * The object saved under the key, or null when there is none or it cannot be read back (e.g.
     * its class changed). The context may be null.
     */
    public static Object readObject(Context context, String key) {
        String text = objects(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves a Serializable object under the key; null removes the key. An object that cannot be
     * serialized is not stored (the earlier value is kept). The context may be null.
     */
    public static void saveObject(Context context, String key, Object object) {
        SharedPreferences store = objects(context);
        if (object == null) {
            store.edit().remove(key).commit();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        store.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
    }

    /**
     * Removes the key, whether it holds a preference or an object.
     */
    public void delete(String key) {
        prefs().edit().remove(key).commit();
        objects(null).edit().remove(key).commit();
    }

    public boolean getBooleanFromKey(String key) {
        return getBoolean(key, false);
    }

    public void saveBooleanForKey(String key, boolean value) {
        putBoolean(key, value);
    }

    /**
     * Logs out: clears every preference (user, goals, units, bound watch, settings). The object
     * store is left as it is; callers clear the objects they need to.
     */
    public void unLogin() {
        prefs().edit().clear().commit();
    }

    // ======================= user =======================

    /** Server user id; -2 is the guest, -1 nobody logged in. */
    public int getUserId() {
        return getInt(KEY_USER_ID, -1);
    }

    public void setUserId(int userId) {
        putInt(KEY_USER_ID, userId);
    }

    public String getToken() {
        return getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public void setPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public void setPassword(String password) {
        putString(KEY_PASSWORD, password);
    }

    /** As the server gives it; -1 when not set. */
    public int getSex() {
        return getInt(KEY_SEX, -1);
    }

    public void setSex(int sex) {
        putInt(KEY_SEX, sex);
    }

    public int getBirthYear() {
        return getInt(KEY_BIRTH_YEAR, 1990);
    }

    public void setBirthYear(int birthYear) {
        putInt(KEY_BIRTH_YEAR, birthYear);
    }

    /** Height in cm. */
    public float getHeight() {
        return getFloat(KEY_HEIGHT, 170f);
    }

    public void setHeight(float height) {
        putFloat(KEY_HEIGHT, height);
    }

    /** Weight in kg. */
    public float getWeight() {
        return getFloat(KEY_WEIGHT, 60f);
    }

    public void setWeight(float weight) {
        putFloat(KEY_WEIGHT, weight);
    }

    public int getUserAge() {
        return getInt(KEY_USER_AGE, 20);
    }

    public void setUserAge(int age) {
        putInt(KEY_USER_AGE, age);
    }

    public String getNickName() {
        return getString(KEY_NICK_NAME, "");
    }

    public void setNickName(String nickName) {
        putString(KEY_NICK_NAME, nickName);
    }

    /** Address of the avatar picture; "" when there is none. */
    public String getHeadIcon() {
        return getString(KEY_HEAD_ICON, "");
    }

    public void setHeadIcon(String headIcon) {
        putString(KEY_HEAD_ICON, headIcon);
    }

    public void setUserType(int userType) {
        putInt(KEY_USER_TYPE, userType);
    }

    public void setQqId(String qqId) {
        putString(KEY_QQ_ID, qqId);
    }

    public void setWeixinId(String weixinId) {
        putString(KEY_WEIXIN_ID, weixinId);
    }

    public void setModifyFlag(int modifyFlag) {
        putInt(KEY_MODIFY_FLAG, modifyFlag);
    }

    public void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public void setRegistTime(String registTime) {
        putString(KEY_REGIST_TIME, registTime);
    }

    public void setThirdId(String thirdId) {
        putString(KEY_THIRD_ID, thirdId);
    }

    public void setThirdType(int thirdType) {
        putInt(KEY_THIRD_TYPE, thirdType);
    }

    // ======================= goals =======================
    // Defaults are the goals given to a user whose account has none.

    public int getGoalStep() {
        return getInt(KEY_GOAL_STEP, 10000);
    }

    public void setGoalStep(int goal) {
        putInt(KEY_GOAL_STEP, goal);
    }

    /** Minutes. */
    public int getGoalSleep() {
        return getInt(KEY_GOAL_SLEEP, 450);
    }

    public void setGoalSleep(int goal) {
        putInt(KEY_GOAL_SLEEP, goal);
    }

    public int getGoalDistance() {
        return getInt(KEY_GOAL_DISTANCE, 5);
    }

    public void setGoalDistance(int goal) {
        putInt(KEY_GOAL_DISTANCE, goal);
    }

    /** Minutes. */
    public int getGoalDuration() {
        return getInt(KEY_GOAL_DURATION, 180);
    }

    public void setGoalDuration(int goal) {
        putInt(KEY_GOAL_DURATION, goal);
    }

    public int getGoalCalorie() {
        return getInt(KEY_GOAL_CALORIE, 1200);
    }

    public void setGoalCalorie(int goal) {
        putInt(KEY_GOAL_CALORIE, goal);
    }

    // ======================= units =======================

    /** 0 km, 1 mile. */
    public int isLengthUnit() {
        return getInt(KEY_LENGTH_UNIT, 0);
    }

    public void setLengthUnit(int unit) {
        putInt(KEY_LENGTH_UNIT, unit);
    }

    /** 0 kg, 1 lb, 2 st. */
    public int isWeightUnit() {
        return getInt(KEY_WEIGHT_UNIT, 0);
    }

    public void setWeightUnit(int unit) {
        putInt(KEY_WEIGHT_UNIT, unit);
    }

    /** 0 °C, 1 °F. */
    public int isTemperatureUnit() {
        return getInt(KEY_TEMPERATURE_UNIT, 0);
    }

    public void setTemperatureUnit(int unit) {
        putInt(KEY_TEMPERATURE_UNIT, unit);
    }

    // ======================= bound watch =======================

    /** MAC address of the bound watch; "" when none is bound. */
    public String getBlueAddress() {
        return getString(KEY_BLUE_ADDRESS, "");
    }

    public void setBlueAddress(String address) {
        putString(KEY_BLUE_ADDRESS, address);
    }

    public String getBlueDeviceName() {
        return getString(KEY_BLUE_DEVICE_NAME, "");
    }

    public void setBlueDeviceName(String name) {
        putString(KEY_BLUE_DEVICE_NAME, name);
    }

    /**
     * Keeps the address of the watch that is let go for a while (e.g. during an update), so it
     * can be found again.
     */
    public void saveTempDeviceMac(String mac) {
        putString(KEY_TEMP_DEVICE_MAC, mac);
    }

    /** Forgets the address kept by {@link #saveTempDeviceMac}. */
    public void clearOldBlueAddress() {
        prefs().edit().remove(KEY_TEMP_DEVICE_MAC).commit();
    }

    /**
     * Battery level (%) of the watch as the BLE process reports it in the shared key/value store
     * (key KEY_DEVICEBATTERY); 0 when unknown.
     */
    public int getDeviceBattery() {
        try {
            return Integer.parseInt(UriSharedPreferenceUtils.getKEY_DEVICEBATTERY());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Product type chosen when binding (the minimum pid of the scan). */
    public int getBindDeviceType() {
        return getInt(KEY_BIND_DEVICE_TYPE, 0);
    }

    public void saveBindDeviceType(int type) {
        putInt(KEY_BIND_DEVICE_TYPE, type);
    }

    /** Seconds since 1970 of the last bind. */
    public int getLastBondTime() {
        return getInt(KEY_LAST_BOND_TIME, 0);
    }

    public void setLastBondTime(int seconds) {
        putInt(KEY_LAST_BOND_TIME, seconds);
    }

    /** True while a firmware / module upgrade screen has the watch. */
    public boolean getLastEnterUpgrade() {
        return getBoolean(KEY_LAST_ENTER_UPGRADE, false);
    }

    public void setLastEnterUpgrade(boolean entered) {
        putBoolean(KEY_LAST_ENTER_UPGRADE, entered);
    }

    /** DownloadManager id of the app update being downloaded; -1 when none. */
    public long getCurrentDownloadFileId() {
        return prefs().getLong(KEY_CURRENT_DOWNLOAD_FILE_ID, -1L);
    }

    /** Preview picture address of the given watch model; null when not known yet. */
    public String getSAVE_WATCHFACEPREVIEWIMAGE(int deviceId) {
        return getString(KEY_WATCH_FACE_PREVIEW_IMAGE + deviceId, null);
    }

    public void setSAVE_WATCHFACEPREVIEWIMAGE(int deviceId, String url) {
        putString(KEY_WATCH_FACE_PREVIEW_IMAGE + deviceId, url);
    }

    /** JSON of the edited watch face; "" when none. */
    public String getModifyWatchFaceInfo() {
        return getString(KEY_MODIFY_WATCH_FACE_INFO, "");
    }

    public void setModifyWatchFaceInfo(String json) {
        putString(KEY_MODIFY_WATCH_FACE_INFO, json);
    }

    /** Package of the music player the watch controls; "" when none. */
    public String getMusicPackageName() {
        return getString(KEY_MUSIC_PACKAGE_NAME, "");
    }

    public void setMusicPackageName(String packageName) {
        putString(KEY_MUSIC_PACKAGE_NAME, packageName);
    }

    public boolean getLastTransContactByFileType() {
        return getBoolean(KEY_LAST_TRANS_CONTACT_BY_FILE, false);
    }

    public void setLastTransContactByFileType(boolean byFile) {
        putBoolean(KEY_LAST_TRANS_CONTACT_BY_FILE, byFile);
    }

    /** 1 photo, 2 video: what the remote camera last saved. */
    public void setCameraFileType(int type) {
        putInt(KEY_CAMERA_FILE_TYPE, type);
    }

    // ======================= settings =======================

    /** Heart-rate alarm value; by default 80 % of the age-based maximum. */
    public int getMaxBpmValue() {
        return getInt(KEY_MAX_BPM_VALUE, (int) (0.8 * (Global.BPM_MAX - getUserAge()) + 0.5));
    }

    public void setMaxBpmValue(int value) {
        putInt(KEY_MAX_BPM_VALUE, value);
    }

    public boolean isMaxBpmSwitchOpen() {
        return getBoolean(KEY_MAX_BPM_SWITCH, false);
    }

    public void setMaxBpmSwitch(boolean open) {
        putBoolean(KEY_MAX_BPM_SWITCH, open);
    }

    public boolean getNoDisturbSwitch() {
        return getBoolean(KEY_NO_DISTURB_SWITCH, false);
    }

    public void setNoDisturbSwitch(boolean open) {
        putBoolean(KEY_NO_DISTURB_SWITCH, open);
    }

    /** Bits of the notification kinds pushed to the watch. */
    public int getPushSettingValue() {
        return getInt(KEY_PUSH_SETTING_VALUE, 0);
    }

    public void setPushSettingValue(int value) {
        putInt(KEY_PUSH_SETTING_VALUE, value);
    }

    /** Pool length in metres. */
    public int getSwimLaneValue() {
        return getInt(KEY_SWIM_LANE_VALUE, 25);
    }

    public void setSwimLaneValue(int metres) {
        putInt(KEY_SWIM_LANE_VALUE, metres);
    }

    /** Records that the user switched the notification push off by hand. */
    public void handleCloseNotify(boolean closed) {
        putBoolean(KEY_HANDLE_CLOSE_NOTIFY, closed);
    }

    public boolean isHandleCloseNotify() {
        return getBoolean(KEY_HANDLE_CLOSE_NOTIFY, false);
    }

    public void setAllMsgSwitch(boolean open) {
        putBoolean(KEY_ALL_MSG_SWITCH, open);
    }

    public boolean getAllowUploadHead() {
        return getBoolean(KEY_ALLOW_UPLOAD_HEAD, false);
    }

    public void setAllowUploadHead(boolean allow) {
        putBoolean(KEY_ALLOW_UPLOAD_HEAD, allow);
    }

    public boolean getAllowShareData() {
        return getBoolean(KEY_ALLOW_SHARE_DATA, false);
    }

    public void setAllowShareData(boolean allow) {
        putBoolean(KEY_ALLOW_SHARE_DATA, allow);
    }

    /** 1 once the launch guide has been shown. */
    public int getLauchShow() {
        return getInt(KEY_LAUNCH_SHOW, 0);
    }

    public void setLauchShow(int shown) {
        putInt(KEY_LAUNCH_SHOW, shown);
    }

    /** 0 AMap, 1 Google. */
    public int getMapType() {
        return getInt(KEY_MAP_TYPE, 0);
    }

    public void settingMapType(int type) {
        putInt(KEY_MAP_TYPE, type);
    }

    /** Workout setting: pause on its own when the user stops moving. */
    public boolean getGPSSettingAUTOpause() {
        return getBoolean(KEY_GPS_AUTO_PAUSE, false);
    }

    public void setGPSSettingAUTOpause(boolean on) {
        putBoolean(KEY_GPS_AUTO_PAUSE, on);
    }

    /** Workout setting: keep the screen on. */
    public boolean getGPSSettingScreenOn() {
        return getBoolean(KEY_GPS_SCREEN_ON, false);
    }

    public void setGPSSettingScreenOn(boolean on) {
        putBoolean(KEY_GPS_SCREEN_ON, on);
    }

    /** Workout setting: voice prompts. */
    public boolean getGPSSettingSpeech() {
        return getBoolean(KEY_GPS_SPEECH, true);
    }

    public void setGPSSettingSpeech(boolean on) {
        putBoolean(KEY_GPS_SPEECH, on);
    }

    /** Whether the workout still offers the background-permission screen. */
    public boolean getGPSShowSettingBackgroundPermission() {
        return getBoolean(KEY_GPS_SHOW_BACKGROUND_PERMISSION, true);
    }

    public void setGPSShowSettingBackgroundPermission(boolean show) {
        putBoolean(KEY_GPS_SHOW_BACKGROUND_PERMISSION, show);
    }

    public void setBLueToothShowSettingBackgroundPermissionShow(boolean show) {
        putBoolean(KEY_BT_SHOW_BACKGROUND_PERMISSION, show);
    }

    public boolean getBLueToothShowSettingBackgroundPermissionShow() {
        return getBoolean(KEY_BT_SHOW_BACKGROUND_PERMISSION, true);
    }

    public void setShowOpenGpsSwitchDialog(boolean show) {
        putBoolean(KEY_SHOW_OPEN_GPS_SWITCH_DIALOG, show);
    }

    /** Latitude sent with the QR-pay request; "0" when no location is known. */
    public String getRequestLatitude() {
        return getString(KEY_REQUEST_LATITUDE, "0");
    }

    public String getRequestLongitude() {
        return getString(KEY_REQUEST_LONGITUDE, "0");
    }

    public void setAppIsForeground(boolean foreground) {
        putBoolean(KEY_APP_IS_FOREGROUND, foreground);
    }

    /** Server host typed in the debug screen. */
    public void setAPPUrl(String url) {
        putString(KEY_APP_URL, url);
    }

    public void setAPPPort(String port) {
        putString(KEY_APP_PORT, port);
    }

    /** IMEI the watch reported (voice licence). */
    public String getMobVoiImei() {
        return getString(KEY_MOBVOI_IMEI, "");
    }

    public void saveMobVoiImei(String imei) {
        putString(KEY_MOBVOI_IMEI, imei);
    }

    /** Voice licence as "publicKey,signature"; "" when none. */
    public String getMobVoiKey() {
        return getString(KEY_MOBVOI_KEY, "");
    }

    public void saveMobVoiKey(String key) {
        putString(KEY_MOBVOI_KEY, key);
    }

    /** IMEI the stored licence was fetched for. */
    public String getTransMobVoiImei() {
        return getString(KEY_TRANS_MOBVOI_IMEI, "");
    }

    public void saveTransMobVoiImei(String imei) {
        putString(KEY_TRANS_MOBVOI_IMEI, imei);
    }
}
