package com.bradator.lpad.grpc;

/**
 * Error a request handler reports on the stream to the LPA server.
 */
public class GrpcException extends Exception {
    public GrpcException(String message) {
        super(message);
    }
}
