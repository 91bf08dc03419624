package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.bradator.lpad.LiteMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccNotification extends GeneratedMessageLite<EuiccNotification, EuiccNotification.Builder> implements LiteMessageOrBuilder {
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int EVENT_FIELD_NUMBER = 3;
    private static final EuiccNotification DEFAULT_INSTANCE = new EuiccNotification();
    private static volatile Parser<EuiccNotification> PARSER;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int TARGETADDR_FIELD_NUMBER = 2;
    private ByteString data_ = ByteString.EMPTY;
    private int event_;
    private int seq_;
    private String targetAddr_ = "";

    private EuiccNotification() {
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearEvent() {
        this.event_ = 0;
    }

    private void clearSeq() {
        this.seq_ = 0;
    }

    private void clearTargetAddr() {
        this.targetAddr_ = getDefaultInstance().getTargetAddr();
    }

    public static EuiccNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setData(ByteString value) {
        if (value != null) {
            this.data_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setEvent(int value) {
        this.event_ = value;
    }

    private void setSeq(int value) {
        this.seq_ = value;
    }

    private void setTargetAddr(String value) {
        if (value != null) {
            this.targetAddr_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTargetAddrBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.targetAddr_ = value.toStringUtf8();
    }

    public ByteString getData() {
        return this.data_;
    }

    public int getEvent() {
        return this.event_;
    }

    public int getSeq() {
        return this.seq_;
    }

    public String getTargetAddr() {
        return this.targetAddr_;
    }

    public ByteString getTargetAddrBytes() {
        return ByteString.copyFromUtf8(this.targetAddr_);
    }

    public static EuiccNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotification parseFrom(InputStream input) throws IOException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotification parseDelimitedFrom(InputStream input) throws IOException {
        return (EuiccNotification) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccNotification) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotification parseFrom(CodedInputStream input) throws IOException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<EuiccNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccNotification, Builder> implements LiteMessageOrBuilder {
        public Builder() {
            super(EuiccNotification.DEFAULT_INSTANCE);
        }

        public Builder setSeq(int value) {
            copyOnWrite();
            ((EuiccNotification) this.instance).setSeq(value);
            return this;
        }

        public Builder setTargetAddr(String value) {
            copyOnWrite();
            ((EuiccNotification) this.instance).setTargetAddr(value);
            return this;
        }

        public Builder setEvent(int value) {
            copyOnWrite();
            ((EuiccNotification) this.instance).setEvent(value);
            return this;
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((EuiccNotification) this.instance).setData(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccNotification();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\n", new Object[]{"seq_", "targetAddr_", "event_", "data_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccNotification> ps = PARSER;
                if (ps == null) {
                    synchronized (EuiccNotification.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccNotification.class, DEFAULT_INSTANCE);
    }
}
