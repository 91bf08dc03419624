/*
 * Wraps BluetoothDevice bonding calls so that each returns a boolean instead of throwing. Hidden
 * methods are looked up by name through reflection, and public ones are called directly inside a
 * catch. Any failure is printed and reported as false.
 */
package ce.com.cenewbluesdk.uitl;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射类，反射包括:
 * (1) removeBond: 解配对
 * (2) cancelPairingUserInput: 取消配对
 * (3) cancelBondProcess ：取消绑定
 * setPairingConfirmation 一直返回false
 */

public class BluetoothDeviceReflect {

    /**
     * 蓝牙匹配类型--初始密码
     */
    public static final int PAIRING_VARIANT_PIN = 0;

    /**
     * 蓝牙匹配类型--密码确认
     */
    public static final int PAIRING_VARIANT_PASSKEY_CONFIRMATION = 2;

    /**
     * 一键配对
     */
    public static final int PAIRING_VARIANT_CONSENT = 3;

    /**
     * Looks up a public no-argument method of that name and calls it on btDev. A missing method,
     * an access error or an exception thrown by the call all leave the result false.
     */
    private static boolean invokeBooleanMethod(BluetoothDevice btDev, String method) {
        boolean result = false;
        try {
            Method createBondMethod = BluetoothDevice.class.getMethod(method);
            result = (Boolean) createBondMethod.invoke(btDev, null);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean cancelBondProcess(BluetoothDevice btDev) {
        return invokeBooleanMethod(btDev, "cancelBondProcess");
    }

    public static boolean cancelPairingUserInput(BluetoothDevice btDev) {
      return invokeBooleanMethod(btDev, "cancelPairingUserInput");
    }

    /**
     * createBond and setPin are public BluetoothDevice methods, so no reflection is needed here.
     * Exceptions such as a missing-permission SecurityException are printed and turned into false.
     */
    public static boolean createBond(BluetoothDevice btDev) {
        try {
            return btDev.createBond();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean removeBond(BluetoothDevice btDev) {
        return invokeBooleanMethod(btDev, "removeBond");
    }

    public static boolean setPin(BluetoothDevice btDev, byte[] pinCode) {
        try {
            return btDev.setPin(pinCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean setPairingConfirmation(BluetoothDevice btDev, boolean isConfirm) {
        return false;
    }
}
