package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class EuiccServiceReq extends GeneratedMessageLite<EuiccServiceReq, EuiccServiceReq.Builder> implements MessageLiteOrBuilder {
    public static final int CAPABILITY_FIELD_NUMBER = 10;
    public static final int CLIENT_TYPE_FIELD_NUMBER = 2;
    public static final int CMD_FIELD_NUMBER = 1;
    private static final EuiccServiceReq DEFAULT_INSTANCE;
    public static final int DOWNLOAD_FIELD_NUMBER = 8;
    public static final int EID_FIELD_NUMBER = 4;
    public static final int ICCID_FIELD_NUMBER = 7;
    public static final int IMEI_FIELD_NUMBER = 9;
    public static final int NICKNAME_FIELD_NUMBER = 11;
    private static volatile Parser<EuiccServiceReq> PARSER = null;
    public static final int SMDP_FIELD_NUMBER = 5;
    public static final int SMDS_FIELD_NUMBER = 6;
    public static final int TOKEN_FIELD_NUMBER = 3;
    private int clientType_ = 0;
    private int cmd_ = 0;
    private Internal.ProtobufList<String> capability_ = emptyProtobufList();
    private Object data_;
    private int dataCase_ = 0;
    private String eid_ = "";
    private String imei_ = "";
    private String smdp_ = "";
    private String smds_ = "";
    private String token_ = "";

    private EuiccServiceReq() {
    }

    public enum DataCase {
        ICCID(7),
        DOWNLOAD(8),
        NICKNAME(11),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            if (value == 0) {
                return DATA_NOT_SET;
            }
            if (value == 7) {
                return ICCID;
            }
            if (value == 8) {
                return DOWNLOAD;
            }
            if (value != 11) {
                return null;
            }
            return NICKNAME;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    public enum ClientType implements Internal.EnumLite {
        CLIENT_EUICCCARD(0),
        CLIENT_SMARTCARD(1),
        CLIENT_REMOTE(2),
        UNRECOGNIZED(-1);
        
        public static final int CLIENT_EUICCCARD_VALUE = 0;
        public static final int CLIENT_REMOTE_VALUE = 2;
        public static final int CLIENT_SMARTCARD_VALUE = 1;
        public static final Internal.EnumLiteMap<ClientType> internalValueMap = new Internal.EnumLiteMap<ClientType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ClientType findValueByNumber(int number) {
                return ClientType.forNumber(number);
            }
        };
        private final int value;

        public int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static ClientType valueOf(int value) {
            return forNumber(value);
        }

        public static ClientType forNumber(int value) {
            if (value == 0) {
                return CLIENT_EUICCCARD;
            }
            if (value == 1) {
                return CLIENT_SMARTCARD;
            }
            if (value != 2) {
                return null;
            }
            return CLIENT_REMOTE;
        }

        public static Internal.EnumLiteMap<ClientType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ClientTypeVerifier.INSTANCE;
        }

        public static final class ClientTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ClientTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return ClientType.forNumber(number) != null;
            }
        }

        private ClientType(int value) {
            this.value = value;
        }
    }

    public int getClientTypeValue() {
        return this.clientType_;
    }

    public ClientType getClientType() {
        ClientType result = ClientType.forNumber(this.clientType_);
        return result == null ? ClientType.UNRECOGNIZED : result;
    }

    private void setClientTypeValue(int value) {
        this.clientType_ = value;
    }

    private void setClientType(ClientType value) {
        this.clientType_ = value.getNumber();
    }

    private void clearClientType() {
        this.clientType_ = 0;
    }

    public int getCmdValue() {
        return this.cmd_;
    }

    public ServiceCommand getCmd() {
        ServiceCommand result = ServiceCommand.forNumber(this.cmd_);
        return result == null ? ServiceCommand.UNRECOGNIZED : result;
    }

    private void setCmdValue(int value) {
        this.cmd_ = value;
    }

    private void setCmd(ServiceCommand value) {
        this.cmd_ = value.getNumber();
    }

    private void clearCmd() {
        this.cmd_ = 0;
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String value) {
        if (value != null) {
            this.token_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTokenBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.token_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    public String getEid() {
        return this.eid_;
    }

    public ByteString getEidBytes() {
        return ByteString.copyFromUtf8(this.eid_);
    }

    private void setEid(String value) {
        if (value != null) {
            this.eid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setEidBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.eid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearEid() {
        this.eid_ = getDefaultInstance().getEid();
    }

    public String getSmdp() {
        return this.smdp_;
    }

    public ByteString getSmdpBytes() {
        return ByteString.copyFromUtf8(this.smdp_);
    }

    private void setSmdp(String value) {
        if (value != null) {
            this.smdp_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSmdpBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.smdp_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSmdp() {
        this.smdp_ = getDefaultInstance().getSmdp();
    }

    public String getSmds() {
        return this.smds_;
    }

    public ByteString getSmdsBytes() {
        return ByteString.copyFromUtf8(this.smds_);
    }

    private void setSmds(String value) {
        if (value != null) {
            this.smds_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSmdsBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.smds_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSmds() {
        this.smds_ = getDefaultInstance().getSmds();
    }

    public boolean hasIccid() {
        return this.dataCase_ == 7;
    }

    public String getIccid() {
        return this.dataCase_ == 7 ? (String) this.data_ : "";
    }

    public ByteString getIccidBytes() {
        return ByteString.copyFromUtf8(this.dataCase_ == 7 ? (String) this.data_ : "");
    }

    private void setIccid(String value) {
        if (value != null) {
            this.dataCase_ = 7;
            this.data_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setIccidBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.data_ = value.toStringUtf8();
            this.dataCase_ = 7;
            return;
        }
        throw new NullPointerException();
    }

    private void clearIccid() {
        if (this.dataCase_ == 7) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public String getImei() {
        return this.imei_;
    }

    public ByteString getImeiBytes() {
        return ByteString.copyFromUtf8(this.imei_);
    }

    private void setImei(String value) {
        if (value != null) {
            this.imei_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setImeiBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.imei_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearImei() {
        this.imei_ = getDefaultInstance().getImei();
    }

    public List<String> getCapabilityList() {
        return this.capability_;
    }

    public int getCapabilityCount() {
        return this.capability_.size();
    }

    public String getCapability(int index) {
        return this.capability_.get(index);
    }

    public ByteString getCapabilityBytes(int index) {
        return ByteString.copyFromUtf8(this.capability_.get(index));
    }

    private void ensureCapabilityIsMutable() {
        Internal.ProtobufList<String> tmp = this.capability_;
        if (!tmp.isModifiable()) {
            this.capability_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCapability(int index, String value) {
        if (value != null) {
            ensureCapabilityIsMutable();
            this.capability_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCapability(String value) {
        if (value != null) {
            ensureCapabilityIsMutable();
            this.capability_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllCapability(Iterable<String> values) {
        ensureCapabilityIsMutable();
        AbstractMessageLite.addAll(values, this.capability_);
    }

    private void clearCapability() {
        this.capability_ = emptyProtobufList();
    }

    private void addCapabilityBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            ensureCapabilityIsMutable();
            this.capability_.add(value.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasDownload() {
        return this.dataCase_ == 8;
    }

    public Download getDownload() {
        if (this.dataCase_ == 8) {
            return (Download) this.data_;
        }
        return Download.getDefaultInstance();
    }

    private void setDownload(Download value) {
        if (value != null) {
            this.data_ = value;
            this.dataCase_ = 8;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeDownload(Download value) {
        if (value != null) {
            if (this.dataCase_ != 8 || this.data_ == Download.getDefaultInstance()) {
                this.data_ = value;
            } else {
                this.data_ = ((Download.Builder) Download.newBuilder((Download) this.data_).mergeFrom(value)).buildPartial();
            }
            this.dataCase_ = 8;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDownload() {
        if (this.dataCase_ == 8) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasNickname() {
        return this.dataCase_ == 11;
    }

    public NickName getNickname() {
        if (this.dataCase_ == 11) {
            return (NickName) this.data_;
        }
        return NickName.getDefaultInstance();
    }

    private void setNickname(NickName value) {
        if (value != null) {
            this.data_ = value;
            this.dataCase_ = 11;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeNickname(NickName value) {
        if (value != null) {
            if (this.dataCase_ != 11 || this.data_ == NickName.getDefaultInstance()) {
                this.data_ = value;
            } else {
                this.data_ = ((NickName.Builder) NickName.newBuilder((NickName) this.data_).mergeFrom(value)).buildPartial();
            }
            this.dataCase_ = 11;
            return;
        }
        throw new NullPointerException();
    }

    private void clearNickname() {
        if (this.dataCase_ == 11) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public static EuiccServiceReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccServiceReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccServiceReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccServiceReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(InputStream input) throws IOException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccServiceReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccServiceReq parseDelimitedFrom(InputStream input) throws IOException {
        return (EuiccServiceReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccServiceReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccServiceReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(CodedInputStream input) throws IOException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccServiceReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EuiccServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccServiceReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccServiceReq, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccServiceReq.DEFAULT_INSTANCE);
        }

        public Builder setClientTypeValue(int value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setClientTypeValue(value);
            return this;
        }

        public Builder setCmd(ServiceCommand value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setCmd(value);
            return this;
        }

        public Builder setToken(String value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setToken(value);
            return this;
        }

        public Builder setEid(String value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setEid(value);
            return this;
        }

        public Builder setSmdp(String value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setSmdp(value);
            return this;
        }

        public Builder setSmds(String value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setSmds(value);
            return this;
        }

        public Builder setIccid(String value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setIccid(value);
            return this;
        }

        public Builder setImei(String value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setImei(value);
            return this;
        }

        public Builder addCapability(String value) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).addCapability(value);
            return this;
        }

        public Builder setNickname(NickName.NickNameBuilder builderForValue) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setNickname((NickName) builderForValue.build());
            return this;
        }

        public Builder setDownload(Download.Builder builderForValue) {
            copyOnWrite();
            ((EuiccServiceReq) this.instance).setDownload((Download) builderForValue.build());
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccServiceReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0001\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001\f\u0002\f\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u023b\u0000\b<\u0000\t\u0208\n\u021a\u000b<\u0000", new Object[]{"data_", "dataCase_", "cmd_", "clientType_", "token_", "eid_", "smdp_", "smds_", Download.class, "imei_", "capability_", NickName.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccServiceReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccServiceReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EuiccServiceReq defaultInstance = new EuiccServiceReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EuiccServiceReq.class, defaultInstance);
    }

    public static EuiccServiceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EuiccServiceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
