package com.bradator.lpad.device;

import com.bradator.lpad.EuiccService;

/**
 * A device that holds an eUICC: card access by logical channel plus the device's own calls.
 */
public interface IEuiccDevice extends EuiccService {
    EuiccDeviceInfo getDeviceInfo();

    /**
     * Runs a script of APDUs (one hex APDU a line, optionally "SW" and the expected status).
     */
    void iccTransmitApduCommands(String script, AbstractEuiccDevice.ApduResultCallback callback);

    void resetDevice();

    IDeviceExtend getDeviceExtendApi();

    void notifyDevice(String operation, String status, String message, String iccid);

    void close();

    void reopen();
}
