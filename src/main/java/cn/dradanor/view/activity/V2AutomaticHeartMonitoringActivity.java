package cn.dradanor.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityAutomaticHeartMonitoringBinding;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.dialog.DialogBuilder;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2AutomaticHeartMonitoringVM;

import com.gyf.barlibrary.ImmersionBar;

import java.util.Arrays;
import java.util.List;

/**
 * Automatic heart-rate measurement: the on/off switch, the interval between measurements and the
 * all-day (24 h) switch. Each change goes to the watch and is saved through the view model.
 */
public class V2AutomaticHeartMonitoringActivity extends BaseActivity<V2AutomaticHeartMonitoringVM, V2ActivityAutomaticHeartMonitoringBinding> implements View.OnClickListener {

    /**
     * Intervals offered, in minutes; the stored default (10) is one of them.
     */
    private static final String[] INTERVALS = {"5", "10", "15", "20", "30", "60"};

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_automatic_heart_monitoring);
        initImmersionBar();
        setTitle(R.string.automatic_heart_monitoring);
        bindingView.itemTitle.setText(R.string.automatic_heart_monitoring);
        bindingView.itemSubTitle.setText(R.string.CE_Guide_02);
        bindingView.textView10.setText(R.string.heart_rate_interval);
        bindingView.itemTitle2.setText(R.string.heart_rate_24h);
        bindingView.llStartTime.setOnClickListener(this);
        initView();
        viewModel.mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_HEART_AUTO_SWITCH>() {
            @Override
            public void onChanged(K6_DATA_TYPE_HEART_AUTO_SWITCH autoSwitch) {
                if (autoSwitch == null) {
                    return;
                }
                // The interval and all-day rows are shown only while automatic measuring is on.
                bindingView.allLl.setVisibility(autoSwitch.getAutoHROnoff() == 1 ? View.VISIBLE : View.GONE);
                bindingView.swRemind.setOpen(autoSwitch.getAutoHROnoff() == 1);
                bindingView.swRemind2.setOpen(autoSwitch.getHr24hOnoff() == 1);
                bindingView.tvStartTime.setText(autoSwitch.getMiu() + " " + getString(R.string.Comment_Minute));
            }
        });
    }

    private void initView() {
        bindingView.swRemind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                if (isOPen) {
                    viewModel.syncAutoHeartToDevice(true);
                } else {
                    // Turning measuring off is confirmed first, since the watch then stops
                    // recording heart rate.
                    showCloseDialog();
                }
            }
        });
        bindingView.swRemind2.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                viewModel.syncHR24HourToDevice(isOPen);
            }
        });
    }

    private void showCloseDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setCancelable(false);
        dialog.setText(getString(R.string.Comment_Tip), getString(R.string.CE_CloseHeartInfo), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel puts the switch back on; nothing is sent.
                bindingView.swRemind.setOpen(true);
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.syncAutoHeartToDevice(false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // While measuring is off the interval picker does not open.
        if (!bindingView.swRemind.isOpen()) {
            return;
        }
        if (bindingView.llStartTime == v) {
            showIntervalDialog();
        }
    }

    private void showIntervalDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_single, null);
        TextView tvTop = view.findViewById(R.id.tv_top);
        tvTop.setText("");
        TextView rightTv = view.findViewById(R.id.tv_right);
        rightTv.setText(getString(R.string.Comment_Minute));
        final PlanPickerView selectView = view.findViewById(R.id.npv_select_single);
        selectView.setShowCount(5);
        // A stored interval that is not offered opens the picker on its first entry.
        List<String> intervals = Arrays.asList(INTERVALS);
        selectView.setDisplayedValuesAndPickedIndex(INTERVALS, intervals.indexOf(String.valueOf(viewModel.mMutableLiveData.getValue().getMiu())), true);
        selectView.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectView.setSelectedTextColor(getResources().getColor(R.color.green_50));
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(view)
                .setTip(getString(R.string.heart_rate_interval))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        viewModel.syncAutoHeartToDeviceSet(Integer.parseInt(selectView.getContentByCurrValue()));
                    }
                })
                .create()
                .show();
    }
}
