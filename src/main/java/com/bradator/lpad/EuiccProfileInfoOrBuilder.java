package com.bradator.lpad;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for the EuiccProfileInfo message and its builder.
 */
public interface EuiccProfileInfoOrBuilder extends MessageLiteOrBuilder {
}
