package cn.dradanor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.com.solsato.R;
import cn.ralravik.Login.LoginHttpService;
import cn.ralravik.Register.RegUserInfoActivity;
import cn.ralravik.Register.RegisterActivity;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.standin.server.TestServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** E-mail login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class V2LoginActivityTest {

    @Before
    public void server() throws Exception {
        TestServer.ensure();
    }

    static V2LoginActivity login(String email, String pwd) {
        V2LoginActivity screen = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText(pwd);
        ((CheckBox) screen.findViewById(R.id.cbPrivacy)).setChecked(true);
        screen.findViewById(R.id.bt_login).performClick();
        return screen;
    }

    @Test
    public void newAccountLogsInAndIsSentToFillInItsProfile() throws Exception {
        String email = TestServer.uniqueEmail("login");
        TestServer.register(email, "secret123");
        V2LoginActivity screen = login(email, "secret123");
        assertTrue(TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegUserInfoActivity.class.getName(), next.getComponent().getClassName());
        USerInfo info = (USerInfo) next.getSerializableExtra(RegisterActivity.USERINFO);
        assertEquals(email, info.getResult().getPhone());
        assertTrue(info.getResult().getToken() != null && !info.getResult().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordAndUnknownAddressAreToldApart() throws Exception {
        String email = TestServer.uniqueEmail("wrong");
        TestServer.register(email, "secret123");
        V2LoginActivity screen = login(email, "secret999");
        String wrong = RuntimeEnvironment.getApplication().getString(R.string.CE_passWordError);
        assertTrue(TestServer.idleUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast())));
        V2LoginActivity unknown = login(TestServer.uniqueEmail("nobody"), "secret123");
        String none = RuntimeEnvironment.getApplication().getString(R.string.CE_noRegistCount);
        assertTrue(TestServer.idleUntil(() -> none.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void registrationAndLoginSendThePasswordInTheBodyNotInTheUrl() throws Exception {
        List<Request> sent = new ArrayList<>();
        LoginHttpService service = YDHttpHelper.getInstance().getmRetrofit().newBuilder()
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build()).build().create(LoginHttpService.class);
        String email = TestServer.uniqueEmail("body");
        service.appRegister(email, "secret123").blockingFirst();
        service.appLogin(email, "secret123").blockingFirst();
        assertEquals(2, sent.size());
        for (Request request : sent) {
            assertFalse(request.url().toString(), request.url().toString().contains("password"));
            Buffer body = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(body);
            }
            assertTrue(body.readUtf8().contains("password=secret123"));
        }
    }
}
