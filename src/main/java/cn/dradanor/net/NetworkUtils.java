package cn.dradanor.net;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import cn.ralravik.util.HTTPConstant;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Two requests made for the watch:
 * <ul>
 * <li>the ASV report ({@link #sendPostRequest}): the watch's IMEI and IMSI, answered with
 * {"response": {"code": "0"}} when the watch is registered;</li>
 * <li>the voice licence ({@link #pedoLicenseRequest}): the IMEI, answered with
 * {"license": {"public_key", "signature"}}.</li>
 * </ul>
 * Both are POSTs whose address goes through {@link HTTPConstant#resolve}. A reply with a status
 * other than 2xx, or no reply, reaches {@code onFailure}; the body of a 2xx reply reaches
 * {@code onSuccess}. The callbacks come on a network thread.
 */
public class NetworkUtils {

    static final String ASV_URL = HTTPConstant.resolve("https://asv.example/api/asv/report");
    static final String LICENSE_URL = HTTPConstant.resolve("https://license.example/api/license");

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    public interface OnPostRequestListener {
        void onSuccess(String response);

        void onFailure(IOException e);
    }

    /**
     * Reports the watch's IMEI and IMSI (form fields imei, imsi).
     */
    public void sendPostRequest(String imei, String imsi, OnPostRequestListener listener)
            throws UnsupportedEncodingException {
        String form = "imei=" + URLEncoder.encode(imei, "UTF-8")
                + "&imsi=" + URLEncoder.encode(imsi, "UTF-8");
        Request request = new Request.Builder()
                .url(ASV_URL)
                .post(RequestBody.create(form, FORM))
                .build();
        enqueue(request, listener);
    }

    /**
     * Asks the licence server for the voice licence of the device; basicAuth is the Base64
     * "user:password" the caller holds, sent as HTTP Basic authorisation.
     */
    public void pedoLicenseRequest(String imei, String basicAuth, OnPostRequestListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("device_id", imei);
        } catch (JSONException e) {
            // put with a String key cannot fail
        }
        Request request = new Request.Builder()
                .url(LICENSE_URL)
                .header("Authorization", "Basic " + basicAuth)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        enqueue(request, listener);
    }

    private static void enqueue(Request request, final OnPostRequestListener listener) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        listener.onFailure(new IOException("HTTP " + response.code()));
                        return;
                    }
                    listener.onSuccess(body == null ? "" : body.string());
                } catch (IOException e) {
                    listener.onFailure(e);
                }
            }
        });
    }
}
