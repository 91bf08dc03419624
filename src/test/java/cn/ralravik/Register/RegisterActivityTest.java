package cn.ralravik.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.com.solsato.R;
import cn.ralravik.UnitSetting.YDUnitSettingActivity;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.standin.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering an e-mail account against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void server() throws Exception {
        TestServer.ensure();
        TestServer.enableClicks();
    }

    private static RegisterActivity register(String email, String pwd) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_register_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_register_pwd)).setText(pwd);
        ((CheckBox) screen.findViewById(R.id.cbPrivacy)).setChecked(true);
        screen.findViewById(R.id.bt_register).performClick();
        return screen;
    }

    @Test
    public void newAccountGoesOnToUnitSettingsWithItsServerRecord() throws Exception {
        String email = TestServer.uniqueEmail("reg");
        RegisterActivity screen = register(email, "secret123");
        assertTrue(TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(YDUnitSettingActivity.class.getName(), next.getComponent().getClassName());
        USerInfo info = (USerInfo) next.getSerializableExtra(RegisterActivity.USERINFO);
        assertEquals(0, info.getCode());
        assertTrue(info.getResult().getUserId() > 0);
        assertEquals(email, info.getResult().getPhone());
        assertEquals("secret123", info.getResult().getPassword());
    }

    @Test
    public void secondRegistrationOfTheSameAddressIsRefused() throws Exception {
        String email = TestServer.uniqueEmail("twice");
        RegisterActivity first = register(email, "secret123");
        assertTrue(TestServer.idleUntil(() -> shadowOf(first).getNextStartedActivity() != null));
        RegisterActivity second = register(email, "secret123");
        String refused = RuntimeEnvironment.getApplication().getString(R.string.CE_didRegistCount);
        assertTrue(TestServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void shortPasswordNeverReachesTheServer() {
        RegisterActivity screen = register(TestServer.uniqueEmail("short"), " 1234567 ");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.CE_input8_16PassWord),
                ShadowToast.getTextOfLatestToast());
    }
}
