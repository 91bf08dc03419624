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
 * <code>message DeviceExtendReq</code>: one device-extension call and its argument.
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public final class DeviceExtendReq extends
        GeneratedMessageLite<DeviceExtendReq, DeviceExtendReq.Builder> implements
        MessageLiteOrBuilder {
    private DeviceExtendReq() {

    }
    private int bitField0_;

    public static final int ABILITY_FIELD_NUMBER = 1;
    private int ability_;
    /**
     * <code>DeviceExtendAbility ability = 1;</code>
     * @return The enum numeric value on the wire for ability.
     */
    public int getAbilityValue() {
        return ability_;
    }
    /**
     * <code>DeviceExtendAbility ability = 1;</code>
     */
    public DeviceExtendAbility getAbility() {
        DeviceExtendAbility result = DeviceExtendAbility.forNumber(ability_);
        return result == null ? DeviceExtendAbility.UNRECOGNIZED : result;
    }
    private void setAbilityValue(int value) {
        ability_ = value;
    }
    private void setAbility(DeviceExtendAbility value) {
        ability_ = value.getNumber();
    }
    private void clearAbility() {
        ability_ = 0;
    }

    public static final int APN_FIELD_NUMBER = 2;
    private APNInfo apn_;
    /**
     * <code>APNInfo apn = 2;</code>
     */
    public boolean hasApn() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>APNInfo apn = 2;</code>
     */
    public APNInfo getApn() {
        return apn_ == null ? APNInfo.getDefaultInstance() : apn_;
    }
    private void setApn(APNInfo value) {
        value.getClass();
        apn_ = value;
        bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeApn(APNInfo value) {
        value.getClass();
        if (apn_ != null &&
                apn_ != APNInfo.getDefaultInstance()) {
            apn_ = APNInfo.newBuilder(apn_).mergeFrom(value).buildPartial();
        } else {
            apn_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearApn() {
        apn_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int ENABLE_FIELD_NUMBER = 3;
    private boolean enable_;
    /**
     * <code>bool enable = 3;</code>
     */
    public boolean getEnable() {
        return enable_;
    }
    private void setEnable(boolean value) {
        enable_ = value;
    }
    private void clearEnable() {
        enable_ = false;
    }

    public static final int WIFI_FIELD_NUMBER = 4;
    private WifiSetting wifi_;
    /**
     * <code>WifiSetting wifi = 4;</code>
     */
    public boolean hasWifi() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>WifiSetting wifi = 4;</code>
     */
    public WifiSetting getWifi() {
        return wifi_ == null ? WifiSetting.getDefaultInstance() : wifi_;
    }
    private void setWifi(WifiSetting value) {
        value.getClass();
        wifi_ = value;
        bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeWifi(WifiSetting value) {
        value.getClass();
        if (wifi_ != null &&
                wifi_ != WifiSetting.getDefaultInstance()) {
            wifi_ = WifiSetting.newBuilder(wifi_).mergeFrom(value).buildPartial();
        } else {
            wifi_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearWifi() {
        wifi_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static DeviceExtendReq parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceExtendReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceExtendReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceExtendReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<DeviceExtendReq, Builder> implements
            MessageLiteOrBuilder {
        // Construct using DeviceExtendReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAbility(DeviceExtendAbility value) {
            copyOnWrite();
            instance.setAbility(value);
            return this;
        }

        public Builder setApn(APNInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setApn(builderForValue.build());
            return this;
        }

        public Builder setEnable(boolean value) {
            copyOnWrite();
            instance.setEnable(value);
            return this;
        }

        public Builder setWifi(WifiSetting.Builder builderForValue) {
            copyOnWrite();
            instance.setWifi(builderForValue.build());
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
                return new DeviceExtendReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "ability_",
                        "apn_",
                        "enable_",
                        "wifi_",
                };
                String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000\u0003\u0007\u0004\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceExtendReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceExtendReq.class) {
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

    private static final DeviceExtendReq DEFAULT_INSTANCE;
    static {
        DeviceExtendReq defaultInstance = new DeviceExtendReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceExtendReq.class, defaultInstance);
    }

    public static DeviceExtendReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceExtendReq> PARSER;

    public static Parser<DeviceExtendReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
