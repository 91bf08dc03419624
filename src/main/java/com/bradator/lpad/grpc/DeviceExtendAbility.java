package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

/**
 * <code>enum DeviceExtendAbility</code>: a device-extension call a device offers (DeviceInfo.ability).
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public enum DeviceExtendAbility implements Internal.EnumLite {
    getAPN(0),
    setAPN(1),
    enableMobileData(2),
    enableDataRoaming(3),
    enableWifiConnect(4),
    checkWifiConnect(5),
    UNRECOGNIZED(-1);

    public static final int getAPN_VALUE = 0;
    public static final int setAPN_VALUE = 1;
    public static final int enableMobileData_VALUE = 2;
    public static final int enableDataRoaming_VALUE = 3;
    public static final int enableWifiConnect_VALUE = 4;
    public static final int checkWifiConnect_VALUE = 5;

    private static final Internal.EnumLiteMap<DeviceExtendAbility> internalValueMap =
            new Internal.EnumLiteMap<DeviceExtendAbility>() {
                @Override
                public DeviceExtendAbility findValueByNumber(int number) {
                    return DeviceExtendAbility.forNumber(number);
                }
            };

    private final int value;

    private DeviceExtendAbility(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceExtendAbility valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null.
     */
    public static DeviceExtendAbility forNumber(int value) {
        switch (value) {
            case 0:
                return getAPN;
            case 1:
                return setAPN;
            case 2:
                return enableMobileData;
            case 3:
                return enableDataRoaming;
            case 4:
                return enableWifiConnect;
            case 5:
                return checkWifiConnect;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DeviceExtendAbility> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DeviceExtendAbilityVerifier.INSTANCE;
    }

    private static final class DeviceExtendAbilityVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new DeviceExtendAbilityVerifier();

        @Override
        public boolean isInRange(int number) {
            return DeviceExtendAbility.forNumber(number) != null;
        }
    }
}
