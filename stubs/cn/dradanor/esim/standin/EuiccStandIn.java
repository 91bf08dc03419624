// Stand-in for a watch holding an eUICC (test support, not the app's code). It answers the
// request frames the app sends to the watch: over Bluetooth LE (feed the bytes written to the RX
// characteristic to feed(); send the returned bytes back as TX notifications) or over TCP
// (serve()). A frame is a 4-byte big-endian length and an EuiccDeviceReq; the reply is a 4-byte
// length and the inner DeviceRsp / EuiccCardRsp / SmartCardRsp. Behind the frames sits a small
// eUICC: an ISD-R that keeps profiles, runs the ES10 commands of GSMA SGP.22 (as EuiccCardReq
// messages, or as STORE DATA APDUs on a logical channel in smart-card mode) and installs the
// profile described by a bound profile package. It checks the session data it is sent (challenge,
// transaction id, hashCc) but no signature or certificate. Its eUICC certificate is a placeholder
// that carries the EID as a real one does in its subject serialNumber (here a PrintableString).
package cn.dradanor.esim.standin;

import com.bradator.lpad.grpc.AuthenticateServer;
import com.bradator.lpad.grpc.CancelSession;
import com.bradator.lpad.grpc.DeviceExtendReq;
import com.bradator.lpad.grpc.DeviceReq;
import com.bradator.lpad.grpc.EuiccCardReq;
import com.bradator.lpad.grpc.EuiccDeviceReq;
import com.bradator.lpad.grpc.PrepareDownload;
import com.bradator.lpad.grpc.SmartCardReq;
import com.bradator.lpad.grpc.TransmitApdu;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.dradanor.esim.standin.StandInCodec.Msg;
import cn.dradanor.esim.standin.StandInCodec.Tlv;

public class EuiccStandIn {
    public static final String ISD_R_AID = "A0000005591010FFFFFFFF8900000100";

    // profile states and classes as the card reports them
    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;
    public static final int CLASS_OPERATIONAL = 2;

    // notification events (bits of NotificationEvent)
    public static final int EVENT_INSTALL = 1;
    public static final int EVENT_ENABLE = 1 << 1;
    public static final int EVENT_DISABLE = 1 << 2;
    public static final int EVENT_DELETE = 1 << 3;

    /** A profile on the card. */
    public static final class Profile {
        public final String iccid;
        public final String isdpAid;
        public String nickname = "";
        public String serviceProviderName = "";
        public String profileName = "";
        public int profileClass = CLASS_OPERATIONAL;
        public int state = STATE_DISABLED;

        Profile(String iccid, String isdpAid) {
            this.iccid = iccid;
            this.isdpAid = isdpAid;
        }
    }

    private static final class Notification {
        final int seq;
        final int event;
        final String address;
        final byte[] data;

        Notification(int seq, int event, String address, byte[] data) {
            this.seq = seq;
            this.event = event;
            this.address = address;
            this.data = data;
        }
    }

    // --- device ---
    public String vendor = "Stand-in";
    public String deviceName = "Stand-in watch";
    public String imei = "356938035643809";
    public String sn = "SN0001";
    public String[] capability = {"gsm,11", "utran,11", "eutran,11"};
    public boolean scardMode;
    // device-extension state
    public String[] apn = {"internet", "", "", "0", "*99#", "LTE", "IP"};
    public boolean mobileData = true;
    public boolean dataRoaming;
    public String wifiSsid = "";
    public String wifiPassword = "";
    public boolean wifiEnabled;
    /** Every notifyDevice received: "operation/status/message/iccid". */
    public final List<String> notices = new ArrayList<>();
    public int resets;

    // --- card ---
    public final String eid;
    public final List<Profile> profiles = new ArrayList<>();
    public String defaultSmdpAddress = "";
    public String rootSmdsAddress = "smds.example";
    private final List<Notification> notifications = new ArrayList<>();
    private int nextSeq = 1;
    private int nextIsdp = 0x10;
    private final SecureRandom random = new SecureRandom();
    // download session
    private byte[] challenge;
    private byte[] transactionId;
    private String sessionServerAddress;
    private byte[] expectedHashCc;
    private boolean ccRequired;
    private boolean prepared;
    private ByteArrayOutputStream bpp;
    private int bppLength;

    // --- smart-card link ---
    private final Map<Integer, String> channels = new HashMap<>();
    private final Map<Integer, ByteArrayOutputStream> storeData = new HashMap<>();
    private final Map<Integer, byte[]> pendingResponse = new HashMap<>();

    // --- framing ---
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private ServerSocket serverSocket;

    public EuiccStandIn(String eid, boolean scardMode) {
        this.eid = eid;
        this.scardMode = scardMode;
    }

