package com.bradator.lpad;

/**
 * The ES10 operations of one eUICC, each answered through its callback (a dispatcher, see the
 * classes named in the default methods below). {@code cardId} names the card the operation is
 * for.
 *
 * <p>The default methods are the names the blocking {@link SyncCardController} calls; each is the
 * operation named in its body.
 */
public interface EuiccCardController {
    void authenticateServer(String cardId, String matchingId, byte[] serverSigned1, byte[] serverSignature1,
                            byte[] euiccCiPkIdToBeUsed, byte[] serverCertificate, AuthenticateCallback callback);

    void cancelSession(String cardId, byte[] transactionId, int reason, CancelCallback callback);

    void deleteProfile(String cardId, String iccid, DeleteCallback callback);

    void disableProfile(String cardId, String iccid, boolean refresh, DisableCallback callback);

    void getAllProfiles(String cardId, ProfileListCallback callback);

    void getDefaultSmdpAddress(String cardId, DefaultSmdpAddressCallback callback);

    void getEid(EidCallback callback);

    void getEuiccChallenge(String cardId, ChallengeCallback callback);

    void getEuiccInfo1(String cardId, EuiccInfo1Callback callback);

    void getEuiccInfo2(String cardId, EuiccInfo2Callback callback);

    void getRulesAuthTable(String cardId, RulesAuthTableCallback callback);

    void getSmdsAddress(String cardId, SmdsAddressCallback callback);

    void loadBoundProfilePackage(String cardId, byte[] boundProfilePackage, LoadCallback callback);

    void prepareDownload(String cardId, byte[] hashCc, byte[] smdpSigned2, byte[] smdpSignature2,
                         byte[] smdpCertificate, PrepareDownloadCallback callback);

    void resetMemory(String cardId, int options, ResetMemoryCallback callback);

    void setDefaultSmdpAddress(String cardId, String defaultSmdpAddress, ExecutableCallback callback);

    void setNickname(String cardId, String iccid, String nickname, CallbackMarker callback);

    void switchToProfile(String cardId, String iccid, boolean refresh, OperationMarker callback);

    void retrieveNotificationList(String cardId, int events, NotificationListCallback callback);

    void removeNotificationFromList(String cardId, int seqNumber, RemoveNotificationCallback callback);

    default void requestBytes(String cardId, ProfileInfoDispatcher callback) {
        getEuiccChallenge(cardId, callback);
    }

    default void requestBytesFromSlot(String cardId, BlobDispatcher callback) {
        getEuiccInfo1(cardId, callback);
    }

    default void requestBytesWithHandler(String cardId, BlobDispatcherAlt callback) {
        getEuiccInfo2(cardId, callback);
    }

    default void requestRulesAuthTable(String cardId, RulesAuthTableDispatcher callback) {
        getRulesAuthTable(cardId, callback);
    }

    default void requestString(String cardId, CallbackExecutor callback) {
        getSmdsAddress(cardId, callback);
    }

    default void requestText(String cardId, TextDispatcher callback) {
        getDefaultSmdpAddress(cardId, callback);
    }

    default void requestProfileInfos(String cardId, ProfileInfoArrayDispatcher callback) {
        getAllProfiles(cardId, callback);
    }

    default void requestStatus(String cardId, String defaultSmdpAddress, IntCallbackDispatcher callback) {
        setDefaultSmdpAddress(cardId, defaultSmdpAddress, callback);
    }

    default void requestWithTwoBlobs(String cardId, String matchingId, byte[] serverSigned1, byte[] serverSignature1,
                                     byte[] euiccCiPkIdToBeUsed, byte[] serverCertificate, TwoBlobDispatcher callback) {
        authenticateServer(cardId, matchingId, serverSigned1, serverSignature1, euiccCiPkIdToBeUsed, serverCertificate, callback);
    }

    default void requestWithFourBlobs(String cardId, byte[] hashCc, byte[] smdpSigned2, byte[] smdpSignature2,
                                      byte[] smdpCertificate, FourBlobDispatcher callback) {
        prepareDownload(cardId, hashCc, smdpSigned2, smdpSignature2, smdpCertificate, callback);
    }

    default void requestBlob(String cardId, byte[] boundProfilePackage, SingleBlobDispatcher callback) {
        loadBoundProfilePackage(cardId, boundProfilePackage, callback);
    }

    default void requestProfileInfo(String cardId, String iccid, boolean refresh, ProfileInfoDispatcherFlag callback) {
        switchToProfile(cardId, iccid, refresh, callback);
    }

    default void updateProfileFlag(String cardId, String iccid, boolean refresh, FlagStatusDispatcher callback) {
        disableProfile(cardId, iccid, refresh, callback);
    }

    default void submitPair(String cardId, String iccid, PairStatusDispatcher callback) {
        deleteProfile(cardId, iccid, callback);
    }

    default void submitRequest(String cardId, int options, SingleStatusDispatcher callback) {
        resetMemory(cardId, options, callback);
    }

    default void requestBlobWithIndex(String cardId, byte[] transactionId, int reason, IndexedBlobDispatcher callback) {
        cancelSession(cardId, transactionId, reason, callback);
    }

    default void requestNotifications(String cardId, int events, NotificationDispatcher callback) {
        retrieveNotificationList(cardId, events, callback);
    }

    default void submitIndexed(String cardId, int seqNumber, IndexedStatusDispatcher callback) {
        removeNotificationFromList(cardId, seqNumber, callback);
    }

    default void submitTriple(String cardId, String iccid, String nickname, TripleStatusDispatcher callback) {
        setNickname(cardId, iccid, nickname, callback);
    }
}
