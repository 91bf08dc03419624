/*
 * Settings screen for pushing phone calls and app notifications to a paired device, with one of
 * two panels shown according to the type passed in the launch intent. For messages, each resume
 * checks notification-listener access, seeds a default set of enabled apps into preferences the
 * first time, then builds the list of launcher apps marked with whether each is enabled and hands
 * it to the adapter. Enabled apps are kept in preferences as one pipe-joined string of
 * package-name tails, read back by splitting on the pipe. The master switch, the per-app switches
 * and syncAllMsgSwitchState keep that switch and two preference flags in step with the list.
 * Per-app changes are written 2 seconds after the last toggle through a main-looper handler, or at
 * once on back press.
 */
package cn.ralravik.activity.new_device_set;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;

import cn.com.solsato.R;
import cn.ralravik.activity.device.notification.MyNotificationUtil;
import cn.ralravik.adapter.YDPushSettingAdapter;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.listener.OnRxJavaBackProcessorListenter;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.ralravik.view.FitLoader;
import cn.ralravik.view.MyItemView;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.utils.RXJavaUtils;
import cn.dradanor.view.activity.V2BackGroundPermissionActivity;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Both the adapter and the switch handlers work on the same mAppLists maps, so a change made in
 * one place shows in the other after notifyDataSetChanged.
 */
public class YDPushSettingActivity extends BaseTitleBlueActivity {

    /**
     * Values for the TYPE extra; onResume shows the phone panel for any value other than TYPE_MSG.
     */
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_MSG = 1;
    private static final String TYPE = "TYPE";
    /**
     * Rows as raw maps keyed by keyAppPackageName, keyAppIsOpen, and, once loaded, keyAppIcon,
     * keyAppName and keyLevel; it is cleared and refilled in place and never replaced.
     */
    ArrayList<HashMap> mAppLists;
    YDPushSettingAdapter mSettingAdapter;
    @BindView(R.id.lv_pushSetting)
    ListView mPushSettingLv;
    @BindView(R.id.sw_phone)
    MySwitchButton mPhoneSwitch;
    @BindView(R.id.sw_AllMsg)
    MySwitchButton mAllMsgSwitch;
    @BindView(R.id.settingMark)
    View settingMark;

    //设置消息通知权限
    @BindView(R.id.background_permission)
    MyItemView background_permission;

    /**
     * 0 means phone push is off; any other stored value turns the switch on, and the listener only
     * ever writes 0 or 1.
     */
    private int mIsPushPhoneValue;
    /**
     * Launcher query cached for openDefaultPush; it is re-run only while null or empty.
     */
    private List<ResolveInfo> mDefaultPackageInfoLists;

    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;


