package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.bradator.lpad.ConnectInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code ConnectInfoList}
 */
public final class ConnectInfoList extends
        GeneratedMessageLite<ConnectInfoList, ConnectInfoList.Builder> implements
        MessageLiteOrBuilder {
    private ConnectInfoList() {
        list_ = emptyProtobufList();
    }

    public static final int LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ConnectInfo> list_;

    public List<ConnectInfo> getListList() {
        return list_;
    }

    public List<? extends ConnectInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    public int getListCount() {
        return list_.size();
    }

    public ConnectInfo getList(int index) {
        return list_.get(index);
    }

    public ConnectInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<ConnectInfo> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setList(
            int index, ConnectInfo value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }

    private void addList(ConnectInfo value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, ConnectInfo value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addAllList(
            Iterable<? extends ConnectInfo> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    private void clearList() {
        list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static ConnectInfoList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectInfoList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectInfoList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectInfoList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectInfoList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectInfoList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectInfoList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectInfoList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectInfoList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectInfoList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectInfoList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectInfoList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ConnectInfoList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConnectInfoList}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ConnectInfoList, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.bradator.lpad.grpc.ConnectInfoList.newBuilder()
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
                return new ConnectInfoList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "list_",
                        ConnectInfo.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ConnectInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectInfoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConnectInfoList>(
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


    private static final ConnectInfoList DEFAULT_INSTANCE;
    static {
        ConnectInfoList defaultInstance = new ConnectInfoList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ConnectInfoList.class, defaultInstance);
    }

    public static ConnectInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConnectInfoList> PARSER;

    public static com.google.protobuf.Parser<ConnectInfoList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
