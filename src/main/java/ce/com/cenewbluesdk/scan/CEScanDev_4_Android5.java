package ce.com.cenewbluesdk.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import ce.com.cenewbluesdk.uitl.Lg;

import java.util.List;

/**
 * Scan over the Android 5 LE scanner (BluetoothLeScanner), unfiltered and in low-latency mode, so
 * every advertisement reaches the callback. Starting twice keeps the one scan; with Bluetooth off
 * (no scanner) nothing is started.
 */
public class CEScanDev_4_Android5 extends CEScanDevBase {

    private static final String TAG = "CEScanDev_4_Android5";

    private BluetoothLeScanner scanner;
    private boolean scanning;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            findBlueTooth5.findDev(callbackType, result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                findBlueTooth5.findDev(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Lg.e(TAG, "scan failed: " + errorCode);
            scanning = false;
        }
    };

    public CEScanDev_4_Android5(Context context, FindBlueTooth5 findBlueTooth5) {
        super(context, findBlueTooth5);
    }

    @Override
    public synchronized void startScan() {
        if (scanning) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            Lg.e(TAG, "no LE scanner (Bluetooth off)");
            return;
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // No filters: a watch is recognised from its manufacturer data by the caller.
        scanner.startScan(null, settings, scanCallback);
        scanning = true;
    }

    @Override
    public synchronized void stopScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Stopping with Bluetooth already off throws; the scan is gone with it anyway.
        if (scanner != null && adapter != null && adapter.isEnabled()) {
            scanner.stopScan(scanCallback);
        }
    }
}
