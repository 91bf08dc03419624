package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccDeviceReq extends
        GeneratedMessageLite<EuiccDeviceReq, EuiccDeviceReq.Builder> implements MessageLiteOrBuilder {
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int REQUEST_FIELD_NUMBER = 2;
    private static final EuiccDeviceReq DEFAULT_INSTANCE = new EuiccDeviceReq();
    private static volatile Parser<EuiccDeviceReq> PARSER;
    private int cmd_;
    private ByteString request_;

    private EuiccDeviceReq() {
        this.request_ = ByteString.EMPTY;
    }

    private void clearCmd() {
        this.cmd_ = 0;
    }

    private void clearRequest() {
        this.request_ = getDefaultInstance().getRequest();
    }

    public static EuiccDeviceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccDeviceReq parseDelimitedFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(ByteBuffer byteBuffer) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Parser<EuiccDeviceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCmd(Command command) {
        this.cmd_ = command.getNumber();
    }

    private void setCmdValue(int i) {
        this.cmd_ = i;
    }

    private void setRequest(ByteString byteString) {
        byteString.getClass();
        this.request_ = byteString;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccDeviceReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"cmd_", "request_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\n", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EuiccDeviceReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccDeviceReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Command getCmd() {
        Command internalForNumber = Command.forNumber(this.cmd_);
        return internalForNumber == null ? Command.UNRECOGNIZED : internalForNumber;
    }

    public int getCmdValue() {
        return this.cmd_;
    }

    public ByteString getRequest() {
        return this.request_;
    }

    public static Builder newBuilder(EuiccDeviceReq euiccDeviceReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(euiccDeviceReq);
    }

    public static EuiccDeviceReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(ByteString byteString) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(byte[] bArr) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(CodedInputStream codedInputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked parse exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccDeviceReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccDeviceReq, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccDeviceReq.DEFAULT_INSTANCE);
        }

        public Builder setCmd(Command command) {
            copyOnWrite();
            ((EuiccDeviceReq) instance).setCmd(command);
            return this;
        }

        public Builder setRequest(ByteString byteString) {
            copyOnWrite();
            ((EuiccDeviceReq) instance).setRequest(byteString);
            return this;
        }
    }

    public enum Command implements Internal.EnumLite {
        COMMAND_DEVICE(0),
        COMMAND_EUICC(1),
        COMMAND_SCARD(2),
        COMMAND_SECURITY(3),
        UNRECOGNIZED(-1);

        public static final int COMMAND_DEVICE_VALUE = 0;
        public static final int COMMAND_EUICC_VALUE = 1;
        public static final int COMMAND_SCARD_VALUE = 2;
        public static final int COMMAND_SECURITY_VALUE = 3;
        public static final Internal.EnumLiteMap<Command> valueMap = new Internal.EnumLiteMap<Command>() {
            @Override
            public Command findValueByNumber(int i) {
                return Command.forNumber(i);
            }
        };
        private final int value;

        private Command(int i) {
            this.value = i;
        }

        @Deprecated
        public static Command valueOf(int i) {
            return forNumber(i);
        }

        public static Command forNumber(int i) {
            switch (i) {
                case 0:
                    return COMMAND_DEVICE;
                case 1:
                    return COMMAND_EUICC;
                case 2:
                    return COMMAND_SCARD;
                case 3:
                    return COMMAND_SECURITY;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Command> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return RangeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class RangeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new RangeVerifier();

            @Override
            public boolean isInRange(int i) {
                return Command.forNumber(i) != null;
            }
        }
    }
}
