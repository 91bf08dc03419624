// Stand-in for the LPA server (test support, not the app's code): a gRPC server over TLS, on
// this machine's loopback only, serving grpc.EuiccService/CommandLoop. For each EuiccServiceReq a
// client sends it drives the operation by sending the card commands (EuiccClientReq) the client
// answers, and replies with an EuiccServiceRsp. It also plays the SM-DP+ of a download: profiles
// to download are added with addProfile(matching id, ...), the session data it sends is checked
// against what comes back (transaction id, challenges, hashCc of the confirmation code), and the
// bound profile package it makes carries the profile's metadata in plain text. Signatures are
// SHA-256 digests, not ECDSA. Its certificate (tls/server.crt, for localhost and 127.0.0.1) is
// signed by the CA the app trusts (src/main/assets/ca.crt).
// The EID: the card is asked with getEid (command 20). A smart-card-mode device is answered by the
// app's EuiccCommandHandler, which accepts 20 but has no branch for it and answers -1 (and its
// EuiccCardRsp builder has no setEid). Such a card is asked the way an SM-DP+ learns the EID:
// ES10b AuthenticateServer, which that client does answer (over APDUs for a smart-card device);
// its eUICC certificate names the EID (the card stand-in carries it as the subject serialNumber,
// a PrintableString), and the session is cancelled afterwards.
// Start by hand: java -cp <classes and the gRPC jars> cn.dradanor.esim.standin.LpaServerStandIn
// [port] [matchingId,iccid,provider,profile name[,confirmation code]]... (default port 8980; run
// from the project folder, for the TLS files; SM-DP+ address smdp.example), then point the app at
// it with -Dywatch.lpad=localhost:<port> (com.bradator.lpad.ServerConfig).
package cn.dradanor.esim.standin;

