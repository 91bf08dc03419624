package com.bradator.lpad.grpc;

import com.bradator.lpad.EuiccProfileInfoOrBuilder;

public final class EuiccProfileInfo extends com.google.protobuf.GeneratedMessageLite<
        EuiccProfileInfo, EuiccProfileInfo.Builder> implements
    EuiccProfileInfoOrBuilder {
  private EuiccProfileInfo() {
    iccid_ = "";
    nickname_ = "";
    serviceProviderName_ = "";
    profileName_ = "";
  }

  public java.lang.String getIccid() {
    return iccid_;
  }

  public com.google.protobuf.ByteString getIccidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iccid_);
  }

  public int getProfileClass() {
    return profileClass_;
  }

  public int getState() {
    return state_;
  }

  public int getPolicyRules() {
    return policyRules_;
  }

  public java.lang.String getNickname() {
    return nickname_;
  }

  public com.google.protobuf.ByteString getNicknameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
  }

  public java.lang.String getServiceProviderName() {
    return serviceProviderName_;
  }

  public com.google.protobuf.ByteString getServiceProviderNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serviceProviderName_);
  }

  public java.lang.String getProfileName() {
    return profileName_;
  }

  public com.google.protobuf.ByteString getProfileNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(profileName_);
  }

  public boolean hasCarrierIdentifier() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public CarrierIdentifier getCarrierIdentifier() {
    return carrierIdentifier_ == null ? CarrierIdentifier.getDefaultInstance()
        : carrierIdentifier_;
  }

  public static EuiccProfileInfo parseFrom(java.nio.ByteBuffer data) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
          extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(com.google.protobuf.ByteString data) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
          extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(byte[] data) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
          extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(java.io.InputStream input) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
          extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseDelimitedFrom(java.io.InputStream input) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseDelimitedFrom(java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(
      com.google.protobuf.CodedInputStream input) {
    try {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static EuiccProfileInfo parseFrom(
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

  public static Builder newBuilder(EuiccProfileInfo prototype) {

    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private java.lang.String iccid_;

  private int profileClass_;

  public static final int ICCID_FIELD_NUMBER = 1;

  private int state_;

  private int policyRules_;

  private java.lang.String nickname_;

  private java.lang.String serviceProviderName_;

  private java.lang.String profileName_;

  public static final int CARRIERIDENTIFIER_FIELD_NUMBER = 8;

  private void clearIccid() {

    iccid_ = getDefaultInstance().getIccid();
  }

  private void clearProfileClass() {

    profileClass_ = 0;
  }

  private void clearState() {

    state_ = 0;
  }

  public static final int POLICYRULES_FIELD_NUMBER = 4;

  private void clearPolicyRules() {

    policyRules_ = 0;
  }

  private void clearNickname() {

    nickname_ = getDefaultInstance().getNickname();
  }

  private void clearServiceProviderName() {

    serviceProviderName_ = getDefaultInstance().getServiceProviderName();
  }

  private void clearProfileName() {

    profileName_ = getDefaultInstance().getProfileName();
  }

  private void clearCarrierIdentifier() {
    carrierIdentifier_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  private void setCarrierIdentifier(CarrierIdentifier value) {
    value.getClass();
    carrierIdentifier_ = value;
    bitField0_ = (bitField0_ | 0x00000001);
  }

  private void mergeCarrierIdentifier(CarrierIdentifier value) {
    value.getClass();
    if (carrierIdentifier_ != null
        && carrierIdentifier_ != CarrierIdentifier.getDefaultInstance()) {
      carrierIdentifier_ = CarrierIdentifier
          .newBuilder(carrierIdentifier_)
          .mergeFrom(value).buildPartial();
    } else {
      carrierIdentifier_ = value;
    }
    bitField0_ = (bitField0_ | 0x00000001);
  }

  private void setIccidBytes(com.google.protobuf.ByteString data) {
    com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(data);
    iccid_ = data.toStringUtf8();

  }

  private void setIccid(java.lang.String value) {
    value.getClass();
    iccid_ = value;

  }

  private void setProfileClass(int value) {

    profileClass_ = value;

  }

  private void setState(int value) {

    state_ = value;

  }

  private void setPolicyRules(int value) {

    policyRules_ = value;

  }

  private void setNicknameBytes(com.google.protobuf.ByteString data) {
    com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(data);
    nickname_ = data.toStringUtf8();

  }

  private void setNickname(java.lang.String value) {
    value.getClass();
    nickname_ = value;

  }

  private void setServiceProviderNameBytes(com.google.protobuf.ByteString data) {
    com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(data);
    serviceProviderName_ = data.toStringUtf8();

  }

  private void setServiceProviderName(java.lang.String value) {
    value.getClass();
    serviceProviderName_ = value;

  }

  private void setProfileNameBytes(com.google.protobuf.ByteString data) {
    com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(data);
    profileName_ = data.toStringUtf8();

  }

  private void setProfileName(java.lang.String value) {
    value.getClass();
    profileName_ = value;

  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0,
      java.lang.Object arg1) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE:
      return new EuiccProfileInfo();
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
      java.lang.Object[] objects = new java.lang.Object[] {
          "bitField0_",
          "iccid_",
          "profileClass_",
          "state_",
          "policyRules_",
          "nickname_",
          "serviceProviderName_",
          "profileName_",
          "carrierIdentifier_",
      };
      java.lang.String info =
          "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u1009\0";
      return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<EuiccProfileInfo> parser = PARSER;
      if (parser == null) {
        synchronized (EuiccProfileInfo.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new DefaultInstanceBasedParser<EuiccProfileInfo>(DEFAULT_INSTANCE);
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

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
      EuiccProfileInfo, Builder> implements
      EuiccProfileInfoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setIccid(
        java.lang.String value) {
      copyOnWrite();
      instance.setIccid(value);
      return this;
    }

    public Builder setProfileClass(int value) {
      copyOnWrite();
      instance.setProfileClass(value);
      return this;
    }

    public Builder setState(int value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }

    public Builder setServiceProviderName(
        java.lang.String value) {
      copyOnWrite();
      instance.setServiceProviderName(value);
      return this;
    }

    public Builder setPolicyRules(int value) {
      copyOnWrite();
      instance.setPolicyRules(value);
      return this;
    }

    public Builder setNickname(
        java.lang.String value) {
      copyOnWrite();
      instance.setNickname(value);
      return this;
    }

    public Builder setProfileName(
        java.lang.String value) {
      copyOnWrite();
      instance.setProfileName(value);
      return this;
    }

    public Builder setCarrierIdentifier(
        CarrierIdentifier.CarrierIdentifierBuilder
            value) {
      copyOnWrite();
      instance.setCarrierIdentifier(value.build());
      return this;
    }
  }

  private static final EuiccProfileInfo DEFAULT_INSTANCE;
  static {
    EuiccProfileInfo defaultInstance = new EuiccProfileInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EuiccProfileInfo.class, defaultInstance);
  }

  public static EuiccProfileInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EuiccProfileInfo> PARSER;

  public static com.google.protobuf.Parser<EuiccProfileInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private int bitField0_;

  private CarrierIdentifier carrierIdentifier_;

  public static final int NICKNAME_FIELD_NUMBER = 5;
  public static final int SERVICEPROVIDERNAME_FIELD_NUMBER = 6;
  public static final int PROFILENAME_FIELD_NUMBER = 7;
  public static final int PROFILECLASS_FIELD_NUMBER = 2;
  public static final int STATE_FIELD_NUMBER = 3;
}
