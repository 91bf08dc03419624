/*
 * Keeps the main screen's view of the paired wearable in step with the device, the app's shared
 * preferences and a few network services. Device messages arrive through OnDataReceived, which
 * sorts them by msg.what, caches each payload in SharedPreferenceUtils, answers some of them over
 * K6BlueTools and updates the LiveData fields that screens observe. The header status object, the
 * interface config and the settings summary are rebuilt from those caches by
 * onResumeConnectStatus, initHomePageShowBaseDevSystemIdUtils and showContentText, so a cached
 * value written by one branch is what a later refresh reads back. Firmware and app update checks,
 * the QR payment link and the key hand-off run as RxJava or callback requests that post their
 * results back to LiveData. A Bluetooth on/off receiver is registered in the constructor and must
 * be unregistered in onCleared.
 */
package cn.dradanor.vm;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MISSED_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_ASV_Status;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Public_Key_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_Mobvoi_Signature_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_QR_LINK;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.activity.device.notification.music.MusicControl;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.entity.NoDisturbEntity;
import cn.ralravik.ota.ForceOTAManager;
import cn.ralravik.ota.OtaModel;
import cn.ralravik.ota.OtaUpdateService;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.SystemUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.dradanor.classicbluetooth.ClassicBluetoothUtil;
import cn.dradanor.entity.AppUpdate;
import cn.dradanor.entity.BleConnectStatus;
import cn.dradanor.entity.InterfaceShowConfig;
import cn.dradanor.entity.PayEntity;
import cn.dradanor.entity.SportType;
import cn.dradanor.entity.Version;
import cn.dradanor.live.ReactiveExecutor;
import cn.dradanor.net.NetworkUtils;
import cn.dradanor.net.RetryWithDelay;
import cn.dradanor.reposity.V2MainReposity;
import cn.dradanor.utils.HomePageShowBaseDevSystemIdUtils;
import cn.dradanor.utils.pay.ApayHelper;
import cn.dradanor.utils.weatherhelper.WeatherHelper;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.google.gson.GsonBuilder;
import com.xuexiang.xui.utils.ResUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * View model for the main screen. Several methods call LiveData.setValue, which must run on the
 * main thread, so OnDataReceived, onResumeConnectStatus and disConnectDev are expected to be
 * called there, while the network callbacks use postValue because they run on io threads.
 */
public class V2MainVM extends BaseBlueToothVM {


    /**
     * Off value compared against getOnoff() in the target-alarm and missed-call branches of
     * OnDataReceived.
     */
    public static final int SETTING_CLOSE = 0;
    /**
     * On value written into the device payload when a reminder is switched on by default.
     */
    public static final int SETTING_OPEN = 1;

    String TAG = "V2MainVM";
    private static final int UPDATE_FORTEST = 3;
    private static final int UPDATE_RELEASE = 4;
    /**
     * Static, so one list is shared by every instance; the constructor clears and refills it, and
     * the order of the adds, not the numeric type id, is the order of the list.
     */
    public static ArrayList<SportType> sportTypeList = new ArrayList<>();
    public MutableLiveData<WeatherHelper.ShowWeather> weatherMutableLiveData = new MutableLiveData<>();
    /**
     * Filled lazily by getBleAdapter on first use and then reused.
     */
    BluetoothAdapter bluetoothAdapter;
    /**
     * Source of the payment authorisation and QR code requests made by obtainQrAuthor and
     * obtainQrCodeFromServer.
     */
    V2MainReposity v2MainReposity;
    /**
     * Starts false in the constructor; OnDataReceived only moves it to true from an existing
     * false, and the device-info branch puts it back to false.
     */
    public MutableLiveData<Boolean> isRequestPermission = new MutableLiveData<>();
    /**
     * Posted true once the device reports that the configuration sync has finished.
     */
    public MutableLiveData<Boolean> gotoBackgroundPersmission = new MutableLiveData<>();

    /**
     * Pulsed true then false by the photo command branch, so the value left behind is always
     * false.
     */
    public MutableLiveData<Boolean> takePhotoAction = new MutableLiveData<>();

    /**
     * Set true by btRunnable when the classic Bluetooth bond attempt returns false.
     */
    public MutableLiveData<Boolean> showBtPair = new MutableLiveData<>();


    //界面UI显示要求
    public MutableLiveData<InterfaceShowConfig> mInterfaceShowConfigMutableLiveData = new MutableLiveData<>();
    /**
     * Turns a customer id into an InterfaceShowConfig; it is recreated on each call to
     * initHomePageShowBaseDevSystemIdUtils.
     */
    public HomePageShowBaseDevSystemIdUtils homePageShowBaseDevSystemIdUtils;

    /**
     * Receives null when the server returns no version, otherwise an AppUpdate wrapping an
     * OtaModel.
     */
    public MutableLiveData<AppUpdate> showAppUpdateTabbarDot = new MutableLiveData<>();
    /**
     * True when the main or 4G firmware check finds an update; false from the main check when
     * there is none or the request fails.
     */
    public MutableLiveData<Boolean> showEquipUpdateTabbarDot = new MutableLiveData<>();
    /**
     * True only when a firmware check returns an OtaModel whose type is 999 and whose updateFlag
     * is above zero.
     */
    public MutableLiveData<Boolean> mandatoryEquipUpdate = new MutableLiveData<>();

