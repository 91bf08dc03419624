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
import java.util.Objects;

/**
 * <pre>
 * 昵称
 * </pre>
 *
 * Protobuf type {@code com.bradator.lpad.grpc.NickName}
 */
public final class NickName extends
        GeneratedMessageLite<NickName,
                NickName.NickNameBuilder> implements
        MessageLiteOrBuilder {
    private NickName() {
        iccid_ = "";
        nickname_ = "";
    }

    public static final int ICCID_FIELD_NUMBER = 1;
    private String iccid_;

    /**
     * <code>string iccid = 1;</code>
     *
     * @return The iccid.
     */
    public String getIccid() {
        return iccid_;
    }

    /**
     * <code>string iccid = 1;</code>
     *
     * @return The bytes for iccid.
     */
    public ByteString
    getIccidBytes() {
        return ByteString.copyFromUtf8(iccid_);
    }

    /**
     * <code>string iccid = 1;</code>
     *
     * @param value The iccid to set.
     */
    private void setIccid(
            String value) {
        Objects.requireNonNull(value);

        iccid_ = value;
    }

    /**
     * <code>string iccid = 1;</code>
     */
    private void clearIccid() {

        iccid_ = getDefaultInstance().getIccid();
    }

    /**
     * <code>string iccid = 1;</code>
     *
     * @param value The bytes for iccid to set.
     */
    private void setIccidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        iccid_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    private String nickname_;

    /**
     * <code>string nickname = 2;</code>
     *
     * @return The nickname.
     */
    public String getNickname() {
        return nickname_;
    }

    /**
     * <code>string nickname = 2;</code>
     *
     * @return The bytes for nickname.
     */
    public ByteString
    getNicknameBytes() {
        return ByteString.copyFromUtf8(nickname_);
    }

    /**
     * <code>string nickname = 2;</code>
     *
     * @param value The nickname to set.
     */
    private void setNickname(
            String value) {
        Objects.requireNonNull(value);

        nickname_ = value;
    }

    /**
     * <code>string nickname = 2;</code>
     */
    private void clearNickname() {

        nickname_ = getDefaultInstance().getNickname();
    }

    /**
     * <code>string nickname = 2;</code>
     *
     * @param value The bytes for nickname to set.
     */
    private void setNicknameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nickname_ = value.toStringUtf8();

    }

    public static NickName parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NickName parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NickName parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NickName parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NickName parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NickName parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NickName parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NickName parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NickName parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NickName parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NickName parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NickName parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NickNameBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NickNameBuilder newBuilder(com.bradator.lpad.grpc.NickName prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * Protobuf type {@code com.bradator.lpad.grpc.NickName}
     */
    public static final class NickNameBuilder extends
            GeneratedMessageLite.Builder<
                    NickName, NickNameBuilder> implements
            MessageLiteOrBuilder {
        public NickNameBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string iccid = 1;</code>
         *
         * @param value The iccid to set.
         * @return This builder for chaining.
         */
        public NickName.NickNameBuilder setIccid(
                String value) {
            copyOnWrite();
            instance.setIccid(value);
            return this;
        }

        /**
         * <code>string nickname = 2;</code>
         *
         * @param value The nickname to set.
         * @return This builder for chaining.
         */
        public NickName.NickNameBuilder setNickname(
                String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NickName();
            }
            case NEW_BUILDER: {
                return new NickNameBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "iccid_",
                        "nickname_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NickName> parser = PARSER;
                if (parser == null) {
                    synchronized (NickName.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NickName>(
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

    private static final NickName DEFAULT_INSTANCE;

    static {
        NickName defaultInstance = new NickName();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NickName.class, defaultInstance);
    }

    public static NickName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NickName> PARSER;

    public static Parser<NickName> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
