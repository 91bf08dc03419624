package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransmitApdu extends
        GeneratedMessageLite<TransmitApdu, TransmitApdu.TransmitApduBuilder> implements
        MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int CLA_FIELD_NUMBER = 2;
    public static final int INSTRUCTION_FIELD_NUMBER = 3;
    public static final int P1_FIELD_NUMBER = 4;
    public static final int P2_FIELD_NUMBER = 5;
    public static final int P3_FIELD_NUMBER = 6;
    public static final int DATA_FIELD_NUMBER = 7;
    private static final TransmitApdu DEFAULT_INSTANCE;
    private static volatile Parser<TransmitApdu> PARSER;
    private int channel_;
    private int cla_;
    private int instruction_;
    private int p1_;
    private int p2_;
    private int p3_;
    private String data_ = "";

    private TransmitApdu() {
    }

    private void clearChannel() {
        this.channel_ = 0;
    }

    private void clearCla() {
        this.cla_ = 0;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearInstruction() {
        this.instruction_ = 0;
    }

    private void clearP1() {
        this.p1_ = 0;
    }

    private void clearP2() {
        this.p2_ = 0;
    }

    private void clearP3() {
        this.p3_ = 0;
    }

    public static TransmitApdu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransmitApduBuilder newBuilder() {
        return (TransmitApduBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TransmitApdu parseDelimitedFrom(InputStream input) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(ByteBuffer data) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Parser<TransmitApdu> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChannel(int value) {
        this.channel_ = value;
    }

    private void setCla(int value) {
        this.cla_ = value;
    }

    private void setData(String value) {
        if (value != null) {
            this.data_ = value;
            return;
        }
        throw null;
    }

    private void setDataBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.data_ = value.toStringUtf8();
    }

    private void setInstruction(int value) {
        this.instruction_ = value;
    }

    private void setP1(int value) {
        this.p1_ = value;
    }

    private void setP2(int value) {
        this.p2_ = value;
    }

    private void setP3(int value) {
        this.p3_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransmitApdu();
            case NEW_BUILDER:
                return new TransmitApduBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000f\u0002\u000f\u0003\u000f\u0004\u000f\u0005\u000f\u0006\u000f\u0007\u0208", new Object[]{"channel_", "cla_", "instruction_", "p1_", "p2_", "p3_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransmitApdu> parser = PARSER;
                if (parser == null) {
                    synchronized (TransmitApdu.class) {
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

    public int getChannel() {
        return this.channel_;
    }

    public int getCla() {
        return this.cla_;
    }

    public String getData() {
        return this.data_;
    }

    public ByteString getDataBytes() {
        return ByteString.copyFromUtf8(this.data_);
    }

    public int getInstruction() {
        return this.instruction_;
    }

    public int getP1() {
        return this.p1_;
    }

    public int getP2() {
        return this.p2_;
    }

    public int getP3() {
        return this.p3_;
    }

    static {
        DEFAULT_INSTANCE = new TransmitApdu();
        registerDefaultInstance(TransmitApdu.class, DEFAULT_INSTANCE);
    }

    public static TransmitApduBuilder newBuilder(TransmitApdu prototype) {
        return (TransmitApduBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TransmitApdu parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(ByteString data) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(byte[] data) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(InputStream input) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(CodedInputStream input) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static TransmitApdu parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (TransmitApdu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final class TransmitApduBuilder extends Builder<TransmitApdu, TransmitApduBuilder> implements MessageLiteOrBuilder {
        public TransmitApduBuilder() {
            super(TransmitApdu.DEFAULT_INSTANCE);
        }

        public TransmitApduBuilder setChannel2(int value) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setChannel(value);
            return this;
        }

        public TransmitApduBuilder setCla2(int value) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setCla(value);
            return this;
        }

        public TransmitApduBuilder setInstruction2(int value) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setInstruction(value);
            return this;
        }

        public TransmitApduBuilder setP12(int value) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setP1(value);
            return this;
        }

        public TransmitApduBuilder setP23(int value) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setP2(value);
            return this;
        }

        public TransmitApduBuilder setP32(int value) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setP3(value);
            return this;
        }

        public TransmitApduBuilder setData3(String value) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setData(value);
            return this;
        }
    }
}
