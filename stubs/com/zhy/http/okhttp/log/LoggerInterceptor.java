// Stand-in for okhttputils' LoggerInterceptor: logs each request (method, URL, headers, text body)
// and its response (code, URL, text body) under the given tag; the bodies pass on unchanged.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    private static final long MAX_LOGGED_BODY = 256 * 1024;

    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);
        Response response = chain.proceed(request);
        logResponse(response);
        return response;
    }

    private void logRequest(Request request) {
        Log.e(tag, "========request'log=======");
        Log.e(tag, "method : " + request.method());
        Log.e(tag, "url : " + request.url());
        if (request.headers().size() > 0) {
            Log.e(tag, "headers : " + request.headers());
        }
        RequestBody body = request.body();
        if (body != null && isText(body.contentType())) {
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Log.e(tag, "requestBody's content : " + buffer.readUtf8());
            } catch (IOException e) {
                Log.e(tag, "requestBody could not be read", e);
            }
        }
        Log.e(tag, "========request'log=======end");
    }

    private void logResponse(Response response) throws IOException {
        Log.e(tag, "========response'log=======");
        Log.e(tag, "url : " + response.request().url());
        Log.e(tag, "code : " + response.code());
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            Log.e(tag, "responseBody's content : " + response.peekBody(MAX_LOGGED_BODY).string());
        }
        Log.e(tag, "========response'log=======end");
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        if ("text".equals(type.type())) return true;
        String sub = type.subtype();
        return sub.equals("json") || sub.equals("xml") || sub.equals("html") || sub.equals("webviewhtml")
                || sub.equals("x-www-form-urlencoded");
    }
}
