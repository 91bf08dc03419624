/*
 * Lets the user pick length, weight and temperature units, storing each choice as an index in
 * SharedPreferenceUtils and sending all three to the device through K6BlueTools after every click.
 * On creation the stored indices choose which text views to select by replaying the click
 * handlers. When opened from login, a complete button is shown that opens the user info screen
 * with a passed or default user. Within each group the handlers keep one view selected, and the
 * selected state is what distinguishes the current choice.
 */
package cn.ralravik.UnitSetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;

import cn.com.solsato.R;
import cn.ralravik.Register.RegUserInfoActivity;
import cn.ralravik.Register.RegisterActivity;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.SharedPreferenceUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YDUnitSettingActivity extends BaseTitleBlueActivity {

    /**
     * Intent extra key naming where the screen was opened from; only the LOGIN value makes the
     * complete button visible, and any other value leaves it as the layout sets it.
     */
    public static String FROM_MARKER = "FROM_MARKER";
    public static String FROM_MARKER_LOGIN = "LOGIN";
    public static String FROM_MARKER_USER_SET = "USER_SET";


    @BindView(R.id.tv_km)
    TextView mKmTv;
    @BindView(R.id.tv_miles)
    TextView mMilesTv;
    @BindView(R.id.tv_kg)
    TextView mKgTv;
    @BindView(R.id.tv_pounds)
    TextView mPoundsTv;
    @BindView(R.id.tv_stones)
    TextView mStTv;
    @BindView(R.id.tv_Centigrade)
    TextView mCenTv;
    @BindView(R.id.tv_Fahrenheit)
    TextView mFaTv;
    @BindView(R.id.ll_complete)
    RelativeLayout  ll_complete;

    @Override
    public void initImmersionBar() {
        // Light status bar icons, with the title bar pushed down by the status bar height so the
        // root view is not drawn under it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.root_view)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ydunit_setting);
        setTitle(getString(R.string.CE_UnitSet));
        ButterKnife.bind(this);

        String from_marker = getIntent().getStringExtra(FROM_MARKER);
        // The comparison is made on the extra as read, so the extra is expected to be present
        // whenever this screen is started.
        if(from_marker.equals(FROM_MARKER_LOGIN)){
            ll_complete.setVisibility(View.VISIBLE);
        }
        initData();

    }

    /**
     * Maps stored indices to views by list position, matching the values the handlers write:
     * length 0 km and 1 miles, weight 0 kg, 1 pounds and 2 stones, temperature 0 Celsius and 1
     * Fahrenheit. Each handler call also syncs, so the device receives the units three times on
     * start.
     */
    void initData() {
        try {
            int iLengthUnit = SharedPreferenceUtils.getInstance().isLengthUnit();
            int iWeightUnit = SharedPreferenceUtils.getInstance().isWeightUnit();
            int iTemperatureUnit = SharedPreferenceUtils.getInstance().isTemperatureUnit();

            List<TextView> kmtv = new ArrayList<>();
            Collections.addAll(kmtv, mKmTv, mMilesTv);
            // For example, a stored length index of 1 gives mMilesTv, so the miles branch runs and
            // writes 1 back.
            onLengthSettingClick(kmtv.get(iLengthUnit));

            List<TextView> kgtv = new ArrayList<>();
            Collections.addAll(kgtv, mKgTv, mPoundsTv, mStTv);
            onWeightSettingClick(kgtv.get(iWeightUnit));

            List<TextView> centv = new ArrayList<>();
            Collections.addAll(centv, mCenTv, mFaTv);
            onTemperatureSettingClick(centv.get(iTemperatureUnit));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_km, R.id.tv_miles})
    public void onLengthSettingClick(View view) {
        // Clicking a view that is already selected breaks out before the preference is written,
        // but syncUnitSettings below still runs, so every click resends the units.
        switch (view.getId()) {
            case R.id.tv_km:
                if (mKmTv.isSelected()) {
                    break;
                }
                mKmTv.setSelected(true);
                mMilesTv.setSelected(false);
                SharedPreferenceUtils.getInstance().setLengthUnit(0);
                break;
            case R.id.tv_miles:
                if (mMilesTv.isSelected()) {
                    break;
                }
                mKmTv.setSelected(false);
                mMilesTv.setSelected(true);
                SharedPreferenceUtils.getInstance().setLengthUnit(1);
                break;
        }
        //修改公英制立即生效
        syncUnitSettings();
    }

    @OnClick(R.id.ll_complete)
    public void oncompleteClick(View view){
        USerInfo userInfo = null;
        // The extra is read twice, once for the null check and once for the cast.
        if (getIntent().getSerializableExtra(RegisterActivity.USERINFO) != null) {
            userInfo = (USerInfo) getIntent().getSerializableExtra(RegisterActivity.USERINFO);

        }
        if (userInfo == null) {
            userInfo = new USerInfo();
            USerInfo.Info info = new USerInfo.Info();
            info.setHeadIcon("");
            info.setNickName(getString(R.string.app_name));
            info.setBirthYear(1990);
            info.setHeight(170);
            info.setWeight(60);
            info.setGoalStep(10000);
            info.setPassword("");
            info.setPhone("phone");
            info.setQqId("");
            info.setRegistTime("");
            info.setThirdId("");
            info.setToken("");
            info.setUserName("");
            info.setWeiboId("");
            info.setWeixinId("");
            info.setUserId(-2);
            userInfo.setResult(info);
        }
        Intent intent = new Intent(YDUnitSettingActivity.this, RegUserInfoActivity.class);
        intent.putExtra(RegisterActivity.USERINFO, userInfo);
        startActivity(intent);
    }

    @OnClick({R.id.tv_kg, R.id.tv_pounds, R.id.tv_stones})
    public void onWeightSettingClick(View view) {

        // Same pattern as the length group, with three views; each branch clears the other two so
        // exactly one weight view is selected after any click.
        switch (view.getId()) {
            case R.id.tv_kg:
                if (mKgTv.isSelected()) {
                    break;
                }
                mKgTv.setSelected(true);
                mPoundsTv.setSelected(false);
                mStTv.setSelected(false);
                SharedPreferenceUtils.getInstance().setWeightUnit(0);
                break;
            case R.id.tv_pounds:
                if (mPoundsTv.isSelected()) {
                    break;
                }
                mKgTv.setSelected(false);
                mPoundsTv.setSelected(true);
                mStTv.setSelected(false);
                SharedPreferenceUtils.getInstance().setWeightUnit(1);
                break;
            case R.id.tv_stones:
                if (mStTv.isSelected()) {
                    break;
                }
                mKgTv.setSelected(false);
                mPoundsTv.setSelected(false);
                mStTv.setSelected(true);
                SharedPreferenceUtils.getInstance().setWeightUnit(2);
                break;
        }
        syncUnitSettings();
    }

    @OnClick({R.id.tv_Centigrade, R.id.tv_Fahrenheit})
    public void onTemperatureSettingClick(View view) {
        // Temperature follows the same two-view pattern as length, storing 0 for Celsius and 1 for
        // Fahrenheit.
        switch (view.getId()) {
            case R.id.tv_Centigrade:
                if (mCenTv.isSelected()) {
                    break;
                }
                mCenTv.setSelected(true);
                mFaTv.setSelected(false);
                SharedPreferenceUtils.getInstance().setTemperatureUnit(0);
                break;
            case R.id.tv_Fahrenheit:
                if (mFaTv.isSelected()) {
                    break;
                }
                mCenTv.setSelected(false);
                mFaTv.setSelected(true);
                SharedPreferenceUtils.getInstance().setTemperatureUnit(1);
                break;
        }
        syncUnitSettings();
    }

    private void syncUnitSettings() {
        // All three values are read back from storage instead of taking only the clicked one, so
        // the device always gets a complete set of units.
        int iLengthUnit = SharedPreferenceUtils.getInstance().isLengthUnit();
        int iWeightUnit = SharedPreferenceUtils.getInstance().isWeightUnit();
        int iTemperatureUnit = SharedPreferenceUtils.getInstance().isTemperatureUnit();
        // The struct takes weight first, then length, then temperature, unlike the order in which
        // the values are read above.
        K6BlueTools.sendDevUnitSetting(new K6_UnitSettingStruct(iWeightUnit, iLengthUnit, iTemperatureUnit));
    }
}
