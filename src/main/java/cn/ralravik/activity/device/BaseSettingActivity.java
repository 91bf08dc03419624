/*
 * Shows and edits a watch's basic settings: time format, hand-raise wake, screen and heart-rate
 * switches, and vibrate or bright-screen choices with repeat counts for alarm, low-battery and
 * notice alerts. onCreate must run initView before initData, because initData loads the settings
 * struct stored under "DEV_SETTING" (or a default from initData(0)) and pushes it into views found
 * by initView. Listeners keep the user's choices in fields, and saveData copies time format,
 * hand-raise and language into the struct and stores it again. Saves happen on switch, time-format
 * and option-label changes, on heart-rate confirmation and on back press.
 */
package cn.ralravik.activity.device;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ce.com.cenewbluesdk.entity.k6.K6_SendDevSettingStruct;

import cn.com.solsato.R;
import cn.ralravik.K6BlueHandler;
import cn.ralravik.baseActivity.BaseActivity;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.BleConnectStatus;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class BaseSettingActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> implements K6BlueHandler.ReceiveBlueDataListener {

    private MySwitchButton mMsbHandTurnover;
    private MySwitchButton mMsbBrightScreen;
    private MySwitchButton mMsbSwitchTheScreen;
    private MySwitchButton mMsbHeartRate;
    private TextView mTvAlarmClockVibration;
    private TextView mTvAlarmClockBrightScreen;
    private TextView mTvBatteryVibration;
    private TextView mTvBatteryBrightScreen;
    private TextView mTvNoticeVibration;
    private TextView mTvNoticeBrightScreen;
    private SeekBar mSbAlarmClock;
    private SeekBar mSbBattery;
    private SeekBar mSbNotice;
    private TextView mTvAlarmClock;
    private TextView mTvBattery;
    private TextView mTvNotice;
    private RadioButton mRbHandLeft;
    private RadioButton mRbHandRight;
    private RadioButton mRbTimeType12;
    private RadioButton mRbTimeType24;
    private RadioGroup mRgHandType;
    private RadioGroup mRgTimeType;
    /**
     * Loaded in initData and rewritten by each saveData call, so it must be non-null before any
     * listener fires.
     */
    private K6_SendDevSettingStruct devSetting;
    /**
     * Flipped by onClick for the alarm, low-battery and notice labels; each flip also restyles the
     * matching label.
     */
    Boolean alarmVibrate = false;
    Boolean alarmBright = false;
    Boolean lowpowerVibrate = false;
    Boolean lowpowerBright = false;
    Boolean noticeVibrate = false;
    Boolean noticeBright = false;

    /**
     * Tags given to alarmClockSeekBar so one listener class can tell which count field a bar
     * feeds.
     */
    private static final int ALARM_NUM = 0;
    private static final int LOWPOWER_NUM = 1;
    private static final int NOTICE_NUM = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting);
        initView();
        setTitle(getString(R.string.CE_BaseSetting));
        initData();

    }

    /**
     * isTimeType12 and isHandTurnover feed saveData; isHeart also decides whether the heart-rate
     * dialog reopens the switch.
     */
    boolean isTimeType12 = true;
    boolean isHandTurnover = true;
    boolean isBrightScreen = true;
    boolean isHeart = true;

    private void initData() {
        // Nothing may have been stored yet, so a null result falls back to the default struct.
        devSetting = (K6_SendDevSettingStruct) SharedPreferenceUtils.readObject(this, "DEV_SETTING");
        if (devSetting == null) {
            devSetting = K6_SendDevSettingStruct.initData(0);
        }

        L.e("devsetting_read:" + devSetting.toString());
        //左右手设置 默认右手
        mRbHandRight.setChecked(true);

        //时间制式  默认12
        if (devSetting.getClock_disp_type() == 1) {
            mRbTimeType24.setChecked(true);
        } else {
            mRbTimeType12.setChecked(true);
        }

        // Hand-raise counts as on only when the stored value is exactly 1.
        isHandTurnover = devSetting.getHand_rise() == 1;
        mMsbHandTurnover.setOpen(isHandTurnover);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mTvAlarmClock = findViewById(R.id.tv_alarm_clock);
        mTvBattery = findViewById(R.id.tv_battery);
        mTvNotice = findViewById(R.id.tv_notice);
        // Labels start at zero to match the bars' initial progress and the zeroed count fields.
        mTvAlarmClock.setText("0" + getString(R.string.Comment_Times));
        mTvBattery.setText("0" + getString(R.string.Comment_Times));
        mTvNotice.setText("0" + getString(R.string.Comment_Times));
        mRgHandType = (RadioGroup) findViewById(R.id.rg_hand_type);
        mRgTimeType = (RadioGroup) findViewById(R.id.rg_time_type);
        mMsbHandTurnover = findViewById(R.id.msb_hand_turnover);
        mMsbHandTurnover.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                isHandTurnover = isOPen;
                saveData(1);

            }
        });
        mMsbBrightScreen = findViewById(R.id.msb_bright_screen);
        mMsbBrightScreen.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                isBrightScreen = isOPen;
                saveData(2);

            }
        });
        mMsbSwitchTheScreen = findViewById(R.id.msb_switch_the_screen);
        mMsbSwitchTheScreen.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                saveData(3);

            }
        });
        mMsbHeartRate = findViewById(R.id.msb_heart_rate);
        mMsbHeartRate.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // Switching heart rate off waits for the dialog; isHeart stays true until the user
                // confirms.
                if (!isOPen) {
                    showCloseHRDialog();
                } else {
                    isHeart = isOPen;
                    saveData(4);
                }
            }
        });
        mTvAlarmClockVibration = findViewById(R.id.tv_alarm_clock_vibration);
        // All six option labels share this activity's onClick, which dispatches on view id.
        mTvAlarmClockVibration.setOnClickListener(this);
        mTvAlarmClockBrightScreen = findViewById(R.id.tv_alarm_clock_right_screen);
        mTvAlarmClockBrightScreen.setOnClickListener(this);
        mTvBatteryVibration = findViewById(R.id.tv_battery_vibration);
        mTvBatteryVibration.setOnClickListener(this);
        mTvBatteryBrightScreen = findViewById(R.id.tv_battery_right_screen);
        mTvBatteryBrightScreen.setOnClickListener(this);
        mTvNoticeVibration = findViewById(R.id.tv_notice_vibration);
        mTvNoticeVibration.setOnClickListener(this);
        mTvNoticeBrightScreen = findViewById(R.id.tv_notice_right_screen);
        mTvNoticeBrightScreen.setOnClickListener(this);
        mRbHandLeft = findViewById(R.id.rb_hand_left);
        mRbHandLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonview, boolean b) {
                // Handedness changes are only logged; saveData does not read them.
                L.e("mRbHandLeft:" + b);
            }
        });
        mRbHandRight = findViewById(R.id.rb_hand_right);
        mRbHandRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonview, boolean b) {
                L.e("mRbHandRight:" + b);
            }
        });
        mRbTimeType12 = findViewById(R.id.rb_time_type_12);
        mRbTimeType12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean timeType) {
                L.e("rb_time_type_12:" + timeType);
                isTimeType12 = timeType;
                // isFirst is shared by both time-format buttons: the first callback from either
                // only clears it, so loading the stored format in initData does not save, while
                // every later change does.
                if (!isFirst) {
                    saveData(7);
                } else {
                    isFirst = false;
                }
            }
        });
        mRbTimeType24 = findViewById(R.id.rb_time_type_24);
        mRbTimeType24.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean timeType) {
                L.e("rb_time_type_24:" + timeType);
                // Inverse of the 24-hour button, so unchecking it leaves isTimeType12 true.
                isTimeType12 = !timeType;
                if (!isFirst) {
                    saveData(8);
                } else {
                    isFirst = false;
                }
            }
        });
        mSbAlarmClock = findViewById(R.id.sb_alarm_clock);
        // Counts run from 0 to 10, and progress becomes the count directly.
        mSbAlarmClock.setMax(10);
        mSbAlarmClock.setOnSeekBarChangeListener(new alarmClockSeekBar(mTvAlarmClock,ALARM_NUM));

        mSbBattery = findViewById(R.id.sb_battery);
        mSbBattery.setMax(10);
        mSbBattery.setOnSeekBarChangeListener(new alarmClockSeekBar(mTvBattery,LOWPOWER_NUM));

        mSbNotice = findViewById(R.id.sb_notice);
        mSbNotice.setMax(10);
        mSbNotice.setOnSeekBarChangeListener(new alarmClockSeekBar(mTvNotice,NOTICE_NUM));

    }

    /**
     * One listener class serves all three bars; vibrateType picks the target field, e.g. progress
     * 4 on the battery bar sets lowpowerVibNum to 4 and shows 4 followed by the times string.
     */
    private class alarmClockSeekBar implements SeekBar.OnSeekBarChangeListener {
        TextView textView;
        int vibrateType;

        alarmClockSeekBar(TextView textView,int vibrateType) {
            this.textView = textView;
            this.vibrateType = vibrateType;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.e("YAN_SEEBAR", progress + "");
            textView.setText(progress + getString(R.string.Comment_Times));
            switch (vibrateType){
                case ALARM_NUM:
                    alarmVibNum = progress;
                    break;
                case LOWPOWER_NUM:
                    lowpowerVibNum = progress;
                    break;
                case NOTICE_NUM:
                    noticeVibNum = progress;
                    break;
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    //设置报警值 电量值 通知值
    private int alarmVibNum = 0;
    /**
     * Repeat counts written by the seek bar listener, each kept within 0..10 by the bars' maximum.
     */
    private int lowpowerVibNum = 0;
    private int noticeVibNum = 0;

    /**
     * Bluetooth data callback from K6BlueHandler; the body does nothing with the message.
     */
    @Override
    public void OnDataReceived(Message msg) {
    }

    /**
     * 无振动和亮屏   仅振动    仅亮屏      振动和亮屏
     *       0              1          2                3
     * @param vibrate
     * @param bright
     */
    private int getTypeByBoolean(boolean vibrate, boolean bright) {
        // Vibrate sets 1 first and bright then upgrades it to 3; without vibrate, bright alone
        // gives 2, and (false, false) keeps 0.
        int vibrateType = 0;
        if (vibrate) {
            vibrateType = 1;
            if (bright) {
                vibrateType = 3;
            }
        } else {
            if (bright) {
                vibrateType = 2;
            }
        }
        return vibrateType;
    }

    private void select(TextView mTv, boolean isChoosed) {
        // Selected labels get white text on the selected shape, unselected ones black text on the
        // plain shape.
        if (isChoosed) {
            mTv.setTextColor(getResources().getColor(R.color.white));
            mTv.setBackground(getResources().getDrawable(R.drawable.shape_sex_selected));
        } else {
            mTv.setTextColor(getResources().getColor(R.color.black));
            mTv.setBackground(getResources().getDrawable(R.drawable.shape_sex_select));
        }
    }

    @Override
    public void onClick(View v) {
        // Every click, even one with an unmatched id, reaches saveData(9) after the switch.
        switch (v.getId()) {
            case R.id.tv_alarm_clock_vibration:
                alarmVibrate = !alarmVibrate;
                select(mTvAlarmClockVibration, alarmVibrate);
                break;
            case R.id.tv_alarm_clock_right_screen:
                alarmBright = !alarmBright;
                select(mTvAlarmClockBrightScreen, alarmBright);
                break;
            case R.id.tv_battery_vibration:
                lowpowerVibrate = !lowpowerVibrate;
                select(mTvBatteryVibration, lowpowerVibrate);
                break;
            case R.id.tv_battery_right_screen:
                lowpowerBright = !lowpowerBright;
                select(mTvBatteryBrightScreen, lowpowerBright);
                break;
            case R.id.tv_notice_vibration:
                noticeVibrate = !noticeVibrate;
                select(mTvNoticeVibration, noticeVibrate);
                break;
            case R.id.tv_notice_right_screen:
                noticeBright = !noticeBright;
                select(mTvNoticeBrightScreen, noticeBright);
                break;
            default:
                break;
        }
        saveData(9);
    }

    @Override
    public void onBackPressed() {
        // The parent handles back first, then the settings are saved once more with the latest
        // field values.
        super.onBackPressed();
        saveData(11);
    }

    private void saveData(int num) {
        // Writes only time format (0 for 12-hour, 1 for 24-hour), hand-raise (1 on, 0 off) and
        // language into the struct; its other fields keep their loaded values.
        devSetting.setClock_disp_type(isTimeType12 ? 0 : 1);
        devSetting.setHand_rise(isHandTurnover ? 1 : 0);
        // Language is 1 when the default locale's language code contains "zh", e.g. Chinese, and 0
        // otherwise.
        boolean isChinese = Locale.getDefault().getLanguage().contains("zh");
        devSetting.setLanguage(isChinese ? 1 : 0);
        L.e("devsetting_save:" + num + " : " + devSetting.toString());


        SharedPreferenceUtils.saveObject(this, "DEV_SETTING", devSetting);

        // While operOver is false, each save schedules a one-shot timer that sets it true 500 ms
        // later on the Timer's own thread; after that, saves schedule nothing.
        if (!operOver) {
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    operOver = true;
                }
            };
            new Timer().schedule(timerTask, 500);
        }
    }

    private boolean operOver = false;
    private boolean isFirst = true;

    /**
     * Cancel turns the switch back on; confirm clears isHeart before dismissing, so the dismiss
     * handler leaves the switch off, then saves.
     */
    private void showCloseHRDialog() {
        CustomDialog dialog =
                new CustomDialog(this);
        dialog.setText(getString(R.string.Comment_Heart), getString(R.string.CE_CloseHeartInfo)
                , getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMsbHeartRate.setOpen(true);
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHeart = false;
                dialog.dismiss();
                saveData(12);
            }
        });
        dialog.show();
        // Runs on any dismissal, not only through the two buttons; while isHeart is still true the
        // switch reopens, so closing without confirming keeps heart rate on.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isHeart) {
                    mMsbHeartRate.setOpen(true);
                }
            }
        });
    }
}
