package com.bradator.lpad;

import android.os.Handler;
import android.util.Log;

import android_.service.euicc.EuiccProfileInfo;
import android_.telephony.euicc.EuiccNotification;
import android_.telephony.euicc.EuiccRulesAuthTable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The eUICC operations done on the phone: each one is an ES10 command (GSMA SGP.22), sent to the
 * ISD-R of the card in STORE DATA APDUs through {@link ApduChainRunner} over the given
 * {@link EuiccService}, and its answer decoded into the callback's result. The card id is not
 * needed: a session talks to one card.
 *
 * <p>Result codes: 0 success, a positive code is the card's own result for the command, -1 any
 * other failure.
 */
public class EuiccSessionBase implements EuiccCardController {
    private static final String TAG = "EuiccCardController";
    private static final String ISD_R_AID = "A0000005591010FFFFFFFF8900000100";

    // ES10 command tags
    private static final int TAG_GET_PROFILES = 0xBF2D;
    private static final int TAG_ENABLE_PROFILE = 0xBF31;
    private static final int TAG_DISABLE_PROFILE = 0xBF32;
    private static final int TAG_DELETE_PROFILE = 0xBF33;
    private static final int TAG_EUICC_MEMORY_RESET = 0xBF34;
    private static final int TAG_GET_EID = 0xBF3E;
    private static final int TAG_SET_NICKNAME = 0xBF29;
    private static final int TAG_GET_CONFIGURED_ADDRESSES = 0xBF3C;
    private static final int TAG_SET_DEFAULT_SMDP_ADDRESS = 0xBF3F;
    private static final int TAG_GET_RAT = 0xBF43;
    private static final int TAG_EUICC_CHALLENGE = 0xBF2E;
    private static final int TAG_EUICC_INFO_1 = 0xBF20;
    private static final int TAG_EUICC_INFO_2 = 0xBF22;
    private static final int TAG_AUTHENTICATE_SERVER = 0xBF38;
    private static final int TAG_PREPARE_DOWNLOAD = 0xBF21;
    private static final int TAG_CANCEL_SESSION = 0xBF41;
    private static final int TAG_RETRIEVE_NOTIFICATIONS_LIST = 0xBF2B;
    private static final int TAG_REMOVE_NOTIFICATION_FROM_LIST = 0xBF30;
    private static final int TAG_BOUND_PROFILE_PACKAGE = 0xBF36;
    private static final int TAG_INITIALISE_SECURE_CHANNEL = 0xBF23;
    private static final int TAG_PROFILE_INSTALLATION_RESULT = 0xBF37;
    private static final int TAG_PROFILE_INSTALLATION_RESULT_DATA = 0xBF27;
    private static final int TAG_NOTIFICATION_METADATA = 0xBF2F;
    private static final int TAG_PROFILE_INFO = 0xE3;
    private static final int TAG_OPERATOR_ID = 0xB7;
    // field tags
    private static final int TAG_ICCID = 0x5A;
    private static final int TAG_NICKNAME = 0x90;
    private static final int TAG_SERVICE_PROVIDER_NAME = 0x91;
    private static final int TAG_PROFILE_NAME = 0x92;
    private static final int TAG_PROFILE_CLASS = 0x95;
    private static final int TAG_PROFILE_POLICY_RULE = 0x99;
    private static final int TAG_PROFILE_STATE = 0x9F70;
    private static final int TAG_TAG_LIST = 0x5C;
    private static final int TAG_CTX_0 = 0x80;
    private static final int TAG_CTX_1 = 0x81;
    private static final int TAG_CTX_2 = 0x82;
    private static final int TAG_CTX_COMP_0 = 0xA0;
    private static final int TAG_CTX_COMP_1 = 0xA1;
    private static final int TAG_CTX_COMP_2 = 0xA2;
    private static final int TAG_CTX_COMP_3 = 0xA3;
    private static final int TAG_UNI_2 = 0x02;
    private static final int TAG_SEQUENCE = 0x30;
    private static final int TAG_TARGET_ADDR = 0x0C;
    private static final int TAG_OCTET_STRING = 0x04;

    // profile fields asked for in a profile list request
    private static final byte[] PROFILE_TAGS = {
            0x5A, 0x4F, (byte) 0x9F, 0x70, (byte) 0x90, (byte) 0x91, (byte) 0x92, (byte) 0xB7, (byte) 0x95, (byte) 0x99};

    // ES10c results that leave the card as asked: already enabled / already disabled
    private static final int PROFILE_NOT_IN_DISABLED_STATE = 2;
    private static final int PROFILE_NOT_IN_ENABLED_STATE = 2;

    // device capability names of DeviceCapabilities (SGP.22), in tag order from [0]
    private static final String[] CAPABILITY_NAMES = {
            "gsm", "utran", "cdma1x", "hrpd", "ehrpd", "eutran", "contactless", "rspcrl", "nrepc", "nr5gs", "eutran5gc"};

