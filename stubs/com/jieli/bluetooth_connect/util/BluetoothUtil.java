// Stand-in for the Jieli bluetooth_connect SDK's BluetoothUtil: createBond starts bonding over the
// given transport through the platform's hidden BluetoothDevice.createBond(int) (reflection, as the
// method is not public API), or the public createBond() where that is missing. Returns whether
// bonding started.
package com.jieli.bluetooth_connect.util;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public final class BluetoothUtil {
    private static final String TAG = "BluetoothUtil";

    private BluetoothUtil() {
    }

    public static boolean createBond(Context context, BluetoothDevice device, int transport) {
        if (device == null) return false;
        try {
            Method m = BluetoothDevice.class.getMethod("createBond", int.class);
            return (Boolean) m.invoke(device, transport);
        } catch (NoSuchMethodException e) {
            return device.createBond();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "createBond(" + transport + ") failed", e);
            return false;
        }
    }
}
