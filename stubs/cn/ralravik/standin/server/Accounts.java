// Part of the stand-in server (see StandInServer): the account service. Accounts live in memory:
// registration stores the e-mail with a salted SHA-256 of the password, login checks it and hands out
// a fresh token, setUserInfo (form or multipart with a headIcon file) needs the user's token and keeps
// the profile, deleteUser removes the account. Password reset: a six-digit code is made per e-mail,
// written to <data>/reset-codes/<e-mail>.txt (and kept for resetCodeFor), checked by verifyCode and
// used once by resetPassword. Replies use the codes the app's screens read: 0 ok, 106 not registered,
// 107 wrong password, 108 already registered, 102 code expired or never sent, 103 wrong code,
// 400 bad token.
package cn.ralravik.standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    /** How long a reset code stays valid. */
    static final long CODE_LIFETIME_MS = 30 * 60 * 1000L;

    private static final class User {
        int userId;
        String email;          // null for a third-party account
        byte[] salt;
        byte[] passwordHash;
        String token;
        String registTime;
        String thirdId;
        int thirdType;
        int modifyFlag;
        int sex = -1;
        int birthYear;
        float height;
        float weight;
        String nickName;
        String headIcon;
        int goalStep;
    }

    private static final class ResetCode {
        final String code;
        final long madeAt;

        ResetCode(String code, long madeAt) {
            this.code = code;
            this.madeAt = madeAt;
        }
    }

    private final File dataDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> byThirdId = new HashMap<>();
    private final Map<Integer, User> byId = new HashMap<>();
    private final Map<String, ResetCode> resetCodes = new HashMap<>();
    private int nextUserId = 1;

    Accounts(File dataDir) {
        this.dataDir = dataDir;
    }

    /** registEmail.do, email and password as a form (or in the query) */
    synchronized Map<String, Object> register(Req req) {
        String email = key(req.param("email"));
        String password = req.param("password");
        if (email == null || password == null || password.isEmpty()) {
            return reply(101, "email and password are required", null);
        }
        if (byEmail.containsKey(email)) {
            return reply(108, "account already registered", null);
        }
        User user = newUser();
        user.email = email;
        setPassword(user, password);
        byEmail.put(email, user);
        user.token = newToken();
        return reply(0, "", info(user));
    }

    /** login.do, email and password as a form (or in the query) */
    synchronized Map<String, Object> login(Req req) {
        String email = key(req.param("email"));
        String password = req.param("password");
        User user = email == null ? null : byEmail.get(email);
        if (user == null) {
            return reply(106, "account not registered", null);
        }
        if (password == null || !MessageDigest.isEqual(user.passwordHash, hash(user.salt, password))) {
            return reply(107, "wrong password", null);
        }
        user.token = newToken();
        return reply(0, "", info(user));
    }

    /** GET loginThird.do?openid&type: the account of that third-party id, made on first use. */
    synchronized Map<String, Object> loginThird(Req req) {
        String openid = req.param("openid");
        int type = req.intParam("type", 0);
        if (openid == null || openid.isEmpty()) {
            return reply(101, "openid is required", null);
        }
        String key = type + ":" + openid;
        User user = byThirdId.get(key);
        if (user == null) {
            user = newUser();
            user.thirdId = openid;
            user.thirdType = type;
            byThirdId.put(key, user);
        }
        user.token = newToken();
        return reply(0, "", info(user));
    }

    /** POST setUserInfo.do (headers token, userId): keeps the fields sent, stores a headIcon file. */
    synchronized Map<String, Object> setUserInfo(Req req) throws IOException {
        User user = authorised(req);
        if (user == null) {
            return reply(400, "token invalid", null);
        }
        try {
            if (req.param("sex") != null) user.sex = (int) Float.parseFloat(req.param("sex").trim());
            if (req.param("birthYear") != null) user.birthYear = (int) Float.parseFloat(req.param("birthYear").trim());
            if (req.param("height") != null) user.height = Float.parseFloat(req.param("height").trim());
            if (req.param("weight") != null) user.weight = Float.parseFloat(req.param("weight").trim());
            if (req.param("goalStep") != null) user.goalStep = (int) Float.parseFloat(req.param("goalStep").trim());
        } catch (NumberFormatException e) {
            return reply(101, "bad number: " + e.getMessage(), null);
        }
        if (req.param("nickName") != null) {
            user.nickName = req.param("nickName");
        }
        Req.Upload head = req.files.get("headIcon");
        if (head != null && head.data.length > 0) {
            String ext = extension(head.fileName);
            String name = user.userId + "_" + System.currentTimeMillis() + ext;
            File dir = new File(dataDir, "heads");
            dir.mkdirs();
            Files.write(new File(dir, name).toPath(), head.data);
            user.headIcon = req.base + "/files/heads/" + name;
        }
        user.modifyFlag = 1;
        return reply(0, "", info(user));
    }

    /** GET deleteUser.do (headers token, userId). */
    synchronized Map<String, Object> deleteUser(Req req) {
        User user = authorised(req);
        if (user == null) {
            return reply(400, "token invalid", null);
        }
        byId.remove(user.userId);
        if (user.email != null) {
            byEmail.remove(user.email);
            resetCodes.remove(user.email);
        }
        if (user.thirdId != null) {
            byThirdId.remove(user.thirdType + ":" + user.thirdId);
        }
        return reply(0, "", null);
    }

    /**
     * POST /api/Watch/getEmailCode with JSON {"email"}: answers {State, Message} (State 0 = code
     * sent).
     */
    synchronized Map<String, Object> getEmailCode(Req req) throws IOException {
        String email = key(req.param("email"));
        Map<String, Object> out = Json.object();
        if (email == null || !byEmail.containsKey(email)) {
            out.put("State", 1);
            out.put("Message", "This e-mail address is not registered.");
            return out;
        }
        makeCode(email);
        out.put("State", 0);
        out.put("Message", "A verification code has been sent to " + email + ".");
        return out;
    }

    /** POST sendEmailCode.do, form email: a new code; {"code":0} or 106. */
    synchronized Map<String, Object> sendEmailCode(Req req) throws IOException {
        String email = key(req.param("email"));
        if (email == null || !byEmail.containsKey(email)) {
            return reply(106, "account not registered", null);
        }
        makeCode(email);
        return reply(0, "", null);
    }

    /** POST verifyCode.do, form email and code: 0, 102 (none or expired) or 103 (wrong). */
    synchronized Map<String, Object> verifyCode(Req req) {
        int check = checkCode(key(req.param("email")), req.param("code"));
        return reply(check, check == 0 ? "" : check == 102 ? "code expired" : "wrong code", null);
    }

    /**
     * POST resetPassword.do, email, code and password: sets the new password when the code checks
     * out, and uses the code up.
     */
    synchronized Map<String, Object> resetPassword(Req req) throws IOException {
        String email = key(req.param("email"));
        String password = req.param("password");
        int check = checkCode(email, req.param("code"));
        if (check != 0) {
            return reply(check, check == 102 ? "code expired" : "wrong code", null);
        }
        if (password == null || password.isEmpty()) {
            return reply(101, "password is required", null);
        }
        User user = byEmail.get(email);
        if (user == null) {
            return reply(106, "account not registered", null);
        }
        setPassword(user, password);
        user.token = null;
        resetCodes.remove(email);
        Files.deleteIfExists(codeFile(email).toPath());
        return reply(0, "", null);
    }

    /** The reset code last made for this e-mail, or null. */
    synchronized String resetCodeFor(String email) {
        ResetCode code = resetCodes.get(key(email));
        return code == null ? null : code.code;
    }

    /** The file a reset code for this e-mail is written to. */
    File codeFile(String email) {
        String safe = key(email).replaceAll("[^a-z0-9@._+-]", "_");
        return new File(new File(dataDir, "reset-codes"), safe + ".txt");
    }

    private int checkCode(String email, String code) {
        ResetCode stored = email == null ? null : resetCodes.get(email);
        if (stored == null || System.currentTimeMillis() - stored.madeAt > CODE_LIFETIME_MS) {
            return 102;
        }
        if (code == null || !stored.code.equals(code.trim())) {
            return 103;
        }
        return 0;
    }

    private void makeCode(String email) throws IOException {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        resetCodes.put(email, new ResetCode(code, System.currentTimeMillis()));
        File file = codeFile(email);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), code.getBytes(StandardCharsets.UTF_8));
    }

    private User authorised(Req req) {
        String token = req.header("token");
        String userId = req.header("userId");
        if (token == null || userId == null) {
            return null;
        }
        User user;
        try {
            user = byId.get(Integer.parseInt(userId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        return user != null && token.equals(user.token) ? user : null;
    }

    private User newUser() {
        User user = new User();
        user.userId = nextUserId++;
        user.registTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        byId.put(user.userId, user);
        return user;
    }

    private void setPassword(User user, String password) {
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.passwordHash = hash(user.salt, password);
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The USerInfo.Info fields of the account (never the password). */
    private static Map<String, Object> info(User user) {
        Map<String, Object> info = Json.object();
        info.put("userId", user.userId);
        if (user.email != null) {
            info.put("userName", user.email);
            info.put("phone", user.email);
        }
        info.put("token", user.token);
        info.put("registTime", user.registTime);
        info.put("modifyFlag", user.modifyFlag);
        info.put("userType", user.thirdId == null ? 0 : 1);
        if (user.thirdId != null) {
            info.put("thirdId", user.thirdId);
            info.put("thirdType", user.thirdType);
        }
        info.put("sex", user.sex);
        info.put("birthYear", user.birthYear);
        info.put("height", user.height);
        info.put("weight", user.weight);
        if (user.nickName != null) info.put("nickName", user.nickName);
        if (user.headIcon != null) info.put("headIcon", user.headIcon);
        info.put("goalStep", user.goalStep);
        return info;
    }

    static Map<String, Object> reply(int code, String err, Object result) {
        Map<String, Object> out = Json.object();
        out.put("code", code);
        out.put("err", err);
        out.put("result", result);
        return out;
    }

    private static String key(String email) {
        if (email == null) {
            return null;
        }
        String k = email.trim().toLowerCase(Locale.ROOT);
        return k.isEmpty() ? null : k;
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot < 0) {
            return ".img";
        }
        String ext = fileName.substring(dot).toLowerCase(Locale.ROOT);
        return ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".img";
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
