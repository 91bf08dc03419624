package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

/**
 * <code>enum OriginalMethod</code>: the call an OriginalReq makes; each names the OriginalRsp part it is
 * answered with (list, id, result, rsp, deviceRsp/euiccRsp/scardRsp, downloadable).
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public enum OriginalMethod implements Internal.EnumLite {
    getConnectInfoList(0),
    createClient(1),
    closeClient(2),
    serviceRequest(3),
    deviceRequest(4),
    getDownloadableList(5),
    UNRECOGNIZED(-1);

    public static final int getConnectInfoList_VALUE = 0;
    public static final int createClient_VALUE = 1;
    public static final int closeClient_VALUE = 2;
    public static final int serviceRequest_VALUE = 3;
    public static final int deviceRequest_VALUE = 4;
    public static final int getDownloadableList_VALUE = 5;

    private static final Internal.EnumLiteMap<OriginalMethod> internalValueMap =
            new Internal.EnumLiteMap<OriginalMethod>() {
                @Override
                public OriginalMethod findValueByNumber(int number) {
                    return OriginalMethod.forNumber(number);
                }
            };

    private final int value;

    private OriginalMethod(int value) {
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
    public static OriginalMethod valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null.
     */
    public static OriginalMethod forNumber(int value) {
        switch (value) {
            case 0:
                return getConnectInfoList;
            case 1:
                return createClient;
            case 2:
                return closeClient;
            case 3:
                return serviceRequest;
            case 4:
                return deviceRequest;
            case 5:
                return getDownloadableList;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<OriginalMethod> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return OriginalMethodVerifier.INSTANCE;
    }

    private static final class OriginalMethodVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new OriginalMethodVerifier();

        @Override
        public boolean isInRange(int number) {
            return OriginalMethod.forNumber(number) != null;
        }
    }
}
