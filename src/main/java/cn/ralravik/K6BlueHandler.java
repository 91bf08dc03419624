/*
 * Handler that takes each message arriving on its looper and passes it to every registered
 * ReceiveBlueDataListener. The list and its lock are static, so all instances share one list, and
 * a listener added through one handler also receives what any other handler delivers. Add, remove
 * and send each lock both the instance and listenerLock, so list changes and deliveries never
 * interleave. A private endCall reaches ITelephony through reflection on TelephonyManager to end
 * the current call, logging and returning on any failure.
 */
package cn.ralravik;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.util.L;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class K6BlueHandler extends Handler {
    public interface ReceiveBlueDataListener {
        public void OnDataReceived(Message m);
    }

    /**
     * Duplicates are allowed: adding a listener twice delivers each message to it twice, and
     * remove deletes only the first occurrence.
     */
    private static final ArrayList<ReceiveBlueDataListener> arrayList = new ArrayList<ReceiveBlueDataListener>();

    @Override
    public void handleMessage(Message msg) { //接收BluetoothService 发送过来的消息
        send(msg);
    }

    public synchronized void addReceiveBlueDataListen(ReceiveBlueDataListener listener) {
        synchronized (listenerLock) //添加同步锁
        {
            arrayList.add(listener); // 添加公用的监听器
            L.e("ble", "-- 在 synchronized11_arrayList 中添加一条 ReceiveBlueDataListener 监听 --");
        }

    }

    public synchronized void removeReceiveBlueDataListen(ReceiveBlueDataListener listener) {
        synchronized (listenerLock) { //添加同步锁
            arrayList.remove(listener);  //清除公用listen
            L.e("ble", "-- 在 synchronized11_arrayList 中移除一条 ReceiveBlueDataListener 监听 --");
        }

    }

    /**
     * Listeners run while the lock is held, over a copy of the list, so a listener may add or
     * remove itself during delivery; the change applies from the next message.
     */
    public synchronized void send(Message byteMsg) {
        synchronized (listenerLock) { //添加同步锁
            for (ReceiveBlueDataListener listener : new ArrayList<ReceiveBlueDataListener>(arrayList)) {
                if (listener != null) {
                    listener.OnDataReceived(byteMsg); //通知所有ReceiveBlueDataListener
                }
            }
        }
    }

    /**
     * Static, so it guards the static list across all handler instances, while the synchronized
     * methods also lock only their own instance.
     */
    private static final Object listenerLock = new Object(); //同步锁对象

    /**
     * 通过反射调用 ITelephony.endCall() 挂断电话
     */
    private void endCall() {
        TelephonyManager tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        Class<TelephonyManager> c = TelephonyManager.class;
        Method getITelephonyMethod;
        ITelephony iTelephony;
        try {
            // getITelephony is hidden, so it is looked up by name and made accessible; a failure
            // at any step logs the exception and returns before the success log.
            getITelephonyMethod = c.getDeclaredMethod("getITelephony");
            getITelephonyMethod.setAccessible(true);
            iTelephony = (ITelephony) getITelephonyMethod.invoke(tm);
            iTelephony.endCall();
        } catch (Exception e) {
            Lg.e("endcall error msg" + e.toString() + " e.getMessage()=" + e.getMessage() + " e.getCause" + e.getCause());
            e.printStackTrace();
            return;
        }
        Lg.e("endCall OK");
    }
}
