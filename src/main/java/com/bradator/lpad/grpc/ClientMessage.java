package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClientMessage
extends GeneratedMessageLite<ClientMessage, ClientMessage.Builder>
implements MessageLiteOrBuilder {
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int RESPONE_FIELD_NUMBER = 2;
    private static final ClientMessage DEFAULT_INSTANCE;
    private static volatile Parser<ClientMessage> PARSER;
    // Field names are looked up by the message info in dynamicMethod.
    private Object data_;
    private int dataCase_ = 0;

    static {
        DEFAULT_INSTANCE = new ClientMessage();
        GeneratedMessageLite.registerDefaultInstance(ClientMessage.class, DEFAULT_INSTANCE);
    }

    private ClientMessage() {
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

    public static ClientMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(EuiccServiceReq euiccServiceReq) {
        euiccServiceReq.getClass();
        if (this.dataCase_ == 1 && this.data_ != EuiccServiceReq.getDefaultInstance()) {
            this.data_ = EuiccServiceReq.newBuilder((EuiccServiceReq)this.data_).mergeFrom(euiccServiceReq).buildPartial();
        } else {
            this.data_ = euiccServiceReq;
        }
        this.dataCase_ = 1;
    }

    private void mergeRespone(EuiccClientRsp euiccClientRsp) {
        euiccClientRsp.getClass();
        if (this.dataCase_ == 2 && this.data_ != EuiccClientRsp.getDefaultInstance()) {
            this.data_ = EuiccClientRsp.newBuilder((EuiccClientRsp)this.data_).mergeFrom(euiccClientRsp).buildPartial();
        } else {
            this.data_ = euiccClientRsp;
        }
        this.dataCase_ = 2;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClientMessage clientMessage) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(clientMessage);
    }

    public static ClientMessage parseDelimitedFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(ByteBuffer byteBuffer) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(ByteString byteString) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(CodedInputStream codedInputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(byte[] arrby) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arrby);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ClientMessage parseFrom(byte[] arrby, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arrby, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ClientMessage.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static Parser<ClientMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void setRequest(EuiccServiceReq euiccServiceReq) {
        euiccServiceReq.getClass();
        this.data_ = euiccServiceReq;
        this.dataCase_ = 1;
    }

    private void setRespone(EuiccClientRsp euiccClientRsp) {
        euiccClientRsp.getClass();
        this.data_ = euiccClientRsp;
        this.dataCase_ = 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object, Object object2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] object3 = new Object[]{"data_", "dataCase_", EuiccServiceReq.class, EuiccClientRsp.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", object3);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public EuiccServiceReq getRequest() {
        if (this.dataCase_ == 1) {
            return (EuiccServiceReq)this.data_;
        }
        return EuiccServiceReq.getDefaultInstance();
    }

    public EuiccClientRsp getRespone() {
        if (this.dataCase_ == 2) {
            return (EuiccClientRsp)this.data_;
        }
        return EuiccClientRsp.getDefaultInstance();
    }

    public boolean hasRequest() {
        if (this.dataCase_ == 1) {
            return true;
        }
        return false;
    }

    public boolean hasRespone() {
        if (this.dataCase_ == 2) {
            return true;
        }
        return false;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<ClientMessage, Builder>
    implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRequest(EuiccServiceReq.Builder builder) {
            this.copyOnWrite();
            ((ClientMessage)this.instance).setRequest(builder.build());
            return this;
        }

        public Builder setRespone(EuiccClientRsp euiccClientRsp) {
            this.copyOnWrite();
            ((ClientMessage)this.instance).setRespone(euiccClientRsp);
            return this;
        }

        public Builder setRespone(EuiccClientRsp.Builder builder) {
            this.copyOnWrite();
            ((ClientMessage)this.instance).setRespone(builder.build());
            return this;
        }
    }

    public static enum DataCase {
        REQUEST(1),
        RESPONE(2),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int n2) {
            this.value = n2;
        }

        public static DataCase forNumber(int n) {
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        return null;
                    }
                    return RESPONE;
                }
                return REQUEST;
            }
            return DATA_NOT_SET;
        }

        @Deprecated
        public static DataCase valueOf(int n) {
            return DataCase.forNumber(n);
        }

        public int getNumber() {
            return this.value;
        }
    }

}
