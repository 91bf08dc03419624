/*
 * Presenter that relays device battery level and connection state to an EquipmentContract view.
 * start() seeds the view from the stored battery value and the current connection state. The two
 * handle methods pass later updates through unchanged, so the view gets the same calls whether a
 * value came from storage or from a live update.
 */
package cn.ralravik.Equipment;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.ota.OtaUpdateService;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.Locale;

public class EquipmentPresenter implements EquipmentContract.Presenter {

    private static String TAG = EquipmentPresenter.class.getSimpleName();
    /**
     * Set once by the constructor and used by both handle methods, so passing null fails on the
     * first update, including the ones start() makes.
     */
    private EquipmentContract.View mEquipmentView;

    public static boolean isNeedOta = false;
    public static boolean isNeed4gOta = false;
    public static int devicePlatform = 0;

    public EquipmentPresenter(EquipmentContract.View View) {
        this.mEquipmentView = View;
    }

    public void reqOtaUpdateInfo(String curr_version) {
        if(curr_version == null || curr_version.length() <= 0) {
            return;
        }
        String lan = Locale.getDefault().getLanguage();
        String lang = "0";
        if(lan.contains("zh")) {
            lang = "1";
        }
        String s = curr_version.substring(0, 1);
        int device_type = SharedPreferenceUtils.getInstance().getBindDeviceType();
        OtaUpdateService otaService = YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService.class);

        String ble_name = SharedPreferenceUtils.getInstance().getBlueDeviceName();
    }

    @Override
    public void start() {
        handleBleRecvBattery(SharedPreferenceUtils.getInstance().getDeviceBattery());
        handleBleRecvConnectState(K6BlueTools.getCurrConnectState());
    }

    @Override
    public void handleBleRecvBattery(int b) {
        mEquipmentView.showBattery(b);
    }

    @Override
    public void handleBleRecvConnectState(int state) {
        mEquipmentView.showConnectState(state);
    }
}
