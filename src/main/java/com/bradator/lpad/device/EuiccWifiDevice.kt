/*
 * Network device that derives a connection state from each request's result code and reports it to
 * an optional listener before passing the result on.
 */
package com.bradator.lpad.device

import com.bradator.lpad.ResultCallback2
import com.bradator.lpad.utils.ConnectionChangedListener

class EuiccWifiDevice : NetworkPbDevice {
    @JvmField
    var connectionListener: ConnectionChangedListener? = null

    constructor(host: String, port: Int) : super(host, port)

    fun setOnConnectionStatusListener(listener: ConnectionChangedListener) {
        this.connectionListener = listener
    }

    override fun request(type: Int, data: ByteArray?, callback: ResultCallback2<ByteArray>) {
        // Codes -1 and -3 report state -1, -2 reports 4, and 0 reports 2; any other code reports
        // nothing. The listener hears first, then the caller's callback gets the code and result
        // unchanged.
        super.request(type, data) { code, result ->
            when (code) {
                -3,
                -1 -> {
                    connectionListener?.onConnectionChanged(-1)
                    callback.onResult(code, result)
                }
                -2 -> {
                    connectionListener?.onConnectionChanged(4)
                    callback.onResult(code, result)
                }
                0 -> {
                    connectionListener?.onConnectionChanged(2)
                    callback.onResult(code, result)
                }
                else -> {
                    callback.onResult(code, result)
                }
            }
        }
    }
}