    public static volatile EuiccSessionBase instance;

    /**
     * One pending operation: the session that runs it and the callback waiting for it.
     */
    public static final class Outer {
        public final EuiccSessionBase owner;
        public final Object callback;

        public Outer(EuiccSessionBase owner, Object callback) {
            this.owner = owner;
            this.callback = callback;
        }
    }

    /**
     * A command the card answered with a result code other than success.
     */
    public static final class CardResultException extends Exception {
        public final int resultCode;

        public CardResultException(int operation, int resultCode) {
            super(String.format("Card answered %04X with result %d", operation, resultCode));
            this.resultCode = resultCode;
        }
    }

    public final EuiccService service;
    public final Handler handler;
    public final String imei;
    public final String[] capability;
    private final ApduChainRunner runner;

    /**
     * @param context not used by this session
     */
    public EuiccSessionBase(Object context, EuiccService service, Handler handler, String imei, String[] capability) {
        this.service = service;
        this.handler = handler;
        this.imei = imei;
        this.capability = capability;
        this.runner = new ApduChainRunner(service, ISD_R_AID, false);
    }

    /**
     * Makes the shared session that ServiceLocator hands out.
     */
    public static void init(EuiccService service, Handler handler) {
        synchronized (EuiccSessionBase.class) {
            instance = new EuiccSessionBase(null, service, handler, null, null);
        }
    }

    /**
     * The card's result code for a refused command, -1 for any other failure.
     */
    public static int toErrorCode(EuiccSessionBase owner, Throwable e) {
        if (e instanceof CardResultException) {
            return ((CardResultException) e).resultCode;
        }
        return -1;
    }

    // --- operations ---

    @Override
    public void getEid(EidCallback callback) {
        String request = Tlv.of(TAG_GET_EID, Tlv.bytes(TAG_TAG_LIST, new byte[]{TAG_ICCID})).toHex();
        send(request, response -> HexUtil.toHex(Tlv.parse(response).child(TAG_ICCID).value),
                new Reply<String>() {
                    void onResult(int code, String eid) {
                        ((EidDispatcher) callback).dispatch(code, eid);
                    }
                });
    }

    @Override
    public void getAllProfiles(String cardId, ProfileListCallback callback) {
        String request = Tlv.of(TAG_GET_PROFILES, Tlv.bytes(TAG_TAG_LIST, PROFILE_TAGS)).toHex();
        send(request, this::parseProfiles, new Reply<List<EuiccProfileInfo>>() {
            void onResult(int code, List<EuiccProfileInfo> profiles) {
                ((ProfileInfoArrayDispatcher) callback).dispatch(code,
                        profiles == null ? null : profiles.toArray(new EuiccProfileInfo[0]));
            }
        });
    }

