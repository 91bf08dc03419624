/*
 * Shows a device firmware update screen with the stored Bluetooth device name, the current
 * version, an update button and a progress bar. OtaPresenter is created with this activity as its
 * view and reports back through updateProgress, showOtaUpdateInfo and showOtaUpdateError, while
 * Bluetooth messages reaching OnDataReceived also drive the progress bar or close the screen.
 * Whether the progress bar is visible serves as the shared marker of an update in progress, and
 * each callback branches on it.
 */
package cn.ralravik.ota;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.K6BlueHandler;
import cn.ralravik.baseActivity.BaseBlueActivity;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.dialog.CustomDialog;

import com.gyf.barlibrary.ImmersionBar;

public class YDOtaActivity extends BaseBlueActivity implements OtaContract.View, K6BlueHandler.ReceiveBlueDataListener {
    @BindView(R.id.ota_progress_tv)
    TextView otaProgressTv;
    @BindView(R.id.ota_progressbar)
    ProgressBar otaProgressBar;
    @BindView(R.id.ota_devicename)
    TextView otaDeviceName;
    @BindView(R.id.ota_update_bt)
    TextView otaUpdateTv;
    @BindView(R.id.ota_update_tip)
    TextView otaUpdateTipTv;
    @BindView(R.id.ota_updateLog_value)
    TextView otaUpdateLogTv;
    @BindView(R.id.ota_curVersion_value)
    TextView otaCurVersionTv;
    @BindView(R.id.base_titleView_top)
    View base_titleView_top;

    /**
     * Assigned in onCreate, so the click handler and the presenter callbacks rely on onCreate
     * having run first.
     */
    private OtaPresenter mOtaPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydota);
        // Must come before initImmersionBar and the setText calls below, because they use the
        // bound views, which are still null until binding.
        ButterKnife.bind(this);
        initImmersionBar();//状态栏
        setTitle(getString(R.string.YD_setting_upgrades));
        setTitleTextColor(getResources().getColor(R.color.white));
        String DeviceName = SharedPreferenceUtils.getInstance().getBlueDeviceName();
        otaDeviceName.setText(DeviceName);
        mOtaPresenter = new OtaPresenter(this);
        Log.e("lcq","ota===>>> 初始化");
        // Called last, after the views are bound and the device name is set, so anything the
        // presenter reports back can update the layout.
        mOtaPresenter.start();
    }

    //初始化沉浸式
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(base_titleView_top)    //解决状态栏和布局重叠问题，任选其一
                .init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("qob","YDOtaActivity onDestroy");
    }

    @OnClick(R.id.ota_update_bt)
    public void onOtaUpdateClick() {
        // The stored battery level gates the update: a level of 29 shows the dialog and returns,
        // while 30 or more starts the update.
        boolean batteryLow = SharedPreferenceUtils.getInstance().getDeviceBattery() < 30;
        if (batteryLow) {
            showBatteryLowDialog();
            return;
        }
        // The presenter starts first; the layout then switches to progress mode, hiding the button
        // and resetting the bar to 0.
        mOtaPresenter.startOtaUpdate();
        otaUpdateTv.setVisibility(View.GONE);
        otaProgressBar.setVisibility(View.VISIBLE);
        otaProgressTv.setVisibility(View.GONE);
        otaProgressBar.setProgress(0);
        otaUpdateTipTv.setText(getString(R.string.yd_ota_update_tip));
    }

    //设置是否手环电池电量 low
    private void showBatteryLowDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setCancelable(false);
        // The empty third argument leaves no left button text, and hiddenLeftBtn then hides it, so
        // the dialog can only be closed with the confirm button.
        dialog.setText(getString(R.string.Comment_Tip), getString(R.string.batterylow), "", getString(R.string.Comment_sure));
        dialog.hiddenLeftBtn();
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override

    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // This check does not return, but the same message cannot also match the code tested below
        // because msg.what differs.
        if (msg.what == -362897480 && msg.arg1 == 0) {
            finish();
        }
        if (msg.what == 908292122) {
            int connect = msg.arg1;
            // For example, arg1 of 99 shows 99%, while 100 or more counts as finished: a stored
            // flag is set and the screen closes.
            if(connect<100)
            {
                updateProgress(connect);
            }else
            {
                SharedPreferenceUtils.getInstance().setBLueToothShowSettingBackgroundPermissionShow(true);
                finish();
            }

        }

    }
    @Override
    public void updateProgress(int total) {

        // Progress can arrive without the button having been tapped, so the first update switches
        // the layout into progress mode itself.
        if (otaProgressBar.getVisibility() == View.GONE) {
            otaUpdateTv.setVisibility(View.GONE);
            otaProgressBar.setVisibility(View.VISIBLE);
            otaUpdateTipTv.setText(getString(R.string.yd_ota_update_tip));
        }
        otaProgressTv.getVisibility();
        String progress = total + "%";
        otaProgressTv.setText(progress);
        otaProgressBar.setProgress(total);
    }

    @Override
    public void showOtaUpdateInfo(OtaModel otaModel, String deviceVer) {
        // While an update is running, only the version and log text are refreshed, so the progress
        // view stays in place.
        if (otaProgressBar.getVisibility() == View.VISIBLE) {
            otaCurVersionTv.setText(deviceVer);
            otaUpdateLogTv.setText(getString(R.string.update_tips));
        } else {
            otaCurVersionTv.setText(deviceVer);
            otaUpdateLogTv.setText(getString(R.string.update_tips));
            otaUpdateTipTv.setText(getString(R.string.ota_tip_newVersion));
            otaUpdateTv.setVisibility(View.VISIBLE);
            otaProgressBar.setVisibility(View.GONE);
            otaProgressTv.setVisibility(View.GONE);

        }
    }

    @Override
    public void showOtaUpdateError(int errCode) {
        otaUpdateTv.setVisibility(View.GONE);
        otaProgressBar.setVisibility(View.GONE);
        otaProgressTv.setVisibility(View.GONE);
        otaUpdateLogTv.setText("");
        // Error code 0 shows the check-update tip; any other code clears the tip, leaving all
        // controls hidden.
        if (errCode == 0) {
            otaUpdateTipTv.setText(getString(R.string.ota_checkupdate_tip));
        } else {
            otaUpdateTipTv.setText("");
        }
    }


}
