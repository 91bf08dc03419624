// Stand-in for okhttputils' RequestCall: runs the request on OkHttpUtils' client; the callback hears
// the parsed body (2xx) or the error on the main thread, with request id 0.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(final Callback callback) {
        final int id = 0;
        Call call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) MAIN.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        throw new IOException("Canceled!");
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    if (callback == null) return;
                    final Object result = callback.parseNetworkResponse(response, id);
                    MAIN.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    if (callback != null) MAIN.post(() -> callback.onError(call, e, id));
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }
}
