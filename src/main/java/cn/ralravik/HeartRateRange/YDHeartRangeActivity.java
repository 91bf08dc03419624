/*
 * Shows three heart-rate zone values worked out from a maximum heart rate, which is either a
 * maximum the user picks or one estimated from the stored user age. The switch chooses the source.
 * Its state is read from SharedPreferenceUtils at start and written back on every change, and it
 * shows or hides the row that opens the maximum picker. Confirming the picker dialog stores the
 * new maximum and recomputes the zones. Both paths end in showBpmLevelValue, which relies on
 * mMaxBpmValue being loaded first.
 */
package cn.ralravik.HeartRateRange;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.util.Global;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.view.MySwitchButton;
import cn.dradanor.dialog.DialogBuilder;

import com.gyf.barlibrary.ImmersionBar;

public class YDHeartRangeActivity extends BaseTitleBlueActivity {

    @BindView(R.id.tv_bpm_high)
    TextView mBpmHighTv;
    @BindView(R.id.tv_bpm_medium)
    TextView mBpmMediumTv;
    @BindView(R.id.tv_bpm_low)
    TextView mBpmLowTv;
    @BindView(R.id.tv_bpm_maxvalue)
    TextView mBpmPickTv;
    @BindView(R.id.sw_bpm_max)
    MySwitchButton mBpmMaxSw;
    @BindView(R.id.heartrate_range_ll)
    LinearLayout mBpmMaxLL;
    @BindView(R.id.line4)
    View mLine4;

    /**
     * The chosen maximum in bpm. initData loads it from preferences, and confirming the picker
     * dialog replaces it.
     */
    private int mMaxBpmValue;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.root_view)
                .init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydheart_range);
        setTitle(getString(R.string.YD_setting_heartrate));
        // Binding must come before initData, which reads and writes the bound views.
        ButterKnife.bind(this);
        initData();
        // Each switch change saves the new state, then redraws the row and the zones.
        mBpmMaxSw.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                showMaxBpmValueLL(isOPen);
            }
        });
    }

    private void initData() {
        mMaxBpmValue = SharedPreferenceUtils.getInstance().getMaxBpmValue();
        boolean isOpen = SharedPreferenceUtils.getInstance().isMaxBpmSwitchOpen();
        Log.e("qob","isOpen "+isOpen);
        mBpmMaxSw.setOpen(isOpen);
        // This also writes the switch state just read back to preferences and fills the zone
        // texts.
        showMaxBpmValueLL(isOpen);
    }

    /**
     * The row is visible only while the switch is open, so this runs only in that state.
     */
    @OnClick(R.id.heartrate_range_ll)
    public void onBpmMaxSettingClick() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tvTop = (TextView) view.findViewById(R.id.tv_top);
        tvTop.setText("");
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvRight.setText(getString(R.string.Comment_Bpm));
        final PlanPickerView selectView = (PlanPickerView) view.findViewById(R.id.npv_select_single);
        // Picker values run from 60 to 220 bpm
        final String[] number = new String[161];
        // Index 10 (70 bpm) is the fallback when the stored maximum lies outside 60–220.
        int selectindex = 10;
        selectView.setShowCount(5);
        for (int i = 0; i < 161; i++) {
            int bpmvalue = 60 + i;
            String contentStr = bpmvalue + "";
            number[i] = contentStr;
            if (mMaxBpmValue == bpmvalue) {
                selectindex = i;
            }
        }
        selectView.setDisplayedValuesAndPickedIndex(number, selectindex, true);
        selectView.setNormalTextColor(getResources().getColor(R.color.apx_icon_image));
        selectView.setSelectedTextColor(getResources().getColor(R.color.apx_icon_image));
        DialogBuilder builder = new DialogBuilder(this);
        DialogBuilder alert = builder.setShowNum(2).setContentView(view).setTip(getString(R.string.YD_heartrate_maxvalue))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure)).addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The picked text is always one of the numeric entries built above, so
                        // parsing it succeeds.
                        String showValue = selectView.getContentByCurrValue();
                        mMaxBpmValue = Integer.valueOf(showValue);
                        mBpmPickTv.setText(showValue + " " + getString(R.string.Comment_Bpm));
                        SharedPreferenceUtils.getInstance().setMaxBpmValue(mMaxBpmValue);
                        // This passes true because the dialog can only be opened while the switch
                        // is open.
                        showBpmLevelValue(true);
                        Log.e("qob",showValue+" mMaxBpmValue: "+ mMaxBpmValue);
                        dialog.dismiss();
                    }
                }).create();
        alert.show();
    }

    /**
     * Saves the switch state, shows or hides the picker row and its divider, then recomputes the
     * zones for that state.
     */
    private void showMaxBpmValueLL(Boolean isOpen){
        SharedPreferenceUtils.getInstance().setMaxBpmSwitch(isOpen);
        Log.e("qob","showMaxBpmValueLL "+isOpen);
        if(isOpen){
            mBpmMaxLL.setVisibility(View.VISIBLE);
            mLine4.setVisibility(View.VISIBLE);
            // The stored maximum is displayed only while the switch is open.
            mBpmPickTv.setText(mMaxBpmValue + " bpm");
        }else{
            mBpmMaxLL.setVisibility(View.GONE);
            mLine4.setVisibility(View.GONE);
        }
        showBpmLevelValue(isOpen);
    }

    private void showBpmLevelValue(Boolean isOpen){
        int maxBpm;
        // When open, the user's maximum is used as it is. Otherwise the age-based estimate below
        // replaces it without changing mMaxBpmValue.
        if(isOpen){
            maxBpm = mMaxBpmValue;
        }else {
            // Without a user-set maximum, estimate it from the user's age
            maxBpm = (int) (0.8 * (Global.BPM_MAX - SharedPreferenceUtils.getInstance().getUserAge()) + 0.5);
        }

        // Each zone is a fixed share of maxBpm, and adding 0.5 before the int cast rounds to the
        // nearest whole bpm. For maxBpm 180, high is 153, medium 126 and low 90.
        int high = (int)(0.85*maxBpm+0.5);
        int medium = (int)(0.7*maxBpm+0.5);
        int low = (int)(0.5*maxBpm+0.5);
        mBpmHighTv.setText(""+high);
        mBpmMediumTv.setText(""+medium);
        mBpmLowTv.setText(""+low);
    }


}
