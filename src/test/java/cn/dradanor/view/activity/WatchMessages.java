package cn.dradanor.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import cn.ralravik.App;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands where BlueToothService's messenger is once App has bound it, and keeps what K6BlueTools
 * sends to it.
 */
final class WatchMessages {

    private final List<Message> received = new ArrayList<>();

    static WatchMessages install() throws Exception {
        WatchMessages messages = new WatchMessages();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.received.add(Message.obtain(msg));
            }
        };
        Field field = App.class.getDeclaredField("devMessenger");
        field.setAccessible(true);
        field.set(App.getInstance(), new Messenger(handler));
        return messages;
    }

    /** The payload of the last message with this code, or null when none was sent. */
    Serializable last(int what) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).what == what) {
                return received.get(i).getData().getSerializable("data");
            }
        }
        return null;
    }
}
