/*
 * Edits the watch's drink reminder: on/off, start time, end time and reminder interval. One alarm
 * object held in the view model's LiveData is the shared state. The observer draws it on screen,
 * and each edit path changes that same object, re-posts it with setValue and then calls sysTodev.
 * Four index fields remember where the hour and minute pickers should open; they are kept in step
 * with the alarm by refreshDurationPostion. initList must run before the observer is registered,
 * because the observer looks up times in the lists it builds.
 */
package cn.dradanor.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityDrinkRemindBinding;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.DialogBuilder;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2DrinkRemindVM;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class V2DrinkRemindActivity extends BaseActivity<V2DrinkRemindVM, V2ActivityDrinkRemindBinding> implements View.OnClickListener {
    /**
     * Picker indexes for the start hour and start minute (the 1 and 2 fields) and, below, for the
     * end hour and minute; each is a position in list1 or list2, not a clock value.
     */
    int startPosition1 = 0;
    int endPosition1 = 0;
    int startPosition2 = 0;
    int endPosition2 = 0;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_drink_remind);
        initImmersionBar();
        setTitle(R.string.equipment_drink_remind);
        bindingView.itemTitle.setText(R.string.equipment_drink_remind);
        // All three rows send clicks to onClick, which tells them apart by view identity.
        findViewById(R.id.ll_sitting_time).setOnClickListener(this);
        findViewById(R.id.ll_start_time).setOnClickListener(this);
        findViewById(R.id.ll_end_time).setOnClickListener(this);
        // Builds the hour and minute lists before observing, since the observer's
        // refreshDurationPostion calls indexOf on them.
        initList();
        initView();
        // Runs on every setValue, including the ones this activity issues after its own edits, so
        // the screen is always redrawn from the stored alarm.
        viewModel.mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_DRINK_ALARM>() {
            @Override
            public void onChanged( K6_DATA_TYPE_DRINK_ALARM k6_data_type_drink_alarm) {
                if(k6_data_type_drink_alarm == null){
                    return;
                }
                // The settings block is shown only while onoff is 1; any other value hides it.
                if(viewModel.mMutableLiveData.getValue().getOnoff() == 1){
                    findViewById(R.id.all_ll).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.all_ll).setVisibility(View.GONE);
                }
                bindingView.swRemind.setOpen(k6_data_type_drink_alarm.getOnoff() == 1);
                bindingView.tvStartTime.setText(formatTime(k6_data_type_drink_alarm.getStart_hour())+":"+formatTime(k6_data_type_drink_alarm.getStart_min()));
                bindingView.tvEndTime.setText(formatTime(k6_data_type_drink_alarm.getEnd_hour())+":"+formatTime(k6_data_type_drink_alarm.getEnd_min()));
                bindingView.tvSittingTime.setText(K6_DATA_TYPE_DRINK_ALARM.getShowInterVal(k6_data_type_drink_alarm.getInterval())+" "+getString(R.string.Comment_Minute));

                // Times are zero-padded first so they match list entries; for example, hour 7
                // becomes "07" at index 7. Text that is not in the list gives -1.
                refreshDurationPostion(formatTime(k6_data_type_drink_alarm.getStart_hour()),formatTime(k6_data_type_drink_alarm.getStart_min()),true);
                refreshDurationPostion(formatTime(k6_data_type_drink_alarm.getEnd_hour()),formatTime(k6_data_type_drink_alarm.getEnd_min()),false);
            }
        });
    }
    private void initView(){
        // Toggling changes the held alarm in place and then re-posts the same object. The re-post
        // makes the observer update visibility, and sysTodev then sends the change. This relies on
        // the LiveData already holding a value.
        bindingView.swRemind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                viewModel.mMutableLiveData.getValue().setOnoff(isOPen?1:0);
                viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                viewModel.sysTodev();
            }
        });
    }

    /**
     * Pads single digits to two characters (5 becomes "05", 12 stays "12") so the result matches
     * the entries built by initList.
     */
    private String formatTime(int time) {
        if (time < 10) {
            return "0" + String.valueOf(time);
        }
        return String.valueOf(time);
    }

    @Override
    public void onClick(View v) {
        // While the switch is off, clicks on every row are ignored, so no setting can be edited.
        if(!bindingView.swRemind.isOpen()){
            return;
        }
        if (bindingView.llStartTime == v) {
            showChooseTimeDialog2(true);
        } else if(bindingView.llEndTime == v){
            showChooseTimeDialog2(false);
        }else {
            // Only the sitting-time row falls through here, since it is the only other view given
            // this listener.
            onBpmMaxSettingClick();
        }
    }


    /**
     * Stores list positions for the given hour and minute text. isStart chooses between the start
     * pair and the end pair.
     */
    private void refreshDurationPostion(String time, String time1,boolean isStart) {
        if(isStart){
            startPosition1 = list1.indexOf(time);
            startPosition2 = list2.indexOf(time1);
        }else {
            endPosition1 = list1.indexOf(time);
            endPosition2 = list2.indexOf(time1);
        }
    }

    private ArrayList<String> list1;

    private ArrayList<String> list2;

    /**
     * list1 holds "00" to "23" and list2 holds "00" to "59", so a two-digit string's index equals
     * its numeric value.
     */
    private void initList(){
        list1 = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                list1.add("0" + i);
            } else {
                list1.add("" + i);
            }
        }
        list2 = new ArrayList<>();
        for (int m = 0; m <= 59; m++) {
            if (m < 10) {
                list2.add("0" + m);
            } else {
                list2.add("" + m);
            }
        }
    }

    /**
     * Two-column picker with hours on the left and minutes on the right. Each opens at the stored
     * index for the start or end time, depending on isStart.
     */
    private void showChooseTimeDialog2(boolean isStart) {
        View view = View.inflate(this, R.layout.dialog_select_two2, null);
        TextView tvTop = view.findViewById(R.id.tv_top);
        tvTop.setText(getString(isStart?R.string.CE_StartTime:R.string.CE_EndTime));
        final PlanPickerView selectViewLeft = view.findViewById(R.id.npv_select_left);
        selectViewLeft.setShowCount(5);
        if(isStart){
            selectViewLeft.setDisplayedValuesAndPickedIndex(list1.toArray(new String[list1.size()]), startPosition1, true);
        }else {
            selectViewLeft.setDisplayedValuesAndPickedIndex(list1.toArray(new String[list1.size()]), endPosition1, true);
        }
        selectViewLeft.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewLeft.setSelectedTextColor(getResources().getColor(R.color.green_50));
        final PlanPickerView selectViewRight = view.findViewById(R.id.npv_select_right);
        selectViewRight.setShowCount(5);
        if(isStart){
            selectViewRight.setDisplayedValuesAndPickedIndex(list2.toArray(new String[list2.size()]), startPosition2, true);
        }else {
            selectViewRight.setDisplayedValuesAndPickedIndex(list2.toArray(new String[list2.size()]), endPosition2, true);
        }
        selectViewRight.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewRight.setSelectedTextColor(getResources().getColor(R.color.green_50));
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(view)
                .setTip(getString(R.string.equipment_drink_remind))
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
                        // Picker text such as "08" becomes 8 through parseInt. The indexes are
                        // refreshed so that the next opening shows this choice.
                        String choose1 = selectViewLeft.getContentByCurrValue();
                        String choose2 = selectViewRight.getContentByCurrValue();
                        if(isStart){
                            bindingView.tvStartTime.setText(choose1 + ":" + choose2);
                            viewModel.mMutableLiveData.getValue().setStart_hour(Integer.parseInt(choose1));
                            viewModel.mMutableLiveData.getValue().setStart_min(Integer.parseInt(choose2));
                            refreshDurationPostion(choose1,choose2,true);
                        }else {
                            bindingView.tvEndTime.setText(choose1 + ":" + choose2);
                            viewModel.mMutableLiveData.getValue().setEnd_hour(Integer.parseInt(choose1));
                            viewModel.mMutableLiveData.getValue().setEnd_min(Integer.parseInt(choose2));
                            refreshDurationPostion(choose1,choose2,false);
                        }
                        dialogInterface.dismiss();
                        // Dismisses first, then re-posts the changed alarm so the observer
                        // redraws, and only then syncs to the device.
                        viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                        viewModel.sysTodev();
                    }
                })
                .create()
                .show();
    }

    /**
     * Chooses the reminder interval. The stored interval is used directly as the picked index into
     * INTERVAL_ARR, and the confirmed display text is converted back with getIntervalByShowStr.
     */
    public void onBpmMaxSettingClick() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_single, null);
        TextView tvTop = view.findViewById(R.id.tv_top);
        // The title above the picker is left blank; the dialog tip carries the heading instead.
        tvTop.setText("");
        TextView rightTv = view.findViewById(R.id.tv_right);
        rightTv.setText(getString(R.string.Comment_Minute));
        final PlanPickerView selectView = view.findViewById(R.id.npv_select_single);
        selectView.setShowCount(5);
        selectView.setDisplayedValuesAndPickedIndex(K6_DATA_TYPE_DRINK_ALARM.INTERVAL_ARR, viewModel.mMutableLiveData.getValue().getInterval(), true);
        selectView.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectView.setSelectedTextColor(getResources().getColor(R.color.green_50));
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(view)
                .setTip(getString(R.string.mark_drink_remind_duration))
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
                        String motion = selectView.getContentByCurrValue();
                        bindingView.tvSittingTime.setText(motion + " " + getString(R.string.Comment_Minute));
                        viewModel.mMutableLiveData.getValue().setInterval(K6_DATA_TYPE_DRINK_ALARM.getIntervalByShowStr(motion));
                        dialogInterface.dismiss();
                        viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                        viewModel.sysTodev();
                    }
                })
                .create()
                .show();
    }
}
