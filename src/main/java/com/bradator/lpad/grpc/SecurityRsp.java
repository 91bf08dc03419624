package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SecurityRsp extends
        GeneratedMessageLite<SecurityRsp, SecurityRsp.Builder> implements
        MessageLiteOrBuilder {
    private static final SecurityRsp DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<SecurityRsp> PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 3;
    public static final int RESULT_FIELD_NUMBER = 2;
    private int id_;
    private int result_;
    private ByteString response_ = ByteString.EMPTY;

    private SecurityRsp() {
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearResponse() {
        this.response_ = getDefaultInstance().getResponse();
    }

    private void clearResult() {
        this.result_ = 0;
    }

    public static SecurityRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SecurityRsp parseDelimitedFrom(InputStream inputStream) {
        try {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(ByteBuffer byteBuffer) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Parser<SecurityRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(int i) {
        this.id_ = i;
    }

    private void setResponse(ByteString byteString) {
        byteString.getClass();
        this.response_ = byteString;
    }

    private void setResult(int i) {
        this.result_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SecurityRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"id_", "result_", "response_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u000f\u0003\n", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SecurityRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SecurityRsp.class) {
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

    public int getId() {
        return this.id_;
    }

    public ByteString getResponse() {
        return this.response_;
    }

    public int getResult() {
        return this.result_;
    }

    public static Builder newBuilder(SecurityRsp securityRsp) {
        return DEFAULT_INSTANCE.createBuilder(securityRsp);
    }

    public static SecurityRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(ByteString byteString) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(byte[] bArr) {
        try {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(InputStream inputStream) {
        try {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(CodedInputStream codedInputStream) {
        try {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SecurityRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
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
        SecurityRsp securityRsp = new SecurityRsp();
        DEFAULT_INSTANCE = securityRsp;
        GeneratedMessageLite.registerDefaultInstance(SecurityRsp.class, securityRsp);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<SecurityRsp, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(SecurityRsp.DEFAULT_INSTANCE);
        }
    }
}
