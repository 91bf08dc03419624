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

public final class SmartCardReq extends
        GeneratedMessageLite<SmartCardReq, SmartCardReq.Builder> implements
        MessageLiteOrBuilder {
    private SmartCardReq() {
    }

    public enum DataCase {
        OPENCHANNEL(2),
        CLOSECHANNEL(3),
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
                case 2:
                    return OPENCHANNEL;
                case 3:
                    return CLOSECHANNEL;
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

    public static final int OPENCHANNEL_FIELD_NUMBER = 2;

    public boolean hasOpenChannel() {
        return dataCase_ == 2;
    }

    public OpenChannel getOpenChannel() {
        if (dataCase_ == 2) {
            return (OpenChannel) data_;
        }
        return OpenChannel.getDefaultInstance();
    }

    private void setOpenChannel(OpenChannel value) {
        value.getClass();
        data_ = value;
        dataCase_ = 2;
    }

    private void mergeOpenChannel(OpenChannel value) {
        value.getClass();
        if (dataCase_ == 2 && data_ != OpenChannel.getDefaultInstance()) {
            data_ = OpenChannel.newBuilder(
                    (OpenChannel) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 2;
    }

    private void clearOpenChannel() {
        if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int CLOSECHANNEL_FIELD_NUMBER = 3;

    public boolean hasCloseChannel() {
        return dataCase_ == 3;
    }

    public int getCloseChannel() {
        if (dataCase_ == 3) {
            return (Integer) data_;
        }
        return 0;
    }

    private void setCloseChannel(int value) {
        dataCase_ = 3;
        data_ = value;
    }

    private void clearCloseChannel() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int TRANSMITAPDU_FIELD_NUMBER = 4;

    public boolean hasTransmitApdu() {
        return dataCase_ == 4;
    }

    public TransmitApdu getTransmitApdu() {
        if (dataCase_ == 4) {
            return (TransmitApdu) data_;
        }
        return TransmitApdu.getDefaultInstance();
    }

    private void setTransmitApdu(TransmitApdu value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }

    private void mergeTransmitApdu(TransmitApdu value) {
        value.getClass();
        if (dataCase_ == 4 && data_ != TransmitApdu.getDefaultInstance()) {
            data_ = TransmitApdu.newBuilder((TransmitApdu) data_)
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


    public static SmartCardReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SmartCardReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartCardReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartCardReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartCardReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SmartCardReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SmartCardReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SmartCardReq, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setCmd(SmartCardCommand value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }

        public Builder setOpenChannel(OpenChannel value) {
            copyOnWrite();
            instance.setOpenChannel(value);
            return this;
        }

        public Builder setCloseChannel(int value) {
            copyOnWrite();
            instance.setCloseChannel(value);
            return this;
        }

        public Builder setTransmitApdu(TransmitApdu value) {
            copyOnWrite();
            instance.setTransmitApdu(value);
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
                return new SmartCardReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "data_",
                        "dataCase_",
                        "cmd_",
                        OpenChannel.class,
                        TransmitApdu.class,
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002<\u0000" +
                                "\u00037\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SmartCardReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartCardReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SmartCardReq>(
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


    private static final SmartCardReq DEFAULT_INSTANCE;

    static {
        SmartCardReq defaultInstance = new SmartCardReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SmartCardReq.class, defaultInstance);
    }

    public static SmartCardReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SmartCardReq> PARSER;

    public static Parser<SmartCardReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
