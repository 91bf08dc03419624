package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.bradator.lpad.ConnectInfoOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectInfo extends
        GeneratedMessageLite<ConnectInfo, ConnectInfo.Builder> implements
        ConnectInfoOrBuilder {
  private ConnectInfo() {
  }
  // Presence bits: 0x1 for param1, 0x2 for param2.
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;

  public int getTypeValue() {
    return type_;
  }

  public ConnectType getType() {
    ConnectType result = ConnectType.forNumber(type_);
    return result == null ? ConnectType.UNRECOGNIZED : result;
  }

  private void setTypeValue(int value) {
      type_ = value;
  }

  private void setType(ConnectType value) {
    type_ = value.getNumber();
  }

  public static final int PARAM1_FIELD_NUMBER = 2;
  private ConnectParam param1_;

  public boolean hasParam1() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public ConnectParam getParam1() {
    return param1_ == null ? ConnectParam.getDefaultInstance() : param1_;
  }

  private void setParam1(ConnectParam value) {
    value.getClass();
  param1_ = value;
      bitField0_ |= 0x00000001;
    }

  @SuppressWarnings("ReferenceEquality")
  private void mergeParam1(ConnectParam value) {
    value.getClass();
  if (param1_ != null &&
        param1_ != ConnectParam.getDefaultInstance()) {
      param1_ =
        ConnectParam.newBuilder(param1_).mergeFrom(value).buildPartial();
    } else {
      param1_ = value;
    }
      bitField0_ |= 0x00000001;
  }

  private void clearParam1() {  param1_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int PARAM2_FIELD_NUMBER = 3;
  private ConnectParam param2_;

  public boolean hasParam2() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public ConnectParam getParam2() {
    return param2_ == null ? ConnectParam.getDefaultInstance() : param2_;
  }

  private void setParam2(ConnectParam value) {
    value.getClass();
  param2_ = value;
      bitField0_ |= 0x00000002;
    }

  @SuppressWarnings("ReferenceEquality")
  private void mergeParam2(ConnectParam value) {
    value.getClass();
  if (param2_ != null &&
        param2_ != ConnectParam.getDefaultInstance()) {
      param2_ =
        ConnectParam.newBuilder(param2_).mergeFrom(value).buildPartial();
    } else {
      param2_ = value;
    }
      bitField0_ |= 0x00000002;
  }

  private void clearParam2() {  param2_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static ConnectInfo parseFrom(ByteBuffer data) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(ByteString data) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(byte[] data) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(InputStream input) {
    try {
      return parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseDelimitedFrom(InputStream input) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(CodedInputStream input) {
    try {
      return parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ConnectInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
      ConnectInfo, Builder> implements
      ConnectInfoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConnectInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field layout read by the protobuf lite runtime.
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            "param1_",
            "param2_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u1009" +
              "\u0000\u0003\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ConnectInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ConnectInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConnectInfo>(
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


  private static final ConnectInfo DEFAULT_INSTANCE;
  static {
    ConnectInfo defaultInstance = new ConnectInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConnectInfo.class, defaultInstance);
  }

  public static ConnectInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ConnectInfo> PARSER;

  public static Parser<ConnectInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
