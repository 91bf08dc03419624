package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class DeviceRsp extends
        GeneratedMessageLite<DeviceRsp, DeviceRsp.Builder> implements
        MessageLiteOrBuilder {
    private DeviceRsp() {
    }
    private int dataCase_ = 0;
    private Object data_;
    public enum DataCase {
        INFO(3),
        EXTEND(4),
        DATA_NOT_SET(0);
        private final int value;
        private DataCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 3: return INFO;
                case 4: return EXTEND;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public DataCase
    getDataCase() {
        return DataCase.forNumber(
                dataCase_);
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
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

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;
    /**
     * <code>DeviceRsp.Result result = 2;</code>
     * @return The enum numeric value on the wire for result.
     */
    public int getResultValue() {
        return result_;
    }
    /**
     * <code>DeviceRsp.Result result = 2;</code>
     * @return The result.
     */
    public Result getResult() {
        Result result = Result.forNumber(result_);
        return result == null ? Result.UNRECOGNIZED : result;
    }
    /**
     * <code>DeviceRsp.Result result = 2;</code>
     * @param value The enum numeric value on the wire for result to set.
     */
    private void setResultValue(int value) {
        this.result_ = value;
    }
    /**
     * <code>DeviceRsp.Result result = 2;</code>
     * @param value The result to set.
     */
    private void setResult(Result value) {
        this.result_ = value.getNumber();

    }
    /**
     * <code>DeviceRsp.Result result = 2;</code>
     */
    private void clearResult() {

        result_ = 0;
    }

    public static final int INFO_FIELD_NUMBER = 3;
    /**
     * <code>DeviceInfo info = 3;</code>
     * @return Whether the info field is set.
     */
    public boolean hasInfo() {
        return dataCase_ == 3;
    }
    /**
     * <code>DeviceInfo info = 3;</code>
     * @return The info.
     */
    public DeviceInfo getInfo() {
        if (dataCase_ == 3) {
            return (DeviceInfo) data_;
        }
        return DeviceInfo.getDefaultInstance();
    }
    /**
     * <code>DeviceInfo info = 3;</code>
     */
    private void setInfo(DeviceInfo value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }
    /**
     * <code>DeviceInfo info = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeInfo(DeviceInfo value) {
        value.getClass();
        if (dataCase_ == 3 &&
                data_ != DeviceInfo.getDefaultInstance()) {
            data_ = DeviceInfo.newBuilder((DeviceInfo) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }
    /**
     * <code>DeviceInfo info = 3;</code>
     */
    private void clearInfo() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int EXTEND_FIELD_NUMBER = 4;
    /**
     * <code>DeviceExtendRsp extend = 4;</code>
     * @return Whether the extend field is set.
     */
    public boolean hasExtend() {
        return dataCase_ == 4;
    }
    /**
     * <code>DeviceExtendRsp extend = 4;</code>
     * @return The extend.
     */
    public DeviceExtendRsp getExtend() {
        if (dataCase_ == 4) {
            return (DeviceExtendRsp) data_;
        }
        return DeviceExtendRsp.getDefaultInstance();
    }
    /**
     * <code>DeviceExtendRsp extend = 4;</code>
     */
    private void setExtend(DeviceExtendRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }
    /**
     * <code>DeviceExtendRsp extend = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeExtend(DeviceExtendRsp value) {
        value.getClass();
        if (dataCase_ == 4 &&
                data_ != DeviceExtendRsp.getDefaultInstance()) {
            data_ = DeviceExtendRsp.newBuilder((DeviceExtendRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }
    /**
     * <code>DeviceExtendRsp extend = 4;</code>
     */
    private void clearExtend() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static DeviceRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeviceRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeviceRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceRsp, Builder> implements
            MessageLiteOrBuilder {
        // Construct using DeviceRsp.newBuilder()
        public Builder() {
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
                return new DeviceRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "data_",
                        "dataCase_",
                        "cmd_",
                        "result_",
                        DeviceInfo.class,
                        DeviceExtendRsp.class,
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002" +
                                "\f\u0003<\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceRsp.class) {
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



    /**
     * Protobuf enum {@code DeviceRsp.Result}
     */
    public enum Result
            implements Internal.EnumLite {
        /**
         * <code>FAIL = 0;</code>
         */
        FAIL(0),
        /**
         * <code>SUCCESS = 1;</code>
         */
        SUCCESS(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>FAIL = 0;</code>
         */
        public static final int FAIL_VALUE = 0;
        /**
         * <code>SUCCESS = 1;</code>
         */
        public static final int SUCCESS_VALUE = 1;


        @Override
        public final int getNumber() {
            if (this ==   UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Result valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Result forNumber(int value) {
            switch (value) {
                case 0: return FAIL;
                case 1: return SUCCESS;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Result>
        internalGetValueMap() {
            return VALUE_MAP;
        }
        public static final Internal.EnumLiteMap<
                Result> VALUE_MAP =
                new Internal.EnumLiteMap<Result>() {
                    @Override
                    public Result findValueByNumber(int number) {
                        return Result.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ResultVerifier.VERIFIER;
        }

        public static final class ResultVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER =
                    new ResultVerifier();
            @Override
            public boolean isInRange(int number) {
                return Result.forNumber(number) != null;
            }
        };

        private final int value;

        private Result(int value) {
            this.value = value;
        }
    }

    private static final DeviceRsp DEFAULT_INSTANCE;
    static {
        DeviceRsp defaultInstance = new DeviceRsp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceRsp.class, defaultInstance);
    }

    public static DeviceRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceRsp> PARSER;

}
