/*
 * Settings screen for a menstrual-cycle reminder record held in the view model's mMutableLiveData.
 * The switch, cycle-length picker, duration picker, last-period date picker and reminder-time
 * picker each follow the same sequence. Each one mutates the current record in place, re-sets it
 * on the LiveData so the observer redraws every field, then calls sysTodev. The observer is the
 * only place that fills the text views from the record. The pickers read those texts back to find
 * their first selected index. The calendar and reminders-mode screens receive the record as the
 * "bean" extra, and the reminders-mode result replaces it.
 */
package cn.dradanor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityMenstrualCycleBinding;
import cn.ralravik.listener.OnDoubleDialogClickListener;
import cn.ralravik.listener.OnSingleDialogClickListener;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.BasisTimeDialogUtils;
import cn.dradanor.dialog.DialogHelp;
import cn.dradanor.dialog.SelectDoubleDialog;
import cn.dradanor.dialog.SelectSingleDialog;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2MenstrualCycleVM;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Calendar;
import java.util.List;

public class V2MenstrualCycleActivity extends BaseActivity<V2MenstrualCycleVM, V2ActivityMenstrualCycleBinding> implements View.OnClickListener {

    /**
     * Dialogs are built lazily on first use and then reused. The index fields remember the
     * position to preselect when a dialog is shown again.
     */
    private SelectSingleDialog periodSingleDialog, durationSingleDialog;
    private List<String> cycleDays, durationDays;
    private int periodDayIndex, durationIndex;

    private Calendar nowDate;//当前时间
    private Calendar startDate;//最小时间
    private Calendar endDate;//最大时间类

    /**
     * Start of the last period in milliseconds. Zero means none is known, and the date picker then
     * opens at nowDate's current value.
     */
    private long selectDate;


    private List<String> hourData, minData;
    private int hourIndex, minIndex;

