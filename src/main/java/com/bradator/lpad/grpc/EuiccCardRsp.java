package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code EuiccCardRsp}
 */
public final class EuiccCardRsp extends
        GeneratedMessageLite<EuiccCardRsp, EuiccCardRsp.EuiccCardRspBuilder> implements
        MessageLiteOrBuilder {
    private EuiccCardRsp() {
    }

    public enum DataCase {
        PROFILES(3),
        RATS(4),
        NOTIFICATIONS(5),
        EUICCRESPONSE(6),
        ADDRESS(7),
        EID(8),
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
                case 3:
                    return PROFILES;
                case 4:
                    return RATS;
                case 5:
                    return NOTIFICATIONS;
                case 6:
                    return EUICCRESPONSE;
                case 7:
                    return ADDRESS;
                case 8:
                    return EID;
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

    private int dataCase_ = 0;
    private Object data_;

    public DataCase getDataCase() {
        return DataCase.forNumber(dataCase_);
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }

    public static final int CMD_FIELD_NUMBER = 1;
    private int cmd_;

    /**
     * <code>.EuiccCardCommand cmd = 1;</code>
     *
     * @return The enum numeric value on the wire for cmd.
     */
    public int getCmdValue() {
        return cmd_;
    }

    /**
     * <code>.EuiccCardCommand cmd = 1;</code>
     *
     * @return The cmd.
     */
    public EuiccCardCommand getCmd() {
        EuiccCardCommand result = EuiccCardCommand.forNumber(cmd_);
        return result == null ? EuiccCardCommand.UNRECOGNIZED : result;
    }

    /**
     * <code>.EuiccCardCommand cmd = 1;</code>
     *
     * @param value The enum numeric value on the wire for cmd to set.
     */
    private void setCmdValue(int value) {
        cmd_ = value;
    }

    /**
     * <code>.EuiccCardCommand cmd = 1;</code>
     *
     * @param value The cmd to set.
     */
    private void setCmd(EuiccCardCommand value) {
        cmd_ = value.getNumber();
    }

    /**
     * <code>.EuiccCardCommand cmd = 1;</code>
     */
    private void clearCmd() {

        cmd_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;

    /**
     * <code>sint32 result = 2;</code>
     *
     * @return The result.
     */
    public int getResult() {
        return result_;
    }

    /**
     * <code>sint32 result = 2;</code>
     *
     * @param value The result to set.
     */
    private void setResult(int value) {

        result_ = value;
    }

    /**
     * <code>sint32 result = 2;</code>
     */
    private void clearResult() {

        result_ = 0;
    }

    public static final int PROFILES_FIELD_NUMBER = 3;

    /**
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     *
     * @return Whether the profiles field is set.
     */
    public boolean hasProfiles() {
        return dataCase_ == 3;
    }

    /**
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     *
     * @return The profiles.
     */
    public EuiccProfileInfoList getProfiles() {
        if (dataCase_ == 3) {
            return (EuiccProfileInfoList) data_;
        }
        return EuiccProfileInfoList.getDefaultInstance();
    }

    /**
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    private void setProfiles(EuiccProfileInfoList value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }

    /**
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    @SuppressWarnings("unused")
    private void mergeProfiles(EuiccProfileInfoList value) {
        value.getClass();
        if (dataCase_ == 3
                && data_ != EuiccProfileInfoList.getDefaultInstance()) {
            data_ = EuiccProfileInfoList.newBuilder((EuiccProfileInfoList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }

    /**
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    private void clearProfiles() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int RATS_FIELD_NUMBER = 4;

    /**
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     *
     * @return Whether the rats field is set.
     */
    public boolean hasRats() {
        return dataCase_ == 4;
    }

    /**
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     *
     * @return The rats.
     */
    public EuiccRulesAuthTableList getRats() {
        if (dataCase_ == 4) {
            return (EuiccRulesAuthTableList) data_;
        }
        return EuiccRulesAuthTableList.getDefaultInstance();
    }

    /**
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    private void setRats(EuiccRulesAuthTableList value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }

    /**
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    @SuppressWarnings("unused")
    private void mergeRats(EuiccRulesAuthTableList value) {
        value.getClass();
        if (dataCase_ == 4
                && data_ != EuiccRulesAuthTableList.getDefaultInstance()) {
            data_ = EuiccRulesAuthTableList.newBuilder((EuiccRulesAuthTableList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }

    /**
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    private void clearRats() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int NOTIFICATIONS_FIELD_NUMBER = 5;

    /**
     * <code>.EuiccNotificationList notifications = 5;</code>
     *
     * @return Whether the notifications field is set.
     */
    public boolean hasNotifications() {
        return dataCase_ == 5;
    }

    /**
     * <code>.EuiccNotificationList notifications = 5;</code>
     *
     * @return The notifications.
     */
    public EuiccNotificationList getNotifications() {
        if (dataCase_ == 5) {
            return (EuiccNotificationList) data_;
        }
        return EuiccNotificationList.getDefaultInstance();
    }

    /**
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    private void setNotifications(EuiccNotificationList value) {
        value.getClass();
        data_ = value;
        dataCase_ = 5;
    }

    /**
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    @SuppressWarnings("unused")
    private void mergeNotifications(EuiccNotificationList value) {
        value.getClass();
        if (dataCase_ == 5
                && data_ != EuiccNotificationList.getDefaultInstance()) {
            data_ = EuiccNotificationList.newBuilder((EuiccNotificationList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 5;
    }

    /**
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    private void clearNotifications() {
        if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int EUICCRESPONSE_FIELD_NUMBER = 6;

    /**
     * <code>bytes euiccResponse = 6;</code>
     *
     * @return Whether the euiccResponse field is set.
     */
    public boolean hasEuiccResponse() {
        return dataCase_ == 6;
    }

    /**
     * <code>bytes euiccResponse = 6;</code>
     *
     * @return The euiccResponse.
     */
    public ByteString getEuiccResponse() {
        if (dataCase_ == 6) {
            return (ByteString) data_;
        }
        return ByteString.EMPTY;
    }

    /**
     * <code>bytes euiccResponse = 6;</code>
     *
     * @param value The euiccResponse to set.
     */
    private void setEuiccResponse(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dataCase_ = 6;
        data_ = value;
    }

    /**
     * <code>bytes euiccResponse = 6;</code>
     */
    private void clearEuiccResponse() {
        if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int ADDRESS_FIELD_NUMBER = 7;

    /**
     * <code>string address = 7;</code>
     *
     * @return Whether the address field is set.
     */
    public boolean hasAddress() {
        return dataCase_ == 7;
    }

    /**
     * <code>string address = 7;</code>
     *
     * @return The address.
     */
    public String getAddress() {
        String ref = "";
        if (dataCase_ == 7) {
            ref = (String) data_;
        }
        return ref;
    }

    /**
     * <code>string address = 7;</code>
     *
     * @return The bytes for address.
     */
    public ByteString getAddressBytes() {
        String ref = "";
        if (dataCase_ == 7) {
            ref = (String) data_;
        }
        return ByteString.copyFromUtf8(ref);
    }

    /**
     * <code>string address = 7;</code>
     *
     * @param value The address to set.
     */
    private void setAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dataCase_ = 7;
        data_ = value;
    }

    /**
     * <code>string address = 7;</code>
     *
     * @param value The bytes for address to set.
     */
    private void setAddressBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 7;
    }

    /**
     * <code>string address = 7;</code>
     */
    private void clearAddress() {
        if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int EID_FIELD_NUMBER = 8;

    /**
     * <code>string eid = 8;</code>
     *
     * @return Whether the eid field is set.
     */
    public boolean hasEid() {
        return dataCase_ == 8;
    }

    /**
     * <code>string eid = 8;</code>
     *
     * @return The eid.
     */
    public String getEid() {
        String ref = "";
        if (dataCase_ == 8) {
            ref = (String) data_;
        }
        return ref;
    }

    /**
     * <code>string eid = 8;</code>
     *
     * @return The bytes for eid.
     */
    public ByteString getEidBytes() {
        String ref = "";
        if (dataCase_ == 8) {
            ref = (String) data_;
        }
        return ByteString.copyFromUtf8(ref);
    }

    /**
     * <code>string eid = 8;</code>
     *
     * @param value The eid to set.
     */
    private void setEid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dataCase_ = 8;
        data_ = value;
    }

    /**
     * <code>string eid = 8;</code>
     *
     * @param value The bytes for eid to set.
     */
    private void setEidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 8;
    }

    /**
     * <code>string eid = 8;</code>
     */
    private void clearEid() {
        if (dataCase_ == 8) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static EuiccCardRsp parseFrom(
            ByteBuffer data) {
        try {
            return parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) {
        try {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(
            ByteString data) {
        try {
            return parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) {
        try {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        try {
            return parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        try {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(InputStream input) {
        try {
            return parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseDelimitedFrom(InputStream input) {
        try {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(
            CodedInputStream input) {
        try {
            return parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable, including checked parse exceptions, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static EuiccCardRspBuilder newBuilder() {
        return (EuiccCardRspBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccCardRspBuilder newBuilder(EuiccCardRsp prototype) {
        return (EuiccCardRspBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code EuiccCardRsp}
     */
    public static final class EuiccCardRspBuilder extends
            GeneratedMessageLite.Builder<
                    EuiccCardRsp, EuiccCardRspBuilder> implements
            MessageLiteOrBuilder {
        public EuiccCardRspBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.EuiccCardCommand cmd = 1;</code>
         *
         * @param value The enum numeric value on the wire for cmd to set.
         * @return This builder for chaining.
         */
        public EuiccCardRspBuilder setCmdValue2(int value) {
            copyOnWrite();
            instance.setCmdValue(value);
            return this;
        }


        /**
         * <code>sint32 result = 2;</code>
         *
         * @param value The result to set.
         * @return This builder for chaining.
         */
        public EuiccCardRspBuilder setResult2(int value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }


        /**
         * <code>.EuiccCardCommand cmd = 1;</code>
         *
         * @param value The cmd to set.
         * @return This builder for chaining.
         */
        public EuiccCardRspBuilder setCmd3(EuiccCardCommand value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }


        /**
         * <code>.EuiccProfileInfoList profiles = 3;</code>
         */
        public EuiccCardRspBuilder setProfiles(
                EuiccProfileInfoList.Builder builderForValue) {
            copyOnWrite();
            instance.setProfiles(builderForValue.build());
            return this;
        }


        /**
         * <code>.EuiccRulesAuthTableList rats = 4;</code>
         */
        public EuiccCardRspBuilder setRats(
                EuiccRulesAuthTableList.Builder builderForValue) {
            copyOnWrite();
            instance.setRats(builderForValue.build());
            return this;
        }


        /**
         * <code>.EuiccNotificationList notifications = 5;</code>
         */
        public EuiccCardRspBuilder setNotifications2(
                EuiccNotificationList.Builder builderForValue) {
            copyOnWrite();
            instance.setNotifications(builderForValue.build());
            return this;
        }


        /**
         * <code>bytes euiccResponse = 6;</code>
         *
         * @param value The euiccResponse to set.
         * @return This builder for chaining.
         */
        public EuiccCardRspBuilder setEuiccResponse2(ByteString value) {
            copyOnWrite();
            instance.setEuiccResponse(value);
            return this;
        }


        /**
         * <code>string address = 7;</code>
         *
         * @param value The address to set.
         * @return This builder for chaining.
         */
        public EuiccCardRspBuilder setAddress2(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EuiccCardRsp();
            }
            case NEW_BUILDER: {
                return new EuiccCardRspBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "data_",
                        "dataCase_",
                        "cmd_",
                        "result_",
                        EuiccProfileInfoList.class,
                        EuiccRulesAuthTableList.class,
                        EuiccNotificationList.class,
                };
                String info =
                        "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u000f\u0003<\u0000" +
                                "\u0004<\u0000\u0005<\u0000\u0006=\u0000\u0007\u023b\u0000\b\u023b\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EuiccCardRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccCardRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EuiccCardRsp>(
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


    private static final EuiccCardRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EuiccCardRsp();
        GeneratedMessageLite.registerDefaultInstance(
                EuiccCardRsp.class, DEFAULT_INSTANCE);
    }

    public static EuiccCardRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EuiccCardRsp> PARSER;

    public static Parser<EuiccCardRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
