package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransmitApduRsp extends GeneratedMessageLite<TransmitApduRsp, TransmitApduRsp.TransmitApduRspBuilder> implements MessageLiteOrBuilder {
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    public static final int SW1_FIELD_NUMBER = 1;
    public static final int SW2_FIELD_NUMBER = 2;
    private static final TransmitApduRsp DEFAULT_INSTANCE;
    private static volatile Parser<TransmitApduRsp> PARSER;
    private ByteString payload_ = ByteString.EMPTY;
    private int sw1_;
    private int sw2_;

    private TransmitApduRsp() {
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    private void clearSw1() {
        this.sw1_ = 0;
    }

    private void clearSw2() {
        this.sw2_ = 0;
    }

    public static TransmitApduRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransmitApduRspBuilder newBuilder() {
        return (TransmitApduRspBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TransmitApduRsp parseDelimitedFrom(InputStream input) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(ByteBuffer data) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Parser<TransmitApduRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPayload(ByteString value) {
        if (value != null) {
            this.payload_ = value;
            return;
        }
        throw null;
    }

    private void setSw1(int value) {
        this.sw1_ = value;
    }

    private void setSw2(int value) {
        this.sw2_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransmitApduRsp();
            case NEW_BUILDER:
                return new TransmitApduRspBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000f\u0002\u000f\u0003\n", new Object[]{"sw1_", "sw2_", "payload_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransmitApduRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (TransmitApduRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    public int getSw1() {
        return this.sw1_;
    }

    public int getSw2() {
        return this.sw2_;
    }

    static {
        TransmitApduRsp defaultInstance = new TransmitApduRsp();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TransmitApduRsp.class, defaultInstance);
    }

    public static TransmitApduRspBuilder newBuilder(TransmitApduRsp prototype) {
        return (TransmitApduRspBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TransmitApduRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(ByteString data) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(byte[] data) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(InputStream input) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(CodedInputStream input) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApduRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApduRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final class TransmitApduRspBuilder extends Builder<TransmitApduRsp, TransmitApduRspBuilder> implements MessageLiteOrBuilder {
        public TransmitApduRspBuilder() {
            super(TransmitApduRsp.DEFAULT_INSTANCE);
        }
    }
}
