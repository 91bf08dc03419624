package ce.com.cenewbluesdk.proxy;

/**
 * Progress of a file sent with K6Proxy.startFileNewChannel. onTransState tells whether the watch
 * accepted the file; then onProgress (0..1) follows each part the watch took, and the transfer ends
 * with onSuccess or onFailure (a K6FileTrans error code).
 */
public interface SendFileNewChannelResult {
    void onTransState(boolean isCanTrans);

    void onProgress(float progress);

    void onSuccess();

    void onFailure(int errorCode);
}
