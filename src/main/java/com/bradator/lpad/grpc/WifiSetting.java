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

public final class WifiSetting extends
        GeneratedMessageLite<WifiSetting, WifiSetting.Builder> implements
        MessageLiteOrBuilder {
    private WifiSetting() {
        ssid_ = "";
        password_ = "";
    }
    public static final int SSID_FIELD_NUMBER = 1;
    private String ssid_;
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string ssid = 1;</code>
     */
    public String getSsid() {
        return ssid_;
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string ssid = 1;</code>
     */
    public ByteString
    getSsidBytes() {
        return ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string ssid = 1;</code>
     */
    private void setSsid( String value) {
        value.getClass();

        ssid_ = value;
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string ssid = 1;</code>
     */
    private void clearSsid() {

        ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string ssid = 1;</code>
     */
    private void setSsidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        ssid_ = value.toStringUtf8();
    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_;
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    public String getPassword() {
        return password_;
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    public ByteString
    getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }
    /**
     * <pre>
     * UTF-8
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    private void setPasswordBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        password_ = value.toStringUtf8();
    }

    public static WifiSetting parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiSetting parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiSetting parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiSetting parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiSetting parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiSetting parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiSetting parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiSetting parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiSetting parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiSetting parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiSetting parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WifiSetting parseFrom(ByteBuffer data,
                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WifiSetting prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WifiSetting, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * UTF-8
         * </pre>
         *
         * <code>string ssid = 1;</code>
         */
        public Builder setSsid2(
                String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }

        /**
         * <pre>
         * UTF-8
         * </pre>
         *
         * <code>string password = 2;</code>
         */
        public Builder setPassword2(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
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
                return new WifiSetting();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "ssid_",
                        "password_",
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
                Parser<WifiSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (WifiSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WifiSetting>(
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


    private static final WifiSetting DEFAULT_INSTANCE;
    static {
        WifiSetting defaultInstance = new WifiSetting();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                WifiSetting.class, defaultInstance);
    }

    public static WifiSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WifiSetting> PARSER;

    public static Parser<WifiSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
