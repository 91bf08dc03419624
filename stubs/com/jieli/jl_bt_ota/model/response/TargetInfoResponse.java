// Stand-in for the Jieli OTA SDK's TargetInfoResponse: the connected device's identity and firmware
// version. The plain stand-in has no device protocol, so nothing fills them in: they stay null.
package com.jieli.jl_bt_ota.model.response;

public class TargetInfoResponse {
    private String versionCode;
    private String versionName;
    private String projectCode;
    private String uid;
    private String pid;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getUid() {
        return uid;
    }

    public String getPid() {
        return pid;
    }

    @Override
    public String toString() {
        return "TargetInfoResponse{versionCode=" + versionCode + ", versionName=" + versionName
                + ", projectCode=" + projectCode + ", uid=" + uid + ", pid=" + pid + "}";
    }
}
