/*
 * Turns each eUICC card operation into one request message and routes the reply back to the
 * caller. Every operation goes through sendCommand. sendCommand builds an EuiccCardReq with the
 * command and card id, lets a RequestCustomizer add the operation's fields, stores the command and
 * callback in pendingRequest, and passes the request to the subclass's sendRequest. The response
 * lambda turns the EuiccCardRsp into plain values or platform objects and hands them to the
 * callback, cast to a dispatcher type. When the response is null, the result passed on is -1.
 * pendingRequest holds only one command and callback at a time.
 */
package com.bradator.lpad;

import android_.service.euicc.EuiccProfileInfo;
import android_.telephony.euicc.EuiccRulesAuthTable;

import com.google.protobuf.ByteString;
import com.bradator.lpad.grpc.AuthenticateServer;
import com.bradator.lpad.grpc.CancelSession;
import com.bradator.lpad.grpc.CarrierIdentifier;
import com.bradator.lpad.grpc.EuiccCardCommand;
import com.bradator.lpad.grpc.EuiccCardReq;
import com.bradator.lpad.grpc.EuiccCardRsp;
import com.bradator.lpad.grpc.EuiccNotification;
import com.bradator.lpad.grpc.EuiccNotificationList;
import com.bradator.lpad.grpc.EuiccProfileInfoList;
import com.bradator.lpad.grpc.EuiccRulesAuthTableList;
import com.bradator.lpad.grpc.NickName;
import com.bradator.lpad.grpc.PrepareDownload;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply only sendRequest, the transport. Every operation here is built on sendCommand,
 * so request layout and reply decoding stay in this class. Each callback parameter is cast to a
 * dispatcher type inside its response lambda, so the object passed in must implement that type or
 * a ClassCastException is thrown.
 */
