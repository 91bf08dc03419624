/*
 * Lets the user turn the watch's do-not-disturb mode on or off and pick its start and end times,
 * keeping the setting in shared preferences and sending it to the watch over Bluetooth. The times
 * live in one shared NoDisturbEntity as two-digit strings. updateUI loads that entity, or
 * 23:00–07:00 defaults, and binds a one-row list; the row opens a two-wheel picker dialog that
 * edits the entity in place. setNodisturbData parses the entity to bytes, sends it and saves it,
 * and is called on switch toggles, on back press and when nothing is stored yet. Settings reported
 * by the watch overwrite the stored copy and redraw the screen.
 */
package cn.ralravik.activity.device;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;

import cn.com.solsato.R;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.entity.NoDisturbEntity;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.DialogBuilder;

import java.util.ArrayList;

/**
 * 勿扰时间设置
 */

public class DeviceNoDisturbActivity extends BaseTitleBlueActivity implements View.OnClickListener {

    @BindView(R.id.lv_nodisturb)
    ListView lvNoDisturb;

    /**
     * Defaults for a 23:00 to 07:00 window, used only when no entity is stored under
     * "NO_DISTURB_YD".
     */
    private String start_hour = "23";
    private String start_min = "00";
    private String end_hour = "07";
    private String end_min = "00";

    /**
     * True while the picker edits the start time, false for the end time; the row's click handlers
     * set it before the dialog opens, and the dialog reads it when it is built.
     */
    private boolean isStart;
    /**
     * Working copy of the hour and minute being edited; seeded from the entity on click and
     * overwritten with the picked values on confirm.
     */
    private String hour;
    private String min;
    /**
     * The single entity read by the adapter, the dialog and setNodisturbData; dialog confirms
     * change it directly, so it holds the latest times until they are saved.
     */
    private NoDisturbEntity noDisturbEntitie;

    private MySwitchButton switchButton;

    /**
     * Zero-padded strings "00" to "23", so the list index equals the hour, e.g. "07" sits at index
     * 7.
     */
    private ArrayList<String> durationList1;//小时列表
    private ArrayList<String> durationList2;//分钟列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the layout so that both value lists are full whenever the picker dialog is
        // built.
        initListData();
        setContentView(R.layout.activity_device_nodisturb);
        ButterKnife.bind(this);
        switchButton = findViewById(R.id.sw_no_disturb);