    /**
     * Field initializers, including mHeadShow, mHeadShowLiveData and timeFormats, have already run
     * by the time this body starts, which is what lets it seed the header LiveData and read
     * resources through getApplication().
     */
    public V2MainVM(Application application) {
        super(application);
        // Both stored units are reset to 0 on every construction, so any earlier value under these
        // two keys is overwritten.
        SharedPreferenceUtils.saveObject(getApplication(), "UNIT_DISTANCE", 0);
        SharedPreferenceUtils.saveObject(getApplication(), "UNIT_WEIGHT", 0);


        //设置权限申请 默认为false
        isRequestPermission.setValue(false);

        // The list is static; without clearing it, a second instance would append a second copy of
        // every sport type.
        sportTypeList.clear();
        v2MainReposity = new V2MainReposity();
        // Each entry takes a normal icon, a dark icon, the numeric sport id, a localized label and
        // a colour; the ids are added as 1, 2, 3, 4, 5, 16, 6, 9, 10, 15, 7, 8, 14, 13, 12.
        sportTypeList.add(new SportType(R.mipmap.sporttype_treadmill, R.mipmap.sporttype_treadmill_black, 1, getApplication().getResources().getString(R.string.sport_type_treadmill), getApplication().getResources().getColor(R.color.color_4A90E2)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run_black, 2, getApplication().getResources().getString(R.string.sport_type_run_outdoor), getApplication().getResources().getColor(R.color.color_F5A623)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_ride, R.mipmap.sporttype_ride_black, 3, getApplication().getResources().getString(R.string.sport_type_cycling_outdoor), getApplication().getResources().getColor(R.color.color_7ED321)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_walk, R.mipmap.sporttype_walk_black, 4, getApplication().getResources().getString(R.string.sport_type_walking), getApplication().getResources().getColor(R.color.color_50E3C2)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_freetraining, R.mipmap.sporttype_freetraining_black, 5, getApplication().getResources().getString(R.string.sport_type_free_exercise), getApplication().getResources().getColor(R.color.color_FF4D4F)));

        sportTypeList.add(new SportType(R.mipmap.sporttype_elliptical_machine, R.mipmap.sporttype_elliptical_machine_black, 16, getApplication().getResources().getString(R.string.sport_elliptical_machine), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_climbing,R.mipmap.sporttype_climbing_black, 6, getApplication().getResources().getString(R.string.sport_mountain), getApplication().getResources().getColor(R.color.color_FF4D4F)));

        sportTypeList.add(new SportType(R.mipmap.sporttype_skip, R.mipmap.sporttype_skip_black, 9, getApplication().getResources().getString(R.string.sport_type_skip), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_weightlifting,R.mipmap.sporttype_weightlifting_black, 10, getApplication().getResources().getString(R.string.sport_weight_lifting), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_yoga_new,R.mipmap.sporttype_yoga_new_black, 15, getApplication().getResources().getString(R.string.sport_yoga), getApplication().getResources().getColor(R.color.color_FF4D4F)));


        sportTypeList.add(new SportType(R.mipmap.sporttype_basketball, R.mipmap.sporttype_basketball_black, 7, getApplication().getResources().getString(R.string.sport_basketball), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_football, R.mipmap.sporttype_football_black, 8, getApplication().getResources().getString(R.string.sport_type_football), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_tenis, R.mipmap.sporttype_tenis_black, 14,getApplication().getResources().getString(R.string.sport_tennis), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_badminton, R.mipmap.sporttype_badminton_black, 13, getApplication().getResources().getString(R.string.sport_badminton), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeList.add(new SportType(R.mipmap.sporttype_pingpong, R.mipmap.sporttype_pingpong_black, 12, getApplication().getResources().getString(R.string.sport_type_pingpong), getApplication().getResources().getColor(R.color.color_FF4D4F)));





        // Posts the first interface config, built from whatever device info and function flags are
        // already cached.
        initHomePageShowBaseDevSystemIdUtils();
        SharedPreferenceUtils.getInstance().getBlueDeviceName();
        // Seeds the header LiveData with the field-initialized status object so that the header
        // branches of OnDataReceived, which return early on a null value, can work before
        // onResumeConnectStatus has run.
        mHeadShowLiveData.setValue(mHeadShow);
        //注册接收
        getApplication().registerReceiver(mReceiver, makeFilter());
    }

    /**
     * Builds the interface config from the cached device info and function-control payload and
     * posts it. With no cached device info the config for customer id 0 is used; with a cached
     * function control, six home-page flags are then overwritten from it.
     */
    public void initHomePageShowBaseDevSystemIdUtils() {
        homePageShowBaseDevSystemIdUtils = new HomePageShowBaseDevSystemIdUtils(getApplication());
        K6_DevInfoStruct dev_Info_Struct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(),"SOFT_WARE_DEVINFO");
        K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        Lg.d(TAG,"dev_Info_Struct ="+dev_Info_Struct);
        InterfaceShowConfig byCustomId;
        if(dev_Info_Struct != null){
            byCustomId = homePageShowBaseDevSystemIdUtils.getByCustomId(dev_Info_Struct.getCustomer_id());
        } else {
            byCustomId = homePageShowBaseDevSystemIdUtils.getByCustomId(0);
        }
        // Only the six home flags are applied here; the function-control branch of OnDataReceived
        // copies many more equipment flags, and those are not restored from the cache by this
        // method.
        if(k6_data_type_function_control!=null){
            byCustomId.getHome().setEcg(k6_data_type_function_control.isHasEcg());
            byCustomId.getHome().setBloodOxygen(k6_data_type_function_control.isHasO2());
            byCustomId.getHome().setBloodPressure(k6_data_type_function_control.isHasBp());
            byCustomId.getHome().setBloodSugar(k6_data_type_function_control.isHasSugar());
            byCustomId.getHome().setCpressure(k6_data_type_function_control.isHasCPressure());
            byCustomId.getHome().setSleep(k6_data_type_function_control.isHasSleep());

        }
        // postValue lets this run from any thread; observers get the value later on the main
        // thread.
        mInterfaceShowConfigMutableLiveData.postValue(byCustomId);
    }

    /**
     * Forgets the bound device's cached data and resets the interface config. The device info must
     * be read before it is cleared, because its customer id names the watch-face key to drop.
     */
    public void removeDevInfo() {
        //删除之前的工作
        K6_DevInfoStruct dev_Info_Struct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(),"SOFT_WARE_DEVINFO");
        if (dev_Info_Struct != null) {
            // The key is the prefix plus the customer id, for example customer id 12 gives
            // "NET_WATCH_FACE_INFO12".
            SharedPreferenceUtils.saveObject(getApplication(), "NET_WATCH_FACE_INFO" + dev_Info_Struct.getCustomer_id(), null);
        }
        SharedPreferenceUtils.saveObject(getApplication(), "SOFT_WARE_DEVINFO", null);
        SharedPreferenceUtils.saveObject(getApplication(), "SAVE_DATA_TYPE_FUNCTION_CONTROL", null);
        SharedPreferenceUtils.getInstance().setModifyWatchFaceInfo("");
        // With the device info and function flags now cleared, the rebuilt config falls back to
        // customer id 0.
        initHomePageShowBaseDevSystemIdUtils();
    }

    /**
     * Rebuilds the header status, then the settings summary only when a device address is stored.
     */
    public void onEquipMentResume() {
        onResumeConnectStatus();
        if (hasDev()) {
            showContentText();
        }
    }


    public void onMainResume() {
    }

