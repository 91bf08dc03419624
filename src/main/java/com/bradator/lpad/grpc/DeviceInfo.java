package com.bradator.lpad.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code com.bradator.lpad.grpc.DeviceInfo}
 */
public final class DeviceInfo extends
        com.google.protobuf.GeneratedMessageLite<
                DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements
        MessageLiteOrBuilder {
    private DeviceInfo() {
        vendor_ = "";
        imei_ = "";
        sn_ = "";
        deviceName_ = "";
        capability_ = emptyProtobufList();
        ability_ = emptyIntList();
    }

    public static final int VENDOR_FIELD_NUMBER = 1;
    private java.lang.String vendor_;

    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string vendor = 1;</code>
     *
     * @return The vendor.
     */
    public java.lang.String getVendor() {
        return vendor_;
    }

    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string vendor = 1;</code>
     *
     * @return The bytes for vendor.
     */
    public com.google.protobuf.ByteString
    getVendorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vendor_);
    }

    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string vendor = 1;</code>
     *
     * @param value The vendor to set.
     */
    private void setVendor(
            java.lang.String value) {
        value.getClass();

        vendor_ = value;
    }

    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string vendor = 1;</code>
     */
    private void clearVendor() {

        vendor_ = getDefaultInstance().getVendor();
    }

    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string vendor = 1;</code>
     *
     * @param value The bytes for vendor to set.
     */
    private void setVendorBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        vendor_ = value.toStringUtf8();

    }

    public static final int IMEI_FIELD_NUMBER = 2;
    private java.lang.String imei_;

    /**
     * <pre>
     * 当返回一张超级sim卡
     * </pre>
     *
     * <code>string imei = 2;</code>
     *
     * @return The imei.
     */
    public java.lang.String getImei() {
        return imei_;
    }

    /**
     * <pre>
     * 当返回一张超级sim卡
     * </pre>
     *
     * <code>string imei = 2;</code>
     *
     * @return The bytes for imei.
     */
    public com.google.protobuf.ByteString
    getImeiBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imei_);
    }

    /**
     * <pre>
     * 当返回一张超级sim卡
     * </pre>
     *
     * <code>string imei = 2;</code>
     *
     * @param value The imei to set.
     */
    private void setImei(
            java.lang.String value) {
        value.getClass();

        imei_ = value;
    }

    /**
     * <pre>
     * 当返回一张超级sim卡
     * </pre>
     *
     * <code>string imei = 2;</code>
     */
    private void clearImei() {

        imei_ = getDefaultInstance().getImei();
    }

    /**
     * <pre>
     * 当返回一张超级sim卡
     * </pre>
     *
     * <code>string imei = 2;</code>
     *
     * @param value The bytes for imei to set.
     */
    private void setImeiBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        imei_ = value.toStringUtf8();

    }

    public static final int SN_FIELD_NUMBER = 3;
    private java.lang.String sn_;

    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     *
     * @return The sn.
     */
    public java.lang.String getSn() {
        return sn_;
    }

    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     *
     * @return The bytes for sn.
     */
    public com.google.protobuf.ByteString
    getSnBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sn_);
    }

    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     *
     * @param value The sn to set.
     */
    private void setSn(
            java.lang.String value) {
        value.getClass();

        sn_ = value;
    }

    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     */
    private void clearSn() {

        sn_ = getDefaultInstance().getSn();
    }

    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     *
     * @param value The bytes for sn to set.
     */
    private void setSnBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sn_ = value.toStringUtf8();

    }

    public static final int DEVICENAME_FIELD_NUMBER = 4;
    private java.lang.String deviceName_;

    /**
     * <pre>
     * 板卡名称
     * </pre>
     *
     * <code>string deviceName = 4;</code>
     *
     * @return The deviceName.
     */
    public java.lang.String getDeviceName() {
        return deviceName_;
    }

    /**
     * <pre>
     * 板卡名称
     * </pre>
     *
     * <code>string deviceName = 4;</code>
     *
     * @return The bytes for deviceName.
     */
    public com.google.protobuf.ByteString
    getDeviceNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceName_);
    }

    /**
     * <pre>
     * 板卡名称
     * </pre>
     *
     * <code>string deviceName = 4;</code>
     *
     * @param value The deviceName to set.
     */
    private void setDeviceName(
            java.lang.String value) {
        value.getClass();

        deviceName_ = value;
    }

    /**
     * <pre>
     * 板卡名称
     * </pre>
     *
     * <code>string deviceName = 4;</code>
     */
    private void clearDeviceName() {

        deviceName_ = getDefaultInstance().getDeviceName();
    }

    /**
     * <pre>
     * 板卡名称
     * </pre>
     *
     * <code>string deviceName = 4;</code>
     *
     * @param value The bytes for deviceName to set.
     */
    private void setDeviceNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceName_ = value.toStringUtf8();

    }

    public static final int CAPABILITY_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> capability_;

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @return A list containing the capability.
     */
    public java.util.List<java.lang.String>
    getCapabilityList() {
        return capability_;
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @return The count of capability.
     */
    public int getCapabilityCount() {
        return capability_.size();
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @param index The index of the element to return.
     * @return The capability at the given index.
     */
    public java.lang.String getCapability(int index) {
        return capability_.get(index);
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the capability at the given index.
     */
    public com.google.protobuf.ByteString
    getCapabilityBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                capability_.get(index));
    }

    private void ensureCapabilityIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = capability_;
        if (!tmp.isModifiable()) {
            capability_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @param index The index to set the value at.
     * @param value The capability to set.
     */
    private void setCapability(
            int index, java.lang.String value) {
        value.getClass();
        ensureCapabilityIsMutable();
        capability_.set(index, value);
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @param value The capability to add.
     */
    private void addCapability(
            java.lang.String value) {
        value.getClass();
        ensureCapabilityIsMutable();
        capability_.add(value);
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @param values The capability to add.
     */
    private void addAllCapability(
            java.lang.Iterable<java.lang.String> values) {
        ensureCapabilityIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, capability_);
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     */
    private void clearCapability() {
        capability_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 支持的协议
     * </pre>
     *
     * <code>repeated string capability = 5;</code>
     *
     * @param value The bytes of the capability to add.
     */
    private void addCapabilityBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureCapabilityIsMutable();
        capability_.add(value.toStringUtf8());
    }

    public static final int SCARDMODE_FIELD_NUMBER = 6;
    private boolean scardMode_;

    /**
     * <pre>
     * 超级sim卡，单号单池
     * </pre>
     *
     * <code>bool scardMode = 6;</code>
     *
     * @return The scardMode.
     */
    public boolean getScardMode() {
        return scardMode_;
    }

    /**
     * <pre>
     * 超级sim卡，单号单池
     * </pre>
     *
     * <code>bool scardMode = 6;</code>
     *
     * @param value The scardMode to set.
     */
    private void setScardMode(boolean value) {

        scardMode_ = value;
    }

    /**
     * <pre>
     * 超级sim卡，单号单池
     * </pre>
     *
     * <code>bool scardMode = 6;</code>
     */
    private void clearScardMode() {

        scardMode_ = false;
    }

    public static final int ABILITY_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.IntList ability_;

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @return A list containing the ability.
     */
    public java.util.List<DeviceExtendAbility> getAbilityList() {
        return new com.google.protobuf.Internal.ListAdapter<Integer, DeviceExtendAbility>(ability_, ability_converter_);
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @return The count of ability.
     */
    public int getAbilityCount() {
        return ability_.size();
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param index The index of the element to return.
     * @return The ability at the given index.
     */
    public DeviceExtendAbility getAbility(int index) {
        return ability_converter_.convert(ability_.getInt(index));
    }

    private void ensureAbilityIsMutable() {
        com.google.protobuf.Internal.IntList tmp = ability_;
        if (!tmp.isModifiable()) {
            ability_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param index The index to set the value at.
     * @param value The ability to set.
     */
    private void setAbility(
            int index, DeviceExtendAbility value) {
        value.getClass();
        ensureAbilityIsMutable();
        ability_.setInt(index, value.getNumber());
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param value The ability to add.
     */
    private void addAbility(DeviceExtendAbility value) {
        value.getClass();
        ensureAbilityIsMutable();
        ability_.addInt(value.getNumber());
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param values The ability to add.
     */
    private void addAllAbility(
            java.lang.Iterable<? extends DeviceExtendAbility> values) {
        ensureAbilityIsMutable();
        for (DeviceExtendAbility value : values) {
            ability_.addInt(value.getNumber());
        }
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     */
    private void clearAbility() {
        ability_ = emptyIntList();
    }

    public java.util.List<java.lang.Integer>
    getAbilityValueList() {
        return ability_;
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of ability at the given index.
     */
    public int getAbilityValue(int index) {
        return ability_.getInt(index);
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for ability to set.
     */
    private void setAbilityValue(
            int index, int value) {
        ensureAbilityIsMutable();
        ability_.setInt(index, value);
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param value The enum numeric value on the wire for ability to add.
     */
    private void addAbilityValue(int value) {

        ensureAbilityIsMutable();
        ability_.addInt(value);
    }

    /**
     * <pre>
     * 板卡支持的扩展能力
     * </pre>
     *
     * <code>repeated .grpc.DeviceExtendAbility ability = 7;</code>
     *
     * @param values The enum numeric value on the wire for ability to add.
     */
    private void addAllAbilityValue(
            java.lang.Iterable<java.lang.Integer> values) {
        ensureAbilityIsMutable();
        for (int value : values) {
            ability_.addInt((value));
        }
    }

    public static DeviceInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            java.lang.Integer, DeviceExtendAbility> ability_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    java.lang.Integer, DeviceExtendAbility>() {
                @java.lang.Override
                public DeviceExtendAbility convert(java.lang.Integer from) {
                    DeviceExtendAbility result = DeviceExtendAbility.forNumber(from);
                    return result == null ? DeviceExtendAbility.UNRECOGNIZED : result;
                }
            };

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfo();
            }
            case NEW_BUILDER: {
                return new DeviceInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "vendor_",
                        "imei_",
                        "sn_",
                        "deviceName_",
                        "capability_",
                        "scardMode_",
                        "ability_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u0007\u0007,";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceInfo>(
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final DeviceInfo DEFAULT_INSTANCE;

    static {
        DeviceInfo defaultInstance = new DeviceInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DeviceInfo.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<DeviceInfo> PARSER;

    private int abilityMemoizedSerializedSize;

    /**
     * Protobuf type {@code com.bradator.lpad.grpc.DeviceInfo}
     */
    public static final class DeviceInfoBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DeviceInfo, DeviceInfoBuilder> implements
            MessageLiteOrBuilder {
        // Construct using DeviceInfo.newBuilder()
        public DeviceInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
