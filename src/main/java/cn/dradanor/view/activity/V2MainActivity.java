package cn.dradanor.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.solsato.R;
import cn.com.solsato.databinding.TabItemViewBinding;
import cn.com.solsato.databinding.V2ActivityMainBinding;
import cn.ralravik.activity.device.CameraActivity;
import cn.ralravik.activity.device.YDDevSettingActivity;
import cn.ralravik.activity.login.SplashActivity;
import cn.ralravik.activity.new_main_activity.UserSetFragment;
import cn.ralravik.baseActivity.ActivityController;
import cn.ralravik.util.Global;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.downloadutils.DownLoadUtils;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.AppUpdate;
import cn.dradanor.utils.GpsSportHelper.restorehelper.GpsSportRestoreManager;
import cn.dradanor.utils.SystemGpsUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.fragment.V2EquipmentFragment;
import cn.dradanor.view.fragment.V2HomeFragment;
import cn.dradanor.view.fragment.V2SportFragment;
import cn.dradanor.vm.V2MainVM;

import com.google.android.material.tabs.TabLayout;

/**
 * Main screen: the home, sport, device and user tabs, the permission requests the tabs and the
 * watch ask for, and the update and pairing prompts.
 */
public class V2MainActivity extends BaseActivity<V2MainVM, V2ActivityMainBinding> {

    private static final int TAB_HOME = 0;
    private static final int TAB_SPORT = 1;
    private static final int TAB_EQUIPMENT = 2;
    private static final int TAB_USER = 3;

    private static final int REQUEST_TAKE_PHOTO = 5;
    private static final int REQUEST_BLUETOOTH_SCAN = 6;
    private static final int REQUEST_LOCATION = 7;
    private static final int REQUEST_PHONE = 8;

