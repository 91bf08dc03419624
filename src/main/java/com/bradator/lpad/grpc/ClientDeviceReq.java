package com.bradator.lpad.grpc;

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

public final class ClientDeviceReq extends GeneratedMessageLite<ClientDeviceReq, ClientDeviceReq.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENTCMD_FIELD_NUMBER = 2;
    public static final int DEVICECMD_FIELD_NUMBER = 3;
    public static final int EUICCCMD_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SCARDCMD_FIELD_NUMBER = 5;
    private static final ClientDeviceReq DEFAULT_INSTANCE = new ClientDeviceReq();
    private static volatile Parser<ClientDeviceReq> PARSER;
    private Object data_;
    private int dataCase_ = 0;
    private String id_ = "";

    public enum Command implements Internal.EnumLite {
        Client_RECONNECT(0),
        Client_CLOSE(1),
        UNRECOGNIZED(-1);
        
        public static final int Client_CLOSE_VALUE = 1;
        public static final int Client_RECONNECT_VALUE = 0;
        public static final Internal.EnumLiteMap<Command> valueMap = new Internal.EnumLiteMap<Command>() {
            @Override
            public Command findValueByNumber(int number) {
                return Command.forNumber(number);
            }
        };
        private final int value;

        public static final class CommandVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new CommandVerifier();

            @Override
            public boolean isInRange(int number) {
                return forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Command valueOf(int value) {
            return forNumber(value);
        }

        public static Command forNumber(int value) {
            switch (value) {
                case 0:
                    return Client_RECONNECT;
                case 1:
                    return Client_CLOSE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Command> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CommandVerifier.INSTANCE;
        }

        private Command(int value) {
            this.value = value;
        }
    }

    public enum DataCase {
        CLIENTCMD(2),
        DEVICECMD(3),
        EUICCCMD(4),
        SCARDCMD(5),
        DATA_NOT_SET(0);
        
        private final int value;

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 0:
                    return DATA_NOT_SET;
                case 2:
                    return CLIENTCMD;
                case 3:
                    return DEVICECMD;
                case 4:
                    return EUICCCMD;
                case 5:
                    return SCARDCMD;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }

        private DataCase(int value) {
            this.value = value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientDeviceReq, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ClientDeviceReq.DEFAULT_INSTANCE);
        }
    }

    private ClientDeviceReq() {
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    private void setId(String value) {
        if (value != null) {
            this.id_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public boolean hasClientCmd() {
        return this.dataCase_ == 2;
    }

    private void clearClientCmd() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public int getClientCmdValue() {
        if (this.dataCase_ == 2) {
            return ((Integer) this.data_).intValue();
        }
        return 0;
    }

    public Command getClientCmd() {
        if (this.dataCase_ != 2) {
            return Command.Client_RECONNECT;
        }
        Command result = Command.forNumber(((Integer) this.data_).intValue());
        if (result == null) {
            return Command.UNRECOGNIZED;
        }
        return result;
    }

    private void setClientCmdValue(int value) {
        this.dataCase_ = 2;
        this.data_ = Integer.valueOf(value);
    }

    private void setClientCmd(Command value) {
        this.data_ = Integer.valueOf(value.getNumber());
        this.dataCase_ = 2;
    }

    public boolean hasDeviceCmd() {
        return this.dataCase_ == 3;
    }

    public DeviceReq getDeviceCmd() {
        if (this.dataCase_ == 3) {
            return (DeviceReq) this.data_;
        }
        return DeviceReq.getDefaultInstance();
    }

    private void setDeviceCmd(DeviceReq value) {
        if (value != null) {
            this.data_ = value;
            this.dataCase_ = 3;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeDeviceCmd(DeviceReq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.dataCase_ == 3 && this.data_ != DeviceReq.getDefaultInstance()) {
            this.data_ = ((com.bradator.lpad.grpc.DeviceReq.Builder) DeviceReq.newBuilder((DeviceReq) this.data_).mergeFrom(value)).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 3;
    }

    private void clearDeviceCmd() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasEuiccCmd() {
        return this.dataCase_ == 4;
    }

    public EuiccCardReq getEuiccCmd() {
        if (this.dataCase_ == 4) {
            return (EuiccCardReq) this.data_;
        }
        return EuiccCardReq.getDefaultInstance();
    }

    private void setEuiccCmd(EuiccCardReq value) {
        if (value != null) {
            this.data_ = value;
            this.dataCase_ = 4;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeEuiccCmd(EuiccCardReq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.dataCase_ == 4 && this.data_ != EuiccCardReq.getDefaultInstance()) {
            this.data_ = ((com.bradator.lpad.grpc.EuiccCardReq.Builder) EuiccCardReq.newBuilder((EuiccCardReq) this.data_).mergeFrom(value)).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 4;
    }

    private void clearEuiccCmd() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasScardCmd() {
        return this.dataCase_ == 5;
    }

    public SmartCardReq getScardCmd() {
        if (this.dataCase_ == 5) {
            return (SmartCardReq) this.data_;
        }
        return SmartCardReq.getDefaultInstance();
    }

    private void setScardCmd(SmartCardReq value) {
        if (value != null) {
            this.data_ = value;
            this.dataCase_ = 5;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeScardCmd(SmartCardReq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.dataCase_ == 5 && this.data_ != SmartCardReq.getDefaultInstance()) {
            this.data_ = ((com.bradator.lpad.grpc.SmartCardReq.Builder) SmartCardReq.newBuilder((SmartCardReq) this.data_).mergeFrom(value)).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 5;
    }

    private void clearScardCmd() {
        if (this.dataCase_ == 5) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public static ClientDeviceReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientDeviceReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientDeviceReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientDeviceReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientDeviceReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientDeviceReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientDeviceReq parseFrom(InputStream input) throws IOException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientDeviceReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientDeviceReq parseDelimitedFrom(InputStream input) throws IOException {
        return (ClientDeviceReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientDeviceReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ClientDeviceReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientDeviceReq parseFrom(CodedInputStream input) throws IOException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientDeviceReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ClientDeviceReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClientDeviceReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientDeviceReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002?\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000", new Object[]{"data_", "dataCase_", "id_", DeviceReq.class, EuiccCardReq.class, SmartCardReq.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClientDeviceReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientDeviceReq.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientDeviceReq.class, DEFAULT_INSTANCE);
    }

    public static ClientDeviceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ClientDeviceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
