package cn.dradanor.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityLiftWristBrightBinding;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.DialogBuilder;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2LiftWristBrightVM;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * Raise-to-wake settings: on/off switch and the start and end time of the period in which it
 * works, each change pushed to the device through sysTodev.
 */
public class V2LiftWristBrightActivity extends BaseActivity<V2LiftWristBrightVM, V2ActivityLiftWristBrightBinding> implements View.OnClickListener {
    /**
     * Picker indexes for the hour (1) and minute (2) of the start and end time, used to preselect
     * the time dialog.
     */
    int startPosition1 = 0;
    int endPosition1 = 0;
    int startPosition2 = 0;
    int endPosition2 = 0;

    private ArrayList<String> list1;

    private ArrayList<String> list2;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_lift_wrist_bright);
        initImmersionBar();
        setTitle(R.string.CE_HandRiseScreen);
        bindingView.itemTitle.setText(R.string.CE_HandRiseScreen);
        bindingView.itemSubTitle.setText(R.string.wrist_bring_light_detail);
        bindingView.textView10.setText(R.string.CE_StartTime);
        bindingView.llStartTime.setOnClickListener(this);
        bindingView.llEndTime.setOnClickListener(this);
        initList();
        initView();
        viewModel.mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_HAND_RISE_SWITCH>() {
            @Override
            public void onChanged(K6_DATA_TYPE_HAND_RISE_SWITCH handRiseSwitch) {
                if (handRiseSwitch == null) {
                    return;
                }
                // The period rows are shown only while raise-to-wake is on (onoff == 1).
                bindingView.allLl.setVisibility(handRiseSwitch.getOnoff() == 1 ? View.VISIBLE : View.GONE);
                bindingView.swRemind.setOpen(handRiseSwitch.getOnoff() == 1);
                bindingView.tvStartTime.setText(formatTime(handRiseSwitch.getStart_hour()) + ":" + formatTime(handRiseSwitch.getStart_min()));
                bindingView.tvEndTime.setText(formatTime(handRiseSwitch.getEnd_hour()) + ":" + formatTime(handRiseSwitch.getEnd_min()));
                refreshDurationPostion(formatTime(handRiseSwitch.getStart_hour()), formatTime(handRiseSwitch.getStart_min()), true);
                refreshDurationPostion(formatTime(handRiseSwitch.getEnd_hour()), formatTime(handRiseSwitch.getEnd_min()), false);
            }
        });
    }

    private void initView() {
        bindingView.swRemind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // The held switch object is changed in place; sysTodev sets it again, so the
                // observer redraws, then sends and saves it.
                viewModel.mMutableLiveData.getValue().setOnoff(isOPen ? 1 : 0);
                viewModel.sysTodev();
            }
        });
    }

    /**
     * Pads single digits with a zero, for example 7 becomes "07" and 12 stays "12".
     */
    private String formatTime(int time) {
        if (time < 10) {
            return "0" + time;
        }
        return String.valueOf(time);
    }

    @Override
    public void onClick(View v) {
        // While raise-to-wake is off no picker opens.
        if (!bindingView.swRemind.isOpen()) {
            return;
        }
        if (bindingView.llStartTime == v) {
            showChooseTimeDialog(true);
        } else if (bindingView.llEndTime == v) {
            showChooseTimeDialog(false);
        }
    }

    /**
     * Maps two-digit hour and minute strings to their positions in list1 and list2.
     */
    private void refreshDurationPostion(String hour, String min, boolean isStart) {
        if (isStart) {
            startPosition1 = list1.indexOf(hour);
            startPosition2 = list2.indexOf(min);
        } else {
            endPosition1 = list1.indexOf(hour);
            endPosition2 = list2.indexOf(min);
        }
    }

    /**
     * list1 holds "00".."23" and list2 holds "00".."59", so a list index equals the numeric value.
     */
    private void initList() {
        list1 = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            list1.add(formatTime(i));
        }
        list2 = new ArrayList<>();
        for (int m = 0; m <= 59; m++) {
            list2.add(formatTime(m));
        }
    }

    private void showChooseTimeDialog(final boolean isStart) {
        View view = View.inflate(this, R.layout.dialog_select_two2, null);
        TextView tvTop = view.findViewById(R.id.tv_top);
        tvTop.setText(getString(isStart ? R.string.CE_StartTime : R.string.CE_EndTime));
        final PlanPickerView selectViewLeft = view.findViewById(R.id.npv_select_left);
        selectViewLeft.setShowCount(5);
        selectViewLeft.setDisplayedValuesAndPickedIndex(list1.toArray(new String[list1.size()]), isStart ? startPosition1 : endPosition1, true);
        selectViewLeft.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewLeft.setSelectedTextColor(getResources().getColor(R.color.green_50));
        final PlanPickerView selectViewRight = view.findViewById(R.id.npv_select_right);
        selectViewRight.setShowCount(5);
        selectViewRight.setDisplayedValuesAndPickedIndex(list2.toArray(new String[list2.size()]), isStart ? startPosition2 : endPosition2, true);
        selectViewRight.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewRight.setSelectedTextColor(getResources().getColor(R.color.green_50));
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(view)
                .setTip(getString(R.string.CE_HandRiseScreen))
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
                        // Picker strings are two-digit numbers from list1 and list2, so parseInt
                        // turns them back into hour and minute.
                        String choose1 = selectViewLeft.getContentByCurrValue();
                        String choose2 = selectViewRight.getContentByCurrValue();
                        K6_DATA_TYPE_HAND_RISE_SWITCH handRiseSwitch = viewModel.mMutableLiveData.getValue();
                        if (isStart) {
                            handRiseSwitch.setStart_hour(Integer.parseInt(choose1));
                            handRiseSwitch.setStart_min(Integer.parseInt(choose2));
                        } else {
                            handRiseSwitch.setEnd_hour(Integer.parseInt(choose1));
                            handRiseSwitch.setEnd_min(Integer.parseInt(choose2));
                        }
                        dialogInterface.dismiss();
                        // sysTodev notifies the observer, which redraws the times and picker
                        // positions, then sends the switch to the device and saves it.
                        viewModel.sysTodev();
                    }
                })
                .create()
                .show();
    }
}
