package cn.dradanor.entity;

/**
 * Result of appConfig.do (read with Gson): the device id and the url of its preview picture.
 */
public class DeviceDetailBean {
    private int deviceId;
    private String previewUrl;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public String toString() {
        return "DeviceDetailBean{" +
                "deviceId=" + deviceId +
                ", previewUrl='" + previewUrl + '\'' +
                '}';
    }
}
