/*
 * Maps the numbers 0 through 20 to named constants and back again. getNumber goes from a constant
 * to its number, and forNumber goes from a number to its constant. The value map and the verifier
 * both call forNumber, so all three agree on which numbers are known. UNRECOGNIZED has no valid
 * number, and looking up any unlisted number gives null rather than a constant.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code EuiccCardCommand}
 */
public enum EuiccCardCommand
        implements Internal.EnumLite {
    /**
     * <code>ecUnknown = 0;</code>
     */
    ecUnknown(0),
    /**
     * <code>getAllProfiles = 1;</code>
     */
    getAllProfiles(1),
    /**
     * <code>disableProfile = 2;</code>
     */
    disableProfile(2),
    /**
     * <code>switchToProfile = 3;</code>
     */
    switchToProfile(3),
    /**
     * <code>deleteProfile = 4;</code>
     */
    deleteProfile(4),
    /**
     * <code>resetMemory = 5;</code>
     */
    resetMemory(5),
    /**
     * <code>getRulesAuthTable = 6;</code>
     */
    getRulesAuthTable(6),
    /**
     * <code>getEuiccChallenge = 7;</code>
     */
    getEuiccChallenge(7),
    /**
     * <code>getEuiccInfo1 = 8;</code>
     */
    getEuiccInfo1(8),
    /**
     * <code>getEuiccInfo2 = 9;</code>
     */
    getEuiccInfo2(9),
    /**
     * <code>authenticateServer = 10;</code>
     */
    authenticateServer(10),
    /**
     * <code>prepareDownload = 11;</code>
     */
    prepareDownload(11),
    /**
     * <code>loadBoundProfilePackage = 12;</code>
     */
    loadBoundProfilePackage(12),
    /**
     * <code>cancelSession = 13;</code>
     */
    cancelSession(13),
    /**
     * <code>retrieveNotificationList = 14;</code>
     */
    retrieveNotificationList(14),
    /**
     * <code>removeNotificationFromList = 15;</code>
     */
    removeNotificationFromList(15),
    /**
     * <code>setNickname = 16;</code>
     */
    setNickname(16),
    /**
     * <code>getDefaultSmdpAddress = 17;</code>
     */
    getDefaultSmdpAddress(17),
    /**
     * <code>getSmdsAddress = 18;</code>
     */
    getSmdsAddress(18),
    /**
     * <code>setDefaultSmdpAddress = 19;</code>
     */
    setDefaultSmdpAddress(19),
    /**
     * <code>getEid = 20;</code>
     */
    getEid(20),
    /**
     * UNRECOGNIZED holds -1 only as a placeholder for numbers outside 0–20. forNumber never
     * returns it, and getNumber throws for it, so its -1 is never reported as a real number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ecUnknown = 0;</code>
     */
    public static final int ecUnknown_VALUE = 0;
    /**
     * <code>getAllProfiles = 1;</code>
     */
    public static final int getAllProfiles_VALUE = 1;
    /**
     * <code>disableProfile = 2;</code>
     */
    public static final int disableProfile_VALUE = 2;
    /**
     * <code>switchToProfile = 3;</code>
     */
    public static final int switchToProfile_VALUE = 3;
    /**
     * <code>deleteProfile = 4;</code>
     */
    public static final int deleteProfile_VALUE = 4;
    /**
     * <code>resetMemory = 5;</code>
     */
    public static final int resetMemory_VALUE = 5;
    /**
     * <code>getRulesAuthTable = 6;</code>
     */
    public static final int getRulesAuthTable_VALUE = 6;
    /**
     * <code>getEuiccChallenge = 7;</code>
     */
    public static final int getEuiccChallenge_VALUE = 7;
    /**
     * <code>getEuiccInfo1 = 8;</code>
     */
    public static final int getEuiccInfo1_VALUE = 8;
    /**
     * <code>getEuiccInfo2 = 9;</code>
     */
    public static final int getEuiccInfo2_VALUE = 9;
    /**
     * <code>authenticateServer = 10;</code>
     */
    public static final int authenticateServer_VALUE = 10;
    /**
     * <code>prepareDownload = 11;</code>
     */
    public static final int prepareDownload_VALUE = 11;
    /**
     * <code>loadBoundProfilePackage = 12;</code>
     */
    public static final int loadBoundProfilePackage_VALUE = 12;
    /**
     * <code>cancelSession = 13;</code>
     */
    public static final int cancelSession_VALUE = 13;
    /**
     * <code>retrieveNotificationList = 14;</code>
     */
    public static final int retrieveNotificationList_VALUE = 14;
    /**
     * <code>removeNotificationFromList = 15;</code>
     */
    public static final int removeNotificationFromList_VALUE = 15;
    /**
     * <code>setNickname = 16;</code>
     */
    public static final int setNickname_VALUE = 16;
    /**
     * <code>getDefaultSmdpAddress = 17;</code>
     */
    public static final int getDefaultSmdpAddress_VALUE = 17;
    /**
     * <code>getSmdsAddress = 18;</code>
     */
    public static final int getSmdsAddress_VALUE = 18;
    /**
     * <code>setDefaultSmdpAddress = 19;</code>
     */
    public static final int setDefaultSmdpAddress_VALUE = 19;
    /**
     * <code>getEid = 20;</code>
     */
    public static final int getEid_VALUE = 20;


    @Override
    public final int getNumber() {
        // The check compares by identity with the UNRECOGNIZED constant. Without it, the
        // placeholder -1 would be handed back as if it were a valid number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        // For every other constant this is the number given to its constructor. For example,
        // getEid returns 20 and ecUnknown returns 0.
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EuiccCardCommand valueOf(int value) {
        // Delegates to forNumber and behaves the same way, including returning null for unlisted
        // numbers.
        return forNumber(value);
    }

    /**
     * Reverse of getNumber for the 21 numbers 0 through 20. For example, forNumber(12) returns
     * loadBoundProfilePackage, and getNumber on that constant returns 12 again.
     */
    public static EuiccCardCommand forNumber(int value) {
        switch (value) {
            case 0:
                return ecUnknown;
            case 1:
                return getAllProfiles;
            case 2:
                return disableProfile;
            case 3:
                return switchToProfile;
            case 4:
                return deleteProfile;
            case 5:
                return resetMemory;
            case 6:
                return getRulesAuthTable;
            case 7:
                return getEuiccChallenge;
            case 8:
                return getEuiccInfo1;
            case 9:
                return getEuiccInfo2;
            case 10:
                return authenticateServer;
            case 11:
                return prepareDownload;
            case 12:
                return loadBoundProfilePackage;
            case 13:
                return cancelSession;
            case 14:
                return retrieveNotificationList;
            case 15:
                return removeNotificationFromList;
            case 16:
                return setNickname;
            case 17:
                return getDefaultSmdpAddress;
            case 18:
                return getSmdsAddress;
            case 19:
                return setDefaultSmdpAddress;
            case 20:
                return getEid;
            // Any number outside 0–20, including -1, returns null here rather than UNRECOGNIZED.
            // Callers must check for null before using the result.
            default:
                return null;
        }
    }

    /**
     * Returns the same shared static map on every call, so there is no per-call allocation.
     */
    public static Internal.EnumLiteMap<EuiccCardCommand>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Anonymous lookup object used for number-to-constant resolution through the EnumLiteMap
     * interface. It holds no state of its own.
     */
    public static final Internal.EnumLiteMap<
            EuiccCardCommand> internalValueMap =
            new Internal.EnumLiteMap<EuiccCardCommand>() {
                @Override
                public EuiccCardCommand findValueByNumber(int number) {
                    // Delegating to forNumber means adding a new number only needs a case in that
                    // switch for this map to see it. Unknown numbers yield null here too.
                    return EuiccCardCommand.forNumber(number);
                }
            };

    /**
     * Returns the single shared verifier instance rather than creating a new one.
     */
    public static Internal.EnumVerifier
    internalGetVerifier() {
        return EuiccCardCommandVerifier.INSTANCE;
    }

    /**
     * Stateless check that a number is one of the listed values. A single instance is enough and
     * is shared through INSTANCE.
     */
    public static final class EuiccCardCommandVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new EuiccCardCommandVerifier();

        @Override
        public boolean isInRange(int number) {
            // True exactly when forNumber finds a constant. For example, 20 is in range, while 21
            // and -1 are not, so UNRECOGNIZED's own number fails this check.
            return EuiccCardCommand.forNumber(number) != null;
        }
    }

    /**
     * Fixed per constant at construction and never changed afterward. getNumber reads it for every
     * constant except UNRECOGNIZED.
     */
    private final int value;

    private EuiccCardCommand(int value) {
        this.value = value;
    }
}
