package cn.ralravik.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.dradanor.view.activity.V2LoginActivity;
import cn.dradanor.view.activity.V2MainActivity;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.standin.server.TestServer;
import cn.ralravik.util.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Filling in the profile of a new account: sent to the server, then logged in to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegUserInfoActivityTest {

    /** A new account logged in for the first time: the profile screen's intent. */
    private static Intent newAccountsProfile() throws Exception {
        TestServer.ensure();
        String email = TestServer.uniqueEmail("profile");
        TestServer.register(email, "secret123");
        V2LoginActivity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret123");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void completedProfileIsStoredAndOpensTheMainScreen() throws Exception {
        Intent toProfile = newAccountsProfile();
        // the year, height, weight and step goal the pickers would fill in
        USerInfo info = (USerInfo) toProfile.getSerializableExtra(RegisterActivity.USERINFO);
        info.getResult().setBirthYear(1990);
        info.getResult().setHeight(175);
        info.getResult().setWeight(70);
        info.getResult().setGoalStep(8000);
        toProfile.putExtra(RegisterActivity.USERINFO, info);

        RegUserInfoActivity screen = Robolectric.buildActivity(RegUserInfoActivity.class, toProfile).setup().get();
        ((EditText) screen.findViewById(R.id.et_mininame)).setText("Runner");
        screen.findViewById(R.id.ll_men).performClick();
        screen.findViewById(R.id.ll_complete).performClick();

        assertTrue(TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(V2MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Runner", SharedPreferenceUtils.getInstance().getNickName());
        assertEquals(1, SharedPreferenceUtils.getInstance().getSex());
        assertEquals(info.getResult().getUserId(), SharedPreferenceUtils.getInstance().getUserId());
    }

    @Test
    public void heightMustBeChosenAndShowsInFeetAndInches() throws Exception {
        SharedPreferenceUtils.getInstance().setLengthUnit(1);
        Intent toProfile = newAccountsProfile();
        USerInfo info = (USerInfo) toProfile.getSerializableExtra(RegisterActivity.USERINFO);
        info.getResult().setBirthYear(1990);
        info.getResult().setGoalStep(8000);
        toProfile.putExtra(RegisterActivity.USERINFO, info);
        RegUserInfoActivity screen = Robolectric.buildActivity(RegUserInfoActivity.class, toProfile).setup().get();
        ((EditText) screen.findViewById(R.id.et_mininame)).setText("Runner");
        screen.findViewById(R.id.ll_men).performClick();

        // neither height nor weight chosen yet
        screen.findViewById(R.id.ll_complete).performClick();
        assertEquals(screen.getString(R.string.CE_SelectHeight), ShadowToast.getTextOfLatestToast());

        // the wheels' 5'7'' confirmed
        screen.findViewById(R.id.ll_heigh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove_yes).performClick();
        assertEquals("5'7''", ((TextView) screen.findViewById(R.id.tv_height)).getText().toString());
        screen.findViewById(R.id.ll_complete).performClick();
        assertEquals(screen.getString(R.string.CE_SelectWeight), ShadowToast.getTextOfLatestToast());
    }
}
