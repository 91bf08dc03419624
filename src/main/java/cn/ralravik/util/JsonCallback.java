/*
 * Parses an HTTP response body into the type argument given by a subclass and passes the result to
 * okhttp-utils style callbacks, so one object serves both that library and a plain okhttp3
 * enqueue. For okhttp3 calls, onResponse and onFailure run on OkHttp's thread, store the call, the
 * parsed value or the exception in fields, and post a message. The Handler then calls
 * onResponse(T, int) for what 2 or onFail for what 1, on the thread whose Looper it was built
 * with. Results pass through those shared fields, so a second call on the same instance overwrites
 * them.
 */
package cn.ralravik.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Json数据的解析回调
 */
public abstract class JsonCallback<T> extends Callback<T> implements okhttp3.Callback {
    private long expireTime = -1;
    private Response response;
    private Call call;
    private IOException e;
    private T t;
    private Class<T> entityClass;
    /**
     * Built without an explicit Looper, so the constructing thread must have one, such as the main
     * thread; otherwise constructing the callback throws.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    onFail(call, e, msg.arg1);
                    break;
                case 2:
                    onResponse(t, 0);
                    break;
            }
            return false;
        }
    });

    public JsonCallback() {
        this(-1);
    }

    /**
     * The entity type is read from the direct superclass's type argument, so a subclass such as
     * new JsonCallback<SMSVerifyReturn>() {...} is required. A raw subclass fails the
     * ParameterizedType cast, and a parameterized argument such as List<X> fails the Class cast.
     */
    public JsonCallback(long expireTime) {
        this.expireTime = expireTime;

        //获得泛型的真实类型
        Type genericSuperclass = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        entityClass = (Class) type;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        // The body is consumed here and cannot be read again. A String target gets the raw text,
        // and any other type is decoded by Gson into entityClass.
        String responseData = response.body().string();
        if (entityClass == String.class) {
            return (T) responseData;
        }
        Gson gson = new Gson();
        return gson.fromJson(responseData, entityClass);
    }


    /**
     * The key is the URL plus the body text when the body's content type is textual, so a JSON
     * body {"a":1} gives the URL followed by {"a":1}. Binary or untyped bodies give just the URL.
     */
    private String getCacheKey(Request request) {
        String url = request.url().toString();
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            MediaType type = requestBody.contentType();
            if (type == null || !isText(type)) {
                return url;
            }

            String body = bodyToString(request);
            return url + body;
        }
        return url;
    }

    /**
     * A type counts as textual when its main type is text, or its subtype is json, xml, html or
     * webviewhtml.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml"))
                return true;
        }
        return false;
    }

    /**
     * Writes the body into an in-memory buffer and reads it as UTF-8; an IOException yields a
     * fixed message instead of the body.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (e != null && e instanceof UnknownHostException) {
            if (expireTime > -1 && !TextUtils.isEmpty("")) {
                try {
                    if (entityClass == String.class) {
                        onResponse((T) "", id);
                    } else {
                        Gson gson = new Gson();
                        onResponse(gson.<T>fromJson("", entityClass), id);
                    }
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        onFail(call, e, id);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.call = call;
        this.e = e;
        Message message = handler.obtainMessage();
        message.what = 1;
        // The first test wins. Any failure on a call that was not cancelled is reported as 3, so a
        // timeout on a live call yields 3, not 5; the message checks only apply to a null or
        // cancelled call.
        if (call != null && !call.isCanceled()) {
            message.arg1 = 3;// 连接服务器失败
        } else if (e != null && e.getMessage() != null && e.getMessage().equals("Canceled")) {
            message.arg1 = 0;
        } else if (e != null && e.getMessage() != null
                && e.getMessage().equals("timeout")) {
            message.arg1 = 5;// 请求超时
        } else {
            message.arg1 = 0;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.call = call;
        this.response = response;
        try {
            // A parse error is printed and then reported through onFail.
            t = parseNetworkResponse(response, 0);
            Message message = handler.obtainMessage();
            message.what = 2;
            handler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
            this.e = e;
            // sendEmptyMessage leaves arg1 at 0, so a parse failure reaches onFail with id 0.
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
            // Non-IO exceptions are wrapped so they fit the IOException field that the handler
            // passes to onFail.
            this.e = new IOException(e);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Receives every failure, with the id codes set in onFailure or the id passed to onError.
     */
    public abstract void onFail(Call call, Exception e, int id);
}
