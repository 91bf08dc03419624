package cn.ralravik.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.com.solsato.R;
import cn.dradanor.view.activity.V2BloodOxygenActivity;
import cn.dradanor.view.activity.V2BloodPressureActivity;
import cn.dradanor.view.activity.V2BloodSugarActivity;
import cn.dradanor.view.activity.V2ECGActivity;
import cn.dradanor.view.activity.V2LoginActivity;
import cn.dradanor.view.activity.V2MainActivity;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.Login.YDWelcomeActivity;
import cn.ralravik.util.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Start of the app: launch guide, welcome, login; a saved login straight to the main screen, its
 * four tabs and the home tab's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the intent names, as the system would. */
    static Activity open(Intent next) throws Exception {
        assertNotNull("no screen started", next);
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return screen;
    }

    @Test
    public void freshStartRunsGuideThenWelcomeThenLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ViewPager pager = splash.findViewById(R.id.vp_guide_page);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        idle();
        View button = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View b = pager.getChildAt(i).findViewById(R.id.btn_experience_immediately);
            if (b.getVisibility() == View.VISIBLE) {
                button = b;
            }
        }
        assertNotNull("last guide page has no button", button);
        button.performClick();
        assertEquals(1, SharedPreferenceUtils.getInstance().getLauchShow());
        Activity welcome = open(shadowOf(splash).getNextStartedActivity());
        assertEquals(YDWelcomeActivity.class, welcome.getClass());
        assertTrue(splash.isFinishing());

        welcome.findViewById(R.id.welcome_login).performClick();
        Activity login = open(shadowOf(welcome).getNextStartedActivity());
        assertEquals(V2LoginActivity.class, login.getClass());

        // The guide is not shown again.
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(YDWelcomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedLoginReachesMainWithFourTabsAndCardsOpenTheirScreens() throws Exception {
        SharedPreferenceUtils.getInstance().setUserId(7);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        assertEquals(V2MainActivity.class, main.getClass());

        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            idle();
            Fragment shown = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            assertNotNull("tab " + i, shown);
            assertTrue("tab " + i + " not shown", shown.isVisible() && shown.getView().isShown());
        }

        View home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("main_tab_0").getView();
        int[] cards = {R.id.fl_rootview, R.id.rl_heart, R.id.rl_sleep, R.id.rl_blood_pressure, R.id.rl_blood_oxygen, R.id.rl_blood_sugar, R.id.rl_ecg};
        Class<?>[] screens = {HistoryDataActivity.class, HistoryDataActivity.class, HistoryDataActivity.class,
                V2BloodPressureActivity.class, V2BloodOxygenActivity.class, V2BloodSugarActivity.class, V2ECGActivity.class};
        int[] dataTypes = {0, 6, 2};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            Activity screen = open(next);
            assertEquals(screens[i], screen.getClass());
            if (i < dataTypes.length) {
                assertEquals(dataTypes[i], next.getIntExtra("dataType", -1));
            }
        }
    }
}
