package cn.dradanor.view.activity;

import static cn.dradanor.view.activity.DeviceSettingsScreensTest.click;
import static cn.dradanor.view.activity.DeviceSettingsScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.standin.StandInWatch;

import cn.com.solsato.R;
import cn.dradanor.view.activity.test.V2AllTestActivity;
import cn.dradanor.view.activity.test.V2MusicTestActivity;
import cn.dradanor.vm.V2ModifyClockdialVM;
import cn.ralravik.activity.alarm.ConfigAlarmActivity;
import cn.ralravik.activity.device.CameraActivity;
import cn.ralravik.activity.device.DebugNoticeMsgActivity;
import cn.ralravik.activity.device.YDDevSettingActivity;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.debug.GPSTest.YDGPSTestActivity;
import cn.ralravik.debug.SetUrlActivity;
import cn.ralravik.debug.TestGpsActivity;
import cn.ralravik.debug.TestHomeChartActivity;
import cn.ralravik.ota.ForceOTAManager;
import cn.ralravik.ota.YDOtaActivity;
import cn.ralravik.standin.server.TestServer;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.view.ScreenCheck;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The dial store, dial editor, push, firmware update, test and debug screens as the user reaches
 * them: each shows its controls apart, with their words and images; the editor's colours and the
 * test screens' buttons work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialFirmwareScreensTest {

    private Application app;

    @Before
    public void loggedIn() throws Exception {
        DeviceSettingsScreensTest.freshViewModelFactory();
        app = RuntimeEnvironment.getApplication();
        SharedPreferenceUtils.getInstance().setUserId(7);
        TestServer.ensure();
    }

    /** Every face preview in the list has its picture (Glide loads them from the server). */
    private static boolean facesDrawn(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!facesDrawn(((ViewGroup) v).getChildAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return !(v instanceof ImageView) || ((ImageView) v).getDrawable() != null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The watch the main screen has read: its model and device info. */
    private void watchOnRecord() {
        SharedPreferenceUtils.saveObject(app, "SOFT_WARE_MODEL", 18);
        SharedPreferenceUtils.saveObject(app, "SOFT_WARE_VERSION", "1.0.0.0.0");
        SharedPreferenceUtils.saveObject(app, "SOFT_WARE_DEVINFO", new K6_DevInfoStruct(new byte[]{55, 0, 1, 1, 1, 1}));
    }

    @Test
    public void dialStoreFromTheDeviceTab() throws Exception {
        LinkedWatch.linked();
        watchOnRecord();
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        idle();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        click(main.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView().findViewById(R.id.watch_face));
        V2DialStoreActivity store = open(main, V2DialStoreActivity.class);

        // Recommended: each category's title with "More" beside it, over its faces.
        ViewPager pages = store.findViewById(R.id.viewPager);
        RecyclerView groups = pages.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(TestServer.idleUntil(() -> groups.getChildCount() > 0 && facesDrawn(groups)));
        ScreenCheck.assertShown(store, R.id.rb_item2, R.id.ll_displayinfo);
        TextView more = groups.getChildAt(0).findViewById(R.id.txtMore);
        assertEquals(store.getString(R.string.watch_face_more_title), more.getText().toString());
        more.performClick();
        Intent moreFaces = shadowOf(store).getNextStartedActivity();
        assertEquals(V2MoreWatchFaceActivity.class.getName(), moreFaces.getComponent().getClassName());

        // Mine: the watch's own faces, the editable one with its edit button.
        pages.setCurrentItem(1);
        RecyclerView mine = pages.getChildAt(1).findViewById(R.id.recyclerView);
        assertTrue(TestServer.idleUntil(() -> mine.getChildCount() > 0 && facesDrawn(mine)));
        ScreenCheck.assertShown(store, R.id.rb_item2, R.id.ll_displayinfo);
        mine.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        assertEquals(V2ModifyClockDialActivity.class.getName(),
                shadowOf(store).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** A face picture, as the more-faces screen keeps the preview of the face it pushed. */
    private File preview() throws Exception {
        File picture = new File(app.getFilesDir(), "more-face.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** The store's "Mine" list, once it shows the watch's faces. */
    private static RecyclerView myDials(V2DialStoreActivity store) throws Exception {
        ViewPager pages = store.findViewById(R.id.viewPager);
        pages.setCurrentItem(1);
        RecyclerView mine = pages.getChildAt(1).findViewById(R.id.recyclerView);
        assertTrue(TestServer.idleUntil(() -> mine.getChildCount() > 0));
        return mine;
    }

    @Test
    public void aFaceFromMoreFacesJoinsMyDialsOnce() throws Exception {
        LinkedWatch.linked();
        watchOnRecord();
        V2DialStoreActivity store = Robolectric.buildActivity(V2DialStoreActivity.class).setup().get();
        RecyclerView mine = myDials(store);
        RecyclerView groups = ((ViewPager) store.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(TestServer.idleUntil(() -> groups.getChildCount() > 0));
        groups.getChildAt(0).findViewById(R.id.txtMore).performClick();
        Intent moreFaces = shadowOf(store).getNextStartedActivityForResult().intent;
        int faces = mine.getAdapter().getItemCount();

        shadowOf(store).receiveResult(moreFaces, Activity.RESULT_OK,
                new Intent().putExtra(V2MoreWatchFaceActivity.CHOICEMOREDEFAULT, preview().getPath()));
        assertEquals(faces + 1, mine.getAdapter().getItemCount());
    }

    @Test
    public void aFaceFromMoreFacesJoinsTheFaceChoiceOnce() throws Exception {
        LinkedWatch.linked();
        watchOnRecord();
        myDials(Robolectric.buildActivity(V2DialStoreActivity.class).setup().get());   // the store has fetched the faces
        V2ChoiceClockdialActivity choice = Robolectric.buildActivity(V2ChoiceClockdialActivity.class).setup().get();
        BaseQuickAdapter<?, ?> faces = (BaseQuickAdapter<?, ?>) ((RecyclerView) choice.findViewById(R.id.recyclerView)).getAdapter();
        assertTrue(TestServer.idleUntil(() -> faces.getData().size() > 0));
        faces.getFooterLayout().getChildAt(0).performClick();
        Intent moreFaces = shadowOf(choice).getNextStartedActivityForResult().intent;
        assertEquals(V2MoreWatchFaceActivity.class.getName(), moreFaces.getComponent().getClassName());
        int before = faces.getData().size();

        shadowOf(choice).receiveResult(moreFaces, Activity.RESULT_OK,
                new Intent().putExtra(V2MoreWatchFaceActivity.CHOICEMOREDEFAULT, preview().getPath()));
        assertEquals(before + 1, faces.getData().size());
    }

    @Test
    public void dialEditorTakesALowerItemItDoesNotKnowFromTheWatch() throws Exception {
        StandInWatch watch = LinkedWatch.linked();
        watchOnRecord();
        V2DialStoreActivity store = Robolectric.buildActivity(V2DialStoreActivity.class).setup().get();
        RecyclerView mine = myDials(store);
        // the watch's custom face: time at the bottom, the date above, below an item of newer firmware (3)
        watch.sendToPhone(K6_DATA_TYPE_WATCH_FACE_INFO.DATA_TYPE, new byte[]{0, 1, 1, 3, 0, 0, 0, 0, 0, 0});
        LinkedWatch.idle(1);
        mine.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        V2ModifyClockDialActivity editor = Robolectric.buildActivity(V2ModifyClockDialActivity.class,
                shadowOf(store).getNextStartedActivityForResult().intent).setup().get();
        idle();
        assertEquals(editor.getString(R.string.watch_face_date),
                ((TextView) editor.findViewById(R.id.item_above_time).findViewById(R.id.content)).getText().toString());
        assertEquals(editor.getString(R.string.watch_face_none),
                ((TextView) editor.findViewById(R.id.item_below_time).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void dialEditorColoursCanBeSeenAndPressed() throws Exception {
        LinkedWatch.linked();
        watchOnRecord();
        String picture = new V2ModifyClockdialVM(app).modifyFileDefaultPath + V2ModifyClockdialVM.fileDefaultName;
        new File(picture).getParentFile().mkdirs();
        Bitmap face = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.DKGRAY);
        try (OutputStream out = new FileOutputStream(picture)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SharedPreferenceUtils.getInstance().setModifyWatchFaceInfo(
                "{\"filePath\":\"" + picture + "\",\"time_pos\":1,\"time_up\":2,\"time_down\":4,\"color\":-1}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        V2ModifyClockDialActivity.start(caller, null, 2, 0);
        V2ModifyClockDialActivity editor = Robolectric.buildActivity(V2ModifyClockDialActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        idle();
        ScreenCheck.assertShown(editor, R.id.view_choice_bg, R.id.ll_displayinfo);

        RecyclerView colours = editor.findViewById(R.id.rv_color_choice);
        View white = colours.getChildAt(0);
        View yellow = colours.getChildAt(2);
        assertTrue(yellow.getWidth() > 0 && yellow.getHeight() > 0);
        assertEquals(View.VISIBLE, white.findViewById(R.id.view_choice_bg).getVisibility());
        yellow.performClick();
        idle();
        int chosen = V2ModifyClockdialVM.TEXT_COLORS.get(2).getColor();
        assertEquals(chosen, new androidx.lifecycle.ViewModelProvider(editor).get(V2ModifyClockdialVM.class).watchInfo.getValue().getColor());
        assertEquals(chosen, ((TextView) editor.findViewById(R.id.tv_time)).getCurrentTextColor());
        assertEquals(View.VISIBLE, colours.getChildAt(2).findViewById(R.id.view_choice_bg).getVisibility());
        assertEquals(View.GONE, colours.getChildAt(0).findViewById(R.id.view_choice_bg).getVisibility());

        // Done: the face goes to the push screen.
        editor.findViewById(R.id.base_right_btn).performClick();
        Activity push = open(editor, V2BleFileDownLoadActivity.class);
        ScreenCheck.assertShown(push, R.id.ll_displayinfo);
    }

    @Test
    public void firmwareUpdateScreens() throws Exception {
        LinkedWatch.linked();
        watchOnRecord();
        SharedPreferenceUtils.getInstance().setBlueDeviceName("W7");
        Activity settings = Robolectric.buildActivity(YDDevSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.setting_upgrades));
        YDOtaActivity update = open(settings, YDOtaActivity.class);
        View button = update.findViewById(R.id.ota_update_bt);
        assertTrue(TestServer.idleUntil(() -> button.getVisibility() == View.VISIBLE));
        ScreenCheck.assertShown(update);

        // A watch on an old build is sent to the forced update, which shows its progress.
        ForceOTAManager.getInstance().processForceOTA(new K6_DevInfoStruct(new byte[]{2, 0, 1, 1, 1, 1}));
        Intent forced = shadowOf(app).getNextStartedActivity();
        assertEquals(V2ForceOtaUpdateActivity.class.getName(), forced.getComponent().getClassName());
        ScreenCheck.assertShown(Robolectric.buildActivity(V2ForceOtaUpdateActivity.class, forced).setup().get());
    }

    @Test
    public void testScreenButtonsDoWhatTheirHandlersSay() {
        V2AllTestActivity all = Robolectric.buildActivity(V2AllTestActivity.class).setup().get();
        ScreenCheck.assertShown(all);
        ViewGroup buttons = (ViewGroup) all.findViewById(R.id.pause).getParent();
        buttons.getChildAt(0).performClick();   // updatetest: nothing yet
        assertNull(shadowOf(all).getNextStartedActivity());
        buttons.getChildAt(1).performClick();   // takephoto: asks for the camera first
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(all).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        buttons.getChildAt(1).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        buttons.getChildAt(2).performClick();   // musictest
        V2MusicTestActivity music = open(all, V2MusicTestActivity.class);
        ScreenCheck.assertShown(music);

        ViewGroup keys = (ViewGroup) music.findViewById(R.id.pause).getParent();
        int[] codes = {KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP,
                KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS};
        for (int i = 0; i < codes.length; i++) {
            shadowOf(app).clearBroadcastIntents();
            keys.getChildAt(i).performClick();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            assertEquals(2, sent.size());
            KeyEvent down = sent.get(0).getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            assertEquals(Intent.ACTION_MEDIA_BUTTON, sent.get(0).getAction());
            assertEquals(codes[i], down.getKeyCode());
            assertEquals(KeyEvent.ACTION_DOWN, down.getAction());
        }
    }

    @Test
    public void debugScreensAndReminderDialogsShowTheirControls() {
        Class<?>[] screens = {DebugNoticeMsgActivity.class, SetUrlActivity.class, TestGpsActivity.class,
                YDGPSTestActivity.class, TestHomeChartActivity.class};
        for (Class<?> screen : screens) {
            ScreenCheck.assertShown(Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get());
        }
        ConfigAlarmActivity alarm = Robolectric.buildActivity(ConfigAlarmActivity.class).setup().get();
        for (int row : new int[]{R.id.ll_remind_name, R.id.ll_remind_repeat}) {
            click(alarm.findViewById(row));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ScreenCheck.assertShown(dialog.findViewById(android.R.id.content));
            dialog.dismiss();
        }
    }
}
