package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccDeviceReport extends
        GeneratedMessageLite<EuiccDeviceReport, EuiccDeviceReport.Builder> implements
        MessageLiteOrBuilder {
    public static final int EID_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 5;
    public static final int PROFILES_FIELD_NUMBER = 6;
    public static final int SMDP_FIELD_NUMBER = 3;
    public static final int SMDS_FIELD_NUMBER = 4;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private static final EuiccDeviceReport DEFAULT_INSTANCE = new EuiccDeviceReport();
    private static volatile Parser<EuiccDeviceReport> PARSER;
    private int bitField0_;
    private String token_;
    private String eid_;
    private DeviceInfo info_;
    private String smdp_;
    private EuiccProfileInfoList profiles_;
    private String smds_;

    private EuiccDeviceReport() {
        this.token_ = "";
        this.eid_ = "";
        this.smdp_ = "";
        this.smds_ = "";
    }

    private void clearEid() {
        this.eid_ = getDefaultInstance().getEid();
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -2;
    }

    private void clearProfiles() {
        this.profiles_ = null;
        this.bitField0_ &= -3;
    }

    private void clearSmdp() {
        this.smdp_ = getDefaultInstance().getSmdp();
    }

    private void clearSmds() {
        this.smds_ = getDefaultInstance().getSmds();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    public static EuiccDeviceReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        DeviceInfo current = this.info_;
        if (current != null && current != DeviceInfo.getDefaultInstance()) {
            this.info_ = DeviceInfo.newBuilder(this.info_).mergeFrom(deviceInfo).buildPartial();
        } else {
            this.info_ = deviceInfo;
        }
        this.bitField0_ |= 1;
    }

    private void mergeProfiles(EuiccProfileInfoList euiccProfileInfoList) {
        euiccProfileInfoList.getClass();
        EuiccProfileInfoList current = this.profiles_;
        if (current != null && current != EuiccProfileInfoList.getDefaultInstance()) {
            this.profiles_ = EuiccProfileInfoList.newBuilder(this.profiles_).mergeFrom(euiccProfileInfoList).buildPartial();
        } else {
            this.profiles_ = euiccProfileInfoList;
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccDeviceReport parseDelimitedFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(ByteBuffer byteBuffer) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Parser<EuiccDeviceReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEid(String str) {
        str.getClass();
        this.eid_ = str;
    }

    private void setEidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.eid_ = byteString.toStringUtf8();
    }

    private void setInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        this.info_ = deviceInfo;
        this.bitField0_ |= 1;
    }

    private void setProfiles(EuiccProfileInfoList euiccProfileInfoList) {
        euiccProfileInfoList.getClass();
        this.profiles_ = euiccProfileInfoList;
        this.bitField0_ |= 2;
    }

    private void setSmdp(String str) {
        str.getClass();
        this.smdp_ = str;
    }

    private void setSmdpBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.smdp_ = byteString.toStringUtf8();
    }

    private void setSmds(String str) {
        str.getClass();
        this.smds_ = str;
    }

    private void setSmdsBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.smds_ = byteString.toStringUtf8();
    }

    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void setTokenBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccDeviceReport();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "token_", "eid_", "smdp_", "smds_", "info_", "profiles_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u1009\0\u0006\u1009\u0001",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EuiccDeviceReport> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccDeviceReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getEid() {
        return this.eid_;
    }

    public ByteString getEidBytes() {
        return ByteString.copyFromUtf8(this.eid_);
    }

    public DeviceInfo getInfo() {
        DeviceInfo deviceInfo = this.info_;
        return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
    }

    public EuiccProfileInfoList getProfiles() {
        EuiccProfileInfoList euiccProfileInfoList = this.profiles_;
        return euiccProfileInfoList == null ? EuiccProfileInfoList.getDefaultInstance() : euiccProfileInfoList;
    }

    public String getSmdp() {
        return this.smdp_;
    }

    public ByteString getSmdpBytes() {
        return ByteString.copyFromUtf8(this.smdp_);
    }

    public String getSmds() {
        return this.smds_;
    }

    public ByteString getSmdsBytes() {
        return ByteString.copyFromUtf8(this.smds_);
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasProfiles() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(EuiccDeviceReport euiccDeviceReport) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(euiccDeviceReport);
    }

    public static EuiccDeviceReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(ByteString byteString) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(byte[] bArr) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(CodedInputStream codedInputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static EuiccDeviceReport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked parse exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccDeviceReport.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccDeviceReport, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccDeviceReport.DEFAULT_INSTANCE);
        }
    }
}
