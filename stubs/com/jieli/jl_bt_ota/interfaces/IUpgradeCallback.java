// Stand-in for the Jieli OTA SDK's IUpgradeCallback: the events of one firmware upgrade. onProgress
// gives the stage (0 checking the file, 1 upgrading) and the percentage.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String address, boolean isNewReconnectWay);

    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
