package com.bradator.lpad.model;

/**
 * Wi-Fi network a device should join.
 */
public class WifiSetting {
    private final String ssid;
    private final String password;

    public WifiSetting(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }
}
