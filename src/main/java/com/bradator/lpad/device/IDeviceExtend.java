package com.bradator.lpad.device;

import com.bradator.lpad.model.APNInfo;
import com.bradator.lpad.model.WifiSetting;

/**
 * Device settings a device may let the phone change. A call the device does not offer throws a
 * DeviceExtendException.
 */
public interface IDeviceExtend {
    enum Ability {
        getAPN,
        setAPN,
        enableMobileData,
        enableDataRoaming,
        enableWifiConnect,
        checkWifiConnect,
    }

    boolean hasAbility(Ability ability);

    APNInfo getAPN();

    void setAPN(APNInfo apn);

    void enableMobileData(boolean enable);

    void enableDataRoaming(boolean enable);

    void enableWifiConnect(boolean enable, WifiSetting setting);

    /**
     * 0 when the device has its network settings, otherwise the device's code.
     */
    int checkWifiConnect();
}
