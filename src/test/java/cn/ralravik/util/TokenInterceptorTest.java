package cn.ralravik.util;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interceptor that adds the token and user id to every request of the app's OkHttp client. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    private final AtomicReference<Request> handedOn = new AtomicReference<>();
    private OkHttpClient client;

    @Before
    public void clientRecordingWhatTheInterceptorHandsOn() {
        SharedPreferenceUtils.getInstance().setToken("tok42");
        SharedPreferenceUtils.getInstance().setUserId(42);
        client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).addInterceptor(chain -> {
            handedOn.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create(null, "")).build();
        }).build();
    }

    private String sendBody(String mediaType, String content) throws Exception {
        client.newCall(new Request.Builder().url("http://127.0.0.1/x.do")
                .post(RequestBody.create(MediaType.parse(mediaType), content)).build()).execute().close();
        Buffer sent = new Buffer();
        handedOn.get().body().writeTo(sent);
        return handedOn.get().body().contentType().type() + "/" + handedOn.get().body().contentType().subtype()
                + " " + sent.readUtf8();
    }

    @Test
    public void getWithoutBodyGoesOnWithTheTokenAndUserIdHeaders() throws Exception {
        client.newCall(new Request.Builder().url("http://127.0.0.1/x.do?id=1").build()).execute().close();
        assertEquals("tok42", handedOn.get().header("token"));
        assertEquals("42", handedOn.get().header("userId"));
        assertEquals("GET", handedOn.get().method());
    }

    @Test
    public void jsonBodyStaysJsonAndUrlEncodedTextKeepsEncodedAndEmptyValues() throws Exception {
        assertEquals("application/json {\"a\":\"b=c&d\"}", sendBody("application/json", "{\"a\":\"b=c&d\"}"));
        assertEquals("application/x-www-form-urlencoded a=b%3Dc&d=e%3Df&g=&token=tok42&userId=42",
                sendBody("application/x-www-form-urlencoded", "a=b%3Dc&d=e=f&g="));
    }
}
