package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.bradator.lpad.LiteMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EuiccNotificationList extends GeneratedMessageLite<EuiccNotificationList, EuiccNotificationList.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final EuiccNotificationList DEFAULT_INSTANCE = new EuiccNotificationList();
    private static volatile Parser<EuiccNotificationList> PARSER;
    private Internal.ProtobufList<EuiccNotification> data_ = emptyProtobufList();

    private EuiccNotificationList() {
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList<EuiccNotification> tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void clearData() {
        this.data_ = emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void setData(int index, EuiccNotification value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addData(EuiccNotification value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addData(int index, EuiccNotification value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllData(Iterable<? extends EuiccNotification> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    public List<EuiccNotification> getDataList() {
        return this.data_;
    }

    public List<? extends LiteMessageOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public EuiccNotification getData(int index) {
        return this.data_.get(index);
    }

    public LiteMessageOrBuilder getDataOrBuilder(int index) {
        return this.data_.get(index);
    }

    public static EuiccNotificationList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotificationList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotificationList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotificationList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(InputStream input) throws IOException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotificationList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotificationList parseDelimitedFrom(InputStream input) throws IOException {
        return (EuiccNotificationList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotificationList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccNotificationList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(CodedInputStream input) throws IOException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotificationList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccNotificationList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotificationList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccNotificationList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<EuiccNotificationList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccNotificationList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccNotificationList.DEFAULT_INSTANCE);
        }

        public Builder addData(EuiccNotification.Builder builderForValue) {
            copyOnWrite();
            ((EuiccNotificationList) this.instance).addData(builderForValue.build());
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccNotificationList();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"data_", EuiccNotification.class});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccNotificationList> ps = PARSER;
                if (ps == null) {
                    synchronized (EuiccNotificationList.class) {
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
        GeneratedMessageLite.registerDefaultInstance(EuiccNotificationList.class, DEFAULT_INSTANCE);
    }
}
