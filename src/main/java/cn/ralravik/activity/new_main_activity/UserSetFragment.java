/*
 * Settings tab that shows the user's avatar and nickname from SharedPreferenceUtils and sends each
 * row tap to another screen or dialog. Row visibility comes from stored device data and from
 * LiveData in the V2MainVM owned by the host activity. onCreateView binds views, registers a
 * broadcast receiver and fills in user info. onActivityCreated then fetches the view model and
 * observes it, onResume refreshes, and onDestroy unregisters the receiver. Logging out clears
 * stored device data and restarts at the login screen.
 */
package cn.ralravik.activity.new_main_activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.UnitSetting.YDUnitSettingActivity;
import cn.ralravik.activity.account.DailyGoalsActivity;
import cn.ralravik.activity.account.PersonalInfoActivity;
import cn.ralravik.activity.login.PrivacyActivity;
import cn.ralravik.baseActivity.ActivityController;
import cn.ralravik.baseActivity.BaseFragment;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.view.CustomProgressDialog;
import cn.ralravik.view.UnLoginDialog;
import cn.dradanor.entity.AppUpdate;
import cn.dradanor.view.activity.V2LoginActivity;
import cn.dradanor.view.activity.V2MainActivity;
import cn.dradanor.view.activity.V2ThreePartAccessActivity;
import cn.dradanor.vm.V2MainVM;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.talsaro.v2.gps.map.gpsutils.CountryCheck;

import java.util.Locale;

