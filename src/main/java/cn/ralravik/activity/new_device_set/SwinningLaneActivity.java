/*
 * Swim-lane length screen that reads the saved value from SharedPreferenceUtils and shows it with
 * a meter suffix. Tapping the row opens a picker of lengths from 5 to 200 in steps of 5, and
 * confirming stores the chosen value locally through syncSwimLane.
 */
package cn.ralravik.activity.new_device_set;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.dialog.DialogBuilder;

public class SwinningLaneActivity extends BaseTitleBlueActivity {

    private LinearLayout mSwimlaneLLay;

    private TextView mSwimlaneValueTv;

    /**
     * Current lane length in meters; it is read in initData and replaced when the picker is
     * confirmed.
     */
    private int mSwimLaneValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swinning_lane);
        setTitle(getString(R.string.CE_SwimLaneSetting));
        initUI();
        initData();
    }

    void initUI() {
        mSwimlaneLLay = findViewById(R.id.setting_swimlane);
        mSwimlaneLLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwimLanePicker();
            }
        });
        mSwimlaneValueTv = findViewById(R.id.setting_swimlane_value);
    }

    void initData() {
        // initUI must run first, because this line writes into mSwimlaneValueTv.
        mSwimLaneValue = SharedPreferenceUtils.getInstance().getSwimLaneValue();
        mSwimlaneValueTv.setText(mSwimLaneValue + getString(R.string.Comment_Meter));
        Log.e("qob", "initData " + mSwimLaneValue);
    }

    /*泳道长度选择 弹出框*/
    void showSwimLanePicker() {

        // 弹出框
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_select_single, null);
        TextView tvTop = (TextView) view.findViewById(R.id.tv_top);
        tvTop.setText(getString(R.string.swimming_lane_tip));
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvRight.setText(getString(R.string.Comment_Meter));
        // Default picker index used when the saved length is not one of the offered values; index
        // 10 shows 55.
        int i = 10;
        final PlanPickerView selectView = (PlanPickerView) view.findViewById(R.id.npv_select_single);
        selectView.setShowCount(5);
        String[] num = new String[40];
        // Builds the 40 offered lengths as (j + 1) * 5, from "5" to "200", and records the index
        // of the saved value; for example, a saved 25 selects j = 4.
        for (int j = 0; j < 40; j++) {
            int temp = (j + 1) * 5;
            num[j] = temp + "";
            if (mSwimLaneValue == temp) {
                i = j;
            }
        }
        selectView.setDisplayedValuesAndPickedIndex(num, i, true);

        selectView.setNormalTextColor(getResources().getColor(R.color.apx_icon_image));
        selectView.setSelectedTextColor(getResources().getColor(R.color.apx_icon_image));
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(view)
                .setTip(getString(R.string.swimming_lane))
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
                        // The picker only offers numeric strings, so Integer.valueOf gets a value
                        // from 5 to 200.
                        String result = selectView.getContentByCurrValue();
                        mSwimLaneValue = Integer.valueOf(result);
                        mSwimlaneValueTv.setText(result + getString(R.string.Comment_Meter));
                        Log.e("qob", result + " mSwimLaneValue: " + mSwimLaneValue);
                        syncSwimLane();
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /*保存泳道长度到本地设置中*/
    void syncSwimLane() {
        // Only writes the value to local preferences; nothing is sent to a device here.
        SharedPreferenceUtils.getInstance().setSwimLaneValue(mSwimLaneValue);
    }
}
