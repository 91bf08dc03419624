package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

/**
 * <code>enum DeviceCommand</code>: what a DeviceReq asks the device to do.
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public enum DeviceCommand implements Internal.EnumLite {
    getDeviceInfo(0),
    notifyDevice(1),
    resetDevice(2),
    deviceExtend(3),
    UNRECOGNIZED(-1);

    public static final int getDeviceInfo_VALUE = 0;
    public static final int notifyDevice_VALUE = 1;
    public static final int resetDevice_VALUE = 2;
    public static final int deviceExtend_VALUE = 3;

    private static final Internal.EnumLiteMap<DeviceCommand> internalValueMap =
            new Internal.EnumLiteMap<DeviceCommand>() {
                @Override
                public DeviceCommand findValueByNumber(int number) {
                    return DeviceCommand.forNumber(number);
                }
            };

    private final int value;

    private DeviceCommand(int value) {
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
    public static DeviceCommand valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null.
     */
    public static DeviceCommand forNumber(int value) {
        switch (value) {
            case 0:
                return getDeviceInfo;
            case 1:
                return notifyDevice;
            case 2:
                return resetDevice;
            case 3:
                return deviceExtend;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DeviceCommand> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DeviceCommandVerifier.INSTANCE;
    }

    private static final class DeviceCommandVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new DeviceCommandVerifier();

        @Override
        public boolean isInRange(int number) {
            return DeviceCommand.forNumber(number) != null;
        }
    }
}
