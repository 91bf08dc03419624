// Stand-in for AMap's AMapLocationClientOption: keeps the interval, mode and sensor switch; the
// stand-in client reads interval and mode to pick the platform providers.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** Network positioning only. */
        Battery_Saving,
        /** GPS only. */
        Device_Sensors,
        /** GPS and network. */
        Hight_Accuracy
    }

    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean sensorEnable;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        this.sensorEnable = enable;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }
}
