package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.ota.ota_modea.OtaStateInfo;
import ce.com.cenewbluesdk.ota.ota_modea.OtaUpgradeInfo;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.CRC16;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sends one file to the watch (a watch face, a contacts or card file, a firmware image), read
 * from a plain path or, for "android_asset/NAME", from the app's assets:
 * <ol>
 * <li>K6Frame.TYPE_FILE_START [transType u8][size u32][crc16 u16] (CRC16 of the whole file);</li>
 * <li>the watch answers with TYPE_FILE_STATE (OtaStateInfo): status STATE_CONTINUE with the
 * position it wants next, STATE_DONE once it holds the whole file with the right CRC, any other
 * status refuses or breaks off the transfer;</li>
 * <li>each STATE_CONTINUE is answered with TYPE_FILE_DATA [pos u32][up to PACKET_SIZE bytes].</li>
 * </ol>
 * One transfer at a time.
 */
class K6FileTrans {

    private static final String TAG = "K6FileTrans";

    /**
     * transType of a firmware image (the file kinds of the app use 0..3: 0 watch face, 2 card
     * image, 3 contacts).
     */
    static final int TRANS_TYPE_OTA = 0xF0;

    static final int PACKET_SIZE = 512;

    static final String ASSET_PREFIX = "android_asset/";

    static final int STATE_CONTINUE = 0;
    static final int STATE_DONE = 1;

    /** The file could not be read. */
    static final int ERROR_FILE = -1;
    /** The link dropped during the transfer. */
    static final int ERROR_LINK = -2;
    /** Another transfer is running. */
    static final int ERROR_BUSY = -3;

    interface Listener {
        void onTransState(boolean isCanTrans);

        void onProgress(float progress);

        void onSuccess();

        void onFailure(int errorCode);
    }

    private final K6Proxy proxy;

    private OtaUpgradeInfo info;
    private byte[] file;
    private Listener listener;
    private boolean accepted;

    K6FileTrans(K6Proxy proxy) {
        this.proxy = proxy;
    }

    boolean isBusy() {
        return listener != null;
    }

    void start(int transType, String path, Listener l) {
        if (isBusy()) {
            l.onFailure(ERROR_BUSY);
            return;
        }
        byte[] bytes;
        try {
            bytes = readFile(path.startsWith(ASSET_PREFIX)
                    ? proxy.context.getAssets().open(path.substring(ASSET_PREFIX.length()))
                    : new FileInputStream(path));
        } catch (IOException e) {
            Lg.e(TAG, "cannot read " + path + ": " + e);
            l.onFailure(ERROR_FILE);
            return;
        }
        info = new OtaUpgradeInfo();
        info.setUpgradeMode(transType);
        info.setPacketSize(PACKET_SIZE);
        info.setFileSize(bytes.length);
        info.setFilePath(path);
        info.setFileName(new File(path).getName());
        file = bytes;
        listener = l;
        accepted = false;
        byte[] start = new byte[7];
        start[0] = (byte) transType;
        System.arraycopy(ByteUtil.intToByte(bytes.length, 4), 0, start, 1, 4);
        System.arraycopy(ByteUtil.int2bytes2(CRC16.crc16(bytes)), 0, start, 5, 2);
        proxy.sendFrame(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_FILE_START, start));
    }

    void onState(OtaStateInfo state) {
        if (!isBusy()) {
            return;
        }
        Listener l = listener;
        if (state.getStatus() == STATE_DONE) {
            end();
            l.onProgress(1f);
            l.onSuccess();
            return;
        }
        if (state.getStatus() != STATE_CONTINUE) {
            end();
            if (!accepted) {
                l.onTransState(false);
            }
            l.onFailure(state.getStatus());
            return;
        }
        if (!accepted) {
            accepted = true;
            l.onTransState(true);
        }
        int pos = state.getFilePos();
        if (pos > 0) {
            l.onProgress(pos / (float) file.length);
        }
        int length = Math.max(0, Math.min(info.getPacketSize(), file.length - pos));
        byte[] part = new byte[4 + length];
        System.arraycopy(ByteUtil.intToByte(pos, 4), 0, part, 0, 4);
        System.arraycopy(file, pos, part, 4, length);
        proxy.sendFrame(K6Frame.build(K6Frame.CMD_DATA, K6Frame.TYPE_FILE_DATA, part));
    }

    void abort(int errorCode) {
        if (!isBusy()) {
            return;
        }
        Listener l = listener;
        end();
        l.onFailure(errorCode);
    }

    private void end() {
        listener = null;
        file = null;
        info = null;
    }

    private static byte[] readFile(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
