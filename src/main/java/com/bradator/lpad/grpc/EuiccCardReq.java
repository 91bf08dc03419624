package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccCardReq extends GeneratedMessageLite<EuiccCardReq, EuiccCardReq.Builder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 12;
    public static final int AUTHENTICATESERVER_FIELD_NUMBER = 2;
    public static final int BOUNDPROFILEPACKAGE_FIELD_NUMBER = 4;
    public static final int CANCELSESSION_FIELD_NUMBER = 5;
    public static final int CARDID_FIELD_NUMBER = 10;
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int ICCID_FIELD_NUMBER = 8;
    public static final int NICKNAME_FIELD_NUMBER = 11;
    public static final int PREPAREDOWNLOAD_FIELD_NUMBER = 3;
    public static final int REMOVENOTIFICATIONFROMLIST_FIELD_NUMBER = 7;
    public static final int RESETMEMORY_FIELD_NUMBER = 9;
    public static final int RETRIEVENOTIFICATIONLIST_FIELD_NUMBER = 6;
    private static final EuiccCardReq DEFAULT_INSTANCE = new EuiccCardReq();
    private static volatile Parser<EuiccCardReq> PARSER;
    private int cmd_;
    private Object data_;
    private int dataCase_ = 0;
    private String cardId_ = "";

    private EuiccCardReq() {
    }

    private void clearAddress() {
        if (this.dataCase_ == 12) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearAuthenticateServer() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearBoundProfilePackage() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearCancelSession() {
        if (this.dataCase_ == 5) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearCardId() {
        this.cardId_ = getDefaultInstance().getCardId();
    }

    private void clearCmd() {
        this.cmd_ = 0;
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearIccid() {
        if (this.dataCase_ == 8) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearNickname() {
        if (this.dataCase_ == 11) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearPrepareDownload() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearRemoveNotificationFromList() {
        if (this.dataCase_ == 7) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearResetMemory() {
        if (this.dataCase_ == 9) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearRetrieveNotificationList() {
        if (this.dataCase_ == 6) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public static EuiccCardReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAuthenticateServer(AuthenticateServer value) {
        value.getClass();
        if (this.dataCase_ != 2 || this.data_ == AuthenticateServer.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = AuthenticateServer.newBuilder((AuthenticateServer) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 2;
    }

    private void mergeCancelSession(CancelSession value) {
        value.getClass();
        if (this.dataCase_ != 5 || this.data_ == CancelSession.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = CancelSession.newBuilder((CancelSession) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 5;
    }

    private void mergeNickname(NickName value) {
        value.getClass();
        if (this.dataCase_ != 11 || this.data_ == NickName.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = NickName.newBuilder((NickName) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 11;
    }

    private void mergePrepareDownload(PrepareDownload value) {
        value.getClass();
        if (this.dataCase_ != 3 || this.data_ == PrepareDownload.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = PrepareDownload.newBuilder((PrepareDownload) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 3;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccCardReq parseDelimitedFrom(InputStream input) {
        try {
            return (EuiccCardReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(ByteBuffer data) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Parser<EuiccCardReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(String value) {
        value.getClass();
        this.dataCase_ = 12;
        this.data_ = value;
    }

    private void setAddressBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.data_ = value.toStringUtf8();
        this.dataCase_ = 12;
    }

    private void setAuthenticateServer(AuthenticateServer value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 2;
    }

    private void setBoundProfilePackage(ByteString value) {
        value.getClass();
        this.dataCase_ = 4;
        this.data_ = value;
    }

    private void setCancelSession(CancelSession value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 5;
    }

    private void setCardId(String value) {
        value.getClass();
        this.cardId_ = value;
    }

    private void setCardIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cardId_ = value.toStringUtf8();
    }

    private void setCmd(EuiccCardCommand value) {
        this.cmd_ = value.getNumber();
    }

    private void setCmdValue(int value) {
        this.cmd_ = value;
    }

    private void setIccid(String value) {
        value.getClass();
        this.dataCase_ = 8;
        this.data_ = value;
    }

    private void setIccidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.data_ = value.toStringUtf8();
        this.dataCase_ = 8;
    }

    private void setNickname(NickName value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 11;
    }

    private void setPrepareDownload(PrepareDownload value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 3;
    }

    private void setRemoveNotificationFromList(int value) {
        this.dataCase_ = 7;
        this.data_ = value;
    }

    private void setResetMemory(int value) {
        this.dataCase_ = 9;
        this.data_ = value;
    }

    private void setRetrieveNotificationList(int value) {
        this.dataCase_ = 6;
        this.data_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccCardReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"data_", "dataCase_", "cmd_", AuthenticateServer.class, PrepareDownload.class, CancelSession.class, "cardId_", NickName.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\f\u0001\0\u0001\f\f\0\0\0\u0001\f\u0002<\0\u0003<\0\u0004=\0\u0005<\0\u00067\0\u00077\0\b\u023b\0\t7\0\n\u0208\u000b<\0\f\u023b\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccCardReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccCardReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAddress() {
        return this.dataCase_ == 12 ? (String) this.data_ : "";
    }

    public ByteString getAddressBytes() {
        return ByteString.copyFromUtf8(this.dataCase_ == 12 ? (String) this.data_ : "");
    }

    public AuthenticateServer getAuthenticateServer() {
        return this.dataCase_ == 2 ? (AuthenticateServer) this.data_ : AuthenticateServer.getDefaultInstance();
    }

    /**
     * <code>bytes boundProfilePackage = 4;</code>
     */
    public ByteString getBoundProfilePackage() {
        return this.dataCase_ == 4 ? (ByteString) this.data_ : ByteString.EMPTY;
    }

    public CancelSession getCancelSession() {
        return this.dataCase_ == 5 ? (CancelSession) this.data_ : CancelSession.getDefaultInstance();
    }

    public String getCardId() {
        return this.cardId_;
    }

    public ByteString getCardIdBytes() {
        return ByteString.copyFromUtf8(this.cardId_);
    }

    public EuiccCardCommand getCmd() {
        EuiccCardCommand result = EuiccCardCommand.forNumber(this.cmd_);
        return result == null ? EuiccCardCommand.UNRECOGNIZED : result;
    }

    public int getCmdValue() {
        return this.cmd_;
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public String getIccid() {
        return this.dataCase_ == 8 ? (String) this.data_ : "";
    }

    public ByteString getIccidBytes() {
        return ByteString.copyFromUtf8(this.dataCase_ == 8 ? (String) this.data_ : "");
    }

    public NickName getNickname() {
        return this.dataCase_ == 11 ? (NickName) this.data_ : NickName.getDefaultInstance();
    }

    public PrepareDownload getPrepareDownload() {
        return this.dataCase_ == 3 ? (PrepareDownload) this.data_ : PrepareDownload.getDefaultInstance();
    }

    public int getRemoveNotificationFromList() {
        return this.dataCase_ == 7 ? ((Integer) this.data_).intValue() : 0;
    }

    public int getResetMemory() {
        return this.dataCase_ == 9 ? ((Integer) this.data_).intValue() : 0;
    }

    public int getRetrieveNotificationList() {
        return this.dataCase_ == 6 ? ((Integer) this.data_).intValue() : 0;
    }

    public boolean hasAddress() {
        return this.dataCase_ == 12;
    }

    public boolean hasAuthenticateServer() {
        return this.dataCase_ == 2;
    }

    public boolean hasBoundProfilePackage() {
        return this.dataCase_ == 4;
    }

    public boolean hasCancelSession() {
        return this.dataCase_ == 5;
    }

    public boolean hasIccid() {
        return this.dataCase_ == 8;
    }

    public boolean hasNickname() {
        return this.dataCase_ == 11;
    }

    public boolean hasPrepareDownload() {
        return this.dataCase_ == 3;
    }

    public boolean hasRemoveNotificationFromList() {
        return this.dataCase_ == 7;
    }

    public boolean hasResetMemory() {
        return this.dataCase_ == 9;
    }

    public boolean hasRetrieveNotificationList() {
        return this.dataCase_ == 6;
    }

    public static Builder newBuilder(EuiccCardReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static EuiccCardReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (EuiccCardReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(ByteString data) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(byte[] data) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(InputStream input) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(CodedInputStream input) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccCardReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return (EuiccCardReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked parse exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccCardReq.class, DEFAULT_INSTANCE);
    }

    public enum DataCase {
        AUTHENTICATESERVER(2),
        PREPAREDOWNLOAD(3),
        BOUNDPROFILEPACKAGE(4),
        CANCELSESSION(5),
        RETRIEVENOTIFICATIONLIST(6),
        REMOVENOTIFICATIONFROMLIST(7),
        ICCID(8),
        RESETMEMORY(9),
        NICKNAME(11),
        ADDRESS(12),
        DATA_NOT_SET(0);
        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        public static DataCase forNumber(int value) {
            if (value == 0) {
                return DATA_NOT_SET;
            }
            if (value == 11) {
                return NICKNAME;
            }
            if (value == 12) {
                return ADDRESS;
            }
            switch (value) {
                case 2:
                    return AUTHENTICATESERVER;
                case 3:
                    return PREPAREDOWNLOAD;
                case 4:
                    return BOUNDPROFILEPACKAGE;
                case 5:
                    return CANCELSESSION;
                case 6:
                    return RETRIEVENOTIFICATIONLIST;
                case 7:
                    return REMOVENOTIFICATIONFROMLIST;
                case 8:
                    return ICCID;
                case 9:
                    return RESETMEMORY;
                default:
                    return null;
            }
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EuiccCardReq, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccCardReq.DEFAULT_INSTANCE);
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setAddress(value);
            return this;
        }

        public Builder setAuthenticateServer(AuthenticateServer value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setAuthenticateServer(value);
            return this;
        }

        public Builder setBoundProfilePackage(ByteString value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setBoundProfilePackage(value);
            return this;
        }

        public Builder setCancelSession(CancelSession value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setCancelSession(value);
            return this;
        }

        public Builder setCardId(String value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setCardId(value);
            return this;
        }

        public Builder setCmd(EuiccCardCommand value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setCmd(value);
            return this;
        }

        public Builder setIccid(String value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setIccid(value);
            return this;
        }

        public Builder setNickname(NickName value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setNickname(value);
            return this;
        }

        public Builder setPrepareDownload(PrepareDownload.Builder builderForValue) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setPrepareDownload((PrepareDownload) builderForValue.build());
            return this;
        }

        public Builder setRemoveNotificationFromList(int value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setRemoveNotificationFromList(value);
            return this;
        }

        public Builder setResetMemory(int value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setResetMemory(value);
            return this;
        }

        public Builder setRetrieveNotificationList(int value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setRetrieveNotificationList(value);
            return this;
        }
    }
}