    /**
     * Read once in onCreate and checked on every resume to pick the panel.
     */
    private int type;
    /**
     * Message code for the delayed save, so that removeMessages cancels only that pending save.
     */
    int save_clock_msg = 1000;
    /**
     * Bound to the main looper so saveConfig reads the adapter list on the UI thread, whichever
     * thread posts the message.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == save_clock_msg) {
                saveConfig();
            }
        }
    };
    boolean showBackgroundPermission = true;

    /**
     * Launches this screen with the panel type in the TYPE extra.
     */
    public static void startActivity(Activity context, int type) {
        Intent intent = new Intent(context, YDPushSettingActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    /**
     * A missing extra falls back to TYPE_PHONE.
     */
    private void getBundle() {
        type = getIntent().getIntExtra(TYPE, TYPE_PHONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.com.solsato.R.layout.activity_ydpush_setting);
        setTitle(getString(R.string.CE_MessagePush));
        // Binding has to follow setContentView, or the bound views would not be found; every
        // listener set below relies on them.
        ButterKnife.bind(this);
        getBundle();
        mAppLists = new ArrayList<>();
        // The adapter gets mAppLists before any data exists; loadInstalledAppList later fills the
        // same list and passes it back in.
        mSettingAdapter = new YDPushSettingAdapter(this, mAppLists);
        mPushSettingLv.setAdapter(mSettingAdapter);
        mIsPushPhoneValue = UriSharedPreferenceUtils.getAppDevicePushPhone();
        if (mIsPushPhoneValue == 0) {
            mPhoneSwitch.setOpen(false);
        } else {
            mPhoneSwitch.setOpen(true);
        }
        // On API 33 and above, with listener access granted, runtime notification posting is also
        // requested; request code 10001 hits the default branch of onRequestPermissionsResult, so
        // its result is ignored.
        if (MyNotificationUtil.isNotificationListenerEnabled(this) && Build.VERSION.SDK_INT >= 33 && Utils.lacksPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            // 如果没有权限，请求权限
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10001);
            }
        }
        //播打电话通知
        mPhoneSwitch.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                if (isOPen) {
                    mIsPushPhoneValue = 1;
                } else {
                    mIsPushPhoneValue = 0;
                }
                // The choice is saved as "1" or "0" before any permission check, so refusing
                // contacts access still leaves phone push on.
                UriSharedPreferenceUtils.setAppDevicePushPhone(mIsPushPhoneValue + "");
                //修改设备推送服务
                if (mIsPushPhoneValue == 1) {
                    //检测通讯录权限
                    boolean tIsLacksPermissions = Utils.lacksPermissions(getApplicationContext(), Manifest.permission.READ_CONTACTS);
                    // Turning phone push on without contacts access shows a non-cancelable dialog;
                    // only the positive button starts the permission chain.
                    if (tIsLacksPermissions) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(createLightTheme());
                        // 弹出框提示用户手动打开
                        builder.setCancelable(false);
                        builder.setMessage(getString(R.string.getContactAuthorTips));
                        // Starts the chain that asks for the call permissions first (code 21) and
                        // for contacts afterwards (code 22).
                        DialogInterface.OnClickListener yesClickLinstener = (dialog, i) -> requestReadPhoneStatePermission();
                        builder.setPositiveButton(getString(R.string.complete), yesClickLinstener);
                        // Declining does nothing: the switch stays on and the saved value stays
                        // "1".
                        DialogInterface.OnClickListener noClickLinstener = (dialog, i) -> {
                        };

                        builder.setNegativeButton(getString(R.string.permission_loocation_no), noClickLinstener);

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }//end of 没有通讯录权限
                }
            }
        });
        // The master switch changes every row at once and sets the two preference flags, but it
        // does not write the pipe-joined app list itself.
        mAllMsgSwitch.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // Turning off needs confirmation; until a button is pressed, the rows keep their
                // state.
                if (!isOPen) {//手动关闭
                    CustomDialog tNtfDialog = new CustomDialog(YDPushSettingActivity.this);
                    tNtfDialog.setText(getString(R.string.Comment_Tip), getString(R.string.YD_NtfOpenTips),
                            getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
                    tNtfDialog.setOnLeftBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel puts the switch back on, so the screen matches the unchanged
                            // rows.
                            mAllMsgSwitch.setOpen(true);
                            tNtfDialog.dismiss();
                        }
                    });
                    tNtfDialog.setOnRightBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tNtfDialog.dismiss();
                            //更新通知应用列表
                            for (int i = 0; i < mAppLists.size(); i++) {
                                HashMap tAppMap = mAppLists.get(i);
                                tAppMap.put("keyAppIsOpen", false);
                            }//end of for i
                            mSettingAdapter.notifyDataSetChanged();//刷新列表
                            //修改状态
                            SharedPreferenceUtils.getInstance().handleCloseNotify(true);
                            //更新消息开关
                            SharedPreferenceUtils.getInstance().setAllMsgSwitch(false);
                        }//end of onClick
                    });
                    tNtfDialog.show();
                } else {
                    //校验通知权限
                    if (!MyNotificationUtil.isNotificationListenerEnabled(getApplicationContext())) {
                        // Without listener access only the system settings page opens; the rows
                        // stay as they are, and onResume runs the check again on return.
                        MyNotificationUtil.openNotificationListenSettings(YDPushSettingActivity.this);
                    } else {
                        //更新通知应用列表
                        for (int i = 0; i < mAppLists.size(); i++) {
                            // With access, every row is opened and the manual-close flag is
                            // cleared, the reverse of the confirm path.
                            HashMap tAppMap = mAppLists.get(i);
                            tAppMap.put("keyAppIsOpen", true);
                        }//end of for i
                        mSettingAdapter.notifyDataSetChanged();//刷新列表

                        SharedPreferenceUtils.getInstance().handleCloseNotify(false);
                        //更新消息开关
                        SharedPreferenceUtils.getInstance().setAllMsgSwitch(true);
                    }
                }

            }
        });
        // 拦截遮罩层的点击
        settingMark.setOnClickListener(new View.OnClickListener() {
            // An empty listener makes the overlay clickable, so taps on it while it is visible are
            // consumed and do not reach the views behind it.
            @Override
            public void onClick(View v) {

            }
        });

        // The same item does two jobs, chosen by the isNtfEnableed value read on the last resume.
        background_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Granted access leads to the background-permission screen; otherwise the listener
                // settings open.
                if (isNtfEnableed) {
                    Intent intent = new Intent(YDPushSettingActivity.this, V2BackGroundPermissionActivity.class);
                    startActivity(intent);
                } else {
                    MyNotificationUtil.openNotificationListenSettings(YDPushSettingActivity.this);
                }
            }
        });
        // After each per-app toggle, the master switch follows the list: on if at least one row is
        // open, off if none are, with the flags updated only when the switch actually changes.
        mSettingAdapter.setOnSwitchButtonClickListener((i, z) -> {
            if (checkAppSelectStatus()) { //至少一个应用打开
                if (!mAllMsgSwitch.isOpen()){
                    mAllMsgSwitch.setOpen(true);
                    SharedPreferenceUtils.getInstance().handleCloseNotify(false);
                    SharedPreferenceUtils.getInstance().setAllMsgSwitch(true);
                }
            }else {
                if (mAllMsgSwitch.isOpen()){
                    mAllMsgSwitch.setOpen(false);
                    SharedPreferenceUtils.getInstance().setAllMsgSwitch(false);
                    SharedPreferenceUtils.getInstance().handleCloseNotify(true);
                }
            }

            // Debounce: each toggle cancels the pending save and schedules a new one, so toggles
            // at 0 s, 1 s and 1.5 s lead to one save near 3.5 s.
            handler.removeMessages(save_clock_msg);
            handler.sendEmptyMessageDelayed(save_clock_msg,2000);
        });
    }

    /**
     * Dialog context using the light overlay style for the contacts prompt.
     */
    private ContextThemeWrapper createLightTheme() {
        return new ContextThemeWrapper(this, R.style.AppThemeOverlay_Light);
    }

    /**
     * 第一次，默认打开部分消息推送
     */
    private ArrayList<HashMap> mDefaultAppLists = new ArrayList<>();

    /**
     * Seeds preferences with a default list of enabled apps, then always goes on to
     * loadInstalledAppList from onNext.
     */
    public void openDefaultPush() {
        RXJavaUtils.backProcessor(this, new OnRxJavaBackProcessorListenter<ArrayList<HashMap>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<HashMap>> emitter) {
                // The defaults are built only when no push list has ever been saved (empty string)
                // and the user has not closed notifications by hand. Otherwise any list that was
                // built before is discarded and an empty list is emitted.
                mDefaultAppLists.clear();
                if (UriSharedPreferenceUtils.getAppDevicePushMessage().equals("")) {
                    if (!SharedPreferenceUtils.getInstance().isHandleCloseNotify()) {//没关闭
                        Intent tIntent = new Intent(Intent.ACTION_MAIN, null);
                        tIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        //查询安装在设备中的应用程序
                        if (mDefaultPackageInfoLists == null || mDefaultPackageInfoLists.size() < 1) {
                            // Only launcher entries are listed, so apps without a launcher
                            // activity never appear.
                            mDefaultPackageInfoLists = getPackageManager().queryIntentActivities(tIntent, 0);
                        }
                        ArrayList<HashMap> tAppList = new ArrayList<>();
                        // Entries are compared below with full package names; every one of them
                        // ends up enabled by default.
                        ArrayList<String> defaultT6List = new ArrayList<>();
                        defaultT6List.add(K6_MessageNoticeStruct.WEIXIN);
                        defaultT6List.add(K6_MessageNoticeStruct.QQ);
                        defaultT6List.add(K6_MessageNoticeStruct.TWITTER);
                        defaultT6List.add(K6_MessageNoticeStruct.FACEBOOK);
                        defaultT6List.add(K6_MessageNoticeStruct.FACEBOOK_ORCA);
                        defaultT6List.add(K6_MessageNoticeStruct.WHATSAPP);
                        defaultT6List.add(K6_MessageNoticeStruct.INSTAGRAM);
                        defaultT6List.add(K6_MessageNoticeStruct.SKYPE);
                        defaultT6List.add(K6_MessageNoticeStruct.SKYPE_CN);
                        defaultT6List.add(K6_MessageNoticeStruct.LINKEDIN);
                        defaultT6List.add(K6_MessageNoticeStruct.LINE);
                        defaultT6List.add(K6_MessageNoticeStruct.MESSAGING);
                        defaultT6List.add(K6_MessageNoticeStruct.MMS);
                        defaultT6List.add(K6_MessageNoticeStruct.CONTACTS);
                        defaultT6List.add(K6_MessageNoticeStruct.DIALER);
                        defaultT6List.add(K6_MessageNoticeStruct.Gmail);
                        defaultT6List.add(K6_MessageNoticeStruct.INSTAGRAM1);
                        defaultT6List.add(K6_MessageNoticeStruct.OUTLOOK);
                        defaultT6List.add(K6_MessageNoticeStruct.TELEGRAM);
                        defaultT6List.add(K6_MessageNoticeStruct.MESSAGE);
                        defaultT6List.add(K6_MessageNoticeStruct.YOUTUBE);
                        defaultT6List.add(K6_MessageNoticeStruct.SNAPCHAT);
                        defaultT6List.add(K6_MessageNoticeStruct.SKYPE1);

                        // Only the package name is used here; the icon that is loaded is thrown
                        // away.
                        for (ResolveInfo reInfo : mDefaultPackageInfoLists) {
                            reInfo.loadIcon(getPackageManager());//获取应用图标
                            String tAppName = reInfo.loadLabel(getPackageManager()).toString();//获取应用名称
                            String tPackageName = reInfo.activityInfo.packageName;
                            Log.e("qob", "appName: " + tAppName + " packageName " + tPackageName);
                            //跳过 cn.com.ywatch 应用
                            if (tPackageName.equalsIgnoreCase("cn.com.ywatch")) {
                                continue;
                            }
                            //去除 通讯录、电话应用(即内置的通讯录应用)，但是短信应用还得加上.
                            if ((tPackageName.indexOf("android.contacts") != -1) &&
                                    !tAppName.equalsIgnoreCase(YDPushSettingActivity.this.getString(R.string.YD_AppMessaging))) {
                                // Packages whose name contains android.contacts are dropped unless
                                // their label equals the YD_AppMessaging string, so a messaging
                                // app under that package still gets in.
                                continue;
                            }
                            Log.e("qob", " packageName " + tPackageName);
                            //将需要特殊推，单独处理。
                            if (defaultT6List.contains(tPackageName)) {
                                // Default packages are skipped here because the next loop adds
                                // every one of them exactly once, whether or not it is installed.
                                continue;
                            }
                            //设置app列表字段信息
                            HashMap tAppItemMap = new HashMap();
                            // The stored key is the tail after the first dot, so com.example.app
                            // becomes example.app; a name without a dot is kept whole, because
                            // indexOf gives -1 and the substring starts at 0.
                            tAppItemMap.put("keyAppPackageName", tPackageName.substring(tPackageName.indexOf(".") + 1, tPackageName.length()));
                            tAppItemMap.put("keyAppIsOpen", true);
                            tAppList.add(tAppItemMap);
                        }//end of for

                        {//默认推送的应用单独加入
                            // Keys for the default list are trimmed the same way, so they match
                            // what loadInstalledAppList produces for installed copies.
                            for (int k = 0; k < defaultT6List.size(); k++) {
                                String tT6PackName = defaultT6List.get(k);

                                Log.e("qob", " packageName " + tT6PackName);

                                HashMap tAppItemMap = new HashMap();
                                tAppItemMap.put("keyAppPackageName", tT6PackName.substring(tT6PackName.indexOf(".") + 1, tT6PackName.length()));
                                tAppItemMap.put("keyAppIsOpen", true);
                                tAppList.add(tAppItemMap);
                            }//end of for
                        }//默认推送的应用

                        // One row stands for phone calls; after joining, its key brings three
                        // tokens, dialer, contacts and telecom, into the saved string.
                        HashMap tAppItemMap1 = new HashMap();
                        tAppItemMap1.put("keyAppPackageName", "dialer|contacts|telecom");
                        tAppItemMap1.put("keyAppIsOpen", true);
                        tAppList.add(tAppItemMap1);


                        Log.e("qob", "backProcessor tAppList: " + tAppList.size());


                        mDefaultAppLists.clear();
                        mDefaultAppLists.addAll(tAppList);
                        Log.e("qob", "backProcessor mAppLists: " + mDefaultAppLists.size());
                    }//end of 没关闭
                }//end of 推送App关联包名没有

                // The list is emitted even when empty, which tells onNext that there is nothing to
                // seed.
                emitter.onNext(mDefaultAppLists);
            }

            @Override
            public void onNext(ArrayList<HashMap> appList) {
                Log.e("qob", "onNext appList: " + appList.size());


                // Only a freshly built default list is written; an empty one leaves the saved
                // settings as they are.
                if (appList.size() > 0) {
                    //更新到sharedPreferenc
                    StringBuilder tIsOpenAppStrB = new StringBuilder();

                    // Keys of open rows are joined with "|"; for example, whatsapp plus the phone
                    // row gives whatsapp|dialer|contacts|telecom.
                    for (HashMap tMap : appList) {
                        String tPackName = (String) tMap.get("keyAppPackageName");
                        boolean tIsOpen = (boolean) tMap.get("keyAppIsOpen");

                        if (tIsOpen) {
                            if (tIsOpenAppStrB.length() == 0) {
                                tIsOpenAppStrB.append(tPackName);
                            } else {
                                tIsOpenAppStrB.append("|" + tPackName);
                            }
                        }
                    }//end of for

                    Log.e("qob", "isAppOpen tIsOpenAppStrB " + tIsOpenAppStrB);
                    // The seed also turns on phone and missed-call push.
                    if (tIsOpenAppStrB.length() > 0) {
                        UriSharedPreferenceUtils.setAppDevicePushMessage(tIsOpenAppStrB.toString());
                    } else {
                        UriSharedPreferenceUtils.setAppDevicePushMessage("");
                    }
                    //修改服务
                    {
                        UriSharedPreferenceUtils.setAppDevicePushPhone("1");//配置开启

                        UriSharedPreferenceUtils.setAppDevicePushMissPhone("1");
                    }
                }
                // Runs on both paths, so the list is shown whether or not defaults were seeded.
                loadInstalledAppList();
            }
        });
    }
    /**
     * Listener-access state read on the last resume and reused by the background-permission click
     * handler.
     */
    boolean isNtfEnableed;
    @Override
    protected void onResume() {
        super.onResume();
        // The message panel redoes its permission check on every resume, which picks up changes
        // the user made in system settings.
        if (type == TYPE_MSG) {
            ll_msg.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.GONE);
            // 检查是否已经获取到了通知监听权限
            isNtfEnableed=MyNotificationUtil.isNotificationListenerEnabled(this);
            // A manual close from the master switch outranks the permission state, so that switch
            // is left alone.
            if (!SharedPreferenceUtils.getInstance().isHandleCloseNotify()){//没有手动关闭
                mAllMsgSwitch.setOpen(isNtfEnableed);
            }

            if (isNtfEnableed) {
                // With access, defaults are seeded if needed and the list loads; the overlay and
                // the permission item are hidden.
                openDefaultPush();
                settingMark.setVisibility(View.GONE);
                background_permission.setVisibility(View.GONE);
                background_permission.setTitle(getString(R.string.equipment_background_permission));
                background_permission.setSubTitle(getString(R.string.background_permission_blue_alerm_tips));
            } else {
                settingMark.setVisibility(View.VISIBLE);
                background_permission.setVisibility(View.VISIBLE);
                background_permission.setTitle(getString(R.string.equipment_message_permission_obtain));
                background_permission.setSubTitle(getString(R.string.equipment_message_permission_obtain_detail));

                // Without access, the rows are cleared, so that the next resume with access
                // rebuilds the list instead of taking the early return in loadInstalledAppList.
                mAppLists.clear();
                mSettingAdapter.notifyDataSetChanged();
                SharedPreferenceUtils.getInstance().setAllMsgSwitch(false);
            }
        } else {
            ll_msg.setVisibility(View.GONE);
            ll_phone.setVisibility(View.VISIBLE);
        }

    }

    //申请获取电话权限\打电话权限\监听电话权限\通讯录权限
    private void requestReadPhonePermission() {
        // Asks for all five call and contacts permissions under code 21 when any one of them is
        // missing, and does nothing when all are granted.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            int REQUEST_PHONE = 21;
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS}, REQUEST_PHONE);
        }
    }

    //申请获取电话权限\打电话权限\监听电话权限，已有则申请通讯录权限
    private void requestReadPhoneStatePermission() {
        // First step of the chain: any missing call permission triggers a request under code 21,
        // whose result handler then calls requestReadContactPermission; if all four are held, it
        // goes straight to contacts.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
        ) {
            int REQUEST_PHONE = 21;
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS}, REQUEST_PHONE);
        } else {
            requestReadContactPermission();
        }
    }

    //申请通讯录权限
    private void requestReadContactPermission() {
        // Code 22's result is only logged, which ends the chain.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
        ) {
            int REQUEST_CONTACT = 22;
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT);
        }
    }

    /**
     * Returns true when install permission is held; otherwise it asks under code 6 and returns
     * false, and the outcome arrives in onRequestPermissionsResult.
     */
    public boolean requestInstallPackagePermission() {
        if (checkSelfPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES) != PackageManager.PERMISSION_GRANTED) {
            int REQUEST_INSTALL_PACKAGES_CODE = 0x06;
            requestPermissions(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, REQUEST_INSTALL_PACKAGES_CODE);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 6 and 21 break to the shared denial log below; 22 and every other code return
        // first.
        switch (requestCode) {
            //安装权限
            case 6:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted install permission seeds defaults only when no app list has been
                    // saved yet.
                    if (UriSharedPreferenceUtils.getAppDevicePushMessage().equals("")) {
                        openDefaultPush();
                    }
                }
                break;
            case 21:
                // Runs whatever the result was, so the contacts request follows even after the
                // call permissions are refused.
                requestReadContactPermission();
                break;
            case 22:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.e("qob", "READ_CONTACTS 禁止");
                }
                return;
            default:
                return;
        }

        // Logs when any of the first three results is a denial; for code 21 those are read call
        // log, phone state and call phone, in request order.
        if ((grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) ||
                (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) ||
                (grantResults.length > 2 && grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
            Log.e("qob", "READ_PHONE_STATE PROCESS_OUTGOING_CALLS 被禁止");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The pending delayed save is dropped and replaced by an immediate one, so the list is
        // written once on leaving.
        handler.removeMessages(save_clock_msg);
        saveConfig();
    }

    /**
     * Writes the open rows as a pipe-joined string of keys, or an empty string when none are open;
     * the same format is read back by loadInstalledAppList.
     */
    private void saveConfig() {


        // Reads the adapter's copy of the rows rather than mAppLists.
        ArrayList<HashMap> appLists = mSettingAdapter.getmInstallApps();

        StringBuilder tIsOpenAppStrB = new StringBuilder();

        for (HashMap tMap : appLists) {
            String tPackName = (String) tMap.get("keyAppPackageName");
            boolean tIsOpen = (boolean) tMap.get("keyAppIsOpen");
            Log.e("", "onBackPressed:tPackageName=" + tPackName + ",isAppOpen=" + tIsOpen);
            if (tIsOpen) {
                if (tIsOpenAppStrB.length() == 0) {
                    tIsOpenAppStrB.append(tPackName);
                } else {
                    tIsOpenAppStrB.append("|" + tPackName);
                }
            }
        }
        Log.e("qob", "isAppOpen tIsOpenAppStrB " + tIsOpenAppStrB);
        if (tIsOpenAppStrB.length() > 0) {
            UriSharedPreferenceUtils.setAppDevicePushMessage(tIsOpenAppStrB.toString());
        } else {
            UriSharedPreferenceUtils.setAppDevicePushMessage("");
        }


    }

    /**
     * Builds the display list from launcher apps and the saved string; a later call while rows
     * already exist only refreshes the view.
     */
    private void loadInstalledAppList() {
        if (mSettingAdapter.getCount() > 0) {
            mSettingAdapter.notifyDataSetChanged();
            return;
        }
        FitLoader.showLoading(this);
        RXJavaUtils.backProcessor(this, new OnRxJavaBackProcessorListenter<ArrayList<HashMap>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<HashMap>> emitter) {
                // The saved string is read fresh each time, so it reflects any seeding that
                // openDefaultPush just did.
                String appMsgJsonString = UriSharedPreferenceUtils.getAppDevicePushMessage();
                Log.e("qob", "appMsgJsonString: " + appMsgJsonString);

                String split = "\\|";
                // Splitting on an escaped pipe turns a|b|dialer|contacts|telecom into five tokens;
                // an empty string gives one empty token.
                String[] split1 = appMsgJsonString.split(split);
                ArrayList<String> tAppOpenList = new ArrayList<>();
                for (int i = 0; i < split1.length; i++) {
                    tAppOpenList.add(split1[i]);
                }

                Log.e("qob", "tAppOpenList: " + tAppOpenList);

                //读取安装的应用
                Intent tIntent = new Intent(Intent.ACTION_MAIN, null);
                tIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                //查询安装在设备中的应用程序
                if (mPackageInfoLists == null || mPackageInfoLists.size() < 1) {
                    // Kept apart from mDefaultPackageInfoLists, with the same reuse rule.
                    mPackageInfoLists = getPackageManager().queryIntentActivities(tIntent, 0);
                }
                ArrayList<HashMap> tAppList = new ArrayList<>();
                ArrayList<String> defaultT6List = new ArrayList<>();
                defaultT6List.add(K6_MessageNoticeStruct.WEIXIN);
                defaultT6List.add(K6_MessageNoticeStruct.QQ);
                defaultT6List.add(K6_MessageNoticeStruct.TWITTER);
                defaultT6List.add(K6_MessageNoticeStruct.FACEBOOK);
                defaultT6List.add(K6_MessageNoticeStruct.FACEBOOK_ORCA);
                defaultT6List.add(K6_MessageNoticeStruct.WHATSAPP);
                defaultT6List.add(K6_MessageNoticeStruct.INSTAGRAM);
                defaultT6List.add(K6_MessageNoticeStruct.SKYPE);
                defaultT6List.add(K6_MessageNoticeStruct.SKYPE_CN);
                defaultT6List.add(K6_MessageNoticeStruct.LINKEDIN);
                defaultT6List.add(K6_MessageNoticeStruct.LINE);
                defaultT6List.add(K6_MessageNoticeStruct.MESSAGING);
                defaultT6List.add(K6_MessageNoticeStruct.MMS);
                defaultT6List.add(K6_MessageNoticeStruct.CONTACTS);
                defaultT6List.add(K6_MessageNoticeStruct.DIALER);
                defaultT6List.add(K6_MessageNoticeStruct.Gmail);
                defaultT6List.add(K6_MessageNoticeStruct.INSTAGRAM1);
                defaultT6List.add(K6_MessageNoticeStruct.OUTLOOK);
                defaultT6List.add(K6_MessageNoticeStruct.TELEGRAM);
                defaultT6List.add(K6_MessageNoticeStruct.MESSAGE);
                defaultT6List.add(K6_MessageNoticeStruct.YOUTUBE);
                defaultT6List.add(K6_MessageNoticeStruct.SNAPCHAT);
                defaultT6List.add(K6_MessageNoticeStruct.SKYPE1);
                // This list has one entry more than the seeding list; here it only raises the
                // display level and does not filter.
                defaultT6List.add(K6_MessageNoticeStruct.MISSED_CALL);
                for (ResolveInfo reInfo : mPackageInfoLists) {
                    Drawable tAppIcon = reInfo.loadIcon(getPackageManager());//获取应用图标
                    String tAppName = reInfo.loadLabel(getPackageManager()).toString();//获取应用名称
                    String tPackageName = reInfo.activityInfo.packageName;
                    Log.e("qob", "appName: " + tAppName + " packageName " + tPackageName);
                    //跳过 cn.com.ywatch 应用
                    if (tPackageName.equalsIgnoreCase("cn.com.ywatch")) {
                        continue;
                    }
                    //去除 通讯录、电话应用(即内置的通讯录应用)，但是短信应用还得加上.
                    if ((tPackageName.indexOf("android.contacts") != -1) &&
                            !tAppName.equalsIgnoreCase(YDPushSettingActivity.this.getString(R.string.YD_AppMessaging))) {
                        continue;
                    }
                    //设置app列表字段信息
                    HashMap tAppItemMap = new HashMap();
                    tAppItemMap.put("keyAppIcon", tAppIcon);
                    tAppItemMap.put("keyAppName", tAppName);
                    tAppItemMap.put("keyAppPackageName", tPackageName.substring(tPackageName.indexOf(".") + 1, tPackageName.length()));
                    // A row is open when its key is one of the saved tokens, so the match is exact
                    // on the part after the first dot.
                    if (tAppOpenList.contains(tPackageName.substring(tPackageName.indexOf(".") + 1, tPackageName.length()))) {
                        tAppItemMap.put("keyAppIsOpen", true);
                    } else {
                        tAppItemMap.put("keyAppIsOpen", false);
                    }
                    // Default apps get level 2 and others level 0; the sort uses this as its
                    // second key.
                    if (defaultT6List.contains(tPackageName)) {//默认推送的应用
                        tAppItemMap.put("keyLevel", 2);
                    } else {
                        tAppItemMap.put("keyLevel", 0);
                    }
                    tAppList.add(tAppItemMap);
                }//end of for

                // An installed app whose key contains dialer, for example example.dialer, stands
                // in for phone calls, so no synthetic row is added.
                boolean phoneIndex = false;
                for (HashMap tMap : tAppList) {
                    String tPackName = (String) tMap.get("keyAppPackageName");
                    if (tPackName.contains("dialer")) {
                        phoneIndex = true;
                    }
                }
                if (!phoneIndex) {//添加来电
                    HashMap tAppItemMap = new HashMap();
                    tAppItemMap.put("keyAppIcon", null);
                    tAppItemMap.put("keyAppName", YDPushSettingActivity.this.getResources().getString(R.string.Phone));
                    tAppItemMap.put("keyAppPackageName", "dialer|contacts|telecom");
                    // The synthetic phone row is open if any of its three tokens was saved.
                    if (tAppOpenList.contains("contacts") || tAppOpenList.contains("dialer") || tAppOpenList.contains("telecom")) {
                        tAppItemMap.put("keyAppIsOpen", true);
                    } else {
                        tAppItemMap.put("keyAppIsOpen", false);
                    }
                    tAppItemMap.put("keyLevel", 2);
                    tAppList.add(tAppItemMap);
                }
                // 已开启的排前，其次按 keyLevel 从高到低
                Collections.sort(tAppList, (first, second) -> {
                    // Open rows come first, then higher level; for example A open level 0, B
                    // closed level 2 and C open level 2 sort as C, A, B.
                    Boolean firstIsOpen = (Boolean) first.get("keyAppIsOpen");
                    Boolean secondIsOpen = (Boolean) second.get("keyAppIsOpen");
                    int firstLevel = (int) first.get("keyLevel");
                    int secondLevel = (int) second.get("keyLevel");
                    int res;
                    res = secondIsOpen.compareTo(firstIsOpen);
                    if (res == 0) {

                        res = Integer.compare(secondLevel, firstLevel);
                    }
                    return res;
                });
                // The list is filled in place, so the adapter and the switch handlers keep the
                // same reference; it is then emitted.
                mAppLists.clear();
                mAppLists.addAll(tAppList);

                emitter.onNext(mAppLists);
            }

            @Override
            public void onNext(ArrayList<HashMap> appList) {
                // The loader is stopped only here, once the emitted list has been handed to the
                // adapter.
                mSettingAdapter.setmInstallApps(appList);
                FitLoader.stopLoading(YDPushSettingActivity.this);
                // This setting is overridden right away by syncAllMsgSwitchState, which also takes
                // listener access into account.
                mAllMsgSwitch.setOpen(checkAppSelectStatus());//每个应用推送通知都关闭，则会所有通知开关关闭

                syncAllMsgSwitchState(); // 同步总开关

            }
        });

    }
    /**
     * Launcher query cached for loadInstalledAppList.
     */
    List<ResolveInfo> mPackageInfoLists;

    /**
     * True as soon as one row is open; an empty list gives false.
     */
    private boolean checkAppSelectStatus() {
        for (HashMap map : mAppLists) {
            Boolean isOpen = (Boolean) map.get("keyAppIsOpen");
            if (isOpen) {
                return true;//至少一个应用时开启的，所有通知开关就开启
            }
        }
        return false;
    }

    /**
     * 同步“允许所有应用消息”总开关与通知监听权限及本地状态
     */
    private void syncAllMsgSwitchState() {
        // The switch is on only when listener access and at least one open row are both present;
        // the flags are set to match, so an empty list counts as a manual close.
        boolean notificationPermissionGranted = MyNotificationUtil.isNotificationListenerEnabled(this);
        boolean anyAppSelected = checkAppSelectStatus();
        // 仅当有应用且通知权限都开启时，总开关才可开
        boolean shouldBeOpen = notificationPermissionGranted && anyAppSelected;
        mAllMsgSwitch.setOpen(shouldBeOpen);
        // Setting the manual-close flag here stops the next onResume from overriding the switch
        // and stops openDefaultPush from seeding defaults.
        if (!shouldBeOpen) {
            SharedPreferenceUtils.getInstance().setAllMsgSwitch(false);
            SharedPreferenceUtils.getInstance().handleCloseNotify(true);
        } else {
            //更新消息开关
            SharedPreferenceUtils.getInstance().setAllMsgSwitch(true);
            SharedPreferenceUtils.getInstance().handleCloseNotify(false);
        }
    }

}
