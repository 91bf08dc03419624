package ce.com.cenewbluesdk.proxy;

import android.os.Handler;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The frames going to the watch, sent one at a time in the order they were added: the next frame
 * leaves only when the watch has acknowledged the one before (K6Frame.CMD_ACK of its data type) or
 * ACK_TIMEOUT_MS has passed. Each frame's result (1 taken, 0 refused / no answer / no link) goes to
 * the ResultListener with the key and message code it was added with.
 */
public class CEDevQueue {

    private static final String TAG = "CEDevQueue";

    public static final long ACK_TIMEOUT_MS = 5000;

    /**
     * The frame that last went through the SDK: the one last sent to the watch, or the data last
     * received from it. VolumeChangeObserver reads its type to tell a volume change the watch asked
     * for (music control 0x6B, find phone 0x0B) from one the user made.
     */
    public static CEDevData devData;

    interface Writer {
        /**
         * Writes the frame to the link; false when there is no link.
         */
        boolean write(CEDevData data);
    }

    interface ResultListener {
        /**
         * key null: a frame of the SDK's own, whose result nobody waits for.
         */
        void onResult(String key, int code, int result);
    }

    private static final class Item {
        final CEDevData data;
        final String key;
        final int code;

        Item(CEDevData data, String key, int code) {
            this.data = data;
            this.key = key;
            this.code = code;
        }
    }

    private final Handler handler;
    private final Writer writer;
    private final ResultListener resultListener;
    private final LinkedList<Item> items = new LinkedList<>();
    private Item inFlight;

    private final Runnable ackTimeout = new Runnable() {
        @Override
        public void run() {
            Lg.e(TAG, "no ack for type 0x" + Integer.toHexString(inFlight == null ? 0 : inFlight.data.getDataType()));
            finish(0);
        }
    };

    CEDevQueue(Handler handler, Writer writer, ResultListener resultListener) {
        this.handler = handler;
        this.writer = writer;
        this.resultListener = resultListener;
    }

    void add(CEDevData data, String key, int code) {
        items.add(new Item(data, key, code));
        next();
    }

    /**
     * The watch acknowledged a frame of this type.
     */
    void onAck(int dataType, int result) {
        if (inFlight != null && inFlight.data.getDataType() == dataType) {
            finish(result);
        }
    }

    /**
     * The link is gone: every frame still waiting fails.
     */
    void clear() {
        handler.removeCallbacks(ackTimeout);
        List<Item> failed = new ArrayList<>();
        if (inFlight != null) {
            failed.add(inFlight);
            inFlight = null;
        }
        failed.addAll(items);
        items.clear();
        for (Item item : failed) {
            resultListener.onResult(item.key, item.code, 0);
        }
    }

    private void finish(int result) {
        handler.removeCallbacks(ackTimeout);
        Item done = inFlight;
        inFlight = null;
        if (done != null) {
            resultListener.onResult(done.key, done.code, result);
        }
        next();
    }

    private void next() {
        while (inFlight == null && !items.isEmpty()) {
            Item item = items.poll();
            devData = item.data;
            if (writer.write(item.data)) {
                inFlight = item;
                handler.postDelayed(ackTimeout, ACK_TIMEOUT_MS);
            } else {
                resultListener.onResult(item.key, item.code, 0);
            }
        }
    }
}
