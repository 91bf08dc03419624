/*
 * Card controller that sends each EuiccCardReq as serialized protobuf bytes through a
 * DirectDataInterface. It feeds the parsed EuiccCardRsp to the inherited pendingRequest.
 */
package com.bradator.lpad;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.device.DirectDataInterface;
import com.bradator.lpad.grpc.EuiccCardReq;
import com.bradator.lpad.grpc.EuiccCardRsp;

public class DirectEuiccCardProxy extends AbstractEuiccCardController {
    public final DirectDataInterface<byte[]> dataInterface;

    public DirectEuiccCardProxy(DirectDataInterface<byte[]> dataInterface) {
        this.dataInterface = dataInterface;
    }

    @Override
    public void sendRequest(EuiccCardReq request) {
        Log.d("EuiccCardControllerProxy", Thread.currentThread().getName() + " sendRequest: " + request.getCmdValue());
        // Passes a fixed 1 along with the bytes; the reply comes back later through onResponse,
        // not as a return value.
        this.dataInterface.request(1, request.toByteArray(), this::onResponse);
    }

    // Parses the raw reply; a failed request or an unparsable reply is passed on as null.
    private void onResponse(int result, byte[] data) {
        // Only result 0 with non-null data is parsed. Every other case, including a parse failure,
        // falls through to the single null delivery below, and the early return keeps a parsed
        // reply from also getting null.
        if (result == 0 && data != null) {
            try {
                EuiccCardRsp response = EuiccCardRsp.parseFrom(data);
                this.pendingRequest.onResponse(response);
                return;
            } catch (InvalidProtocolBufferException e) {
                Log.d("EuiccCardControllerProxy", "failed to parse euicc response");
            }
        }
        this.pendingRequest.onResponse(null);
    }
}
