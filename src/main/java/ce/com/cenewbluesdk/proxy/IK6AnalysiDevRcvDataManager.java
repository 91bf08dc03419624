package ce.com.cenewbluesdk.proxy;

/**
 * Where the app hears what the watch sends: each record or event is handed, decoded, to the
 * listeners of its key (K6AnalysiDevManager lists the keys and payload types).
 */
public interface IK6AnalysiDevRcvDataManager {
    <T> void addBleDataResultListner(String key, K6BleDataResult<T> listener);
}
