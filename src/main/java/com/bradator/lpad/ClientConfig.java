package com.bradator.lpad;

import com.bradator.lpad.grpc.ClientMessage;
import com.bradator.lpad.grpc.EuiccClientReq;

import io.grpc.stub.StreamObserver;

/**
 * Answers the card requests the LPA server sends; each answer goes to the sink as one
 * ClientMessage.
 */
public interface ClientConfig {
    void handleRequest(StreamObserver<ClientMessage> sink, EuiccClientReq request);

    ServiceLocator getContext();
}
