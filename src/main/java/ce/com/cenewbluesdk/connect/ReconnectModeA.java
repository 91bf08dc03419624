/*
 * Implements the reconnect policy with five temporary attempts and a wait that grows from 2 s to 5
 * s as attempts accumulate.
 */
package ce.com.cenewbluesdk.connect;

public class ReconnectModeA implements ReconnectMode {
    private final int defTempConnectTime;
    private int tempConnectTime;
    private int connectTimes;
    private long[] interval;
    public ReconnectModeA() {
        defTempConnectTime=5;
        tempConnectTime = defTempConnectTime;
        connectTimes=0;
        interval=new long[]{2*1000,5*1000,5*1000,5*1000};
    }

    @Override
    public void addConnectTimes() {
        ++connectTimes;
    }
    @Override
    public void clearConnectTimes() {
        connectTimes=0;
    }
    @Override
    public void clearTempConnect() {
        tempConnectTime=-1;
    }
    @Override
    public long getConnectIntervalTime() {
        // Each ten attempts moves one slot, capped at the last: 0–9 attempts wait 2000 ms, and 10
        // or more wait 5000 ms.
        int itv=connectTimes/10;
        if(itv>3){
            itv=3;
        }
        return interval[itv];
    }
    @Override
    public int getConnectTimes() {
        return connectTimes;
    }
    @Override
    public boolean needTempConnect() {
        // Decrements before testing, so after a reset five calls return true and the sixth returns
        // false; after clearTempConnect every call returns false.
        return --tempConnectTime>=0;
    }
    @Override
    public void resetTempConnect() {
        tempConnectTime=defTempConnectTime;
    }
}
