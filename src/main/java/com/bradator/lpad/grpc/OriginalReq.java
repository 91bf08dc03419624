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

public final class OriginalReq extends GeneratedMessageLite<OriginalReq, OriginalReq.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENTREQ_FIELD_NUMBER = 4;
    private static final OriginalReq DEFAULT_INSTANCE = new OriginalReq();
    public static final int METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<OriginalReq> PARSER = null;
    public static final int PARAM_FIELD_NUMBER = 2;
    public static final int REQ_FIELD_NUMBER = 3;
    private int dataCase_ = 0;
    private Object data_;
    private int method_;

    public enum DataCase {
        PARAM(2),
        REQ(3),
        CLIENTREQ(4),
        DATA_NOT_SET(0);
        
        private final int value;

        DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            if (value == 0) {
                return DATA_NOT_SET;
            }
            if (value == 2) {
                return PARAM;
            }
            if (value == 3) {
                return REQ;
            }
            if (value != 4) {
                return null;
            }
            return CLIENTREQ;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    private OriginalReq() {
    }

    public int getMethodValue() {
        return this.method_;
    }

    private void setMethodValue(int value) {
        this.method_ = value;
    }

    public OriginalMethod getMethod() {
        OriginalMethod result = OriginalMethod.forNumber(this.method_);
        return result == null ? OriginalMethod.UNRECOGNIZED : result;
    }

    private void setMethod(OriginalMethod value) {
        this.method_ = value.getNumber();
    }

    public boolean hasParam() {
        return this.dataCase_ == 2;
    }

    public CreateClientParam getParam() {
        if (this.dataCase_ == 2) {
            return (CreateClientParam) this.data_;
        }
        return CreateClientParam.getDefaultInstance();
    }

    private void setParam(CreateClientParam value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 2;
    }

    private void mergeParam(CreateClientParam value) {
        value.getClass();
        if (this.dataCase_ == 2 && this.data_ != CreateClientParam.getDefaultInstance()) {
            this.data_ = CreateClientParam.newBuilder((CreateClientParam) this.data_).mergeFrom(value).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 2;
    }

    private void clearParam() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasReq() {
        return this.dataCase_ == 3;
    }

    public EuiccServiceReq getReq() {
        if (this.dataCase_ == 3) {
            return (EuiccServiceReq) this.data_;
        }
        return EuiccServiceReq.getDefaultInstance();
    }

    private void setReq(EuiccServiceReq value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 3;
    }

    private void mergeReq(EuiccServiceReq value) {
        value.getClass();
        if (this.dataCase_ == 3 && this.data_ != EuiccServiceReq.getDefaultInstance()) {
            this.data_ = EuiccServiceReq.newBuilder((EuiccServiceReq) this.data_).mergeFrom(value).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 3;
    }

    private void clearReq() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasClientReq() {
        return this.dataCase_ == 4;
    }

    public ClientDeviceReq getClientReq() {
        if (this.dataCase_ == 4) {
            return (ClientDeviceReq) this.data_;
        }
        return ClientDeviceReq.getDefaultInstance();
    }

    private void setClientReq(ClientDeviceReq value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 4;
    }

    private void mergeClientReq(ClientDeviceReq value) {
        value.getClass();
        if (this.dataCase_ == 4 && this.data_ != ClientDeviceReq.getDefaultInstance()) {
            this.data_ = ClientDeviceReq.newBuilder((ClientDeviceReq) this.data_).mergeFrom(value).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 4;
    }

    private void clearClientReq() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearMethod() {
        this.method_ = 0;
    }

    public static OriginalReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OriginalReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OriginalReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OriginalReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OriginalReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OriginalReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OriginalReq parseFrom(InputStream input) throws IOException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OriginalReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OriginalReq parseDelimitedFrom(InputStream input) throws IOException {
        return (OriginalReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OriginalReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OriginalReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OriginalReq parseFrom(CodedInputStream input) throws IOException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OriginalReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OriginalReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OriginalReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OriginalReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"data_", "dataCase_", "method_", CreateClientParam.class, EuiccServiceReq.class, ClientDeviceReq.class};
                // Encoded field layout read by the lite runtime
                String info = "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OriginalReq> parser = PARSER;
                if (parser == null) {
                    synchronized (OriginalReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(OriginalReq.class, DEFAULT_INSTANCE);
    }

    public static OriginalReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OriginalReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OriginalReq, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OriginalReq.DEFAULT_INSTANCE);
        }
    }
}
