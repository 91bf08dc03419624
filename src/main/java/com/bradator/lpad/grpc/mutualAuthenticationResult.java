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

public final class mutualAuthenticationResult extends GeneratedMessageLite<mutualAuthenticationResult, mutualAuthenticationResult.Builder> implements MessageLiteOrBuilder {
    public static final int METADATA_FIELD_NUMBER = 1;
    private static final mutualAuthenticationResult DEFAULT_INSTANCE = new mutualAuthenticationResult();
    public static final int PROFILEMETADATA_FIELD_NUMBER = 3;
    private static volatile Parser<mutualAuthenticationResult> PARSER = null;
    public static final int SMDPCERTIFICATE_FIELD_NUMBER = 6;
    public static final int SMDPSIGNATURE2_FIELD_NUMBER = 5;
    public static final int SMDPSIGNED2_FIELD_NUMBER = 4;
    public static final int TRANSACTIONID_FIELD_NUMBER = 2;
    private int bitField0_;
    private Metadata metaData_;
    private ByteString profileMetadata_;
    private ByteString smdpCertificate_;
    private ByteString smdpSignature2_;
    private ByteString smdpSigned2_;
    private String transactionID_;

    static {
        GeneratedMessageLite.registerDefaultInstance(mutualAuthenticationResult.class, DEFAULT_INSTANCE);
    }

    private mutualAuthenticationResult() {
        ByteString byteString = ByteString.EMPTY;
        this.profileMetadata_ = byteString;
        this.smdpSigned2_ = byteString;
        this.smdpSignature2_ = byteString;
        this.smdpCertificate_ = byteString;
        this.transactionID_ = "";
    }

    private void clearMetaData() {
        this.metaData_ = null;
        this.bitField0_ &= -2;
    }

    private void clearProfileMetadata() {
        this.profileMetadata_ = getDefaultInstance().getProfileMetadata();
    }

    private void clearSmdpCertificate() {
        this.smdpCertificate_ = getDefaultInstance().getSmdpCertificate();
    }

    private void clearSmdpSignature2() {
        this.smdpSignature2_ = getDefaultInstance().getSmdpSignature2();
    }

    private void clearSmdpSigned2() {
        this.smdpSigned2_ = getDefaultInstance().getSmdpSigned2();
    }

    private void clearTransactionID() {
        this.transactionID_ = getDefaultInstance().getTransactionID();
    }

    public static mutualAuthenticationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMetaData(Metadata value) {
        value.getClass();
        Metadata metadata = this.metaData_;
        if (metadata == null || metadata == Metadata.getDefaultInstance()) {
            this.metaData_ = value;
        } else {
            this.metaData_ = Metadata.newBuilder(this.metaData_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(mutualAuthenticationResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static mutualAuthenticationResult parseDelimitedFrom(InputStream input) throws IOException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static mutualAuthenticationResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mutualAuthenticationResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mutualAuthenticationResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(CodedInputStream input) throws IOException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static mutualAuthenticationResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(InputStream input) throws IOException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static mutualAuthenticationResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mutualAuthenticationResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (mutualAuthenticationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<mutualAuthenticationResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMetaData(Metadata value) {
        value.getClass();
        this.metaData_ = value;
        this.bitField0_ |= 1;
    }

    private void setProfileMetadata(ByteString value) {
        value.getClass();
        this.profileMetadata_ = value;
    }

    private void setSmdpCertificate(ByteString value) {
        value.getClass();
        this.smdpCertificate_ = value;
    }

    private void setSmdpSignature2(ByteString value) {
        value.getClass();
        this.smdpSignature2_ = value;
    }

    private void setSmdpSigned2(ByteString value) {
        value.getClass();
        this.smdpSigned2_ = value;
    }

    private void setTransactionID(String value) {
        value.getClass();
        this.transactionID_ = value;
    }

    private void setTransactionIDBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.transactionID_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new mutualAuthenticationResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002Ȉ\u0003\n\u0004\n\u0005\n\u0006\n", new Object[]{"bitField0_", "metaData_", "transactionID_", "profileMetadata_", "smdpSigned2_", "smdpSignature2_", "smdpCertificate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<mutualAuthenticationResult> parser = PARSER;
                if (parser == null) {
                    synchronized (mutualAuthenticationResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Metadata getMetaData() {
        Metadata metadata = this.metaData_;
        return metadata == null ? Metadata.getDefaultInstance() : metadata;
    }

    public ByteString getProfileMetadata() {
        return this.profileMetadata_;
    }

    public ByteString getSmdpCertificate() {
        return this.smdpCertificate_;
    }

    public ByteString getSmdpSignature2() {
        return this.smdpSignature2_;
    }

    public ByteString getSmdpSigned2() {
        return this.smdpSigned2_;
    }

    public String getTransactionID() {
        return this.transactionID_;
    }

    public ByteString getTransactionIDBytes() {
        return ByteString.copyFromUtf8(this.transactionID_);
    }

    public boolean hasMetaData() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<mutualAuthenticationResult, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(mutualAuthenticationResult.DEFAULT_INSTANCE);
        }
    }
}
