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

/**
 * <code>message OpenChannel</code>: opens a logical channel to the application with this AID (hex), P2 of
 * the SELECT.
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public final class OpenChannel extends
        GeneratedMessageLite<OpenChannel, OpenChannel.Builder> implements
        MessageLiteOrBuilder {
    private OpenChannel() {
        aid_ = "";
    }

    public static final int AID_FIELD_NUMBER = 1;
    private String aid_;
    /**
     * <code>string aid = 1;</code>
     */
    public String getAid() {
        return aid_;
    }
    /**
     * <code>string aid = 1;</code>
     */
    public ByteString getAidBytes() {
        return ByteString.copyFromUtf8(aid_);
    }
    private void setAid(String value) {
        value.getClass();
        aid_ = value;
    }
    private void clearAid() {
        aid_ = getDefaultInstance().getAid();
    }

    public static final int P2_FIELD_NUMBER = 2;
    private int p2_;
    /**
     * <code>sint32 p2 = 2;</code>
     */
    public int getP2() {
        return p2_;
    }
    private void setP2(int value) {
        p2_ = value;
    }
    private void clearP2() {
        p2_ = 0;
    }

    public static OpenChannel parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OpenChannel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OpenChannel parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OpenChannel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OpenChannel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OpenChannel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OpenChannel parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OpenChannel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OpenChannel parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OpenChannel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OpenChannel parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OpenChannel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OpenChannel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<OpenChannel, Builder> implements
            MessageLiteOrBuilder {
        // Construct using OpenChannel.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAid(String value) {
            copyOnWrite();
            instance.setAid(value);
            return this;
        }

        public Builder setP2(int value) {
            copyOnWrite();
            instance.setP2(value);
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
                return new OpenChannel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "aid_",
                        "p2_",
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OpenChannel> parser = PARSER;
                if (parser == null) {
                    synchronized (OpenChannel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final OpenChannel DEFAULT_INSTANCE;
    static {
        OpenChannel defaultInstance = new OpenChannel();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OpenChannel.class, defaultInstance);
    }

    public static OpenChannel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OpenChannel> PARSER;

    public static Parser<OpenChannel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
