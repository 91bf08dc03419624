package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuthenticateServer extends
        GeneratedMessageLite<AuthenticateServer, AuthenticateServer.Builder> implements
        MessageLiteOrBuilder {
    private AuthenticateServer() {
        com.google.protobuf.ByteString empty = com.google.protobuf.ByteString.EMPTY;
        serverSigned1_ = empty;
        serverSignature1_ = empty;
        euiccCiPkIdToBeUsed_ = empty;
        serverCertificate_ = empty;
    }

    public static final int MATCHINGID_FIELD_NUMBER = 1;
    private java.lang.String matchingId_ = "";

    public java.lang.String getMatchingId() {
        return matchingId_;
    }

    public com.google.protobuf.ByteString
    getMatchingIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(matchingId_);
    }

    private void setMatchingId(
            java.lang.String value) {
        value.getClass();
        matchingId_ = value;
    }

    private void clearMatchingId() {
        matchingId_ = getDefaultInstance().getMatchingId();
    }

    private void setMatchingIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        matchingId_ = value.toStringUtf8();
    }

    public static final int SERVERSIGNED1_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString serverSigned1_ ;

    public com.google.protobuf.ByteString getServerSigned1() {
        return serverSigned1_;
    }

    private void setServerSigned1(com.google.protobuf.ByteString value) {
        value.getClass();
        serverSigned1_ = value;
    }

    private void clearServerSigned1() {
        serverSigned1_ = getDefaultInstance().getServerSigned1();
    }

    public static final int SERVERSIGNATURE1_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString serverSignature1_ ;

    public com.google.protobuf.ByteString getServerSignature1() {
        return serverSignature1_;
    }

    private void setServerSignature1(com.google.protobuf.ByteString value) {
        value.getClass();
        serverSignature1_ = value;
    }

    private void clearServerSignature1() {
        serverSignature1_ = getDefaultInstance().getServerSignature1();
    }

    public static final int EUICCCIPKIDTOBEUSED_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString euiccCiPkIdToBeUsed_ ;

    public com.google.protobuf.ByteString getEuiccCiPkIdToBeUsed() {
        return euiccCiPkIdToBeUsed_;
    }

    private void setEuiccCiPkIdToBeUsed(com.google.protobuf.ByteString value) {
        value.getClass();
        euiccCiPkIdToBeUsed_ = value;
    }

    private void clearEuiccCiPkIdToBeUsed() {
        euiccCiPkIdToBeUsed_ = getDefaultInstance().getEuiccCiPkIdToBeUsed();
    }

    public static final int SERVERCERTIFICATE_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString serverCertificate_ ;

    public com.google.protobuf.ByteString getServerCertificate() {
        return serverCertificate_;
    }

    private void setServerCertificate(com.google.protobuf.ByteString value) {
        value.getClass();
        serverCertificate_ = value;
    }

    private void clearServerCertificate() {
        serverCertificate_ = getDefaultInstance().getServerCertificate();
    }


    public static AuthenticateServer parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateServer parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthenticateServer parseDelimitedFrom(java.io.InputStream in)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, in);
    }

    public static AuthenticateServer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AuthenticateServer, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setMatchingId2(
                java.lang.String value) {
            copyOnWrite();
            instance.setMatchingId(value);
            return this;
        }

        public Builder setServerCertificate2(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setServerCertificate(value);
            return this;
        }

        public Builder setServerSignature12(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setServerSignature1(value);
            return this;
        }

        public Builder setServerSigned12(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setServerSigned1(value);
            return this;
        }

        public Builder setEuiccCiPkIdToBeUsed2(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEuiccCiPkIdToBeUsed(value);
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
                return new AuthenticateServer();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "matchingId_",
                        "serverSigned1_",
                        "serverSignature1_",
                        "euiccCiPkIdToBeUsed_",
                        "serverCertificate_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\n" +
                                "\u0003\n\u0004\n\u0005\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AuthenticateServer> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthenticateServer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AuthenticateServer>(DEFAULT_INSTANCE);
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

    private static final AuthenticateServer DEFAULT_INSTANCE;

    static {
        AuthenticateServer defaultInstance = new AuthenticateServer();
        GeneratedMessageLite.registerDefaultInstance(
                AuthenticateServer.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile com.google.protobuf.Parser<AuthenticateServer> PARSER;

    public static com.google.protobuf.Parser<AuthenticateServer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AuthenticateServer parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateServer parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateServer parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateServer parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateServer parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateServer parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateServer parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthenticateServer parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(AuthenticateServer prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AuthenticateServer parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
