/*
 * Shows the bound watch's connection state, battery, picture and a list of device settings, and
 * opens the matching settings screen when an entry is tapped. Observers registered in
 * onActivityCreated read the activity-scoped V2MainVM (connection status, entry texts, feature
 * visibility, update dot) and this fragment's own view model (preview picture), so several
 * observers may set the visibility of the same row and whichever fires last wins. onStart wires
 * the click handlers, measures the header after layout and links the app bar scroll to scaling,
 * moving and recoloring the device card. Tapping the header starts a chain of Bluetooth-enable,
 * runtime-permission and location checks before the connect screen opens, and the unbind dialog
 * removes the bond and clears stored device data. A few static helpers also write little-endian
 * integers into byte arrays and convert between strings, bytes and hex text.
 */
package cn.dradanor.view.fragment;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.uitl.Config;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2FragmentEquipmentBinding;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.activity.alarm.AlarmSettingActivity;
import cn.ralravik.activity.contacts.ContactsSettingActivity;
import cn.ralravik.activity.device.CameraActivity;
import cn.ralravik.activity.device.DeviceNoDisturbActivity;
import cn.ralravik.activity.device.YDDevSettingActivity;
import cn.ralravik.activity.new_device_set.NoticePushSettingActivityNf;
import cn.ralravik.activity.new_device_set.SedentaryRemindActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.ralravik.util.downloadutils.DownLoadUtils;
import cn.ralravik.view.MyItemView;
import cn.dradanor.classicbluetooth.ClassicBluetoothUtil;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.BleConnectStatus;
import cn.dradanor.entity.InterfaceShowConfig;
import cn.dradanor.okpermission.PermissionLauncher;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.utils.ktx.SdkKt;
import cn.dradanor.view.activity.EsimActivity;
import cn.dradanor.view.activity.V2AutomaticHeartMonitoringActivity;
import cn.dradanor.view.activity.V2DialStoreActivity;
import cn.dradanor.view.activity.V2DrinkRemindActivity;
import cn.dradanor.view.activity.V2LiftWristBrightActivity;
import cn.dradanor.view.activity.V2MainActivity;
import cn.dradanor.view.activity.V2MarkRemindActivity;
import cn.dradanor.view.activity.V2MenstrualCycleActivity;
import cn.dradanor.view.activity.V2MusicControlActivity;
import cn.dradanor.view.activity.V2NewBackGroundPermissionActivity;
import cn.dradanor.view.activity.V2PhoneSwitchActivity;
import cn.dradanor.view.activity.V2TimeFormatActivity;
import cn.dradanor.view.activity.V2TransEcardActivity;
import cn.dradanor.view.fragment.base.BaseFragment;
import cn.dradanor.vm.V2ChoiceClockdialVM;
import cn.dradanor.vm.V2EquipmentVM;
import cn.dradanor.vm.V2MainVM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.util.ArrayList;

public class V2EquipmentFragment extends BaseFragment<V2EquipmentVM, V2FragmentEquipmentBinding> implements View.OnClickListener {
    /**
     * Request code passed with the Bluetooth-enable intent in openBle; onActivityResult only
     * forwards to the superclass, so the result is not acted on here.
     */
    private static final int REQUEST_ENABLE_BT = 10001;
    /**
     * Request code passed with the location-settings intent in openGPS.
     */
    private static final int REQUEST_ENABLE_GPS = 10002;

    /**
     * Animation distances in pixels, filled by caculate once the header has been laid out and read
     * by trans while the app bar scrolls; until caculate runs they are 0, so trans moves nothing.
     */
    private float transYforText;
    private float scaleText;
    private float transHeightFldevice;
    private float transWidthFldevice;
    private float transWidthFldeviceText;
    /**
     * Blends the header background between the start and end colors in setColor.
     */
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private float transXForNameText;
    private float transXForStatusText;

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance that the host
     * activity and any other fragment of that activity get for this class.
     */
    private V2MainVM mV2MainVM;
    /**
     * Last non-empty device picture URL from deviceDetailData, passed to the device update screen
     * as "previewUrl"; an empty value later does not clear it.
     */
    private String previewUrl;
    /**
     * Blocks openScanBlueActivity while true; the handler below sets it back to false when it
     * receives a message.
     */
    private boolean haveBeClick;

    /**
     * Time-format choice while the dialog in showSelectTimeStyle is open, kept as 0 or 1.
     */
    int mCurSelectWhich;
    String timeSelect;

    /***
     * 重置点击标记
     */
    Handler handler = new Handler() {
        // Any message, whatever its content, just clears the click flag.
        @Override
        public void handleMessage(Message msg) {
            haveBeClick = false;
        }
    };