    /**
     * Single entry point for device messages. Each msg.what value selects one branch; small values
     * travel in msg.arg1 and objects in the Serializable "data" entry of the message bundle.
     * Several branches call LiveData.setValue, so this must be invoked on the main thread.
     */
    @Override
    public void OnDataReceived(Message msg) {
        if (msg.what == 6) {
            // 权限申请
            int state = msg.arg1;
            // Only a false-to-true change with arg1 equal to 1 is posted; a null value or a value
            // already true leaves the flag alone.
            if (isRequestPermission != null && isRequestPermission.getValue() != null && !isRequestPermission.getValue() && state == 1) {
                isRequestPermission.postValue(true);
            }
        } else if (msg.what == -362897480) {
            // 连接状态
            if (mHeadShowLiveData == null || mHeadShowLiveData.getValue() == null) {
                return;
            }
            mHeadShowLiveData.getValue().status = msg.arg1;
            mHeadShowLiveData.getValue().hasDevice = hasDev();
            mHeadShowLiveData.getValue().title = getHeadTitleText();
            mHeadShowLiveData.setValue(mHeadShowLiveData.getValue());
            // arg1 1 marks weather sending as allowed and schedules btRunnable after 1500 ms; arg1
            // 0 clears the flag and drops every pending callback on mHandler, including a queued
            // btRunnable. Other values only update the header.
            if (msg.arg1 == 1) {
                App.getInstance().isSendWeather = true;
                mHandler.postDelayed(btRunnable, 1500);
            } else if (msg.arg1 == 0) {
                App.getInstance().isSendWeather = false;
                mHandler.removeCallbacksAndMessages(null);
            }
        } else if (msg.what == -2051982863) {
            // 绑定成功
            if (mHeadShowLiveData == null || mHeadShowLiveData.getValue() == null) {
                return;
            }

            // hasDevice is set before the title because getHeadTitleText reads
            // mHeadShow.hasDevice, and mHeadShow is the object this LiveData was last given by the
            // constructor or onResumeConnectStatus.
            mHeadShowLiveData.getValue().hasDevice = true;
            mHeadShowLiveData.getValue().title = getHeadTitleText();
            mHeadShowLiveData.setValue(mHeadShowLiveData.getValue());

        } else if (msg.what == -1062917059) {
            // 电量
            if (mHeadShowLiveData == null || mHeadShowLiveData.getValue() == null) {
                return;
            }
            // The battery value is stored exactly as received in arg1.
            mHeadShowLiveData.getValue().battNum = msg.arg1;
            mHeadShowLiveData.setValue(mHeadShowLiveData.getValue());
        } else if (msg.what == 780581602) {
            // The watch-face payload is cached even when it is null, which replaces any earlier
            // cached value.
            K6_Send_Watch_Face_And_Notification_Set watch_face = (K6_Send_Watch_Face_And_Notification_Set) msg.getData().getSerializable("data");
            L.e(TAG, "watch_face:" + (watch_face != null ? watch_face.toString() : "null"));
            SharedPreferenceUtils.saveObject(getApplication(), "WATCH_FACE", watch_face);
        } else if (msg.what == -1599861463) {
            Lg.e(TAG, "收到勿扰模式");
            K6_NoDisturb k6_noDisturb = (K6_NoDisturb) msg.getData().getSerializable("data");
            // The switch is saved from arg1 (any non-zero value counts as on), while the start and
            // end times are saved only when a payload is present.
            int state = msg.arg1;

            SharedPreferenceUtils.getInstance().setNoDisturbSwitch(state != 0);
            NoDisturbEntity no_disturb_yd = new NoDisturbEntity();
            if (k6_noDisturb != null) {
                // Times are zero-padded by formatTime, so an hour of 7 is stored as "07" and 22 as
                // "22".
                no_disturb_yd.setStart_hour(formatTime(k6_noDisturb.getStart_time_hour()));
                no_disturb_yd.setStart_min(formatTime(k6_noDisturb.getStart_time_min()));
                no_disturb_yd.setEnd_hour(formatTime(k6_noDisturb.getEnd_time_hour()));
                no_disturb_yd.setEnd_min(formatTime(k6_noDisturb.getEnd_time_min()));
                SharedPreferenceUtils.saveObject(getApplication(), "NO_DISTURB_YD", no_disturb_yd);
            }
            // Refreshes the header and settings summary so the new no-disturb state is shown.
            onEquipMentResume();
        } else if (msg.what == -548758119) {

            // Cached under "ALARM", which getAlarmContent reads to decide whether any alarm is on.
            ArrayList<K6_SendAlarmInfoStruct> arrayList = (ArrayList<K6_SendAlarmInfoStruct>) msg.getData().getSerializable("data");
            SharedPreferenceUtils.saveObject(getApplication(), "ALARM", arrayList);
            Lg.e(TAG, "收到闹钟检测");
            onEquipMentResume();


        } else if (msg.what == 253148978) {
            Lg.e(TAG, "收到久坐提醒");
            K6_SittingRemind k6_sittingRemind = (K6_SittingRemind) msg.getData().getSerializable("data");
            // Cached under "SITTING_REMIND", read back by getSittingRemind.
            SharedPreferenceUtils.saveObject(getApplication(), "SITTING_REMIND", k6_sittingRemind);

        } else if (msg.what == -1554550026) {
            //单位设置
            K6_UnitSettingStruct k6_unitSettingStruct = (K6_UnitSettingStruct) msg.getData().getSerializable("data");
            // The device's own unit values are not stored; the phone's saved length, weight and
            // temperature units are sent back instead, so the phone side wins. The constructor
            // takes weight first, then length, then temperature.
            if (k6_unitSettingStruct != null) {
                int length_unit = SharedPreferenceUtils.getInstance().isLengthUnit();
                int weight_unit = SharedPreferenceUtils.getInstance().isWeightUnit();
                int temperature_unit = SharedPreferenceUtils.getInstance().isTemperatureUnit();
                K6BlueTools.sendDevUnitSetting(new K6_UnitSettingStruct(weight_unit, length_unit, temperature_unit));
            }
        } else if (msg.what == -705104056) {
            Lg.e(TAG, "收到达标提醒");
            K6_DATA_TYPE_TARGET_ALARM k6DataTypeTargetAlarm = (K6_DATA_TYPE_TARGET_ALARM) msg.getData().getSerializable("data");
            // The payload is dereferenced here without a null check, so this branch expects the
            // device to always send one.
            Lg.e(TAG, "收到达标提醒:"+k6DataTypeTargetAlarm.getOnoff());
            //首先读取手机本地的达标提醒
            K6_DATA_TYPE_TARGET_ALARM k6_data_type_target_alarm = (K6_DATA_TYPE_TARGET_ALARM) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_MARKREMIND");
            //如果本地为空 手环也是关的 开启达标提醒
            if(k6_data_type_target_alarm==null&&k6DataTypeTargetAlarm.getOnoff()==SETTING_CLOSE){
                Lg.e(TAG, "本地设置为空 打开:"+k6_data_type_target_alarm);
                k6DataTypeTargetAlarm.setOnoff(SETTING_OPEN);
                // The local LiveData only wraps and unwraps the payload; the same object is what
                // gets sent.
                MutableLiveData<K6_DATA_TYPE_TARGET_ALARM> mutableLiveData = new MutableLiveData<>();
                mutableLiveData.setValue(k6DataTypeTargetAlarm);
                K6BlueTools.setTargetAlarm(mutableLiveData.getValue());
            }
            // Saved in both cases, so after the first message a local copy always exists and the
            // default-on rule never fires again.
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_MARKREMIND", k6DataTypeTargetAlarm);

        } else if (msg.what == -848354403) {
            Lg.e(TAG, "收到未接来电提醒");
            K6_DATA_TYPE_MISSED_CALL_ALARM k6DataTypeMissedCallAlarm = (K6_DATA_TYPE_MISSED_CALL_ALARM) msg.getData().getSerializable("data");
            Lg.e(TAG, "收到未接来电提醒:"+k6DataTypeMissedCallAlarm.getOnoff());
            //首先读取手机本地的未接来电提醒
            K6_DATA_TYPE_MISSED_CALL_ALARM k6_data_type_target_alarm = (K6_DATA_TYPE_MISSED_CALL_ALARM) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_MISSEDCALLREMIND");
            //如果本地为空 手环也是关的 开启未接来电提醒
            if(k6_data_type_target_alarm==null&&k6DataTypeMissedCallAlarm.getOnoff()==SETTING_CLOSE){
                Lg.e(TAG, "本地设置为空 打开:"+k6_data_type_target_alarm);
                k6DataTypeMissedCallAlarm.setOnoff(SETTING_OPEN);
                MutableLiveData<K6_DATA_TYPE_MISSED_CALL_ALARM> mutableLiveData = new MutableLiveData<>();
                mutableLiveData.setValue(k6DataTypeMissedCallAlarm);
                K6BlueTools.setMissedCallAlarm(mutableLiveData.getValue());
            }
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_MISSEDCALLREMIND", k6DataTypeMissedCallAlarm);
            // Mirrors the final on/off value as a string, for example 1 becomes "1".
            UriSharedPreferenceUtils.setAppDevicePushMissPhone(k6DataTypeMissedCallAlarm.getOnoff()+"");
        } else if (msg.what == -1817426170) {
            Lg.e(TAG, "收到了控制消息");
            K6_DATA_TYPE_FUNCTION_CONTROL datafunctioncontrol = (K6_DATA_TYPE_FUNCTION_CONTROL) msg.getData().getSerializable("data");
            InterfaceShowConfig byCustomId = mInterfaceShowConfigMutableLiveData.getValue();
            // Without an existing config or payload there is nothing to update, so the message is
            // dropped and not cached.
            if(byCustomId == null || datafunctioncontrol == null){
                return;
            }
            // The flags are written into the config object already held by the LiveData; posting
            // it afterwards is what tells observers about the change.
            byCustomId.getHome().setEcg(datafunctioncontrol.isHasEcg());
            byCustomId.getHome().setBloodOxygen(datafunctioncontrol.isHasO2());
            byCustomId.getHome().setBloodPressure(datafunctioncontrol.isHasBp());
            byCustomId.getHome().setBloodSugar(datafunctioncontrol.isHasSugar());
            byCustomId.getHome().setCpressure(datafunctioncontrol.isHasCPressure());
            byCustomId.getHome().setContacts(datafunctioncontrol.isHasContacts());

            byCustomId.getEquipment().setWomanStage(datafunctioncontrol.isHasWomanStage());
            byCustomId.getEquipment().setHasCard(datafunctioncontrol.isHasECard());
            byCustomId.getEquipment().setHasEsim(datafunctioncontrol.isHasEsim());
            byCustomId.getEquipment().setHas4g(datafunctioncontrol.isHas4g());

            byCustomId.getHome().setSleep(datafunctioncontrol.isHasSleep());
            byCustomId.getEquipment().setHasCompleteSport(datafunctioncontrol.isHasCompleteSport());
            byCustomId.getEquipment().setHasDiaStore(datafunctioncontrol.isHasDiaStore());
            byCustomId.getEquipment().setHasDrinkWater(datafunctioncontrol.isHasDrinkWater());
            byCustomId.getEquipment().setHasAlarmReminder(datafunctioncontrol.isHasAlarmReminder());
            byCustomId.getEquipment().setMusicControl(datafunctioncontrol.isMusicControl());
            byCustomId.getEquipment().setHasTimeUnitFomat(datafunctioncontrol.isHasTimeUnitFomat());
            byCustomId.getEquipment().setHasNotDisturb(datafunctioncontrol.isHasNotDisturb());
            byCustomId.getEquipment().setHasWristLight(datafunctioncontrol.isHasWristLight());
            byCustomId.getEquipment().setHasCommonContact(datafunctioncontrol.isHasCommonContact());
            byCustomId.getEquipment().setHasDeviceUpdate(datafunctioncontrol.isHasDeviceUpdate());
            byCustomId.getEquipment().setHasSedentaryReminder(datafunctioncontrol.isHasSedentaryReminder());
            byCustomId.getEquipment().setHasDailyGoal(datafunctioncontrol.isHasDailyGoal());
            byCustomId.getEquipment().setHasUnitSetting(datafunctioncontrol.isHasUnitSetting());
            byCustomId.getEquipment().setMarkRemind(datafunctioncontrol.isMarkRemind());
            byCustomId.getEquipment().setIncallRemind(datafunctioncontrol.isInCallRemind());

            byCustomId.getEquipment().setAutoHeartMeasure(datafunctioncontrol.isAutoHeartMeasure());
            byCustomId.getEquipment().setWearMsg(datafunctioncontrol.isWearMsg());

            byCustomId.getEquipment().setLockMsg(datafunctioncontrol.isLockMsg());
            // The lock-message flag is also mirrored into UriSharedPreferenceUtils as the wrist-on
            // notify support setting.
            UriSharedPreferenceUtils.setSupportWristOnNotify(datafunctioncontrol.isLockMsg());
            //界面UI显示要求
            mInterfaceShowConfigMutableLiveData.postValue(byCustomId);

            //缓存控制的状态
            SharedPreferenceUtils.saveObject(getApplication(), "SAVE_DATA_TYPE_FUNCTION_CONTROL", datafunctioncontrol);


        } else if (msg.what == -166844377) {
            // 设备信息
            isRequestPermission.postValue(false);
            K6_DevInfoStruct dev_Info_Struct = (K6_DevInfoStruct) msg.getData().getSerializable("data");
            if (dev_Info_Struct == null) return;

            // Joins five ids with dots, for example customer 12, hardware 3, code 4, picture 5 and
            // font 6 give "12.3.4.5.6".
            SharedPreferenceUtils.saveObject(getApplication(), "SOFT_WARE_VERSION", dev_Info_Struct.getCustomer_id() + "." + dev_Info_Struct.getHardware_id() + "." + dev_Info_Struct.getCode_id() + "." + dev_Info_Struct.getPicture_id() + "." + dev_Info_Struct.getFont_id());
            //支持的系列
            SharedPreferenceUtils.saveObject(getApplication(), "SOFT_WARE_MODEL", dev_Info_Struct.getCustomer_id());
            // Must be saved before reqOtaUpdateInfo runs, because that method reads the customer
            // id back from this cache.
            SharedPreferenceUtils.saveObject(getApplication(), "SOFT_WARE_DEVINFO", dev_Info_Struct);
            mutableLiveData.setValue(dev_Info_Struct.getCustomer_id());
            //界面UI显示要求
            mInterfaceShowConfigMutableLiveData.postValue(homePageShowBaseDevSystemIdUtils.getByCustomId(dev_Info_Struct.getCustomer_id()));


            Lg.e(TAG, "收到设备信息: " + dev_Info_Struct.toString());
            ForceOTAManager.getInstance().processForceOTA(dev_Info_Struct);
            // isNeedOta is cleared first and then set again asynchronously by the reqOtaUpdateInfo
            // callback.
            EquipmentPresenter.isNeedOta = false;
            reqOtaUpdateInfo(dev_Info_Struct.getSoftwareVer(), 0);
            //保存customerID
            if (mHeadShowLiveData != null && mHeadShowLiveData.getValue() != null) {
                // The customer id is written into the header object without setValue, so observers
                // only see it with the next header update.
                mHeadShowLiveData.getValue().customerID = dev_Info_Struct.getCustomer_id();
            }


        } else if (msg.what == 957217228) {
            Integer format = msg.arg1;
            Lg.e(TAG, "收到设备时间信息+" + format);
            K6_CESyncTime k6_ceSyncTime = (K6_CESyncTime) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_TIMEDATE_TYPE");
            // Without a cached sync-time object, the current time is used as the base before the
            // format is applied.
            if (k6_ceSyncTime == null) {
                k6_ceSyncTime = K6_CESyncTime.getCurrentTime();
            }
            // Only the lowest bit of arg1 becomes the display format, for example arg1 3 gives
            // format 1, while the full value is kept under "EQUIPMENT_TIME_TYPE2".
            k6_ceSyncTime.setFormat(format & 1);
            UriSharedPreferenceUtils.setAppTimeDisplay((format & 1) + "");
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_TIMEDATE_TYPE", k6_ceSyncTime);
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_TIME_TYPE2", format);
        } else if (msg.what == -2143756034) {
            Lg.e(TAG, "收到抬腕亮屏");
            K6_DATA_TYPE_HAND_RISE_SWITCH k6_data_type_hand_rise_switch = (K6_DATA_TYPE_HAND_RISE_SWITCH) msg.getData().getSerializable("data");
            // Read back by getK6_data_type_hand_rise_switch when the settings summary is built.
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH", k6_data_type_hand_rise_switch);
            onEquipMentResume();
        } else if (msg.what == -476028345) {
            Lg.e(TAG, "收到心率自动检测");
            K6_DATA_TYPE_HEART_AUTO_SWITCH k6_data_type_heart_auto_switch = (K6_DATA_TYPE_HEART_AUTO_SWITCH) msg.getData().getSerializable("data");
            // Read back by getK6_data_type_heart_auto_switch for the heart monitoring summary.
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH", k6_data_type_heart_auto_switch);

        } else if (msg.what == -859077178) {
            Lg.e(TAG, "收到喝水提醒");
            K6_DATA_TYPE_DRINK_ALARM k6_data_type_heart_auto_switch = (K6_DATA_TYPE_DRINK_ALARM) msg.getData().getSerializable("data");
            // Read back by getK6_data_type_drink_alarm for the drink reminder summary.
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_DRINKREMIND", k6_data_type_heart_auto_switch);

        } else if (msg.what == 732448725) {
            Lg.e(TAG, "同步完成的消息");
            // Runs in order: push the cycle data, refresh the summaries, signal the
            // background-permission prompt, then the key check, whose exceptions are swallowed so
            // a failure there cannot undo the earlier steps.
            doAferConfigSync();
            onEquipMentResume();
            gotoBackgroundPersmission.setValue(true);

            try {
                checkMobVoiKey();
            } catch (Exception ignored) {

            }
        } else if (msg.what == -661392495) {
            Lg.e(TAG, "收到拍照命令");
            int state = msg.arg1;
            if (state == 1) {
                // With setValue on the main thread, active observers receive true and then false
                // within this call; leaving false behind means an observer that attaches later is
                // not triggered again.
                takePhotoAction.setValue(true);
                takePhotoAction.setValue(false);
            }

        } else if (msg.what == 1942245840) {
            Lg.e(TAG, "收到生理期提醒");
            try {
                K6_DATA_TYPE_WOMAN_STAGE_INFO woman_stage_info = (K6_DATA_TYPE_WOMAN_STAGE_INFO) msg.getData().getSerializable("data");
                // A missing payload, or one with a zero day count or period, is replaced by a
                // default built here and pushed to the device; otherwise the device's values are
                // kept. The result is cached in both cases, and any exception is printed and
                // ignored.
                if (woman_stage_info == null ) {
                   woman_stage_info= new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(), 5, 28, 1, new byte[]{0,9}, 0, 0, 0, 0);
                    K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(woman_stage_info);
                }else if (woman_stage_info.getDay_num() == 0 || woman_stage_info.getPeroid() == 0){
                    woman_stage_info= new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(), 5, 28, 1, new byte[]{0,9}, 0, 0, 0, 0);
                    K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(woman_stage_info);
                }
                SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO", woman_stage_info);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (msg.what == -264645695) {
            try {
                K6DeviceHardwareInfoBean hardwareInfoBean = (K6DeviceHardwareInfoBean) msg.getData().getSerializable("data");
                // A null payload throws at toString, is caught below, and nothing is stored; on
                // success the platform value goes into the static
                // EquipmentPresenter.devicePlatform that btRunnable and the rebonding branch read.
                Lg.e("DeviceHardwareInfo", "device hardware info " + hardwareInfoBean.toString());
                EquipmentPresenter.devicePlatform = hardwareInfoBean.getPlatform();
                SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_DATA_TYPE_HARDWARE_INFO", hardwareInfoBean);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (msg.what == 45788915) {
            // 不处理
        } else if (msg.what == -2139612739) {
            K6_SEND_ASV_Status status = (K6_SEND_ASV_Status) msg.getData().getSerializable("data");
            // The IMEI is cached as the current one that checkMobVoiKey compares with the IMEI its
            // stored key was fetched for.
            if (status != null) {
                Lg.e("设备IMEI","设备状态: "+status.getImei());
                SharedPreferenceUtils.getInstance().saveMobVoiImei(status.getImei());
            }
        } else if (msg.what == 1854527360) {
            if (msg.arg1 == 1) {
                // Only platforms 2 and 3 reschedule the bond attempt; removing btRunnable first
                // leaves at most one copy of it pending.
                if (EquipmentPresenter.devicePlatform == 3 || EquipmentPresenter.devicePlatform == 2) {
                    mHandler.removeCallbacks(btRunnable);
                    mHandler.postDelayed(btRunnable, 1500);
                }
            }
        } else if (msg.what == 301956368) {
            // Answers with the nickname stored on the phone.
            K6BlueTools.sendUserNickName(SharedPreferenceUtils.getInstance().getNickName());
        } else if (msg.what == 1894150861) {
            // Only arg1 equal to 1 counts as worn.
            boolean wear = msg.arg1 == 1;
            UriSharedPreferenceUtils.setWristOn(wear);
            Timber.d("手环佩戴状态：" + wear);
        } else if (msg.what == -1450735156) {
            Timber.d("手环佩戴功能开关：" + msg.arg1);
            // Stored as "1" when arg1 is 1, and as "0" for every other value.
            UriSharedPreferenceUtils.setOnlyNotifyWhenWearingSwitch(msg.arg1 == 1 ? "1" : "0");
        }

    }

