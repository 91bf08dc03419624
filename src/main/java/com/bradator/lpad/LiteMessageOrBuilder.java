package com.bradator.lpad;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite marker interface.
 */
public interface LiteMessageOrBuilder extends MessageLiteOrBuilder
{
}
