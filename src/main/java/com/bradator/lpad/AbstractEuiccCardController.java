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
 * Turns each eUICC card operation into an EuiccCardReq and converts the matching EuiccCardRsp back
 * into the platform types that the typed callbacks expect.
 */
public abstract class AbstractEuiccCardController
        implements EuiccCardController
{
    // the command in flight and the callback that receives its matching response
    public final CommandMatcher<EuiccCardCommand, EuiccCardRsp> pendingRequest = new CommandMatcher<>(this::matchesCommand);

    /**
     * A response is matched by command type alone, so two requests of the same type in flight
     * cannot be told apart.
     */
    private boolean matchesCommand(EuiccCardCommand paramEuiccCardCommand, EuiccCardRsp paramEuiccCardRsp)
    {
        return paramEuiccCardRsp.getCmd() == paramEuiccCardCommand;
    }

    /**
     * Maps both null and "" to null, so callers only have one value meaning "absent".
     */
    public final String nullIfEmpty(String paramString)
    {
        if ((paramString == null) || (paramString.length() <= 0)) {
            paramString = null;
        }
        return paramString;
    }

    /**
     * Returns null when the response has no profile list, and an empty list when the list is there
     * but has no entries; callers treat these two cases differently.
     */
    public final List<EuiccProfileInfo> toProfileList(EuiccCardRsp paramEuiccCardRsp)
    {
        EuiccProfileInfoList localEuiccProfileInfoList = paramEuiccCardRsp.getProfiles();
        List<EuiccProfileInfo> localList;
        if (localEuiccProfileInfoList != null)
        {
            List<com.bradator.lpad.grpc.EuiccProfileInfo> localList1 = localEuiccProfileInfoList.getDataList();
            localList = new ArrayList<>();
            for (com.bradator.lpad.grpc.EuiccProfileInfo localEuiccProfileInfo1 :localList1){
                // The ICCID is required by the builder constructor; every other field is copied
                // across as it is.
                android_.service.euicc.EuiccProfileInfo.Builder localBuilder = new EuiccProfileInfo.Builder(localEuiccProfileInfo1.getIccid());
                localBuilder.setNickname(localEuiccProfileInfo1.getNickname());
                localBuilder.setPolicyRules(localEuiccProfileInfo1.getPolicyRules());
                localBuilder.setProfileClass(localEuiccProfileInfo1.getProfileClass());
                localBuilder.setProfileName(localEuiccProfileInfo1.getProfileName());
                localBuilder.setServiceProviderName(localEuiccProfileInfo1.getServiceProviderName());
                localBuilder.setState(localEuiccProfileInfo1.getState());
                // The carrier identifier is set only when the message has one, so an unset field
                // does not turn into an identifier built from default values.
                if (localEuiccProfileInfo1.hasCarrierIdentifier())
                {
                    CarrierIdentifier localCarrierIdentifier = localEuiccProfileInfo1.getCarrierIdentifier();
                    // Empty SPN, IMSI, GID1 and GID2 strings become null, while MCC and MNC are
                    // passed through unchanged.
                    localBuilder.setCarrierIdentifier(new CarrierIdData(localCarrierIdentifier.getMcc(), localCarrierIdentifier.getMnc(), nullIfEmpty(localCarrierIdentifier.getSpn()), nullIfEmpty(localCarrierIdentifier.getImsi()), nullIfEmpty(localCarrierIdentifier.getGid1()), nullIfEmpty(localCarrierIdentifier.getGid2())));
                }
                localList.add(localBuilder.build());
            }
        }
        else
        {
            localList = null;
        }
        return localList;
    }

    /**
     * Sends one command for the given card. A null card id is sent as "", and the customizer, when
     * not null, fills in the fields specific to that command.
     */
    public final void sendCommand(String paramString, EuiccCardCommand paramEuiccCardCommand, RequestCustomizer paramRequestCustomizer, CommandMatcher.Callback<EuiccCardRsp> paramCallback)
    {
        EuiccCardReq.Builder localBuilder = EuiccCardReq.newBuilder().setCmd(paramEuiccCardCommand).setCardId(paramString == null ? "" : paramString);
        if (paramRequestCustomizer != null) {
            paramRequestCustomizer.customize(localBuilder);
        }
        // The key and callback must be set before sendRequest, because a response could arrive
        // before sendRequest returns.
        pendingRequest.key = paramEuiccCardCommand;
        pendingRequest.callback = paramCallback;
        sendRequest(localBuilder.build());
    }

    /**
     * Every handler below follows the same rule: a null response is reported as result -1 with no
     * payload, and otherwise the result code from the card is passed on together with the payload.
     */
    @Override
    public void authenticateServer(String paramString1, String paramString2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3, byte[] paramArrayOfByte4, AuthenticateCallback paramAuthenticateCallback)
    {
        sendCommand(paramString1, EuiccCardCommand.authenticateServer,
                paramBuilder -> paramBuilder.setAuthenticateServer(AuthenticateServer.newBuilder()
                        .setMatchingId2(paramString2)
                        .setServerSigned12(ByteString.copyFrom(paramArrayOfByte1))
                        .setServerSignature12(ByteString.copyFrom(paramArrayOfByte2))
                        .setEuiccCiPkIdToBeUsed2(ByteString.copyFrom(paramArrayOfByte3))
                        .setServerCertificate2(ByteString.copyFrom(paramArrayOfByte4))
                        .build()),
                param1EuiccCardRsp -> {
                    // A null response means no reply arrived for this command.
                    if (param1EuiccCardRsp == null)
                    {
                        ((TwoBlobDispatcher)paramAuthenticateCallback).dispatch(-1, null);
                    }
                    else
                    {
                        int i = param1EuiccCardRsp.getResult();
                        byte[] s = param1EuiccCardRsp.getEuiccResponse().toByteArray();
                        ((TwoBlobDispatcher)paramAuthenticateCallback).dispatch(i, s);
                    }
                });
    }

    @Override
    public void cancelSession(String paramString, byte[] paramArrayOfByte, int paramInt, CancelCallback paramCancelCallback)
    {
        sendCommand(paramString, EuiccCardCommand.cancelSession,
                paramBuilder -> paramBuilder.setCancelSession(CancelSession
                        .newBuilder()
                        .setTransactionId2(ByteString.copyFrom(paramArrayOfByte))
                        .setReason2(paramInt)
                        .build()),
                param1EuiccCardRsp -> {
                    if (param1EuiccCardRsp == null)
                    {
                        ((IndexedBlobDispatcher)paramCancelCallback).dispatch(-1, null);
                    }
                    else
                    {
                        int i = param1EuiccCardRsp.getResult();
                        byte[] s = param1EuiccCardRsp.getEuiccResponse().toByteArray();
                        ((IndexedBlobDispatcher)paramCancelCallback).dispatch(i, s);
                    }
                });
    }

    @Override
    public void deleteProfile(String paramString1, String paramString2, DeleteCallback paramDeleteCallback)
    {
        // Only a status code is returned; the ICCID of the profile to delete goes in the request's
        // iccid field.
        sendCommand(paramString1, EuiccCardCommand.deleteProfile, paramBuilder -> paramBuilder.setIccid(paramString2), param1EuiccCardRsp -> {
            int i = param1EuiccCardRsp == null ? -1 : param1EuiccCardRsp.getResult();
            ((PairStatusDispatcher)paramDeleteCallback).dispatch(i);
        });
    }

    @Override
    public void disableProfile(String paramString1, String paramString2, boolean paramBoolean, DisableCallback paramDisableCallback)
    {
        // The boolean argument is not put into the request.
        sendCommand(paramString1, EuiccCardCommand.disableProfile, paramBuilder -> paramBuilder.setIccid(paramString2), param1EuiccCardRsp -> {
            int i = param1EuiccCardRsp == null ? -1 : param1EuiccCardRsp.getResult();
            ((FlagStatusDispatcher)paramDisableCallback).dispatch(i);
        });
    }

    /**
     * A response without a profile list is reported with its own result code and a null array, so
     * a status from the card is not lost.
     */
    @Override
    public void getAllProfiles(String paramString, ProfileListCallback paramProfileListCallback)
    {
        sendCommand(paramString, EuiccCardCommand.getAllProfiles, null, param1EuiccCardRsp -> {
            int i;
            List localList = null;
            if (param1EuiccCardRsp != null) {
                localList = toProfileList(param1EuiccCardRsp);
            }
            if (localList != null) {
                i = param1EuiccCardRsp.getResult();
                // The profiles are converted to an array in the order the card returned them.
                EuiccProfileInfo[] EuiccProfileInfo_arr = (EuiccProfileInfo[])localList.toArray(new EuiccProfileInfo[0]);
                ((ProfileInfoArrayDispatcher)paramProfileListCallback).dispatch(i, EuiccProfileInfo_arr);
            }
            else
            {
                i = -1;
                if (param1EuiccCardRsp != null) {
                    i = param1EuiccCardRsp.getResult();
                }
                ((ProfileInfoArrayDispatcher)paramProfileListCallback).dispatch(i, null);
            }
        });
    }

    @Override
    public void getDefaultSmdpAddress(String paramString, DefaultSmdpAddressCallback paramDefaultSmdpAddressCallback)
    {
        sendCommand(paramString, EuiccCardCommand.getDefaultSmdpAddress, null, param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((SmdpAddressDispatcher)paramDefaultSmdpAddressCallback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                String s = param1EuiccCardRsp.getAddress();
                ((SmdpAddressDispatcher)paramDefaultSmdpAddressCallback).dispatch(i, s);
            }
        });
    }

    /**
     * The EID request carries no card id: "" is sent instead.
     */
    @Override
    public void getEid(EidCallback paramEidCallback)
    {
        sendCommand("", EuiccCardCommand.getEid, null, param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((EidDispatcher)paramEidCallback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                String s = param1EuiccCardRsp.getEid();
                ((EidDispatcher)paramEidCallback).dispatch(i, s);
            }
        });
    }

    @Override
    public void getEuiccChallenge(String paramString, ChallengeCallback paramChallengeCallback)
    {
        sendCommand(paramString, EuiccCardCommand.getEuiccChallenge, null, param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((ProfileInfoDispatcher)paramChallengeCallback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                byte[] s = param1EuiccCardRsp.getEuiccResponse().toByteArray();
                ((ProfileInfoDispatcher)paramChallengeCallback).dispatch(i, s);
            }
        });
    }

    @Override
    public void getEuiccInfo1(String paramString, EuiccInfo1Callback paramEuiccInfo1Callback)
    {
        sendCommand(paramString, EuiccCardCommand.getEuiccInfo1, null, param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((BlobDispatcher)paramEuiccInfo1Callback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                byte[] s = param1EuiccCardRsp.getEuiccResponse().toByteArray();
                ((BlobDispatcher)paramEuiccInfo1Callback).dispatch(i, s);
            }
        });
    }

    @Override
    public void getEuiccInfo2(String paramString, EuiccInfo2Callback paramEuiccInfo2Callback)
    {
        sendCommand(paramString, EuiccCardCommand.getEuiccInfo2, null, param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((BlobDispatcherAlt)paramEuiccInfo2Callback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                byte[] s = param1EuiccCardRsp.getEuiccResponse().toByteArray();
                ((BlobDispatcherAlt)paramEuiccInfo2Callback).dispatch(i, s);
            }
        });
    }

    @Override
    public void getRulesAuthTable(String paramString, RulesAuthTableCallback paramRulesAuthTableCallback)
    {
        // Building the rules table takes more steps than the other handlers, so it is done in
        // deliverRulesAuthTable.
        sendCommand(paramString, EuiccCardCommand.getRulesAuthTable, null, param1EuiccCardRsp -> deliverRulesAuthTable(paramRulesAuthTableCallback, param1EuiccCardRsp));
    }

    @Override
    public void getSmdsAddress(String paramString, SmdsAddressCallback paramSmdsAddressCallback)
    {
        sendCommand(paramString, EuiccCardCommand.getSmdsAddress, null, param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((CallbackExecutor)paramSmdsAddressCallback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                String s = param1EuiccCardRsp.getAddress();
                ((CallbackExecutor)paramSmdsAddressCallback).dispatch(i, s);
            }
        });
    }

    @Override
    public void loadBoundProfilePackage(String paramString, byte[] paramArrayOfByte, LoadCallback paramLoadCallback)
    {
        sendCommand(paramString, EuiccCardCommand.loadBoundProfilePackage, paramBuilder -> paramBuilder.setBoundProfilePackage(ByteString.copyFrom(paramArrayOfByte)), param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((SingleBlobDispatcher)paramLoadCallback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                byte[] s = param1EuiccCardRsp.getEuiccResponse().toByteArray();
                ((SingleBlobDispatcher)paramLoadCallback).dispatch(i, s);
            }
        });
    }

    @Override
    public void prepareDownload(String paramString, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3, byte[] paramArrayOfByte4, PrepareDownloadCallback paramPrepareDownloadCallback)
    {
        // The first array is optional: it is sent as hashCc only when it is non-null and not
        // empty, so an empty array sends the same request as null.
        sendCommand(paramString, EuiccCardCommand.prepareDownload, paramBuilder -> {
            PrepareDownload.Builder localBuilder = PrepareDownload.newBuilder().setSmdpSigned22(ByteString.copyFrom(paramArrayOfByte2)).setSmdpSignature22(ByteString.copyFrom(paramArrayOfByte3)).setSmdpCertificate2(ByteString.copyFrom(paramArrayOfByte4));
            if ((paramArrayOfByte1 != null) && (paramArrayOfByte1.length > 0)) {
                localBuilder.setHashCc2(ByteString.copyFrom(paramArrayOfByte1));
            }
            paramBuilder.setPrepareDownload(localBuilder);
        }, param1EuiccCardRsp -> {
            if (param1EuiccCardRsp == null)
            {
                ((PrepareDownloadDispatcher)paramPrepareDownloadCallback).dispatch(-1, null);
            }
            else
            {
                int i = param1EuiccCardRsp.getResult();
                byte[] s = param1EuiccCardRsp.getEuiccResponse().toByteArray();
                ((PrepareDownloadDispatcher)paramPrepareDownloadCallback).dispatch(i, s);
            }
        });
    }

    @Override
    public void resetMemory(String paramString, int paramInt, ResetMemoryCallback paramResetMemoryCallback)
    {
        // The reset options are passed to the card as the raw integer given by the caller.
        sendCommand(paramString, EuiccCardCommand.resetMemory, paramBuilder -> paramBuilder.setResetMemory(paramInt), param1EuiccCardRsp -> {
            int i = param1EuiccCardRsp == null ? -1 : param1EuiccCardRsp.getResult();
            ((SingleStatusDispatcher)paramResetMemoryCallback).dispatch(i);
        });
    }

    /**
     * Subclasses send the request over their transport; the reply must come back through
     * pendingRequest so that the stored callback is run.
     */
    public abstract void sendRequest(EuiccCardReq paramEuiccCardReq);

    @Override
    public void setDefaultSmdpAddress(String paramString1, String paramString2, ExecutableCallback paramExecutableCallback)
    {
        sendCommand(paramString1, EuiccCardCommand.setDefaultSmdpAddress, paramBuilder -> paramBuilder.setAddress(paramString2), param1EuiccCardRsp -> {
            int i = param1EuiccCardRsp == null ? -1 : param1EuiccCardRsp.getResult();
            ((IntCallbackDispatcher)paramExecutableCallback).dispatchResult(i);
        });
    }

    @Override
    public void setNickname(String paramString1, String paramString2, String paramString3, CallbackMarker paramCallbackMarker)
    {
        // The ICCID and the new nickname travel together in one NickName message.
        sendCommand(paramString1, EuiccCardCommand.setNickname, paramBuilder -> paramBuilder.setNickname(NickName.newBuilder().setIccid(paramString2).setNickname(paramString3).build()), param1EuiccCardRsp -> {
            int i = param1EuiccCardRsp == null ? -1 : param1EuiccCardRsp.getResult();
            ((NicknameStatusDispatcher)paramCallbackMarker).dispatch(i);
        });
    }

    /**
     * The boolean argument is not put into the request.
     */
    @Override
    public void switchToProfile(String paramString1, String paramString2, boolean paramBoolean, OperationMarker paramOperationMarker)
    {
        sendCommand(paramString1, EuiccCardCommand.switchToProfile, paramBuilder -> paramBuilder.setIccid(paramString2), param1EuiccCardRsp -> {
            int i;
            List<EuiccProfileInfo> localList = null;
            if (param1EuiccCardRsp != null) {
                localList = toProfileList(param1EuiccCardRsp);
            }
            // A missing or empty profile list is reported with a null profile but keeps the card's
            // result code when a response exists.
            if ((localList == null) || (localList.size() <= 0)) {
                i = -1;
                if (param1EuiccCardRsp != null) {
                    i = param1EuiccCardRsp.getResult();
                }
                ((ProfileInfoDispatcherFlag)paramOperationMarker).dispatch(i, null);
            }
            else
            {
                int i1 = param1EuiccCardRsp.getResult();
                // Only the first profile in the list is reported back as the switched-to profile.
                EuiccProfileInfo localprofileInfo = localList.get(0);
                ((ProfileInfoDispatcherFlag)paramOperationMarker).dispatch(i1, localprofileInfo);
            }
        });
    }

    /**
     * Adds the fields specific to one command to a request whose command and card id are already
     * set.
     */
    public interface RequestCustomizer
    {
        void customize(EuiccCardReq.Builder paramBuilder);
    }

    /**
     * The callback gets a null table when the list is absent or empty, even when a response with a
     * result code exists.
     */
    private void deliverRulesAuthTable(RulesAuthTableCallback paramRulesAuthTableCallback, EuiccCardRsp paramEuiccCardRsp)
    {
        EuiccRulesAuthTable localEuiccRulesAuthTable = null;
        if (paramEuiccCardRsp == null)
        {
            ((RulesAuthTableDispatcher)paramRulesAuthTableCallback).dispatchRulesAuthTable(-1, null);
        }
        else
        {
            int i = paramEuiccCardRsp.getResult();
            EuiccRulesAuthTableList localEuiccRulesAuthTableList = paramEuiccCardRsp.getRats();
            if (localEuiccRulesAuthTableList != null)
            {
                List<com.bradator.lpad.grpc.EuiccRulesAuthTable> localList = localEuiccRulesAuthTableList.getDataList();
                if (localList.size() > 0)
                {
                    // The builder is sized up front to the number of tables in the response.
                    EuiccRulesAuthTable.Builder localBuilder = new EuiccRulesAuthTable.Builder(localList.size());
                    for (com.bradator.lpad.grpc.EuiccRulesAuthTable localTable : localList) {
                        List<CarrierIdentifier> localCarrierIds = localTable.getCarrierIdsList();
                        ArrayList<CarrierIdData> localCarrierIdDataList = new ArrayList<>();
                        for (CarrierIdentifier localCarrierIdentifier : localCarrierIds) {
                            localCarrierIdDataList.add(new CarrierIdData(localCarrierIdentifier.getMcc(), localCarrierIdentifier.getMnc(), nullIfEmpty(localCarrierIdentifier.getSpn()), nullIfEmpty(localCarrierIdentifier.getImsi()), nullIfEmpty(localCarrierIdentifier.getGid1()), nullIfEmpty(localCarrierIdentifier.getGid2())));
                        }
                        // Each policy rule keeps its own list of carrier ids and its flag, in the
                        // same order as in the response.
                        localBuilder.add(localTable.getPolicyRule(), localCarrierIdDataList, localTable.getPolicyRuleFlag());
                    }
                    localEuiccRulesAuthTable = localBuilder.build();
                }
            }
            ((RulesAuthTableDispatcher)paramRulesAuthTableCallback).dispatchRulesAuthTable(i, localEuiccRulesAuthTable);
        }
    }

    /**
     * A missing response or missing notification list gives a null array; an empty list gives an
     * empty array.
     */
    private void deliverNotifications(NotificationListCallback paramNotificationListCallback, EuiccCardRsp paramEuiccCardRsp) {
        ArrayList<android_.telephony.euicc.EuiccNotification> localArrayList2;
        EuiccNotificationList localEuiccNotificationList;
        if ((paramEuiccCardRsp == null) || ((localEuiccNotificationList = paramEuiccCardRsp.getNotifications()) == null))
        {
            localArrayList2 = null;
        }
        else
        {
            List<EuiccNotification> localList = localEuiccNotificationList.getDataList();
            localArrayList2 = new ArrayList<>();
            for (EuiccNotification localEuiccNotification : localList) {
                // The notification data is passed as null when the message returns no data.
                byte[] arrayOfByte = localEuiccNotification.getData() != null ? localEuiccNotification.getData().toByteArray() : null;
                localArrayList2.add(new android_.telephony.euicc.EuiccNotification(localEuiccNotification.getSeq(), localEuiccNotification.getTargetAddr(), localEuiccNotification.getEvent(), arrayOfByte));
            }
        }
        if (localArrayList2 != null)
        {
            // The response cannot be null here, because a non-null list is only built from a
            // non-null response.
            int s = paramEuiccCardRsp.getResult();
            android_.telephony.euicc.EuiccNotification[] arrayOfEuiccNotification = localArrayList2.toArray(new android_.telephony.euicc.EuiccNotification[0]);//收集结果，存入数组
            ((NotificationDispatcher)paramNotificationListCallback).dispatch(s, arrayOfEuiccNotification);
        }
        else
        {
            int m = -1;
            if (paramEuiccCardRsp != null) {
                m = paramEuiccCardRsp.getResult();
            }
            ((NotificationDispatcher)paramNotificationListCallback).dispatch(m, null);
        }
    }

    /**
     * The int argument goes into the request as the events field.
     */
    @Override
    public void retrieveNotificationList(String paramString, int paramInt, NotificationListCallback paramNotificationListCallback)
    {
        sendCommand(paramString, EuiccCardCommand.retrieveNotificationList, paramBuilder -> paramBuilder.setRetrieveNotificationList(paramInt), param1EuiccCardRsp -> deliverNotifications(paramNotificationListCallback, param1EuiccCardRsp));
    }

    @Override
    public void removeNotificationFromList(String paramString, int paramInt, RemoveNotificationCallback paramRemoveNotificationCallback)
    {
        // The int argument goes into the request as the sequence number of the notification to
        // remove.
        sendCommand(paramString, EuiccCardCommand.removeNotificationFromList, paramBuilder -> paramBuilder.setRemoveNotificationFromList(paramInt), param1EuiccCardRsp -> {
            int i = param1EuiccCardRsp == null ? -1 : param1EuiccCardRsp.getResult();
            ((IndexedStatusDispatcher)paramRemoveNotificationCallback).dispatch(i);
        });
    }
}
