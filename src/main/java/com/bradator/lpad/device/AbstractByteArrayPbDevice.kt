/*
 * Wraps a command and its payload into an EuiccDeviceReq protobuf, prefixes the serialized bytes
 * with their length, and hands the framed bytes to a subclass's sendByteArray, which does the
 * actual transport.
 */
package com.bradator.lpad.device

import android.util.Log
import com.google.protobuf.ByteString
import com.bradator.lpad.ResultCallback2
import com.bradator.lpad.grpc.EuiccDeviceReq
import java.nio.ByteBuffer

abstract class AbstractByteArrayPbDevice : AbstractPbDevice() {
    @JvmField
    var headerLength = 4

    companion object {}

    override fun request(type: Int, data: ByteArray?, callback: ResultCallback2<ByteArray>) {
        Log.d("AbstractByteArrayPbDevice", "request  data:" + data)
        val req = EuiccDeviceReq.newBuilder()
        // Types 0, 1 and 2 select COMMAND_DEVICE, COMMAND_EUICC or COMMAND_SCARD; any other type
        // leaves the command unset, and null data leaves the request field unset.
        when (type) {
            0 -> {
                req.setCmd(EuiccDeviceReq.Command.COMMAND_DEVICE)
            }
            1 -> {
                req.setCmd(EuiccDeviceReq.Command.COMMAND_EUICC)
            }
            2 -> {
                req.setCmd(EuiccDeviceReq.Command.COMMAND_SCARD)
            }
        }
        if (data != null) {
            req.setRequest(ByteString.copyFrom(data))
        }

        val reqData = req.build().toByteArray()
        val sendData = ByteArray(reqData.size + headerLength)
        reqData.copyInto(sendData, headerLength)

        // ByteBuffer writes big-endian, so a 10-byte message gives the header 00 00 00 0A and a
        // 14-byte frame; putInt needs headerLength of at least 4.
        val lengthData = ByteBuffer.allocate(headerLength)
            .putInt(reqData.size)
            .array()

        lengthData.copyInto(sendData)
        sendByteArray(sendData, callback)
    }

    abstract fun sendByteArray(data: ByteArray, callback: ResultCallback2<ByteArray>)
}