        String string = getString(R.string.CE_DisturbTime);
        setTitle(string);
        //设置开关监听
        switchButton.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // Relies on adapter, which updateUI creates at the end of onCreate. Each toggle
                // shows or hides the time rows, redraws the list and at once sends and saves the
                // new state through setNodisturbData.
                if (isOPen){
                    adapter.setCloseNoDistureb(false);
                    adapter.setSwitchState(true);
                    findViewById(R.id.all_ll).setVisibility(View.VISIBLE);
                }else {
                    //隐藏设置
                    findViewById(R.id.all_ll).setVisibility(View.GONE);
                    adapter.setCloseNoDistureb(true);
                    adapter.setSwitchState(false);
                }
                adapter.notifyDataSetChanged();
                setNodisturbData();
            }
        });
        // Loads the stored setting and creates the adapter that the switch listener uses.
        updateUI();
    }

    /**
     * 初始化数据
     */
    private void initListData() {
        durationList1 = new ArrayList<String>();
        durationList2 = new ArrayList<String>();

        // formatTime pads each entry, e.g. 5 becomes "05", so the entries compare equal to the
        // stored strings when the dialog looks them up.
        for (int i = 0; i < 60; i++) {
            durationList2.add(formatTime(i));
        }
        for (int i = 0; i <= 23; i++) {
            durationList1.add(formatTime(i));
        }
    }

    private NoDisturbAdapter adapter;

    /**
     * Rereads the setting from preferences on every call, so after OnDataReceived saves new values
     * the screen shows them; a fresh adapter replaces the old one each time.
     */
    private void updateUI() {
        noDisturbEntitie = (NoDisturbEntity) SharedPreferenceUtils.readObject(this, "NO_DISTURB_YD");
        // Nothing stored yet: the defaults are sent to the watch and saved, with the switch's
        // current state as the on/off flag.
        if (noDisturbEntitie == null) {
            noDisturbEntitie = new NoDisturbEntity(start_hour, start_min, end_hour, end_min);
            setNodisturbData();

        }

        adapter = new NoDisturbAdapter();
        lvNoDisturb.setAdapter(adapter);
        boolean noDisturbSwitch = SharedPreferenceUtils.getInstance().getNoDisturbSwitch();
        //判断本地开关状态
        if (noDisturbSwitch){
            switchButton.setOpen(true);
            adapter.setCloseNoDistureb(false);
            adapter.setSwitchState(true);
            findViewById(R.id.all_ll).setVisibility(View.VISIBLE);
        }else {
            switchButton.setOpen(false);
            adapter.setCloseNoDistureb(true);
            adapter.setSwitchState(false);
            //隐藏设置
            findViewById(R.id.all_ll).setVisibility(View.GONE);
        }

    }

    @Override
    public void OnDataReceived(Message message) {
        super.OnDataReceived(message);
        // 收到手表的勿扰设置
        if (message.what == -1599861463) {
            K6_NoDisturb k6_noDisturb = (K6_NoDisturb) message.getData().getSerializable("data");
            // arg1 carries the on/off state, and any nonzero value counts as on. The numeric times
            // become two-digit strings, e.g. hour 7 becomes "07". Both are stored before updateUI
            // rereads them, and nothing is sent back to the watch here.
            int arg1 = message.arg1;
            SharedPreferenceUtils.getInstance().setNoDisturbSwitch(arg1 == 0 ? false :true);
            NoDisturbEntity noDisturbEntity = new NoDisturbEntity();
            noDisturbEntity.setStart_hour(formatTime(k6_noDisturb.getStart_time_hour()));
            noDisturbEntity.setStart_min(formatTime(k6_noDisturb.getStart_time_min()));
            noDisturbEntity.setEnd_hour(formatTime(k6_noDisturb.getEnd_time_hour()));
            noDisturbEntity.setEnd_min(formatTime(k6_noDisturb.getEnd_time_min()));
            SharedPreferenceUtils.saveObject(this, "NO_DISTURB_YD", noDisturbEntity);
            updateUI();
        }
    }

    /**
     * 格式化输出
     */
    private String formatTime(int time) {
        // Pads values below 10 with a leading zero: 7 gives "07", while 23 gives "23".
        if (time < 10) {
            return 0 + "" + time;
        }
        return time + "";
    }

    /**
     * Shows the one time-range row of the shared entity; the row's click handlers only open the
     * picker while isSwitchState is true.
     */
    class NoDisturbAdapter extends BaseAdapter {
        private boolean isCloseNoDistureb = false;
        /**
         * Mirrors the switch; set from updateUI and from the switch listener.
         */
        private boolean isSwitchState = false;

        public void setSwitchState(boolean isSwitchState) {
            this.isSwitchState = isSwitchState;
        }

        @Override
        public int getCount() {
            if (isCloseNoDistureb) {
                return 0;
            } else {
                return 1;
            }
        }


        @Override
        public Object getItem(int position) {
            // Every position maps to the same shared entity.
            return noDisturbEntitie;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so its texts and listeners always reflect the
            // current entity.
            View view = LayoutInflater.from(DeviceNoDisturbActivity.this).inflate(R.layout.item_no_disturb, parent, false);
            TextView mTvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
            TextView mTvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
            LinearLayout mLlStartTime = (LinearLayout) view.findViewById(R.id.ll_start_time);
            LinearLayout mLlEndTime = (LinearLayout) view.findViewById(R.id.ll_end_time);

            mTvStartTime.setText(noDisturbEntitie.getStart_hour() + ":" + noDisturbEntitie.getStart_min());
            mTvEndTime.setText(noDisturbEntitie.getEnd_hour() + ":" + noDisturbEntitie.getEnd_min());

            mLlStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSwitchState) {
                        // Seeds hour and min with the current start time and marks the dialog as
                        // editing the start.
                        isStart = true;
                        //原始数据
                        hour = noDisturbEntitie.getStart_hour();
                        min = noDisturbEntitie.getStart_min();
                        showChooseTimeDialog2();
                    }
                }
            });
            mLlEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSwitchState) {
                        isStart = false;
                        //原始数据
                        hour = noDisturbEntitie.getEnd_hour();
                        min = noDisturbEntitie.getEnd_min();
                        showChooseTimeDialog2();
                    }

                }
            });

            return view;
        }

        public void setCloseNoDistureb(boolean closeNoDistureb) {
        }
    }


    /**
     * 弹出选择时间的Dialog
     */
    private void showChooseTimeDialog2() {
        // hourTip and minTip preselect the wheels through indexOf in the zero-padded lists, e.g.
        // "07" is index 7 and "30" is index 30.
        View vTimeView = LayoutInflater.from(this).inflate(R.layout.dialog_select_two2, null);

        String minTip;
        String hourTip;
        if (isStart) {
            ((TextView) vTimeView.findViewById(R.id.tv_top)).setText(getString(R.string.CE_StartTime));
            minTip = noDisturbEntitie.getStart_min();
            hourTip = noDisturbEntitie.getStart_hour();
        } else {
            ((TextView) vTimeView.findViewById(R.id.tv_top)).setText(getString(R.string.CE_EndTime));
            minTip = noDisturbEntitie.getEnd_min();
            hourTip = noDisturbEntitie.getEnd_hour();
        }

        //小时
        final PlanPickerView selectViewLeft = (PlanPickerView) vTimeView.findViewById(R.id.npv_select_left);
        selectViewLeft.setShowCount(5);
        selectViewLeft.setDisplayedValuesAndPickedIndex(durationList1.toArray(new String[durationList1.size()]), durationList1.indexOf(hourTip), true);
        selectViewLeft.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewLeft.setSelectedTextColor(getResources().getColor(R.color.green_50));

        //分钟
        final PlanPickerView selectViewRight = (PlanPickerView) vTimeView.findViewById(R.id.npv_select_right);
        selectViewRight.setShowCount(5);
        selectViewRight.setDisplayedValuesAndPickedIndex(durationList2.toArray(new String[durationList2.size()]), durationList2.indexOf(minTip), true);
        selectViewRight.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectViewRight.setSelectedTextColor(getResources().getColor(R.color.green_50));


        // Both branches build the same cancel/confirm dialog. They differ in which end of the
        // range the confirm writes and which end it is compared against.
        DialogBuilder builder = new DialogBuilder(this);
        if (isStart) {

            builder.setShowNum(2).setContentView(vTimeView).setTip(getString(R.string.CE_DisturbTime))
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
                            //开始时间
                            if (!TextUtils.isEmpty(selectViewLeft.getContentByCurrValue()) && !TextUtils.isEmpty(selectViewRight.getContentByCurrValue())) {
                                // A start equal to the current end in both hour and minute is
                                // refused with a toast, and the dialog stays open; e.g. picking
                                // 07:00 while the end is 07:00.
                                if (selectViewLeft.getContentByCurrValue().equals(noDisturbEntitie.getEnd_hour()) && selectViewRight.getContentByCurrValue().equals(noDisturbEntitie.getEnd_min())) {
                                    //不能设置同一时间段
                                    ToastUtil.showToast(getApplicationContext(), getString(R.string.repeatStartEndTime));
                                    return;
                                }
                            }
                            // Picked values go into the shared entity only; nothing reaches the
                            // watch until setNodisturbData runs on back press or on a switch
                            // toggle.
                            hour = selectViewLeft.getContentByCurrValue();
                            min = selectViewRight.getContentByCurrValue();
                            noDisturbEntitie.setStart_hour(hour);
                            noDisturbEntitie.setStart_min(min);
                            // Setting the adapter again makes the list redraw the row with the new
                            // time.
                            lvNoDisturb.setAdapter(adapter);
                            dialog.dismiss();
                        }
                    }).create().show();
        } else {
            builder.setShowNum(2).setContentView(vTimeView).setTip(getString(R.string.CE_DisturbTime))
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
                            //结束时间

                            if (!TextUtils.isEmpty(selectViewLeft.getContentByCurrValue()) && !TextUtils.isEmpty(selectViewRight.getContentByCurrValue())) {
                                // Mirror check for the end: an end equal to the current start in
                                // both hour and minute is refused.
                                if (selectViewLeft.getContentByCurrValue().equals(noDisturbEntitie.getStart_hour()) && selectViewRight.getContentByCurrValue().equals(noDisturbEntitie.getStart_min())) {
                                    ToastUtil.showToast(getApplicationContext(), getString(R.string.repeatStartEndTime));
                                    return;
                                }
                            }
                            hour = selectViewLeft.getContentByCurrValue();
                            min = selectViewRight.getContentByCurrValue();

                            noDisturbEntitie.setEnd_hour(hour);
                            noDisturbEntitie.setEnd_min(min);
                            lvNoDisturb.setAdapter(adapter);
                            dialog.dismiss();
                        }
                    }).create().show();
        }

    }

    @Override
    public void onBackPressed() {
        // The setting is sent and saved as the activity leaves, so times chosen in the dialog
        // reach the watch here.
        super.onBackPressed();
        setNodisturbData();
    }

    private void setNodisturbData() {

        // Parses the two-digit strings back to numbers, e.g. "07" to 7, and every hour and minute
        // value fits in a byte. Integer.parseInt throws NumberFormatException if a field is not
        // numeric.
        ArrayList<K6_NoDisturb> list = new ArrayList<>();
        K6_NoDisturb nodisturb = new K6_NoDisturb(
                (byte) Integer.parseInt(noDisturbEntitie.getStart_hour()),
                (byte) Integer.parseInt(noDisturbEntitie.getStart_min()),
                (byte) Integer.parseInt(noDisturbEntitie.getEnd_hour()),
                (byte) Integer.parseInt(noDisturbEntitie.getEnd_min()));
        // The switch's current state decides the flag, not the stored one: 1 when open, 0 when
        // closed.
        int on_off = switchButton.isOpen() ? 1 : 0;
        list.add(nodisturb);
        // The times go out as a one-element list together with the flag. The same entity and flag
        // are then saved, so updateUI shows them next time.
        K6BlueTools.sendNoDisturb(list, on_off);
        SharedPreferenceUtils.saveObject(this, "NO_DISTURB_YD", noDisturbEntitie);
        SharedPreferenceUtils.getInstance().setNoDisturbSwitch(switchButton.isOpen());
    }
}
