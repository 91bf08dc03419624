/*
 * Adds no members to protobuf's MessageLiteOrBuilder; it is only a type.
 */
package com.bradator.lpad;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EuiccRspOrBuilder extends MessageLiteOrBuilder {
}
