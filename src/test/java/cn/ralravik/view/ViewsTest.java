package cn.ralravik.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.solsato.R;
import cn.ralravik.FirstProfile.Fragment.HeightFragment;
import cn.ralravik.FirstProfile.View.RulerView;
import cn.ralravik.activity.alarm.AlarmSettingActivity;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.activity.new_device_set.SedentaryRemindActivity;
import cn.ralravik.activity.new_device_set.SwinningLaneActivity;
import cn.ralravik.util.SharedPreferenceUtils;

import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void titleBarScreenShowsItsTitleAndPickerDialogStoresTheLaneThenGoesBack() {
        SwinningLaneActivity screen = Robolectric.buildActivity(SwinningLaneActivity.class).setup().get();
        assertEquals(screen.getString(R.string.CE_SwimLaneSetting),
                ((TextView) screen.findViewById(R.id.base_title_tv)).getText().toString());
        screen.findViewById(R.id.setting_swimlane).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        PlanPickerView picker = dialog.findViewById(R.id.npv_select_single);
        assertEquals("25", picker.getContentByCurrValue());
        // Drag up two rows: 25 m -> 35 m.
        float row = picker.getHeight() / 5f;
        assertTrue(row > 0);
        drag(picker, 10, 3 * row, 10, row);
        dialog.findViewById(R.id.tv_remove_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(35, SharedPreferenceUtils.getInstance().getSwimLaneValue());
        assertEquals("35" + screen.getString(R.string.Comment_Meter),
                ((TextView) screen.findViewById(R.id.setting_swimlane_value)).getText().toString());

        screen.findViewById(R.id.base_left_imgBtn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void repeatDialogShowsAndStoresTheSedentaryRemindDays() {
        SedentaryRemindActivity screen = Robolectric.buildActivity(SedentaryRemindActivity.class).setup().get();
        // The screen drops clicks within 500 ms of the previous one (the clock starts near zero here).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.findViewById(R.id.ll_sitting_time).performClick();
        idle();
        RemindRepeatDialog dialog = (RemindRepeatDialog) ShadowDialog.getLatestDialog();
        // The default repeat 62 is Monday to Friday.
        assertTrue(((CheckBox) dialog.findViewById(R.id.cb_friday)).isChecked());
        assertFalse(((CheckBox) dialog.findViewById(R.id.cb_saturday)).isChecked());
        ((CheckBox) dialog.findViewById(R.id.cb_saturday)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cb_sunday)).setChecked(true);
        dialog.findViewById(R.id.tv_right_btn).performClick();
        assertFalse(dialog.isShowing());
        K6_SittingRemind stored = (K6_SittingRemind) SharedPreferenceUtils.readObject(screen, "SITTING_REMIND");
        // All seven days are stored as "every day".
        assertEquals((byte) 0xff, stored.getRepeat());
        assertEquals(screen.getString(R.string.CE_EveryDay),
                ((TextView) screen.findViewById(R.id.tv_sitting_time)).getText().toString());
    }

    @Test
    public void unLoginDialogCallsBackOnBothButtons() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        UnLoginDialog dialog = new UnLoginDialog(activity);
        dialog.setOnCancelClickListener(v -> calls.add("cancel"));
        dialog.setOnCompleteclickListener(v -> calls.add("complete"));
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        dialog.findViewById(R.id.tv_complete).performClick();
        assertEquals(List.of("cancel", "complete"), calls);
    }

    @Test
    public void alarmRowInSwipeMenuShowsTheAlarmAndItsDeleteButtonRemovesIt() {
        ArrayList<ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct> alarms = new ArrayList<>();
        alarms.add(new ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct(7, 5, 0x05, 1,
                "Run".getBytes(StandardCharsets.UTF_8)));
        SharedPreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), "ALARM", alarms);
        AlarmSettingActivity screen = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_alarm_list);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row instanceof cn.ralravik.view.swipedelete.view.SwipeMenuLayout);
        assertEquals("07:05", ((TextView) row.findViewById(R.id.tv_alarm_time)).getText().toString());
        assertEquals(screen.getString(R.string.CE_Sunday_repeat) + " " + screen.getString(R.string.CE_Tuesday_repeat) + " ",
                ((TextView) row.findViewById(R.id.tv_alarm_repeat)).getText().toString());
        row.findViewById(R.id.btn_delete).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(((List<?>) SharedPreferenceUtils.readObject(screen, "ALARM")).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.not_alarm_ll).getVisibility());
    }

    @Test
    public void heightRulerReportsTheDraggedValue() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new HeightFragment()).commitNow();
        idle();
        RulerView ruler = host.findViewById(R.id.ruler_height);
        float lineSpace = 8 * host.getResources().getDisplayMetrics().density;
        // Ten lines to the left: 170 cm -> 180 cm.
        drag(ruler, 300, 10, 300 - 10 * lineSpace, 10);
        assertEquals(180f, SharedPreferenceUtils.getInstance().getHeight(), 0f);
        assertEquals("180", ((TextView) host.findViewById(R.id.pro_profileheight_value)).getText().toString());
    }
}
