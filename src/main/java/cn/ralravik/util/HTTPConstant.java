package cn.ralravik.util;

import android.net.Uri;

/**
 * Server addresses.
 * <p>
 * One setting points every address of the app at one server: the system property
 * {@value #SERVER_PROPERTY}, e.g. {@code -Dywatch.server=http://127.0.0.1:8089}. It is read once,
 * when this class loads. {@link #resolve(String)} then swaps the scheme, host and port of a fixed
 * address for that server and keeps its path and query; without the property the fixed addresses
 * stay as they are.
 */
public class HTTPConstant {

    public static final String SERVER_PROPERTY = "ywatch.server";

    private static final String SERVER = System.getProperty(SERVER_PROPERTY);

    /**
     * The given fixed address, or the same path and query on the server of the setting, e.g.
     * "https://service.example/TalsaRoService/app/faces.do" becomes
     * "http://127.0.0.1:8089/TalsaRoService/app/faces.do".
     */
    public static String resolve(String fixedUrl) {
        if (SERVER == null || SERVER.trim().isEmpty() || fixedUrl == null) {
            return fixedUrl;
        }
        String server = SERVER.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = fixedUrl.indexOf("://");
        int authorityStart = scheme < 0 ? 0 : scheme + 3;
        int pathStart = fixedUrl.length();
        for (int i = authorityStart; i < fixedUrl.length(); i++) {
            char c = fixedUrl.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                pathStart = i;
                break;
            }
        }
        return server + fixedUrl.substring(pathStart);
    }

    /** The app's account and record service (the same host as YDHttpHelper's Retrofit). */
    public static final String BASE_URL = resolve("https://api-host.example/");

    /** Profile update with or without the avatar (multipart POST, headers token and userId). */
    public static final String USEINFO = BASE_URL + "TalsaRoService/user/setUserInfo.do";

    /** Base of the record uploads and downloads; the data managers append e.g. "addMixSport.do". */
    public static final String RECORDURL = BASE_URL + "TalsaRoService/record/";

    /** Daily step records: upload. */
    public static final String URL_UPLOAD = RECORDURL + "uploadDaySport.do";

    /** Daily step records: download. */
    public static final String URL_DOWNLOAD = RECORDURL + "getDaySport.do";

    /**
     * Password reset, step 1: mails a verification code. HttpUtils.getGsonFromUrl posts the query
     * as a form; the reply is {"code": 0} when sent. Each value goes in percent-encoded, since that
     * helper splits the query on '=' and '&' and then decodes each part.
     */
    public static String sendEmailCode(String email) {
        return BASE_URL + "TalsaRoService/user/sendEmailCode.do?email=" + Uri.encode(email);
    }

    /**
     * Password reset, step 2: checks the mailed code. Reply {"code": 0} passes, 102 and 103 are
     * the code errors.
     */
    public static String verifyCode(String email, String code) {
        return BASE_URL + "TalsaRoService/user/verifyCode.do?email=" + Uri.encode(email) + "&code=" + Uri.encode(code);
    }

    /**
     * Password reset, step 3: sets the new password, with the code checked in step 2. Reply
     * {"code": 0} when set; 102 and 103 are the code errors.
     */
    public static String resetPassword(String email, String code, String password) {
        return BASE_URL + "TalsaRoService/user/resetPassword.do?email=" + Uri.encode(email) + "&code=" + Uri.encode(code)
                + "&password=" + Uri.encode(password);
    }
}
