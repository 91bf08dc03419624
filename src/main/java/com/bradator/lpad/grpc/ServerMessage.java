package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServerMessage extends
        GeneratedMessageLite<ServerMessage, ServerMessage.Builder> implements
        MessageLiteOrBuilder {
    private static final ServerMessage DEFAULT_INSTANCE;
    private static volatile Parser<ServerMessage> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int RESPONE_FIELD_NUMBER = 2;
    private Object data_;
    private int dataCase_ = 0;

    public enum DataCase {
        REQUEST(1),
        RESPONE(2),
        DATA_NOT_SET(0);

        private final int value;

        DataCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static DataCase valueOf(int i) {
            return forNumber(i);
        }

        public static DataCase forNumber(int i) {
            if (i == 0) {
                return DATA_NOT_SET;
            }
            if (i == 1) {
                return REQUEST;
            }
            if (i != 2) {
                return null;
            }
            return RESPONE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private ServerMessage() {
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearRequest() {
        if (this.dataCase_ == 1) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearRespone() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public static ServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(EuiccClientReq euiccClientReq) {
        euiccClientReq.getClass();
        if (this.dataCase_ != 1 || this.data_ == EuiccClientReq.getDefaultInstance()) {
            this.data_ = euiccClientReq;
        } else {
            this.data_ = ((EuiccClientReq.Builder) EuiccClientReq.newBuilder((EuiccClientReq) this.data_).mergeFrom(euiccClientReq)).buildPartial();
        }
        this.dataCase_ = 1;
    }

    private void mergeRespone(EuiccServiceRsp euiccServiceRsp) {
        euiccServiceRsp.getClass();
        if (this.dataCase_ != 2 || this.data_ == EuiccServiceRsp.getDefaultInstance()) {
            this.data_ = euiccServiceRsp;
        } else {
            this.data_ = ((EuiccServiceRsp.Builder) EuiccServiceRsp.newBuilder((EuiccServiceRsp) this.data_).mergeFrom(euiccServiceRsp)).buildPartial();
        }
        this.dataCase_ = 2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerMessage parseDelimitedFrom(InputStream inputStream) {
        try {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(ByteBuffer byteBuffer) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Parser<ServerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(EuiccClientReq euiccClientReq) {
        euiccClientReq.getClass();
        this.data_ = euiccClientReq;
        this.dataCase_ = 1;
    }

    private void setRespone(EuiccServiceRsp euiccServiceRsp) {
        euiccServiceRsp.getClass();
        this.data_ = euiccServiceRsp;
        this.dataCase_ = 2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"data_", "dataCase_", EuiccClientReq.class, EuiccServiceRsp.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ServerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public EuiccClientReq getRequest() {
        return this.dataCase_ == 1 ? (EuiccClientReq) this.data_ : EuiccClientReq.getDefaultInstance();
    }

    public EuiccServiceRsp getRespone() {
        return this.dataCase_ == 2 ? (EuiccServiceRsp) this.data_ : EuiccServiceRsp.getDefaultInstance();
    }

    public boolean hasRequest() {
        return this.dataCase_ == 1;
    }

    public boolean hasRespone() {
        return this.dataCase_ == 2;
    }

    public static Builder newBuilder(ServerMessage serverMessage) {
        return DEFAULT_INSTANCE.createBuilder(serverMessage);
    }

    public static ServerMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(ByteString byteString) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(byte[] bArr) {
        try {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(InputStream inputStream) {
        try {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(CodedInputStream codedInputStream) {
        try {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ServerMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        ServerMessage serverMessage = new ServerMessage();
        DEFAULT_INSTANCE = serverMessage;
        GeneratedMessageLite.registerDefaultInstance(ServerMessage.class, serverMessage);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ServerMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(ServerMessage.DEFAULT_INSTANCE);
        }
    }
}
