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

public final class SmartCardRsp extends
        GeneratedMessageLite<SmartCardRsp, SmartCardRsp.Builder> implements
        MessageLiteOrBuilder {
    private SmartCardRsp() {
    }

    public enum DataCase {
        OPENCHANNEL(3),
        TRANSMITAPDU(4),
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
            switch (value) {
                case 3:
                    return OPENCHANNEL;
                case 4:
                    return TRANSMITAPDU;
                case 0:
                    return DATA_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    private int dataCase_ = 0;
    // Holds the value of whichever field dataCase_ selects.
    private Object data_;

    public DataCase
    getDataCase() {
        return DataCase.forNumber(
                dataCase_);
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }

    public static final int CMD_FIELD_NUMBER = 1;
    private int cmd_;

    public int getCmdValue() {
        return cmd_;
    }

    public SmartCardCommand getCmd() {
        SmartCardCommand result = SmartCardCommand.forNumber(cmd_);
        return result == null ? SmartCardCommand.UNRECOGNIZED : result;
    }

    private void setCmdValue(int value) {
        cmd_ = value;
    }

    private void setCmd(SmartCardCommand value) {
        cmd_ = value.getNumber();

    }

    private void clearCmd() {

        cmd_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;

    public int getResult() {
        return result_;
    }

    private void setResult(int value) {

        result_ = value;
    }

    private void clearResult() {

        result_ = 0;
    }

    public static final int OPENCHANNEL_FIELD_NUMBER = 3;

    public boolean hasOpenChannel() {
        return dataCase_ == 3;
    }

    public OpenChannelRsp getOpenChannel() {
        if (dataCase_ == 3) {
            return (OpenChannelRsp) data_;
        }
        return OpenChannelRsp.getDefaultInstance();
    }

    private void setOpenChannel(OpenChannelRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }

    private void mergeOpenChannel(OpenChannelRsp value) {
        value.getClass();
        if (dataCase_ == 3 && data_ != OpenChannelRsp.getDefaultInstance()) {
            data_ = OpenChannelRsp.newBuilder(
                    (OpenChannelRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }

    private void clearOpenChannel() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int TRANSMITAPDU_FIELD_NUMBER = 4;

    public boolean hasTransmitApdu() {
        return dataCase_ == 4;
    }

    public TransmitApduRsp getTransmitApdu() {
        if (dataCase_ == 4) {
            return (TransmitApduRsp) data_;
        }
        return TransmitApduRsp.getDefaultInstance();
    }

    private void setTransmitApdu(TransmitApduRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }

    private void mergeTransmitApdu(TransmitApduRsp value) {
        value.getClass();
        if (dataCase_ == 4 && data_ != TransmitApduRsp.getDefaultInstance()) {
            data_ = TransmitApduRsp.newBuilder((TransmitApduRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }

    private void clearTransmitApdu() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static SmartCardRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SmartCardRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartCardRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartCardRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartCardRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SmartCardRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SmartCardRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SmartCardRsp, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setCmdValue(int value) {
            copyOnWrite();
            instance.setCmdValue(value);
            return this;
        }

        public Builder setResult(int value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SmartCardRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "data_",
                        "dataCase_",
                        "cmd_",
                        "result_",
                        OpenChannelRsp.class,
                        TransmitApduRsp.class,
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000f" +
                                "\u0003<\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SmartCardRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartCardRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SmartCardRsp>(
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

    private static final SmartCardRsp DEFAULT_INSTANCE;

    static {
        SmartCardRsp defaultInstance = new SmartCardRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SmartCardRsp.class, defaultInstance);
    }

    public static SmartCardRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SmartCardRsp> PARSER;

    public static Parser<SmartCardRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
