/*
 * Sedentary-reminder settings screen that edits a single K6_SittingRemind, loaded from shared
 * preferences or built from fixed defaults. The two switches, the start/end time picker dialog and
 * the repeat-day dialog each change that object and then call SyncRemind, which sends it with
 * K6BlueTools and saves it under "SITTING_REMIND". The index fields remember where each time
 * picker should open, and refreshDurationPostion keeps them in step with the stored times. Row
 * clicks do nothing while the main switch flag is not 1.
 */
package cn.ralravik.activity.new_device_set;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import cn.com.solsato.R;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.view.MySwitchButton;
import cn.ralravik.view.RemindRepeatDialog;
import cn.dradanor.dialog.DialogBuilder;

import java.util.ArrayList;

public class SedentaryRemindActivity extends BaseTitleBlueActivity {
    private MySwitchButton swSitting, sw_free_lunch_break;
    private TextView tvSittingTime, tvStartTime, tvEndTime;
    private int sittingTime = 60;
    private String hour = "12";
    private String min = "30";

    /**
     * Working copy of the repeat byte for the repeat dialog; onSingleClick loads it from
     * sittingRemind before the dialog opens, and the confirm button writes it back.
     */
    private byte sittingRepeat = 0;
    /**
     * The one settings object that every listener and dialog mutates; it is assigned in initData,
     * so later handlers rely on initData having run first.
     */
    private K6_SittingRemind sittingRemind;
    /**
     * Day labels indexed by bit position of the repeat byte: 0 is Sunday through 6 is Saturday;
     * slot 7 stays empty because byteToWeekString only reads bits 0 to 6.
     */
    private String[] days = new String[8];

