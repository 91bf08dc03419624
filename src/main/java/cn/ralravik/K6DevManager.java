/*
 * Logs the process id when created and reads the device connection state stored in
 * UriSharedPreferenceUtils.
 */
package cn.ralravik;

import cn.ralravik.util.L;
import cn.ralravik.util.UriSharedPreferenceUtils;

public class K6DevManager {
    public K6DevManager() {
        L.e("K6DevManager new pid: ", android.os.Process.myPid());
    }

    public int getDevConnState() {
        return UriSharedPreferenceUtils.getkey_connect_states();
    }
}
