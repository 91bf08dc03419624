package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.bradator.lpad.CarrierIdentifierOrBuilder;

public final class CarrierIdentifier extends
    GeneratedMessageLite<
        CarrierIdentifier, CarrierIdentifier.CarrierIdentifierBuilder>
    implements
    CarrierIdentifierOrBuilder {
    private CarrierIdentifier() {
        mcc_ = "";
        mnc_ = "";
        spn_ = "";
        imsi_ = "";
        gid1_ = "";
        gid2_ = "";
    }
    public static final int MCC_FIELD_NUMBER = 1;
    private java.lang.String mcc_;
    /**
     * <code>string mcc = 1;</code>
     * @return The mcc.
     */
    public java.lang.String getMcc() {
        return mcc_;
    }
    /**
     * <code>string mcc = 1;</code>
     * @return The bytes for mcc.
     */
    public com.google.protobuf.ByteString getMccBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mcc_);
    }
    /**
     * <code>string mcc = 1;</code>
     * @param value The mcc to set.
     */
    private void setMcc(java.lang.String value) {
        value.getClass();

        mcc_ = value;
    }
    /**
     * <code>string mcc = 1;</code>
     */
    private void clearMcc() {

        mcc_ = getDefaultInstance().getMcc();
    }
    /**
     * <code>string mcc = 1;</code>
     * @param value The bytes for mcc to set.
     */
    private void setMccBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        mcc_ = value.toStringUtf8();

    }

    public static final int MNC_FIELD_NUMBER = 2;
    private java.lang.String mnc_;
    /**
     * <code>string mnc = 2;</code>
     * @return The mnc.
     */
    public java.lang.String getMnc() {
        return mnc_;
    }
    /**
     * <code>string mnc = 2;</code>
     * @return The bytes for mnc.
     */
    public com.google.protobuf.ByteString getMncBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mnc_);
    }
    /**
     * <code>string mnc = 2;</code>
     * @param value The mnc to set.
     */
    private void setMnc(java.lang.String value) {
        value.getClass();

        mnc_ = value;
    }
    /**
     * <code>string mnc = 2;</code>
     */
    private void clearMnc() {

        mnc_ = getDefaultInstance().getMnc();
    }
    /**
     * <code>string mnc = 2;</code>
     * @param value The bytes for mnc to set.
     */
    private void setMncBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        mnc_ = value.toStringUtf8();

    }

    public static final int SPN_FIELD_NUMBER = 3;
    private java.lang.String spn_;
    /**
     * <code>string spn = 3;</code>
     * @return The spn.
     */
    public java.lang.String getSpn() {
        return spn_;
    }
    /**
     * <code>string spn = 3;</code>
     * @return The bytes for spn.
     */
    public com.google.protobuf.ByteString getSpnBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(spn_);
    }
    /**
     * <code>string spn = 3;</code>
     * @param value The spn to set.
     */
    private void setSpn(java.lang.String value) {
        value.getClass();

        spn_ = value;
    }
    /**
     * <code>string spn = 3;</code>
     */
    private void clearSpn() {

        spn_ = getDefaultInstance().getSpn();
    }
    /**
     * <code>string spn = 3;</code>
     * @param value The bytes for spn to set.
     */
    private void setSpnBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        spn_ = value.toStringUtf8();

    }

    public static final int IMSI_FIELD_NUMBER = 4;
    private java.lang.String imsi_;
    /**
     * <code>string imsi = 4;</code>
     * @return The imsi.
     */
    public java.lang.String getImsi() {
        return imsi_;
    }
    /**
     * <code>string imsi = 4;</code>
     * @return The bytes for imsi.
     */
    public com.google.protobuf.ByteString getImsiBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imsi_);
    }
    /**
     * <code>string imsi = 4;</code>
     * @param value The imsi to set.
     */
    private void setImsi(java.lang.String value) {
        value.getClass();

        imsi_ = value;
    }
    /**
     * <code>string imsi = 4;</code>
     */
    private void clearImsi() {

        imsi_ = getDefaultInstance().getImsi();
    }
    /**
     * <code>string imsi = 4;</code>
     * @param value The bytes for imsi to set.
     */
    private void setImsiBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        imsi_ = value.toStringUtf8();

    }

    public static final int GID1_FIELD_NUMBER = 5;
    private java.lang.String gid1_;
    /**
     * <code>string gid1 = 5;</code>
     * @return The gid1.
     */
    public java.lang.String getGid1() {
        return gid1_;
    }
    /**
     * <code>string gid1 = 5;</code>
     * @return The bytes for gid1.
     */
    public com.google.protobuf.ByteString getGid1Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid1_);
    }
    /**
     * <code>string gid1 = 5;</code>
     * @param value The gid1 to set.
     */
    private void setGid1(java.lang.String value) {
        value.getClass();

        gid1_ = value;
    }
    /**
     * <code>string gid1 = 5;</code>
     */
    private void clearGid1() {

        gid1_ = getDefaultInstance().getGid1();
    }
    /**
     * <code>string gid1 = 5;</code>
     * @param value The bytes for gid1 to set.
     */
    private void setGid1Bytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        gid1_ = value.toStringUtf8();

    }

    public static final int GID2_FIELD_NUMBER = 6;
    private java.lang.String gid2_;
    /**
     * <code>string gid2 = 6;</code>
     * @return The gid2.
     */
    public java.lang.String getGid2() {
        return gid2_;
    }
    /**
     * <code>string gid2 = 6;</code>
     * @return The bytes for gid2.
     */
    public com.google.protobuf.ByteString getGid2Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid2_);
    }
    /**
     * <code>string gid2 = 6;</code>
     * @param value The gid2 to set.
     */
    private void setGid2(java.lang.String value) {
        value.getClass();

        gid2_ = value;
    }
    /**
     * <code>string gid2 = 6;</code>
     */
    private void clearGid2() {

        gid2_ = getDefaultInstance().getGid2();
    }
    /**
     * <code>string gid2 = 6;</code>
     * @param value The bytes for gid2 to set.
     */
    private void setGid2Bytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        gid2_ = value.toStringUtf8();

    }

    public static CarrierIdentifier parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CarrierIdentifier parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static final class CarrierIdentifierBuilder extends
            GeneratedMessageLite.Builder<
                    CarrierIdentifier, CarrierIdentifierBuilder> implements
            CarrierIdentifierOrBuilder {
        public CarrierIdentifierBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public CarrierIdentifierBuilder setGid12(
                java.lang.String value) {
            copyOnWrite();
            instance.setGid1(value);
            return this;
        }

        public CarrierIdentifierBuilder setGid22(
                java.lang.String value) {
            copyOnWrite();
            instance.setGid2(value);
            return this;
        }

        public CarrierIdentifierBuilder setImsi2(
                java.lang.String value) {
            copyOnWrite();
            instance.setImsi(value);
            return this;
        }

        public CarrierIdentifierBuilder setMcc2(
                java.lang.String value) {
            copyOnWrite();
            instance.setMcc(value);
            return this;
        }

        public CarrierIdentifierBuilder setMnc2(
                java.lang.String value) {
            copyOnWrite();
            instance.setMnc(value);
            return this;
        }

        public CarrierIdentifierBuilder setSpn2(
                java.lang.String value) {
            copyOnWrite();
            instance.setSpn(value);
            return this;
        }
    }

    private static final com.bradator.lpad.grpc.CarrierIdentifier DEFAULT_INSTANCE;
    static {
        com.bradator.lpad.grpc.CarrierIdentifier defaultInstance = new com.bradator.lpad.grpc.CarrierIdentifier();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                com.bradator.lpad.grpc.CarrierIdentifier.class, defaultInstance);
    }

    public static com.bradator.lpad.grpc.CarrierIdentifier
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CarrierIdentifierBuilder newBuilder() {
        return (CarrierIdentifierBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CarrierIdentifierBuilder newBuilder(com.bradator.lpad.grpc.CarrierIdentifier prototype) {
        return (CarrierIdentifierBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<CarrierIdentifier> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.bradator.lpad.grpc.CarrierIdentifier parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bradator.lpad.grpc.CarrierIdentifier parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.bradator.lpad.grpc.CarrierIdentifier();
            }
            case NEW_BUILDER: {
                return new CarrierIdentifierBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "mcc_",
                        "mnc_",
                        "spn_",
                        "imsi_",
                        "gid1_",
                        "gid2_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.bradator.lpad.grpc.CarrierIdentifier> parser = PARSER;
                if (parser == null) {
                    synchronized (com.bradator.lpad.grpc.CarrierIdentifier.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.bradator.lpad.grpc.CarrierIdentifier>(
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

    private static volatile com.google.protobuf.Parser<com.bradator.lpad.grpc.CarrierIdentifier> PARSER;
}
