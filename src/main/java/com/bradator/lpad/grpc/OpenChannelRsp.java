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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class OpenChannelRsp extends GeneratedMessageLite<OpenChannelRsp, OpenChannelRsp.OpenChannelRspBuilder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final OpenChannelRsp DEFAULT_INSTANCE = new OpenChannelRsp();
    private static volatile Parser<OpenChannelRsp> PARSER;
    private Internal.IntList data_ = emptyIntList();
    private int dataMemoizedSerializedSize = -1;

    private OpenChannelRsp() {
    }

    public List<Integer> getDataList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public int getData(int index) {
        return this.data_.getInt(index);
    }

    private void setData(int index, int value) {
        ensureDataIsMutable();
        this.data_.setInt(index, value);
    }

    private void addData(int value) {
        ensureDataIsMutable();
        this.data_.addInt(value);
    }

    private void addAllData(Iterable<? extends Integer> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void clearData() {
        this.data_ = emptyIntList();
    }

    // Replaces a shared immutable list with a private copy before writing
    private void ensureDataIsMutable() {
        Internal.IntList tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static OpenChannelRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OpenChannelRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OpenChannelRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OpenChannelRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OpenChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OpenChannelRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OpenChannelRsp parseFrom(InputStream input) throws IOException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OpenChannelRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OpenChannelRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (OpenChannelRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OpenChannelRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OpenChannelRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OpenChannelRsp parseFrom(CodedInputStream input) throws IOException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OpenChannelRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OpenChannelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OpenChannelRspBuilder newBuilder() {
        return (OpenChannelRspBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OpenChannelRspBuilder newBuilder(OpenChannelRsp prototype) {
        return (OpenChannelRspBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OpenChannelRsp();
            case NEW_BUILDER:
                return new OpenChannelRspBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"data_"};
                // Encoded field layout read by the lite runtime
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001/";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OpenChannelRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (OpenChannelRsp.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(OpenChannelRsp.class, DEFAULT_INSTANCE);
    }

    public static OpenChannelRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OpenChannelRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class OpenChannelRspBuilder extends GeneratedMessageLite.Builder<OpenChannelRsp, OpenChannelRspBuilder> implements MessageLiteOrBuilder {
        public OpenChannelRspBuilder() {
            super(OpenChannelRsp.DEFAULT_INSTANCE);
        }
    }
}