    /** Puts a profile on the card (as if installed before). */
    public synchronized Profile addProfile(String iccid, String serviceProviderName, String profileName, boolean enabled) {
        Profile p = new Profile(iccid, String.format("A0000005591010FFFFFFFF89000010%02X", nextIsdp++));
        p.serviceProviderName = serviceProviderName;
        p.profileName = profileName;
        if (enabled) {
            for (Profile other : profiles) {
                other.state = STATE_DISABLED;
            }
            p.state = STATE_ENABLED;
        }
        profiles.add(p);
        return p;
    }

    public synchronized Profile findProfile(String iccid) {
        for (Profile p : profiles) {
            if (p.iccid.equalsIgnoreCase(iccid)) {
                return p;
            }
        }
        return null;
    }

    // ===================== framing =====================

    /**
     * Bytes as they arrive on the link, in any pieces. Returns the reply frame once a whole request
     * frame is in, otherwise null.
     */
    public synchronized byte[] feed(byte[] chunk) {
        incoming.write(chunk, 0, chunk.length);
        byte[] all = incoming.toByteArray();
        if (all.length < 4) {
            return null;
        }
        int length = ((all[0] & 0xFF) << 24) | ((all[1] & 0xFF) << 16) | ((all[2] & 0xFF) << 8) | (all[3] & 0xFF);
        if (all.length < 4 + length) {
            return null;
        }
        incoming.reset();
        incoming.write(all, 4 + length, all.length - 4 - length);
        return StandInCodec.frame(answer(Arrays.copyOfRange(all, 4, 4 + length)));
    }

