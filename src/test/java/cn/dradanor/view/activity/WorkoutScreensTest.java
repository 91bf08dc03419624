package cn.dradanor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.dradanor.entity.SportType;
import cn.dradanor.utils.GpsSportHelper.GpsSportService;
import cn.dradanor.view.fragment.V2SportFragment;
import cn.ralravik.FirstProfile.YDFirstProfileActivity;
import cn.ralravik.StepGoal.YDGoalActivity;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * Workouts (countdown, GPS settings), the first-profile wizard, the camera's photo list and the
 * watch-face screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutScreensTest {

    @Before
    public void loggedIn() throws Exception {
        DeviceSettingsScreensTest.freshViewModelFactory();
        SharedPreferenceUtils.getInstance().setUserId(7);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startFromSportTabCountsDownOnceThenOpensGpsWorkout() {
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        idle(0);
        V2SportFragment sport = (V2SportFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        sport.startSport(null);
        Intent countdown = shadowOf(main).getNextStartedActivity();
        assertNull("a second countdown was started", shadowOf(main).getNextStartedActivity());
        SportType type = (SportType) countdown.getSerializableExtra(V2CountBackWordsActivity.SPORT_TYPE);
        assertNotNull(type);

        V2CountBackWordsActivity screen = Robolectric.buildActivity(V2CountBackWordsActivity.class, countdown).setup().get();
        assertEquals("3", ((android.widget.TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        idle(1);
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(3);
        Intent gps = shadowOf(screen).getNextStartedActivity();
        assertEquals(V2GpsSportActivity.class.getName(), gps.getComponent().getClassName());
        assertEquals(type.type, ((SportType) gps.getSerializableExtra(V2GpsSportActivity.SPORT_TYPE)).type);
        assertTrue(screen.isFinishing());
        // The workout screen binds the GPS workout service, as the system would connect it.
        GpsSportService service = Robolectric.buildService(GpsSportService.class).create().get();
        shadowOf(screen.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(screen, GpsSportService.class), service.onBind(new Intent()));
        Robolectric.buildActivity(V2GpsSportActivity.class, gps).setup();
        idle(1);
    }

    @Test
    public void gpsSettingsAreKept() {
        Activity screen = Robolectric.buildActivity(V2GpsSportSettingActivity.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.pause_auto)).performClick();
        assertTrue(SharedPreferenceUtils.getInstance().getGPSSettingAUTOpause());
        Activity again = Robolectric.buildActivity(V2GpsSportSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.pause_auto)).isChecked());
    }

    @Test
    public void firstProfileWizardRunsToGoal() {
        Activity wizard = Robolectric.buildActivity(YDFirstProfileActivity.class).setup().get();
        String[] pages = {"ProProfileSexFragment", "ProProfileHeightFragment", "ProProfileWeightFragment",
                "ProProfileAgeFragment", "ProProfileAllInfoFragment"};
        for (String page : pages) {
            idle(0);
            assertTrue(page + " not shown", wizard.getFragmentManager().findFragmentByTag(page).isVisible());
            assertNull(shadowOf(wizard).getNextStartedActivity());
            wizard.findViewById(R.id.bt_profile_down_next).performClick();
        }
        Intent goal = shadowOf(wizard).getNextStartedActivity();
        assertEquals(YDGoalActivity.class.getName(), goal.getComponent().getClassName());
        Robolectric.buildActivity(YDGoalActivity.class, goal).setup();
    }

    @Test
    public void photoScreenListsTheCameraFiles() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        File dir = FileUtil.getOutputMediaFile(caller, 1).getParentFile();
        assertTrue(new File(dir, "IMG_20260101_101010.jpg").createNewFile());
        assertTrue(new File(dir, "VID_20260101_101011.mp4").createNewFile());
        assertTrue(new File(dir, "notes.txt").createNewFile());
        Activity photos = Robolectric.buildActivity(V2PhotoActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void watchFaceScreensOpen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        V2MoreWatchFaceActivity.startActivity(caller, 1, 0, 0);
        Intent more = shadowOf(caller).getNextStartedActivity();
        Robolectric.buildActivity(V2MoreWatchFaceActivity.class, more).setup();
        V2ModifyClockDialActivity.start(caller, null, 2, 0);
        Intent modify = shadowOf(caller).getNextStartedActivity();
        Robolectric.buildActivity(V2ModifyClockDialActivity.class, modify).setup();
        idle(0);
    }
}
