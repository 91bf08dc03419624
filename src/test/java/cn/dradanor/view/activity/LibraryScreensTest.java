package cn.dradanor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.Login.YDWelcomeActivity;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_ECG;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.github.mikephil.charting.charts.BarChart;
import com.seeker.luckychart.charts.ECGChartView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Screens built on the UI library stand-ins show what the user should see. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stepHistoryBarChartShowsTodaysSteps() {
        // The main screen stores the distance unit before any history screen opens.
        SharedPreferenceUtils.saveObject(App.getInstance(), "UNIT_DISTANCE", 0);
        long dayStart = TimeUtil.getNowDateDayStart().getTime();
        DataManagerFactory.getInstance().getDevSportDataManager().saveData(new DevSport(dayStart,
                "" + SharedPreferenceUtils.getInstance().getUserId(), 500, 300, 20, 30, 0, 0,
                SharedPreferenceUtils.getInstance().getBlueAddress()));
        HistoryDataActivity screen = Robolectric.buildActivity(HistoryDataActivity.class,
                new Intent().putExtra("dataType", 0)).setup().get();
        screen.findViewById(R.id.rl_dayswitch).performClick();
        idle();
        BarChart chart = screen.findViewById(R.id.chart1);
        assertNotNull(chart.getData());
        assertEquals(500f, chart.getData().getYMax(), 0f);
    }

    @Test
    public void menstrualCalendarMarksTodayAsPeriodDay() throws Exception {
        K6_DATA_TYPE_WOMAN_STAGE_INFO info = new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(),
                5, 28, 0, new byte[]{8, 0}, 0, 0, 0, 0);
        V2MenstrualCalendarActivity screen = Robolectric.buildActivity(V2MenstrualCalendarActivity.class,
                new Intent().putExtra("bean", info)).setup().get();
        TextView label = screen.findViewById(R.id.tv_label);
        // The scheme dates are worked out on a background thread.
        for (int i = 0; i < 100 && !screen.getString(R.string.menstrual_period).equals(label.getText().toString()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(screen.getString(R.string.menstrual_period), label.getText().toString());
    }

    /** A cycle of no set length (0 days) marks no days: today reads as the safe period. */
    @Test(timeout = 30_000)
    public void menstrualCalendarWithoutCycleLengthShowsSafePeriod() throws Exception {
        K6_DATA_TYPE_WOMAN_STAGE_INFO info = new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(),
                5, 0, 0, new byte[]{8, 0}, 0, 0, 0, 0);
        V2MenstrualCalendarActivity screen = Robolectric.buildActivity(V2MenstrualCalendarActivity.class,
                new Intent().putExtra("bean", info)).setup().get();
        TextView label = screen.findViewById(R.id.tv_label);
        for (int i = 0; i < 100 && label.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(screen.getString(R.string.safe_period), label.getText().toString());
    }

    @Test
    public void ecgScreenDrawsItsChartAndShowsTheWatchHeartRate() {
        V2ECGActivity screen = Robolectric.buildActivity(V2ECGActivity.class).setup().get();
        // ImmersionBar: a see-through status bar with the title pushed below it.
        assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());
        assertTrue(screen.findViewById(R.id.root_view).getPaddingTop() > 0);
        ECGChartView chart = screen.findViewById(R.id.ecgChart);
        assertNotNull(chart.getChartData());
        // Not connected: the button offers to begin.
        assertEquals(screen.getString(R.string.begin_test), ((TextView) screen.findViewById(R.id.ecgbtn)).getText().toString());

        ArrayList<K6_DATA_TYPE_REAL_ECG> samples = new ArrayList<>();
        samples.add(new K6_DATA_TYPE_REAL_ECG(ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).putInt(1000).put((byte) 72).array()));
        Message msg = Message.obtain();
        msg.what = -1256431496;
        Bundle data = new Bundle();
        data.putSerializable("data", samples);
        msg.setData(data);
        App.getInstance().getMk6h().sendMessage(msg);
        idle();
        assertTrue(((TextView) screen.findViewById(R.id.tv_heart)).getText().toString().contains("72"));
    }

    @Test
    public void privacyDialogShowsThePolicyAndRefusingLeavesTheWelcomeScreen() {
        YDWelcomeActivity screen = Robolectric.buildActivity(YDWelcomeActivity.class).setup().get();
        screen.showAgreeDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Button refuse = findButton(dialog.getWindow().getDecorView(), screen.getString(R.string.PrivacyPolicy_UnAgree));
        refuse.performClick();
        assertTrue(screen.isFinishing());
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
