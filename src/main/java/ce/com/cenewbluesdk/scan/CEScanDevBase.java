package ce.com.cenewbluesdk.scan;

import android.bluetooth.le.ScanResult;
import android.content.Context;

/**
 * A scan for watches: startScan() reports every advertisement it hears to the FindBlueTooth5
 * callback until stopScan(). The caller decides which results are watches
 * (K6ManufacturerInfo.parse).
 */
public abstract class CEScanDevBase {

    /**
     * Receives each scan result; callbackType is the ScanSettings callback type the result came
     * with (ScanSettings.CALLBACK_TYPE_ALL_MATCHES for a plain scan).
     */
    public interface FindBlueTooth5 {
        void findDev(int callbackType, ScanResult result);
    }

    protected final Context context;
    protected final FindBlueTooth5 findBlueTooth5;

    public CEScanDevBase(Context context, FindBlueTooth5 findBlueTooth5) {
        this.context = context;
        this.findBlueTooth5 = findBlueTooth5;
    }

    public abstract void startScan();

    public abstract void stopScan();
}
