// Stand-in for the Jieli RCSP SDK's StateCode: the connection states passed to
// RcspOpImpl.notifyBtDeviceConnection.
package com.jieli.jl_rcsp.constant;

public final class StateCode {
    public static final int CONNECTION_DISCONNECT = 0;
    public static final int CONNECTION_OK = 1;
    public static final int CONNECTION_FAILED = 2;

    private StateCode() {
    }
}
