package ce.com.cenewbluesdk.proxy;

/**
 * One open connection to a watch, as the SDK sees it: whole frames (K6Frame) go out with write and
 * come in through the Callback. Where the frames travel is the Radio's business: on a phone it is
 * the watch's GATT service; the radio in use is set with CEConnectUtilForAndroid5.setRadio.
 */
public interface K6Link {

    void write(byte[] frame);

    /**
     * Closes the link from the phone's side; the Callback hears nothing more.
     */
    void close();

    interface Callback {
        void onFrame(byte[] frame);

        /**
         * The watch side dropped the link (out of range, restarted ...).
         */
        void onClosed();
    }

    interface Radio {
        /**
         * Opens a link to the watch with this address, or returns null when no watch answers
         * there.
         */
        K6Link open(String mac, Callback callback);
    }
}