public abstract class AbstractEuiccCardController
        implements EuiccCardController
{
    // the command in flight and the callback that receives its matching response
    public final CommandMatcher<EuiccCardCommand, EuiccCardRsp> pendingRequest = new CommandMatcher<>(this::matchesCommand);

    /**
     * pendingRequest uses this to pair a reply with the stored command. A reply counts only when
     * its cmd enum equals the command that was sent, so a getEid reply cannot reach a
     * getAllProfiles callback.
     */
    private boolean matchesCommand(EuiccCardCommand command, EuiccCardRsp response)
    {
        return response.getCmd() == command;
    }

    /**
     * Maps null and zero-length strings to null and returns anything else unchanged: "" becomes
     * null and "310" stays "310". It is applied to the optional carrier fields, which hold empty
     * strings when unset in a protobuf message.
     */
    public final String nullIfEmpty(String value)
    {
        if ((value == null) || (value.length() <= 0)) {
            value = null;
        }
        return value;
    }

    /**
     * Converts the response's profile list into platform EuiccProfileInfo objects keyed by ICCID,
     * keeping the message order. It returns null only if getProfiles yields null, and an empty
     * list when the message holds no entries.
     */
    public final List<EuiccProfileInfo> toProfileList(EuiccCardRsp response)
    {
        EuiccProfileInfoList profileList = response.getProfiles();
        List<EuiccProfileInfo> profiles;
        if (profileList != null)
        {
            List<com.bradator.lpad.grpc.EuiccProfileInfo> entries = profileList.getDataList();
            profiles = new ArrayList<>();
            for (com.bradator.lpad.grpc.EuiccProfileInfo entry :entries){
                android_.service.euicc.EuiccProfileInfo.Builder builder = new EuiccProfileInfo.Builder(entry.getIccid());
                builder.setNickname(entry.getNickname());
                builder.setPolicyRules(entry.getPolicyRules());
                builder.setProfileClass(entry.getProfileClass());
                builder.setProfileName(entry.getProfileName());
                builder.setServiceProviderName(entry.getServiceProviderName());
                builder.setState(entry.getState());
                // The carrier identifier is set only when the entry carries one. MCC and MNC pass
                // through as given, while empty SPN, IMSI, GID1 and GID2 become null.
                if (entry.hasCarrierIdentifier())
                {
                    CarrierIdentifier carrierId = entry.getCarrierIdentifier();
                    builder.setCarrierIdentifier(new CarrierIdData(carrierId.getMcc(), carrierId.getMnc(), nullIfEmpty(carrierId.getSpn()), nullIfEmpty(carrierId.getImsi()), nullIfEmpty(carrierId.getGid1()), nullIfEmpty(carrierId.getGid2())));
                }
                profiles.add(builder.build());
            }
        }
        else
        {
            profiles = null;
        }
        return profiles;
    }

    /**
     * This is the shared path for every operation. customizer may be null when the command needs
     * no fields beyond cmd and cardId.
     */
    public final void sendCommand(String cardId, EuiccCardCommand command, RequestCustomizer customizer, CommandMatcher.Callback<EuiccCardRsp> callback)
    {
        // A null card id is sent as an empty string, because generated protobuf setters throw
        // NullPointerException on null.
        EuiccCardReq.Builder request = EuiccCardReq.newBuilder().setCmd(command).setCardId(cardId == null ? "" : cardId);
        if (customizer != null) {
            customizer.customize(request);
        }
        // Key and callback are stored before sendRequest so that a reply arriving during or just
        // after sending finds them. A later call overwrites both, so only the most recent command
        // can be matched.
        pendingRequest.key = command;
        pendingRequest.callback = callback;
        sendRequest(request.build());
    }

    @Override
    public void authenticateServer(String cardId, String matchingId, byte[] serverSigned1, byte[] serverSignature1, byte[] euiccCiPkIdToBeUsed, byte[] serverCertificate, AuthenticateCallback callback)
    {
        // All four byte arrays must be non-null, because ByteString.copyFrom copies them and
        // throws on null. The reply's raw euiccResponse bytes go to the callback undecoded,
        // together with the card's result code.
        sendCommand(cardId, EuiccCardCommand.authenticateServer,
                request -> request.setAuthenticateServer(AuthenticateServer.newBuilder()
                        .setMatchingId2(matchingId)
                        .setServerSigned12(ByteString.copyFrom(serverSigned1))
                        .setServerSignature12(ByteString.copyFrom(serverSignature1))
                        .setEuiccCiPkIdToBeUsed2(ByteString.copyFrom(euiccCiPkIdToBeUsed))
                        .setServerCertificate2(ByteString.copyFrom(serverCertificate))
                        .build()),
                response -> {
                    // A null response leaves nothing to decode and is reported as result -1 with
                    // no payload. The operations below follow the same convention.
                    if (response == null)
                    {
                        ((TwoBlobDispatcher)callback).dispatch(-1, null);
                    }
                    else
                    {
                        int result = response.getResult();
                        byte[] payload = response.getEuiccResponse().toByteArray();
                        ((TwoBlobDispatcher)callback).dispatch(result, payload);
                    }
                });
    }

    @Override
    public void cancelSession(String cardId, byte[] transactionId, int reason, CancelCallback callback)
    {
        // The transaction id bytes are copied into the request, so later changes to the caller's
        // array do not affect it. reason is passed through unchanged.
        sendCommand(cardId, EuiccCardCommand.cancelSession,
                request -> request.setCancelSession(CancelSession
                        .newBuilder()
                        .setTransactionId2(ByteString.copyFrom(transactionId))
                        .setReason2(reason)
                        .build()),
                response -> {
                    if (response == null)
                    {
                        ((IndexedBlobDispatcher)callback).dispatch(-1, null);
                    }
                    else
                    {
                        int result = response.getResult();
                        byte[] payload = response.getEuiccResponse().toByteArray();
                        ((IndexedBlobDispatcher)callback).dispatch(result, payload);
                    }
                });
    }

    @Override
    public void deleteProfile(String cardId, String iccid, DeleteCallback callback)
    {
        // Only the ICCID is sent. The callback gets just the status code, which is -1 when there
        // is no response.
        sendCommand(cardId, EuiccCardCommand.deleteProfile, request -> request.setIccid(iccid), response -> {
            int result = response == null ? -1 : response.getResult();
            ((PairStatusDispatcher)callback).dispatch(result);
        });
    }

    @Override
    public void disableProfile(String cardId, String iccid, boolean refresh, DisableCallback callback)
    {
        // Sends only the ICCID under the disableProfile command. The dispatcher receives just the
        // status.
        sendCommand(cardId, EuiccCardCommand.disableProfile, request -> request.setIccid(iccid), response -> {
            int result = response == null ? -1 : response.getResult();
            ((FlagStatusDispatcher)callback).dispatch(result);
        });
    }

    @Override
    public void getAllProfiles(String cardId, ProfileListCallback callback)
    {
        // There is no customizer, so the request carries only the command and card id.
        sendCommand(cardId, EuiccCardCommand.getAllProfiles, null, response -> {
            int result;
            List<EuiccProfileInfo> profiles = null;
            if (response != null) {
                profiles = toProfileList(response);
            }
            // A decoded list, even an empty one, goes out as an array of the same length with the
            // card's result; three entries give a three-element array. A null list means either no
            // response (result -1) or a response without a list (its own result), and both cases
            // pass a null array.
            if (profiles != null) {
                result = response.getResult();
                EuiccProfileInfo[] profileArray = profiles.toArray(new EuiccProfileInfo[0]);
                ((ProfileInfoArrayDispatcher)callback).dispatch(result, profileArray);
            }
            else
            {
                result = -1;
                if (response != null) {
                    result = response.getResult();
                }
                ((ProfileInfoArrayDispatcher)callback).dispatch(result, null);
            }
        });
    }

    @Override
    public void getDefaultSmdpAddress(String cardId, DefaultSmdpAddressCallback callback)
    {
        // The address is passed on as the response holds it. An unset field arrives as an empty
        // string, not null.
        sendCommand(cardId, EuiccCardCommand.getDefaultSmdpAddress, null, response -> {
            if (response == null)
            {
                ((SmdpAddressDispatcher)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                String address = response.getAddress();
                ((SmdpAddressDispatcher)callback).dispatch(result, address);
            }
        });
    }

    @Override
    public void getEid(EidCallback callback)
    {
        // This operation takes no card id, so the request always carries an empty one.
        sendCommand("", EuiccCardCommand.getEid, null, response -> {
            if (response == null)
            {
                ((EidDispatcher)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                String eid = response.getEid();
                ((EidDispatcher)callback).dispatch(result, eid);
            }
        });
    }

    @Override
    public void getEuiccChallenge(String cardId, ChallengeCallback callback)
    {
        // The euiccResponse bytes are forwarded undecoded, with the card's result.
        sendCommand(cardId, EuiccCardCommand.getEuiccChallenge, null, response -> {
            if (response == null)
            {
                ((ProfileInfoDispatcher)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                byte[] payload = response.getEuiccResponse().toByteArray();
                ((ProfileInfoDispatcher)callback).dispatch(result, payload);
            }
        });
    }

    @Override
    public void getEuiccInfo1(String cardId, EuiccInfo1Callback callback)
    {
        // Same handling as getEuiccChallenge. getEuiccInfo2 below differs only in its command and
        // dispatcher type.
        sendCommand(cardId, EuiccCardCommand.getEuiccInfo1, null, response -> {
            if (response == null)
            {
                ((BlobDispatcher)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                byte[] payload = response.getEuiccResponse().toByteArray();
                ((BlobDispatcher)callback).dispatch(result, payload);
            }
        });
    }

    @Override
    public void getEuiccInfo2(String cardId, EuiccInfo2Callback callback)
    {
        sendCommand(cardId, EuiccCardCommand.getEuiccInfo2, null, response -> {
            if (response == null)
            {
                ((BlobDispatcherAlt)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                byte[] payload = response.getEuiccResponse().toByteArray();
                ((BlobDispatcherAlt)callback).dispatch(result, payload);
            }
        });
    }

    @Override
    public void getRulesAuthTable(String cardId, RulesAuthTableCallback callback)
    {
        // Decoding, including the null-response case, is done in deliverRulesAuthTable.
        sendCommand(cardId, EuiccCardCommand.getRulesAuthTable, null, response -> deliverRulesAuthTable(callback, response));
    }

    @Override
    public void getSmdsAddress(String cardId, SmdsAddressCallback callback)
    {
        // Same shape as getDefaultSmdpAddress, but with the getSmdsAddress command and a
        // CallbackExecutor dispatcher.
        sendCommand(cardId, EuiccCardCommand.getSmdsAddress, null, response -> {
            if (response == null)
            {
                ((CallbackExecutor)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                String address = response.getAddress();
                ((CallbackExecutor)callback).dispatch(result, address);
            }
        });
    }

    @Override
    public void loadBoundProfilePackage(String cardId, byte[] boundProfilePackage, LoadCallback callback)
    {
        // The whole bound profile package is copied into a single request, and the reply bytes are
        // forwarded undecoded.
        sendCommand(cardId, EuiccCardCommand.loadBoundProfilePackage, request -> request.setBoundProfilePackage(ByteString.copyFrom(boundProfilePackage)), response -> {
            if (response == null)
            {
                ((SingleBlobDispatcher)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                byte[] payload = response.getEuiccResponse().toByteArray();
                ((SingleBlobDispatcher)callback).dispatch(result, payload);
            }
        });
    }

    @Override
    public void prepareDownload(String cardId, byte[] hashCc, byte[] smdpSigned2, byte[] smdpSignature2, byte[] smdpCertificate, PrepareDownloadCallback callback)
    {
        sendCommand(cardId, EuiccCardCommand.prepareDownload, request -> {
            PrepareDownload.Builder prepareDownload = PrepareDownload.newBuilder().setSmdpSigned22(ByteString.copyFrom(smdpSigned2)).setSmdpSignature22(ByteString.copyFrom(smdpSignature2)).setSmdpCertificate2(ByteString.copyFrom(smdpCertificate));
            // hashCc is optional: null or a zero-length array leaves the field unset. The other
            // three arrays are always copied and must be non-null.
            if ((hashCc != null) && (hashCc.length > 0)) {
                prepareDownload.setHashCc2(ByteString.copyFrom(hashCc));
            }
            request.setPrepareDownload(prepareDownload);
        }, response -> {
            if (response == null)
            {
                ((PrepareDownloadDispatcher)callback).dispatch(-1, null);
            }
            else
            {
                int result = response.getResult();
                byte[] payload = response.getEuiccResponse().toByteArray();
                ((PrepareDownloadDispatcher)callback).dispatch(result, payload);
            }
        });
    }

    @Override
    public void resetMemory(String cardId, int options, ResetMemoryCallback callback)
    {
        // The options value is sent as given, and only the status comes back.
        sendCommand(cardId, EuiccCardCommand.resetMemory, request -> request.setResetMemory(options), response -> {
            int result = response == null ? -1 : response.getResult();
            ((SingleStatusDispatcher)callback).dispatch(result);
        });
    }

    /**
     * Transport hook. sendCommand calls it once per operation, after pendingRequest is set and
     * with the request already built.
     */
    public abstract void sendRequest(EuiccCardReq request);

    @Override
    public void setDefaultSmdpAddress(String cardId, String defaultSmdpAddress, ExecutableCallback callback)
    {
        // The address must not be null, since the protobuf setter rejects null.
        sendCommand(cardId, EuiccCardCommand.setDefaultSmdpAddress, request -> request.setAddress(defaultSmdpAddress), response -> {
            int result = response == null ? -1 : response.getResult();
            ((IntCallbackDispatcher)callback).dispatchResult(result);
        });
    }

    @Override
    public void setNickname(String cardId, String iccid, String nickname, CallbackMarker callback)
    {
        // ICCID and nickname travel together in one NickName message. For the same reason, neither
        // may be null.
        sendCommand(cardId, EuiccCardCommand.setNickname, request -> request.setNickname(NickName.newBuilder().setIccid(iccid).setNickname(nickname).build()), response -> {
            int result = response == null ? -1 : response.getResult();
            ((NicknameStatusDispatcher)callback).dispatch(result);
        });
    }

    @Override
    public void switchToProfile(String cardId, String iccid, boolean refresh, OperationMarker callback)
    {
        sendCommand(cardId, EuiccCardCommand.switchToProfile, request -> request.setIccid(iccid), response -> {
            int result;
            List<EuiccProfileInfo> profiles = null;
            if (response != null) {
                profiles = toProfileList(response);
            }
            // An empty or missing list gives a null profile. The result is the card's own when
            // there is a response and -1 otherwise.
            if ((profiles == null) || (profiles.size() <= 0)) {
                result = -1;
                if (response != null) {
                    result = response.getResult();
                }
                ((ProfileInfoDispatcherFlag)callback).dispatch(result, null);
            }
            else
            {
                result = response.getResult();
                // Only the first profile is reported: a reply with result 0 and two profiles
                // dispatches (0, first profile).
                EuiccProfileInfo switchedProfile = profiles.get(0);
                ((ProfileInfoDispatcherFlag)callback).dispatch(result, switchedProfile);
            }
        });
    }

    /**
     * Fills command-specific fields on the request builder before it is built. sendCommand skips
     * the call when the customizer is null.
     */
    public interface RequestCustomizer
    {
        void customize(EuiccCardReq.Builder request);
    }

    /**
     * Builds a platform rules table from the response and calls the callback exactly once. The
     * table stays null when the rule list is absent or empty, yet the result is still taken from
     * the response.
     */
    private void deliverRulesAuthTable(RulesAuthTableCallback callback, EuiccCardRsp response)
    {
        EuiccRulesAuthTable table = null;
        if (response == null)
        {
            callback.dispatchRulesAuthTable(-1, null);
        }
        else
        {
            int result = response.getResult();
            EuiccRulesAuthTableList ruleList = response.getRats();
            if (ruleList != null)
            {
                List<com.bradator.lpad.grpc.EuiccRulesAuthTable> rules = ruleList.getDataList();
                if (rules.size() > 0)
                {
                    // The builder is sized to the rule count: two rules give Builder(2), followed
                    // by two add calls in response order.
                    EuiccRulesAuthTable.Builder builder = new EuiccRulesAuthTable.Builder(rules.size());
                    for (com.bradator.lpad.grpc.EuiccRulesAuthTable rule : rules) {
                        List<CarrierIdentifier> carrierIds = rule.getCarrierIdsList();
                        ArrayList<CarrierIdData> carrierIdDataList = new ArrayList<>();
                        for (CarrierIdentifier carrierId : carrierIds) {
                            // Each carrier id is converted as in toProfileList, with empty
                            // optional strings becoming null.
                            carrierIdDataList.add(new CarrierIdData(carrierId.getMcc(), carrierId.getMnc(), nullIfEmpty(carrierId.getSpn()), nullIfEmpty(carrierId.getImsi()), nullIfEmpty(carrierId.getGid1()), nullIfEmpty(carrierId.getGid2())));
                        }
                        builder.add(rule.getPolicyRule(), carrierIdDataList, rule.getPolicyRuleFlag());
                    }
                    table = builder.build();
                }
            }
            callback.dispatchRulesAuthTable(result, table);
        }
    }

    /**
     * Converts the notification list into a platform array and dispatches once. The assignment
     * inside the condition reads the list only when a response exists.
     */
    private void deliverNotifications(NotificationListCallback callback, EuiccCardRsp response) {
        ArrayList<android_.telephony.euicc.EuiccNotification> notifications;
        EuiccNotificationList notificationList;
        if ((response == null) || ((notificationList = response.getNotifications()) == null))
        {
            notifications = null;
        }
        else
        {
            List<EuiccNotification> entries = notificationList.getDataList();
            notifications = new ArrayList<>();
            for (EuiccNotification entry : entries) {
                // Each entry keeps its sequence number, target address and event, and its data
                // bytes are copied out of the ByteString.
                byte[] data = entry.getData() != null ? entry.getData().toByteArray() : null;
                notifications.add(new android_.telephony.euicc.EuiccNotification(entry.getSeq(), entry.getTargetAddr(), entry.getEvent(), data));
            }
        }
        // A non-null list, even an empty one, is sent with the card's result. A null list is sent
        // with -1 only when there was no response.
        if (notifications != null)
        {
            int result = response.getResult();
            android_.telephony.euicc.EuiccNotification[] notificationArray = notifications.toArray(new android_.telephony.euicc.EuiccNotification[0]);//收集结果，存入数组
            ((NotificationDispatcher)callback).dispatch(result, notificationArray);
        }
        else
        {
            int result = -1;
            if (response != null) {
                result = response.getResult();
            }
            ((NotificationDispatcher)callback).dispatch(result, null);
        }
    }

    @Override
    public void retrieveNotificationList(String cardId, int events, NotificationListCallback callback)
    {
        // The events value goes into the request unchanged, and the reply is decoded by
        // deliverNotifications.
        sendCommand(cardId, EuiccCardCommand.retrieveNotificationList, request -> request.setRetrieveNotificationList(events), response -> deliverNotifications(callback, response));
    }

    @Override
    public void removeNotificationFromList(String cardId, int seqNumber, RemoveNotificationCallback callback)
    {
        // Removes a notification by sequence number. Only the status is returned.
        sendCommand(cardId, EuiccCardCommand.removeNotificationFromList, request -> request.setRemoveNotificationFromList(seqNumber), response -> {
            int result = response == null ? -1 : response.getResult();
            ((IndexedStatusDispatcher)callback).dispatch(result);
        });
    }
}
