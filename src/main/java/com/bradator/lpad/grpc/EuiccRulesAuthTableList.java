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
import com.bradator.lpad.EuiccReqOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EuiccRulesAuthTableList extends GeneratedMessageLite<EuiccRulesAuthTableList, EuiccRulesAuthTableList.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final EuiccRulesAuthTableList DEFAULT_INSTANCE = new EuiccRulesAuthTableList();
    private static volatile Parser<EuiccRulesAuthTableList> PARSER;
    private Internal.ProtobufList<EuiccRulesAuthTable> data_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccRulesAuthTableList.class, DEFAULT_INSTANCE);
    }

    private EuiccRulesAuthTableList() {
    }

    public static EuiccRulesAuthTableList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EuiccRulesAuthTableList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccRulesAuthTableList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccRulesAuthTableList.DEFAULT_INSTANCE);
        }

        public Builder addData(EuiccRulesAuthTable.Builder builder) {
            copyOnWrite();
            ((EuiccRulesAuthTableList) this.instance).addData(builder.build());
            return this;
        }
    }

    public List<EuiccRulesAuthTable> getDataList() {
        return this.data_;
    }

    public List<? extends EuiccReqOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public EuiccRulesAuthTable getData(int i) {
        return (EuiccRulesAuthTable) this.data_.get(i);
    }

    public EuiccReqOrBuilder getDataOrBuilder(int i) {
        return (EuiccReqOrBuilder) this.data_.get(i);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList<EuiccRulesAuthTable> protobufList = this.data_;
        if (!protobufList.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setData(int i, EuiccRulesAuthTable euiccRulesAuthTable) {
        euiccRulesAuthTable.getClass();
        ensureDataIsMutable();
        this.data_.set(i, euiccRulesAuthTable);
    }

    private void addData(EuiccRulesAuthTable euiccRulesAuthTable) {
        euiccRulesAuthTable.getClass();
        ensureDataIsMutable();
        this.data_.add(euiccRulesAuthTable);
    }

    private void addData(int i, EuiccRulesAuthTable euiccRulesAuthTable) {
        euiccRulesAuthTable.getClass();
        ensureDataIsMutable();
        this.data_.add(i, euiccRulesAuthTable);
    }

    private void addAllData(Iterable<? extends EuiccRulesAuthTable> iterable) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(iterable, this.data_);
    }

    private void clearData() {
        this.data_ = emptyProtobufList();
    }

    private void removeData(int i) {
        ensureDataIsMutable();
        this.data_.remove(i);
    }

    public static EuiccRulesAuthTableList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EuiccRulesAuthTableList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EuiccRulesAuthTableList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EuiccRulesAuthTableList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EuiccRulesAuthTableList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EuiccRulesAuthTableList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EuiccRulesAuthTableList parseFrom(InputStream inputStream) throws IOException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EuiccRulesAuthTableList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EuiccRulesAuthTableList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EuiccRulesAuthTableList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EuiccRulesAuthTableList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EuiccRulesAuthTableList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EuiccRulesAuthTableList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccRulesAuthTableList euiccRulesAuthTableList) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(euiccRulesAuthTableList);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccRulesAuthTableList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"data_", EuiccRulesAuthTable.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccRulesAuthTableList> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccRulesAuthTableList.class) {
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
}
