package cn.ralravik.activity.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import cn.com.solsato.R;
import cn.com.solsato.databinding.ActivityConfigAlarm2Binding;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.view.RemindNameDialog;
import cn.ralravik.view.RemindRepeatDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adds or edits one alarm of AlarmSettingActivity: time, name and repeat days, or deletes it. The
 * alarm comes in under ITEM with POSITION and FLAG_EDIT, and goes back with the same extras plus
 * CHANGE (none, modify or delete) and RESULT_OK; AlarmSettingActivity then sends the whole list to
 * the watch and keeps it.
 */
public class ConfigAlarmActivity extends BaseTitleBlueActivity {

    private static final String FLAG_EDIT = "FLAG_EDIT";
    private static final String FLAG_ITEM = "ITEM";
    private static final String FLAG_POSITION = "POSITION";
    private static final String FLAG_CHANGE = "CHANGE";

    /**
     * Repeat value the alarm list reads as "no repeat" (all seven day bits set).
     */
    private static final byte REPEAT_NONE = 0x7f;

    private ActivityConfigAlarm2Binding binding;
    private boolean isEdit;
    private int position;
    private K6_SendAlarmInfoStruct alarmInfo;
    /**
     * The alarm as it came in, to tell whether anything was changed.
     */
    private String originalValue;

    private byte repeat;
    private String name;

    /**
     * Indexes 0 to 6 map Sunday to Saturday, as bit 0 to 6 of the repeat byte.
     */
    private final String[] days = new String[7];
    private ArrayList<String> hours;
    private ArrayList<String> mins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfigAlarm2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        days[0] = getString(R.string.CE_Sunday_repeat);
        days[1] = getString(R.string.CE_Monday_repeat);
        days[2] = getString(R.string.CE_Tuesday_repeat);
        days[3] = getString(R.string.CE_Wednesday_repeat);
        days[4] = getString(R.string.CE_Thursday_repeat);
        days[5] = getString(R.string.CE_Friday_repeat);
        days[6] = getString(R.string.CE_Saturday_repeat);

        isEdit = getIntent().getBooleanExtra(FLAG_EDIT, false);
        position = getIntent().getIntExtra(FLAG_POSITION, -1);
        alarmInfo = (K6_SendAlarmInfoStruct) getIntent().getSerializableExtra(FLAG_ITEM);
        if (alarmInfo == null) {
            // A new alarm starts at the current time, switched on, without a name or repeat days.
            Calendar now = Calendar.getInstance();
            alarmInfo = new K6_SendAlarmInfoStruct(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), REPEAT_NONE, 1, new byte[0]);
        }
        originalValue = alarmInfo.toString();
        repeat = alarmInfo.getWeek_repeat();
        name = new String(alarmInfo.getName(), StandardCharsets.UTF_8);

        setTitle(getString(isEdit ? R.string.CE_Edit : R.string.CE_AddRemind));
        binding.btnSave.setText(R.string.Comment_sure);
        binding.btnGiveUp.setText(R.string.select_picture_cancel);
        binding.tvDelete.setText(R.string.CE_Delete);
        binding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        initPickers();
        binding.tvRemindName.setText(name);
        binding.tvRemindRepeat.setText(byteToWeekString(repeat));

        binding.llRemindName.setOnClickListener(this);
        binding.llRemindRepeat.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnGiveUp.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    /**
     * Hour and minute wheels, "00".."23" and "00".."59", so an index equals the value.
     */
    private void initPickers() {
        hours = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            hours.add(formatTime(i));
        }
        mins = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            mins.add(formatTime(i));
        }
        binding.npvSelectLeft.setShowCount(5);
        binding.npvSelectLeft.setDisplayedValuesAndPickedIndex(hours.toArray(new String[hours.size()]), ByteUtil.byteToInt(alarmInfo.getHour()), true);
        binding.npvSelectRight.setShowCount(5);
        binding.npvSelectRight.setDisplayedValuesAndPickedIndex(mins.toArray(new String[mins.size()]), ByteUtil.byteToInt(alarmInfo.getMin()), true);
    }

    private String formatTime(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    @Override
    public void onSingleClick(View v) {
        if (v == binding.llRemindName) {
            showNameDialog();
        } else if (v == binding.llRemindRepeat) {
            showRepeatDialog();
        } else if (v == binding.btnSave) {
            save();
        } else if (v == binding.btnGiveUp) {
            finish();
        } else if (v == binding.tvDelete) {
            Intent intent = new Intent();
            intent.putExtra(FLAG_EDIT, true);
            intent.putExtra(FLAG_POSITION, position);
            intent.putExtra(FLAG_ITEM, alarmInfo);
            intent.putExtra(FLAG_CHANGE, AlarmSettingActivity.CHANGE_DELETE);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void showNameDialog() {
        final RemindNameDialog dialog = new RemindNameDialog(this);
        dialog.setText(getString(R.string.CE_AlarmName), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
        dialog.setName(name);
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = dialog.getName();
                binding.tvRemindName.setText(name);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRepeatDialog() {
        final RemindRepeatDialog dialog = new RemindRepeatDialog(this, true);
        dialog.setRepeat(repeat);
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No day ticked reads as "no repeat", the value the alarm list stores for it.
                repeat = dialog.getRepeat() == 0 ? REPEAT_NONE : dialog.getRepeat();
                binding.tvRemindRepeat.setText(byteToWeekString(repeat));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Writes the picked time, name and repeat into the alarm and hands it back.
     */
    private void save() {
        alarmInfo.setHour((byte) Integer.parseInt(binding.npvSelectLeft.getContentByCurrValue()));
        alarmInfo.setMin((byte) Integer.parseInt(binding.npvSelectRight.getContentByCurrValue()));
        alarmInfo.setWeek_repeat(repeat);
        alarmInfo.setName(name.getBytes(StandardCharsets.UTF_8));

        Intent intent = new Intent();
        intent.putExtra(FLAG_EDIT, isEdit);
        intent.putExtra(FLAG_POSITION, position);
        intent.putExtra(FLAG_ITEM, alarmInfo);
        intent.putExtra(FLAG_CHANGE, originalValue.equals(alarmInfo.toString()) ? AlarmSettingActivity.CHANGE_NO : AlarmSettingActivity.CHANGE_MODIFY);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same labels as the alarm list: 0x7f is "no repeat", 0xff every day, otherwise the days.
     */
    private String byteToWeekString(byte value) {
        int bits = ByteUtil.byteToInt(value);
        if (bits == 0x7f) {
            return getString(R.string.CE_NoRepeat);
        }
        if (bits == 0xff) {
            return getString(R.string.CE_EveryDay);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (((bits >> i) & 1) == 1) {
                sb.append(days[i]).append(" ");
            }
        }
        if (sb.toString().trim().isEmpty()) {
            return getString(R.string.CE_NoRepeat);
        }
        return sb.toString();
    }
}
