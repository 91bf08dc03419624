package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code ConnectParam}
 */
public final class ConnectParam extends
        GeneratedMessageLite<ConnectParam, ConnectParam.Builder> implements
        MessageLiteOrBuilder {
    private ConnectParam() {
        selectList_ = emptyProtobufList();
        name_ = "";
        defaultValue_ = "";
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>.InputType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
        return type_;
    }
    /**
     * <code>.InputType type = 1;</code>
     * @return The type.
     */
    public InputType getType() {
        InputType result = InputType.forNumber(type_);
        return result == null ? InputType.UNRECOGNIZED : result;
    }
    /**
     * <code>.InputType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.InputType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(InputType value) {
        type_ = value.getNumber();
    }
    /**
     * <code>.InputType type = 1;</code>
     */
    private void clearType() {
        type_ = 0;
    }

    public static final int SELECTLIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> selectList_;
    /**
     * <code>repeated string selectList = 2;</code>
     * @return A list containing the selectList.
     */
    public List<String>
    getSelectListList() {
        return selectList_;
    }
    /**
     * <code>repeated string selectList = 2;</code>
     * @return The count of selectList.
     */
    public int getSelectListCount() {
        return selectList_.size();
    }
    /**
     * <code>repeated string selectList = 2;</code>
     * @param index The index of the element to return.
     * @return The selectList at the given index.
     */
    public String getSelectList(int index) {
        return selectList_.get(index);
    }
    /**
     * <code>repeated string selectList = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the selectList at the given index.
     */
    public ByteString
    getSelectListBytes(int index) {
        return ByteString.copyFromUtf8(
                selectList_.get(index));
    }
    private void ensureSelectListIsMutable() {
        Internal.ProtobufList<String> tmp = selectList_;
        if (!tmp.isModifiable()) {
            selectList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string selectList = 2;</code>
     * @param index The index to set the value at.
     * @param value The selectList to set.
     */
    private void setSelectList(
            int index, String value) {
        value.getClass();
        ensureSelectListIsMutable();
        selectList_.set(index, value);
    }
    /**
     * <code>repeated string selectList = 2;</code>
     * @param value The selectList to add.
     */
    private void addSelectList(
            String value) {
        value.getClass();
        ensureSelectListIsMutable();
        selectList_.add(value);
    }
    /**
     * <code>repeated string selectList = 2;</code>
     * @param values The selectList to add.
     */
    private void addAllSelectList(
            Iterable<String> values) {
        ensureSelectListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, selectList_);
    }
    /**
     * <code>repeated string selectList = 2;</code>
     */
    private void clearSelectList() {
        selectList_ = emptyProtobufList();
    }
    /**
     * <code>repeated string selectList = 2;</code>
     * @param value The bytes of the selectList to add.
     */
    private void addSelectListBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureSelectListIsMutable();
        selectList_.add(value.toStringUtf8());
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();
        name_ = value;
    }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {
        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int DEFAULTVALUE_FIELD_NUMBER = 4;
    private String defaultValue_;
    /**
     * <code>string defaultValue = 4;</code>
     * @return The defaultValue.
     */
    public String getDefaultValue() {
        return defaultValue_;
    }
    /**
     * <code>string defaultValue = 4;</code>
     * @return The bytes for defaultValue.
     */
    public ByteString
    getDefaultValueBytes() {
        return ByteString.copyFromUtf8(defaultValue_);
    }
    /**
     * <code>string defaultValue = 4;</code>
     * @param value The defaultValue to set.
     */
    private void setDefaultValue(
            String value) {
        value.getClass();
        defaultValue_ = value;
    }
    /**
     * <code>string defaultValue = 4;</code>
     */
    private void clearDefaultValue() {
        defaultValue_ = getDefaultInstance().getDefaultValue();
    }
    /**
     * <code>string defaultValue = 4;</code>
     * @param value The bytes for defaultValue to set.
     */
    private void setDefaultValueBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        defaultValue_ = value.toStringUtf8();
    }

    public static ConnectParam parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectParam parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectParam parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectParam parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectParam parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectParam parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectParam parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectParam parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectParam parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectParam parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectParam parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectParam parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ConnectParam prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConnectParam}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ConnectParam, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.bradator.lpad.grpc.ConnectParam.newBuilder()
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
                return new ConnectParam();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "type_",
                        "selectList_",
                        "name_",
                        "defaultValue_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002" +
                                "\u021a\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ConnectParam> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectParam.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConnectParam>(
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


    private static final ConnectParam DEFAULT_INSTANCE;
    static {
        ConnectParam defaultInstance = new ConnectParam();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ConnectParam.class, defaultInstance);
    }

    public static ConnectParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConnectParam> PARSER;

    public static com.google.protobuf.Parser<ConnectParam> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