    private static final String TAB_TAG = "main_tab_";
    private static final int[] TAB_TITLES = {R.string.home_status, R.string.home_sport, R.string.home_device, R.string.home_my};
    private static final int[] TAB_ICONS = {R.mipmap.apx_status_default, R.mipmap.apx_workout_default, R.mipmap.apx_device_default, R.mipmap.apx_profile_default};
    private static final int[] TAB_ICONS_SELECT = {R.mipmap.apx_status_select, R.mipmap.apx_workout_select, R.mipmap.apx_decive_select, R.mipmap.apx_profile_select};
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    // The four permissions V2MainVM checks before it shows call alerts as on.
    private static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS};

    private final TabItemViewBinding[] tabItems = new TabItemViewBinding[TAB_TITLES.length];
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_main);
        initTabs();
        initObservers();
        viewModel.reqAppUpdateInfo();
        GpsSportRestoreManager.showRestoreSportDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onMainResume();
    }

    private void initTabs() {
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TabItemViewBinding item = TabItemViewBinding.inflate(getLayoutInflater());
            item.textview.setText(TAB_TITLES[i]);
            item.textview.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_tab_text_color));
            item.imageview.setImageResource(TAB_ICONS[i]);
            item.ivBottomUpdateflag.setVisibility(View.GONE);
            tabItems[i] = item;
            bindingView.tabs.addTab(bindingView.tabs.newTab().setCustomView(item.getRoot()), false);
        }
        bindingView.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabItems[tab.getPosition()].imageview.setImageResource(TAB_ICONS_SELECT[tab.getPosition()]);
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabItems[tab.getPosition()].imageview.setImageResource(TAB_ICONS[tab.getPosition()]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        bindingView.tabs.getTabAt(TAB_HOME).select();
    }

    /**
     * Each tab's fragment is added the first time the tab is chosen and only hidden afterwards, so
     * it keeps its state.
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment fragment = manager.findFragmentByTag(TAB_TAG + index);
        if (fragment == null) {
            fragment = createTabFragment(index);
            transaction.add(bindingView.fragmentContainer.getId(), fragment, TAB_TAG + index);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    private Fragment createTabFragment(int index) {
        switch (index) {
            case TAB_SPORT:
                return new V2SportFragment();
            case TAB_EQUIPMENT:
                return new V2EquipmentFragment();
            case TAB_USER:
                return new UserSetFragment();
            default:
                return new V2HomeFragment();
        }
    }

    private void showTabDot(int index, boolean show) {
        tabItems[index].ivBottomUpdateflag.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initObservers() {
        viewModel.isRequestPermission.observe(this, request -> {
            if (request != null && request) {
                ActivityCompat.requestPermissions(this, PHONE_PERMISSIONS, REQUEST_PHONE);
            }
        });
        viewModel.gotoBackgroundPersmission.observe(this, go -> {
            if (go != null && go) {
                viewModel.gotoBackgroundPersmission.setValue(false);
                if (SharedPreferenceUtils.getInstance().getBLueToothShowSettingBackgroundPermissionShow()) {
                    SystemGpsUtils.showOpenBackgroundPermissionDialog(this, R.string.background_permission_blue_alerm_tips);
                }
            }
        });
        // The watch's shutter command opens the camera unless it is already open.
        viewModel.takePhotoAction.observe(this, take -> {
            if (take != null && take && !Global.photo_activity_is_opened && requestTakePhotoPermission()) {
                startActivity(new Intent(this, CameraActivity.class));
            }
        });
        viewModel.showBtPair.observe(this, show -> {
            if (show != null && show) {
                viewModel.showBtPair.setValue(false);
                showBtPairDialog();
            }
        });
        viewModel.showAppUpdateTabbarDot.observe(this, this::onAppUpdate);
        viewModel.showEquipUpdateTabbarDot.observe(this, show -> showTabDot(TAB_EQUIPMENT, show != null && show));
        viewModel.mandatoryEquipUpdate.observe(this, mandatory -> {
            if (mandatory != null && mandatory) {
                showMandatoryEquipUpdateDialog();
            }
        });
    }

    /**
     * The user tab's dot shows while a newer app is offered; a forced update opens the dialog at
     * once, without a cancel button.
     */
    private void onAppUpdate(AppUpdate appUpdate) {
        boolean needUpdate = appUpdate != null && appUpdate.isNeedUpdate();
        showTabDot(TAB_USER, needUpdate);
        if (needUpdate && appUpdate.mOtaModel.isShowForeceDialog) {
            showAppUpdateDialog(appUpdate.mOtaModel.versionCode, appUpdate.mOtaModel.downloadUrl, true);
        }
    }

    public void openAppUpdateTipsDialog(int versionCode, String downloadUrl) {
        showAppUpdateDialog(versionCode, downloadUrl, false);
    }

    private void showAppUpdateDialog(int versionCode, String downloadUrl, boolean force) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setText(getString(R.string.Comment_Tip), getString(R.string.ota_tip_newVersion), getString(R.string.select_picture_cancel), getString(R.string.ota_click_update));
        dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        dialog.setOnRightBtnListener(v -> {
            dialog.dismiss();
            DownLoadUtils.getInstance().downLoad(this, versionCode, downloadUrl);
        });
        if (force) {
            dialog.hiddenLeftBtn();
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    private void showMandatoryEquipUpdateDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setText(getString(R.string.upgradeTips), getString(R.string.upgradePlease), getString(R.string.select_picture_cancel), getString(R.string.ota_click_update));
        dialog.hiddenLeftBtn();
        dialog.setCancelable(false);
        dialog.setOnRightBtnListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, YDDevSettingActivity.class));
        });
        dialog.show();
    }

    /**
     * Shown when the classic Bluetooth bond (calls and audio) could not be made on its own; the
     * user pairs the watch in the system Bluetooth settings.
     */
    private void showBtPairDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setText(getString(R.string.Comment_Tip), getString(R.string.bt_pair_tips), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
        dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        dialog.setOnRightBtnListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        });
        dialog.show();
    }

    /**
     * True when the camera and the photo storage may be used; otherwise asks for them and returns
     * false, and the caller tries again after the user answered.
     */
    public boolean requestTakePhotoPermission() {
        String storage = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        String[] permissions = Build.VERSION.SDK_INT < 29
                ? new String[]{Manifest.permission.CAMERA, storage, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA, storage};
        return checkOrRequest(permissions, REQUEST_TAKE_PHOTO);
    }

    /**
     * Android 12 and later need the nearby-devices permissions to scan for and talk to the watch.
     */
    public boolean requestBluetoothScanPermission() {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        return checkOrRequest(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH_SCAN);
    }

    /**
     * Asks for location; with showTips the reason is explained first and the request follows only
     * when the user agrees.
     */
    public void requestLocationPermission(boolean showTips) {
        if (!showTips) {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION);
            return;
        }
        CustomDialog dialog = new CustomDialog(this);
        dialog.setText(getString(R.string.Comment_Tip), getString(R.string.openGpsCrossLoationTips), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
        dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        dialog.setOnRightBtnListener(v -> {
            dialog.dismiss();
            requestLocationPermission(false);
        });
        dialog.show();
    }

    /**
     * True when location may be used and the location switch is on. Otherwise asks for the
     * permission, or offers the location settings with the text gpsTipsRes, and returns false.
     */
    public boolean requestLocPermissionAndOpenGpsSwitch(int gpsTipsRes, boolean showTips) {
        if (lacks(LOCATION_PERMISSIONS)) {
            requestLocationPermission(showTips);
            return false;
        }
        if (!SystemGpsUtils.isGpsOpen(this)) {
            SystemGpsUtils.showOpenLocDialog(this, gpsTipsRes);
            return false;
        }
        return true;
    }

    /**
     * Closes every screen and starts the app again from the launcher (after the map choice
     * changed).
     */
    public void restartApplication(Context context) {
        ActivityController.finishAll();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private boolean checkOrRequest(String[] permissions, int requestCode) {
        if (lacks(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return false;
        }
        return true;
    }

    private boolean lacks(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && !lacks(permissions);
        if (requestCode == REQUEST_PHONE) {
            // The device tab's call-alert text depends on these permissions.
            viewModel.onEquipMentResume();
        } else if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && !granted) {
            ToastUtil.showLongToast(this, R.string.authorPermanentGps);
        } else if (requestCode == REQUEST_TAKE_PHOTO && grantResults.length > 0 && !granted) {
            ToastUtil.showLongToast(this, R.string.authorPermanentPhoto);
        }
    }
}
