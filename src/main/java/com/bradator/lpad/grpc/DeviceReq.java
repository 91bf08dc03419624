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

public  final class DeviceReq extends
        GeneratedMessageLite<DeviceReq, DeviceReq.Builder> implements
        MessageLiteOrBuilder {
    private DeviceReq() {
    }
    private int argCase_ = 0;
    private Object arg_;
    public enum ArgCase {
        NOTIFY(2),
        EXTEND(3),
        ARG_NOT_SET(0);
        private final int value;
        private ArgCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ArgCase valueOf(int value) {
            return forNumber(value);
        }

        public static ArgCase forNumber(int value) {
            switch (value) {
                case 2: return NOTIFY;
                case 3: return EXTEND;
                case 0: return ARG_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public ArgCase
    getArgCase() {
        return ArgCase.forNumber(
                argCase_);
    }

    private void clearArg() {
        argCase_ = 0;
        arg_ = null;
    }

    public static final int CMD_FIELD_NUMBER = 1;
    private int cmd_;
    /**
     * <code>DeviceCommand cmd = 1;</code>
     * @return The enum numeric value on the wire for cmd.
     */
    public int getCmdValue() {
        return cmd_;
    }
    /**
     * <code>DeviceCommand cmd = 1;</code>
     * @return The cmd.
     */
    public DeviceCommand getCmd() {
        DeviceCommand result = DeviceCommand.forNumber(cmd_);
        return result == null ? DeviceCommand.UNRECOGNIZED : result;
    }
    /**
     * <code>DeviceCommand cmd = 1;</code>
     * @param value The enum numeric value on the wire for cmd to set.
     */
    private void setCmdValue(int value) {
        this.cmd_ = value;
    }
    /**
     * <code>DeviceCommand cmd = 1;</code>
     * @param value The cmd to set.
     */
    private void setCmd(DeviceCommand value) {
        this.cmd_ = value.getNumber();

    }
    /**
     * <code>DeviceCommand cmd = 1;</code>
     */
    private void clearCmd() {

        cmd_ = 0;
    }

    /**
     * <code>NotifyDevice notify = 2;</code>
     * @return Whether the notify field is set.
     */
    public boolean hasNotify() {
        return argCase_ == 2;
    }
    /**
     * <code>NotifyDevice notify = 2;</code>
     * @return The notify.
     */
    public NotifyDevice getNotify() {
        if (argCase_ == 2) {
            return (NotifyDevice) arg_;
        }
        return NotifyDevice.getDefaultInstance();
    }
    /**
     * <code>NotifyDevice notify = 2;</code>
     */
    private void setNotify(NotifyDevice value) {
        value.getClass();
        arg_ = value;
        argCase_ = 2;
    }
    /**
     * <code>NotifyDevice notify = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeNotify(NotifyDevice value) {
        value.getClass();
        if (argCase_ == 2 &&
                arg_ != NotifyDevice.getDefaultInstance()) {
            arg_ = NotifyDevice.newBuilder((NotifyDevice) arg_)
                    .mergeFrom(value).buildPartial();
        } else {
            arg_ = value;
        }
        argCase_ = 2;
    }
    /**
     * <code>NotifyDevice notify = 2;</code>
     */
    private void clearNotify() {
        if (argCase_ == 2) {
            argCase_ = 0;
            arg_ = null;
        }
    }

    public static final int EXTEND_FIELD_NUMBER = 3;
    /**
     * <code>DeviceExtendReq extend = 3;</code>
     * @return Whether the extend field is set.
     */
    public boolean hasExtend() {
        return argCase_ == 3;
    }
    /**
     * <code>DeviceExtendReq extend = 3;</code>
     * @return The extend.
     */
    public DeviceExtendReq getExtend() {
        if (argCase_ == 3) {
            return (DeviceExtendReq) arg_;
        }
        return DeviceExtendReq.getDefaultInstance();
    }
    /**
     * <code>DeviceExtendReq extend = 3;</code>
     */
    private void setExtend(DeviceExtendReq value) {
        value.getClass();
        arg_ = value;
        argCase_ = 3;
    }
    /**
     * <code>DeviceExtendReq extend = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeExtend(DeviceExtendReq value) {
        value.getClass();
        if (argCase_ == 3 &&
                arg_ != DeviceExtendReq.getDefaultInstance()) {
            arg_ = DeviceExtendReq.newBuilder((DeviceExtendReq) arg_)
                    .mergeFrom(value).buildPartial();
        } else {
            arg_ = value;
        }
        argCase_ = 3;
    }
    /**
     * <code>DeviceExtendReq extend = 3;</code>
     */
    private void clearExtend() {
        if (argCase_ == 3) {
            argCase_ = 0;
            arg_ = null;
        }
    }

    public static DeviceReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeviceReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeviceReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceReq, Builder> implements
            MessageLiteOrBuilder {
        // Construct using DeviceReq.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>DeviceCommand cmd = 1;</code>
         */

        public Builder setCmd2(DeviceCommand value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }

        /**
         * <code>NotifyDevice notify = 2;</code>
         */

        public Builder setNotify2(NotifyDevice.Builder  builderForValue) {
            copyOnWrite();
            instance.setNotify(builderForValue.build());
            return this;
        }


        public Builder setExtend2(DeviceExtendReq.Builder builderForValue) {
            copyOnWrite();
            instance.setExtend(builderForValue.build());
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
                return new DeviceReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "arg_",
                        "argCase_",
                        "cmd_",
                        NotifyDevice.class,
                        DeviceExtendReq.class,
                };
                String info =
                        "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002" +
                                "<\u0000\u0003<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final DeviceReq DEFAULT_INSTANCE;
    static {
        DeviceReq defaultInstance = new DeviceReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceReq.class, defaultInstance);
    }

    public static DeviceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceReq> PARSER;

}
