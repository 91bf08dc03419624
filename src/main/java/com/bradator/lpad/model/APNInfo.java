package com.bradator.lpad.model;

/**
 * Access point settings of a device.
 */
public class APNInfo {
    private final String apn;
    private final String userName;
    private final String userPass;
    private final String authType;
    private final String dialNum;
    private final String netType;
    private final String pdpType;

    public APNInfo(String apn, String userName, String userPass, String authType, String dialNum, String netType, String pdpType) {
        this.apn = apn;
        this.userName = userName;
        this.userPass = userPass;
        this.authType = authType;
        this.dialNum = dialNum;
        this.netType = netType;
        this.pdpType = pdpType;
    }

    public String getAPN() {
        return apn;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPass() {
        return userPass;
    }

    public String getAuthType() {
        return authType;
    }

    public String getDialNum() {
        return dialNum;
    }

    public String getNetType() {
        return netType;
    }

    public String getPdpType() {
        return pdpType;
    }
}
