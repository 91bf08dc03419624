package cn.dradanor.view.activity;

import android.content.Intent;
import android.os.Bundle;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityRemindersModeBinding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Which menstrual-cycle reminders the watch gives: cycle, ovulation, ovulation peak and end of
 * ovulation. It takes the cycle record under "bean", sends and saves it on each switch change,
 * and hands it back under "bean" with RESULT_OK when the user leaves.
 */
public class V2RemindersModeActivity extends BaseActivity<NoViewModel, V2ActivityRemindersModeBinding> {

    private K6_DATA_TYPE_WOMAN_STAGE_INFO mBean;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_reminders_mode);
        initImmersionBar();
        setTitle(R.string.reminders_mode);
        mBean = (K6_DATA_TYPE_WOMAN_STAGE_INFO) getIntent().getSerializableExtra("bean");

        bindingView.swCycleReminders.setOpen(mBean.getReserve1() == 1);
        bindingView.swOvulationReminder.setOpen(mBean.getReserve2() == 1);
        bindingView.swOvulationPeakReminders.setOpen(mBean.getReserve3() == 1);
        bindingView.swEndOfOvulationReminder.setOpen(mBean.getReserve4() == 1);

        bindingView.swCycleReminders.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                mBean.setReserve1(isOPen ? 1 : 0);
                sysTodev();
            }
        });
        bindingView.swOvulationReminder.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                mBean.setReserve2(isOPen ? 1 : 0);
                sysTodev();
            }
        });
        bindingView.swOvulationPeakReminders.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                mBean.setReserve3(isOPen ? 1 : 0);
                sysTodev();
            }
        });
        bindingView.swEndOfOvulationReminder.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                mBean.setReserve4(isOPen ? 1 : 0);
                sysTodev();
            }
        });
    }

    /**
     * Sends the whole record to the watch, then saves it under the key the cycle screens read.
     */
    private void sysTodev() {
        K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(mBean);
        SharedPreferenceUtils.saveObject(this, "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO", mBean);
    }

    @Override
    public void onBackPressed() {
        // The edited record goes back to the cycle screen, which shows it in place of its own.
        Intent intent = new Intent();
        intent.putExtra("bean", mBean);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