    /**
     * Looks the profile up first, then enables it; the callback gets that profile either way.
     */
    @Override
    public void switchToProfile(String cardId, String iccid, boolean refresh, OperationMarker callback) {
        getProfile(iccid, new Reply<EuiccProfileInfo>() {
            void onResult(int code, EuiccProfileInfo profile) {
                if (code != 0) {
                    ((ProfileInfoDispatcherFlag) callback).dispatch(code, null);
                    return;
                }
                SwitchProfileCallback done = new SwitchProfileCallback(new Outer(EuiccSessionBase.this, callback), profile);
                String request = Tlv.of(TAG_ENABLE_PROFILE,
                        Tlv.of(TAG_CTX_COMP_0, Tlv.bytes(TAG_ICCID, iccidToBytes(iccid))),
                        Tlv.bool(TAG_CTX_1, refresh)).toHex();
                runChain(request, new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        try {
                            checkResult(TAG_ENABLE_PROFILE, (byte[]) result, PROFILE_NOT_IN_DISABLED_STATE);
                            done.onResult(null);
                        } catch (Exception e) {
                            done.onException(e);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        done.onException(e);
                    }
                });
            }
        });
    }

    @Override
    public void disableProfile(String cardId, String iccid, boolean refresh, DisableCallback callback) {
        String request = Tlv.of(TAG_DISABLE_PROFILE,
                Tlv.of(TAG_CTX_COMP_0, Tlv.bytes(TAG_ICCID, iccidToBytes(iccid))),
                Tlv.bool(TAG_CTX_1, refresh)).toHex();
        sendForResult(request, TAG_DISABLE_PROFILE, PROFILE_NOT_IN_ENABLED_STATE,
                code -> ((FlagStatusDispatcher) callback).dispatch(code));
    }

    @Override
    public void deleteProfile(String cardId, String iccid, DeleteCallback callback) {
        String request = Tlv.of(TAG_DELETE_PROFILE, Tlv.bytes(TAG_ICCID, iccidToBytes(iccid))).toHex();
        sendForResult(request, TAG_DELETE_PROFILE, -1, code -> ((PairStatusDispatcher) callback).dispatch(code));
    }

    @Override
    public void resetMemory(String cardId, int options, ResetMemoryCallback callback) {
        String request = Tlv.of(TAG_EUICC_MEMORY_RESET, Tlv.bytes(TAG_CTX_2, Tlv.bitString(options))).toHex();
        sendForResult(request, TAG_EUICC_MEMORY_RESET, -1, code -> ((SingleStatusDispatcher) callback).dispatch(code));
    }

    @Override
    public void setNickname(String cardId, String iccid, String nickname, CallbackMarker callback) {
        String request = Tlv.of(TAG_SET_NICKNAME, Tlv.bytes(TAG_ICCID, iccidToBytes(iccid)),
                Tlv.bytes(TAG_NICKNAME, nickname.getBytes(StandardCharsets.UTF_8))).toHex();
        sendForResult(request, TAG_SET_NICKNAME, -1, code -> ((NicknameStatusDispatcher) callback).dispatch(code));
    }

    @Override
    public void getDefaultSmdpAddress(String cardId, DefaultSmdpAddressCallback callback) {
        send(Tlv.of(TAG_GET_CONFIGURED_ADDRESSES).toHex(),
                response -> Tlv.parse(response).childString(TAG_CTX_0),
                new Reply<String>() {
                    void onResult(int code, String address) {
                        ((SmdpAddressDispatcher) callback).dispatch(code, address);
                    }
                });
    }

    @Override
    public void getSmdsAddress(String cardId, SmdsAddressCallback callback) {
        send(Tlv.of(TAG_GET_CONFIGURED_ADDRESSES).toHex(),
                response -> Tlv.parse(response).childString(TAG_CTX_1),
                new Reply<String>() {
                    void onResult(int code, String address) {
                        ((CallbackExecutor) callback).dispatch(code, address);
                    }
                });
    }

    @Override
    public void setDefaultSmdpAddress(String cardId, String defaultSmdpAddress, ExecutableCallback callback) {
        String request = Tlv.of(TAG_SET_DEFAULT_SMDP_ADDRESS,
                Tlv.bytes(TAG_CTX_0, defaultSmdpAddress.getBytes(StandardCharsets.UTF_8))).toHex();
        sendForResult(request, TAG_SET_DEFAULT_SMDP_ADDRESS, -1,
                code -> ((IntCallbackDispatcher) callback).dispatchResult(code));
    }

    @Override
    public void getRulesAuthTable(String cardId, RulesAuthTableCallback callback) {
        send(Tlv.of(TAG_GET_RAT).toHex(), this::parseRulesAuthTable, new Reply<EuiccRulesAuthTable>() {
            void onResult(int code, EuiccRulesAuthTable table) {
                callback.dispatchRulesAuthTable(code, table);
            }
        });
    }

    @Override
    public void getEuiccChallenge(String cardId, ChallengeCallback callback) {
        send(Tlv.of(TAG_EUICC_CHALLENGE).toHex(), response -> Tlv.parse(response).child(TAG_CTX_0).value,
                new Reply<byte[]>() {
                    void onResult(int code, byte[] challenge) {
                        ((ProfileInfoDispatcher) callback).dispatch(code, challenge);
                    }
                });
    }

    @Override
    public void getEuiccInfo1(String cardId, EuiccInfo1Callback callback) {
        send(Tlv.of(TAG_EUICC_INFO_1).toHex(), response -> response, new Reply<byte[]>() {
            void onResult(int code, byte[] info) {
                ((BlobDispatcher) callback).dispatch(code, info);
            }
        });
    }

    @Override
    public void getEuiccInfo2(String cardId, EuiccInfo2Callback callback) {
        send(Tlv.of(TAG_EUICC_INFO_2).toHex(), response -> response, new Reply<byte[]>() {
            void onResult(int code, byte[] info) {
                ((BlobDispatcherAlt) callback).dispatch(code, info);
            }
        });
    }

    /**
     * The server's signed data is passed on as given, with the matching id and this device's
     * information (TAC, capabilities, IMEI) as ctxParams1.
     */
    @Override
    public void authenticateServer(String cardId, String matchingId, byte[] serverSigned1, byte[] serverSignature1,
                                   byte[] euiccCiPkIdToBeUsed, byte[] serverCertificate, AuthenticateCallback callback) {
        Reply<byte[]> reply = new Reply<byte[]>() {
            void onResult(int code, byte[] data) {
                ((TwoBlobDispatcher) callback).dispatch(code, data);
            }
        };
        Tlv ctxParams1 = Tlv.of(TAG_CTX_COMP_0, matchingId == null
                ? new Tlv[]{deviceInfo()}
                : new Tlv[]{Tlv.bytes(TAG_CTX_0, matchingId.getBytes(StandardCharsets.UTF_8)), deviceInfo()});
        String request;
        try {
            request = Tlv.of(TAG_AUTHENTICATE_SERVER,
                    Tlv.parse(serverSigned1), Tlv.parse(serverSignature1), Tlv.parse(euiccCiPkIdToBeUsed),
                    Tlv.parse(serverCertificate), ctxParams1).toHex();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "malformed server data", e);
            reply.onResult(-1, null);
            return;
        }
        send(request, response -> checkSignedResponse(TAG_AUTHENTICATE_SERVER, response), reply);
    }

    @Override
    public void prepareDownload(String cardId, byte[] hashCc, byte[] smdpSigned2, byte[] smdpSignature2,
                                byte[] smdpCertificate, PrepareDownloadCallback callback) {
        Reply<byte[]> reply = new Reply<byte[]>() {
            void onResult(int code, byte[] data) {
                ((PrepareDownloadDispatcher) callback).dispatch(code, data);
            }
        };
        String request;
        try {
            List<Tlv> parts = new ArrayList<>();
            parts.add(Tlv.parse(smdpSigned2));
            parts.add(Tlv.parse(smdpSignature2));
            if (hashCc != null) {
                parts.add(Tlv.bytes(TAG_OCTET_STRING, hashCc));
            }
            parts.add(Tlv.parse(smdpCertificate));
            request = Tlv.of(TAG_PREPARE_DOWNLOAD, parts.toArray(new Tlv[0])).toHex();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "malformed server data", e);
            reply.onResult(-1, null);
            return;
        }
        send(request, response -> checkSignedResponse(TAG_PREPARE_DOWNLOAD, response), reply);
    }

    /**
     * The package goes to the card in its SGP.22 segments, each its own STORE DATA sequence. A
     * segment the card answers with data ends the load early: that data is the installation result.
     */
    @Override
    public void loadBoundProfilePackage(String cardId, byte[] boundProfilePackage, LoadCallback callback) {
        Reply<byte[]> reply = new Reply<byte[]>() {
            void onResult(int code, byte[] data) {
                ((SingleBlobDispatcher) callback).dispatch(code, data);
            }
        };
        List<String> segments;
        try {
            segments = segmentBoundProfilePackage(boundProfilePackage);
        } catch (Exception e) {
            Log.e(TAG, "malformed bound profile package", e);
            reply.onResult(-1, null);
            return;
        }
        byte[][] early = new byte[1][];
        runner.run((selectResponse, context) -> {
            for (String segment : segments) {
                context.addStoreData(segment);
            }
        }, new ApduChainRunner.ChainListener() {
            @Override
            public boolean onResponse(int index, ApduResponse response, ApduChainContext context) {
                int status = (response.sw1 << 8) | response.sw2;
                if (status != 0x9000 && !ApduChainRunner.isSuccessStatus(status)) {
                    throw new IllegalStateException(String.format("load failed with status %04X", status));
                }
                if (response.data != null && response.data.length > 0) {
                    early[0] = response.data;
                    return false;
                }
                return true;
            }

            @Override
            public void onResult(Object result) {
                byte[] data = result != null ? (byte[]) result : early[0];
                try {
                    reply.onResult(0, checkInstallationResult(data));
                } catch (Exception e) {
                    Log.e(TAG, "loadBoundProfilePackage failed", e);
                    reply.onResult(toErrorCode(EuiccSessionBase.this, e), data);
                }
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                reply.onResult(toErrorCode(EuiccSessionBase.this, th), null);
            }
        }, handler);
    }

    @Override
    public void cancelSession(String cardId, byte[] transactionId, int reason, CancelCallback callback) {
        String request = Tlv.of(TAG_CANCEL_SESSION, Tlv.bytes(TAG_CTX_0, transactionId),
                Tlv.bytes(TAG_CTX_1, Tlv.integer(reason))).toHex();
        send(request, response -> checkSignedResponse(TAG_CANCEL_SESSION, response), new Reply<byte[]>() {
            void onResult(int code, byte[] data) {
                ((IndexedBlobDispatcher) callback).dispatch(code, data);
            }
        });
    }

    @Override
    public void retrieveNotificationList(String cardId, int events, NotificationListCallback callback) {
        String request = Tlv.of(TAG_RETRIEVE_NOTIFICATIONS_LIST,
                Tlv.of(TAG_CTX_COMP_0, Tlv.bytes(TAG_CTX_1, Tlv.bitString(events)))).toHex();
        send(request, this::parseNotifications, new Reply<List<EuiccNotification>>() {
            void onResult(int code, List<EuiccNotification> notifications) {
                ((NotificationDispatcher) callback).dispatch(code,
                        notifications == null ? null : notifications.toArray(new EuiccNotification[0]));
            }
        });
    }

    @Override
    public void removeNotificationFromList(String cardId, int seqNumber, RemoveNotificationCallback callback) {
        String request = Tlv.of(TAG_REMOVE_NOTIFICATION_FROM_LIST, Tlv.bytes(TAG_CTX_0, Tlv.integer(seqNumber))).toHex();
        sendForResult(request, TAG_REMOVE_NOTIFICATION_FROM_LIST, -1,
                code -> ((IndexedStatusDispatcher) callback).dispatch(code));
    }

    // --- requests ---

    private abstract static class Reply<T> {
        abstract void onResult(int code, T value);
    }

    private interface Parser<T> {
        T parse(byte[] response) throws Exception;
    }

    private interface StatusReply {
        void onResult(int code);
    }

    private void runChain(String requestHex, ResultCallback callback) {
        runner.run((selectResponse, context) -> context.addStoreData(requestHex), callback, handler);
    }

    /**
     * Sends one ES10 command; the callback gets 0 and the parsed answer, or an error code and null.
     */
    private <T> void send(String requestHex, Parser<T> parser, Reply<T> reply) {
        runChain(requestHex, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                T value;
                try {
                    value = parser.parse((byte[]) result);
                } catch (Exception e) {
                    Log.e(TAG, "cannot use the card's answer", e);
                    reply.onResult(toErrorCode(EuiccSessionBase.this, e), null);
                    return;
                }
                reply.onResult(0, value);
            }

            @Override
            public void onException(Throwable e) {
                Log.e(TAG, "card command failed", e);
                reply.onResult(toErrorCode(EuiccSessionBase.this, e), null);
            }
        });
    }

    /**
     * For commands answered by a result code ([0] INTEGER); {@code alsoOk} is a result that
     * counts as success (-1: none).
     */
    private void sendForResult(String requestHex, int operation, int alsoOk, StatusReply reply) {
        send(requestHex, response -> {
            checkResult(operation, response, alsoOk);
            return Boolean.TRUE;
        }, new Reply<Boolean>() {
            void onResult(int code, Boolean value) {
                reply.onResult(code);
            }
        });
    }

    private static void checkResult(int operation, byte[] response, int alsoOk) throws Exception {
        int result = Tlv.parse(response).child(TAG_CTX_0).asInt();
        if (result != 0 && result != alsoOk) {
            throw new CardResultException(operation, result);
        }
    }

    /**
     * Answers of AuthenticateServer, PrepareDownload and CancelSession: [0] with the signed data,
     * or [1] with an error code.
     */
    private static byte[] checkSignedResponse(int operation, byte[] response) throws Exception {
        Tlv root = Tlv.parse(response);
        Tlv error = root.find(TAG_CTX_COMP_1);
        if (error == null) {
            error = root.find(TAG_CTX_1);
            if (error != null) {
                throw new CardResultException(operation, error.asInt());
            }
            return response;
        }
        Tlv code = error.find(TAG_UNI_2);
        throw new CardResultException(operation, code == null ? -1 : code.asInt());
    }

    /**
     * ProfileInstallationResult: the final result is [0] on success, [1] with the reason on error.
     */
    private static byte[] checkInstallationResult(byte[] data) throws Exception {
        if (data == null) {
            throw new IllegalStateException("no installation result");
        }
        Tlv finalResult = Tlv.parse(data).child(TAG_PROFILE_INSTALLATION_RESULT_DATA).child(TAG_CTX_COMP_2);
        Tlv error = finalResult.find(TAG_CTX_COMP_1);
        if (error != null) {
            Tlv reason = error.find(TAG_CTX_1);
            throw new CardResultException(TAG_PROFILE_INSTALLATION_RESULT, reason == null ? -1 : reason.asInt());
        }
        return data;
    }

    private void getProfile(String iccid, Reply<EuiccProfileInfo> reply) {
        String request = Tlv.of(TAG_GET_PROFILES,
                Tlv.of(TAG_CTX_COMP_0, Tlv.bytes(TAG_ICCID, iccidToBytes(iccid))),
                Tlv.bytes(TAG_TAG_LIST, PROFILE_TAGS)).toHex();
        send(request, response -> {
            List<EuiccProfileInfo> profiles = parseProfiles(response);
            if (profiles.isEmpty()) {
                throw new IllegalStateException("no profile " + iccid);
            }
            return profiles.get(0);
        }, reply);
    }

    // --- answers ---

    private List<EuiccProfileInfo> parseProfiles(byte[] response) throws Exception {
        Tlv root = Tlv.parse(response);
        Tlv error = root.find(TAG_CTX_1);
        if (error != null) {
            throw new CardResultException(TAG_GET_PROFILES, error.asInt());
        }
        List<EuiccProfileInfo> profiles = new ArrayList<>();
        Tlv list = root.find(TAG_CTX_COMP_0);
        if (list == null) {
            return profiles;
        }
        for (Tlv node : list.children(TAG_PROFILE_INFO)) {
            EuiccProfileInfo.Builder builder = new EuiccProfileInfo.Builder(bytesToIccid(node.child(TAG_ICCID).value));
            Tlv field;
            if ((field = node.find(TAG_NICKNAME)) != null) {
                builder.setNickname(field.asString());
            }
            if ((field = node.find(TAG_SERVICE_PROVIDER_NAME)) != null) {
                builder.setServiceProviderName(field.asString());
            }
            if ((field = node.find(TAG_PROFILE_NAME)) != null) {
                builder.setProfileName(field.asString());
            }
            if ((field = node.find(TAG_OPERATOR_ID)) != null) {
                builder.setCarrierIdentifier(carrierId(field));
            }
            if ((field = node.find(TAG_PROFILE_STATE)) != null) {
                builder.setState(field.asInt());
            }
            if ((field = node.find(TAG_PROFILE_CLASS)) != null) {
                builder.setProfileClass(field.asInt());
            }
            if ((field = node.find(TAG_PROFILE_POLICY_RULE)) != null) {
                builder.setPolicyRules(Tlv.bits(field.value));
            }
            profiles.add(builder.build());
        }
        return profiles;
    }

    /**
     * Operator id: [0] MCC-MNC (3 bytes BCD), [1] GID1, [2] GID2.
     */
    private static CarrierIdData carrierId(Tlv node) throws Exception {
        byte[] plmn = node.child(TAG_CTX_0).value;
        String mcc = "" + (plmn[0] & 0x0F) + ((plmn[0] >> 4) & 0x0F) + (plmn[1] & 0x0F);
        String mnc = "" + (plmn[2] & 0x0F) + ((plmn[2] >> 4) & 0x0F);
        if (((plmn[1] >> 4) & 0x0F) != 0x0F) {
            mnc += ((plmn[1] >> 4) & 0x0F);
        }
        Tlv gid1 = node.find(TAG_CTX_1);
        Tlv gid2 = node.find(TAG_CTX_2);
        return new CarrierIdData(mcc, mnc, null, null,
                gid1 == null ? null : HexUtil.toHex(gid1.value), gid2 == null ? null : HexUtil.toHex(gid2.value));
    }

    /**
     * Each rule: [0] policy rules (bits), [1] carrier ids (operator ids), [2] flags (bits).
     */
    private EuiccRulesAuthTable parseRulesAuthTable(byte[] response) throws Exception {
        List<Tlv> rules = Tlv.parse(response).children(TAG_SEQUENCE);
        EuiccRulesAuthTable.Builder builder = new EuiccRulesAuthTable.Builder(rules.size());
        for (Tlv rule : rules) {
            List<CarrierIdData> carriers = new ArrayList<>();
            Tlv ids = rule.find(TAG_CTX_COMP_1);
            if (ids != null) {
                for (Tlv id : ids.children(-1)) {
                    carriers.add(carrierId(id));
                }
            }
            Tlv flags = rule.find(TAG_CTX_2);
            builder.add(Tlv.bits(rule.child(TAG_CTX_0).value), carriers, flags == null ? 0 : Tlv.bits(flags.value));
        }
        return builder.build();
    }

    /**
     * Each entry is notification metadata, or a whole installation result carrying it.
     */
    private List<EuiccNotification> parseNotifications(byte[] response) throws Exception {
        Tlv root = Tlv.parse(response);
        Tlv error = root.find(TAG_CTX_1);
        if (error != null) {
            throw new CardResultException(TAG_RETRIEVE_NOTIFICATIONS_LIST, error.asInt());
        }
        List<EuiccNotification> notifications = new ArrayList<>();
        Tlv list = root.find(TAG_CTX_COMP_0);
        if (list == null) {
            return notifications;
        }
        for (Tlv node : list.children(-1)) {
            Tlv metadata;
            if (node.tag == TAG_NOTIFICATION_METADATA) {
                metadata = node;
            } else if (node.tag == TAG_PROFILE_INSTALLATION_RESULT) {
                metadata = node.child(TAG_PROFILE_INSTALLATION_RESULT_DATA).child(TAG_NOTIFICATION_METADATA);
            } else {
                metadata = node.child(TAG_NOTIFICATION_METADATA);
            }
            Tlv address = metadata.find(TAG_TARGET_ADDR);
            notifications.add(new EuiccNotification(metadata.child(TAG_CTX_0).asInt(),
                    address == null ? null : address.asString(),
                    Tlv.bits(metadata.child(TAG_CTX_1).value), node.encode()));
        }
        return notifications;
    }

    /**
     * DeviceInfo of ctxParams1: [0] TAC, [1] capabilities, [2] IMEI. A capability is
     * "name,major version" (for example "gsm,11").
     */
    private Tlv deviceInfo() {
        String imeiDigits = imei == null ? "" : imei.replaceAll("[^0-9]", "");
        String tac = imeiDigits.length() >= 8 ? imeiDigits.substring(0, 8) : "00000000";
        List<Tlv> capabilities = new ArrayList<>();
        if (capability != null) {
            for (String entry : capability) {
                String[] split = entry.split(",");
                if (split.length != 2) {
                    continue;
                }
                for (int i = 0; i < CAPABILITY_NAMES.length; i++) {
                    if (CAPABILITY_NAMES[i].equalsIgnoreCase(split[0].trim())) {
                        try {
                            int major = Integer.parseInt(split[1].trim().split("\\.")[0]);
                            capabilities.add(Tlv.bytes(0x80 + i, new byte[]{(byte) major, 0, 0}));
                        } catch (NumberFormatException e) {
                            Log.w(TAG, "bad device capability " + entry);
                        }
                    }
                }
            }
        }
        List<Tlv> info = new ArrayList<>();
        info.add(Tlv.bytes(TAG_CTX_0, digitsToBcd(tac)));
        info.add(Tlv.of(TAG_CTX_COMP_1, capabilities.toArray(new Tlv[0])));
        if (imeiDigits.length() > 0) {
            info.add(Tlv.bytes(TAG_CTX_2, digitsToBcd(imeiDigits)));
        }
        return Tlv.of(TAG_CTX_COMP_1, info.toArray(new Tlv[0]));
    }

    /**
     * BF36 is sent in SGP.22 segments: the header with InitialiseSecureChannel, the ConfigureISDP
     * sequence [0], the header of [1] and each StoreMetadata part, the ReplaceSessionKeys sequence
     * [2] when present, the header of [3] and each profile element part.
     */
    private static List<String> segmentBoundProfilePackage(byte[] bpp) throws Exception {
        Tlv root = Tlv.parse(bpp);
        if (root.tag != TAG_BOUND_PROFILE_PACKAGE) {
            throw new IllegalArgumentException("not a bound profile package");
        }
        List<String> segments = new ArrayList<>();
        Tlv initialise = root.child(TAG_INITIALISE_SECURE_CHANNEL);
        segments.add(HexUtil.toHex(root.header()) + HexUtil.toHex(initialise.encode()));
        segments.add(HexUtil.toHex(root.child(TAG_CTX_COMP_0).encode()));
        Tlv metadata = root.child(TAG_CTX_COMP_1);
        segments.add(HexUtil.toHex(metadata.header()));
        for (Tlv part : metadata.children(-1)) {
            segments.add(HexUtil.toHex(part.encode()));
        }
        Tlv keys = root.find(TAG_CTX_COMP_2);
        if (keys != null) {
            segments.add(HexUtil.toHex(keys.encode()));
        }
        Tlv elements = root.child(TAG_CTX_COMP_3);
        segments.add(HexUtil.toHex(elements.header()));
        for (Tlv part : elements.children(-1)) {
            segments.add(HexUtil.toHex(part.encode()));
        }
        return segments;
    }

    /**
     * ICCID digits as the card stores them: BCD with the two digits of each byte swapped, padded
     * with F.
     */
    private static byte[] iccidToBytes(String iccid) {
        return digitsToBcd(iccid);
    }

    private static String bytesToIccid(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            int low = b & 0x0F;
            int high = (b >> 4) & 0x0F;
            if (low != 0x0F) {
                sb.append(Character.forDigit(low, 16));
            }
            if (high != 0x0F) {
                sb.append(Character.forDigit(high, 16));
            }
        }
        return sb.toString().toUpperCase();
    }

    private static byte[] digitsToBcd(String digits) {
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        byte[] out = new byte[padded.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int low = Character.digit(padded.charAt(2 * i), 16);
            int high = Character.digit(padded.charAt(2 * i + 1), 16);
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    /**
     * BER-TLV data object, enough for the ES10 commands: tags of one to three bytes, definite
     * lengths.
     */
    static final class Tlv {
        final int tag;
        final byte[] value;
        private List<Tlv> children;

        private Tlv(int tag, byte[] value) {
            this.tag = tag;
            this.value = value;
        }

        static Tlv bytes(int tag, byte[] value) {
            return new Tlv(tag, value);
        }

        static Tlv bool(int tag, boolean value) {
            return new Tlv(tag, new byte[]{(byte) (value ? 0xFF : 0x00)});
        }

        static Tlv of(int tag, Tlv... children) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Tlv child : children) {
                byte[] encoded = child.encode();
                out.write(encoded, 0, encoded.length);
            }
            return new Tlv(tag, out.toByteArray());
        }

        static Tlv parse(byte[] data) {
            try {
                return read(data, new int[]{0});
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                throw new IllegalArgumentException("malformed TLV", e);
            }
        }

        private static Tlv read(byte[] data, int[] pos) {
            int p = pos[0];
            int tag = data[p++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                int b;
                do {
                    b = data[p++] & 0xFF;
                    tag = (tag << 8) | b;
                } while ((b & 0x80) != 0);
            }
            int length = data[p++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[p++] & 0xFF);
                }
            } else if (length == 0x80) {
                throw new IllegalArgumentException("indefinite length");
            }
            if (p + length > data.length) {
                throw new IllegalArgumentException("TLV longer than its data");
            }
            byte[] value = new byte[length];
            System.arraycopy(data, p, value, 0, length);
            pos[0] = p + length;
            return new Tlv(tag, value);
        }

        boolean isConstructed() {
            int first = tag;
            while (first > 0xFF) {
                first >>= 8;
            }
            return (first & 0x20) != 0;
        }

        /**
         * The children with this tag, or all children for -1.
         */
        List<Tlv> children(int childTag) {
            if (children == null) {
                children = new ArrayList<>();
                if (isConstructed()) {
                    int[] pos = {0};
                    try {
                        while (pos[0] < value.length) {
                            children.add(read(value, pos));
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        throw new IllegalArgumentException("malformed TLV", e);
                    }
                }
            }
            if (childTag == -1) {
                return children;
            }
            List<Tlv> found = new ArrayList<>();
            for (Tlv child : children) {
                if (child.tag == childTag) {
                    found.add(child);
                }
            }
            return found;
        }

        Tlv find(int childTag) {
            List<Tlv> found = children(childTag);
            return found.isEmpty() ? null : found.get(0);
        }

        Tlv child(int childTag) {
            Tlv found = find(childTag);
            if (found == null) {
                throw new IllegalArgumentException(String.format("no %X in %X", childTag, tag));
            }
            return found;
        }

        String childString(int childTag) {
            Tlv found = find(childTag);
            return found == null ? null : found.asString();
        }

        String asString() {
            return new String(value, StandardCharsets.UTF_8);
        }

        int asInt() {
            int result = value.length > 0 && value[0] < 0 ? -1 : 0;
            for (byte b : value) {
                result = (result << 8) | (b & 0xFF);
            }
            return result;
        }

        byte[] header() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            writeTag(out, tag);
            writeLength(out, value.length);
            return out.toByteArray();
        }

        byte[] encode() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] head = header();
            out.write(head, 0, head.length);
            out.write(value, 0, value.length);
            return out.toByteArray();
        }

        String toHex() {
            return HexUtil.toHex(encode());
        }

        private static void writeTag(ByteArrayOutputStream out, int tag) {
            if (tag > 0xFFFF) {
                out.write(tag >> 16);
            }
            if (tag > 0xFF) {
                out.write((tag >> 8) & 0xFF);
            }
            out.write(tag & 0xFF);
        }

        private static void writeLength(ByteArrayOutputStream out, int length) {
            if (length < 0x80) {
                out.write(length);
            } else if (length <= 0xFF) {
                out.write(0x81);
                out.write(length);
            } else if (length <= 0xFFFF) {
                out.write(0x82);
                out.write(length >> 8);
                out.write(length & 0xFF);
            } else {
                out.write(0x83);
                out.write(length >> 16);
                out.write((length >> 8) & 0xFF);
                out.write(length & 0xFF);
            }
        }

        /**
         * INTEGER content in the fewest bytes.
         */
        static byte[] integer(int value) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int bytes = 4;
            while (bytes > 1) {
                int top = (value >> ((bytes - 1) * 8)) & 0xFF;
                int next = (value >> ((bytes - 2) * 8)) & 0x80;
                if ((top == 0 && next == 0) || (top == 0xFF && next != 0)) {
                    bytes--;
                } else {
                    break;
                }
            }
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((value >> (i * 8)) & 0xFF);
            }
            return out.toByteArray();
        }

        /**
         * BIT STRING content for named bits: bit n of the int is named bit n (bit 0 is the first,
         * most significant bit of the string).
         */
        static byte[] bitString(int flags) {
            int highest = 31 - Integer.numberOfLeadingZeros(flags);
            if (highest < 0) {
                return new byte[]{0};
            }
            int byteCount = highest / 8 + 1;
            byte[] out = new byte[byteCount + 1];
            out[0] = (byte) (byteCount * 8 - 1 - highest);
            for (int n = 0; n <= highest; n++) {
                if ((flags & (1 << n)) != 0) {
                    out[1 + n / 8] |= (byte) (0x80 >> (n % 8));
                }
            }
            return out;
        }

        /**
         * The named bits of BIT STRING content as an int (see {@link #bitString}).
         */
        static int bits(byte[] content) {
            int flags = 0;
            for (int i = 1; i < content.length && i <= 4; i++) {
                for (int b = 0; b < 8; b++) {
                    if ((content[i] & (0x80 >> b)) != 0) {
                        flags |= 1 << ((i - 1) * 8 + b);
                    }
                }
            }
            return flags;
        }
    }
}
