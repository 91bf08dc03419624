/*
 * Drives classic Bluetooth pairing and A2DP and headset profile connections for a device whose
 * address is read from shared preferences. The connect methods only ask the adapter for a profile
 * proxy; the actual connect happens later in the matching ServiceListener callback, which resolves
 * the device address, keeps the proxy in a static field and calls the reflective connect in
 * BluetoothClassicManager. The disconnect methods need that stored proxy, so they do nothing until
 * a listener has run. Platforms 2 and 3 use the stored address as-is, others the address from
 * calcAddress, except that the createBond overloads and removeBond pick the address by their own
 * rules.
 */
package cn.dradanor.classicbluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;

import com.jieli.bluetooth_connect.util.BluetoothUtil;

public class ClassicBluetoothUtil {

    private static final String TAG = "ClassicBluetoothUtil";

    /**
     * Proxy stored by the A2DP listener and read by bluetoothDisConnectA2DP; null until the
     * service connects and again after it disconnects.
     */
    private static BluetoothA2dp mA2dp;
    /**
     * Headset proxy, set and cleared by mHeadsetProfileListener and read by
     * bluetoothDisConnectHeadset.
     */
    private static BluetoothHeadset mHeadset;

    private static BluetoothProfile.ServiceListener mA2dpProfileListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Only the A2DP profile triggers a connect; any failure, such as an empty or malformed
            // address rejected by getRemoteDevice, is caught and printed.
            if (profile == BluetoothProfile.A2DP) {
                try {
                    String str;
                    // Platforms 2 and 3 use the stored address directly; others use the derived classic address
                    if (EquipmentPresenter.devicePlatform == 2 || EquipmentPresenter.devicePlatform == 3) {
                        str = SharedPreferenceUtils.getInstance().getBlueAddress();
                    } else {
                        str = calcAddress();
                    }
                    Log.d(TAG, "onServiceConnected A2DP str: " + str);
                    BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
                    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(str);
                    // The proxy is stored only after getRemoteDevice succeeds, so a bad address
                    // leaves mA2dp with its previous value.
                    mA2dp = (BluetoothA2dp) proxy;

                    BluetoothClassicManager.connect(mA2dp.getClass(), mA2dp, device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            if (profile == BluetoothProfile.A2DP) {
                // Clearing the proxy makes bluetoothDisConnectA2DP skip its work.
                mA2dp = null;
            }
        }
    };

    private static BluetoothProfile.ServiceListener mHeadsetProfileListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.HEADSET) {
                // Unlike the A2DP listener, the proxy is stored before the address is resolved, so
                // it is kept even when resolving or connecting fails.
                mHeadset = (BluetoothHeadset) proxy;
                try {
                    String str;
                    if (EquipmentPresenter.devicePlatform == 2 || EquipmentPresenter.devicePlatform == 3) {
                        str = SharedPreferenceUtils.getInstance().getBlueAddress();
                    } else {
                        str = calcAddress();
                    }
                    Log.d(TAG, "HEADSET str: " + str);
                    BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
                    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(str);
                    Log.d(TAG, "HEADSET profile :" + str);
                    BluetoothClassicManager.connect(mHeadset.getClass(), mHeadset, device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            if (profile == BluetoothProfile.HEADSET) {
                mHeadset = null;
            }
        }
    };


    // Derives the classic Bluetooth address by XOR-ing the last byte of the stored address with 0x55
    private static String calcAddress() {
        // An empty stored address gives an empty result, which the createBond overloads and
        // removeBond treat as nothing to do.
        String lastBlueAddr = SharedPreferenceUtils.getInstance().getBlueAddress();
        if (lastBlueAddr.equals("")) {
            return "";
        }
        String[] strarr = lastBlueAddr.split(":");
        byte lastbyte = 0;

        // The last colon-separated segment must be hex or parseInt throws NumberFormatException to
        // the caller; for "12", 0x12 ^ 0x55 = 0x47.
        int aByte5 = Integer.parseInt(strarr[strarr.length - 1], 16);
        lastbyte = (byte) (aByte5 ^ 0x55);
        byte[] nowbyte = new byte[]{lastbyte};
        // bytesToHex returns "47 " with a trailing space; the final trim removes it, so
        // "AA:BB:CC:DD:EE:12" becomes "AA:BB:CC:DD:EE:47".
        strarr[strarr.length - 1] = bytesToHex(nowbyte);
        // Rejoining starts from the first segment so colons go only between segments, never before
        // the first.
        String result = strarr[0];
        for (int i = 1; i < strarr.length; i++) {
            if (i < strarr.length)
                result = result + ":";
            result = result + strarr[i];
        }
        Log.e(TAG, "calcAddress result = " + result);
        return result.trim();
    }


    /**
     * Uppercase hex digits indexed by a nibble value from 0 to 15.
     */
    final private static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes three characters, high nibble, low nibble, then a space, so {0x47} gives
     * "47 " and an empty array gives an empty string; masking with 0xFF keeps negative bytes in 0
     * to 255 before the shift.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 3];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 3] = HEX_ARRAY[v >>> 4];
            hexChars[j * 3 + 1] = HEX_ARRAY[v & 0x0F];
            hexChars[j * 3 + 2] = ' ';
        }
        return new String(hexChars);
    }


    /**
     * Requests the A2DP proxy only while the adapter reports A2DP as not connected; the connect
     * itself runs later in mA2dpProfileListener, and any exception here is swallowed without
     * logging.
     */
    public static void bluetoothConnectA2DP() {
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            if (a2dp != BluetoothProfile.STATE_CONNECTED) {
                bluetoothAdapter.getProfileProxy(App.getInstance(), mA2dpProfileListener, BluetoothProfile.A2DP);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Uses the same address as the connect path for the device platform. The proxy is closed after
     * disconnecting, and a new getProfileProxy call is needed to reconnect.
     */
    public static void bluetoothDisConnectA2DP() {
        if (SharedPreferenceUtils.getInstance().getBlueAddress().isEmpty()) {
            return;
        }
        String str;
        if (EquipmentPresenter.devicePlatform == 2 || EquipmentPresenter.devicePlatform == 3) {
            str = SharedPreferenceUtils.getInstance().getBlueAddress();
        } else {
            str = calcAddress();
        }
        BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(str);
        // Nothing happens unless the A2DP listener has already stored a proxy.
        if (mA2dp != null) {
            try {
                BluetoothClassicManager.disconnect(mA2dp.getClass(), mA2dp, device);
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, mA2dp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Unlike the A2DP variant, this requests the headset proxy without checking the current
     * connection state and without catching exceptions.
     */
    public static void bluetoothConnectHeadset() {
        BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        bluetoothAdapter.getProfileProxy(App.getInstance(), mHeadsetProfileListener, BluetoothProfile.HEADSET);
    }

    /**
     * Mirrors bluetoothDisConnectA2DP for the headset: an empty stored address returns early, and
     * the disconnect and proxy close run only while mHeadset is set.
     */
    public static void bluetoothDisConnectHeadset() {
        if (SharedPreferenceUtils.getInstance().getBlueAddress().isEmpty()) {
            return;
        }
        String str;
        if (EquipmentPresenter.devicePlatform == 2 || EquipmentPresenter.devicePlatform == 3) {
            str = SharedPreferenceUtils.getInstance().getBlueAddress();
        } else {
            str = calcAddress();
        }
        BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(str);
        if (mHeadset != null) {
            try {
                BluetoothClassicManager.disconnect(mHeadset.getClass(), mHeadset, device);
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mHeadset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns false only when it has just started bonding, and true otherwise: when
     * K6BlueTools.isConnectOk() is false, no address is stored, the derived address is blank, or
     * the device is already bonded. This overload always uses the calcAddress address, whatever
     * the platform.
     */
    public static boolean createBond() {

        if (!K6BlueTools.isConnectOk()) {
            return true;
        }

        if (SharedPreferenceUtils.getInstance().getBlueAddress().isEmpty()) {
            return true;
        }

        String str = calcAddress();
        if (str == null || str.trim().equals("")) {
            return true;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(str);
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            try {
                // A failed bond attempt is only printed, and the method still returns false.
                BluetoothClassicManager.createBond(device.getClass(), device);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            // Already bonded, so both profile proxies are requested and their listeners connect
            // A2DP and headset.
            bluetoothConnectA2DP();
            bluetoothConnectHeadset();
        }
        return true;
    }

    /**
     * Like createBond(), but it targets the stored address as-is and hands bonding to
     * BluetoothUtil.createBond with the given transport, returning its result, or false if it
     * throws.
     */
    public static boolean createBond(int transport) {
        if (!K6BlueTools.isConnectOk()) {
            return true;
        }

        if (SharedPreferenceUtils.getInstance().getBlueAddress().isEmpty()) {
            return true;
        }

        String str = SharedPreferenceUtils.getInstance().getBlueAddress();
        if (str == null || str.trim().equals("")) {
            return true;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(str);

        Log.d("createBond",
                "device1.getType() = " + device.getType() + " device1.getBondState() = " + device.getBondState());

        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            try {
                // The bond time is saved in epoch seconds, cast to int, before the attempt, so it
                // changes even when bonding fails.
                SharedPreferenceUtils.getInstance().setLastBondTime((int) (System.currentTimeMillis() / 1000));
                boolean flag = BluetoothUtil.createBond(App.getInstance(), device, transport);
                Log.d("createBond", "flag = " + flag);

                return flag;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            bluetoothConnectA2DP();
            bluetoothConnectHeadset();
        }
        return true;
    }


    /**
     * yihuo picks the calcAddress address instead of the stored one; any bond state other than
     * BOND_NONE, bonding in progress included, leads to an unpair attempt, and errors are printed
     * rather than thrown.
     */
    public static void removeBond(boolean yihuo) {
        if (SharedPreferenceUtils.getInstance().getBlueAddress().isEmpty()) {
            return;
        }
        String str = SharedPreferenceUtils.getInstance().getBlueAddress();
        if (yihuo) {
            str = calcAddress();
        }

        if (str == null || str.trim().equals("")) {
            return;
        }
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) App.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(str);
            Lg.e(" 绑定状态： " + device.getBondState());
            if (device.getBondState() != BluetoothDevice.BOND_NONE) {
                BluetoothClassicManager.unpairDevice(device);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same check and unpair for a given device; a null device throws NullPointerException inside
     * the try and is only printed.
     */
    public static void removeBond(BluetoothDevice device) {
        try {
            Lg.e(" 绑定状态： " + device.getBondState());
            if (device.getBondState() != BluetoothDevice.BOND_NONE) {
                BluetoothClassicManager.unpairDevice(device);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
