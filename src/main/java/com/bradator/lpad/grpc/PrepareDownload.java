package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrepareDownload extends GeneratedMessageLite<PrepareDownload, PrepareDownload.Builder> implements MessageLiteOrBuilder {
    public static final int HASHCC_FIELD_NUMBER = 1;
    private static volatile Parser<PrepareDownload> PARSER = null;
    public static final int SMDPCERTIFICATE_FIELD_NUMBER = 4;
    public static final int SMDPSIGNATURE2_FIELD_NUMBER = 3;
    public static final int SMDPSIGNED2_FIELD_NUMBER = 2;
    private static final PrepareDownload DEFAULT_INSTANCE = new PrepareDownload();
    private ByteString hashCc_;
    private ByteString smdpSigned2_;
    private ByteString smdpSignature2_;
    private ByteString smdpCertificate_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PrepareDownload.class, DEFAULT_INSTANCE);
    }

    private PrepareDownload() {
        ByteString empty = ByteString.EMPTY;
        this.hashCc_ = empty;
        this.smdpSigned2_ = empty;
        this.smdpSignature2_ = empty;
        this.smdpCertificate_ = empty;
    }

    private void clearHashCc() {
        this.hashCc_ = getDefaultInstance().getHashCc();
    }

    private void clearSmdpSigned2() {
        this.smdpSigned2_ = getDefaultInstance().getSmdpSigned2();
    }

    private void clearSmdpCertificate() {
        this.smdpCertificate_ = getDefaultInstance().getSmdpCertificate();
    }

    private void clearSmdpSignature2() {
        this.smdpSignature2_ = getDefaultInstance().getSmdpSignature2();
    }

    private void setHashCc(ByteString byteString) {
        byteString.getClass();
        this.hashCc_ = byteString;
    }

    private void setSmdpSigned2(ByteString byteString) {
        byteString.getClass();
        this.smdpSigned2_ = byteString;
    }

    private void setSmdpSignature2(ByteString byteString) {
        byteString.getClass();
        this.smdpSignature2_ = byteString;
    }

    private void setSmdpCertificate(ByteString byteString) {
        byteString.getClass();
        this.smdpCertificate_ = byteString;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PrepareDownload();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n\u0004\n", new Object[]{"hashCc_", "smdpSigned2_", "smdpSignature2_", "smdpCertificate_"});
            case GET_PARSER:
                Parser<PrepareDownload> parser = PARSER;
                if (parser == null) {
                    synchronized (PrepareDownload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getHashCc() {
        return this.hashCc_;
    }

    public ByteString getSmdpSigned2() {
        return this.smdpSigned2_;
    }

    public ByteString getSmdpSignature2() {
        return this.smdpSignature2_;
    }

    public ByteString getSmdpCertificate() {
        return this.smdpCertificate_;
    }

    public static PrepareDownload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrepareDownload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PrepareDownload, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PrepareDownload.DEFAULT_INSTANCE);
        }

        public Builder setHashCc2(ByteString byteString) {
            copyOnWrite();
            ((PrepareDownload) this.instance).setHashCc(byteString);
            return this;
        }

        public Builder setSmdpSigned22(ByteString byteString) {
            copyOnWrite();
            ((PrepareDownload) this.instance).setSmdpSigned2(byteString);
            return this;
        }

        public Builder setSmdpSignature22(ByteString byteString) {
            copyOnWrite();
            ((PrepareDownload) this.instance).setSmdpSignature2(byteString);
            return this;
        }

        public Builder setSmdpCertificate2(ByteString byteString) {
            copyOnWrite();
            ((PrepareDownload) this.instance).setSmdpCertificate(byteString);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrepareDownload prepareDownload) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prepareDownload);
    }

    public static PrepareDownload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrepareDownload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PrepareDownload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrepareDownload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrepareDownload parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrepareDownload parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrepareDownload parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrepareDownload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrepareDownload parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrepareDownload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrepareDownload parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrepareDownload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
