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

/**
 * Serves eUICC card commands from a ClientMessage stream by calling the card operations it
 * inherits and sending back exactly one response or one error per request.
 */
public class EuiccCommandHandler extends SyncCardController<StreamObserver<ClientMessage>> implements ClientConfig {

    /**
     * Session bound to one device; it passes the device's IMEI and capability to the base session
     * and a null first argument.
     */
    public static class EuiccDeviceContext extends EuiccSessionBase {

        public EuiccDeviceContext(EuiccService service,
                                    Handler handler,
                                    EuiccDeviceInfo euiccDeviceInfo) {
            super(null, service, handler, euiccDeviceInfo.getImei(), euiccDeviceInfo.getCapability());
        }

    }

    /**
     * Service locator that always hands out the single card controller given at construction.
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

    public final ServiceLocator context;

    // set for a phone SIM-slot device
    public boolean isSlotEsim;

    /**
     * The context is built once per handler, so every request goes through the same device session
     * and scheduler handler.
     */
    public EuiccCommandHandler(EuiccService euiccService, EuiccDeviceInfo euiccDeviceInfo) {
        EuiccDeviceContext instance = new EuiccDeviceContext(euiccService, SchedulerHolder.getInstance().getHandler(), euiccDeviceInfo);
        this.context = new EuiccContextHolder(instance);
    }

