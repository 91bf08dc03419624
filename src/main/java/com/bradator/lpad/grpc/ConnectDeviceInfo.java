package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectDeviceInfo
extends GeneratedMessageLite<ConnectDeviceInfo, ConnectDeviceInfo.Builder>
implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 1;
    private static final ConnectDeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser<ConnectDeviceInfo> PARSER;
    // Field names are looked up by the message info in dynamicMethod.
    private int bitField0_;
    private String id_ = "";
    private DeviceInfo info_;

    static {
        DEFAULT_INSTANCE = new ConnectDeviceInfo();
        GeneratedMessageLite.registerDefaultInstance(ConnectDeviceInfo.class, DEFAULT_INSTANCE);
    }

    private ConnectDeviceInfo() {
    }

    private void clearId() {
        this.id_ = ConnectDeviceInfo.getDefaultInstance().getId();
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -2;
    }

    public static ConnectDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        DeviceInfo deviceInfo2 = this.info_;
        if (deviceInfo2 != null && deviceInfo2 != DeviceInfo.getDefaultInstance()) {
            this.info_ = DeviceInfo.newBuilder(this.info_).mergeFrom(deviceInfo).buildPartial();
        } else {
            this.info_ = deviceInfo;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConnectDeviceInfo connectDeviceInfo) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(connectDeviceInfo);
    }

    public static ConnectDeviceInfo parseDelimitedFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(ByteBuffer byteBuffer) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(ByteString byteString) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(CodedInputStream codedInputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(InputStream inputStream) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(byte[] arrby) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arrby);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static ConnectDeviceInfo parseFrom(byte[] arrby, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arrby, extensionRegistryLite);
        }
        catch (Throwable throwable) {
            ConnectDeviceInfo.rethrow(throwable);
            throw new RuntimeException();
        }
    }

    public static Parser<ConnectDeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void setId(String string) {
        string.getClass();
        this.id_ = string;
    }

    private void setIdBytes(ByteString byteString) {
        GeneratedMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        this.info_ = deviceInfo;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object, Object object2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConnectDeviceInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] object3 = new Object[]{"bitField0_", "info_", "id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", object3);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectDeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public DeviceInfo getInfo() {
        DeviceInfo deviceInfo = this.info_;
        if (deviceInfo == null) {
            return DeviceInfo.getDefaultInstance();
        }
        return deviceInfo;
    }

    public boolean hasInfo() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<ConnectDeviceInfo, Builder>
    implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
