package com.bradator.lpad;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for the ConnectInfo message and its builder.
 */
public interface ConnectInfoOrBuilder extends MessageLiteOrBuilder {
}