public class UserSetFragment extends BaseFragment {
    private ImageView mUsericon;
    private TextView mUserNickName;
    private LinearLayout rv_deviceIntroduction;
    private ImageView iv_ota_updateflag;
    private TextView setting_versionnum;
    private LinearLayout llTargetWithUnit;
    private LinearLayout llUnitSet;
    private LinearLayout setting_upgrades;
    private IcoChangedReceiver icoChangedReceiver;
    /**
     * Extra key read by IcoChangedReceiver. A value of 0 under this key makes the fragment reload
     * the nickname and avatar.
     */
    public static final String ICO_CHANGED = "ICO_CHANGED";
    //自定义接收器的action
    public static final String ICO_CHANGED_RECEIVER = "CN.RALRAVIK.ACTIVITY.ACCOUNT.ACCOUNTACTIVITY";
    /**
     * Obtained from the host activity's ViewModel store, so other components of the same activity
     * share this instance and its LiveData.
     */
    V2MainVM mV2MainVM;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Lg.d("UserSetFragment", "onActivityCreated");
        // The view model is fetched here, after onCreateView, because initObserlisener needs both
        // it and getViewLifecycleOwner(), and the latter exists only once the view is created.
        mV2MainVM = ViewModelProviders.of(getActivity()).get(V2MainVM.class);
        initObserlisener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        Lg.d("UserSetFragment", "onCreateView");
        findView(view);
        regRec();
        upuserNameAndIcon();
        initImmersionBar(view);
        return view;
    }

    private void initObserlisener() {
        // Each emission also re-checks the device-introduction row. A null update, or one with
        // isNeedUpdate() false, hides both the red dot and the upgrade row; otherwise both are
        // shown.
        mV2MainVM.showAppUpdateTabbarDot.observe(getViewLifecycleOwner(), appUpdate -> {
            updateEquipmentIntroduction();
            if (appUpdate == null) {
                iv_ota_updateflag.setVisibility(View.GONE);
                setting_upgrades.setVisibility(View.GONE);
            } else {
                if (appUpdate.isNeedUpdate()) {
                    iv_ota_updateflag.setVisibility(View.VISIBLE);
                    setting_upgrades.setVisibility(View.VISIBLE);
                } else {
                    setting_upgrades.setVisibility(View.GONE);
                    iv_ota_updateflag.setVisibility(View.GONE);
                }
            }
        });

        // The emitted value is ignored. Any change simply re-evaluates whether the
        // device-introduction row should show.
        mV2MainVM.mHeadShowLiveData.observe(getViewLifecycleOwner(), bleConnectStatus -> updateEquipmentIntroduction());
    }

    public void initImmersionBar(View view) {
        ImmersionBar.with(this)

                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Every listed row passes this fragment as its click listener, so all taps reach
     * onSingleClick, which switches on the view id.
     */
    private void findView(View view) {
        view.findViewById(R.id.edit_image).setOnClickListener(this);
        view.findViewById(R.id.rv_daytaget).setOnClickListener(this);
        view.findViewById(R.id.rv_about).setOnClickListener(this);
        view.findViewById(R.id.rv_faq).setOnClickListener(this);
        view.findViewById(R.id.login_out_tv).setOnClickListener(this);
        view.findViewById(R.id.rv_unitsetting).setOnClickListener(this);
        view.findViewById(R.id.setting_upgrades).setOnClickListener(this);
        view.findViewById(R.id.ll_setting_map).setOnClickListener(this);
        view.findViewById(R.id.ll_third).setOnClickListener(this);
        setting_upgrades = (LinearLayout) view.findViewById(R.id.setting_upgrades);
        llTargetWithUnit = (LinearLayout) view.findViewById(R.id.llDailyTarget);
        llUnitSet = (LinearLayout) view.findViewById(R.id.llUnitSetting);
        view.findViewById(R.id.rv_deviceIntroduction).setOnClickListener(this);
        setting_versionnum = (TextView) view.findViewById(R.id.setting_versionnum);
        // Hard-coded to match AboutActivity.getVersion() without its "v" prefix. Both must be
        // changed together.
        setting_versionnum.setText("1.2.78");
        mUsericon = (ImageView) view.findViewById(R.id.usericon);
        mUserNickName = (TextView) view.findViewById(R.id.tv_usernickname);
        iv_ota_updateflag = (ImageView) view.findViewById(R.id.iv_ota_updateflag);
        rv_deviceIntroduction = (LinearLayout) view.findViewById(R.id.rv_deviceIntroduction);

        mCurSelectWhich = SharedPreferenceUtils.getInstance().getMapType();
        tv_setting_map = view.findViewById(R.id.tv_setting_map);
        maps = new String[2];
        maps[0] = getString(R.string.map_gaode);
        maps[1] = "google";

        tv_setting_map.setText(maps[mCurSelectWhich]);

        CountryCheck.isUserInChina(getContext());

        view.findViewById(R.id.ll_setting_map).setVisibility(View.GONE);
    }

    @Override
    public void onSingleClick(View v) {
        // Most cases open another screen. Only setting_upgrades and ll_setting_map depend on
        // fragment state.
        switch (v.getId()) {
            case R.id.edit_image:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.rv_daytaget:
                startActivity(new Intent(getActivity(), DailyGoalsActivity.class));
                break;
            case R.id.rv_unitsetting: {
                Intent intent = new Intent(getActivity(), YDUnitSettingActivity.class);
                intent.putExtra(YDUnitSettingActivity.FROM_MARKER, YDUnitSettingActivity.FROM_MARKER_USER_SET);
                startActivity(intent);
            }
            break;
            case R.id.rv_faq:
                PrivacyActivity.actionStart(getContext(), "http://www.watchvendor.example/e02lfaqs");
                break;
            case R.id.rv_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.rv_deviceIntroduction:
                // Any default language code containing "fr" gets the French device guide. All
                // other languages get the other one.
                if (Locale.getDefault().getLanguage().toLowerCase().contains("fr")) {
                    PrivacyActivity.actionStart(getContext(), "http://www.watchvendor.example/dzsmsfwb");
                } else {
                    PrivacyActivity.actionStart(getContext(), "http://www.watchvendor.example/dzsmsywb");
                }
                break;
            case R.id.login_out_tv:
                unLogin();
                break;
            case R.id.setting_upgrades:
                // The dialog opens only when the current LiveData value exists and needs an
                // update. The cast requires the fragment to be hosted by V2MainActivity.
                if (mV2MainVM != null) {
                    if (mV2MainVM.showAppUpdateTabbarDot != null) {
                        AppUpdate appUpdate = mV2MainVM.showAppUpdateTabbarDot.getValue();
                        if (appUpdate != null && appUpdate.isNeedUpdate()) {
                            ((V2MainActivity) getActivity()).openAppUpdateTipsDialog(appUpdate.mOtaModel.versionCode, appUpdate.mOtaModel.downloadUrl);
                        }
                    }
                }
                break;
            case R.id.ll_setting_map:
                showSelectTimeStyle(mCurSelectWhich);
                break;
            case R.id.ll_third:
                startActivity(new Intent(getContext(), V2ThreePartAccessActivity.class));
            default:
                break;
        }
    }

    // 创建广播接收器，用于接收广播
    private void regRec() {
        // The null check means one receiver per fragment instance, so a second onCreateView on the
        // same instance does not register it twice.
        if (icoChangedReceiver == null) {
            icoChangedReceiver = new IcoChangedReceiver();
            // 绑定接收的指定action
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ICO_CHANGED_RECEIVER);
            // From API 34 an export flag must be passed when registering a runtime receiver;
            // NOT_EXPORTED accepts only broadcasts sent from this app.
            if (Build.VERSION.SDK_INT >= 34) {
                getActivity().registerReceiver(icoChangedReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(icoChangedReceiver, intentFilter);
            }
        }
    }

    // 注销广播接收器
    private void unregRec() {
        // Unregisters only when a receiver was created, pairing with regRec.
        if (icoChangedReceiver != null) {
            getActivity().unregisterReceiver(icoChangedReceiver);
        }

    }

    // 创建广播接收器类
    public class IcoChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent must carry an extras bundle. A bundle without the ICO_CHANGED key reads
            // as 0 from getInt, which also triggers the refresh.
            switch (intent.getExtras().getInt(ICO_CHANGED)) {
                case 0:
                    upuserNameAndIcon();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both refreshes run on every resume, so changes saved while another screen was on top
        // appear on return.
        upuserNameAndIcon();
        updateEquipmentIntroduction();
    }

    public void updateEquipmentIntroduction() {
        // With no stored model, the method returns early. The unit-setting and daily-goal rows
        // below then keep whatever visibility they already had.
        if (SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_MODEL") == null) {
            return;
        }
        // The stored object is unboxed, so it must be an Integer.
        int devicemodel = (int) SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_MODEL");
        Log.e("UserSetFragment", "updateEquipmentIntroduction isConnectOk:" + K6BlueTools.isConnectOk() + "devicemodel:" + devicemodel);
        // The introduction row shows only while the watch is connected and the stored model equals
        // 95. In every other case it is hidden.
        if (K6BlueTools.isConnectOk() && devicemodel == 95) {
            rv_deviceIntroduction.setVisibility(View.VISIBLE);
        } else {
            rv_deviceIntroduction.setVisibility(View.GONE);
        }

        // With no stored function-control object, both rows are left as they were.
        K6_DATA_TYPE_FUNCTION_CONTROL function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(getContext(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        if (function_control != null) {
            boolean hasUnitSetting = function_control.isHasUnitSetting();
            // The unit-setting flag controls the llUnitSetting row, and the daily-goal flag below
            // controls llDailyTarget.
            if (!hasUnitSetting) {
                llUnitSet.setVisibility(View.GONE);
            } else {
                llUnitSet.setVisibility(View.VISIBLE);
            }

            boolean hasDailyGoal = function_control.isHasDailyGoal();
            if (!hasDailyGoal) {
                llTargetWithUnit.setVisibility(View.GONE);
            } else {
                llTargetWithUnit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is registered on the activity, so it is removed before the fragment
        // finishes destroying.
        unregRec();
        super.onDestroy();
    }

    public void upuserNameAndIcon() {
        // An empty string means no avatar, so the image view keeps its layout default. Otherwise
        // Glide loads the URL with the shared request options.
        String url = SharedPreferenceUtils.getInstance().getHeadIcon();
        if (!url.equals("")) {
            Glide.with(this).load(url).apply(GlideMediaLoader.getRequestOptions()).into(mUsericon);
        }

        // An empty nickname leaves the current text unchanged rather than clearing it.
        if (!SharedPreferenceUtils.getInstance().getNickName().equals("")) {
            mUserNickName.setText(SharedPreferenceUtils.getInstance().getNickName());
        }
    }

    private void unLogin() {
        // Confirming clears the cached watch-face entry for the stored customer id, then logs out
        // through toLoginActivity. Cancelling only dismisses the dialog.
        UnLoginDialog unLoginDialog = new UnLoginDialog(getActivity());
        unLoginDialog.setOnCompleteclickListener(new UnLoginDialog.SetOnCompleteClickListener() {
            @Override
            public void onCompleteClickListener(View v) {
                //先清除目前手表公版表盘缓存
                K6_DevInfoStruct baseDevInfo = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getActivity(), "SOFT_WARE_DEVINFO");
                if (null != baseDevInfo) {//==null做容错处理让用户可以退出
                    SharedPreferenceUtils.saveObject(getActivity(), "NET_WATCH_FACE_INFO" + baseDevInfo.getCustomer_id(), null);
                }
                toLoginActivity(getContext());
                unLoginDialog.dismiss();
            }
        });
        unLoginDialog.setOnCancelClickListener(new UnLoginDialog.SetOnCancelClickListener() {
            @Override
            public void onCancelClickListener(View v) {
                unLoginDialog.dismiss();
            }
        });
        unLoginDialog.show();
    }

    /**
     * Static so any screen can log out with any Context. The launch-guide flag is read before
     * unLogin() and written back afterwards when it was 1, so that state survives the logout.
     */
    public static void toLoginActivity(Context context) {
        SharedPreferenceUtils.saveObject(context, "SOFT_WARE_DEVINFO", null);
        int launchShow = SharedPreferenceUtils.getInstance().getLauchShow();
        SharedPreferenceUtils.getInstance().unLogin();
        if (launchShow == 1) {//退出登录后保留启动引导页的显示状态
            SharedPreferenceUtils.getInstance().setLauchShow(1);
        }
        // All tracked activities are finished before the login screen starts, so back navigation
        // cannot return to logged-in screens.
        ActivityController.finishAll();
        Intent intent1_login = new Intent(context, V2LoginActivity.class);
        context.startActivity(intent1_login);
    }

    private ContextThemeWrapper createLightTheme() {
        // Wraps the activity in the light overlay theme so the map dialog uses light styling
        // whatever the host theme is.
        return new ContextThemeWrapper(getActivity(), R.style.AppThemeOverlay_Light);
    }


    /**
     * Holds the map choice. While the dialog is open it tracks the pending, unconfirmed selection.
     */
    int mCurSelectWhich;
    private TextView tv_setting_map;
    String[] maps = null;
    String mapSelect;

    /**
     * Example: opened with 0, a tap on "google" sets mCurSelectWhich to 1 at once. Confirm then
     * sees 0 != 1, saves 1, shows a toast and restarts the app through V2MainActivity. Cancel
     * instead restores 0, and confirming an unchanged choice does nothing.
     */
    private void showSelectTimeStyle(int curSelectWhich) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(createLightTheme());
        dialog.setTitle(R.string.setting_map);
        dialog.setSingleChoiceItems(maps, curSelectWhich, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == 0) {
                    mCurSelectWhich = 0;
                } else {
                    mCurSelectWhich = 1;
                }
            }
        });
        dialog.setPositiveButton(R.string.CE_Affirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (curSelectWhich != mCurSelectWhich) {
                    mapSelect = maps[mCurSelectWhich];
                    SharedPreferenceUtils.getInstance().settingMapType(mCurSelectWhich);
                    ToastUtil.showToast(getContext(), R.string.CE_SaveSuccess);
                    ((V2MainActivity)getActivity()).restartApplication(getContext());
                }
            }
        });
        dialog.setNegativeButton(R.string.select_picture_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (curSelectWhich != mCurSelectWhich) {
                    mCurSelectWhich = curSelectWhich;
                }
            }
        });
        dialog.show();
    }

    private void simulateLoading() {
        // 创建自定义进度条对话框
        CustomProgressDialog customProgressDialog = new CustomProgressDialog(getActivity());
        customProgressDialog.show();

        // 模拟加载任务
        new Thread(() -> {
            // The loop runs 101 steps, from 0 through 100 inclusive, with a 50 ms sleep each, so
            // the dialog stays up for roughly five seconds.
            for (int progress = 0; progress <= 100; progress++) {
                final int currentProgress = progress;
                // 在UI线程更新进度
                getActivity().runOnUiThread(() -> customProgressDialog.setProgress(currentProgress));

                try {
                    Thread.sleep(50); // 模拟耗时操作
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // 进度完成后隐藏对话框
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    customProgressDialog.hide();
                }
            });
        }).start();


    }
}
