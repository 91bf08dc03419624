package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class APNInfo extends
        GeneratedMessageLite<APNInfo, APNInfo.Builder> implements
        MessageLiteOrBuilder {
    private APNInfo() {
    }

    public static final int APN_FIELD_NUMBER = 1;
    private java.lang.String aPN_ = "";

    public java.lang.String getAPN() {
        return aPN_;
    }

    public com.google.protobuf.ByteString
    getAPNBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(aPN_);
    }

    private void setAPN(
            java.lang.String value) {
        value.getClass();
        aPN_ = value;
    }

    private void clearAPN() {
        aPN_ = getDefaultInstance().getAPN();
    }

    private void setAPNBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        aPN_ = value.toStringUtf8();
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    private java.lang.String userName_ = "";

    public java.lang.String getUserName() {
        return userName_;
    }

    public com.google.protobuf.ByteString
    getUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }

    private void setUserName(
            java.lang.String value) {
        value.getClass();
        userName_ = value;
    }

    private void clearUserName() {
        userName_ = getDefaultInstance().getUserName();
    }

    private void setUserNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();
    }

    public static final int USERPASS_FIELD_NUMBER = 3;
    private java.lang.String userPass_ = "";

    public java.lang.String getUserPass() {
        return userPass_;
    }

    public com.google.protobuf.ByteString
    getUserPassBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userPass_);
    }

    private void setUserPass(
            java.lang.String value) {
        value.getClass();
        userPass_ = value;
    }

    private void clearUserPass() {
        userPass_ = getDefaultInstance().getUserPass();
    }

    private void setUserPassBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userPass_ = value.toStringUtf8();
    }

    public static final int AUTHTYPE_FIELD_NUMBER = 4;
    private java.lang.String authType_ = "";

    public java.lang.String getAuthType() {
        return authType_;
    }

    public com.google.protobuf.ByteString
    getAuthTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(authType_);
    }

    private void setAuthType(
            java.lang.String value) {
        value.getClass();
        authType_ = value;
    }

    private void clearAuthType() {
        authType_ = getDefaultInstance().getAuthType();
    }

    private void setAuthTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        authType_ = value.toStringUtf8();
    }

    public static final int DIALNUM_FIELD_NUMBER = 5;
    private java.lang.String dialNum_ = "";

    public java.lang.String getDialNum() {
        return dialNum_;
    }

    public com.google.protobuf.ByteString
    getDialNumBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(dialNum_);
    }

    private void setDialNum(
            java.lang.String value) {
        value.getClass();
        dialNum_ = value;
    }

    private void clearDialNum() {
        dialNum_ = getDefaultInstance().getDialNum();
    }

    private void setDialNumBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        dialNum_ = value.toStringUtf8();
    }

    public static final int NETTYPE_FIELD_NUMBER = 6;
    private java.lang.String netType_ = "";

    public java.lang.String getNetType() {
        return netType_;
    }

    public com.google.protobuf.ByteString
    getNetTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(netType_);
    }

    private void setNetType(
            java.lang.String value) {
        value.getClass();
        netType_ = value;
    }

    private void clearNetType() {
        netType_ = getDefaultInstance().getNetType();
    }

    private void setNetTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        netType_ = value.toStringUtf8();
    }

    public static final int PDPTYPE_FIELD_NUMBER = 7;
    private java.lang.String pdpType_ = "";

    public java.lang.String getPdpType() {
        return pdpType_;
    }

    public com.google.protobuf.ByteString
    getPdpTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pdpType_);
    }

    private void setPdpType(
            java.lang.String value) {
        value.getClass();
        pdpType_ = value;
    }

    private void clearPdpType() {
        pdpType_ = getDefaultInstance().getPdpType();
    }

    private void setPdpTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        pdpType_ = value.toStringUtf8();
    }

    public static APNInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static APNInfo parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static APNInfo parseDelimitedFrom(java.io.InputStream in)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, in);
    }

    public static APNInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    APNInfo, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setAPN2(
                java.lang.String value) {
            copyOnWrite();
            instance.setAPN(value);
            return this;
        }

        public Builder setUserName2(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }

        public Builder setUserPass2(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserPass(value);
            return this;
        }

        public Builder setAuthType2(
                java.lang.String value) {
            copyOnWrite();
            instance.setAuthType(value);
            return this;
        }

        public Builder setDialNum2(
                java.lang.String value) {
            copyOnWrite();
            instance.setDialNum(value);
            return this;
        }

        public Builder setNetType2(
                java.lang.String value) {
            copyOnWrite();
            instance.setNetType(value);
            return this;
        }

        public Builder setPdpType2(
                java.lang.String value) {
            copyOnWrite();
            instance.setPdpType(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new APNInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "aPN_",
                        "userName_",
                        "userPass_",
                        "authType_",
                        "dialNum_",
                        "netType_",
                        "pdpType_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<APNInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (APNInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<APNInfo>(DEFAULT_INSTANCE);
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

    private static final APNInfo DEFAULT_INSTANCE;

    static {
        APNInfo defaultInstance = new APNInfo();
        GeneratedMessageLite.registerDefaultInstance(
                APNInfo.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile com.google.protobuf.Parser<APNInfo> PARSER;

    public static com.google.protobuf.Parser<APNInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static APNInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static APNInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static APNInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static APNInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static APNInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static APNInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static APNInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static APNInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(APNInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static APNInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
