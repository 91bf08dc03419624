package cn.ralravik.ota.jieli;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import cn.ralravik.ota.jieli.watch.WatchManager;

import com.jieli.jl_bt_ota.constant.StateCode;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

/**
 * The Jieli OTA manager of the upgrade screens. It owns the BLE link to the watch: a GATT connection
 * over the LE transport. Every change of the link goes to the SDK base (the screens' BtEventCallback
 * hears 1 connected, 0 disconnected, 2 connection failed) and to WatchManager, so the network-module
 * upgrade runs on the same link. Only one device is linked at a time.
 */
public class OTAManager extends BluetoothOTAManager {
    private static final String TAG = "OTAManager";

    private BluetoothGatt mGatt;
    private volatile BluetoothDevice mConnectedDevice;

    public OTAManager(Context context) {
        super(context);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BluetoothDevice device = gatt.getDevice();
            Log.d(TAG, "onConnectionStateChange " + device.getAddress() + " status=" + status + " newState=" + newState);
            synchronized (OTAManager.this) {
                if (gatt != mGatt) {
                    // A link this manager has already dropped.
                    gatt.close();
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    mConnectedDevice = device;
                    notifyConnection(device, StateCode.CONNECTION_OK);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A link that was up went down; one that never came up failed.
                    boolean wasConnected = mConnectedDevice != null;
                    mConnectedDevice = null;
                    mGatt = null;
                    gatt.close();
                    notifyConnection(device, wasConnected ? StateCode.CONNECTION_DISCONNECT : StateCode.CONNECTION_FAILED);
                }
            }
        }
    };

    @Override
    public synchronized void connectBluetoothDevice(BluetoothDevice device) {
        BluetoothDevice connected = mConnectedDevice;
        if (connected != null && connected.getAddress().equals(device.getAddress())) {
            // Already linked: the screens hear it again.
            notifyConnection(device, StateCode.CONNECTION_OK);
            return;
        }
        if (mGatt != null) {
            BluetoothGatt old = mGatt;
            mGatt = null;
            mConnectedDevice = null;
            old.disconnect();
            old.close();
            if (connected != null) {
                notifyConnection(connected, StateCode.CONNECTION_DISCONNECT);
            }
        }
        mGatt = device.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    @Override
    public synchronized void disconnectBluetoothDevice(BluetoothDevice device) {
        if (device == null || mGatt == null) return;
        if (!mGatt.getDevice().getAddress().equals(device.getAddress())) return;
        mGatt.disconnect();
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mConnectedDevice;
    }

    @Override
    public synchronized void release() {
        super.release();
        BluetoothDevice connected = mConnectedDevice;
        mConnectedDevice = null;
        if (mGatt != null) {
            BluetoothGatt gatt = mGatt;
            mGatt = null;
            gatt.close();
        }
        if (connected != null) {
            WatchManager.getInstance().notifyBtDeviceConnection(connected, StateCode.CONNECTION_DISCONNECT);
        }
    }

    /** The Jieli OTA and RCSP state codes have the same values (0, 1, 2). */
    private void notifyConnection(BluetoothDevice device, int status) {
        WatchManager.getInstance().notifyBtDeviceConnection(device, status);
        onBtDeviceConnection(device, status);
    }
}