    /**
     * 同步完成之后的一些配置
     */
    private void doAferConfigSync() {
        // Only devices whose cached function control reports woman-stage support get cycle data.
        // Missing or zero day count or period is replaced by a default that is pushed and saved;
        // otherwise the stored values are pushed as they are, without saving again.
        K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        if(k6_data_type_function_control!=null && k6_data_type_function_control.isHasWomanStage()){
            //支持生理期
            K6_DATA_TYPE_WOMAN_STAGE_INFO woman_stage_info = (K6_DATA_TYPE_WOMAN_STAGE_INFO) SharedPreferenceUtils
                    .readObject(getApplication(),"EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO");
            if (woman_stage_info == null || woman_stage_info.getDay_num() == 0 || woman_stage_info.getPeroid() == 0){
                woman_stage_info= new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(), 5, 28, 0, new byte[]{0,9}, 0, 0, 0, 0);
                K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(woman_stage_info);
                SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO", woman_stage_info);
            } else {
                K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(woman_stage_info);
            }
        }
        
    }

    public void showUpdateDialog() {
    }
    /**
     * Requests the latest app version with the app name and fixed query values. Both subscribeOn
     * and observeOn use the io scheduler, so the callbacks run off the main thread and post their
     * results. A returned version always yields needUpdate true, with the force flag set when
     * getForces() is 1; an error is logged and only showEquipUpdateTabbarDot is posted false.
     */
    public void reqAppUpdateInfo() {
        YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService.class)
                .getServerAppInfo(ResUtils.getResources().getString(R.string.app_name), 96, 1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tResultEntity -> {
                    Version version = tResultEntity.getResultEntity();
                    if (version == null) {
                        showAppUpdateTabbarDot.postValue(null);
                        return;
                    }
                    Lg.e(TAG, "version " + version);
                    AppUpdate appUpdate = new AppUpdate();
                    OtaModel otaModel = new OtaModel();
                    otaModel.version = version.getVersionName();
                    otaModel.versionCode = version.getVersionCode();
                    otaModel.isShowForeceDialog = version.getForces() == 1;
                    otaModel.needUpdate = true;
                    otaModel.downloadUrl = version.getUrl();
                    appUpdate.mOtaModel = otaModel;
                    showAppUpdateTabbarDot.postValue(appUpdate);
                }, throwable -> {
                    Lg.e(TAG, "throwable " + throwable);
                    showEquipUpdateTabbarDot.postValue(false);
                });

    }

    /**
     * Asks the server whether the bound firmware has an update. It needs a non-empty version and a
     * cached "SOFT_WARE_DEVINFO", which the device-info branch saves before calling it. The
     * customer id is sent both as the product and as the customer id, and the language is "chs"
     * when the locale language contains "zh", otherwise "en".
     */
    public void reqOtaUpdateInfo(String softwareVer, int ota_custom_type) {
        if (softwareVer == null || softwareVer.length() <= 0) {
            return;
        }

        String language = Locale.getDefault().getLanguage().contains("zh") ? "chs" : "en";
        // Only the first character of the version is taken, and it is used in the log line alone.
        String sver = softwareVer.substring(0, 1);
        int bindType = SharedPreferenceUtils.getInstance().getBindDeviceType();
        OtaUpdateService service = YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService.class);
        String productName = SharedPreferenceUtils.getInstance().getBlueDeviceName();

        Lg.d(TAG, "product =" + productName + "_" + sver + "_" + bindType + " sver=" + sver + " softwareVer=" + softwareVer);
        K6_DevInfoStruct k6DeviceInfo = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(), "SOFT_WARE_DEVINFO");
        service.getOtaInfo(String.valueOf(k6DeviceInfo.getCustomer_id()), String.valueOf(k6DeviceInfo.getCustomer_id()), language, "1.2.78", softwareVer)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tResultEntity -> {
                    OtaModel otaModel = (OtaModel) tResultEntity.getResultEntity();
                    Lg.e(TAG, "otaModel1 " + otaModel);
                    // updateFlag above zero marks an update, and type 999 makes it mandatory; any
                    // other result clears both flags and isNeedOta.
                    if (otaModel != null && otaModel.updateFlag > 0) {
                        EquipmentPresenter.isNeedOta = true;
                        showEquipUpdateTabbarDot.postValue(true);
                        if (otaModel.type == 999) {
                            mandatoryEquipUpdate.postValue(true);
                        } else {
                            mandatoryEquipUpdate.postValue(false);
                        }
                    } else {
                        EquipmentPresenter.isNeedOta = false;
                        showEquipUpdateTabbarDot.postValue(false);
                        mandatoryEquipUpdate.postValue(false);
                    }

                    // The 4G check follows both success and failure, but only for devices whose
                    // cached function control reports 4G.
                    K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(getApplication(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
                    if (k6_data_type_function_control != null && k6_data_type_function_control.isHas4g()) {
                        check4GOtaUpdateInfo(String.valueOf(k6DeviceInfo.getCustomer_id()), String.valueOf(k6DeviceInfo.getCustomer_id()), language, "1.2.78", softwareVer);
                    }
                }, throwable -> {
                    Lg.e(TAG, "net throwable " + throwable);
                    EquipmentPresenter.isNeedOta = false;
                    showEquipUpdateTabbarDot.postValue(false);
                    mandatoryEquipUpdate.postValue(false);

                    K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(getApplication(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
                    if (k6_data_type_function_control != null && k6_data_type_function_control.isHas4g()) {
                        check4GOtaUpdateInfo(String.valueOf(k6DeviceInfo.getCustomer_id()), String.valueOf(k6DeviceInfo.getCustomer_id()), language, "1.2.78", softwareVer);
                    }
                });
    }

    /**
     * Checks the 4G module firmware with the same parameters. isNeed4gOta is cleared before the
     * request, and the callbacks only post true to the LiveData fields, never false, so a 4G
     * answer of no update leaves the main firmware result shown.
     */
    private void check4GOtaUpdateInfo(String product, String customer_id, String language, String appVersion, String deviceVersion) {

        OtaUpdateService service = YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService.class);
        EquipmentPresenter.isNeed4gOta = false;

        Log.d(TAG, " 检查4g 是否需要升级 参数 product: " + product + " customerId: " + customer_id + " language: " + language + " appVersion: " + appVersion + " deviceVersion: " + deviceVersion);
        service.getNetOtaInfo(product, customer_id, language, appVersion, deviceVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tResultEntity -> {

                    OtaModel otaModel = (OtaModel) tResultEntity.getResultEntity();
                    Lg.e(TAG, "4g otaModel1 " + otaModel);

                    if (otaModel != null && otaModel.updateFlag > 0) {
                        EquipmentPresenter.isNeed4gOta = true;
                        showEquipUpdateTabbarDot.postValue(true);
                        if (otaModel.type == 999) {
                            mandatoryEquipUpdate.postValue(true);
                        } else {
                            mandatoryEquipUpdate.postValue(false);
                        }
                    } else {
                        EquipmentPresenter.isNeed4gOta = false;
                    }
                }, throwable -> {
                    Lg.e(TAG, "4g throwable " + throwable);
                    EquipmentPresenter.isNeed4gOta = false;
                });
    }






    /**
     * Saves a chosen time format, asks the device to resync its time, and republishes the summary.
     * settingContent must already exist, which means showContentText has to have run first.
     */
    public void sysTimeFormat(int format) {
        timeForm = format;
        K6BlueTools.sendTime();
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_TIME_TYPE2", format);
        settingContent.time_format = getTimeFormat();
        mSettingContentMutableLiveData.postValue(settingContent);
    }

    /**
     * Last format read or chosen; getTimeFormat rewrites it on every call.
     */
    public int timeForm;

    /**
     * Reads the stored format, treating a missing value as 0. Any stored value of 2 or more is
     * rewritten to 1 and mapped to index 1, for example a stored 3 returns timeFormats[1] and
     * saves 1.
     */
    public String getTimeFormat() {
        Object object = SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_TIME_TYPE2");
        if (object == null) {
            timeForm = 0;

        } else {
            timeForm = (int) object;
        }
        if (timeForm >= 2) {
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_TIME_TYPE2", 1);
            return timeFormats[1];
        }
        return timeFormats[timeForm];
    }



    /**
     * Index 0 is the CE_TimeShowType12 string and index 1 the CE_TimeShowType24 string, matching
     * the 0 and 1 values stored under "EQUIPMENT_TIME_TYPE2".
     */
    public String[] timeFormats = new String[]{
            getApplication().getResources().getString(R.string.CE_TimeShowType12),
            getApplication().getResources().getString(R.string.CE_TimeShowType24),
    };

    /**
     * Pads one-digit values with a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    private String formatTime(int valueTime) {
        String mTime;
        if (valueTime < 10) {
            mTime = "0" + valueTime;
        } else {
            mTime = "" + valueTime;
        }
        return mTime;
    }

    /**
     * A device counts as bound whenever the stored address is not the empty string, which is what
     * disConnectDev writes.
     */
    public boolean hasDev() {
        return !"".equals(SharedPreferenceUtils.getInstance().getBlueAddress());
    }

    /**
     * Plain holder for the localized strings shown on the settings screen; showContentText fills
     * it field by field through the no-argument constructor.
     */
    public static class SettingContent {
        public String background_permission;
        public String phone_call;
        public String app_notification;
        public String alarm_setting;
        public String setting_long;
        public String music_control;
        public String mark_remind;
        public String find_bracelet;
        public String not_disturb;
        public String lift_wrist_bright;
        public String automatic_heart_monitoring;
        public String drink_remind;
        public String time_format;
        public String take_photo;
        public String weather_setting;
        public String device_update;
        public String menstrualCycle;

        public String frequent_contacts;

        public SettingContent() {

        }

        /**
         * Copies its arguments into the matching fields; music_control and menstrualCycle are not
         * set here.
         */
        public SettingContent(String background_permission, String sms_remind, String phone_call, String app_notification, String alarm_setting, String setting_long, String mark_remind, String drink_remind, String time_format, String find_bracelet, String not_disturb, String lift_wrist_bright, String automatic_heart_monitoring, String take_photo, String frequent_contacts, String weather_setting, String device_update) {
            this.background_permission = background_permission;
            this.phone_call = phone_call;
            this.app_notification = app_notification;
            this.alarm_setting = alarm_setting;
            this.setting_long = setting_long;
            this.mark_remind = mark_remind;
            this.drink_remind = drink_remind;
            this.time_format = time_format;
            this.find_bracelet = find_bracelet;
            this.not_disturb = not_disturb;
            this.lift_wrist_bright = lift_wrist_bright;
            this.automatic_heart_monitoring = automatic_heart_monitoring;
            this.take_photo = take_photo;
            this.frequent_contacts = frequent_contacts;
            this.weather_setting = weather_setting;
            this.device_update = device_update;
        }
    }

    /**
     * Receives each SettingContent built by showContentText and the updated one from
     * sysTimeFormat.
     */
    public MutableLiveData<SettingContent> mSettingContentMutableLiveData = new MutableLiveData<>();
    /**
     * Replaced by a new object on every showContentText call and changed in place by
     * sysTimeFormat.
     */
    public SettingContent settingContent;

    /**
     * Holds the customer id of the last device-info message.
     */
    public MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();

    /**
     * Returns the label of the preferred music player, or an empty string when none is found, and
     * saves that player's package name as a side effect.
     */
    public String getMusicControlInfo() {
        ResolveInfo info = MusicControl.getPrefMusicPlayer(getApplication().getApplicationContext());
        if (info == null) {
            return "";
        }
        PackageManager packageManager = getApplication().getPackageManager();
        MusicControl.saveMusicPkg(info.activityInfo.packageName);
        return info.loadLabel(packageManager).toString();
    }

    /**
     * Reports open when at least one cached alarm has a switch state whose low byte is 1; an empty
     * or missing list reports closed. The 0xff mask reads the value as unsigned, so only the low
     * eight bits are compared.
     */
    private String getAlarmContent() {
        List volumeList = (List<K6_SendAlarmInfoStruct>) SharedPreferenceUtils.readObject(getApplication(), "ALARM");

        if (volumeList == null) {
            volumeList = new ArrayList();
        }
        boolean hasOpen = false;
        for (int i = 0; i < volumeList.size(); i++) {
            K6_SendAlarmInfoStruct alarmInfoStruct = (K6_SendAlarmInfoStruct) volumeList.get(i);
            if ((0xff & alarmInfoStruct.getSwitchState()) == 1) {
                hasOpen = true;
                break;
            }
        }
        return getContentStrByBoolean(hasOpen);
    }

    /**
     * Maps a flag to the localized open or closed string used for every summary line.
     */
    public String getContentStrByBoolean(boolean hasOpen) {
        return hasOpen ? getApplication().getString(R.string.equipment_open) : getApplication().getString(R.string.equipment_close);
    }

    /**
     * With nothing cached, a default reminder object is built and its switch flag decides the
     * summary.
     */
    private String getSittingRemind() {
        K6_SittingRemind k6_sittingRemind = (K6_SittingRemind) SharedPreferenceUtils.readObject(getApplication(), "SITTING_REMIND");
        if (k6_sittingRemind == null) {
             k6_sittingRemind = new K6_SittingRemind(1,1,60,9,0,18,30);
        }
        return getContentStrByBoolean(k6_sittingRemind.getSwitch_flag() == 1);
    }

    /**
     * Overwritten each time the getter below runs, so it only mirrors the last read.
     */
    K6_DATA_TYPE_TARGET_ALARM k6_data_type_target_alarm;

    /**
     * Returns the cached target reminder, or a new object built with 1 when none is cached.
     */
    K6_DATA_TYPE_TARGET_ALARM getK6_DATA_TYPE_TARGET_ALARM() {
        k6_data_type_target_alarm = (K6_DATA_TYPE_TARGET_ALARM) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_MARKREMIND");
        if (k6_data_type_target_alarm == null) {
            k6_data_type_target_alarm = new K6_DATA_TYPE_TARGET_ALARM(1);
        }
        return k6_data_type_target_alarm;
    }

    K6_DATA_TYPE_DRINK_ALARM mK6_data_type_drink_alarm;

    /**
     * Returns the cached drink reminder, or an all-zero object, which the summary shows as closed.
     */
    public K6_DATA_TYPE_DRINK_ALARM getK6_data_type_drink_alarm() {
        mK6_data_type_drink_alarm = (K6_DATA_TYPE_DRINK_ALARM) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_DRINKREMIND");
        if (mK6_data_type_drink_alarm == null) {
            mK6_data_type_drink_alarm = new K6_DATA_TYPE_DRINK_ALARM(0, 0, 0, 0, 0, 0);
        }
        return mK6_data_type_drink_alarm;
    }

    K6_DATA_TYPE_HAND_RISE_SWITCH mK6_data_type_hand_rise_switch;

    /**
     * Returns the cached raise-to-wake switch, or an all-zero object, which the summary shows as
     * closed.
     */
    public K6_DATA_TYPE_HAND_RISE_SWITCH getK6_data_type_hand_rise_switch() {
        mK6_data_type_hand_rise_switch = (K6_DATA_TYPE_HAND_RISE_SWITCH) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH");
        if (mK6_data_type_hand_rise_switch == null) {
            mK6_data_type_hand_rise_switch = new K6_DATA_TYPE_HAND_RISE_SWITCH(0, 0, 0, 0, 0);
        }
        return mK6_data_type_hand_rise_switch;
    }

    K6_DATA_TYPE_HEART_AUTO_SWITCH mK6_data_type_heart_auto_switch;

    /**
     * Returns the cached heart monitoring switch, or a default built with 0, 0 and 10 when none is
     * cached.
     */
    public K6_DATA_TYPE_HEART_AUTO_SWITCH getK6_data_type_heart_auto_switch() {
        mK6_data_type_heart_auto_switch = (K6_DATA_TYPE_HEART_AUTO_SWITCH) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH");
        if (mK6_data_type_heart_auto_switch == null) {
            mK6_data_type_heart_auto_switch = new K6_DATA_TYPE_HEART_AUTO_SWITCH(0, 0, 10);
        }
        return mK6_data_type_heart_auto_switch;
    }


    /**
     * True only when all four phone, call log and contacts permissions are granted; any one
     * missing gives false.
     */
    private boolean getpermission() {
        boolean isHasCallAndSms = getApplication().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && getApplication().checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                && getApplication().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                && getApplication().checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        Log.e("Morgan", "getpermission()=" + isHasCallAndSms);
        return isHasCallAndSms;
    }

    /**
     * Rebuilds the whole settings summary from cached device data and phone state, then posts it.
     * The phone call line is open only when the permissions are granted and the stored push
     * setting equals 1.
     */
    public void showContentText() {
        settingContent = new SettingContent();


        boolean isHasCallAndSms = getpermission();
        boolean checkDialPermissionBoolean = isHasCallAndSms && UriSharedPreferenceUtils.getAppDevicePushPhone()==1;
        settingContent.phone_call = getContentStrByBoolean(checkDialPermissionBoolean);
        settingContent.app_notification = getContentStrByBoolean(!SharedPreferenceUtils.getInstance().isHandleCloseNotify());
        settingContent.alarm_setting = getAlarmContent();
        settingContent.setting_long = getSittingRemind();
        settingContent.music_control = getMusicControlInfo();
        settingContent.mark_remind = getContentStrByBoolean(1 == getK6_DATA_TYPE_TARGET_ALARM().getOnoff());
        settingContent.drink_remind = getContentStrByBoolean(1 == getK6_data_type_drink_alarm().getOnoff());
        settingContent.lift_wrist_bright = getContentStrByBoolean(1 == getK6_data_type_hand_rise_switch().getOnoff());
        settingContent.not_disturb = getContentStrByBoolean(SharedPreferenceUtils.getInstance().getNoDisturbSwitch());
        settingContent.time_format = getTimeFormat();
        boolean open = 1 == getK6_data_type_heart_auto_switch().getAutoHROnoff();
        settingContent.automatic_heart_monitoring = getContentStrByBoolean(open);

        K6_DATA_TYPE_WOMAN_STAGE_INFO woman_stage_info = (K6_DATA_TYPE_WOMAN_STAGE_INFO) SharedPreferenceUtils
                .readObject(getApplication(),"EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO");
        settingContent.menstrualCycle = getMenstrualCycle(woman_stage_info);
        mSettingContentMutableLiveData.postValue(settingContent);

    }

    /**
     * A missing cycle record is replaced by a default before reading it; the line is open only
     * when the remind switch is 1.
     */
    private String getMenstrualCycle(K6_DATA_TYPE_WOMAN_STAGE_INFO woman_stage_info) {
        if (woman_stage_info == null) {
            woman_stage_info = new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(), 5, 28, 0, new byte[]{0,9}, 0, 0, 0, 0);
        }
        if (woman_stage_info.getRemind_onoff() == 1) {
            return getApplication().getString(R.string.equipment_open);
        }
        return getApplication().getString(R.string.equipment_close);
    }

    /**
     * BluetoothManager.getAdapter returns null on hardware without Bluetooth, in which case
     * isBlueToothOpen reports false.
     */
    private BluetoothAdapter getBleAdapter() {
        if (bluetoothAdapter == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        return bluetoothAdapter;
    }

    public boolean isBlueToothOpen() {
        if (getBleAdapter() != null) {
            return getBleAdapter().isEnabled();
        }
        return false;
    }

    /**
     * 蓝牙接收器
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context con, Intent intent) {
            //收到广播后会首先回调该方法
            if (intent != null && intent.getAction() != null && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                    case BluetoothAdapter.STATE_ON:
                        onResumeConnectStatus();
                        break;
                }
            }
        }
    };


    /**
     * Observed header status: connection state, battery, device title and Bluetooth switch.
     */
    public MutableLiveData<BleConnectStatus> mHeadShowLiveData = new MutableLiveData<>();

    /**
     * Replaces the header object with a fresh one built from stored values and the live connection
     * state, then publishes it. hasDevice must be set before title because getHeadTitleText reads
     * it from mHeadShow.
     */
    public void onResumeConnectStatus() {
        mHeadShow = new BleConnectStatus();
        // Also sets the static pidType on K6_SendAlarmInfoStruct from the stored bind type, which
        // affects every later use of that class.
        K6_SendAlarmInfoStruct.pidType = SharedPreferenceUtils.getInstance().getBindDeviceType();
        mHeadShow.hasDevice = hasDev();
        mHeadShow.title = getHeadTitleText();
        mHeadShow.status = App.getInstance().getK6DevManager().getDevConnState();
        mHeadShow.battNum = SharedPreferenceUtils.getInstance().getDeviceBattery();
        mHeadShow.isBleSwitchOpen = isBlueToothOpen();
        K6_DevInfoStruct dev_Info_Struct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(),"SOFT_WARE_DEVINFO");
        if (dev_Info_Struct != null) {
            mHeadShow.customerID = dev_Info_Struct.getCustomer_id();
        }
        mHeadShowLiveData.setValue(mHeadShow);
    }

    /**
     * Shared with mHeadShowLiveData, which normally holds this same object.
     */
    BleConnectStatus mHeadShow = new BleConnectStatus();

    /**
     * Returns the stored device name, the unknown string when that name is empty, or the
     * add-device prompt when no device is bound.
     */
    private String getHeadTitleText() {
        if (mHeadShow.hasDevice) {
            String blueDeviceName = SharedPreferenceUtils.getInstance().getBlueDeviceName();
            if (TextUtils.isEmpty(blueDeviceName)) {
                return getApplication().getResources().getString(R.string.unknown);
            }
            return blueDeviceName;
        } else {
            return getApplication().getResources().getString(R.string.equipment_add_device);
        }
    }

    /**
     * Disconnects and clears the stored address, name and version string; after this hasDev
     * returns false. The header is only updated when a value already exists.
     */
    public void disConnectDev() {
        K6BlueTools.disConnectDev();
        SharedPreferenceUtils.getInstance().clearOldBlueAddress();
        //清空蓝牙信息
        SharedPreferenceUtils.getInstance().setBlueAddress("");
        SharedPreferenceUtils.getInstance().setBlueDeviceName("");
        K6BlueTools.setBlueAddress("");
        //清空一些固件数据、

        SharedPreferenceUtils.saveObject(getApplication(), "SOFT_WARE_VERSION", "");
        if ((mHeadShowLiveData == null) || (mHeadShowLiveData.getValue() == null)) {
            return;
        }
        mHeadShowLiveData.getValue().hasDevice = hasDev();
        mHeadShowLiveData.getValue().title = getHeadTitleText();
        mHeadShowLiveData.setValue(mHeadShowLiveData.getValue());
    }

    public void sysFindWrist() {
        // Sends a find request built with 1.
        K6BlueTools.setSEND_DATA_TYPE_FIND_PHONE(new K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(1));
    }

    /**
     * 蓝牙过滤器
     */
    public IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Undoes the registration made in the constructor, so the receiver does not outlive this
        // view model.
        getApplication().unregisterReceiver(mReceiver);
    }


    /**
     * Asks whether the bound device may use payment and, when the answer allows it, requests the
     * QR code. Each attempt times out after 3 seconds and failures are retried through
     * RetryWithDelay(2).
     */
    private void obtainQrAuthor() {
        if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getBlueAddress())) {
            return;
        }
        K6_DevInfoStruct dev_Info_Struct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(),"SOFT_WARE_DEVINFO");
        v2MainReposity.getPayAuthor("" + dev_Info_Struct.getCustomer_id())
                .compose(ReactiveExecutor.applySchedulers())
                .timeout(3, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2))
                .subscribe(response -> {
                    Timber.d("obtainQrAuthor:%s", response.toString());
                    if (response.getCode() == 0) {
                        try {
                            // The value is compared as a double because numbers parsed into the
                            // result map arrive that way; a missing key or a different type throws
                            // and is swallowed, so no QR request is made.
                            if ((double) 1 == (double) response.getResult().get("canPay")) {
                                obtainQrCodeFromServer();
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * Builds a signed request from the IP, current time, stored location and the device address
     * without colons, then decrypts the reply and sends its url and expire values to the device.
     * reqTime and seqNo both take the same current-time reading, for example the same millisecond
     * value for both.
     */
    public void obtainQrCodeFromServer() {
        if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getBlueAddress())) {
            return;
        }
        PayEntity entity = new PayEntity();
        entity.setIp(SystemUtil.getIPAddress());
        entity.setReqTime(System.currentTimeMillis());
        entity.setSeqNo(System.currentTimeMillis());
        entity.setLatitude(SharedPreferenceUtils.getInstance().getRequestLatitude());
        entity.setLongitude(SharedPreferenceUtils.getInstance().getRequestLongitude());
        entity.setUnionId(SharedPreferenceUtils.getInstance().getBlueAddress().replace(":", ""));
        entity.setSign(new ApayHelper().getSign(SharedPreferenceUtils.privateKey, entity));

        Timber.d("请求: " + new GsonBuilder().disableHtmlEscaping().create().toJson(entity));

        v2MainReposity.postGetQrCode(entity)
                .compose(ReactiveExecutor.applySchedulers())
                .timeout(3, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2))
                .subscribe(respone -> {
                    Timber.d(" 请求成功: " + respone.toString());
                    // JSON errors thrown inside this callback go to the error handler below, which
                    // only logs them.
                    if (respone.getCode() == 0) {
                        String jsString = ApayHelper.decrypt2(respone.getResult(), SharedPreferenceUtils.privateKey);
                        JSONObject jsonObject = new JSONObject(jsString);

                        String url = jsonObject.getString("url");
                        int expire = jsonObject.getInt("expire");
                        Timber.d(" url = " + url + ", expire = " + expire);

                        // The QR link is sent only while the device is connected; otherwise the
                        // decoded result is dropped.
                        if (K6BlueTools.isConnectOk()) {
                            K6BlueTools.sendQrInfo(new K6_SEND_QR_LINK(expire, url));
                        }
                    }

                }, throwable -> {
                    Timber.d(" 请求失败" + throwable.getMessage());
                });

    }


    /**
     * Bound to the main looper, so btRunnable runs on the main thread; the disconnect branch
     * clears every callback queued on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts a classic Bluetooth bond according to the stored device platform: createBond() for
     * platform 1, createBond(1) for platforms 2 and 3, nothing for any other value. A false result
     * asks the screen to show the pairing prompt.
     */
    Runnable btRunnable = new Runnable() {
        @Override
        public void run() {
            switch (EquipmentPresenter.devicePlatform) {
                case 1:
                    boolean isBond = ClassicBluetoothUtil.createBond();
                    if (!isBond) {
                        showBtPair.postValue(true);
                    }
                    break;
                case 2:
                case 3:
                    boolean isSpp = ClassicBluetoothUtil.createBond(1);
                    if (!isSpp) {
                        showBtPair.postValue(true);
                    }
                    break;
            }
        }
    };

    /**
     * Runs only when the cached function control reports isUseMobvoi. The stored key is reused
     * when the current IMEI is non-empty and equal to the IMEI it was fetched for; otherwise a new
     * license is requested for the current IMEI, and an empty IMEI ends the check.
     */
    private void checkMobVoiKey() throws Exception {
        K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        if (k6_data_type_function_control != null && k6_data_type_function_control.isUseMobvoi()) {
            String oldImei = SharedPreferenceUtils.getInstance().getTransMobVoiImei();
            String currentImei = SharedPreferenceUtils.getInstance().getMobVoiImei();
            if (!TextUtils.isEmpty(currentImei) && (currentImei == null || currentImei.equals(oldImei))) {
                // The stored value is "publicKey,signature", so index 0 is the public key and
                // index 1 the signature.
                transmitMobVoiKey(SharedPreferenceUtils.getInstance().getMobVoiKey().split(",")[0],  SharedPreferenceUtils.getInstance().getMobVoiKey().split(",")[1]);
            } else {
                NetworkUtils networkUtils = new NetworkUtils();
                final String imei = currentImei;
                if (TextUtils.isEmpty(imei)) {
                    return;
                }
                networkUtils.pedoLicenseRequest(currentImei, "Y2h1YW55aW4td2F0Y2g6MWU2ZWVjNGUxMzU2NmZkMTY5YjhlYzhiMTY4YmNjNjA=", new NetworkUtils.OnPostRequestListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONObject license = object.getJSONObject("license");
                            String publicKey = license.getString("public_key");
                            String signature = license.getString("signature");
                            // The key is saved together with the IMEI it belongs to, which is what
                            // lets the next check reuse it instead of asking again.
                            SharedPreferenceUtils.getInstance().saveMobVoiKey(publicKey + "," + signature);
                            SharedPreferenceUtils.getInstance().saveTransMobVoiImei(imei);
                            transmitMobVoiKey(publicKey, signature);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(IOException ex) {

                    }
                });
            }
        }
    }

    /**
     * Sends the public key and then the signature, but only while the device is connected;
     * otherwise nothing is sent and the values are only logged.
     */
    private void transmitMobVoiKey(String publicKey, String signature) {
        Log.d(TAG, "transmitMobVoiKey: " + publicKey + "," + signature);
        if (!K6BlueTools.isConnectOk()) {
            return;
        }
        K6BlueTools.sendMobvoiPublicKey(new K6_SEND_Mobvoi_Public_Key_INFO(publicKey));
        K6BlueTools.sendMobvoiSignature(new K6_SEND_Mobvoi_Signature_INFO(signature));
    }


}
