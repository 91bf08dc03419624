/*
 * Timer task that reports a timed-out request by passing code -2 and no data to the waiting
 * callback.
 */
package com.bradator.lpad

import android.util.Log
import com.bradator.lpad.device.EuiccBleDevice
import java.util.TimerTask

class RequestTimeoutTask(@JvmField val callback: EuiccBleDevice.ResponseCallback) : TimerTask() {
    override fun run() {
        Log.d(EuiccBleDevice.TAG, "request timeout")
        callback.onResponse(-2, null)
    }
}
