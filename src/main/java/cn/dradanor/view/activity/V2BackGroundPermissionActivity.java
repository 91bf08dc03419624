package cn.dradanor.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityBackGroundPermissionBinding;
import cn.ralravik.activity.device.notification.MyNotificationUtil;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.BasePhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.IphoneType;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2BackGroundPermissionVM;

import com.gyf.barlibrary.ImmersionBar;

/**
 * How to keep the app running in the background on this phone's brand: the brand's texts for
 * auto-start, app lock and battery settings, with buttons that open the matching system screens.
 * A caller may pass a string resource that explains why the permission is asked for.
 */
public class V2BackGroundPermissionActivity extends BaseActivity<V2BackGroundPermissionVM, V2ActivityBackGroundPermissionBinding> implements View.OnClickListener {

    private static final String EXTRA_STR_RES = "strRes";

    /**
     * Opens the screen with strRes as the reason shown at the top.
     */
    public static void start(Context context, int strRes) {
        Intent intent = new Intent(context, V2BackGroundPermissionActivity.class);
        intent.putExtra(EXTRA_STR_RES, strRes);
        // Callers may pass a non-activity context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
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
        setContentView(R.layout.v2_activity_back_ground_permission);
        initImmersionBar();
        setTitle(R.string.equipment_background_permission);

        // Without a reason from the caller the general one (watch link and reminders) is shown.
        int strRes = getIntent().getIntExtra(EXTRA_STR_RES, 0);
        bindingView.tvWhyDetail.setText(strRes != 0 ? strRes : R.string.background_permission_blue_alerm_tips);

        IphoneType phoneType = viewModel.mBackGroundPermissionApplyHelper.getIphoneType();
        String name = viewModel.getName();
        bindingView.tvPhoneName.setText(TextUtils.isEmpty(name) ? getString(R.string.other) : name);
        // A brand without its own helper has an empty name and no texts; only the general hint
        // and the settings buttons are shown for it.
        bindingView.tvOtherPhone.setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
        bindingView.tvOtherPhone.setText(R.string.system_permisstion_tips_content);

        setBrandText(bindingView.tvLauncherContent, phoneType.getLauncherContent());
        setBrandText(bindingView.tvLockAppContent, phoneType.getAppLock());
        bindingView.tvLockApp.setVisibility(phoneType.getAppLock() == BasePhone.TEXT_EMPTY ? View.GONE : View.VISIBLE);
        setBrandText(bindingView.tvPhoneNameContent, phoneType.getBattery());

        bindingView.tvMessageContent.setText(R.string.equipment_message_permission_obtain);
        bindingView.tvMessageContent1.setText(R.string.equipment_message_permission_obtain_detail);
        bindingView.tvJumpLauncher.setText(R.string.background_permission_tips_dialog);
        bindingView.tvJumpBattery.setText(R.string.background_permission_tips_dialog);
        bindingView.tvJumpMessage.setText(R.string.background_permission_tips_dialog);

        bindingView.tvJumpLauncher.setOnClickListener(this);
        bindingView.tvJumpBattery.setOnClickListener(this);
        bindingView.tvJumpMessage.setOnClickListener(this);
    }

    /**
     * TEXT_EMPTY (-1) means the brand needs no step here, so the text is hidden.
     */
    private void setBrandText(TextView textView, int strRes) {
        if (strRes == BasePhone.TEXT_EMPTY) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strRes);
        }
    }

    @Override
    public void onClick(View v) {
        if (bindingView.tvJumpLauncher == v) {
            viewModel.gotoLauncherSelf();
        } else if (bindingView.tvJumpBattery == v) {
            viewModel.gotoBatteryProtect();
        } else if (bindingView.tvJumpMessage == v) {
            MyNotificationUtil.openNotificationListenSettings(this);
        }
    }
}
