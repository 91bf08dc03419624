/*
 * Posts JSON requests and reports each outcome to the main handler supplied by a subclass. Each
 * outcome arrives as a Message whose obj is either the response text or an error JSON with code
 * "100". postRequest checks the network state and calls PostJson on the caller's thread. The
 * http-post thread's handler does the same for messages carrying "url" and "data" bundle strings.
 * PostJson goes through HttpUtils, HttpPostJson uses HttpURLConnection synchronously, and httpPost
 * uses the OkHttp client built in initHelper.
 */
package cn.ralravik.data.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.ralravik.debug.DebugUtil;
import cn.ralravik.util.HttpUtils;
import cn.ralravik.util.L;
import cn.ralravik.util.StringResponseCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {

    HandlerThread handlerThread;
    Handler mHandler;
    /**
     * Receives every result and error Message. It is set by the subclass through the protected
     * constructor.
     */
    Handler mainHandler;
    /**
     * Used only by httpPost, with 10-second connect and read timeouts.
     */
    OkHttpClient client;

    protected void postRequest(String url, String data) {

        // When the network check fails, the request is dropped after logging and nothing reaches
        // mainHandler.
        if (DebugUtil.getNetWorkState()) {
            // Called directly on the caller's thread, not through mHandler.
            PostJson(url, data);

        } else {
            L.e("rd95", "postRequest: DebugUtil.getNetWorkState()=" + DebugUtil.getNetWorkState());
        }
    }

    protected HttpHelper(Handler mainHandler) {
        this.mainHandler = mainHandler;
        // Starts the http-post thread at construction, so each HttpHelper owns one running
        // HandlerThread.
        initHelper();
    }

    private void initHelper() {
        client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
        handlerThread = new HandlerThread("http-post");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                L.e("rd95", "initHelper handleMessage: msg=" + msg.toString());
                // Senders must put both strings in the message bundle under the keys "url" and
                // "data".
                PostJson(msg.getData().getString("url"), msg.getData().getString("data"));
            }
        };
    }

    private String HttpPostJson(String strUrlPath, String dataJson) {
        // str is filled only on failure. A non-empty str makes the method return the error JSON
        // instead of any partial body.
        String str = "";
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            L.e("rd95", "HttpPostJson: 开始url=" + strUrlPath);
            URL url = new URL(strUrlPath);
            urlConnection = (HttpURLConnection) url.openConnection();
            //设置请求方式
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            //设置请求编码
            urlConnection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            //设置超时时间
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(3000);
            //参数写入服务器
            OutputStream os = urlConnection.getOutputStream();
            // The whole JSON text is URL-encoded and sent as text/plain. For example, {"a":1} goes
            // out as %7B%22a%22%3A1%7D.
            String jsonData = URLEncoder.encode(dataJson, "UTF-8");
            os.write(jsonData.getBytes());
            os.flush();
            //通过输入流获取数据
            InputStream inputStream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Lines are joined without separators, so line breaks in the response are dropped.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            L.e("rd95", "HttpPostJson: response=" + sb.toString());
        } catch (Exception e) {
            L.e("rd95", "HttpPostJson: Exception" + e.getLocalizedMessage());
            // Any failure becomes {"code":"100","error":"local exception"}. This includes an HTTP
            // error status, which HttpURLConnection raises from getInputStream.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code", "100");
                jsonObject.put("error", "local exception");
            } catch (JSONException ex) {

            }
            str = jsonObject.toString();
        } finally {
            // Disconnects on both the success and the failure path.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return str.length() > 0 ? str : sb.toString();
    }

    @Deprecated
    private String httpPost(String url, String data) {
        try {
            FormBody body;
            JSONObject jsonObject = new JSONObject(data);

            // Form fields depend on whether the raw text contains "data" anywhere, not on a key
            // lookup. Otherwise userId, sportDay and num must all exist, or get throws a
            // JSONException that is swallowed, and no message is sent.
            if (data.contains("data")) {
                body = new FormBody.Builder()
                        .add("data", jsonObject.get("data").toString())
                        .build();
            } else {
                body = new FormBody.Builder()
                        .add("userId", jsonObject.get("userId").toString())
                        .add("sportDay", jsonObject.get("sportDay").toString())
                        .add("num", jsonObject.get("num").toString())
                        .build();
            }


            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new okhttp3.Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("code", "100");
                        jsonObject.put("error", "local exception");
                    } catch (JSONException ex) {

                    }
                    Message msg = new Message();
                    msg.obj = jsonObject.toString();
                    mainHandler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Message msg = new Message();
                    // The what code is chosen by the same substring test that built the form.
                    if (data.contains("data")) {
                        msg.what = -243562165;
                    } else {
                        msg.what = 1108584530;
                    }
                    msg.obj = response.body().string();
                    mainHandler.sendMessage(msg);

                }
            });

        } catch (JSONException e) {

        }
        // Returns an empty string; results arrive only through mainHandler.
        return "";
    }

    private String PostJson(String url, String data) {

        try {
            // If data is not valid JSON, the constructor throws before any request is made, and
            // the caught exception leaves mainHandler without a message.
            HttpUtils.postGsonFromUrl(url, new JSONObject(data), new StringResponseCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Error messages keep the default what of 0, which differs from both reply
                    // codes below.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("code", "100");
                        jsonObject.put("error", "local exception");
                    } catch (JSONException ex) {

                    }
                    Message msg = new Message();
                    msg.obj = jsonObject.toString();
                    mainHandler.sendMessage(msg);
                }

                @Override
                public void onResponse(String response, int id) {
                    Message msg = new Message();
                    // Any occurrence of "data" in the request text, such as a top-level data key,
                    // selects the first code. Every other request gets the second.
                    if (data.contains("data")) {
                        msg.what = -243562165;
                    } else {
                        msg.what = 1108584530;
                    }
                    msg.obj = response;
                    mainHandler.sendMessage(msg);
                }
            });
        } catch (JSONException e) {

        }
        return "";
    }

}