    /**
     * Zero-padded hour strings "00" to "23", filled by initList and used as the left picker's
     * values.
     */
    private ArrayList<String> list1;
    /**
     * Zero-padded minute strings "00" to "59", used as the right picker's values.
     */
    private ArrayList<String> list2;
    /**
     * Picker indices for the start hour/minute and end hour/minute, i.e. positions in list1 and
     * list2; they become -1 if a stored time has no matching entry.
     */
    int startPosition1 = 0;
    int endPosition1 = 0;
    int startPosition2 = 0;
    int endPosition2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sedentary_remind);
        setTitle(getString(R.string.CE_LongSitRemind));
        findViewById(R.id.ll_sitting_time).setOnClickListener(this);
        findViewById(R.id.ll_start_time).setOnClickListener(this);
        findViewById(R.id.ll_end_time).setOnClickListener(this);
        initList();
        initData();
    }

    /**
     * Must run before initData, because initData calls refreshDurationPostion, which looks up
     * times in list1 and list2.
     */
    private void initList() {
        days[0] = getString(R.string.CE_Sunday_repeat);
        days[1] = getString(R.string.CE_Monday_repeat);
        days[2] = getString(R.string.CE_Tuesday_repeat);
        days[3] = getString(R.string.CE_Wednesday_repeat);
        days[4] = getString(R.string.CE_Thursday_repeat);
        days[5] = getString(R.string.CE_Friday_repeat);
        days[6] = getString(R.string.CE_Saturday_repeat);
        days[7] = "";
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();

        // Each value under 10 gets a leading "0" so the entries match formatTime output; for
        // example, hour 9 becomes "09" and indexOf("09") finds index 9.
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                list1.add("0" + i);
            } else {
                list1.add(i + "");
            }
        }
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                list2.add("0" + i);
            } else {
                list2.add(i + "");
            }
        }
    }

    private void initData() {
        swSitting = (MySwitchButton) findViewById(R.id.sw_sitting_remind);
        tvSittingTime = (TextView) findViewById(R.id.tv_sitting_time);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        sw_free_lunch_break = (MySwitchButton) findViewById(R.id.sw_free_lunch_break);
        // A missing saved object falls back to a default built from fixed values, so sittingRemind
        // is never null after this step.
        sittingRemind = (K6_SittingRemind) SharedPreferenceUtils.readObject(this, "SITTING_REMIND");
        if (sittingRemind == null) {
            sittingRemind = new K6_SittingRemind(1, 1, 62, 9, 0, 18, 30);
        }
        // Switch states are set from the stored flags before the change listeners are attached
        // below, so this initial setup does not trigger a sync.
        swSitting.setOpen(sittingRemind.getSwitch_flag() == 1);
        sw_free_lunch_break.setOpen(sittingRemind.getNoon_onoff() == 1);
        if (sittingRemind.getSwitch_flag() == 1) {
            findViewById(R.id.all_ll).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.all_ll).setVisibility(View.GONE);
        }
        try {
            tvStartTime.setText(formatTime(sittingRemind.getStart_time_hour()) + ":" + formatTime(sittingRemind.getStart_time_min()));
            tvEndTime.setText(formatTime(sittingRemind.getEnd_time_hour()) + ":" + formatTime(sittingRemind.getEnd_time_min()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stores the picker start positions for the saved times; for example, 18:30 becomes
        // endPosition1 = 18 and endPosition2 = 30.
        refreshDurationPostion(formatTime(sittingRemind.getStart_time_hour()),
                formatTime(sittingRemind.getStart_time_min()), true);
        refreshDurationPostion(formatTime(sittingRemind.getEnd_time_hour()),
                formatTime(sittingRemind.getEnd_time_min()), false);
        // A stored repeat of 0x7f or 0x80 is replaced with 62 and synced at once. 62 is binary
        // 0111110, which sets bits 1 to 5, so the label becomes Monday to Friday.
        if ((sittingRemind.getRepeat() & 0xff) == 0x7f || (sittingRemind.getRepeat() & 0xff) == 0x80) {
            sittingRemind.setRepeat((byte) 62);
            SyncRemind();
        }
        tvSittingTime.setText(byteToWeekString(sittingRemind.getRepeat()));
        sw_free_lunch_break.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // The lunch-break flag only changes while the main reminder is on; otherwise the
                // switch is forced back off and nothing is sent.
                if (sittingRemind.getSwitch_flag() == 1) {
                    sittingRemind.setNoon_onoff(isOPen ? 1 : 0);
                    SyncRemind();
                } else {
                    sw_free_lunch_break.setOpen(false);
                }
            }
        });
        swSitting.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // The new main flag is sent and saved first, and the settings block is then shown
                // for 1 or hidden for 0.
                sittingRemind.setSwitch_flag(isOPen ? 1 : 0);
                SyncRemind();
                if (sittingRemind.getSwitch_flag() == 1) {
                    findViewById(R.id.all_ll).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.all_ll).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each change goes out over Bluetooth and is also persisted, so the screen reopens with the
     * values last sent.
     */
    private void SyncRemind() {
        K6BlueTools.sendSetting(sittingRemind);
        SharedPreferenceUtils.saveObject(SedentaryRemindActivity.this,
                "SITTING_REMIND", sittingRemind);
    }

    /**
     * 选择时间弹出框
     *
     * @param isStart 是否选择开始时间
     */
    private void showChooseTimeDialog2(final boolean isStart) {
        // Both pickers open at the remembered indices for the chosen end of the range, so each
        // dialog starts from the time currently stored.
        View view = View.inflate(this, R.layout.dialog_select_two2, null);
        TextView tvTop = (TextView) view.findViewById(R.id.tv_top);
        tvTop.setText(isStart ? getString(R.string.CE_StartTime) : getString(R.string.CE_EndTime));
        final PlanPickerView selectViewLeft = (PlanPickerView) view.findViewById(R.id.npv_select_left);
        selectViewLeft.setShowCount(5);
        if (isStart) {
            selectViewLeft.setDisplayedValuesAndPickedIndex(list1.toArray(new String[list1.size()]), startPosition1, true);
        } else {
            selectViewLeft.setDisplayedValuesAndPickedIndex(list1.toArray(new String[list1.size()]), endPosition1, true);
        }
        selectViewLeft.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewLeft.setSelectedTextColor(getResources().getColor(R.color.green_50));
        final PlanPickerView selectViewRight = (PlanPickerView) view.findViewById(R.id.npv_select_right);
        selectViewRight.setShowCount(5);
        if (isStart) {
            selectViewRight.setDisplayedValuesAndPickedIndex(list2.toArray(new String[list2.size()]), startPosition2, true);
        } else {
            selectViewRight.setDisplayedValuesAndPickedIndex(list2.toArray(new String[list2.size()]), endPosition2, true);
        }
        selectViewRight.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewRight.setSelectedTextColor(getResources().getColor(R.color.green_50));
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(view)
                .setTip(getString(R.string.CE_LongSitRemind))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picker values are padded strings such as "09"; Integer.parseInt
                        // turns them into 9 for the settings object, and the padded text is kept
                        // for the label and index lookup.
                        String text1 = selectViewLeft.getContentByCurrValue();
                        String text2 = selectViewRight.getContentByCurrValue();
                        if (isStart) {
                            tvStartTime.setText(text1 + ":" + text2);
                            sittingRemind.setStart_time_hour(Integer.parseInt(text1));
                            sittingRemind.setStart_time_min(Integer.parseInt(text2));
                            // Updating the remembered indices here makes the next dialog for the
                            // same end open on the time just confirmed.
                            refreshDurationPostion(text1, text2, isStart);
                        } else {
                            tvEndTime.setText(text1 + ":" + text2);
                            sittingRemind.setEnd_time_hour(Integer.parseInt(text1));
                            sittingRemind.setEnd_time_min(Integer.parseInt(text2));
                            refreshDurationPostion(text1, text2, isStart);
                        }
                        dialog.dismiss();
                        // The sync runs after the dialog is dismissed and only on confirm; cancel
                        // leaves both the object and the device untouched.
                        SyncRemind();
                    }
                })
                .create()
                .show();
    }

    /**
     * Finds the picker indices with indexOf on the padded lists; text not in a list, such as "24",
     * gives -1.
     */
    private void refreshDurationPostion(String text1, String text2, boolean isStart) {
        if (isStart) {
            startPosition1 = list1.indexOf(text1);
            startPosition2 = list2.indexOf(text2);
        } else {
            endPosition1 = list1.indexOf(text1);
            endPosition2 = list2.indexOf(text2);
        }
    }

    /**
     * 格式化时间，不足两位时补0
     */
    private String formatTime(int i) {
        // Pads single digits so that 9 becomes "09" and matches list1/list2 entries, while 18
        // stays "18".
        if (i < 10) {
            return "0" + String.valueOf(i);
        } else {
            return String.valueOf(i);
        }
    }

    /**
     * 将重复字节转换为星期文本.
     */
    public String byteToWeekString(byte b) {

        // Two special byte values map to fixed labels before the per-day decoding: 0x7f gives the
        // no-repeat text and 0xff gives the every-day text, after conversion by ByteUtil.
        if (ByteUtil.byteToInt(new byte[]{b}) == 0x7f) {
            return getString(R.string.CE_NoRepeat);
        }

        if (ByteUtil.byteToInt(b) == 0xff) {
            return getString(R.string.CE_EveryDay);
        }

        StringBuilder sb = new StringBuilder();
        // Bit i of the byte selects days[i]. For example, 62 sets bits 1 to 5 and gives "Monday
        // Tuesday Wednesday Thursday Friday " with a trailing space.
        for (int i = 0; i < 7; i++) {
            int bool = b >> i & 0x1;
            if (bool == 1) {
                sb.append(days[i]);
                sb.append(" ");
            }
        }
        // If none of the low seven bits is set, for example 0 or 0x80, the result falls back to
        // the no-repeat text instead of an empty label.
        if (sb.toString().trim().equals("")) {
            return getString(R.string.CE_NoRepeat);
        }
        return sb.toString();
    }

    /**
     * Opens the repeat-day dialog preset with sittingRepeat; only the right button applies the
     * result.
     */
    private void showRemindRepeatDialog() {
        final RemindRepeatDialog dialog = new RemindRepeatDialog(this, true);
        dialog.setRepeat(sittingRepeat);
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmed byte updates the label, the settings object and the device
                // together, in that order, and then the change is saved.
                sittingRepeat = dialog.getRepeat();
                L.e("YAN_ALARM_REPEAT:", (sittingRepeat & 0xff) + "");
                tvSittingTime.setText(byteToWeekString(sittingRepeat));
                dialog.dismiss();
                sittingRemind.setRepeat(sittingRepeat);
                SyncRemind();
            }
        });
        dialog.show();
    }


    @Override
    public void onSingleClick(View v) {
        super.onSingleClick(v);
        // While the main reminder is off, the time and repeat rows ignore taps, matching the
        // hidden settings block.
        if (sittingRemind.getSwitch_flag() != 1) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_sitting_time:
                // Copies the stored repeat into sittingRepeat so the dialog shows the current days
                // rather than a value left by an earlier cancelled dialog.
                sittingRepeat = sittingRemind.getRepeat();
                showRemindRepeatDialog();
                break;
            case R.id.ll_start_time:
                showChooseTimeDialog2(true);
                break;
            case R.id.ll_end_time:
                showChooseTimeDialog2(false);
                break;
        }
    }
}
