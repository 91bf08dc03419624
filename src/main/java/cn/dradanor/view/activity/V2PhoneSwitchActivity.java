package cn.dradanor.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CALL_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MISSED_CALL_ALARM;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityPhoneSwitchBinding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.okpermission.PermissionLauncher;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Call alerts on the watch: the incoming-call switch (which needs the phone and contacts
 * permissions) and the missed-call switch. Both are kept in the shared store the watch link reads
 * and sent to the watch.
 */
public class V2PhoneSwitchActivity extends BaseActivity<NoViewModel, V2ActivityPhoneSwitchBinding> implements View.OnClickListener {

    /**
     * The four permissions V2MainVM checks before it shows call alerts as on.
     */
    private static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS};

    private K6_DATA_TYPE_MISSED_CALL_ALARM mMissedCallAlarm;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, V2PhoneSwitchActivity.class));
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_phone_switch);
        initImmersionBar();
        setTitle(R.string.CE_CallerIdentification);
        bindingView.backgroundPermission.setTitle(getString(R.string.equipment_background_permission));
        bindingView.authorityManagement.setTitle(getString(R.string.system_permisstion_tips_title));
        bindingView.backgroundPermission.setOnClickListener(this);
        bindingView.authorityManagement.setOnClickListener(this);

        // With nothing saved yet, the missed-call switch follows the shared-store value.
        mMissedCallAlarm = (K6_DATA_TYPE_MISSED_CALL_ALARM) SharedPreferenceUtils.readObject(this, "EQUIPMENT_MISSEDCALLREMIND");
        if (mMissedCallAlarm == null) {
            mMissedCallAlarm = new K6_DATA_TYPE_MISSED_CALL_ALARM(UriSharedPreferenceUtils.getAppDevicePushMissPhone());
        }
        bindingView.swMissPhone.setOpen(mMissedCallAlarm.getOnoff() == 1);

        bindingView.swPhone.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                if (isOPen) {
                    // The alert is turned on only once every phone permission is granted; a
                    // refusal puts the switch back off.
                    new PermissionLauncher().with(V2PhoneSwitchActivity.this)
                            .granted(() -> syncPhone(true))
                            .denied(denied -> {
                                bindingView.swPhone.setOpen(false);
                                ToastUtil.showToast(V2PhoneSwitchActivity.this, R.string.getContactAuthorTips);
                            })
                            .request(PHONE_PERMISSIONS,
                                    new String[]{getString(R.string.system_permisstion_tips_title)},
                                    new String[]{getString(R.string.getContactAuthorTips)});
                } else {
                    syncPhone(false);
                }
            }
        });
        bindingView.swMissPhone.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                mMissedCallAlarm.setOnoff(isOPen ? 1 : 0);
                K6BlueTools.setMissedCallAlarm(mMissedCallAlarm);
                SharedPreferenceUtils.saveObject(V2PhoneSwitchActivity.this, "EQUIPMENT_MISSEDCALLREMIND", mMissedCallAlarm);
                UriSharedPreferenceUtils.setAppDevicePushMissPhone(mMissedCallAlarm.getOnoff() + "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown as on only while the setting is 1 and the permissions are still granted, the same
        // rule the device tab uses for its text; permissions may change in system settings.
        bindingView.swPhone.setOpen(UriSharedPreferenceUtils.getAppDevicePushPhone() == 1 && hasPhonePermissions());
    }

    private boolean hasPhonePermissions() {
        for (String permission : PHONE_PERMISSIONS) {
            if (Utils.lacksPermissions(this, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the incoming-call switch in the shared store and sends it to the watch.
     */
    private void syncPhone(boolean open) {
        UriSharedPreferenceUtils.setAppDevicePushPhone(open ? "1" : "0");
        K6BlueTools.sendCallReminder(new K6_DATA_TYPE_CALL_ALARM(open ? 1 : 0));
    }

    @Override
    public void onClick(View v) {
        if (bindingView.backgroundPermission == v) {
            startActivity(new Intent(this, V2BackGroundPermissionActivity.class));
        } else if (bindingView.authorityManagement == v) {
            // The app's own page in system settings, where its permissions are managed.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
}
