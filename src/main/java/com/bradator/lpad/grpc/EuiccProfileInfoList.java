package com.bradator.lpad.grpc;

import com.bradator.lpad.EuiccProfileInfoOrBuilder;

public final class EuiccProfileInfoList extends com.google.protobuf.GeneratedMessageLite<
        EuiccProfileInfoList, EuiccProfileInfoList.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

  public static final int DATA_FIELD_NUMBER = 1;

  private EuiccProfileInfoList() {
    data_ = emptyProtobufList();
  }

  public java.util.List<EuiccProfileInfo> getDataList() {
    return data_;
  }

  public java.util.List<? extends EuiccProfileInfoOrBuilder> getDataOrBuilderList() {
    return data_;
  }

  public int getDataCount() {
    return data_.size();
  }

  public EuiccProfileInfo getData(int index) {
    return data_.get(index);
  }

  public EuiccProfileInfoOrBuilder getDataOrBuilder(int index) {
    return data_.get(index);
  }

  private void addData(EuiccProfileInfo value) {
    value.getClass();
    ensureDataIsMutable();
    data_.add(value);
  }

  private void addData(int index, EuiccProfileInfo value) {
    value.getClass();
    ensureDataIsMutable();
    data_.add(index, value);
  }

  private void addAllData(
      java.lang.Iterable<? extends EuiccProfileInfo> values) {
    ensureDataIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, data_);
  }

  private void removeData(int index) {
    ensureDataIsMutable();
    data_.remove(index);
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new EuiccProfileInfoList();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
      java.lang.Object[] objects = new java.lang.Object[] {
              "data_",
              EuiccProfileInfo.class,
      };
      java.lang.String info = "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
      return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<EuiccProfileInfoList> parser = PARSER;
      if (parser == null) {
        synchronized (EuiccProfileInfoList.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new DefaultInstanceBasedParser<EuiccProfileInfoList>(DEFAULT_INSTANCE);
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

  private void setData(
          int index, EuiccProfileInfo value) {
    value.getClass();
    ensureDataIsMutable();
    data_.set(index, value);
  }

  private void ensureDataIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EuiccProfileInfo> tmp = data_;
    if (!tmp.isModifiable()) {
      data_ = com.google.protobuf.GeneratedMessageLite
              .mutableCopy(tmp);
    }
  }

  private void clearData() {
    data_ = emptyProtobufList();
  }

  public static EuiccProfileInfoList parseFrom(java.nio.ByteBuffer data) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(java.nio.ByteBuffer data,
                                               com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
              extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(com.google.protobuf.ByteString data) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(com.google.protobuf.ByteString data,
                                               com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
              extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(byte[] data) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(byte[] data,
                                               com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
              extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(java.io.InputStream input) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static final class Builder
          extends
          com.google.protobuf.GeneratedMessageLite.Builder<EuiccProfileInfoList, Builder>
          implements
          com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addData(
            EuiccProfileInfo value) {
      copyOnWrite();
      instance.addData(value);
      return this;
    }

  }

  public static EuiccProfileInfoList parseFrom(java.io.InputStream input,
                                               com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
              extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseDelimitedFrom(java.io.InputStream input) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseDelimitedFrom(java.io.InputStream input,
                                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(
          com.google.protobuf.CodedInputStream input) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfoList parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
              extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
          java.lang.Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(EuiccProfileInfoList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private com.google.protobuf.Internal.ProtobufList<EuiccProfileInfo> data_;
  private static volatile com.google.protobuf.Parser<EuiccProfileInfoList> PARSER;
  private static final EuiccProfileInfoList DEFAULT_INSTANCE;

  static {
    EuiccProfileInfoList defaultInstance = new EuiccProfileInfoList();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            EuiccProfileInfoList.class, defaultInstance);
  }

  public static EuiccProfileInfoList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<EuiccProfileInfoList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
