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
 * <code>message DeviceExtendRsp</code>: result code of a device-extension call (0 = done) and the APN it read.
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public final class DeviceExtendRsp extends
        GeneratedMessageLite<DeviceExtendRsp, DeviceExtendRsp.Builder> implements
        MessageLiteOrBuilder {
    private DeviceExtendRsp() {

    }
    private int bitField0_;

    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    /**
     * <code>sint32 result = 1;</code>
     */
    public int getResult() {
        return result_;
    }
    private void setResult(int value) {
        result_ = value;
    }
    private void clearResult() {
        result_ = 0;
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

    public static DeviceExtendRsp parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceExtendRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceExtendRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceExtendRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<DeviceExtendRsp, Builder> implements
            MessageLiteOrBuilder {
        // Construct using DeviceExtendRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceExtendRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "apn_",
                };
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000f\u0002\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceExtendRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceExtendRsp.class) {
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

    private static final DeviceExtendRsp DEFAULT_INSTANCE;
    static {
        DeviceExtendRsp defaultInstance = new DeviceExtendRsp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceExtendRsp.class, defaultInstance);
    }

    public static DeviceExtendRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceExtendRsp> PARSER;

    public static Parser<DeviceExtendRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
