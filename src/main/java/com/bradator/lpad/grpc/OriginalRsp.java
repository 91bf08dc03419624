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
 * <pre>
 * 原始应答
 * </pre>
 *
 * Protobuf type {@code com.bradator.lpad.grpc.OriginalRsp}
 */
public final class OriginalRsp extends
        GeneratedMessageLite<OriginalRsp, OriginalRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.bradator.lpad.grpc.OriginalRsp)
        MessageLiteOrBuilder {
    private OriginalRsp() {
    }

    private int dataCase_ = 0;
    private Object data_;

    public enum DataCase {
        ID(2),
        LIST(3),
        RSP(4),
        RESULT(5),
        DOWNLOADABLE(6),
        DEVICERSP(7),
        EUICCRSP(8),
        SCARDRSP(9),
        DATA_NOT_SET(0);
        private final int value;

        DataCase(int value) {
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
                case 2:
                    return ID;
                case 3:
                    return LIST;
                case 4:
                    return RSP;
                case 5:
                    return RESULT;
                case 6:
                    return DOWNLOADABLE;
                case 7:
                    return DEVICERSP;
                case 8:
                    return EUICCRSP;
                case 9:
                    return SCARDRSP;
                case 0:
                    return DATA_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public DataCase
    getDataCase() {
        return DataCase.forNumber(
                dataCase_);
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }

    public static final int METHOD_FIELD_NUMBER = 1;
    private int method_;

    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>.lpad.OriginalMethod method = 1;</code>
     *
     * @return The enum numeric value on the wire for method.
     */
    public int getMethodValue() {
        return method_;
    }

    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>.lpad.OriginalMethod method = 1;</code>
     *
     * @return The method.
     */
    public OriginalMethod getMethod() {
        OriginalMethod result = OriginalMethod.forNumber(method_);
        return result == null ? OriginalMethod.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>.lpad.OriginalMethod method = 1;</code>
     *
     * @param value The enum numeric value on the wire for method to set.
     */
    private void setMethodValue(int value) {
        method_ = value;
    }

    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>.lpad.OriginalMethod method = 1;</code>
     *
     * @param value The method to set.
     */
    private void setMethod(OriginalMethod value) {
        method_ = value.getNumber();
    }

    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>.lpad.OriginalMethod method = 1;</code>
     */
    private void clearMethod() {

        method_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 2;

    /**
     * <pre>
     * connectid
     * </pre>
     *
     * <code>string id = 2;</code>
     *
     * @return Whether the id field is set.
     */
    public boolean hasId() {
        return dataCase_ == 2;
    }

    /**
     * <pre>
     * connectid
     * </pre>
     *
     * <code>string id = 2;</code>
     *
     * @return The id.
     */
    public String getId() {
        String ref = "";
        if (dataCase_ == 2) {
            ref = (String) data_;
        }
        return ref;
    }

    /**
     * <pre>
     * connectid
     * </pre>
     *
     * <code>string id = 2;</code>
     *
     * @return The bytes for id.
     */
    public ByteString
    getIdBytes() {
        String ref = "";
        if (dataCase_ == 2) {
            ref = (String) data_;
        }
        return ByteString.copyFromUtf8(ref);
    }

    /**
     * <pre>
     * connectid
     * </pre>
     *
     * <code>string id = 2;</code>
     *
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();
        dataCase_ = 2;
        data_ = value;
    }

    /**
     * <pre>
     * connectid
     * </pre>
     *
     * <code>string id = 2;</code>
     */
    private void clearId() {
        if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     * connectid
     * </pre>
     *
     * <code>string id = 2;</code>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 2;
    }

    public static final int LIST_FIELD_NUMBER = 3;

    /**
     * <pre>
     * 连接信息列表
     * </pre>
     *
     * <code>.lpad.ConnectInfoList list = 3;</code>
     *
     * @return Whether the list field is set.
     */
    public boolean hasList() {
        return dataCase_ == 3;
    }

    /**
     * <pre>
     * 连接信息列表
     * </pre>
     *
     * <code>.lpad.ConnectInfoList list = 3;</code>
     *
     * @return The list.
     */
    public ConnectInfoList getList() {
        if (dataCase_ == 3) {
            return (ConnectInfoList) data_;
        }
        return ConnectInfoList.getDefaultInstance();
    }

    /**
     * <pre>
     * 连接信息列表
     * </pre>
     *
     * <code>.lpad.ConnectInfoList list = 3;</code>
     */
    private void setList(ConnectInfoList value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }

    /**
     * <pre>
     * 连接信息列表
     * </pre>
     *
     * <code>.lpad.ConnectInfoList list = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeList(ConnectInfoList value) {
        value.getClass();
        if (dataCase_ == 3 &&
                data_ != ConnectInfoList.getDefaultInstance()) {
            data_ = ConnectInfoList.newBuilder((ConnectInfoList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }

    /**
     * <pre>
     * 连接信息列表
     * </pre>
     *
     * <code>.lpad.ConnectInfoList list = 3;</code>
     */
    private void clearList() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int RSP_FIELD_NUMBER = 4;

    /**
     * <pre>
     * 应答信息
     * </pre>
     *
     * <code>.lpad.EuiccServiceRsp rsp = 4;</code>
     *
     * @return Whether the rsp field is set.
     */
    public boolean hasRsp() {
        return dataCase_ == 4;
    }

    /**
     * <pre>
     * 应答信息
     * </pre>
     *
     * <code>.lpad.EuiccServiceRsp rsp = 4;</code>
     *
     * @return The rsp.
     */
    public EuiccServiceRsp getRsp() {
        if (dataCase_ == 4) {
            return (EuiccServiceRsp) data_;
        }
        return EuiccServiceRsp.getDefaultInstance();
    }

    /**
     * <pre>
     * 应答信息
     * </pre>
     *
     * <code>.lpad.EuiccServiceRsp rsp = 4;</code>
     */
    private void setRsp(EuiccServiceRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }

    /**
     * <pre>
     * 应答信息
     * </pre>
     *
     * <code>.lpad.EuiccServiceRsp rsp = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRsp(EuiccServiceRsp value) {
        value.getClass();
        if (dataCase_ == 4 &&
                data_ != EuiccServiceRsp.getDefaultInstance()) {
            data_ = EuiccServiceRsp.newBuilder((EuiccServiceRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }

    /**
     * <pre>
     * 应答信息
     * </pre>
     *
     * <code>.lpad.EuiccServiceRsp rsp = 4;</code>
     */
    private void clearRsp() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int RESULT_FIELD_NUMBER = 5;

    /**
     * <pre>
     * 应答结果
     * </pre>
     *
     * <code>int32 result = 5;</code>
     *
     * @return Whether the result field is set.
     */
    public boolean hasResult() {
        return dataCase_ == 5;
    }

    /**
     * <pre>
     * 应答结果
     * </pre>
     *
     * <code>int32 result = 5;</code>
     *
     * @return The result.
     */
    public int getResult() {
        if (dataCase_ == 5) {
            return (Integer) data_;
        }
        return 0;
    }

    /**
     * <pre>
     * 应答结果
     * </pre>
     *
     * <code>int32 result = 5;</code>
     *
     * @param value The result to set.
     */
    private void setResult(int value) {
        dataCase_ = 5;
        data_ = value;
    }

    /**
     * <pre>
     * 应答结果
     * </pre>
     *
     * <code>int32 result = 5;</code>
     */
    private void clearResult() {
        if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int DOWNLOADABLE_FIELD_NUMBER = 6;

    /**
     * <pre>
     * 可下载订阅
     * </pre>
     *
     * <code>.lpad.DownloadableList downloadable = 6;</code>
     *
     * @return Whether the downloadable field is set.
     */
    public boolean hasDownloadable() {
        return dataCase_ == 6;
    }

    /**
     * <pre>
     * 可下载订阅
     * </pre>
     *
     * <code>.lpad.DownloadableList downloadable = 6;</code>
     *
     * @return The downloadable.
     */
    public DownloadableList getDownloadable() {
        if (dataCase_ == 6) {
            return (DownloadableList) data_;
        }
        return DownloadableList.getDefaultInstance();
    }

    /**
     * <pre>
     * 可下载订阅
     * </pre>
     *
     * <code>.lpad.DownloadableList downloadable = 6;</code>
     */
    private void setDownloadable(DownloadableList value) {
        value.getClass();
        data_ = value;
        dataCase_ = 6;
    }

    /**
     * <pre>
     * 可下载订阅
     * </pre>
     *
     * <code>.lpad.DownloadableList downloadable = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDownloadable(DownloadableList value) {
        value.getClass();
        if (dataCase_ == 6 &&
                data_ != DownloadableList.getDefaultInstance()) {
            data_ = DownloadableList.newBuilder((DownloadableList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 6;
    }

    /**
     * <pre>
     * 可下载订阅
     * </pre>
     *
     * <code>.lpad.DownloadableList downloadable = 6;</code>
     */
    private void clearDownloadable() {
        if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int DEVICERSP_FIELD_NUMBER = 7;

    /**
     * <pre>
     * 终端应答
     * </pre>
     *
     * <code>.lpad.DeviceRsp deviceRsp = 7;</code>
     *
     * @return Whether the deviceRsp field is set.
     */
    public boolean hasDeviceRsp() {
        return dataCase_ == 7;
    }

    /**
     * <pre>
     * 终端应答
     * </pre>
     *
     * <code>.lpad.DeviceRsp deviceRsp = 7;</code>
     *
     * @return The deviceRsp.
     */
    public DeviceRsp getDeviceRsp() {
        if (dataCase_ == 7) {
            return (DeviceRsp) data_;
        }
        return DeviceRsp.getDefaultInstance();
    }

    /**
     * <pre>
     * 终端应答
     * </pre>
     *
     * <code>.lpad.DeviceRsp deviceRsp = 7;</code>
     */
    private void setDeviceRsp(DeviceRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 7;
    }

    /**
     * <pre>
     * 终端应答
     * </pre>
     *
     * <code>.lpad.DeviceRsp deviceRsp = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeviceRsp(DeviceRsp value) {
        value.getClass();
        if (dataCase_ == 7 &&
                data_ != DeviceRsp.getDefaultInstance()) {
            data_ = DeviceRsp.newBuilder((DeviceRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 7;
    }

    /**
     * <pre>
     * 终端应答
     * </pre>
     *
     * <code>.lpad.DeviceRsp deviceRsp = 7;</code>
     */
    private void clearDeviceRsp() {
        if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int EUICCRSP_FIELD_NUMBER = 8;

    /**
     * <pre>
     * 卡应答
     * </pre>
     *
     * <code>.lpad.EuiccCardRsp euiccRsp = 8;</code>
     *
     * @return Whether the euiccRsp field is set.
     */
    public boolean hasEuiccRsp() {
        return dataCase_ == 8;
    }

    /**
     * <pre>
     * 卡应答
     * </pre>
     *
     * <code>.lpad.EuiccCardRsp euiccRsp = 8;</code>
     *
     * @return The euiccRsp.
     */
    public EuiccCardRsp getEuiccRsp() {
        if (dataCase_ == 8) {
            return (EuiccCardRsp) data_;
        }
        return EuiccCardRsp.getDefaultInstance();
    }

    /**
     * <pre>
     * 卡应答
     * </pre>
     *
     * <code>.lpad.EuiccCardRsp euiccRsp = 8;</code>
     */
    private void setEuiccRsp(EuiccCardRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 8;
    }

    /**
     * <pre>
     * 卡应答
     * </pre>
     *
     * <code>.lpad.EuiccCardRsp euiccRsp = 8;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeEuiccRsp(EuiccCardRsp value) {
        value.getClass();
        if (dataCase_ == 8 &&
                data_ != EuiccCardRsp.getDefaultInstance()) {
            data_ = EuiccCardRsp.newBuilder((EuiccCardRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 8;
    }

    /**
     * <pre>
     * 卡应答
     * </pre>
     *
     * <code>.lpad.EuiccCardRsp euiccRsp = 8;</code>
     */
    private void clearEuiccRsp() {
        if (dataCase_ == 8) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int SCARDRSP_FIELD_NUMBER = 9;

    /**
     * <pre>
     * 读卡应答
     * </pre>
     *
     * <code>.lpad.SmartCardRsp scardRsp = 9;</code>
     *
     * @return Whether the scardRsp field is set.
     */
    public boolean hasScardRsp() {
        return dataCase_ == 9;
    }

    /**
     * <pre>
     * 读卡应答
     * </pre>
     *
     * <code>.lpad.SmartCardRsp scardRsp = 9;</code>
     *
     * @return The scardRsp.
     */
    public SmartCardRsp getScardRsp() {
        if (dataCase_ == 9) {
            return (SmartCardRsp) data_;
        }
        return SmartCardRsp.getDefaultInstance();
    }

    /**
     * <pre>
     * 读卡应答
     * </pre>
     *
     * <code>.lpad.SmartCardRsp scardRsp = 9;</code>
     */
    private void setScardRsp(SmartCardRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 9;
    }

    /**
     * <pre>
     * 读卡应答
     * </pre>
     *
     * <code>.lpad.SmartCardRsp scardRsp = 9;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeScardRsp(SmartCardRsp value) {
        value.getClass();
        if (dataCase_ == 9 &&
                data_ != SmartCardRsp.getDefaultInstance()) {
            data_ = SmartCardRsp.newBuilder((SmartCardRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 9;
    }

    /**
     * <pre>
     * 读卡应答
     * </pre>
     *
     * <code>.lpad.SmartCardRsp scardRsp = 9;</code>
     */
    private void clearScardRsp() {
        if (dataCase_ == 9) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static OriginalRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OriginalRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OriginalRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OriginalRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OriginalRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OriginalRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OriginalRsp parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OriginalRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OriginalRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OriginalRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OriginalRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OriginalRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OriginalRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OriginalRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * 原始应答
     * </pre>
     *
     * Protobuf type {@code com.bradator.lpad.grpc.OriginalRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OriginalRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.bradator.lpad.grpc.OriginalRsp)
            MessageLiteOrBuilder {
        // Construct using com.bradator.lpad.grpc.OriginalRsp.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OriginalRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "data_",
                        "dataCase_",
                        "method_",
                        ConnectInfoList.class,
                        EuiccServiceRsp.class,
                        DownloadableList.class,
                        DeviceRsp.class,
                        EuiccCardRsp.class,
                        SmartCardRsp.class,
                };
                String info =
                        "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\u023b\u0000\u0003" +
                                "<\u0000\u0004<\u0000\u0005B\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OriginalRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (OriginalRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OriginalRsp>(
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

    // @@protoc_insertion_point(class_scope:com.bradator.lpad.grpc.OriginalRsp)
    private static final OriginalRsp DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new OriginalRsp();
        GeneratedMessageLite.registerDefaultInstance(
                OriginalRsp.class, DEFAULT_INSTANCE);
    }

    public static OriginalRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OriginalRsp> PARSER;
}
