package ce.com.cenewbluesdk.proxy;

/**
 * Listener for one key of the SDK: a record or event decoded from the watch
 * (IK6AnalysiDevRcvDataManager) or the result of a send (IK6SendDataManager, 1 = the watch took
 * it, 0 = it did not). Returning true stops the later listeners of the same key from seeing it.
 */
public interface K6BleDataResult<T> {
    boolean bleDataResult(T t);
}
