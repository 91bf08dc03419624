/*
 * Serves eUICC card commands that arrive on the gRPC stream: it checks each request, runs it
 * through the card helpers it calls and replies on the same stream with one EuiccCardRsp. A
 * request is rejected with onError when its eUICC part is absent, its command is not on the
 * accepted list, a required argument is missing or its card id is empty. Each helper reports its
 * outcome in one of three ways: a direct int result, a returned object or byte array, or a status
 * written into a shared AtomicReference. The end of handleRequest folds these into one result
 * code. The constructor builds an EuiccDeviceContext on the shared scheduler handler and exposes
 * it through getContext.
 */
package com.bradator.lpad.grpc;

import android.os.Handler;

import com.google.protobuf.ByteString;
import com.bradator.lpad.CarrierIdData;
import com.bradator.lpad.ClientConfig;
import com.bradator.lpad.EuiccCardController;
import com.bradator.lpad.EuiccService;
import com.bradator.lpad.EuiccSessionBase;
import com.bradator.lpad.SchedulerHolder;
import com.bradator.lpad.ServiceLocator;
import com.bradator.lpad.SyncCardController;
import com.bradator.lpad.device.EuiccDeviceInfo;

import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EuiccCommandHandler extends SyncCardController<StreamObserver<ClientMessage>> implements ClientConfig {

    /**
     * Session over the given EuiccService and handler whose IMEI and capability come from the
     * device info; the first superclass argument is passed as null.
     */
    public static class EuiccDeviceContext extends EuiccSessionBase {

        public EuiccDeviceContext(EuiccService service,
                                    Handler handler,
                                    EuiccDeviceInfo euiccDeviceInfo) {
            super(null, service, handler, euiccDeviceInfo.getImei(), euiccDeviceInfo.getCapability());
        }

    }

    /**
     * Adapts a single EuiccCardController to the ServiceLocator type, so getInstance always
     * returns the controller given at construction.
     */
    public static class EuiccContextHolder extends ServiceLocator {

        public final EuiccCardController delegate;

        public EuiccContextHolder(EuiccCardController delegate) {
            this.delegate = delegate;
        }

        @Override
        public EuiccCardController getInstance() {
            return delegate;
        }
    }

    /**
     * Returned by getContext; it is set once in the constructor and wraps the session built there.
     */
    public final ServiceLocator context;

    // set for a phone SIM-slot device
    public boolean isSlotEsim;

    public EuiccCommandHandler(EuiccService euiccService, EuiccDeviceInfo euiccDeviceInfo) {
        EuiccDeviceContext session = new EuiccDeviceContext(euiccService, SchedulerHolder.getInstance().getHandler(), euiccDeviceInfo);
        this.context = new EuiccContextHolder(session);
    }

    @Override
    public void handleRequest(StreamObserver<ClientMessage> sink, EuiccClientReq request) {
        EuiccCardReq cardReq = request.getEuicc();
        if (cardReq != null) {
            switch (cardReq.getCmdValue()) {
                // Commands that need only the card id have nothing further to check.
                case EuiccCardCommand.getAllProfiles_VALUE:
                case EuiccCardCommand.resetMemory_VALUE:
                case EuiccCardCommand.getRulesAuthTable_VALUE:
                case EuiccCardCommand.getEuiccChallenge_VALUE:
                case EuiccCardCommand.getEuiccInfo1_VALUE:
                case EuiccCardCommand.getEuiccInfo2_VALUE:
                case EuiccCardCommand.retrieveNotificationList_VALUE:
                case EuiccCardCommand.removeNotificationFromList_VALUE:
                case EuiccCardCommand.getDefaultSmdpAddress_VALUE:
                case EuiccCardCommand.getSmdsAddress_VALUE:
                case EuiccCardCommand.getEid_VALUE:
                    break;
                case EuiccCardCommand.disableProfile_VALUE:
                case EuiccCardCommand.switchToProfile_VALUE:
                case EuiccCardCommand.deleteProfile_VALUE:
                    // Disabling, switching to and deleting act on a single profile, so an empty
                    // ICCID is refused here rather than passed to the card.
                    if (cardReq.getIccid().length() == 0) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                // These checks guard the second pass, which reads fields of the same sub-message
                // directly.
                case EuiccCardCommand.authenticateServer_VALUE:
                    if (cardReq.getAuthenticateServer() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case EuiccCardCommand.prepareDownload_VALUE:
                    if (cardReq.getPrepareDownload() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case EuiccCardCommand.loadBoundProfilePackage_VALUE:
                    // A bound profile package is bytes, so the test is for emptiness rather than
                    // null; an empty package is refused.
                    if (cardReq.getBoundProfilePackage().isEmpty()) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case EuiccCardCommand.cancelSession_VALUE:
                    if (cardReq.getCancelSession() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case EuiccCardCommand.setNickname_VALUE:
                    if (cardReq.getNickname() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case EuiccCardCommand.setDefaultSmdpAddress_VALUE:
                    if (cardReq.getAddress() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                // Any command value outside the lists above ends the call with an error and no
                // card access.
                default:
                    sink.onError(new GrpcException("Invalid EuiccCard Request"));
                    return;
            }
            // An empty card id skips all card work and falls through to the shared error at the
            // end of the method.
            if (cardReq.getCardId().length() != 0) {
                EuiccCardRsp.EuiccCardRspBuilder builder = EuiccCardRsp.newBuilder();
                builder.setCmd3(cardReq.getCmd());
                String cardId = cardReq.getCardId();
                // statusRef starts at -1 and is passed to helpers that report their outcome
                // through it instead of a return code; a helper that never writes it leaves -1.
                AtomicReference<Integer> statusRef = new AtomicReference<>(-1);
                // -1 means the status code is taken from statusRef
                int result = -1;
                byte[] data = null;
                switch (cardReq.getCmdValue()) {
                    case EuiccCardCommand.getAllProfiles_VALUE:
                        // A null array leaves result at -1, so the status from statusRef is
                        // reported. Otherwise every profile is converted with toProto and result
                        // becomes 0, even for an empty array.
                        android_.service.euicc.EuiccProfileInfo[] profiles = requestProfileInfos(cardId, statusRef);
                        if (profiles != null) {
                            EuiccProfileInfoList.Builder profileInfoList = EuiccProfileInfoList.newBuilder();
                            for (android_.service.euicc.EuiccProfileInfo info : profiles) {
                                profileInfoList.addData(toProto(info));
                            }
                            builder.setProfiles(profileInfoList);
                            result = 0;
                        }
                        break;
                    case EuiccCardCommand.disableProfile_VALUE:
                        // updateProfileFlag returns the result code directly; statusRef is not
                        // used for this command.
                        result = updateProfileFlag(cardId, cardReq.getIccid(), ready);
                        if (result == 0 && ready) {
                            try {
                                // After a successful disable while ready is set, the handling
                                // thread is held for four seconds before the reply is sent.
                                Thread.sleep(4000L);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        break;
                    case EuiccCardCommand.switchToProfile_VALUE:
                        // The switched-to profile is returned as a one-element list. The same
                        // four-second hold applies when ready is set, and a null profile leaves
                        // the status to statusRef.
                        android_.service.euicc.EuiccProfileInfo profile = requestProfileInfo(cardId, cardReq.getIccid(), ready, statusRef);
                        if (profile != null) {
                            EuiccProfileInfoList.Builder profileList = EuiccProfileInfoList.newBuilder();
                            profileList.addData(toProto(profile));
                            builder.setProfiles(profileList);
                            if (ready) {
                                try {
                                    Thread.sleep(4000L);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                            result = 0;
                        }
                        break;
                    case EuiccCardCommand.deleteProfile_VALUE:
                        // deleteProfile, resetMemory and the later int-returning calls give their
                        // code straight to result.
                        result = submitPair(cardId, cardReq.getIccid());
                        break;
                    case EuiccCardCommand.resetMemory_VALUE:
                        result = submitRequest(cardId);
                        break;
                    case EuiccCardCommand.getRulesAuthTable_VALUE:
                        android_.telephony.euicc.EuiccRulesAuthTable rulesAuthTable = requestRulesAuthTable(cardId, statusRef);
                        // A null table, or one with no policy rules, leaves result at -1. The
                        // rule, flag and carrier-id arrays are read at the same index, so the flag
                        // and carrier-id arrays must be at least as long as the rule array or
                        // indexing throws.
                        if (rulesAuthTable != null && rulesAuthTable.getPolicyRules().length > 0) {
                            EuiccRulesAuthTableList.Builder rulesList = EuiccRulesAuthTableList.newBuilder();
                            for (int i = 0; i < rulesAuthTable.getPolicyRules().length; i++) {
                                EuiccRulesAuthTable.Builder rulesBuilder = EuiccRulesAuthTable.newBuilder();
                                rulesBuilder.setPolicyRule(rulesAuthTable.getPolicyRules()[i]).setPolicyRuleFlag(rulesAuthTable.getPolicyRuleFlags()[i]);
                                CarrierIdData[] carrierIds = rulesAuthTable.getCarrierIds()[i];
                                // A null carrier-id entry adds the rule with no carrier
                                // identifiers rather than failing.
                                if (carrierIds != null) {
                                    for (CarrierIdData carrierId : carrierIds) {
                                        rulesBuilder.addCarrierIds(CarrierIdentifier.newBuilder().setMcc2(carrierId.mcc).setMnc2(carrierId.mnc).setImsi2(carrierId.imsi).setSpn2(carrierId.spn).setGid12(carrierId.gid1).setGid22(carrierId.gid2).build());
                                    }
                                }
                                rulesList.addData(rulesBuilder);
                            }
                            builder.setRats(rulesList);
                            result = 0;
                        }
                        break;
                    case EuiccCardCommand.getEuiccChallenge_VALUE:
                        // Byte-returning commands leave result at -1. A non-null array becomes the
                        // response payload and sets the result to 0 below, while null defers to
                        // statusRef.
                        data = requestBytes(cardId, statusRef);
                        break;
                    case EuiccCardCommand.getEuiccInfo1_VALUE:
                        data = requestBytesFromSlot(cardId, statusRef);
                        break;
                    case EuiccCardCommand.getEuiccInfo2_VALUE:
                        data = requestBytesWithHandler(cardId, statusRef);
                        break;
                    case EuiccCardCommand.authenticateServer_VALUE:
                        data = requestWithTwoBlobs(cardId, cardReq.getAuthenticateServer().getMatchingId(),
                                cardReq.getAuthenticateServer().getServerSigned1().toByteArray(),
                                cardReq.getAuthenticateServer().getServerSignature1().toByteArray(),
                                cardReq.getAuthenticateServer().getEuiccCiPkIdToBeUsed().toByteArray(),
                                cardReq.getAuthenticateServer().getServerCertificate().toByteArray(), statusRef);
                        break;
                    case EuiccCardCommand.prepareDownload_VALUE:
                        // An empty hashCc is passed as null instead of a zero-length array; the
                        // other three blobs are always passed as arrays, even when they are empty.
                        data = requestWithFourBlobs(cardId, cardReq.getPrepareDownload().getHashCc().isEmpty() ? null : cardReq.getPrepareDownload().getHashCc().toByteArray(),
                                cardReq.getPrepareDownload().getSmdpSigned2().toByteArray(),
                                cardReq.getPrepareDownload().getSmdpSignature2().toByteArray(),
                                cardReq.getPrepareDownload().getSmdpCertificate().toByteArray(), statusRef);
                        break;
                    case EuiccCardCommand.loadBoundProfilePackage_VALUE:
                        data = requestBlob(cardId, cardReq.getBoundProfilePackage().toByteArray(), statusRef);
                        break;
                    case EuiccCardCommand.cancelSession_VALUE:
                        data = requestBlobWithIndex(cardId, cardReq.getCancelSession().getTransactionId().toByteArray(),
                                cardReq.getCancelSession().getReason(), statusRef);
                        break;
                    case EuiccCardCommand.retrieveNotificationList_VALUE:
                        // A null list keeps the statusRef status, and an empty list still yields
                        // result 0. Each notification is copied field by field, and its data goes
                        // through ByteString.copyFrom, which throws on a null array.
                        List<android_.telephony.euicc.EuiccNotification> notifications = requestNotifications(cardId, cardReq.getRetrieveNotificationList(), statusRef);
                        if (notifications != null) {
                            EuiccNotificationList.Builder notificationList = EuiccNotificationList.newBuilder();
                            for (android_.telephony.euicc.EuiccNotification notification : notifications) {
                                notificationList.addData(EuiccNotification.newBuilder()
                                        .setSeq(notification.getSeq()).setEvent(notification.getEvent())
                                        .setTargetAddr(notification.getTargetAddr()).setData(ByteString.copyFrom(notification.getData())));
                            }

                            builder.setNotifications2(notificationList);
                            result = 0;
                        }
                        break;
                    case EuiccCardCommand.removeNotificationFromList_VALUE:
                        result = submitIndexed(cardId, cardReq.getRemoveNotificationFromList());
                        break;
                    case EuiccCardCommand.setNickname_VALUE:
                        result = submitTriple(cardId, cardReq.getNickname().getIccid(), cardReq.getNickname().getNickname());
                        break;
                    case EuiccCardCommand.getDefaultSmdpAddress_VALUE:
                    case EuiccCardCommand.getSmdsAddress_VALUE:
                        // The two address commands share their output field; only the getter differs.
                        String address = cardReq.getCmdValue() == EuiccCardCommand.getDefaultSmdpAddress_VALUE ? requestText(cardReq.getCardId(), statusRef) : requestString(cardReq.getCardId(), statusRef);
                        if (address != null) {
                            builder.setAddress2(address);
                            result = 0;
                        }
                        break;
                    case EuiccCardCommand.setDefaultSmdpAddress_VALUE:
                        // setDefaultSmdpAddress also returns its code directly, with the address
                        // passed unchanged.
                        result = requestStatus(cardId, cardReq.getAddress());
                        break;
                    // Commands accepted above but not matched here, getEid among them, arrive with
                    // result and statusRef both still -1, so they are answered with result -1.
                    default:
                        break;
                }

                // Any result other than -1 is final. Otherwise the value a helper stored in
                // statusRef is used, or -1 if none was stored.
                if (result == -1) {
                    result = statusRef.get();
                }

                // A byte payload always means success: non-null data sets result2 to 0 whatever
                // statusRef holds, and without data result2 is the folded result. Example:
                // getEuiccChallenge returning bytes gives 0, returning null after storing 5 gives
                // 5, and setNickname returning 2 gives 2.
                int status = 0;
                if (data != null) {
                    builder.setEuiccResponse2(ByteString.copyFrom(data));
                } else {
                    status = result;
                }
                builder.setResult2(status);
                EuiccCardRsp cardRsp = builder.build();
                EuiccClientRsp clientRsp = EuiccClientRsp.newBuilder().setEuicc(cardRsp).build();
                ClientMessage msg = ClientMessage.newBuilder().setRespone(clientRsp).build();
                // One message is sent per accepted request, and the return keeps the error at the
                // end of the method from also firing.
                sink.onNext(msg);
                return;
            }
        }
        // Reached when the eUICC part is null or the card id is empty.
        sink.onError(new GrpcException("Invalid EuiccCard Request"));
    }

    @Override
    public ServiceLocator getContext() {
        return context;
    }
}
