/*
 * Runs Bluetooth LE scans for a service in two forms: one hands matches to a PendingIntent aimed
 * at this package's own service action, the other to an in-process ScanCallback that only logs
 * single results. The constructor builds the adapter, the intent and the callback once, each
 * behind a systemAbove check. onOpen pairs with onClose, and onOpenByCallBack pairs with
 * closeByCallBack. Each stop call must pass the same intent or callback object that its start
 * used. Filters come from the device name and address stored in SharedPreferenceUtils.
 */
package cn.ralravik.data.blue.MySystemScan;

import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Build;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import static android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
import static android.bluetooth.le.ScanSettings.MATCH_MODE_AGGRESSIVE;
import static android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_POWER;
import static android.content.Context.BLUETOOTH_SERVICE;
import static cn.dradanor.utils.V2SystemUtils.systemAbove;

public class MySystemScanHelper {

    /**
     * Obtained once in the constructor. Each method asks it for the LE scanner again on every
     * call, because that scanner can be null while Bluetooth is off.
     */
    BluetoothAdapter bluetoothAdapter;
    BluetoothManager bluetoothManager;
    /**
     * Set only when systemAbove(O) holds, and stays null otherwise. onOpen and onClose return
     * early under the same check, so they never use it unset.
     */
    PendingIntent callbackIntent;
    /**
     * Set only when systemAbove(M) holds. stopScan must receive this exact instance for the system
     * to find and stop the scan it started.
     */
    ScanCallback mScanCallback;

    public MySystemScanHelper(Service mService) {
        bluetoothManager = (BluetoothManager) mService.getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        if (systemAbove(Build.VERSION_CODES.O)) {
            // Request code 1 with FLAG_UPDATE_CURRENT means a rebuilt intent with the same action
            // and package resolves to the same PendingIntent, so the stopScan in onClose matches
            // what startScan was given.
            callbackIntent = PendingIntent.getForegroundService(mService, 1,
                    new Intent("cn.ralravik.data.blue.blue_thread.BlueToothService_action")
                            .setPackage(mService.getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        if (systemAbove(Build.VERSION_CODES.M)) {
            mScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    // Only single results are logged here; the batch and failure callbacks below
                    // just defer to the base class.
                    Lg.e("ScanResult = " + result);
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    super.onBatchScanResults(results);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    super.onScanFailed(errorCode);
                }
            };
        }
    }

    public void onClose() {
        if (systemAbove(Build.VERSION_CODES.O)) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            // The scanner is null while Bluetooth is off, and in that case there is nothing to
            // stop.
            if (scanner != null) {
                scanner.stopScan(callbackIntent);
            }
        }

    }

    public void onOpen() {
        if (!systemAbove(Build.VERSION_CODES.O)) {
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter.Builder builder = new ScanFilter.Builder();
        // Name and address go into one filter, so a result has to match both to be delivered.
        builder.setDeviceName(SharedPreferenceUtils.getInstance().getBlueDeviceName());
        builder.setDeviceAddress(SharedPreferenceUtils.getInstance().getBlueAddress());
        filters.add(builder.build());

        ScanSettings.Builder builder1 = new ScanSettings.Builder();
        builder1.setScanMode(SCAN_MODE_LOW_POWER);
        builder1.setMatchMode(MATCH_MODE_AGGRESSIVE);
        builder1.setCallbackType(CALLBACK_TYPE_ALL_MATCHES);
        // Restricts the scan to legacy advertisements.
        builder1.setLegacy(true);
        ScanSettings scanSettings = builder1.build();
        // If the adapter is disabled, no scan starts and onOpen returns silently.
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.getBluetoothLeScanner().startScan(filters, scanSettings, callbackIntent);
        }
    }

    public void closeByCallBack() {
        if (systemAbove(Build.VERSION_CODES.M)) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(mScanCallback);
            }
        }
    }

    public void onOpenByCallBack() {
        if (!systemAbove(Build.VERSION_CODES.M)) {
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter.Builder builder = new ScanFilter.Builder();
        builder.setDeviceName(SharedPreferenceUtils.getInstance().getBlueDeviceName());
        filters.add(builder.build());

        // filters and settings are built but the scan below runs without them
        ScanSettings.Builder builder1 = new ScanSettings.Builder();
        builder1.setScanMode(SCAN_MODE_LOW_POWER);
        builder1.setMatchMode(MATCH_MODE_AGGRESSIVE);
        builder1.setCallbackType(CALLBACK_TYPE_ALL_MATCHES);
        builder1.setReportDelay(3000);
        ScanSettings scanSettings = builder1.build();
        if (bluetoothAdapter.isEnabled()) {
            // Results from this scan arrive at mScanCallback and are logged in onScanResult.
            bluetoothAdapter.getBluetoothLeScanner().startScan(mScanCallback);

        }
    }
}
