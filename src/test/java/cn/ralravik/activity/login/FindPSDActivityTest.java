package cn.ralravik.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.com.solsato.R;
import cn.dradanor.view.activity.V2LoginActivity;
import cn.ralravik.standin.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Password reset: e-mail, mailed code, new password, back on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class FindPSDActivityTest {

    @Before
    public void server() throws Exception {
        TestServer.ensure();
        TestServer.enableClicks();
    }

    private static Intent next(Activity screen) throws InterruptedException {
        boolean started = TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), started);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        String email = TestServer.uniqueEmail("reset");
        TestServer.register(email, "oldpass123");
        V2LoginActivity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgetpwd).performClick();

        FindPSDActivity step1 = Robolectric.buildActivity(FindPSDActivity.class, next(login)).setup().get();
        type(step1, R.id.et_emailnumber, email);
        step1.findViewById(R.id.btn_getCode).performClick();
        FindPSDActivity2 step2 = Robolectric.buildActivity(FindPSDActivity2.class, next(step1)).setup().get();
        type(step2, R.id.et_smsverify, TestServer.resetCode(email));
        step2.findViewById(R.id.btn_next).performClick();
        FindPSDActivity3 step3 = Robolectric.buildActivity(FindPSDActivity3.class, next(step2)).setup().get();
        // '&' and '=' pass the password filter and must reach the server whole.
        type(step3, R.id.et_newpsd, "new&pass=123");
        type(step3, R.id.et_newpsd2, "new&pass=123");
        step3.findViewById(R.id.btn_complete).performClick();

        assertTrue(TestServer.idleUntil(step3::isFinishing));
        assertEquals(email, ((EditText) login.findViewById(R.id.et_login_email)).getText().toString());
        assertEquals("new&pass=123", ((EditText) login.findViewById(R.id.et_login_pwd)).getText().toString());
        ((android.widget.CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("cn.ralravik.Register.RegUserInfoActivity", next(login).getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedAndUnknownAddressStays() throws Exception {
        String email = TestServer.uniqueEmail("code");
        TestServer.register(email, "oldpass123");
        FindPSDActivity step1 = Robolectric.buildActivity(FindPSDActivity.class).setup().get();
        type(step1, R.id.et_emailnumber, email);
        step1.findViewById(R.id.btn_getCode).performClick();
        FindPSDActivity2 step2 = Robolectric.buildActivity(FindPSDActivity2.class, next(step1)).setup().get();
        String code = TestServer.resetCode(email);
        type(step2, R.id.et_smsverify, code.equals("000000") ? "000001" : "000000");
        step2.findViewById(R.id.btn_next).performClick();
        String wrong = RuntimeEnvironment.getApplication().getString(R.string.yd_verifycode_error);
        assertTrue(TestServer.idleUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(step2).getNextStartedActivity());

        FindPSDActivity unknown = Robolectric.buildActivity(FindPSDActivity.class).setup().get();
        type(unknown, R.id.et_emailnumber, TestServer.uniqueEmail("nobody"));
        unknown.findViewById(R.id.btn_getCode).performClick();
        assertTrue(TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().toString().contains("not registered")));
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void butterKnifeBindsTheScreenAndAnEmptyEmailAsksForOne() {
        FindPSDActivity screen = Robolectric.buildActivity(FindPSDActivity.class).setup().get();
        screen.findViewById(R.id.btn_getCode).performClick();
        assertEquals(screen.getString(R.string.CE_inputEmail_tip), ShadowToast.getTextOfLatestToast());
    }
}