    @Override
    public int setContent() {
        return R.layout.v2_fragment_equipment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before initListener, since every observer registered there reads from it.
        mV2MainVM = new ViewModelProvider(getActivity()).get(V2MainVM.class);

        viewModel.deviceDetailData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty or null URL shows the default watch picture without disk caching; a
                // real URL is cached fully and remembered for the update screen.
                if(TextUtils.isEmpty(s)) {
                    Glide.with(getContext()).load(R.mipmap.apx_find_watch).apply(new RequestOptions().placeholder(R.mipmap.apx_find_watch).diskCacheStrategy(DiskCacheStrategy.NONE)).into(bindingView.deviceIcon);
                } else {
                    Glide.with(getContext()).load(s).apply(new RequestOptions().placeholder(R.mipmap.apx_find_watch).diskCacheStrategy(DiskCacheStrategy.ALL)).into(bindingView.deviceIcon);
                    previewUrl = s;
                }

            }
        });

        // Registers the view-model observers with the view lifecycle owner, so they stop when the
        // view is destroyed and are added again if the view is recreated.
        initListener();

    }

    private void initListener() {
        initItems();
        // Each platform value pushed by the main view model makes this fragment's view model
        // reload the device picture for that platform.
        mV2MainVM.mutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer platform) {
                viewModel.loadDevicePreImage(platform);
            }
        });
        //设备连接状态
        mV2MainVM.mHeadShowLiveData.observe(getViewLifecycleOwner(), new Observer<BleConnectStatus>() {
            @Override
            public void onChanged(BleConnectStatus bleConnectStatus) {
                // A null status leaves the header unchanged.
                if (bleConnectStatus == null) {
                    return;
                }
                // updateBlueLayout writes a default title, so the device name must be set after
                // it, as done below.
                updateBlueLayout(bleConnectStatus.hasDevice);
                showConnectState(bleConnectStatus.status);
                showBattery(bleConnectStatus.battNum);
                bindingView.tvBindedDevicename.setText(bleConnectStatus.title);
                // With the phone's Bluetooth switched off the header always reads Disconnected and
                // hides battery, whatever showConnectState chose.
                if (!bleConnectStatus.isBleSwitchOpen) {
                    bindingView.batteryPb.setVisibility(View.GONE);
                    bindingView.tvBattery.setVisibility(View.GONE);
                    bindingView.tvState.setText(getString(R.string.CE_Disconnected));
                }

                //判断是否为手环  UW08
                if (Config.UW08_ID.contains(bleConnectStatus.customerID)) {
                    //将表盘设置隐去
                    bindingView.watchFace.setVisibility(View.GONE);
                    //将时间显示隐藏
                    bindingView.timeFormat.setVisibility(View.GONE);
                    //设备升级，将UW08不显示
                    bindingView.deviceUpdate.setVisibility(View.GONE);
                    // For these customer IDs the battery percentage is shown whenever the band is
                    // connected, on any platform.
                    if (bleConnectStatus.status == 1) {
                        bindingView.tvBattery.setVisibility(View.VISIBLE);
                    }
                } else {
                    bindingView.watchFace.setVisibility(View.VISIBLE);
                    // Feature flags stored earlier by the Bluetooth layer; if none are stored yet,
                    // the dial store and time format rows stay visible.
                    K6_DATA_TYPE_FUNCTION_CONTROL functionControl = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(App.getInstance(),"SAVE_DATA_TYPE_FUNCTION_CONTROL");
                    if (functionControl != null) {
                        if (!functionControl.isHasDiaStore()) {
                            bindingView.watchFace.setVisibility(View.GONE);
                        }
                    }

                    if (functionControl != null) {
                        if (!functionControl.isHasTimeUnitFomat()) {
                            bindingView.timeFormat.setVisibility(View.GONE);
                        }
                    }
                }

                // A stored sex of 1 hides the menstrual cycle row unless the device is one of the
                // listed customer IDs. Otherwise the row is shown only when the stored flags
                // report the feature, and is left as it was when they do not or are missing.
                if (SharedPreferenceUtils.getInstance().getSex() == 1 && !Config.UW08_ID.contains(bleConnectStatus.customerID)) {
                    bindingView.menstrualCycle.setVisibility(View.GONE);
                } else {
                    K6_DATA_TYPE_FUNCTION_CONTROL functionControl = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(App.getInstance(),"SAVE_DATA_TYPE_FUNCTION_CONTROL");
                    if (functionControl != null) {
                        if (!functionControl.isHasWomanStage()) {
                        } else {
                            bindingView.menstrualCycle.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });
        //设置列表内容
        mV2MainVM.mSettingContentMutableLiveData.observe(getViewLifecycleOwner(), new Observer<V2MainVM.SettingContent>() {
            @Override
            public void onChanged(V2MainVM.SettingContent settingContent) {
                // Logs the mark-remind text, or the text "null" when no content has arrived.
                Log.e("onChanged", (settingContent == null ? null : settingContent.mark_remind) + "");
                if (settingContent == null) {
                    return;
                }
                // Each settings row shows the matching status text from the main view model; a
                // null content object leaves every row as it was.
                bindingView.backgroundPermission.setContent(settingContent.background_permission);
                bindingView.phoneCall.setContent(settingContent.phone_call);
                bindingView.appNotification.setContent(settingContent.app_notification);
                bindingView.alarmSetting.setContent(settingContent.alarm_setting);
                bindingView.musicControl.setContent(settingContent.music_control);
                bindingView.settingLong.setContent(settingContent.setting_long);
                bindingView.markRemind.setContent(settingContent.mark_remind);
                bindingView.drinkRemind.setContent(settingContent.drink_remind);
                bindingView.findBracelet.setContent(settingContent.find_bracelet);
                bindingView.notDisturb.setContent(settingContent.not_disturb);
                bindingView.liftWristBright.setContent(settingContent.lift_wrist_bright);
                bindingView.automaticHeartMonitoring.setContent(settingContent.automatic_heart_monitoring);
                bindingView.takePhoto.setContent(settingContent.take_photo);
                bindingView.frequentContacts.setContent(settingContent.frequent_contacts);
                bindingView.weatherSetting.setContent(settingContent.weather_setting);
                bindingView.deviceUpdate.setContent(settingContent.device_update);
                bindingView.menstrualCycle.setContent(settingContent.menstrualCycle);
            }
        });

        mV2MainVM.showEquipUpdateTabbarDot.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null value is treated like false, so the update dot is hidden.
                if (aBoolean != null && aBoolean) {
                    bindingView.deviceUpdate.showUpdateFlag(true);
                } else {
                    bindingView.deviceUpdate.showUpdateFlag(false);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the main view model that the device page is visible again each time the fragment
        // resumes.
        mV2MainVM.onEquipMentResume();
    }

    private void initItems() {

        // Only registers when the activity view model exists; it is set in onActivityCreated
        // before this runs.
        if (mV2MainVM != null) {
            mV2MainVM.mInterfaceShowConfigMutableLiveData.observe(getViewLifecycleOwner(), new Observer<InterfaceShowConfig>() {
                @Override
                public void onChanged(InterfaceShowConfig interfaceShowConfig) {
                    // The device update row is set twice, first from isUpdate and then from
                    // isHasDeviceUpdate; only the second value stays.
                    bindingView.deviceUpdate.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isUpdate()));
                    bindingView.menstrualCycle.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isWomanStage()));
                    bindingView.ecard.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasCard()));
                    bindingView.esim.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasEsim()));
                    bindingView.frequentContacts.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getHome().isContacts()));
                    bindingView.deviceUpdate.setVisibility(interfaceShowConfig.getEquipment().isHasDeviceUpdate() ? View.VISIBLE : View.GONE);
                    bindingView.watchFace.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasDiaStore()));
                    bindingView.alarmSetting.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasAlarmReminder()));
                    bindingView.musicControl.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isMusicControl()));
                    bindingView.timeFormat.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasTimeUnitFomat()));
                    bindingView.settingLong.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasSedentaryReminder()));
                    bindingView.markRemind.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isMarkRemind()));
                    bindingView.drinkRemind.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasDrinkWater()));
                    bindingView.notDisturb.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasNotDisturb()));
                    bindingView.liftWristBright.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isHasWristLight()));
                    bindingView.phoneCall.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isIncallRemind()));
                    bindingView.automaticHeartMonitoring.setVisibility(V2SystemUtils.getVisibleByBool(interfaceShowConfig.getEquipment().isAutoHeartMeasure()));

                    // Device info saved earlier; when none is stored, the sex and customer checks
                    // below change nothing.
                    K6_DevInfoStruct struct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getContext(), "SOFT_WARE_DEVINFO");
                    if (SharedPreferenceUtils.getInstance().getSex()==1){
                        if (struct != null && !Config.UW08_ID.contains(struct.getCustomer_id())){
                            bindingView.menstrualCycle.setVisibility(View.GONE);
                        }
                    }
                    //UW08不展示设备升级
                    if (struct!=null && Config.UW08_ID.contains(struct.getCustomer_id())){
                        bindingView.deviceUpdate.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * Runs from onStart, so listeners are set again each time the fragment starts; the
     * find-bracelet row is an action, not a page, and its arrow is hidden here.
     */
    private void setOnClick() {
        bindingView.flRootview.setOnClickListener(this);
        bindingView.btnUnbind.setOnClickListener(this);
        bindingView.settingMark.setOnClickListener(this);
        bindingView.backgroundPermission.setOnClickListener(this);
        bindingView.watchFace.setOnClickListener(this);
        bindingView.phoneCall.setOnClickListener(this);
        bindingView.appNotification.setOnClickListener(this);
        bindingView.alarmSetting.setOnClickListener(this);
        bindingView.settingLong.setOnClickListener(this);
        bindingView.markRemind.setOnClickListener(this);
        bindingView.drinkRemind.setOnClickListener(this);
        bindingView.menstrualCycle.setOnClickListener(this);
        bindingView.timeFormat.setOnClickListener(this);
        bindingView.findBracelet.setOnClickListener(this);
        bindingView.notDisturb.setOnClickListener(this);
        bindingView.liftWristBright.setOnClickListener(this);
        bindingView.automaticHeartMonitoring.setOnClickListener(this);
        bindingView.takePhoto.setOnClickListener(this);
        bindingView.frequentContacts.setOnClickListener(this);
        bindingView.weatherSetting.setOnClickListener(this);
        bindingView.deviceUpdate.setOnClickListener(this);
        bindingView.musicControl.setOnClickListener(this);
        bindingView.findBracelet.setRightArrorVisible(false);
        bindingView.ecard.setOnClickListener(this);
        bindingView.esim.setOnClickListener(this);
    }

    /**
     * The header, unbind and eSIM rows work without a connection; when the watch is not connected
     * only the background permission row opens, and every other tap shows a not-connected toast.
     * When connected, the separate if blocks each compare against v, so only the tapped row acts.
     */
    @Override
    public void onClick(View v) {
        if (bindingView.flRootview == v) {
            if (!haveBeClick) {
                // After starting the connect flow the downloaded dial files under the watch main
                // path on storage are deleted; any exception there is printed and ignored.
                openScanBlueActivity();
                try {
                    String path = FileUtil.getSDPath() + File.separator + "ApexBit" + File.separator + V2ChoiceClockdialVM.WATCH_MAIN_PATH + File.separator;
                    DownLoadUtils.deleteDirectory(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (bindingView.btnUnbind == v) {
            // On platforms 2 and 3 unbinding is refused for 10 seconds after the last bond.
            // Example: bonded at 1000 s, tapped at 1003 s gives diff 3, and the toast reports 7
            // seconds left.
            if (EquipmentPresenter.devicePlatform == 2 || EquipmentPresenter.devicePlatform == 3) {
                long currentTime = System.currentTimeMillis() / 1000;
                long lastBondTime = SharedPreferenceUtils.getInstance().getLastBondTime();
                int diff = (int) (currentTime - lastBondTime);
                if (diff < 10) {
                    String tip = getString(R.string.waitTimeoutBond, 10 - diff);
                    ToastUtil.showToast(getContext(), tip);
                    return;
                }
            }
            showDisConnectDialog();
        } else if (bindingView.esim == v) {
            Intent intent = new Intent(getActivity(), EsimActivity.class);
            intent.putExtra("fromAPP", 1);
            startActivity(intent);
        } else if (!K6BlueTools.isConnectOk()) {
            if (bindingView.backgroundPermission == v) {
                startActivity(new Intent(getContext(), V2NewBackGroundPermissionActivity.class));
            } else {
                ToastUtil.showToast(getActivity(), R.string.device_not_connected);
            }
        } else {
            if (bindingView.musicControl == v) {
                startActivity(new Intent(getContext(), V2MusicControlActivity.class));
            }
            if (bindingView.watchFace == v) {
                // Without stored device info a loading toast is shown, but the dial store still
                // opens.
                if(SharedPreferenceUtils.readObject(getActivity(), "SOFT_WARE_DEVINFO")==null){
                    ToastUtil.showToast(getActivity(), R.string.loading_text);
                }
                startActivity(new Intent(getActivity(), V2DialStoreActivity.class));

            }
            if (bindingView.backgroundPermission == v) {
                startActivity(new Intent(getContext(), V2NewBackGroundPermissionActivity.class));
            }
            if (bindingView.phoneCall == v) {
                V2PhoneSwitchActivity.startActivity(getActivity());
            }
            if (bindingView.appNotification == v) {
                NoticePushSettingActivityNf.startActivity(getActivity(),1);
            }
            if (bindingView.alarmSetting == v) {
                startActivity(new Intent(getActivity(), AlarmSettingActivity.class));
            }
            if (bindingView.settingLong == v) {
                startActivity(new Intent(getActivity(), SedentaryRemindActivity.class));
            }
            if (bindingView.markRemind == v) {
                startActivity(new Intent(getActivity(), V2MarkRemindActivity.class));
            }
            if (bindingView.drinkRemind == v) {
                startActivity(new Intent(getContext(), V2DrinkRemindActivity.class));
            }
            if (bindingView.menstrualCycle == v) {
                startActivity(new Intent(getContext(), V2MenstrualCycleActivity.class));
            }
            if (bindingView.timeFormat == v) {
                startActivity(new Intent(getContext(), V2TimeFormatActivity.class));
            }
            if (bindingView.findBracelet == v) {
                mV2MainVM.sysFindWrist();
                ToastUtil.showToast(getContext(), getString(R.string.findBraceletin));
            }
            if (bindingView.notDisturb == v) {
                startActivity(new Intent(getActivity(), DeviceNoDisturbActivity.class));
            }
            if (bindingView.liftWristBright == v) {
                startActivity(new Intent(getContext(), V2LiftWristBrightActivity.class));
            }
            if (bindingView.automaticHeartMonitoring == v) {
                startActivity(new Intent(getContext(), V2AutomaticHeartMonitoringActivity.class));
            }
            if (bindingView.takePhoto == v) {
                // The camera opens only when the host activity reports the photo permission as
                // already granted; this cast requires the host to be V2MainActivity.
                if (((V2MainActivity) getActivity()).requestTakePhotoPermission()) {
                    Intent cameraIntent = new Intent(getContext(), CameraActivity.class);
                    cameraIntent.putExtra("fromAPP", 1);
                    startActivity(cameraIntent);
                }
            }
            if (bindingView.frequentContacts == v) {
                startActivity(new Intent(getActivity(), ContactsSettingActivity.class));
            }
            if (bindingView.ecard == v) {
                startActivity(new Intent(getActivity(), V2TransEcardActivity.class));
            }
            MyItemView weatherSetting = bindingView.weatherSetting;
            // Passes the remembered picture URL, which may still be null if no URL has arrived
            // yet.
            if (bindingView.deviceUpdate == v) {
                Intent intent = new Intent(getContext(), YDDevSettingActivity.class);
                intent.putExtra("previewUrl", previewUrl);
                startActivity(intent);
            }
            // The settings mark is visible only while no device is bound, as set in
            // updateBlueLayout.
            if (bindingView.settingMark == v) {
                ToastUtil.showToast(getContext(), R.string.device_not_connected);
            }
        }
    }


    /**
     * Writes val little-endian into cmd starting at CurByte: 1, 2 or 4 bytes for UINT8, UINT16,
     * UINT32. Example: val 0x1234 as UINT16 at index 0 gives cmd[0] = 0x34 and cmd[1] = 0x12. An
     * unknown type writes nothing and returns false; cmd must have room for the bytes or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static boolean setValue(int val, String type, int CurByte, byte[] cmd) {
        switch (type) {
            case "UINT8":
                cmd[CurByte] = (byte) (val & 0xff);
                break;
            case "UINT16":
                cmd[CurByte] = (byte) (val & 0xff);
                cmd[CurByte + 1] = (byte) ((val >> 8) & 0xff);
                break;
            case "UINT32":
                cmd[CurByte] = (byte) (val & 0xff);
                cmd[CurByte + 1] = (byte) ((val >> 8) & 0xff);
                cmd[CurByte + 2] = (byte) ((val >> 16) & 0xff);
                cmd[CurByte + 3] = (byte) ((val >> 24) & 0xff);
                break;
            default:

                return false;
        }
        return true;
    }

    /***
     * 字符串转hex
     * @param data
     * @return
     * @throws Exception
     */
    public static String string2HexString(String data) throws Exception {
        // Encodes with the platform default charset through string2Bytes, then gives two uppercase
        // hex digits per byte.
        return bytes2HexString(string2Bytes(data));
    }

    /***
     * hex字符串转数据
     * @param data
     * @return
     * @throws Exception
     */
    public static String hex2String(String data) throws Exception {
        // Returns null bytes for null, empty or odd-length input, which makes the UTF-8 decoding
        // in bytes2String throw.
        return bytes2String(hexString2Bytes(data));
    }

    public static String bytes2String(byte[] bytes) throws Exception {
        return new String(bytes, "UTF-8");
    }

    /**
     * Uses the platform default charset; despite the parameter name the input is plain text, not
     * hex.
     */
    public static byte[] string2Bytes(String hexString) {
        return hexString.getBytes();
    }

    /**
     * Every byte becomes exactly two uppercase digits, with a leading zero when needed. Example:
     * bytes 0x0A and 0xFF give "0AFF"; an empty array gives "".
     */
    public static String bytes2HexString(byte[] bytes) {
        String ret = "";
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }

    /**
     * Null, empty or odd-length input returns null. Input is uppercased first, so "0aff" and
     * "0AFF" both give bytes 0x0A and 0xFF: each pair is high digit shifted left by 4 ORed with
     * low digit.
     */
    public static byte[] hexString2Bytes(String src) {
        if (src == null || src.equals("")) {
            return null;
        }
        if ((src.length() % 2) != 0) {// 必须得是双数，少一位都不行
            return null;
        }
        src = src.toUpperCase();
        int nSrc1 = src.length() / 2;
        byte[] bytrDest = new byte[nSrc1];
        char[] bySrc = src.toCharArray();
        for (int i = 0; i < nSrc1; i++) {
            int high = charToByte(bySrc[2 * i]) << 4;
            int low = (charToByte(bySrc[2 * i + 1]));
            byte one = (byte) (high | low);
            bytrDest[i] = one;
        }
        return bytrDest;
    }

    private static byte charToByte(char c) {
        // Maps an uppercase hex digit to 0..15 by its position in the digit table.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /***********************************************************************************************/
    /**
     * 打开蓝牙连接设备界面
     */
    private void openScanBlueActivity() {
        // With Bluetooth off the flow stops after asking to enable it; on API 31 and above the
        // enable request is sent only when the scan permission is already granted. The user must
        // tap again once Bluetooth is on.
        if (!mV2MainVM.isBlueToothOpen()) {
            Log.i("tag", "蓝牙打开失败");
            if (Build.VERSION.SDK_INT >= 31) {
                if (((V2MainActivity) getActivity()).requestBluetoothScanPermission()) {
                    openBle();
                }
            } else {
                openBle();
            }
            return;
        }

        /****-------------------------------after Android Snow Cone---------------------------*********/
        if (Build.VERSION.SDK_INT >= 31 && !((V2MainActivity) getActivity()).requestBluetoothScanPermission()) {
            return;

        }

        // If either location permission is missing, a dialog explains why first; Cancel ends the
        // flow and Confirm goes on to request the permissions.
        if (Utils.lacksPermissions(getContext(), "android.permission.ACCESS_FINE_LOCATION") || Utils.lacksPermissions(getContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setText(getString(R.string.Comment_Tip), getString(R.string.openCrossLoationTips), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
            dialog.setOnLeftBtnListener(view -> dialog.dismiss());
            dialog.setOnRightBtnListener(view -> {
                dialog.dismiss();
                proceedWithBluetoothOperation();
            });
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        Log.i("tag", "蓝牙已打开");
        /****-------------------------------after Android Snow Cone---------------------------*********/
        proceedWithBluetoothOperation();
    }


    /***
     * 考虑蓝牙开启，但是用户禁止开启定位的情况
     */
    private void proceedWithBluetoothOperation() {
        // Requests both location permissions; when granted, the connect screen opens with mode 5
        // only if no device is bound yet. When denied, a long toast asks to allow location.
        new PermissionLauncher().with(this).granted(() -> {
                    if (!mV2MainVM.hasDev()) {
                        V2ConnectBtFragment.Companion.start(getContext(), 5);
                    }
                }).denied(list -> {
                    Log.d("equip", "拒绝权限 " + list);
                    ToastUtil.showLongToast(getContext(), R.string.authorPermanentGps);
                }).request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        new String[]{getString(R.string.permission_loocation_title)},
                        new String[]{getString(R.string.open_gps_switch)});
    }

    /**
     * 申请打开蓝牙
     */
    public void openBle() {
        try {
            // Sends the system enable-Bluetooth request only when it is still off; any exception
            // from starting it is printed and ignored.
            if (!mV2MainVM.isBlueToothOpen()) {//先判断是否打开了蓝牙，没有打开则申请打开
                Intent bleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(bleIntent,REQUEST_ENABLE_BT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请打开 GPS
     */
    public void openGPS() {
        Intent gpsIntent = new Intent();
        // Opens the system location settings page; the result comes back under REQUEST_ENABLE_GPS.
        gpsIntent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(gpsIntent, REQUEST_ENABLE_GPS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }    /*******************************************************************************************/


    private void caculate() {
        // Measures the header and the description block, so it must run after layout, which is why
        // onStart posts it to the header view.
        transWidthFldevice = bindingView.flRootview.getWidth() / 2 + Utils.dp2px(70);
        transWidthFldeviceText = bindingView.llDeviceDes.getWidth() / 2 - Utils.dp2px(70);
        transHeightFldevice = bindingView.flRootview.getHeight() / 2 + Utils.dp2px(70);
        scaleText = 0.5f;
        transYforText = -Utils.dp2px(20);
        transXForStatusText = bindingView.flRootview.getWidth() / 4;

    }

    private void updateBlueLayout(boolean hasDev) {
        // A bound device shows its picture, state and unbind button; no device shows the add
        // button and the settings mark. The title is reset to "add device" and the status observer
        // overwrites it right after.
        SdkKt.setVisible(bindingView.addDevice, !hasDev);
        SdkKt.setVisible(bindingView.deviceIcon, hasDev);
        SdkKt.setVisible(bindingView.settingMark, !hasDev);
        bindingView.deviceState.setVisibility(getVisibility(hasDev));
        SdkKt.setVisible(bindingView.btnUnbind, hasDev);
        bindingView.tvBindedDevicename.setText(R.string.equipment_add_device);
    }

    private void setColor(float eva) {
        try { //计算当前渐变颜色值
            // Maps the scroll scale to the color fraction: scale 1 gives 1 (end color), 0.75 gives
            // 0.5 and 0.5 gives 0 (start color).
            float mEvevatorColor = (float) ((eva - 0.5) * 2.0f);
            Integer evaluate = (Integer) argbEvaluator.evaluate(mEvevatorColor, getResources().getColor(R.color.equip_bg_start_color), getResources().getColor(R.color.equip_bg_end_color));
            bindingView.rootView.setBackgroundColor(evaluate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    float scaleValue;

    private void trans(float currentScale) { //设置view移动
        // Every offset is multiplied by (1 - currentScale), so at scale 1 everything is back in
        // place. Example: at scale 0.5 the device card moves left by half of transWidthFldevice
        // and down by half of transHeightFldevice.
        bindingView.flDevice.setTranslationX((1 - currentScale) * -1 * transWidthFldevice);
        bindingView.flDevice.setTranslationY((1 - currentScale) * transHeightFldevice);
        scaleValue = (1 - currentScale) * transYforText;
        bindingView.tvBindedDevicename.setTranslationY(scaleValue);
        bindingView.deviceState.setTranslationY(scaleValue);
        scaleValue = (1 - currentScale) * -1 * transXForStatusText;
        // Only exactly 1 uses the status-text distance, which then equals zero; any other scale
        // moves the description block right by a share of half its measured width minus 70 dp.
        if (currentScale == 1f) {
            bindingView.llDeviceDes.setTranslationX(scaleValue);
        } else {
            bindingView.llDeviceDes.setTranslationX((1 - currentScale) * 1 * transWidthFldeviceText / 2);
        }
    }

    /**
     * Scales the device card evenly in both directions.
     */
    private void scaleView(float scale) {
        bindingView.flDevice.setScaleY(scale);
        bindingView.flDevice.setScaleX(scale);
    }

    float scale;

    @Override
    public void onStart() {
        super.onStart();
        initImmersionBar();
        setOnClick();
        // Posted so caculate runs after the header has its measured size; measuring right away
        // would give zero sizes.
        bindingView.flRootview.post(new Runnable() {
            @Override
            public void run() {
                caculate();
            }
        });

        bindingView.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //改变颜色 因为verticalOffset是负数
                verticalOffset = Math.abs(verticalOffset);
                // Scale falls from 1 to 0 as the bar collapses over one header height. Example:
                // header 600 px, offset -150 gives 1 - 150/600 = 0.75; offsets of the full height
                // or more are clamped to 0.
                scale = 1.0f - verticalOffset * 1.0f / bindingView.flRootview.getHeight();
                if (scale <= 0.0f) {
                    scale = 0.0f;
                }
                scaleView(scale);
                trans(scale);
                setColor(scale);
            }
        });

    }

    @Override
    public void initImmersionBar() {
        // Light status bar icons, with the header used as the title bar so it is padded below the
        // status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.flRootview)
                .init();
    }

    private void showDisConnectDialog() {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setText(getString(R.string.CE_RemoveDevice), getString(R.string.CE_RemoveDeviceInfo), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the system bond first: platforms 2 and 3 call removeBond(false),
                // platform 1 removeBond(true), and other platforms skip this step.
                if (EquipmentPresenter.devicePlatform == 2 || EquipmentPresenter.devicePlatform == 3) {
                    ClassicBluetoothUtil.removeBond(false);
                } else if (EquipmentPresenter.devicePlatform == 1) {
                    ClassicBluetoothUtil.removeBond(true);
                }

                // Disconnects and forgets the device, resets the picture and update dot, then
                // clears the pairing confirmation, stored contacts (saved as an empty list),
                // reminder data and the two stored voice keys.
                mV2MainVM.disConnectDev();//断开连接
                mV2MainVM.removeDevInfo();
                bindingView.deviceIcon.setImageResource(R.mipmap.apx_find_watch);
                bindingView.deviceUpdate.showUpdateFlag(false);
                dialog.dismiss();
                //解绑定須知
                UriSharedPreferenceUtils.setAppPairConfirm("0");
                ArrayList emptyArray = new ArrayList();
                SharedPreferenceUtils.saveObject(getActivity(), "CONTACTS", emptyArray);
                //删除设备提醒事项
                SharedPreferenceUtils.saveObject(getActivity(),"EQUIPMENT_MARKREMIND",null );
                SharedPreferenceUtils.saveObject(getActivity(),"EQUIPMENT_MISSEDCALLREMIND",null);
                SharedPreferenceUtils.getInstance().saveMobVoiKey(null);
                SharedPreferenceUtils.getInstance().saveTransMobVoiImei(null);
            }
        });
        dialog.show();
    }

    public void showBattery(int battery) {
        // The bar gets the level rounded up to a multiple of ten while the text shows the exact
        // value.
        bindingView.batteryPb.setProgress(getBattery(battery));
        bindingView.tvBattery.setText(battery+"%");
    }

    private int getBattery(int battery) {
        Log.e("getBattery","level="+battery);
        // Rounds up to the next multiple of ten. Example: 47 gives 50, 40 stays 40, 0 stays 0.
        if (battery % 10 == 0) {
            return battery;
        } else {
            return (battery / 10 + 1) * 10;
        }
    }

    private void showConnectState(int state) {
        String connectState = "";
        // State 0 shows Disconnected when a device is bound and Power off when none is. State 1
        // shows Connected with the battery bar, and the percentage text only on platforms 2 and 3.
        // State 2 shows Connecting with battery hidden; any other value shows an empty string and
        // leaves battery views unchanged.
        if (state == 0) {
            connectState = mV2MainVM.hasDev() ? getString(R.string.CE_Disconnected) : getString(R.string.CE_PowerOff);
            bindingView.batteryPb.setVisibility(View.GONE);
            bindingView.tvBattery.setVisibility(View.GONE);
        } else if (state == 1) {
            connectState = getString(R.string.CE_Connected);
            bindingView.batteryPb.setVisibility(View.VISIBLE);
            //经典蓝牙不显示
            if (EquipmentPresenter.devicePlatform == 2 || EquipmentPresenter.devicePlatform == 3) {
                bindingView.tvBattery.setVisibility(View.VISIBLE);
            }
        } else if (state == 2) {
            connectState = getString(R.string.CE_Connecting);
            bindingView.batteryPb.setVisibility(View.GONE);
            bindingView.tvBattery.setVisibility(View.GONE);
        }

        bindingView.tvState.setText(connectState);
    }

    private void showDeviceIcon(int customID) {
        // The preview file name is the customer ID plus ".png" inside the view model's preview
        // folder.
        String fileName = customID + ".png";
        String devicePreviewImagePath = V2EquipmentVM.devicePreviewImagePath + fileName;
        File file = new File(devicePreviewImagePath);
        if (file.getName().endsWith("png")) {
            bindingView.deviceIcon.setImageURI(Uri.fromFile(file));
        } else {//默认
            bindingView.deviceIcon.setImageResource(R.mipmap.apx_find_watch);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages before the handler is released, so none is delivered after the
        // fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    private ContextThemeWrapper createLightTheme() {
        // Wraps the activity with a light overlay theme so the time-format dialog is drawn light.
        return new ContextThemeWrapper(getActivity(), R.style.AppThemeOverlay_Light);
    }

    private void showSelectTimeStyle(int selectWhich) {
        String[] timeFormats = mV2MainVM.timeFormats;
        // Keeps the starting choice so Cancel can undo the selection made inside the dialog.
        int curSelectWhich = selectWhich;
        AlertDialog.Builder builder = new AlertDialog.Builder(createLightTheme());
        builder.setTitle(R.string.CE_TimeShowType);
        builder.setSingleChoiceItems(timeFormats, selectWhich, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any choice other than the first is stored as 1.
                if (which == 0) {
                    mCurSelectWhich = 0;
                } else {
                    mCurSelectWhich = 1;
                }
            }
        });
        builder.setPositiveButton(R.string.CE_Affirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirm saves the choice as text and sends it to the watch through the main view
                // model.
                UriSharedPreferenceUtils.setAppTimeDisplay(mCurSelectWhich + "");
                mV2MainVM.sysTimeFormat(mCurSelectWhich);
            }
        });
        builder.setNegativeButton(R.string.select_picture_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel restores the choice the dialog opened with.
                if (curSelectWhich != mCurSelectWhich) {
                    mCurSelectWhich = curSelectWhich;
                }
            }
        });

        builder.show();
    }


    private int getVisibility(boolean visible) {
        // Uses INVISIBLE rather than GONE, so a hidden view still keeps its space in the layout.
        return visible ? View.VISIBLE : View.INVISIBLE;
    }
}
