/*
 * Forwards a card request to a DirectDataInterface as the serialized protobuf bytes of either its
 * eUICC part or its smart-card part, then parses the reply in a callback as the matching response
 * type and pushes it to the caller's stream as a ClientMessage. When the reply status is non-zero,
 * the reply is null or it cannot be parsed, a fallback response is sent instead; it carries the
 * request's command value and result -1. The constructor also picks the ServiceLocator that
 * getContext hands out.
 */
package com.bradator.lpad.grpc;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.ClientConfig;
import com.bradator.lpad.DeviceDelegateImpl;
import com.bradator.lpad.DirectSession;
import com.bradator.lpad.SchedulerHolder;
import com.bradator.lpad.ServiceLocator;
import com.bradator.lpad.device.DirectDataInterface;

import io.grpc.stub.StreamObserver;

public class DirectRequestHandler implements ClientConfig {

    public final ServiceLocator dispatcher;
    public final DirectDataInterface<byte[]> dataInterface;

    /**
     * useDirectSession chooses between a DirectSession over the data interface and a
     * ServiceLocator that wraps a DeviceDelegateImpl and runs on the shared SchedulerHolder
     * handler; both are built over the same interface that handleRequest sends to.
     */
    public DirectRequestHandler(DirectDataInterface<byte[]> directDataInterface, boolean useDirectSession) {
        this.dataInterface = directDataInterface;
        if (useDirectSession) {
            this.dispatcher = new DirectSession(directDataInterface);
        } else {
            DeviceDelegateImpl delegate = new DeviceDelegateImpl(directDataInterface);
            this.dispatcher = new ServiceLocator(delegate, SchedulerHolder.getInstance().getHandler());
        }
    }

    @Override
    public ServiceLocator getContext() {
        return this.dispatcher;
    }

    @Override
    public void handleRequest(StreamObserver<ClientMessage> sink, EuiccClientReq request) {
        EuiccCardReq cardReq = request.getEuicc();
        // An eUICC request takes priority; the smart-card part is used only when the eUICC part is
        // not set.
        boolean hasEuiccCard = request.hasEuicc();
        byte[] data;
        int cmdValue;
        if (hasEuiccCard) {
            cmdValue = request.getEuicc().getCmdValue();
            data = request.getEuicc().toByteArray();
        } else {
            if (request.getScard() == null) {
                sink.onError(new GrpcException("Invalid Request"));
                return;
            } else {
                cmdValue = request.getScard().getCmdValue();
                data = request.getScard().toByteArray();
            }
        }

        Log.d("ProtobufProxyServer", Thread.currentThread().getName() + " onRequest: " + cmdValue);
        // The first argument is 1 when the eUICC part is sent and 2 for the smart-card part; the
        // callback reuses hasEuiccCard, so the reply is always parsed as the same kind of part
        // that was sent.
        this.dataInterface.request(hasEuiccCard ? 1 : 2, data, (status, response) -> {
            EuiccCardRsp euiccCardRsp = null;
            SmartCardRsp cardRsp = null;
            if (status == 0 && response != null) {
                try {
                    if (hasEuiccCard) {
                        euiccCardRsp = EuiccCardRsp.parseFrom(response);
                    } else {
                        cardRsp = SmartCardRsp.parseFrom(response);
                    }
                } catch (InvalidProtocolBufferException e) {
                    Log.d("ProtobufProxyServer", "failed to parse response");
                }
            }

            EuiccClientRsp.Builder tmp = EuiccClientRsp.newBuilder();
            if (hasEuiccCard) {
                // Example: a status of 3, or an unparsable reply to cmdValue 7, yields an eUICC
                // response with cmdValue 7 and result -1.
                tmp.setEuicc(euiccCardRsp == null ? EuiccCardRsp.newBuilder().setCmdValue2(cmdValue).setResult2(-1).build() : euiccCardRsp);
            } else {
                tmp.setScard(cardRsp == null ? SmartCardRsp.newBuilder().setCmdValue(cmdValue).setResult(-1).build() : cardRsp);
            }

            ClientMessage clientMessage = ClientMessage.newBuilder().setRespone(tmp).build();
            // The stream is not completed here; each request adds exactly one message to it.
            sink.onNext(clientMessage);
        });
    }
}
