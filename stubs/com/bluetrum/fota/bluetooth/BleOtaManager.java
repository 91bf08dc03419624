// Stand-in for the Bluetrum FOTA SDK's BleOtaManager: the OtaManager over a BLE GATT link to the
// device. init() connects (connectGatt, LE transport); the link state reaches OtaManager; release()
// disconnects and closes the link.
package com.bluetrum.fota.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

public class BleOtaManager extends OtaManager {
    private final Context context;
    private final BluetoothDevice device;
    private BluetoothGatt gatt;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                onDeviceConnected();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                onDeviceDisconnected();
            }
        }
    };

    public BleOtaManager(Context context, BluetoothDevice device, EventListener eventListener) {
        super(eventListener);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.device = device;
    }

    @Override
    public synchronized void init() {
        if (gatt != null) return;
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    @Override
    public synchronized void release() {
        super.release();
        if (gatt != null) {
            BluetoothGatt g = gatt;
            gatt = null;
            g.disconnect();
            g.close();
        }
    }
}
