package com.bradator.lpad.grpc;

import android.util.Log;

import com.bradator.lpad.ClientConfig;
import com.bradator.lpad.ClientInfo;
import com.bradator.lpad.DnsOverride;
import com.bradator.lpad.LocalInterface;
import com.bradator.lpad.ResultCallback2;
import com.bradator.lpad.device.EuiccDeviceInfo;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the LPA server. One bidirectional CommandLoop stream carries both directions: the
 * user operations below go out as EuiccServiceReq and come back as EuiccServiceRsp, and in between
 * the server sends card requests (EuiccClientReq), which the {@link ClientConfig} answers on the
 * same stream.
 *
 * <p>The stream is opened by the first operation and opened again after it ended. Callbacks run on
 * a background thread; a code of 0 is success, -1 means the stream failed before an answer came.
 */
public abstract class GrpcClient {
    private static final String TAG = "GrpcClient";
    private static final io.grpc.Metadata.Key<String> CLIENT_VERSION_KEY =
            io.grpc.Metadata.Key.of("client-version", io.grpc.Metadata.ASCII_STRING_MARSHALLER);

    public final String serverAddress;
    public final EuiccDeviceInfo deviceInfo;
    public final ClientConfig client;

    // user operations are queued here so callers never wait for the network
    private final ExecutorService callExecutor = Executors.newSingleThreadExecutor();
    // card requests from the server are answered one after another
    private final ExecutorService requestExecutor = Executors.newSingleThreadExecutor();
    private final List<Pending> pending = new ArrayList<>();
    private ManagedChannel channel;
    private StreamObserver<ClientMessage> sink;
    // EID learnt from the last GetEid answer; sent with every later request
    private volatile String eid = "";

    private static final class Pending {
        final ServiceCommand cmd;
        final ResultCallback2<EuiccServiceRsp> callback;

        Pending(ServiceCommand cmd, ResultCallback2<EuiccServiceRsp> callback) {
            this.cmd = cmd;
            this.callback = callback;
        }
    }

    public GrpcClient(String serverAddress, EuiccDeviceInfo deviceInfo, ClientConfig client) {
        this.serverAddress = serverAddress;
        this.deviceInfo = deviceInfo;
        this.client = client;
    }

    /**
     * Transport security used by {@link #buildChannel}.
     */
    public abstract LocalInterface getPrivateInterface();

    /**
     * Channel to "host:port". A name lookup set in DnsOverride is used to find the host, and its
     * socket factory to reach it.
     */
    public ManagedChannel buildChannel(String serverAddress) {
        LocalInterface security = getPrivateInterface();
        OkHttpChannelBuilder builder = OkHttpChannelBuilder.forTarget(serverAddress);
        int colon = serverAddress.lastIndexOf(':');
        if (DnsOverride.lookup != null && colon > 0) {
            String host = serverAddress.substring(0, colon);
            List<InetAddress> addresses = DnsOverride.lookup.invoke(host);
            if (addresses != null && !addresses.isEmpty()) {
                builder = OkHttpChannelBuilder.forAddress(addresses.get(0).getHostAddress(),
                        Integer.parseInt(serverAddress.substring(colon + 1)));
                builder.overrideAuthority(host);
            }
        }
        if (DnsOverride.socketFactory != null) {
            builder.socketFactory(DnsOverride.socketFactory);
        }
        if (security.useTls) {
            builder.sslSocketFactory(security.sslSocketFactory);
        } else {
            builder.usePlaintext();
        }
        return builder.build();
    }

    // --- user operations ---

    public void getEid(ResultCallback2<String> callback) {
        send(newRequest(ServiceCommand.GetEid), (code, rsp) -> {
            if (code == 0 && rsp != null) {
                eid = rsp.getEid();
            }
            callback.onResult(code, rsp == null ? null : rsp.getEid());
        });
    }

    public void getProfileList(ResultCallback2<List<EuiccProfileInfo>> callback) {
        send(newRequest(ServiceCommand.GetEuiccProfileInfoList),
                (code, rsp) -> callback.onResult(code, rsp == null ? null : rsp.getProfiles().getDataList()));
    }

    /**
     * Downloads the profile of an activation code ("1$SM-DP+ address$matching id", with or
     * without the "LPA:" prefix). The confirmation code may be empty; with enable the profile is
     * switched on once installed.
     */
    public void downloadProfile(String activationCode, String confirmationCode, boolean enable,
                                ResultCallback2<EuiccServiceRsp> callback) {
        Download.Builder download = Download.newBuilder()
                .setActivationCode(activationCode)
                .setEnable(enable);
        if (confirmationCode != null && !confirmationCode.isEmpty()) {
            download.setConfirmationCode(confirmationCode);
        }
        send(newRequest(ServiceCommand.DownloadSubscription).setDownload(download), callback);
    }

    public void enableProfile(String iccid, ResultCallback2<EuiccServiceRsp> callback) {
        send(newRequest(ServiceCommand.SwitchToSubscription).setIccid(iccid), callback);
    }

    public void disableProfile(String iccid, ResultCallback2<EuiccServiceRsp> callback) {
        send(newRequest(ServiceCommand.DisableSubscription).setIccid(iccid), callback);
    }

    public void deleteProfile(String iccid, ResultCallback2<EuiccServiceRsp> callback) {
        send(newRequest(ServiceCommand.DeleteSubscription).setIccid(iccid), callback);
    }

