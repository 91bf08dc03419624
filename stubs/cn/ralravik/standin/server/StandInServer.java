// Stand-in server for every online service the app calls, run on this machine (the JDK's HttpServer,
// bound to 127.0.0.1), so that a run or a test never reaches the fixed addresses in the code. Point
// the app at it with the system property ywatch.server (cn.ralravik.util.HTTPConstant), e.g.
// -Dywatch.server=http://127.0.0.1:8089, set before the app's classes load.
// It serves, from what it is sent and with state in memory plus files in its data folder:
//   - the account API (TalsaRoService/user/: registEmail, login, loginThird, setUserInfo with the
//     multipart headIcon form, deleteUser, sendEmailCode, verifyCode, resetPassword) and the reset
//     code mail of /api/Watch/getEmailCode, see Accounts;
//   - the watch-face service (TalsaRoService/app/: appConfig, addWatch, faces, faceMore, faceLatest,
//     homefaces, faceDetail, faceConfig), see FaceCatalogue;
//   - update checks (checkApp, getAppInfo, getNetModuleAppInfo, /YFit.apk), see Updates;
//   - record sync (TalsaRoService/record/, K6Data/data), see Records;
//   - the files it hands out, under /files/ (faces, devices, firmware, netmodule, app, heads);
//   - the ASV report of NetworkUtils (/api/asv/report): recorded, answered {"response":{"code":"0"}};
//   - the log upload of CosServiceUtils (PUT /<bucket>/<name>), kept under uploads/;
//   - billing: getQrPay.do answers canPay 0 (unpaid) unless setCanPay(true) was called; the QR-link
//     request /api/device/queryDeviceUrlByServer is always answered "unpaid" (code 1);
//   - the voice licence service (/api/license) always refuses (HTTP 403).
// Start from a test: StandInServer.start(0, dataDir) (0 = any free port), then getUrl(), stop().
// Start by hand: java -cp target/classes cn.ralravik.standin.server.StandInServer [port] [dataDir]
// (defaults 8089 and ./standin-data). Placeholder files are written into the data folder at start.
package cn.ralravik.standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** Folders of the data folder that /files/ hands out. */
    private static final List<String> SERVED = Arrays.asList("faces", "devices", "firmware", "netmodule", "app", "heads");

    private final HttpServer http;
    private final ExecutorService executor;
    private final File dataDir;
    private final Accounts accounts;
    private final FaceCatalogue faces;
    private final Updates updates;
    private final Records records = new Records();
    private final Map<String, String> asvReports = new HashMap<>();
    private final Map<String, Integer> requestCounts = new HashMap<>();
    private volatile boolean canPay;

    private StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        this.dataDir.mkdirs();
        Placeholders.seed(this.dataDir);
        accounts = new Accounts(this.dataDir);
        faces = new FaceCatalogue(this.dataDir);
        updates = new Updates(this.dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with its data in dataDir. */
    public static StandInServer start(int port, File dataDir) throws IOException {
        return new StandInServer(port, dataDir);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = new File(args.length > 1 ? args[1] : "standin-data");
        StandInServer server = start(port, data);
        System.out.println("Stand-in server at " + server.getUrl() + ", data in " + server.getDataDir());
        System.out.println("Point the app at it with -D" + "ywatch.server=" + server.getUrl());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for the ywatch.server property. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public File getDataDir() {
        return dataDir;
    }

    /** Whether getQrPay.do answers canPay 1 (paid); false until a test sets it. */
    public void setCanPay(boolean canPay) {
        this.canPay = canPay;
    }

    /** The password-reset code last made for the e-mail, or null (also in resetCodeFile). */
    public String resetCodeFor(String email) {
        return accounts.resetCodeFor(email);
    }

    /** The file the reset code for the e-mail is written to. */
    public File resetCodeFile(String email) {
        return accounts.codeFile(email);
    }

    /** How many requests reached this path, e.g. "/TalsaRoService/user/login.do". */
    public synchronized int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = new Req(exchange, getPort());
            synchronized (this) {
                requestCounts.merge(req.path, 1, Integer::sum);
            }
            if (req.path.startsWith("/files/") && ("GET".equals(req.method) || "HEAD".equals(req.method))) {
                serveFile(exchange, req.path.substring("/files/".length()));
                return;
            }
            if ("PUT".equals(req.method)) {
                storeUpload(exchange, req);
                return;
            }
            Object reply = route(exchange, req);
            if (reply != null) {
                sendJson(exchange, 200, reply);
            }
        } catch (Exception e) {
            if (exchange.getResponseCode() == -1) {
                Map<String, Object> error = Json.object();
                error.put("code", 500);
                error.put("msg", String.valueOf(e));
                sendJson(exchange, 500, error);
            }
        } finally {
            exchange.close();
        }
    }

    /** The JSON reply of an API path; null when the reply was already sent. */
    private Object route(HttpExchange exchange, Req req) throws IOException {
        switch (req.path) {
            case "/TalsaRoService/user/registEmail.do": return accounts.register(req);
            case "/TalsaRoService/user/login.do": return accounts.login(req);
            case "/TalsaRoService/user/loginThird.do": return accounts.loginThird(req);
            case "/TalsaRoService/user/setUserInfo.do": return accounts.setUserInfo(req);
            case "/TalsaRoService/user/deleteUser.do": return accounts.deleteUser(req);
            case "/TalsaRoService/user/sendEmailCode.do": return accounts.sendEmailCode(req);
            case "/TalsaRoService/user/verifyCode.do": return accounts.verifyCode(req);
            case "/TalsaRoService/user/resetPassword.do": return accounts.resetPassword(req);
            case "/api/Watch/getEmailCode": return accounts.getEmailCode(req);

            case "/TalsaRoService/app/checkApp.do": return updates.checkApp(req);
            case "/TalsaRoService/app/getAppInfo.do": return updates.firmware(req);
            case "/TalsaRoService/app/getNetModuleAppInfo.do": return updates.netModule(req);
            case "/YFit.apk":
            case "/YFit_fortest.apk": {
                File apk = updates.newestApp();
                if (apk == null) {
                    return notFound(exchange, req);
                }
                sendFile(exchange, apk);
                return null;
            }

            case "/TalsaRoService/app/appConfig.do": return faces.deviceDetail(req);
            case "/TalsaRoService/app/addWatch.do": return faces.addWatch(req);
            case "/TalsaRoService/app/faces.do": return faces.faces(req);
            case "/TalsaRoService/app/faceMore.do": return faces.faceMore(req);
            case "/TalsaRoService/app/faceLatest.do": return faces.faceLatest(req);
            case "/TalsaRoService/app/homefaces.do": return faces.homeFaces(req);
            case "/TalsaRoService/app/faceDetail.do": return faces.faceDetail(req);
            case "/TalsaRoService/app/faceConfig.do": return faces.faceConfig(req);

            case "/TalsaRoService/app/getQrPay.do": return qrPay(req);
            case "/api/device/queryDeviceUrlByServer": return qrLink(req);
            case "/api/license": {
                Map<String, Object> refusal = Json.object();
                refusal.put("error", "licence refused");
                refusal.put("device_id", req.param("device_id"));
                sendJson(exchange, 403, refusal);
                return null;
            }
            case "/api/asv/report": return asv(req);

            case "/TalsaRoService/record/uploadDaySport.do": return records.upload(req, Records.DAY_SPORT);
            case "/TalsaRoService/record/getDaySport.do": return records.download(req, Records.DAY_SPORT);
            case "/TalsaRoService/record/uploadSleepData.do": return records.upload(req, Records.SLEEP);
            case "/TalsaRoService/record/getSleepData.do": return records.download(req, Records.SLEEP);
            case "/TalsaRoService/record/addMixSport.do": return records.upload(req, Records.MIX_SPORT);
            case "/TalsaRoService/record/getMixSports.do": return records.download(req, Records.MIX_SPORT);
            case "/TalsaRoService/record/addGpsPoint.do": return records.upload(req, Records.GPS_POINT);
            case "/TalsaRoService/record/getGpsPoints.do": return records.download(req, Records.GPS_POINT);
            case "/K6Data/data": return records.k6Data(req);

            default: return notFound(exchange, req);
        }
    }

    /** getQrPay.do?deviceId: whether the device may pay; unpaid unless setCanPay(true). */
    private Object qrPay(Req req) {
        String deviceId = req.param("deviceId");
        if (deviceId == null || deviceId.trim().isEmpty()) {
            return FaceCatalogue.reply(1, "deviceId is required", null);
        }
        Map<String, Object> result = Json.object();
        result.put("deviceId", deviceId);
        result.put("canPay", canPay ? 1 : 0);
        return FaceCatalogue.reply(0, "ok", result);
    }

    /** The payment QR link: the stand-in holds no paid device, so every well-formed request is unpaid. */
    private Object qrLink(Req req) {
        String unionId = req.param("unionId");
        if (unionId == null || unionId.isEmpty() || req.param("sign") == null) {
            return FaceCatalogue.reply(2, "unionId and sign are required", null);
        }
        return FaceCatalogue.reply(1, "unpaid: no payment link for device " + unionId, null);
    }

    /** The ASV report: keeps the IMEI with its IMSI; code "0" once recorded. */
    private Object asv(Req req) {
        String imei = req.param("imei");
        Map<String, Object> response = Json.object();
        if (imei == null || imei.trim().isEmpty()) {
            response.put("code", "1");
            response.put("msg", "imei is required");
        } else {
            synchronized (asvReports) {
                asvReports.put(imei.trim(), req.param("imsi") == null ? "" : req.param("imsi").trim());
            }
            response.put("code", "0");
        }
        Map<String, Object> out = Json.object();
        out.put("response", response);
        return out;
    }

    /** PUT /<bucket>/<name>: the object store of CosServiceUtils, kept under uploads/. */
    private void storeUpload(HttpExchange exchange, Req req) throws IOException {
        String[] parts = req.path.substring(1).split("/");
        if (parts.length != 2 || !parts[0].matches("[A-Za-z0-9._-]+") || !parts[1].matches("[A-Za-z0-9._-]+")
                || parts[0].startsWith(".") || parts[1].startsWith(".")) {
            notFound(exchange, req);
            return;
        }
        File file = new File(dataDir, "uploads/" + parts[0] + "/" + parts[1]);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), req.body);
        Map<String, Object> out = Json.object();
        out.put("key", parts[0] + "/" + parts[1]);
        out.put("size", req.body.length);
        sendJson(exchange, 200, out);
    }

    private void serveFile(HttpExchange exchange, String rawRel) throws IOException {
        String rel = URLDecoder.decode(rawRel, "UTF-8");
        File file = new File(dataDir, rel).getCanonicalFile();
        String top = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
        if (!SERVED.contains(top) || !file.getPath().startsWith(dataDir.getPath() + File.separator) || !file.isFile()) {
            Map<String, Object> out = Json.object();
            out.put("code", 404);
            out.put("msg", "no file " + rel);
            sendJson(exchange, 404, out);
            return;
        }
        sendFile(exchange, file);
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        String name = file.getName().toLowerCase(Locale.ROOT);
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equalsIgnoreCase(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static Object notFound(HttpExchange exchange, Req req) throws IOException {
        Map<String, Object> out = Json.object();
        out.put("code", 404);
        out.put("msg", "no service at " + req.method + " " + req.path);
        sendJson(exchange, 404, out);
        return null;
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] data = Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
