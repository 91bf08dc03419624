package cn.ralravik.util;

import cn.ralravik.App;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        L.e("rd95","intercept: TokenInterceptor start");

       Request request = chain.request();

        // 构造新请求，在原有请求基础上添加额外的参数，让每个原始请求都有这些参数
        Request.Builder requestBuilder = request.newBuilder();
        // Every request gets these four headers, whatever its body; token and userId are read
        // fresh from preferences on each call.
        requestBuilder.addHeader("token", SharedPreferenceUtils.getInstance().getToken());
        requestBuilder.addHeader("userId", SharedPreferenceUtils.getInstance().getUserId() + "");
        requestBuilder.addHeader("appName", "YueFit");
        requestBuilder.addHeader("language", App.getLanguage() + "");

        // Form bodies are rebuilt field by field, because a FormBody cannot be added to in place.
        if (request.body() instanceof FormBody) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            //把原来的参数添加到新的构造器，（因为没找到直接添加，所以就new新的）
            for (int i = 0; i < formBody.size(); i++) {
                // addEncoded keeps the already-encoded name and value exactly as they are, so
                // nothing is encoded twice.
                bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }


            // token and userId go after the original fields, so an existing field with the same
            // name stays and the pair appears twice.
            formBody = bodyBuilder
                    .add("token", SharedPreferenceUtils.getInstance().getToken())
                    .add("userId", SharedPreferenceUtils.getInstance().getUserId() + "")
                    .build();
            requestBuilder.method(request.method(), formBody);
        } else if (request.body() != null && request.body().contentType() != null
                && "x-www-form-urlencoded".equals(request.body().contentType().subtype())) {
            // Other url-encoded text is rebuilt as a form body; a request without a body, and
            // any other body (JSON, multipart), goes on with the headers alone.
            RequestBody body = request.body();
            Buffer bufferedSink = new Buffer();
            body.writeTo(bufferedSink);
            String utf8 = bufferedSink.readUtf8();
            L.e(utf8);
            String[] split = utf8.split("&");
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            if (split.length != 0) {
                for (String s : split
                ) {
                    // Split at the first '=' only, so "a=b=c" keeps "b=c" and "a=" keeps its
                    // empty value; the pair stays encoded as it came, so an encoded '&' or '='
                    // stays inside its value. "a" alone is dropped.
                    String[] split1 = s.split("=", 2);
                    if (split1.length > 1) {
                        bodyBuilder.addEncoded(split1[0], split1[1]);
                    }
                }
            }

            body = bodyBuilder
                    .add("token", SharedPreferenceUtils.getInstance().getToken())
                    .add("userId", SharedPreferenceUtils.getInstance().getUserId() + "")
                    .build();
            requestBuilder.method(request.method(), body);

        }
        request = requestBuilder.build();//构造完成
        // The rebuilt request goes on down the chain; the original request object is not sent.
        return chain.proceed(request);//发送修改请求

    }
}
