/*
 * Client-side gRPC binding for the single bidirectional streaming method CommandLoop of
 * grpc.EuiccService. The client streams ClientMessage and the server streams ServerMessage, both
 * marshalled with protobuf-lite. The method descriptor is built lazily on first use and cached in
 * a static field shared by every stub.
 */
package com.bradator.lpad.grpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class EuiccServiceGrpc {

    /**
     * The field is volatile so that the double-checked build in commandLoop publishes a fully
     * built descriptor to other threads.
     */
    public static volatile MethodDescriptor<ClientMessage,
            ServerMessage> commandLoopMethod;

    public static final class EuiccServiceStub extends AbstractAsyncStub {

        public EuiccServiceStub(Channel channel,
                         CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The stub framework calls this when an option changes, as withDeadline does, to make a
         * copy bound to the new channel or options.
         */
        @Override
        public EuiccServiceStub build(
                Channel channel, CallOptions callOptions) {
            return new EuiccServiceStub(channel, callOptions);
        }

        /**
         * Opens one call on the stub's channel. The returned observer sends ClientMessages to the
         * server, while replies and the end of the stream arrive on responseObserver.
         */
        public StreamObserver<ClientMessage> commandLoop(
                StreamObserver<ServerMessage> responseObserver) {
            MethodDescriptor<ClientMessage, ServerMessage> commandLoopMethod = EuiccServiceGrpc.commandLoopMethod;
            if (commandLoopMethod == null) {
                // The field is read again under the class lock, so two threads racing here build
                // the descriptor only once.
                synchronized(EuiccServiceGrpc.class) {
                    commandLoopMethod = EuiccServiceGrpc.commandLoopMethod;
                    if (commandLoopMethod == null) {
                        commandLoopMethod = MethodDescriptor.<ClientMessage, ServerMessage>newBuilder()
                                .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                                .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                        "grpc.EuiccService", "CommandLoop"))
                                .setSampledToLocalTracing(true)
                                .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                        ClientMessage.getDefaultInstance()))
                                .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                        ServerMessage.getDefaultInstance()))
                                .build();
                        EuiccServiceGrpc.commandLoopMethod = commandLoopMethod;
                    }
                }
            }

            return ClientCalls.asyncBidiStreamingCall(
                    getChannel().newCall(commandLoopMethod, getCallOptions()), responseObserver);
        }
    }
}
