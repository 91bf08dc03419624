package cn.dradanor.entity;

/**
 * What the device card shows: bound or not, connection state, device name, battery, whether
 * Bluetooth is on and the watch's customer id.
 */
public class BleConnectStatus {
    public int status;
    public boolean hasDevice;
    public String title;
    public int battNum;
    public boolean isBleSwitchOpen;
    public int customerID;

    @Override
    public String toString() {
        return "BleConnectStatus{" +
                "status=" + status +
                ", hasDevice=" + hasDevice +
                ", title='" + title + '\'' +
                ", battNum=" + battNum +
                ", isBleSwitchOpen=" + isBleSwitchOpen +
                ", customerID=" + customerID +
                '}';
    }
}
