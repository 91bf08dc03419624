/*
 * Static helpers that call Bluetooth profile and device methods by name through reflection:
 * connect and disconnect on a profile proxy, bond creation, pairing confirmation and bond removal.
 * connect, disconnect and createBond pass every failure to the caller, while
 * setPairingConfirmation and unpairDevice catch and log them.
 */
package cn.dradanor.classicbluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BluetoothClassicManager {
    private static final String TAG = "ClassicBluetoothUtil";

    /**
     * getDeclaredMethod finds only methods declared on btClass itself, so callers pass the proxy's
     * runtime class; setAccessible lets a non-public method be invoked, and disconnect works the
     * same way.
     */
    public static boolean connect(Class btClass, BluetoothProfile proxy, BluetoothDevice btDevice) throws Exception {
        Method declaredMethod = btClass.getDeclaredMethod("connect", BluetoothDevice.class);
        declaredMethod.setAccessible(true);
        return (Boolean) declaredMethod.invoke(proxy, btDevice);
    }

    public static boolean disconnect(Class btClass, BluetoothProfile proxy, BluetoothDevice btDevice) throws Exception {
        Method declaredMethod = btClass.getDeclaredMethod("disconnect", BluetoothDevice.class);
        declaredMethod.setAccessible(true);
        return (Boolean) declaredMethod.invoke(proxy, btDevice);
    }

    /**
     * getMethod finds public methods, inherited ones included, so no setAccessible call is needed
     * here.
     */
    public static boolean createBond(Class bluetoothDeviceClass, BluetoothDevice btDevice) throws Exception {
        return (Boolean) bluetoothDeviceClass.getMethod("createBond").invoke(btDevice);
    }

    /**
     * The checked reflection failures are logged rather than thrown, the target exception on its
     * own line because it holds the invoked method's error; unchecked exceptions still propagate.
     */
    public static void setPairingConfirmation(Class btClass, BluetoothDevice btDevice, boolean isPair) {
        try {
            Method setPin = btClass.getDeclaredMethod("setPairingConfirmation", boolean.class);
            setPin.invoke(btDevice, isPair);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.e(TAG, "IllegalAccessException " + e.toString());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Log.e(TAG, "InvocationTargetException " + e.toString());
            Log.e(TAG, "InvocationTargetException " + e.getTargetException().toString());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.e(TAG, "NoSuchMethodException " + e.toString());
        }
    }

    public static void unpairDevice(BluetoothDevice device) {
        try {
            // Looks up a public no-argument removeBond on the device's runtime class; any failure,
            // whatever its type, is logged under one message.
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            boolean result = (boolean) m.invoke(device, (Object[]) null);
            Log.e(TAG, "解除配对状态unpairDevice " + result);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "NoSuchMethodException " + e.getMessage());
        }
    }
}
