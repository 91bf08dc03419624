// Stand-in for the Jieli OTA SDK's StateCode: the connection states passed to BtEventCallback.onConnection.
package com.jieli.jl_bt_ota.constant;

public final class StateCode {
    public static final int CONNECTION_DISCONNECT = 0;
    public static final int CONNECTION_OK = 1;
    public static final int CONNECTION_FAILED = 2;

    private StateCode() {
    }
}
