package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CancelSession extends
        GeneratedMessageLite<CancelSession, CancelSession.CancelSessionBuilder> implements
        MessageLiteOrBuilder {
  private CancelSession() {
    transactionId_ = com.google.protobuf.ByteString.EMPTY;
    reason_ = 0;
  }
  public static final int TRANSACTIONID_FIELD_NUMBER = 1;
  private com.google.protobuf.ByteString transactionId_;
  /**
   * <code>bytes transactionId = 1;</code>
   * @return The transactionId.
   */
  public com.google.protobuf.ByteString getTransactionId() {
    return transactionId_;
  }
  /**
   * <code>bytes transactionId = 1;</code>
   * @param value The transactionId to set.
   */
  private void setTransactionId(com.google.protobuf.ByteString value) {
    value.getClass();

    transactionId_ = value;
  }
  /**
   * <code>bytes transactionId = 1;</code>
   */
  private void clearTransactionId() {

    transactionId_ = getDefaultInstance().getTransactionId();
  }

  public static final int REASON_FIELD_NUMBER = 2;
  private int reason_;
  /**
   * <code>int32 reason = 2;</code>
   * @return The reason.
   */
  public int getReason() {
    return reason_;
  }
  /**
   * <code>int32 reason = 2;</code>
   * @param value The reason to set.
   */
  private void setReason(int value) {

    reason_ = value;
  }
  /**
   * <code>int32 reason = 2;</code>
   */
  private void clearReason() {

    reason_ = 0;
  }

  public static CancelSession parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static CancelSession parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static final class CancelSessionBuilder extends GeneratedMessageLite.Builder<CancelSession, CancelSessionBuilder> implements MessageLiteOrBuilder {
    public CancelSessionBuilder() {
      super(DEFAULT_INSTANCE);
    }


      public CancelSessionBuilder setTransactionId2(com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setTransactionId(value);
          return this;
      }


      public CancelSessionBuilder setReason2(int value) {
          copyOnWrite();
          instance.setReason(value);
          return this;
      }

  }

  private static final CancelSession DEFAULT_INSTANCE;
  static {
    CancelSession defaultInstance = new CancelSession();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CancelSession.class, defaultInstance);
  }

  public static CancelSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CancelSessionBuilder newBuilder() {
    return (CancelSessionBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CancelSessionBuilder newBuilder(CancelSession prototype) {
    return (CancelSessionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<CancelSession> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static CancelSession parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelSession parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelSession parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CancelSession parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelSession parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CancelSession parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelSession parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CancelSession parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelSession parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
  }
  public static CancelSession parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CancelSession();
      }
      case NEW_BUILDER: {
        return new CancelSessionBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "transactionId_",
            "reason_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CancelSession> parser = PARSER;
        if (parser == null) {
          synchronized (CancelSession.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CancelSession>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<CancelSession> PARSER;
}
