package com.bradator.lpad;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for the CarrierIdentifier message and its builder.
 */
public interface CarrierIdentifierOrBuilder extends MessageLiteOrBuilder {
}
