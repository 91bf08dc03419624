/*
 * Extends protobuf's MessageLiteOrBuilder and adds no members of its own.
 */
package com.bradator.lpad;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EuiccReqOrBuilder extends MessageLiteOrBuilder {
}
