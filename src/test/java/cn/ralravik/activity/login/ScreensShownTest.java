package cn.ralravik.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.com.solsato.R;
import cn.dradanor.view.activity.V2LoginActivity;
import cn.ralravik.Register.RegUserInfoActivity;
import cn.ralravik.UnitSetting.YDUnitSettingActivity;
import cn.ralravik.standin.server.TestServer;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.view.ScreenCheck;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, account, home-tab and Me-tab screens as a user reaches them: each shows its controls
 * apart from the others, with their words and images; the units screen opened from the Me tab and
 * the profile screen keep their rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class ScreensShownTest {

    @Before
    public void setUp() throws Exception {
        TestServer.ensure();
        TestServer.enableClicks();
    }

    /** Presses the view after the click debounce of the base screens has passed. */
    private static void press(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static Activity pressOpens(Activity screen, View view) throws Exception {
        press(view);
        return StartFlowTest.open(shadowOf(screen).getNextStartedActivity());
    }

    private static Activity pressOpens(Activity screen, int id) throws Exception {
        return pressOpens(screen, screen.findViewById(id));
    }

    private static Activity serverOpens(Activity screen, int id) throws Exception {
        press(screen.findViewById(id));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        return StartFlowTest.open(shadowOf(screen).getNextStartedActivity());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Activity loggedInMain() throws Exception {
        SharedPreferenceUtils.getInstance().setUserId(7);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return StartFlowTest.open(shadowOf(splash).getNextStartedActivity());
    }

    /** Waits until each home card has its record, or its dash, from the database. */
    private static void homeCardsLoaded(Activity main) throws InterruptedException {
        int[] values = {R.id.tv_dev_steps, R.id.tv_heart_rate, R.id.tv_home_sleep, R.id.tv_home_mmhg,
                R.id.tv_home_blood_oxygen, R.id.tv_home_blood_sugar, R.id.tv_home_pressure};
        assertTrue(TestServer.idleUntil(() -> main.findViewById(R.id.rl_last_work).getVisibility() == View.GONE
                && Arrays.stream(values).allMatch(id -> ((TextView) main.findViewById(id)).length() > 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View meTab(Activity main) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("main_tab_3").getView();
    }

    @Test
    public void guideWelcomeLoginAndAccountScreensShowTheirControls() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenCheck.assertShown(splash);
        ViewPager pager = splash.findViewById(R.id.vp_guide_page);
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenCheck.assertShown(splash);
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btn_experience_immediately);
            start = button.isShown() ? button : start;
        }
        Activity welcome = pressOpens(splash, start);
        ScreenCheck.assertShown(welcome);

        Activity login = pressOpens(welcome, R.id.welcome_login);
        ScreenCheck.assertShown(login);
        ScreenCheck.assertShown(pressOpens(login, R.id.tv_login_joinnow));
        TextView privacy = login.findViewById(R.id.tvPrivacy);
        ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class)[0].onClick(privacy);
        ScreenCheck.assertShown(StartFlowTest.open(shadowOf(login).getNextStartedActivity()));

        String email = TestServer.uniqueEmail("shown");
        TestServer.register(email, "secret123");
        Activity forgot = pressOpens(login, R.id.tv_forgetpwd);
        ScreenCheck.assertShown(forgot);
        type(forgot, R.id.et_emailnumber, email);
        Activity code = serverOpens(forgot, R.id.btn_getCode);
        ScreenCheck.assertShown(code);
        type(code, R.id.et_smsverify, TestServer.resetCode(email));
        ScreenCheck.assertShown(serverOpens(code, R.id.btn_next));

        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        Activity units = pressOpens(login, R.id.tv_skip);
        ScreenCheck.assertShown(units);
        assertEquals(View.VISIBLE, units.findViewById(R.id.ll_complete).getVisibility());
        Activity profile = pressOpens(units, R.id.ll_complete);
        assertEquals(RegUserInfoActivity.class, profile.getClass());
        ScreenCheck.assertShown(profile);
    }

    @Test
    public void mainScreenTabsAndMeTabScreensShowTheirControls() throws Exception {
        Activity main = loggedInMain();
        homeCardsLoaded(main);
        // The ring's two layers and the step count inside it lie over each other; cards scrolled
        // below the tab host reach past the tab bar.
        ScreenCheck.assertShown(main, R.id.step_progress_bar, R.id.step_progress_bar_bg, R.id.tabs);
        View me = meTab(main);
        ScreenCheck.assertShown(main);
        int[] rows = {R.id.edit_image, R.id.rv_daytaget, R.id.rv_unitsetting, R.id.rv_about, R.id.rv_faq};
        for (int row : rows) {
            ScreenCheck.assertShown(pressOpens(main, me.findViewById(row)));
        }
        press(me.findViewById(R.id.login_out_tv));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog logout = ShadowDialog.getLatestDialog();
        ScreenCheck.assertShown(logout.getWindow().getDecorView());
        logout.findViewById(R.id.tv_cancel).performClick();
        assertTrue(SharedPreferenceUtils.getInstance().getUserId() == 7);
    }

    @Test
    public void unitsOpenedFromTheMeTabHaveNoCompleteButtonAndKeepTheAccount() throws Exception {
        Activity main = loggedInMain();
        Activity units = pressOpens(main, meTab(main).findViewById(R.id.rv_unitsetting));
        assertEquals(YDUnitSettingActivity.class, units.getClass());
        assertEquals(View.GONE, units.findViewById(R.id.ll_complete).getVisibility());
        press(units.findViewById(R.id.tv_miles));
        assertEquals(1, SharedPreferenceUtils.getInstance().isLengthUnit());
        assertEquals(7, SharedPreferenceUtils.getInstance().getUserId());
        assertNull(shadowOf(units).getNextStartedActivity());
    }

    @Test
    public void profileWithoutBirthYearOrStepGoalIsStoppedBeforeTheServer() throws Exception {
        String email = TestServer.uniqueEmail("unfilled");
        TestServer.register(email, "secret123");
        V2LoginActivity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        type(login, R.id.et_login_email, email);
        type(login, R.id.et_login_pwd, "secret123");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        Activity profile = serverOpens(login, R.id.bt_login);
        assertEquals(RegUserInfoActivity.class, profile.getClass());
        assertEquals(profile.getString(R.string.CE_SelectYear), ((TextView) profile.findViewById(R.id.tv_birth_year)).getText().toString());
        assertEquals(profile.getString(R.string.CE_SelectStep), ((TextView) profile.findViewById(R.id.tv_sport_taget)).getText().toString());

        type(profile, R.id.et_mininame, "Runner");
        press(profile.findViewById(R.id.ll_men));
        press(profile.findViewById(R.id.ll_complete));
        assertEquals(profile.getString(R.string.CE_SelectYear), ShadowToast.getTextOfLatestToast());
        assertTrue("the profile went to the server", profile.findViewById(R.id.ll_complete).isClickable());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
