// Stand-in for the Jieli OTA SDK's BluetoothOTAConfigure: keeps the connection and upgrade settings
// and the firmware file path (a plain property, so Kotlin can write configure.firmwareFilePath).
package com.jieli.jl_bt_ota.model;

public class BluetoothOTAConfigure {
    private int priority;
    private boolean useAuthDevice;
    private int bleIntervalMs = 500;
    private int timeoutMs = 3000;
    private int mtu = 20;
    private boolean needChangeMtu;
    private boolean useReconnect;
    private String firmwareFilePath;

    public static BluetoothOTAConfigure createDefault() {
        return new BluetoothOTAConfigure();
    }

    public BluetoothOTAConfigure setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public BluetoothOTAConfigure setUseAuthDevice(boolean useAuthDevice) {
        this.useAuthDevice = useAuthDevice;
        return this;
    }

    public BluetoothOTAConfigure setBleIntervalMs(int bleIntervalMs) {
        this.bleIntervalMs = bleIntervalMs;
        return this;
    }

    public BluetoothOTAConfigure setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public BluetoothOTAConfigure setMtu(int mtu) {
        this.mtu = mtu;
        return this;
    }

    public BluetoothOTAConfigure setNeedChangeMtu(boolean needChangeMtu) {
        this.needChangeMtu = needChangeMtu;
        return this;
    }

    public BluetoothOTAConfigure setUseReconnect(boolean useReconnect) {
        this.useReconnect = useReconnect;
        return this;
    }

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }

    public void setFirmwareFilePath(String firmwareFilePath) {
        this.firmwareFilePath = firmwareFilePath;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isUseAuthDevice() {
        return useAuthDevice;
    }

    public int getBleIntervalMs() {
        return bleIntervalMs;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getMtu() {
        return mtu;
    }

    public boolean isNeedChangeMtu() {
        return needChangeMtu;
    }

    public boolean isUseReconnect() {
        return useReconnect;
    }
}
