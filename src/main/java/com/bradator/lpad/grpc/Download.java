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
 * Protobuf type {@code Download}
 */
public final class Download extends
        GeneratedMessageLite<Download, Download.Builder> implements
        MessageLiteOrBuilder {
    private Download() {
        activationCode_ = "";
        confirmationCode_ = "";
    }

    public static final int ACTIVATION_CODE_FIELD_NUMBER = 1;
    private String activationCode_;

    /**
     * <code>string activation_code = 1;</code>
     *
     * @return The activationCode.
     */
    public String getActivationCode() {
        return activationCode_;
    }

    /**
     * <code>string activation_code = 1;</code>
     *
     * @return The bytes for activationCode.
     */
    public ByteString getActivationCodeBytes() {
        return ByteString.copyFromUtf8(activationCode_);
    }

    /**
     * <code>string activation_code = 1;</code>
     *
     * @param value The activationCode to set.
     */
    private void setActivationCode(String value) {
        value.getClass();
        activationCode_ = value;
    }

    /**
     * <code>string activation_code = 1;</code>
     */
    private void clearActivationCode() {
        activationCode_ = getDefaultInstance().getActivationCode();
    }

    /**
     * <code>string activation_code = 1;</code>
     *
     * @param value The bytes for activationCode to set.
     */
    private void setActivationCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        activationCode_ = value.toStringUtf8();

    }

    public static final int CONFIRMATION_CODE_FIELD_NUMBER = 2;
    private String confirmationCode_;

    /**
     * <code>string confirmation_code = 2;</code>
     *
     * @return The confirmationCode.
     */
    public String getConfirmationCode() {
        return confirmationCode_;
    }

    /**
     * <code>string confirmation_code = 2;</code>
     *
     * @return The bytes for confirmationCode.
     */
    public ByteString getConfirmationCodeBytes() {
        return ByteString.copyFromUtf8(confirmationCode_);
    }

    /**
     * <code>string confirmation_code = 2;</code>
     *
     * @param value The confirmationCode to set.
     */
    private void setConfirmationCode(String value) {
        value.getClass();
        confirmationCode_ = value;
    }

    /**
     * <code>string confirmation_code = 2;</code>
     */
    private void clearConfirmationCode() {
        confirmationCode_ = getDefaultInstance().getConfirmationCode();
    }

    /**
     * <code>string confirmation_code = 2;</code>
     *
     * @param value The bytes for confirmationCode to set.
     */
    private void setConfirmationCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        confirmationCode_ = value.toStringUtf8();

    }

    public static final int ENABLE_FIELD_NUMBER = 3;
    private boolean enable_;

    /**
     * <code>bool enable = 3;</code>
     *
     * @return The enable.
     */
    public boolean getEnable() {
        return enable_;
    }

    /**
     * <code>bool enable = 3;</code>
     *
     * @param value The enable to set.
     */
    private void setEnable(boolean value) {

        enable_ = value;
    }

    /**
     * <code>bool enable = 3;</code>
     */
    private void clearEnable() {

        enable_ = false;
    }

    public static final int LAST_AUTH_FIELD_NUMBER = 4;
    private mutualAuthenticationResult lastAuth_;

    /**
     * <code>.mutualAuthenticationResult last_auth = 4;</code>
     */
    public boolean hasLastAuth() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.mutualAuthenticationResult last_auth = 4;</code>
     *
     * @return The lastAuth.
     */
    public mutualAuthenticationResult getLastAuth() {
        return lastAuth_ == null ? mutualAuthenticationResult.getDefaultInstance() : lastAuth_;
    }

    /**
     * <code>.mutualAuthenticationResult last_auth = 4;</code>
     */
    private void setLastAuth(mutualAuthenticationResult value) {
        value.getClass();
        lastAuth_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.mutualAuthenticationResult last_auth = 4;</code>
     */
    private void mergeLastAuth(mutualAuthenticationResult value) {
        value.getClass();
        if (lastAuth_ != null &&
                lastAuth_ != mutualAuthenticationResult.getDefaultInstance()) {
            lastAuth_ =
                    mutualAuthenticationResult.newBuilder(lastAuth_).mergeFrom(value).buildPartial();
        } else {
            lastAuth_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.mutualAuthenticationResult last_auth = 4;</code>
     */
    private void clearLastAuth() {
        lastAuth_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static Download parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Download parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Download parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Download parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Download parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Download parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Download parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Download parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Download parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Download parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Download parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Download parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Download prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Download}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Download, Builder> implements
            MessageLiteOrBuilder {
        // Construct using Download.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string activation_code = 1;</code>
         *
         * @param value The activationCode to set.
         * @return This builder for chaining.
         */
        public Builder setActivationCode(
                String value) {
            copyOnWrite();
            instance.setActivationCode(value);
            return this;
        }

        /**
         * <code>string confirmation_code = 2;</code>
         *
         * @param value The confirmationCode to set.
         * @return This builder for chaining.
         */
        public Builder setConfirmationCode(
                String value) {
            copyOnWrite();
            instance.setConfirmationCode(value);
            return this;
        }

        /**
         * <code>bool enable = 3;</code>
         *
         * @param value The enable to set.
         * @return This builder for chaining.
         */
        public Builder setEnable(boolean value) {
            copyOnWrite();
            instance.setEnable(value);
            return this;
        }

        /**
         * <code>.mutualAuthenticationResult last_auth = 4;</code>
         */
        public Builder setLastAuth(mutualAuthenticationResult value) {
            copyOnWrite();
            instance.setLastAuth(value);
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
                return new Download();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "activationCode_",
                        "confirmationCode_",
                        "enable_",
                        "lastAuth_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0007\u0004\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Download> parser = PARSER;
                if (parser == null) {
                    synchronized (Download.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Download>(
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


    private static final Download DEFAULT_INSTANCE;
    private int bitField0_;

    static {
        DEFAULT_INSTANCE = new Download();
        GeneratedMessageLite.registerDefaultInstance(
                Download.class, DEFAULT_INSTANCE);
    }

    public static Download getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Download> PARSER;

    public static Parser<Download> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