    private SelectDoubleDialog reminderDialog;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_menstrual_cycle);
        initImmersionBar(BarHide.FLAG_SHOW_BAR);
        setTitle(R.string.menstrual_cycle);
        setClickListener();


        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 here is February, not January.
        startDate.set(2015, 1, 1);
        // Left at the current time, so the date picker cannot go past today.
        endDate = Calendar.getInstance();
        nowDate = Calendar.getInstance();
        nowDate.setTimeInMillis(System.currentTimeMillis());

        bindingView.swMenstrual.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // The record is changed in place. Setting the same instance back on the LiveData
                // makes it notify the observer, which the mutation alone would not.
                viewModel.mMutableLiveData.getValue().setRemind_onoff(isOPen ? 1 : 0);
                viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                viewModel.sysTodev();
            }
        });


        viewModel.mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_WOMAN_STAGE_INFO>() {
            @Override
            public void onChanged(K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info) {
               // Guards against a null record, such as one delivered by a reminders-mode result.
               if (k6_data_type_woman_stage_info == null) {
                    return;
                }
                bindingView.swMenstrual.setOpen(k6_data_type_woman_stage_info.getRemind_onoff() == 1);
                // When the reminder is off, every detail row is hidden, not just the time.
                bindingView.llAllview.setVisibility(k6_data_type_woman_stage_info.getRemind_onoff() == 1 ? View.VISIBLE : View.GONE);
                bindingView.tvCycleDay.setText(k6_data_type_woman_stage_info.getPeroid() + "");
                bindingView.tvCycleDuration.setText(k6_data_type_woman_stage_info.getDay_num() + "");
                // A start time of zero or less counts as unset. selectDate and the displayed date
                // then keep their previous values.
                if (k6_data_type_woman_stage_info.getStart_time() > 0) {
                    selectDate = k6_data_type_woman_stage_info.getStart_time();
                    bindingView.tvLastMenstrualPeriod.setText(TimeUtil.areaDateFormat(k6_data_type_woman_stage_info.getStart_time()));
                }
                // remind_time holds the minute at index 0 and the hour at index 1, as written by
                // the time picker, so it is displayed in hour:minute order.
                bindingView.tvTimeReminder.setText(viewModel.getRemindTime(k6_data_type_woman_stage_info.getRemind_time()[1]) + ":" + viewModel.getRemindTime(k6_data_type_woman_stage_info.getRemind_time()[0]));
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void initImmersionBar(BarHide type) {
        ImmersionBar.with(this).statusBarDarkFont(false)
                .titleBar(bindingView.rootView).hideBar(type).init();
    }

    private void setClickListener() {
        bindingView.llMenstrualCalendar.setOnClickListener(this);
        bindingView.llCycleDay.setOnClickListener(this);
        bindingView.llCycleDuration.setOnClickListener(this);
        bindingView.llLastMenstrualPeriod.setOnClickListener(this);
        bindingView.llTimeReminder.setOnClickListener(this);
        bindingView.llRemindersMode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (bindingView.llMenstrualCalendar == v) {
            Intent intent = new Intent(this, V2MenstrualCalendarActivity.class);
            intent.putExtra("bean", viewModel.mMutableLiveData.getValue());
            startActivity(intent);
        } else if (bindingView.llCycleDay == v) {
            showPeriodDayDialog();
        } else if (bindingView.llCycleDuration == v) {
            showDurationDialog();
        } else if (bindingView.llLastMenstrualPeriod == v) {

            try {
                // Only a stored positive date repositions the picker. Otherwise nowDate keeps the
                // time set in onCreate or the last confirmed pick.
                if (selectDate > 0) {
                    nowDate.setTimeInMillis(selectDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
                nowDate.setTimeInMillis(System.currentTimeMillis());
            }

            BasisTimeDialogUtils.showDatePickerDialog(this,
                    BasisTimeDialogUtils.THEME_HOLO_LIGHT,
                    getResources().getString(R.string.last_menstrual_period),
                    startDate.getTimeInMillis(), endDate.getTimeInMillis(),
                    nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH) + 1,
                    nowDate.get(Calendar.DAY_OF_MONTH), new BasisTimeDialogUtils.OnDatePickerListener() {
                        @Override
                        public void onConfirm(int year, int month, int dayOfMonth) {
                            // set(year, month, day) keeps nowDate's existing time of day, so the
                            // stored millis carry that time-of-day part as well. The same value
                            // becomes both selectDate and the record's start_time.
                            nowDate.set(year, month, dayOfMonth);
                            selectDate = nowDate.getTimeInMillis();
                            bindingView.tvLastMenstrualPeriod.setText(TimeUtil.areaDateFormat(selectDate));
                            viewModel.mMutableLiveData.getValue().setStart_time(nowDate.getTimeInMillis());
                            viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                            viewModel.sysTodev();
                        }


                        @Override
                        public void onCancel() {

                        }
                    });

        } else if (bindingView.llRemindersMode == v) {
            Intent intent = new Intent(this, V2RemindersModeActivity.class);
            intent.putExtra("bean", viewModel.mMutableLiveData.getValue());
            // Request code 1001 is what onActivityResult checks before taking the returned record.
            startActivityForResult(intent, 1001);


        } else if (bindingView.llTimeReminder == v) {
            showReminderDialog();

        }

    }

    private void showDurationDialog() {
        // The initial index is computed only when the dialog is first built. After that, the
        // confirm listener keeps durationIndex in step.
        if (durationSingleDialog == null) {
            durationDays = K6_DATA_TYPE_WOMAN_STAGE_INFO.getDurationDay();
            try {
                if (TextUtils.isEmpty(bindingView.tvCycleDuration.getText().toString().trim())) {
                    // Index 4 is the default when no duration is shown. Text not found in the list
                    // makes indexOf return -1, which is passed to setSelectData as is.
                    durationIndex = 4;
                } else {
                    durationIndex = durationDays.indexOf(bindingView.tvCycleDuration.getText().toString().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            durationSingleDialog = DialogHelp.showSelectSingleDialog(this, getResources().getString(R.string.cycle_duration), getResources().getString(R.string.CE_DayRecord));
            durationSingleDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String contentByCurrValue, int which) {
                    // The first listener only dismisses; the second applies the chosen value.
                    durationSingleDialog.dismiss();
                }
            }, new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String contentByCurrValue, int which) {
                    durationIndex = durationDays.indexOf(contentByCurrValue);
                    bindingView.tvCycleDuration.setText(contentByCurrValue);
                    // parseInt requires each list entry to be a plain integer string.
                    viewModel.mMutableLiveData.getValue().setDay_num(Integer.parseInt(contentByCurrValue));
                    viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                    viewModel.sysTodev();
                }
            });
        }


        // Runs on every opening, so a reopened dialog preselects the last confirmed entry.
        durationSingleDialog.setSelectData(durationDays.toArray(new String[durationDays.size()]), durationIndex);
        durationSingleDialog.show();

    }


    /**
     * 选择周期
     */
    private void showPeriodDayDialog() {

        // Same lazy build-once pattern as the duration dialog, with its own list and index.
        if (periodSingleDialog == null) {
            cycleDays = K6_DATA_TYPE_WOMAN_STAGE_INFO.getCycleDay();
            try {
                if (TextUtils.isEmpty(bindingView.tvCycleDay.getText().toString().trim())) {
                    // Index 18 is the default when no cycle length is shown. An unmatched text
                    // gives -1 from indexOf.
                    periodDayIndex = 18;
                } else {
                   periodDayIndex = cycleDays.indexOf(bindingView.tvCycleDay.getText().toString().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            periodSingleDialog = DialogHelp.showSelectSingleDialog(this, getResources().getString(R.string.cycle_day), getResources().getString(R.string.CE_DayRecord));
            periodSingleDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String contentByCurrValue, int which) {
                    periodSingleDialog.dismiss();
                }
            }, new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String contentByCurrValue, int which) {
                    periodDayIndex = cycleDays.indexOf(contentByCurrValue);
                    bindingView.tvCycleDay.setText(contentByCurrValue);
                    // Stored through setPeroid, the same field the observer shows in tvCycleDay.
                    viewModel.mMutableLiveData.getValue().setPeroid(Integer.parseInt(contentByCurrValue));
                    viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                    viewModel.sysTodev();
                }
            });
        }


        periodSingleDialog.setSelectData(cycleDays.toArray(new String[cycleDays.size()]), periodDayIndex);
        periodSingleDialog.show();

    }

    private void showReminderDialog() {
        if (reminderDialog == null) {
            hourData = K6_DATA_TYPE_WOMAN_STAGE_INFO.getHourData();
            minData = K6_DATA_TYPE_WOMAN_STAGE_INFO.getMinData();
            try {
                if (!TextUtils.isEmpty(bindingView.tvTimeReminder.getText().toString().trim())) {
                    // The displayed text is split on ':' into hour and minute strings, which are
                    // looked up in hourData and minData. Text without ':' throws out of bounds, is
                    // caught below, and leaves both indices at their defaults.
                    refreshDurationPostion(bindingView.tvTimeReminder.getText().toString().trim().split(":")[0],
                            bindingView.tvTimeReminder.getText().toString().trim().split(":")[1]);
                } else {
                    // With no time shown, the hour column starts at index 9 and the minute column
                    // stays at 0.
                    hourIndex = 9;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            reminderDialog = DialogHelp.showSelectDoubleDialog(this, getResources().getString(R.string.time_reminder));
            reminderDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String leftValue, String rightValue) {
                }
            }, new OnDoubleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String hour, String min) {
                    bindingView.tvTimeReminder.setText(hour + ":" + min);
                    refreshDurationPostion(hour, min);
                    // The minute is stored first and the hour second, the reverse of display
                    // order, matching how the observer reads the array back.
                    viewModel.mMutableLiveData.getValue().setRemind_time(new int[]{Integer.parseInt(min), Integer.parseInt(hour)});
                    viewModel.mMutableLiveData.setValue(viewModel.mMutableLiveData.getValue());
                    viewModel.sysTodev();
                }
            });
        }
        // Both columns are reloaded with the remembered indices on every opening.
        reminderDialog.setLeftData(hourData.toArray(new String[hourData.size()]), hourIndex);
        reminderDialog.setRightData(minData.toArray(new String[minData.size()]), minIndex);
        reminderDialog.show();
    }

    /**
     * An empty string leaves its index unchanged. A value not in its list sets the index to -1.
     */
    private void refreshDurationPostion(String hour, String min) {
        if (!TextUtils.isEmpty(hour)) {
            hourIndex = hourData.indexOf(hour);
        }
        if (!TextUtils.isEmpty(min)) {
            minIndex = minData.indexOf(min);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result from the reminders-mode screen counts. Its record replaces the
        // whole LiveData value so the observer redraws, and sysTodev is not called here.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                viewModel.mMutableLiveData.setValue((K6_DATA_TYPE_WOMAN_STAGE_INFO) data.getSerializableExtra("bean"));
            }

        }
    }


}