import com.bradator.lpad.grpc.AuthenticateServer;
import com.bradator.lpad.grpc.ClientMessage;
import com.bradator.lpad.grpc.EuiccCardCommand;
import com.bradator.lpad.grpc.EuiccCardReq;
import com.bradator.lpad.grpc.EuiccCardRsp;
import com.bradator.lpad.grpc.EuiccNotification;
import com.bradator.lpad.grpc.EuiccProfileInfo;
import com.bradator.lpad.grpc.EuiccServiceReq;
import com.bradator.lpad.grpc.NickName;
import com.bradator.lpad.grpc.PrepareDownload;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.dradanor.esim.standin.StandInCodec.Msg;
import cn.dradanor.esim.standin.StandInCodec.Tlv;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public class LpaServerStandIn {
    // results of its own (card and ES10 result codes are passed on as they are)
    public static final int RESULT_NO_CARD_ANSWER = -1;
    public static final int RESULT_BAD_ACTIVATION_CODE = -2;
    public static final int RESULT_CONFIRMATION_CODE = -3;
    public static final int RESULT_UNKNOWN_MATCHING_ID = -4;
    public static final int RESULT_BAD_CARD_ANSWER = -5;

    private static final long CARD_TIMEOUT_SECONDS = 30;
    private static final int ALL_EVENTS = 0x0F;
    private static final Metadata.Key<String> CLIENT_VERSION_KEY =
            Metadata.Key.of("client-version", Metadata.ASCII_STRING_MARSHALLER);
    private static final Tlv SERVER_CERTIFICATE = Tlv.of(0x30, Tlv.str(0x0C, "SM-DP+ stand-in certificate"));

    /** A profile the SM-DP+ part offers for download. */
    public static final class Offer {
        public final String matchingId;
        public final String iccid;
        public final String serviceProviderName;
        public final String profileName;
        public final String confirmationCode;

        Offer(String matchingId, String iccid, String serviceProviderName, String profileName, String confirmationCode) {
            this.matchingId = matchingId;
            this.iccid = iccid;
            this.serviceProviderName = serviceProviderName;
            this.profileName = profileName;
            this.confirmationCode = confirmationCode;
        }
    }

    /** SM-DP+ address this stand-in answers for in activation codes. */
    public final String smdpAddress;
    private final Map<String, Offer> offers = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final File certChain;
    private final File privateKey;
    private Server server;
    /** Operations served, in order ("GetEid 0", ...). */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** client-version header of the last stream. */
    public volatile String clientVersion;

    /**
     * @param certChain  PEM certificate chain (tls/server.crt beside this file)
     * @param privateKey PEM PKCS#8 key (tls/server.key)
     */
    public LpaServerStandIn(String smdpAddress, File certChain, File privateKey) {
        this.smdpAddress = smdpAddress;
        this.certChain = certChain;
        this.privateKey = privateKey;
    }

    public void addProfile(String matchingId, String iccid, String serviceProviderName, String profileName,
                           String confirmationCode) {
        offers.put(matchingId, new Offer(matchingId, iccid, serviceProviderName, profileName, confirmationCode));
    }

    /** Starts on a loopback port (0: any free one) and returns the port. */
    public int start(int port) throws IOException {
        MethodDescriptor<ClientMessage, byte[]> method = MethodDescriptor.<ClientMessage, byte[]>newBuilder()
                .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("grpc.EuiccService", "CommandLoop"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(ClientMessage.getDefaultInstance()))
                .setResponseMarshaller(new MethodDescriptor.Marshaller<byte[]>() {
                    @Override
                    public InputStream stream(byte[] value) {
                        return new ByteArrayInputStream(value);
                    }

                    @Override
                    public byte[] parse(InputStream stream) {
                        throw new UnsupportedOperationException();
                    }
                })
                .build();
        ServerServiceDefinition service = ServerServiceDefinition.builder("grpc.EuiccService")
                .addMethod(method, ServerCalls.asyncBidiStreamingCall(Session::new))
                .build();
        ServerInterceptor versionReader = new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
                clientVersion = headers.get(CLIENT_VERSION_KEY);
                return next.startCall(call, headers);
            }
        };
        server = OkHttpServerBuilder
                .forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), port),
                        TlsServerCredentials.create(certChain, privateKey))
                .addService(ServerInterceptors.intercept(service, versionReader))
                .build()
                .start();
        return server.getPort();
    }

    public static void main(String[] args) throws Exception {
        File tls = new File("stubs/cn/dradanor/esim/standin/tls");
        LpaServerStandIn s = new LpaServerStandIn("smdp.example", new File(tls, "server.crt"), new File(tls, "server.key"));
        for (int i = 1; i < args.length; i++) {
            String[] p = args[i].split(",", -1);
            s.addProfile(p[0], p[1], p[2], p[3], p.length > 4 ? p[4] : null);
        }
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8980);
        System.out.println("LPA server stand-in on port " + port + ", SM-DP+ " + s.smdpAddress);
        System.out.println("Point the app at it with -D" + "ywatch.lpad=localhost:" + port);
        s.server.awaitTermination();
    }

    public void stop() throws InterruptedException {
        if (server != null) {
            server.shutdownNow();
            server.awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    /** One CommandLoop stream: service requests run one after another on its own thread. */
    private final class Session implements StreamObserver<ClientMessage> {
        private final StreamObserver<byte[]> out;
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final LinkedBlockingQueue<EuiccCardRsp> cardAnswers = new LinkedBlockingQueue<>();
        private volatile boolean open = true;

        Session(StreamObserver<byte[]> out) {
            this.out = out;
        }

        @Override
        public void onNext(ClientMessage message) {
            if (message.hasRequest()) {
                EuiccServiceReq req = message.getRequest();
                worker.execute(() -> serve(req));
            } else if (message.hasRespone()) {
                cardAnswers.add(message.getRespone().getEuicc());
            }
        }

        @Override
        public void onError(Throwable t) {
            ended();
        }

        @Override
        public void onCompleted() {
            ended();
            synchronized (out) {
                out.onCompleted();
            }
        }

        private void ended() {
            open = false;
            worker.shutdownNow();
        }

        private void serve(EuiccServiceReq req) {
            Msg rsp = new Msg().enumField(1, req.getCmdValue());
            String cardId = !req.getEid().isEmpty() ? req.getEid() : !req.getImei().isEmpty() ? req.getImei() : "card";
            int result;
            try {
                switch (req.getCmd()) {
                    case GetEid: {
                        EuiccCardRsp c = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.getEid));
                        result = c.getResult();
                        if (result == 0) {
                            rsp.string(4, c.getEid());
                        } else { // see the top of this file
                            byte[] transactionId = randomBytes(16);
                            Tlv ok = authenticate(cardId, "", transactionId, randomBytes(16)).child(0xA0);
                            cancel(cardId, transactionId);
                            rsp.string(4, ok.children().get(2).child(0x13).asString());
                            result = 0;
                        }
                        break;
                    }
                    case GetEuiccProfileInfoList: {
                        EuiccCardRsp c = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.getAllProfiles));
                        result = c.getResult();
                        if (result == 0) {
                            Msg list = new Msg();
                            for (EuiccProfileInfo p : c.getProfiles().getDataList()) {
                                list.bytes(1, p.toByteArray());
                            }
                            rsp.message(5, list);
                        }
                        break;
                    }
                    case SwitchToSubscription:
                        result = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.switchToProfile)
                                .setIccid(req.getIccid())).getResult();
                        sendNotifications(cardId);
                        break;
                    case DisableSubscription:
                        result = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.disableProfile)
                                .setIccid(req.getIccid())).getResult();
                        sendNotifications(cardId);
                        break;
                    case DeleteSubscription:
                        result = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.deleteProfile)
                                .setIccid(req.getIccid())).getResult();
                        sendNotifications(cardId);
                        break;
                    case UpdateSubscriptionNickname:
                        result = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.setNickname)
                                .setNickname(NickName.newBuilder().setIccid(req.getNickname().getIccid())
                                        .setNickname(req.getNickname().getNickname()).build())).getResult();
                        break;
                    case DownloadSubscription:
                        result = download(cardId, req);
                        break;
                    default:
                        result = -1;
                }
            } catch (CardException e) {
                result = e.result;
            } catch (RuntimeException e) {
                result = RESULT_BAD_CARD_ANSWER;
            }
            log.add(req.getCmd() + " " + result);
            if (open) {
                synchronized (out) {
                    out.onNext(new Msg().message(2, rsp.sint32(2, result)).toByteArray());
                }
            }
        }

        /** Sends one card command and waits for its answer. */
        private EuiccCardRsp card(String cardId, EuiccCardReq.Builder req) throws CardException {
            EuiccCardReq cardReq = req.setCardId(cardId).build();
            synchronized (out) {
                out.onNext(new Msg().message(1, new Msg().bytes(1, cardReq.toByteArray())).toByteArray());
            }
            EuiccCardRsp answer;
            try {
                answer = cardAnswers.poll(CARD_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CardException(RESULT_NO_CARD_ANSWER);
            }
            if (answer == null || answer.getCmd() != cardReq.getCmd()) {
                throw new CardException(RESULT_NO_CARD_ANSWER);
            }
            return answer;
        }

        private byte[] cardData(String cardId, EuiccCardReq.Builder req) throws CardException {
            EuiccCardRsp answer = card(cardId, req);
            if (answer.getResult() != 0) {
                throw new CardException(answer.getResult());
            }
            return answer.getEuiccResponse().toByteArray();
        }

        /**
         * Activation code "1$SM-DP+ address$matching id[$OID[$1 when a confirmation code is
         * needed]]", optionally after "LPA:". The ES10 steps of a download, with the SM-DP+ side
         * done here between them.
         */
        private int download(String cardId, EuiccServiceReq req) throws CardException {
            String code = req.getDownload().getActivationCode().trim();
            if (code.regionMatches(true, 0, "LPA:", 0, 4)) {
                code = code.substring(4);
            }
            String[] parts = code.split("\\$", -1);
            if (parts.length < 3 || !"1".equals(parts[0]) || parts[1].isEmpty()) {
                return RESULT_BAD_ACTIVATION_CODE;
            }
            if (!smdpAddress.equalsIgnoreCase(parts[1])) {
                return RESULT_BAD_ACTIVATION_CODE;
            }
            String matchingId = parts[2];
            byte[] transactionId = randomBytes(16);
            byte[] serverChallenge = randomBytes(16);
            Tlv auth = authenticate(cardId, matchingId, transactionId, serverChallenge);
            if (auth.find(0xA1) != null) {
                return auth.child(0xA1).child(0x02).asInt();
            }
            // ES9+ AuthenticateClient: the card's answer must be for this session
            Tlv euiccSigned1 = auth.child(0xA0).child(0x30);
            if (!Arrays.equals(transactionId, euiccSigned1.child(0x80).value)
                    || !Arrays.equals(serverChallenge, euiccSigned1.child(0x84).value)
                    || !matchingId.equals(euiccSigned1.child(0xA0).child(0x80).asString())) {
                return RESULT_BAD_CARD_ANSWER;
            }
            Offer offer = offers.get(matchingId);
            if (offer == null) {
                cancel(cardId, transactionId);
                return RESULT_UNKNOWN_MATCHING_ID;
            }
            boolean ccRequired = offer.confirmationCode != null;
            byte[] hashCc = null;
            if (ccRequired) {
                String cc = req.getDownload().getConfirmationCode();
                if (cc.isEmpty()) {
                    cancel(cardId, transactionId);
                    return RESULT_CONFIRMATION_CODE;
                }
                hashCc = StandInCodec.sha256(StandInCodec.sha256(cc.getBytes()), transactionId);
            }
            Tlv smdpSigned2 = Tlv.of(0x30, new Tlv(0x80, transactionId), new Tlv(0x01, new byte[]{(byte) (ccRequired ? 0xFF : 0)}));

            // ES10b PrepareDownload
            PrepareDownload.Builder prepare = PrepareDownload.newBuilder()
                    .setSmdpSigned22(ByteString.copyFrom(smdpSigned2.encode()))
                    .setSmdpSignature22(ByteString.copyFrom(signature(smdpSigned2)))
                    .setSmdpCertificate2(ByteString.copyFrom(SERVER_CERTIFICATE.encode()));
            if (hashCc != null) {
                prepare.setHashCc2(ByteString.copyFrom(hashCc));
            }
            Tlv prepared = Tlv.parse(cardData(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.prepareDownload)
                    .setPrepareDownload(prepare)));
            if (prepared.find(0xA1) != null) {
                return prepared.child(0xA1).child(0x02).asInt();
            }
            // ES9+ GetBoundProfilePackage: the confirmation code must be the one of the offer
            Tlv euiccSigned2 = prepared.child(0xA0).child(0x30);
            Tlv givenHash = euiccSigned2.find(0x04);
            if (!Arrays.equals(transactionId, euiccSigned2.child(0x80).value)) {
                return RESULT_BAD_CARD_ANSWER;
            }
            if (ccRequired) {
                byte[] expected = StandInCodec.sha256(StandInCodec.sha256(offer.confirmationCode.getBytes()), transactionId);
                if (givenHash == null || !Arrays.equals(expected, givenHash.value)) {
                    cancel(cardId, transactionId);
                    return RESULT_CONFIRMATION_CODE;
                }
            }

            // ES10b LoadBoundProfilePackage
            Tlv installed = Tlv.parse(cardData(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.loadBoundProfilePackage)
                    .setBoundProfilePackage(ByteString.copyFrom(boundProfilePackage(transactionId, offer).encode()))));
            Tlv finalResult = installed.child(0xBF27).child(0xA2);
            if (finalResult.find(0xA1) != null) {
                return finalResult.child(0xA1).child(0x81).asInt();
            }
            int result = 0;
            if (req.getDownload().getEnable()) {
                result = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.switchToProfile)
                        .setIccid(offer.iccid)).getResult();
            }
            sendNotifications(cardId);
            return result;
        }

        /**
         * ES10b GetEUICCInfo1 and GetEUICCChallenge, ES9+ InitiateAuthentication, then ES10b
         * AuthenticateServer; the card's answer.
         */
        private Tlv authenticate(String cardId, String matchingId, byte[] transactionId, byte[] serverChallenge)
                throws CardException {
            Tlv info1 = Tlv.parse(cardData(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.getEuiccInfo1)));
            byte[] ciPkId = info1.child(0xA9).child(0x04).value;
            byte[] euiccChallenge = cardData(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.getEuiccChallenge));
            Tlv serverSigned1 = Tlv.of(0x30, new Tlv(0x80, transactionId), new Tlv(0x81, euiccChallenge),
                    Tlv.str(0x83, smdpAddress), new Tlv(0x84, serverChallenge));
            return Tlv.parse(cardData(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.authenticateServer)
                    .setAuthenticateServer(AuthenticateServer.newBuilder()
                            .setMatchingId2(matchingId)
                            .setServerSigned12(ByteString.copyFrom(serverSigned1.encode()))
                            .setServerSignature12(ByteString.copyFrom(signature(serverSigned1)))
                            .setEuiccCiPkIdToBeUsed2(ByteString.copyFrom(new Tlv(0x04, ciPkId).encode()))
                            .setServerCertificate2(ByteString.copyFrom(SERVER_CERTIFICATE.encode()))
                            .build())));
        }

        private void cancel(String cardId, byte[] transactionId) throws CardException {
            card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.cancelSession)
                    .setCancelSession(com.bradator.lpad.grpc.CancelSession.newBuilder()
                            .setTransactionId2(ByteString.copyFrom(transactionId)).setReason2(0).build()));
        }

        /** ES10b RetrieveNotificationsList, then each one is taken as delivered and removed. */
        private void sendNotifications(String cardId) throws CardException {
            EuiccCardRsp list = card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.retrieveNotificationList)
                    .setRetrieveNotificationList(ALL_EVENTS));
            if (list.getResult() != 0) {
                return;
            }
            for (EuiccNotification n : list.getNotifications().getDataList()) {
                log.add("notification " + n.getSeq() + " event " + n.getEvent());
                card(cardId, EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.removeNotificationFromList)
                        .setRemoveNotificationFromList(n.getSeq()));
            }
        }
    }

    /**
     * BF36: InitialiseSecureChannel (transaction id), ConfigureISDP [0], StoreMetadata [1] with
     * the profile's ICCID and names, profile elements [3].
     */
    private Tlv boundProfilePackage(byte[] transactionId, Offer offer) {
        Tlv initialise = Tlv.of(0xBF23, Tlv.integer(0x82, 1), new Tlv(0x80, transactionId),
                Tlv.of(0xA6, Tlv.integer(0x90, 0x88), Tlv.integer(0x95, 0x01)), new Tlv(0x5F49, randomBytes(65)),
                new Tlv(0x5F37, randomBytes(64)));
        Tlv metadata = Tlv.of(0xBF25, new Tlv(0x5A, StandInCodec.swappedBcd(offer.iccid)),
                Tlv.str(0x91, offer.serviceProviderName), Tlv.str(0x92, offer.profileName));
        return Tlv.of(0xBF36, initialise,
                Tlv.of(0xA0, new Tlv(0x87, randomBytes(32))),
                Tlv.of(0xA1, new Tlv(0x88, metadata.encode())),
                Tlv.of(0xA3, new Tlv(0x86, randomBytes(200)), new Tlv(0x86, randomBytes(200))));
    }

    private byte[] signature(Tlv signed) {
        return new Tlv(0x5F37, StandInCodec.sha256(signed.encode())).encode();
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static final class CardException extends Exception {
        final int result;

        CardException(int result) {
            this.result = result;
        }
    }
}
