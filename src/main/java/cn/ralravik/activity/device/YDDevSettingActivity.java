package cn.ralravik.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;

import cn.com.solsato.R;
import cn.com.solsato.databinding.ActivityYddevSettingBinding;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.ota.FotOtaActivity;
import cn.ralravik.ota.JieliNetworkOtaActivity;
import cn.ralravik.ota.JieliOtaActivity;
import cn.ralravik.ota.YDOtaActivity;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.dialog.CustomDialog;

/**
 * Device page of the device tab's update item: firmware version with its update dot, the 4G
 * module row (only on watches that have one) and restart. The firmware row opens the update
 * screen of the watch's platform: 0 the watch SDK's own update, 1 Bluetrum, 2 and 3 Jieli (the
 * platforms that bond through Jieli's classic Bluetooth helper). The preview image URL the device
 * tab passes under "previewUrl" goes on to the update screens that show it.
 */
public class YDDevSettingActivity extends BaseTitleBlueActivity {

    private ActivityYddevSettingBinding binding;
    private String previewUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYddevSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.YD_setting_upgrades));
        previewUrl = getIntent().getStringExtra("previewUrl");

        K6_DATA_TYPE_FUNCTION_CONTROL functionControl = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(this, "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        binding.ll4gModule.setVisibility(functionControl != null && functionControl.isHas4g() ? View.VISIBLE : View.GONE);

        binding.settingUpgrades.setOnClickListener(this);
        binding.setting4gUpgrades.setOnClickListener(this);
        binding.settingRestart.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Version and update dots may have changed during an update screen.
        Object version = SharedPreferenceUtils.readObject(this, "SOFT_WARE_VERSION");
        binding.settingVersionnum.setText(version == null ? "" : version.toString());
        binding.ivOtaUpdateflag.setVisibility(EquipmentPresenter.isNeedOta ? View.VISIBLE : View.GONE);
        binding.ivOta4gUpdateflag.setVisibility(EquipmentPresenter.isNeed4gOta ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSingleClick(View v) {
        if (v == binding.settingUpgrades) {
            startActivity(getOtaIntent());
        } else if (v == binding.setting4gUpgrades) {
            Intent intent = new Intent(this, JieliNetworkOtaActivity.class);
            intent.putExtra("previewUrl", previewUrl);
            startActivity(intent);
        } else if (v == binding.settingRestart) {
            showRestartDialog();
        }
    }

    /**
     * The firmware update screen of the watch's platform.
     */
    private Intent getOtaIntent() {
        Intent intent;
        switch (EquipmentPresenter.devicePlatform) {
            case 1:
                intent = new Intent(this, FotOtaActivity.class);
                break;
            case 2:
            case 3:
                intent = new Intent(this, JieliOtaActivity.class);
                intent.putExtra("previewUrl", previewUrl);
                break;
            default:
                intent = new Intent(this, YDOtaActivity.class);
                break;
        }
        return intent;
    }

    private void showRestartDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setText(getString(R.string.Comment_Tip), getString(R.string.restart_device_tip), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                K6BlueTools.sendDeviceRestart();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
