/*
 * Relays messages to BlueToothService. Each incoming message is copied into a fresh pooled Message
 * carrying what, arg1, arg2 and the data bundle, and the copy is passed to sendMsgToMain. Without
 * a service, the message is only logged.
 */
package cn.ralravik.data.blue.blue_thread;

import android.os.Handler;
import android.os.Message;

import cn.ralravik.util.L;

public class BlueToothHandler extends Handler {
    private BlueToothService service;

    public BlueToothHandler(BlueToothService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // A copy is needed because the Looper recycles msg once handleMessage returns.
        Message rMsg = Message.obtain();
        rMsg.arg1 = msg.arg1;
        rMsg.arg2 = msg.arg2;
        rMsg.what = msg.what;
        rMsg.setData(msg.getData());
        if (service != null) {
            L.e("zwk_ble", "service  != null");
            service.sendMsgToMain(rMsg);
        } else {
            L.e("zwk_ble", "service  == null");
        }

    }
}
