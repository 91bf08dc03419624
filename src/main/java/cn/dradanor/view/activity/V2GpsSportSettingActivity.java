package cn.dradanor.view.activity;

import android.os.Bundle;
import android.view.View;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityGpsSportSettingBinding;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2GpsSportSettingVM;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Workout settings: auto pause, voice prompts, keep the screen on and the heart-rate alarm, each a
 * switch saved to the preferences the workout reads; the background item opens the background
 * permission guide. The workout screen re-reads the settings when this screen returns.
 */
public class V2GpsSportSettingActivity extends BaseActivity<V2GpsSportSettingVM, V2ActivityGpsSportSettingBinding> implements View.OnClickListener {

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_gps_sport_setting);
        setTitle(R.string.CE_GPSSetting);
        initImmersionBar();
        initView();
    }

    private void initView() {
        SharedPreferenceUtils preferences = SharedPreferenceUtils.getInstance();
        bindingView.pauseAuto.setChecked(preferences.getGPSSettingAUTOpause());
        bindingView.textToSpeech.setChecked(preferences.getGPSSettingSpeech());
        bindingView.creenAlwaysOn.setChecked(preferences.getGPSSettingScreenOn());
        bindingView.heartRateAlert.setChecked(preferences.isMaxBpmSwitchOpen());

        bindingView.pauseAuto.setOnCheckedChangeListener((button, isChecked) -> preferences.setGPSSettingAUTOpause(isChecked));
        bindingView.textToSpeech.setOnCheckedChangeListener((button, isChecked) -> preferences.setGPSSettingSpeech(isChecked));
        bindingView.creenAlwaysOn.setOnCheckedChangeListener((button, isChecked) -> preferences.setGPSSettingScreenOn(isChecked));
        bindingView.heartRateAlert.setOnCheckedChangeListener((button, isChecked) -> preferences.setMaxBpmSwitch(isChecked));

        bindingView.backgroundPermission.setTitle(getString(R.string.equipment_background_permission));
        bindingView.backgroundPermission.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == bindingView.backgroundPermission) {
            V2BackGroundPermissionActivity.start(this, R.string.background_permission_text_content_for_gpssport);
        }
    }

}