    /**
     * One request (an EuiccDeviceReq, without its length) and its reply body.
     */
    public synchronized byte[] answer(byte[] request) {
        try {
            EuiccDeviceReq req = EuiccDeviceReq.parseFrom(request);
            byte[] inner = req.getRequest().toByteArray();
            switch (req.getCmdValue()) {
                case EuiccDeviceReq.Command.COMMAND_DEVICE_VALUE:
                    return device(DeviceReq.parseFrom(inner));
                case EuiccDeviceReq.Command.COMMAND_EUICC_VALUE:
                    return euicc(EuiccCardReq.parseFrom(inner));
                case EuiccDeviceReq.Command.COMMAND_SCARD_VALUE:
                    return smartCard(SmartCardReq.parseFrom(inner));
                default:
                    return new byte[0];
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad request frame", e);
        }
    }

    /**
     * Serves the frames on a TCP port of this machine's loopback (0: any free port) until
     * close(); returns the port.
     */
    public int serve(int port) throws IOException {
        serverSocket = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try (Socket socket = serverSocket.accept()) {
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        byte[] reply = feed(Arrays.copyOf(buffer, n));
                        if (reply != null) {
                            out.write(reply);
                            out.flush();
                        }
                    }
                } catch (IOException e) {
                    // connection ended
                }
            }
        }, "EuiccStandIn-tcp");
        t.setDaemon(true);
        t.start();
        return serverSocket.getLocalPort();
    }

    public void close() throws IOException {
        if (serverSocket != null) {
            serverSocket.close();
        }
    }

    // ===================== device commands =====================

    // DeviceCommand numbers of the app: getDeviceInfo 0, notifyDevice 1, resetDevice 2, deviceExtend 3
    private byte[] device(DeviceReq req) {
        Msg rsp = new Msg().enumField(1, req.getCmdValue());
        switch (req.getCmdValue()) {
            case 0: {
                Msg info = new Msg().string(1, vendor).string(2, imei).string(3, sn).string(4, deviceName);
                for (String c : capability) {
                    info.string(5, c);
                }
                info.boolField(6, scardMode);
                info.packedEnum(7, new int[]{0, 1, 2, 3, 4, 5});
                return rsp.enumField(2, 1).message(3, info).toByteArray();
            }
            case 1:
                notices.add(req.getNotify().getOperation() + "/" + req.getNotify().getStatus() + "/"
                        + req.getNotify().getMessage() + "/" + req.getNotify().getIccid());
                return rsp.enumField(2, 1).toByteArray();
            case 2:
                resets++;
                return rsp.enumField(2, 1).toByteArray();
            case 3:
                return rsp.enumField(2, 1).message(4, extend(req.getExtend())).toByteArray();
            default:
                return rsp.enumField(2, 0).toByteArray();
        }
    }

    // DeviceExtendAbility numbers: getAPN 0, setAPN 1, enableMobileData 2, enableDataRoaming 3,
    // enableWifiConnect 4, checkWifiConnect 5
    private Msg extend(DeviceExtendReq req) {
        Msg rsp = new Msg();
        switch (req.getAbilityValue()) {
            case 0:
                return rsp.sint32(1, 0).message(2, new Msg().string(1, apn[0]).string(2, apn[1]).string(3, apn[2])
                        .string(4, apn[3]).string(5, apn[4]).string(6, apn[5]).string(7, apn[6]));
            case 1:
                apn = new String[]{req.getApn().getAPN(), req.getApn().getUserName(), req.getApn().getUserPass(),
                        req.getApn().getAuthType(), req.getApn().getDialNum(), req.getApn().getNetType(), req.getApn().getPdpType()};
                return rsp.sint32(1, 0);
            case 2:
                mobileData = req.getEnable();
                return rsp.sint32(1, 0);
            case 3:
                dataRoaming = req.getEnable();
                return rsp.sint32(1, 0);
            case 4:
                wifiEnabled = req.getEnable();
                wifiSsid = req.getWifi().getSsid();
                wifiPassword = req.getWifi().getPassword();
                return rsp.sint32(1, 0);
            case 5:
                // 0: the watch has network settings; 1: none
                return rsp.sint32(1, wifiEnabled && !wifiSsid.isEmpty() ? 0 : 1);
            default:
                return rsp.sint32(1, -1);
        }
    }

    // ===================== ES10 as EuiccCardReq =====================

    private byte[] euicc(EuiccCardReq req) {
        int cmd = req.getCmdValue();
        Msg rsp = new Msg().enumField(1, cmd);
        switch (cmd) {
            case 1: // getAllProfiles
                return rsp.sint32(2, 0).message(3, profileList(profiles)).toByteArray();
            case 2: // disableProfile
                return rsp.sint32(2, disable(req.getIccid())).toByteArray();
            case 3: { // switchToProfile
                int result = enable(req.getIccid());
                Profile p = findProfile(req.getIccid());
                rsp.sint32(2, result);
                if (p != null) {
                    rsp.message(3, profileList(java.util.Collections.singletonList(p)));
                }
                return rsp.toByteArray();
            }
            case 4: // deleteProfile
                return rsp.sint32(2, delete(req.getIccid())).toByteArray();
            case 5: // resetMemory
                return rsp.sint32(2, resetMemory(req.getResetMemory())).toByteArray();
            case 6: // getRulesAuthTable: no rules on this card
                return rsp.sint32(2, 0).message(4, new Msg()).toByteArray();
            case 7: // getEuiccChallenge
                return rsp.sint32(2, 0).bytes(6, newChallenge()).toByteArray();
            case 8: // getEuiccInfo1
                return rsp.sint32(2, 0).bytes(6, euiccInfo1().encode()).toByteArray();
            case 9: // getEuiccInfo2
                return rsp.sint32(2, 0).bytes(6, euiccInfo2().encode()).toByteArray();
            case 10: { // authenticateServer: the watch adds its own device information
                AuthenticateServer a = req.getAuthenticateServer();
                Tlv ctx = Tlv.of(0xA0, Tlv.str(0x80, a.getMatchingId()), deviceInfo());
                return rsp.sint32(2, 0).bytes(6, authenticateServer(Tlv.parse(a.getServerSigned1().toByteArray()),
                        a.getServerSignature1().toByteArray(), ctx).encode()).toByteArray();
            }
            case 11: { // prepareDownload
                PrepareDownload d = req.getPrepareDownload();
                byte[] hashCc = d.getHashCc().isEmpty() ? null : d.getHashCc().toByteArray();
                return rsp.sint32(2, 0).bytes(6, prepareDownload(Tlv.parse(d.getSmdpSigned2().toByteArray()), hashCc).encode()).toByteArray();
            }
            case 12: // loadBoundProfilePackage
                return rsp.sint32(2, 0).bytes(6, loadBoundProfilePackage(req.getBoundProfilePackage().toByteArray()).encode()).toByteArray();
            case 13: { // cancelSession
                CancelSession c = req.getCancelSession();
                return rsp.sint32(2, 0).bytes(6, cancelSession(c.getTransactionId().toByteArray(), c.getReason()).encode()).toByteArray();
            }
            case 14: { // retrieveNotificationList
                Msg list = new Msg();
                for (Notification n : notifications(req.getRetrieveNotificationList())) {
                    list.message(1, new Msg().varintField(1, n.seq).string(2, n.address).varintField(3, n.event).bytes(4, n.data));
                }
                return rsp.sint32(2, 0).message(5, list).toByteArray();
            }
            case 15: // removeNotificationFromList
                return rsp.sint32(2, removeNotification(req.getRemoveNotificationFromList())).toByteArray();
            case 16: // setNickname
                return rsp.sint32(2, setNickname(req.getNickname().getIccid(), req.getNickname().getNickname())).toByteArray();
            case 17: // getDefaultSmdpAddress
                return rsp.sint32(2, 0).string(7, defaultSmdpAddress).toByteArray();
            case 18: // getSmdsAddress
                return rsp.sint32(2, 0).string(7, rootSmdsAddress).toByteArray();
            case 19: // setDefaultSmdpAddress
                defaultSmdpAddress = req.getAddress();
                return rsp.sint32(2, 0).toByteArray();
            case 20: // getEid
                return rsp.sint32(2, 0).string(8, eid).toByteArray();
            default:
                return rsp.sint32(2, -1).toByteArray();
        }
    }

    private Msg profileList(List<Profile> list) {
        Msg msg = new Msg();
        for (Profile p : list) {
            msg.message(1, new Msg().string(1, p.iccid).varintField(2, p.profileClass).varintField(3, p.state)
                    .string(5, p.nickname).string(6, p.serviceProviderName).string(7, p.profileName));
        }
        return msg;
    }

    // ===================== smart-card link =====================

    private byte[] smartCard(SmartCardReq req) {
        int cmd = req.getCmdValue();
        Msg rsp = new Msg().enumField(1, cmd);
        switch (cmd) {
            case 0: { // openLogicalChannel
                String aid = req.getOpenChannel().getAid();
                if (!ISD_R_AID.equalsIgnoreCase(aid)) {
                    return rsp.sint32(2, -1).toByteArray();
                }
                int channel = 1;
                while (channels.containsKey(channel)) {
                    channel++;
                }
                if (channel > 19) {
                    return rsp.sint32(2, -1).toByteArray();
                }
                channels.put(channel, aid);
                return rsp.sint32(2, 0).message(3, new Msg().packedSint32(1, new int[]{channel, 0x90, 0x00})).toByteArray();
            }
            case 1: { // closeLogicalChannel
                int channel = req.getCloseChannel();
                boolean open = channels.remove(channel) != null;
                storeData.remove(channel);
                pendingResponse.remove(channel);
                return rsp.sint32(2, open ? 0 : -1).toByteArray();
            }
            case 2: { // transmitApduLogicalChannel
                TransmitApdu t = req.getTransmitApdu();
                if (t.getChannel() == -1) {
                    return script(rsp, t.getData());
                }
                if (!channels.containsKey(t.getChannel())) {
                    return rsp.sint32(2, -1).toByteArray();
                }
                byte[] response = apdu(t.getChannel(), t.getCla(), t.getInstruction(), t.getP1(), t.getP2(),
                        t.getData().isEmpty() ? new byte[0] : StandInCodec.hex(t.getData()));
                int n = response.length;
                return rsp.sint32(2, 0).message(4, new Msg().sint32(1, response[n - 2] & 0xFF).sint32(2, response[n - 1] & 0xFF)
                        .bytes(3, Arrays.copyOf(response, n - 2))).toByteArray();
            }
            default:
                return rsp.sint32(2, -1).toByteArray();
        }
    }

    /**
     * A whole APDU script (one hex APDU a line, optional "SW" and the expected status with x for
     * any digit; a first SELECT by AID opens the channel). Result 0 and the last response, or -11
     * (bad script), -12 (unexpected response) with that response, -6 (no channel).
     */
    private byte[] script(Msg rsp, String script) {
        List<String[]> lines = new ArrayList<>();
        for (String line : script.split("\\R")) {
            String[] split = line.trim().toUpperCase().split("SW");
            if (split[0].isEmpty() || split[0].startsWith("//")) {
                continue;
            }
            if (!split[0].matches("^[0-9A-F]+$") || split[0].length() < 10 || split[0].length() % 2 != 0) {
                return rsp.sint32(2, -11).toByteArray();
            }
            lines.add(new String[]{split[0], split.length > 1 ? split[1].trim() : null});
        }
        if (lines.isEmpty()) {
            return rsp.sint32(2, -11).toByteArray();
        }
        int channel = 0;
        byte[] last = {(byte) 0x90, 0};
        if (lines.get(0)[0].startsWith("00A404")) {
            String aid = lines.remove(0)[0].substring(10);
            if (!ISD_R_AID.equalsIgnoreCase(aid)) {
                return rsp.sint32(2, -6).toByteArray();
            }
            channel = 1;
            while (channels.containsKey(channel)) {
                channel++;
            }
            channels.put(channel, aid);
        }
        try {
            for (String[] line : lines) {
                byte[] apdu = StandInCodec.hex(line[0]);
                last = apdu(channel, apdu[0] & 0xFF, apdu[1] & 0xFF, apdu[2] & 0xFF, apdu[3] & 0xFF,
                        Arrays.copyOfRange(apdu, 5, apdu.length));
                if (!statusMatches(line[1], last)) {
                    return rsp.sint32(2, -12).message(4, new Msg().bytes(3, last)).toByteArray();
                }
            }
        } finally {
            channels.remove(channel);
            storeData.remove(channel);
            pendingResponse.remove(channel);
        }
        return rsp.sint32(2, 0).message(4, new Msg().sint32(1, last[last.length - 2] & 0xFF)
                .sint32(2, last[last.length - 1] & 0xFF).bytes(3, last)).toByteArray();
    }

    private static boolean statusMatches(String expected, byte[] response) {
        int sw1 = response[response.length - 2] & 0xFF;
        int sw2 = response[response.length - 1] & 0xFF;
        if (expected == null) {
            return (sw1 == 0x90 && sw2 == 0) || sw1 == 0x9F || sw1 == 0x61 || sw1 == 0x6C || sw1 == 0x91;
        }
        String actual = String.format("%02X%02X", sw1, sw2);
        String pattern = expected.substring(Math.max(0, expected.length() - 4));
        for (int i = 0; i < 4; i++) {
            char c = pattern.charAt(i);
            if (c != 'X' && c != actual.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** One APDU on an open channel; the response with its status word. */
    private byte[] apdu(int channel, int cla, int ins, int p1, int p2, byte[] data) {
        switch (ins) {
            case 0xA4: // SELECT
                return new byte[]{(byte) 0x90, 0};
            case 0xC0: { // GET RESPONSE
                byte[] pending = pendingResponse.remove(channel);
                return pending == null ? new byte[]{0x6F, 0} : chunkResponse(channel, pending);
            }
            case 0xE2: { // STORE DATA
                ByteArrayOutputStream blocks = storeData.computeIfAbsent(channel, k -> new ByteArrayOutputStream());
                blocks.write(data, 0, data.length);
                if ((p1 & 0x80) == 0) {
                    return new byte[]{(byte) 0x90, 0};
                }
                byte[] command = blocks.toByteArray();
                storeData.remove(channel);
                byte[] response;
                try {
                    response = es10(command);
                } catch (RuntimeException e) {
                    return new byte[]{0x6A, (byte) 0x80};
                }
                return chunkResponse(channel, response);
            }
            default:
                return new byte[]{0x6D, 0};
        }
    }

    // up to 256 bytes at a time; the rest is announced with 61xx
    private byte[] chunkResponse(int channel, byte[] response) {
        if (response.length <= 256) {
            byte[] out = Arrays.copyOf(response, response.length + 2);
            out[response.length] = (byte) 0x90;
            return out;
        }
        byte[] out = Arrays.copyOf(response, 258);
        byte[] rest = Arrays.copyOfRange(response, 256, response.length);
        pendingResponse.put(channel, rest);
        out[256] = 0x61;
        out[257] = (byte) Math.min(rest.length, 256);
        return out;
    }

    /** One ES10 command (a BER-TLV data object) and its response data object. */
    private byte[] es10(byte[] command) {
        int[] header = Tlv.header(command);
        if (header[0] == 0xBF36 || bpp != null) {
            return bppSegment(command);
        }
        Tlv cmd = Tlv.parse(command);
        switch (cmd.tag) {
            case 0xBF2D: { // ProfileInfoListRequest
                List<Profile> selected = new ArrayList<>(profiles);
                Tlv search = cmd.find(0xA0);
                if (search != null) {
                    Tlv iccid = search.find(0x5A);
                    Tlv aid = search.find(0x4F);
                    selected.clear();
                    for (Profile p : profiles) {
                        if ((iccid != null && p.iccid.equalsIgnoreCase(StandInCodec.fromSwappedBcd(iccid.value)))
                                || (aid != null && p.isdpAid.equalsIgnoreCase(StandInCodec.hex(aid.value)))) {
                            selected.add(p);
                        }
                    }
                }
                List<Tlv> infos = new ArrayList<>();
                for (Profile p : selected) {
                    infos.add(Tlv.of(0xE3, new Tlv(0x5A, StandInCodec.swappedBcd(p.iccid)), new Tlv(0x4F, StandInCodec.hex(p.isdpAid)),
                            Tlv.integer(0x9F70, p.state), Tlv.str(0x90, p.nickname), Tlv.str(0x91, p.serviceProviderName),
                            Tlv.str(0x92, p.profileName), Tlv.integer(0x95, p.profileClass)));
                }
                return Tlv.of(0xBF2D, Tlv.of(0xA0, infos)).encode();
            }
            case 0xBF31: // EnableProfileRequest
                return result(0xBF31, enable(iccidOf(cmd.child(0xA0))));
            case 0xBF32: // DisableProfileRequest
                return result(0xBF32, disable(iccidOf(cmd.child(0xA0))));
            case 0xBF33: // DeleteProfileRequest
                return result(0xBF33, delete(StandInCodec.fromSwappedBcd(cmd.child(0x5A).value)));
            case 0xBF34: // EuiccMemoryResetRequest
                return result(0xBF34, resetMemory(StandInCodec.bits(cmd.child(0x82).value)));
            case 0xBF3E: // GetEuiccDataRequest (EID)
                return Tlv.of(0xBF3E, new Tlv(0x5A, StandInCodec.hex(eid))).encode();
            case 0xBF29: // SetNicknameRequest
                return result(0xBF29, setNickname(StandInCodec.fromSwappedBcd(cmd.child(0x5A).value), cmd.child(0x90).asString()));
            case 0xBF3C: // EuiccConfiguredAddressesRequest
                return Tlv.of(0xBF3C, Tlv.str(0x80, defaultSmdpAddress), Tlv.str(0x81, rootSmdsAddress)).encode();
            case 0xBF3F: // SetDefaultDpAddressRequest
                defaultSmdpAddress = cmd.child(0x80).asString();
                return result(0xBF3F, 0);
            case 0xBF43: // GetRatRequest: no rules
                return Tlv.of(0xBF43).encode();
            case 0xBF2E: // GetEuiccChallengeRequest
                return Tlv.of(0xBF2E, new Tlv(0x80, newChallenge())).encode();
            case 0xBF20:
                return euiccInfo1().encode();
            case 0xBF22:
                return euiccInfo2().encode();
            case 0xBF38: // AuthenticateServerRequest
                return authenticateServer(cmd.child(0x30), cmd.child(0x5F37).value, cmd.child(0xA0)).encode();
            case 0xBF21: { // PrepareDownloadRequest
                Tlv hashCc = cmd.find(0x04);
                return prepareDownload(cmd.child(0x30), hashCc == null ? null : hashCc.value).encode();
            }
            case 0xBF41: // CancelSessionRequest
                return cancelSession(cmd.child(0x80).value, cmd.child(0x81).asInt()).encode();
            case 0xBF2B: { // RetrieveNotificationsListRequest
                Tlv criteria = cmd.find(0xA0);
                int events = criteria == null || criteria.find(0x81) == null ? 0 : StandInCodec.bits(criteria.child(0x81).value);
                List<Tlv> list = new ArrayList<>();
                for (Notification n : notifications(events)) {
                    list.add(Tlv.parse(n.data));
                }
                return Tlv.of(0xBF2B, Tlv.of(0xA0, list)).encode();
            }
            case 0xBF30: // NotificationSentRequest
                return result(0xBF30, removeNotification(cmd.child(0x80).asInt()));
            default:
                throw new IllegalArgumentException(String.format("unknown ES10 command %X", cmd.tag));
        }
    }

    private static String iccidOf(Tlv identifier) {
        return StandInCodec.fromSwappedBcd(identifier.child(0x5A).value);
    }

    private static byte[] result(int tag, int result) {
        return Tlv.of(tag, Tlv.integer(0x80, result)).encode();
    }

    // The segments of a bound profile package, in order; the last one gets the installation result.
    private byte[] bppSegment(byte[] segment) {
        if (bpp == null) {
            int[] header = Tlv.header(segment);
            bpp = new ByteArrayOutputStream();
            bppLength = header[2] + header[1];
        }
        bpp.write(segment, 0, segment.length);
        if (bpp.size() < bppLength) {
            return new byte[0];
        }
        byte[] whole = bpp.toByteArray();
        bpp = null;
        return loadBoundProfilePackage(whole).encode();
    }

    // ===================== the card's operations =====================

    private int enable(String iccid) {
        Profile p = findProfile(iccid);
        if (p == null) {
            return 1; // iccidOrAidNotFound
        }
        if (p.state == STATE_ENABLED) {
            return 2; // profileNotInDisabledState
        }
        for (Profile other : profiles) {
            if (other.state == STATE_ENABLED) {
                other.state = STATE_DISABLED;
                addNotification(EVENT_DISABLE, other.iccid, defaultSmdpAddress);
            }
        }
        p.state = STATE_ENABLED;
        addNotification(EVENT_ENABLE, p.iccid, defaultSmdpAddress);
        return 0;
    }

    private int disable(String iccid) {
        Profile p = findProfile(iccid);
        if (p == null) {
            return 1;
        }
        if (p.state != STATE_ENABLED) {
            return 2; // profileNotInEnabledState
        }
        p.state = STATE_DISABLED;
        addNotification(EVENT_DISABLE, p.iccid, defaultSmdpAddress);
        return 0;
    }

    private int delete(String iccid) {
        Profile p = findProfile(iccid);
        if (p == null) {
            return 1;
        }
        if (p.state == STATE_ENABLED) {
            return 2; // profileNotInDisabledState
        }
        profiles.remove(p);
        addNotification(EVENT_DELETE, p.iccid, defaultSmdpAddress);
        return 0;
    }

    // options: deleteOperationalProfiles(0), deleteFieldLoadedTestProfiles(1), resetDefaultSmdpAddress(2)
    private int resetMemory(int options) {
        boolean deleted = false;
        if ((options & 1) != 0) {
            deleted = profiles.removeIf(p -> p.profileClass == CLASS_OPERATIONAL);
        }
        if ((options & 2) != 0) {
            deleted |= profiles.removeIf(p -> p.profileClass == 0);
        }
        if ((options & 4) != 0) {
            defaultSmdpAddress = "";
            deleted = true;
        }
        return deleted ? 0 : 1; // ok / nothingToDelete
    }

    private int setNickname(String iccid, String nickname) {
        Profile p = findProfile(iccid);
        if (p == null) {
            return 1;
        }
        p.nickname = nickname;
        return 0;
    }

    private byte[] newChallenge() {
        challenge = new byte[16];
        random.nextBytes(challenge);
        return challenge;
    }

    private Tlv euiccInfo1() {
        return Tlv.of(0xBF20, new Tlv(0x82, new byte[]{2, 2, 0}),
                Tlv.of(0xA9, new Tlv(0x04, StandInCodec.sha256("stand-in CI".getBytes()))),
                Tlv.of(0xAA, new Tlv(0x04, StandInCodec.sha256("stand-in CI".getBytes()))));
    }

    private Tlv euiccInfo2() {
        return Tlv.of(0xBF22, new Tlv(0x81, new byte[]{2, 1, 0}), new Tlv(0x82, new byte[]{2, 2, 0}),
                new Tlv(0x83, new byte[]{1, 0, 0}), new Tlv(0x84, new byte[]{(byte) 0x81, 1, 0}));
    }

    private Tlv deviceInfo() {
        return Tlv.of(0xA1, new Tlv(0x80, StandInCodec.swappedBcd(imei.substring(0, 8))),
                Tlv.of(0xA1, new Tlv(0x80, new byte[]{11, 0, 0})), new Tlv(0x82, StandInCodec.swappedBcd(imei)));
    }

    /**
     * serverSigned1 must carry the challenge this card gave; the answer is euiccSigned1 with the
     * transaction id, the server address and challenge and the ctxParams1 (matching id, device).
     */
    private Tlv authenticateServer(Tlv serverSigned1, byte[] serverSignature1, Tlv ctxParams1) {
        byte[] tx = serverSigned1.child(0x80).value;
        byte[] euiccChallenge = serverSigned1.child(0x81).value;
        if (challenge == null || !Arrays.equals(challenge, euiccChallenge)) {
            return Tlv.of(0xBF38, Tlv.of(0xA1, new Tlv(0x80, tx), Tlv.integer(0x02, 6))); // euiccChallengeMismatch
        }
        transactionId = tx;
        sessionServerAddress = serverSigned1.child(0x83).asString();
        prepared = false;
        Tlv euiccSigned1 = Tlv.of(0x30, new Tlv(0x80, tx), Tlv.str(0x83, sessionServerAddress),
                new Tlv(0x84, serverSigned1.child(0x84).value), ctxParams1);
        return Tlv.of(0xBF38, Tlv.of(0xA0, euiccSigned1, new Tlv(0x5F37, StandInCodec.sha256(euiccSigned1.encode())),
                Tlv.of(0x30, Tlv.str(0x0C, "eUICC stand-in certificate"), Tlv.str(0x13, eid)), Tlv.of(0x30, Tlv.str(0x0C, "EUM stand-in certificate"))));
    }

    /**
     * smdpSigned2 must carry this session's transaction id; when it asks for a confirmation code
     * the hashCc given is kept for the installation to check.
     */
    private Tlv prepareDownload(Tlv smdpSigned2, byte[] hashCc) {
        byte[] tx = smdpSigned2.child(0x80).value;
        if (transactionId == null || !Arrays.equals(transactionId, tx)) {
            return Tlv.of(0xBF21, Tlv.of(0xA1, new Tlv(0x80, tx), Tlv.integer(0x02, 5))); // invalidTransactionId
        }
        Tlv flag = smdpSigned2.find(0x01);
        ccRequired = flag != null && flag.value.length > 0 && flag.value[0] != 0;
        if (ccRequired && hashCc == null) {
            return Tlv.of(0xBF21, Tlv.of(0xA1, new Tlv(0x80, tx), Tlv.integer(0x02, 127))); // undefinedError: hashCc missing
        }
        expectedHashCc = hashCc;
        prepared = true;
        byte[] otpk = new byte[65];
        random.nextBytes(otpk);
        otpk[0] = 0x04;
        Tlv euiccSigned2 = Tlv.of(0x30, new Tlv(0x80, tx), new Tlv(0x5F49, otpk), hashCc == null ? null : new Tlv(0x04, hashCc));
        return Tlv.of(0xBF21, Tlv.of(0xA0, euiccSigned2, new Tlv(0x5F37, StandInCodec.sha256(euiccSigned2.encode()))));
    }

    /**
     * Installs the profile whose metadata (StoreMetadataRequest: ICCID, service provider and
     * profile name) is in the package, for the prepared session. ProfileInstallationResult with
     * the final result; error reasons: 3 invalid transaction id, 9 ICCID already on the card,
     * 127 malformed package.
     */
    private Tlv loadBoundProfilePackage(byte[] bytes) {
        byte[] tx = transactionId == null ? new byte[16] : transactionId;
        Tlv metadata;
        try {
            Tlv root = Tlv.parse(bytes);
            byte[] bppTx = root.child(0xBF23).child(0x80).value;
            if (!prepared || !Arrays.equals(bppTx, tx)) {
                return installationResult(tx, null, 0x23, 3);
            }
            metadata = Tlv.parse(root.child(0xA1).child(0x88).value);
        } catch (RuntimeException e) {
            return installationResult(tx, null, 0x23, 127);
        } finally {
            prepared = false;
        }
        String iccid = StandInCodec.fromSwappedBcd(metadata.child(0x5A).value);
        if (findProfile(iccid) != null) {
            return installationResult(tx, iccid, 0x25, 9);
        }
        Profile p = addProfile(iccid, metadata.find(0x91) == null ? "" : metadata.child(0x91).asString(),
                metadata.find(0x92) == null ? "" : metadata.child(0x92).asString(), false);
        Tlv result = installationResult(tx, iccid, 0, 0);
        notifications.add(new Notification(nextSeq - 1, EVENT_INSTALL, sessionServerAddress, result.encode()));
        transactionId = null;
        return result;
    }

    private Tlv installationResult(byte[] tx, String iccid, int commandId, int errorReason) {
        int seq = nextSeq++;
        Tlv metadata = Tlv.of(0xBF2F, Tlv.integer(0x80, seq), new Tlv(0x81, StandInCodec.bitString(EVENT_INSTALL)),
                Tlv.str(0x0C, sessionServerAddress == null ? "" : sessionServerAddress),
                iccid == null ? null : new Tlv(0x5A, StandInCodec.swappedBcd(iccid)));
        Tlv finalResult = errorReason == 0
                ? Tlv.of(0xA2, Tlv.of(0xA0, new Tlv(0x4F, StandInCodec.hex(findProfile(iccid).isdpAid))))
                : Tlv.of(0xA2, Tlv.of(0xA1, Tlv.integer(0x80, commandId), Tlv.integer(0x81, errorReason)));
        Tlv data = Tlv.of(0xBF27, new Tlv(0x80, tx), metadata, finalResult);
        return Tlv.of(0xBF37, data, new Tlv(0x5F37, StandInCodec.sha256(data.encode())));
    }

    private Tlv cancelSession(byte[] tx, int reason) {
        if (transactionId == null || !Arrays.equals(transactionId, tx)) {
            return Tlv.of(0xBF41, Tlv.integer(0x81, 5)); // invalidTransactionId
        }
        transactionId = null;
        prepared = false;
        Tlv signed = Tlv.of(0x30, new Tlv(0x80, tx), Tlv.str(0x06, "2.999.10"));
        return Tlv.of(0xBF41, Tlv.of(0xA0, signed, new Tlv(0x5F37, StandInCodec.sha256(signed.encode()))));
    }

    private void addNotification(int event, String iccid, String address) {
        int seq = nextSeq++;
        Tlv metadata = Tlv.of(0xBF2F, Tlv.integer(0x80, seq), new Tlv(0x81, StandInCodec.bitString(event)),
                Tlv.str(0x0C, address), new Tlv(0x5A, StandInCodec.swappedBcd(iccid)));
        Tlv signed = Tlv.of(0x30, metadata, new Tlv(0x5F37, StandInCodec.sha256(metadata.encode())));
        notifications.add(new Notification(seq, event, address, signed.encode()));
    }

    // events 0: all
    private List<Notification> notifications(int events) {
        List<Notification> list = new ArrayList<>();
        for (Notification n : notifications) {
            if (events == 0 || (n.event & events) != 0) {
                list.add(n);
            }
        }
        return list;
    }

    private int removeNotification(int seq) {
        return notifications.removeIf(n -> n.seq == seq) ? 0 : 1; // ok / nothingToDelete
    }
}
