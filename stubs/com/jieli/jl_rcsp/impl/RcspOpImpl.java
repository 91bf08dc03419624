// Stand-in for the Jieli RCSP SDK's RcspOpImpl (device operations over the RCSP protocol), the base
// of the app's WatchManager. The protocol is not rebuilt: it keeps the device the app's Bluetooth
// layer reports as connected through notifyBtDeviceConnection.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.constant.StateCode;

public class RcspOpImpl {
    private volatile BluetoothDevice connectedDevice;

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isDeviceConnected(BluetoothDevice device) {
        BluetoothDevice d = connectedDevice;
        return d != null && device != null && d.getAddress().equals(device.getAddress());
    }

    /** status is a StateCode. */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        if (status == StateCode.CONNECTION_OK) {
            connectedDevice = device;
        } else if (isDeviceConnected(device)) {
            connectedDevice = null;
        }
    }
}
