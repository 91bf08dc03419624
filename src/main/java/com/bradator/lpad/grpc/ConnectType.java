package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

/**
 * <code>enum ConnectType</code>: how a device is reached (Bluetooth LE, Wi-Fi/TCP, phone SIM slot).
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public enum ConnectType implements Internal.EnumLite {
    BLE(0),
    WIFI(1),
    SLOT(2),
    UNRECOGNIZED(-1);

    public static final int BLE_VALUE = 0;
    public static final int WIFI_VALUE = 1;
    public static final int SLOT_VALUE = 2;

    private static final Internal.EnumLiteMap<ConnectType> internalValueMap =
            new Internal.EnumLiteMap<ConnectType>() {
                @Override
                public ConnectType findValueByNumber(int number) {
                    return ConnectType.forNumber(number);
                }
            };

    private final int value;

    private ConnectType(int value) {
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
    public static ConnectType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null.
     */
    public static ConnectType forNumber(int value) {
        switch (value) {
            case 0:
                return BLE;
            case 1:
                return WIFI;
            case 2:
                return SLOT;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ConnectType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ConnectTypeVerifier.INSTANCE;
    }

    private static final class ConnectTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new ConnectTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return ConnectType.forNumber(number) != null;
        }
    }
}
