package cn.dradanor.view.activity;

import static cn.dradanor.esim.EsimRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradator.lpa_example.data.db.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import cn.com.solsato.R;
import cn.dradanor.esim.BleDevice;
import cn.dradanor.esim.BleDeviceDao;
import cn.dradanor.esim.BleDeviceRepository;
import cn.dradanor.esim.adapter.BleAdapter;
import cn.dradanor.esim.ble.BleProfileActivity;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.util.SharedPreferenceUtils;

/** The eSIM entry screen lists the saved watches and opens a watch's profile screen. */
@RunWith(RobolectricTestRunner.class)
public class EsimActivityTest {

    @Before
    public void noSavedWatch() throws Exception {
        emptyWatchList();
    }

    /**
     * The saved-watch list lives as long as the process (the database, the repository and its
     * LiveData, which earlier tests' screens still observe): a new one in this test's application.
     */
    public static void emptyWatchList() throws Exception {
        DeviceSettingsScreensTest.freshViewModelFactory();
        for (Class<?> c : new Class<?>[]{AppDatabase.class, BleDeviceRepository.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        SharedPreferenceUtils.getInstance().setBlueDeviceName("");
    }

    /** The main screen, logged in, on its device tab. */
    static FragmentActivity deviceTab() {
        SharedPreferenceUtils.getInstance().setUserId(7);
        FragmentActivity main = Robolectric.buildActivity(V2MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A tap on the device tab's eSIM row. */
    static EsimActivity openEsim(FragmentActivity main) {
        DeviceSettingsScreensTest.click(main.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView().findViewById(R.id.esim));
        return DeviceSettingsScreensTest.open(main, EsimActivity.class);
    }

    /** Opens the eSIM screen and waits until its first row is the watch named first; its rows. */
    static List<BleDevice> shownRows(FragmentActivity main, String first) throws Exception {
        BleAdapter adapter = (BleAdapter) ((RecyclerView) openEsim(main).findViewById(R.id.ble_recyclerview)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty() && first.equals(adapter.getData().get(0).getName()));
        return adapter.getData();
    }

    /** The linked watch's profile screen as a user opens it: the eSIM row, then the watch's row. */
    public static ActivityController<BleProfileActivity> openProfiles() throws Exception {
        EsimActivity esim = openEsim(deviceTab());
        RecyclerView list = esim.findViewById(R.id.ble_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_connect).performClick();
        return Robolectric.buildActivity(BleProfileActivity.class, shadowOf(esim).getNextStartedActivity()).setup();
    }

    @Test
    public void listsSavedWatchAndOpensItsProfiles() throws Exception {
        BleDeviceDao dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).bleDeviceDao();
        dao.insertBleDevice(new BleDevice(0, "Watch B", "AA:BB:CC:DD:EE:02"));
        dao.insertBleDevice(new BleDevice(0, "Watch A", "AA:BB:CC:DD:EE:01"));
        EsimActivity activity = Robolectric.buildActivity(EsimActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ble_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // the watch saved last comes first
        assertEquals("Watch A", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.findViewById(R.id.tv_connect).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BleProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Watch A", next.getStringExtra("DEVICE_NAME"));
        assertEquals("AA:BB:CC:DD:EE:01", next.getStringExtra("DEVICE_ADDRESS"));
    }

    @Test
    public void linkedWatchIsSavedOnceAndASecondWatchAddsARow() throws Exception {
        LinkedWatch.linked();
        SharedPreferenceUtils.getInstance().setBlueDeviceName("W7"); // kept by the pairing
        FragmentActivity main = deviceTab();
        assertEquals(LinkedWatch.MAC, shownRows(main, "W7").get(0).getAddress());
        openEsim(main); // again: the watch is not saved twice
        SharedPreferenceUtils.getInstance().setBlueAddress("C0:11:22:33:44:66"); // a second watch linked
        SharedPreferenceUtils.getInstance().setBlueDeviceName("W8");
        assertEquals(2, shownRows(main, "W8").size());
    }

    @Test
    public void reopeningWithAnEmptyListOpensNoWatch() throws Exception {
        FragmentActivity main = deviceTab();
        openEsim(main);
        waitFor(() -> BleDeviceRepository.getInstance().getBleDevices().getValue() != null);
        assertNull(shadowOf(openEsim(main)).getNextStartedActivity());
    }
}
