/*
 * Shows one switch for the device's target-alarm reminder. The view model's LiveData sets the
 * switch on when the alarm's onoff value is 1 and off otherwise, and each user toggle sends the
 * new state through sysTodev.
 */
package cn.dradanor.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityMarkRemindBinding;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2MarkRemindVM;

import com.gyf.barlibrary.ImmersionBar;

public class V2MarkRemindActivity extends BaseActivity<V2MarkRemindVM, V2ActivityMarkRemindBinding> {


    public void initImmersionBar() {
        // The status bar uses light text, and rootView is treated as the title bar so its top
        // padding clears the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_mark_remind);
        setTitle(R.string.equipment_mark_remind);
        initImmersionBar();
        initView();
    }

    private void initView() {
        viewModel.mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_TARGET_ALARM>() {
            @Override
            public void onChanged(K6_DATA_TYPE_TARGET_ALARM k6_data_type_target_alarm) {
                // A null alarm leaves the switch unchanged.
                if (k6_data_type_target_alarm == null) {
                    return;
                }
                bindingView.swRemind.setOpen(k6_data_type_target_alarm.getOnoff() == 1);
            }
        });
        bindingView.swRemind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // The switch state is passed on as it is; any reply reaches the switch only
                // through the LiveData observer above.
                viewModel.sysTodev(isOPen);
            }
        });
    }
}
