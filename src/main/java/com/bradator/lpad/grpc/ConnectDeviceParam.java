package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectDeviceParam extends
        GeneratedMessageLite<ConnectDeviceParam, ConnectDeviceParam.Builder> implements
        MessageLiteOrBuilder {
  private ConnectDeviceParam() {
    param1_ = "";
  }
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
  private String param1_;

  public String getParam1() {
    return param1_;
  }

  public com.google.protobuf.ByteString
      getParam1Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(param1_);
  }

  private void setParam1(
      String value) {
    value.getClass();
    param1_ = value;
  }

  private void clearParam1() {
    param1_ = getDefaultInstance().getParam1();
  }

  private void setParam1Bytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    param1_ = value.toStringUtf8();
  }

  public static final int PARAM2_FIELD_NUMBER = 3;
  private int param2_;

  public int getParam2() {
    return param2_;
  }

  private void setParam2(int value) {

    param2_ = value;
  }

  private void clearParam2() {

    param2_ = 0;
  }

  public static ConnectDeviceParam parseFrom(ByteBuffer data) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(ByteString data) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(byte[] data) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(InputStream input) {
    try {
      return parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseDelimitedFrom(InputStream input) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(CodedInputStream input) {
    try {
      return parseFrom(DEFAULT_INSTANCE, input);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ConnectDeviceParam parseFrom(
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

  public static Builder newBuilder(ConnectDeviceParam prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
      ConnectDeviceParam, Builder> implements
      MessageLiteOrBuilder {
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
        return new ConnectDeviceParam();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field layout read by the protobuf lite runtime.
          Object[] objects = new Object[] {
            "type_",
            "param1_",
            "param2_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u000f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ConnectDeviceParam> parser = PARSER;
        if (parser == null) {
          synchronized (ConnectDeviceParam.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConnectDeviceParam>(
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


  private static final ConnectDeviceParam DEFAULT_INSTANCE;
  static {
    ConnectDeviceParam defaultInstance = new ConnectDeviceParam();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConnectDeviceParam.class, defaultInstance);
  }

  public static ConnectDeviceParam getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ConnectDeviceParam> PARSER;

  public static Parser<ConnectDeviceParam> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
