// Stand-in for the Jieli OTA SDK's BtEventCallback: Bluetooth events of an OTA manager; override what
// you need. status is a StateCode (1 connected, 0 disconnected, 2 connection failed).
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public abstract class BtEventCallback {
    public void onConnection(BluetoothDevice device, int status) {
    }
}