    public void setNickname(String iccid, String nickname, ResultCallback2<EuiccServiceRsp> callback) {
        send(newRequest(ServiceCommand.UpdateSubscriptionNickname)
                .setNickname(NickName.newBuilder().setIccid(iccid).setNickname(nickname)), callback);
    }

    /**
     * Ends the stream and the channel; requests still waiting get -1. The client is not used
     * after this.
     */
    public void close() {
        callExecutor.execute(() -> {
            StreamObserver<ClientMessage> s;
            synchronized (this) {
                s = sink;
                sink = null;
            }
            if (s != null) {
                s.onCompleted();
            }
            failPending();
            if (channel != null) {
                channel.shutdown();
                channel = null;
            }
            requestExecutor.shutdown();
            callExecutor.shutdown();
        });
    }

    // --- stream ---

    private EuiccServiceReq.Builder newRequest(ServiceCommand cmd) {
        EuiccServiceReq.Builder builder = EuiccServiceReq.newBuilder()
                .setCmd(cmd)
                .setClientTypeValue(EuiccServiceReq.ClientType.CLIENT_EUICCCARD_VALUE)
                .setEid(eid);
        if (deviceInfo.getImei() != null) {
            builder.setImei(deviceInfo.getImei());
        }
        if (deviceInfo.getCapability() != null) {
            for (String capability : deviceInfo.getCapability()) {
                builder.addCapability(capability);
            }
        }
        return builder;
    }

    private void send(EuiccServiceReq.Builder request, ResultCallback2<EuiccServiceRsp> callback) {
        ServiceCommand cmd = request.build().getCmd();
        callExecutor.execute(() -> {
            StreamObserver<ClientMessage> s;
            try {
                s = openStream();
            } catch (Exception e) {
                Log.e(TAG, "cannot open the stream to " + serverAddress, e);
                callback.onResult(-1, null);
                return;
            }
            boolean open;
            synchronized (this) {
                open = sink == s;
                if (open) {
                    pending.add(new Pending(cmd, callback));
                }
            }
            if (!open) {
                callback.onResult(-1, null);
                return;
            }
            Log.d(TAG, "request " + cmd);
            s.onNext(ClientMessage.newBuilder().setRequest(request).build());
        });
    }

    private synchronized StreamObserver<ClientMessage> openStream() {
        if (sink != null) {
            return sink;
        }
        if (channel == null) {
            channel = buildChannel(serverAddress);
        }
        io.grpc.Metadata headers = new io.grpc.Metadata();
        headers.put(CLIENT_VERSION_KEY, ClientInfo.clientVersion);
        EuiccServiceGrpc.EuiccServiceStub stub = (EuiccServiceGrpc.EuiccServiceStub)
                AbstractStub.newStub(new EuiccStubFactory(), channel, CallOptions.DEFAULT);
        stub = (EuiccServiceGrpc.EuiccServiceStub) stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));
        StreamObserver<ClientMessage> call = stub.commandLoop(new ServerMessageObserver());
        // the stream is written from several threads; the gRPC observer is not thread safe
        sink = new SerializedSink(call);
        return sink;
    }

    private void failPending() {
        List<Pending> failed;
        synchronized (this) {
            failed = new ArrayList<>(pending);
            pending.clear();
        }
        for (Pending p : failed) {
            p.callback.onResult(-1, null);
        }
    }

    private void onServiceResponse(EuiccServiceRsp rsp) {
        Pending match = null;
        synchronized (this) {
            for (Iterator<Pending> it = pending.iterator(); it.hasNext(); ) {
                Pending p = it.next();
                if (p.cmd == rsp.getCmd()) {
                    match = p;
                    it.remove();
                    break;
                }
            }
        }
        Log.d(TAG, "response " + rsp.getCmd() + " result " + rsp.getResult());
        if (match == null) {
            Log.w(TAG, "no request waits for " + rsp.getCmd());
            return;
        }
        match.callback.onResult(rsp.getResult(), rsp);
    }

    private final class ServerMessageObserver implements StreamObserver<ServerMessage> {
        @Override
        public void onNext(ServerMessage message) {
            if (message.hasRequest()) {
                EuiccClientReq request = message.getRequest();
                StreamObserver<ClientMessage> s;
                synchronized (GrpcClient.this) {
                    s = sink;
                }
                if (s != null && !requestExecutor.isShutdown()) {
                    StreamObserver<ClientMessage> target = s;
                    requestExecutor.execute(() -> client.handleRequest(target, request));
                }
            } else if (message.hasRespone()) {
                onServiceResponse(message.getRespone());
            }
        }

        @Override
        public void onError(Throwable t) {
            Log.e(TAG, "stream failed", t);
            ended();
        }

        @Override
        public void onCompleted() {
            Log.d(TAG, "stream closed by the server");
            ended();
        }

        private void ended() {
            synchronized (GrpcClient.this) {
                sink = null;
            }
            failPending();
        }
    }

    private static final class SerializedSink implements StreamObserver<ClientMessage> {
        private final StreamObserver<ClientMessage> delegate;

        SerializedSink(StreamObserver<ClientMessage> delegate) {
            this.delegate = delegate;
        }

        @Override
        public synchronized void onNext(ClientMessage value) {
            delegate.onNext(value);
        }

        @Override
        public synchronized void onError(Throwable t) {
            delegate.onError(t);
        }

        @Override
        public synchronized void onCompleted() {
            delegate.onCompleted();
        }
    }
}
