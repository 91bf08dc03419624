/*
 * Converts between integer command codes and enum constants for protobuf lite messages. forNumber
 * is the one lookup that valueOf, the value map and the verifier all go through, so a new constant
 * also needs a case there or it will count as out of range. UNRECOGNIZED stands for codes outside
 * the known set and has no number of its own.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum ServiceCommand implements Internal.EnumLite {
    Unknown(0),
    DownloadSubscription(1),
    SwitchToSubscription(2),
    DeleteSubscription(3),
    DisableSubscription(4),
    EraseSubscriptions(5),
    GetDownloadableSubscriptions(6),
    GetEuiccProfileInfoList(7),
    UpdateSubscriptionNickname(8),
    GetEid(9),
    GetEuiccInfo(10),
    onGetDownloadableSubscriptionMetadata(11),
    /**
     * UNRECOGNIZED holds -1 only as a marker; forNumber never returns it, so -1 maps to null like
     * any other unknown code.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These constants repeat the constructor numbers as compile-time ints usable as switch labels;
     * each must match its enum constant.
     */
    public static final int DeleteSubscription_VALUE = 3;
    public static final int DisableSubscription_VALUE = 4;
    public static final int DownloadSubscription_VALUE = 1;
    public static final int EraseSubscriptions_VALUE = 5;
    public static final int GetDownloadableSubscriptions_VALUE = 6;
    public static final int GetEid_VALUE = 9;
    public static final int GetEuiccInfo_VALUE = 10;
    public static final int GetEuiccProfileInfoList_VALUE = 7;
    public static final int SwitchToSubscription_VALUE = 2;
    public static final int Unknown_VALUE = 0;
    public static final int UpdateSubscriptionNickname_VALUE = 8;
    public static final int onGetDownloadableSubscriptionMetadata_VALUE = 11;
    /**
     * The protobuf runtime resolves numbers through this map, which returns null for unknown
     * numbers.
     */
    public static final Internal.EnumLiteMap<ServiceCommand> valueMap = new Internal.EnumLiteMap<ServiceCommand>() {
        @Override
        public ServiceCommand findValueByNumber(int i) {
            return ServiceCommand.forNumber(i);
        }
    };
    private final int value;

    private ServiceCommand(int i) {
        this.value = i;
    }

    @Deprecated
    public static ServiceCommand valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Any number outside 0 to 11, such as 12 or -1, yields null rather than UNRECOGNIZED, so
     * callers must handle null.
     */
    public static ServiceCommand forNumber(int i) {
        switch (i) {
            case 0:
                return Unknown;
            case 1:
                return DownloadSubscription;
            case 2:
                return SwitchToSubscription;
            case 3:
                return DeleteSubscription;
            case 4:
                return DisableSubscription;
            case 5:
                return EraseSubscriptions;
            case 6:
                return GetDownloadableSubscriptions;
            case 7:
                return GetEuiccProfileInfoList;
            case 8:
                return UpdateSubscriptionNickname;
            case 9:
                return GetEid;
            case 10:
                return GetEuiccInfo;
            case 11:
                return onGetDownloadableSubscriptionMetadata;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ServiceCommand> internalGetValueMap() {
        return valueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ServiceCommandVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws because its -1 is not a real code; every other constant returns its
        // constructor value, for example GetEid gives 9.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class ServiceCommandVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ServiceCommandVerifier();

        @Override
        public boolean isInRange(int i) {
            // True for exactly 0 through 11, the numbers forNumber maps to a constant.
            return ServiceCommand.forNumber(i) != null;
        }
    }
}