    @Override
    public void handleRequest(StreamObserver<ClientMessage> sink, EuiccClientReq request) {
        // The whole request is rejected when there is no eUICC part or when the card id is empty;
        // both cases fall through to the error at the end.
        EuiccCardReq cardReq = request.getEuicc();
        if (cardReq != null) {
            // First pass checks only the inputs each command needs; unknown command values are
            // rejected before any card operation runs.
            switch (cardReq.getCmdValue()) {
                case 1:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 14:
                case 15:
                case 17:
                case 18:
                case 20:
                    break;
                case 2:
                case 3:
                case 4:
                    // Commands 2, 3 and 4 act on a single profile, so an empty ICCID is refused
                    // here rather than passed to the card.
                    if (cardReq.getIccid().length() == 0) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case 10:
                    if (cardReq.getAuthenticateServer() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case 11:
                    if (cardReq.getPrepareDownload() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case 12:
                    // An empty bound profile package is treated as missing, since a byte field
                    // with no data reads as empty and is never null.
                    if (cardReq.getBoundProfilePackage().isEmpty()) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case 13:
                    if (cardReq.getCancelSession() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case 16:
                    if (cardReq.getNickname() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                case 19:
                    if (cardReq.getAddress() == null) {
                        sink.onError(new GrpcException("Invalid EuiccCard Request"));
                        return;
                    }
                    break;
                default:
                    sink.onError(new GrpcException("Invalid EuiccCard Request"));
                    return;
            }
            if (cardReq.getCardId().length() != 0) {
                EuiccCardRsp.EuiccCardRspBuilder builder = EuiccCardRsp.newBuilder();
                builder.setCmd3(cardReq.getCmd());
                String cardId = cardReq.getCardId();
                // Receives the status code from calls that return an object or bytes; it stays -1
                // when the call does not set it.
                AtomicReference atomicReference = new AtomicReference(-1);
                // -1 means the status code is taken from atomicReference
                int result = -1;
                byte[] data = null;
                switch (cardReq.getCmdValue()) {
                    case 1:
                        android_.service.euicc.EuiccProfileInfo[] requestProfileInfos = requestProfileInfos(cardId, atomicReference);
                        if (requestProfileInfos != null) {
                            EuiccProfileInfoList.Builder newBuilder = EuiccProfileInfoList.newBuilder();
                            for (android_.service.euicc.EuiccProfileInfo info : requestProfileInfos) {
                                newBuilder.addData(toProto(info));
                            }
                            builder.setProfiles(newBuilder);
                            result = 0;
                        }
                        break;
                    case 2:
                        // When the flag is set and the update succeeds, the thread waits 4 s
                        // before replying; this blocks the thread that delivers the request.
                        result = updateProfileFlag(cardId, cardReq.getIccid(), ready);
                        if (result == 0 && ready) {
                            try {
                                Thread.sleep(4000L);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        break;
                    case 3:
                        // A missing profile leaves result at -1, so the status is taken from the
                        // holder.
                        android_.service.euicc.EuiccProfileInfo requestProfileInfo = requestProfileInfo(cardId, cardReq.getIccid(), ready, atomicReference);
                        if (requestProfileInfo != null) {
                            EuiccProfileInfoList.Builder profileList = EuiccProfileInfoList.newBuilder();
                            profileList.addData(toProto(requestProfileInfo));
                            builder.setProfiles(profileList);
                            if (ready) {
                                try {
                                    Thread.sleep(4000L);
                                } catch (InterruptedException e2) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                            result = 0;
                        }
                        break;
                    case 4:
                        result = submitPair(cardId, cardReq.getIccid());
                        break;
                    case 5:
                        result = submitRequest(cardId);
                        break;
                    case 6:
                        android_.telephony.euicc.EuiccRulesAuthTable requestRulesAuthTable = requestRulesAuthTable(cardId, atomicReference);
                        // An empty rules table is treated like a failed call, and its status comes
                        // from the holder.
                        if (requestRulesAuthTable != null && requestRulesAuthTable.getPolicyRules().length > 0) {
                            EuiccRulesAuthTableList.Builder rulesList = EuiccRulesAuthTableList.newBuilder();
                            // The policy rules, their flags and the carrier id arrays are read by
                            // the same index, so all three must have the same length.
                            for (int i = 0; i < requestRulesAuthTable.getPolicyRules().length; i++) {
                                EuiccRulesAuthTable.Builder rulesBuilder = EuiccRulesAuthTable.newBuilder();
                                rulesBuilder.setPolicyRule(requestRulesAuthTable.getPolicyRules()[i]).setPolicyRuleFlag(requestRulesAuthTable.getPolicyRuleFlags()[i]);
                                CarrierIdData[] carrierIdData = requestRulesAuthTable.getCarrierIds()[i];
                                // A null carrier id array means that rule has no carrier entries.
                                if (carrierIdData != null) {
                                    for (CarrierIdData carrierIdData2 : carrierIdData) {
                                        rulesBuilder.addCarrierIds(CarrierIdentifier.newBuilder().setMcc2(carrierIdData2.mcc).setMnc2(carrierIdData2.mnc).setImsi2(carrierIdData2.imsi).setSpn2(carrierIdData2.spn).setGid12(carrierIdData2.gid1).setGid22(carrierIdData2.gid2).build());
                                    }
                                }
                                rulesList.addData(rulesBuilder);
                            }
                            builder.setRats(rulesList);
                            result = 0;
                        }
                        break;
                    case 7:
                        data = requestBytes(cardId, atomicReference);
                        break;
                    case 8:
                        data = requestBytesFromSlot(cardId, atomicReference);
                        break;
                    case 9:
                        data = requestBytesWithHandler(cardId, atomicReference);
                        break;
                    case 10:
                        data = requestWithTwoBlobs(cardId, cardReq.getAuthenticateServer().getMatchingId(),
                                cardReq.getAuthenticateServer().getServerSigned1().toByteArray(),
                                cardReq.getAuthenticateServer().getServerSignature1().toByteArray(),
                                cardReq.getAuthenticateServer().getEuiccCiPkIdToBeUsed().toByteArray(),
                                cardReq.getAuthenticateServer().getServerCertificate().toByteArray(), atomicReference);
                        break;
                    case 11:
                        // An empty hash becomes null so the card call can tell "not given" apart
                        // from a zero-length value.
                        data = requestWithFourBlobs(cardId, cardReq.getPrepareDownload().getHashCc().isEmpty() ? null : cardReq.getPrepareDownload().getHashCc().toByteArray(),
                                cardReq.getPrepareDownload().getSmdpSigned2().toByteArray(),
                                cardReq.getPrepareDownload().getSmdpSignature2().toByteArray(),
                                cardReq.getPrepareDownload().getSmdpCertificate().toByteArray(), atomicReference);
                        break;
                    case 12:
                        data = requestBlob(cardId, cardReq.getBoundProfilePackage().toByteArray(), atomicReference);
                        break;
                    case 13:
                        data = requestBlobWithIndex(cardId, cardReq.getCancelSession().getTransactionId().toByteArray(),
                                cardReq.getCancelSession().getReason(), atomicReference);
                        break;
                    case 14:
                        List<android_.telephony.euicc.EuiccNotification> requestNotifications = requestNotifications(cardId, cardReq.getRetrieveNotificationList(), atomicReference);
                        if (requestNotifications != null) {
                            EuiccNotificationList.Builder tmp = EuiccNotificationList.newBuilder();
                            for (android_.telephony.euicc.EuiccNotification notification : requestNotifications) {
                                tmp.addData(EuiccNotification.newBuilder()
                                        .setSeq(notification.getSeq()).setEvent(notification.getEvent())
                                        .setTargetAddr(notification.getTargetAddr()).setData(ByteString.copyFrom(notification.getData())));
                            }

                            builder.setNotifications2(tmp);
                            result = 0;
                        }
                        break;
                    case 15:
                        result = submitIndexed(cardId, cardReq.getRemoveNotificationFromList());
                        break;
                    case 16:
                        result = submitTriple(cardId, cardReq.getNickname().getIccid(), cardReq.getNickname().getNickname());
                        break;
                    case 17:
                    case 18:
                        // 17 and 18 share their output field; only the getter differs.
                        String requestString = cardReq.getCmdValue() == 17 ? requestText(cardReq.getCardId(), atomicReference) : requestString(cardReq.getCardId(), atomicReference);
                        if (requestString != null) {
                            builder.setAddress2(requestString);
                            result = 0;
                        }
                        break;
                    case 19:
                        result = requestStatus(cardId, cardReq.getAddress());
                        break;
                    default:
                        break;
                }

                // Calls that return a status directly set result themselves; the rest fall back to
                // the holder. Example: a profile list call that returns null with the holder at 5
                // makes result 5.
                if (result == -1) {
                    result = (Integer) atomicReference.get();
                }

                int status = 0;
                // When response bytes exist, the reported status is always 0 and any result is
                // dropped; otherwise the status is the result.
                if (data != null) {
                    builder.setEuiccResponse2(ByteString.copyFrom(data));
                } else {
                    status = result;
                }
                builder.setResult2(status);
                EuiccCardRsp tempRsp = builder.build();
                EuiccClientRsp clientRsp = EuiccClientRsp.newBuilder().setEuicc(tempRsp).build();
                ClientMessage msg = ClientMessage.newBuilder().setRespone(clientRsp).build();
                sink.onNext(msg);
                return;
            }
        }
        sink.onError(new GrpcException("Invalid EuiccCard Request"));
    }

    @Override
    public ServiceLocator getContext() {
        return context;
    }
}
