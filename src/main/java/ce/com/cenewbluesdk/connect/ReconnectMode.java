/*
 * Reconnect policy contract: a budget of temporary attempts, and an attempt counter that sets the
 * wait between tries.
 */
package ce.com.cenewbluesdk.connect;

public interface ReconnectMode {
    public boolean needTempConnect();
    public void clearConnectTimes();
    public void addConnectTimes();
    public int getConnectTimes();
    public long getConnectIntervalTime();
    public void clearTempConnect();
    public void resetTempConnect();
}
