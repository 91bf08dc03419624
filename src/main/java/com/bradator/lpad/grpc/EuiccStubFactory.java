/*
 * Stub factory for the gRPC stub framework: each newStub call returns a new EuiccServiceStub bound
 * to the given channel and call options.
 */
package com.bradator.lpad.grpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public class EuiccStubFactory implements io.grpc.stub.AbstractStub.StubFactory {
    @Override
    public AbstractStub newStub(Channel channel, CallOptions callOptions) {
        return new EuiccServiceGrpc.EuiccServiceStub(channel,callOptions);

    }
}
