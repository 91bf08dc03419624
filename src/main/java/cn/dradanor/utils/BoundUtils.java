/*
 * Pairs with and connects audio profiles to one Bluetooth device chosen by MAC address, from a
 * process-wide singleton that keeps the context, target device, profile proxies and discovery
 * receiver. initA2dp should run earlier so serviceListener can store the A2DP and headset proxies;
 * without them connectA2dp does nothing. initBond either connects the profiles directly or, on API
 * 28+ with no bond, starts discovery. The receiver bonds once the target is found, while a
 * 6-second main-thread message 10012 acts as a fallback if it is not. close unregisters the
 * receiver and drops the singleton.
 */
package cn.dradanor.utils;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public class BoundUtils {
    public static String TAG = "zwzn----bound----";
    private static BoundUtils boundUtils;
    private Context context;
    private BluetoothDevice device;
    private MBroadcastReceiver myReceive;
    /**
     * Discovery timeout: message 10012 arrives only if the receiver did not find the target first
     * and remove it, so discovery is stopped and the bond state is checked again, bonding on API
     * 28+ when unbonded, otherwise connecting unless a bond is in progress.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 10012) {
                if (BluetoothAdapter.getDefaultAdapter().isDiscovering()){
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                }
                if (device != null){
                    // On API below 28 an unbonded device is not bonded here but falls through to a
                    // direct profile connect.
                    if (device.getBondState() == BluetoothDevice.BOND_NONE&&Build.VERSION.SDK_INT >= 28){
                        creatBond();
                    }else if (device.getBondState() != BluetoothDevice.BOND_BONDING)
                        connectA2dp(device, this.bluetoothA2dp, this.bluetoothHeadset);
                }

            }

        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    });

    private BluetoothA2dp bluetoothA2dp;
    private BluetoothHeadset bluetoothHeadset;
    /**
     * getProfileProxy reports back asynchronously, so the proxy fields stay null until these
     * callbacks arrive; onServiceDisconnected leaves them as they are.
     */
    private BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                bluetoothA2dp = (BluetoothA2dp) proxy;
            } else if (profile == BluetoothProfile.HEADSET){
                bluetoothHeadset = (BluetoothHeadset) proxy;
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {

        }
    };

    private BoundUtils(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is stored; later contexts are ignored until close clears the
     * instance.
     */
    public static synchronized BoundUtils getInstance(Context context) {
        if (boundUtils == null) {
            boundUtils = new BoundUtils(context);
        }
        return boundUtils;
    }

    public void initA2dp() {
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            // Requests both proxies; each result arrives separately through serviceListener.
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(context, serviceListener, BluetoothProfile.A2DP);
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(context, serviceListener, BluetoothProfile.HEADSET);
        }
    }

    /**
     * mac must be a valid Bluetooth address, since getRemoteDevice throws on a malformed one and
     * that call sits outside the try; an empty or null mac does nothing.
     */
    public void initBond(String mac) {
        if (!TextUtils.isEmpty(mac)) {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            if (device != null) {
                if (device.getBondState() == BluetoothDevice.BOND_NONE&&Build.VERSION.SDK_INT >= 28) {
                    try {
                        if (myReceive == null) {
                            myReceive = new MBroadcastReceiver();
                        }
                        // If discovery is already running, this returns before arming the timeout
                        // or registering the receiver.
                        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                            return;
                        }
                        // Removing first leaves a single pending timeout even when initBond is
                        // called repeatedly.
                        handler.removeMessages(10012);
                        handler.sendEmptyMessageDelayed(10012, 6000);
                        // The receiver is registered before discovery starts so that the started
                        // event and early found events are not missed.
                        registerBroadcast();
                        BluetoothAdapter.getDefaultAdapter().startDiscovery();
                        System.out.println("ben-----------startDiscovery()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (device.getBondState() != BluetoothDevice.BOND_BONDING) {
                    connectA2dp(device, bluetoothA2dp, bluetoothHeadset);
                }

            }

        }
    }

    /**
     * Calls connect(BluetoothDevice) by reflection on each proxy that is present; each profile is
     * tried on its own, so a failure on A2DP is logged and the headset attempt still runs. The
     * returned boolean is only logged.
     */
    private void connectA2dp(BluetoothDevice bluetoothDevice, BluetoothA2dp bluetoothA2dp, BluetoothHeadset bluetoothHeadset) {
        if (bluetoothDevice != null) {
            if (bluetoothA2dp != null) {

                try {
                    Method connect = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
                    connect.setAccessible(true);
                    boolean returnValue = (boolean) connect.invoke(bluetoothA2dp, bluetoothDevice);
                    Log.e(TAG, "connectA2dp == " + returnValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bluetoothHeadset != null) {
                try {
                    Method connect = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
                    connect.setAccessible(true);
                    boolean returnValue = (boolean) connect.invoke(bluetoothHeadset, bluetoothDevice);
                    Log.e(TAG, "connectHfp == " + returnValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Mirror of connectA2dp that calls disconnect on each available proxy; the bond itself is
     * kept.
     */
    private void disConnectA2dp(BluetoothDevice bluetoothDevice, BluetoothA2dp bluetoothA2dp, BluetoothHeadset bluetoothHeadset) {
        if (bluetoothDevice != null) {
            if (bluetoothA2dp != null) {

                try {
                    Method connect = BluetoothA2dp.class.getMethod("disconnect", BluetoothDevice.class);
                    connect.setAccessible(true);
                    boolean returnValue = (boolean) connect.invoke(bluetoothA2dp, bluetoothDevice);
                    Log.e(TAG, "connectA2dp == " + returnValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bluetoothHeadset != null) {
                try {
                    Method connect = BluetoothHeadset.class.getMethod("disconnect", BluetoothDevice.class);
                    connect.setAccessible(true);
                    boolean returnValue = (boolean) connect.invoke(bluetoothHeadset, bluetoothDevice);
                    Log.e(TAG, "connectHfp == " + returnValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void registerBroadcast() {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        mIntentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        mIntentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(myReceive, mIntentFilter);
    }

    /**
     * Requires device to be set; calls the declared createBond(int) by reflection with 1 as its
     * argument and logs the boolean result, and any reflection failure is printed rather than
     * thrown.
     */
    private void creatBond() {
        try {
            Log.e(TAG, "ben---device--mac==" + device.getAddress());
            Method createBond = device.getClass().getDeclaredMethod("createBond", int.class);
            createBond.setAccessible(true);
            boolean returnValue = (boolean) createBond.invoke(device,1);
            Log.e(TAG, "createBond == " + returnValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 28+ this removes the bond by reflection; on older versions it only disconnects the
     * profiles and keeps the bond.
     */
    public void disConnect() {
        if (device == null){
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Method method = device.getClass().getMethod("removeBond");
                boolean isDelete = (boolean) method.invoke(device);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            disConnectA2dp(device,bluetoothA2dp,bluetoothHeadset);
        }
    }

    /**
     * The receiver is unregistered only if it is still held, since the receiver nulls myReceive
     * after a match; clearing boundUtils makes the next getInstance build a fresh instance with a
     * new context.
     */
    public void close() {
        if (context != null) {
            if (myReceive != null) {
                context.unregisterReceiver(myReceive);
                myReceive = null;
            }
        }
        boundUtils = null;
        context = null;
    }


    /**
     * Normal path that races the 10012 timeout: when the found device's MAC equals the target's,
     * discovery is stopped, the receiver unregisters itself, the timeout is cancelled and bonding
     * starts.
     */
    private class MBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (bluetoothDevice != null && bluetoothDevice.getAddress() != null) {
                    if (device != null && bluetoothDevice.getAddress().equals(device.getAddress())){
                        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                        }
                        if (myReceive != null){
                            // Setting myReceive to null afterwards keeps close from unregistering
                            // the same receiver a second time.
                            context.unregisterReceiver(myReceive);
                            myReceive = null;
                        }
                        Log.e(TAG, "BlutoothReceive  found--mac==" + bluetoothDevice.getAddress() + " type: " + bluetoothDevice.getType() + " name: " + bluetoothDevice.getName());
                        // Cancelling the timeout keeps the handler from calling creatBond a second
                        // time for the same discovery.
                        handler.removeMessages(10012);
                        creatBond();
                    }
                }
                Log.e(TAG, "BlutoothReceive  seach--mac==" + bluetoothDevice.getAddress() + " type: " + bluetoothDevice.getType() + " name: " + bluetoothDevice.getName());
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(intent.getAction())) {
                // Discovery start and finish are only logged; if it finishes without finding the
                // target, the 10012 timeout handles the device.
                Log.e(TAG, "BlutoothReceive  开始搜索");
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                Log.e(TAG, "BlutoothReceive  完成搜索");
            }
        }
    }
}
