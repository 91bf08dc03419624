package cn.dradanor.view.activity;

import static cn.dradanor.esim.EsimRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradator.lpa_example.data.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.solsato.R;
import cn.dradanor.esim.BleDevice;
import cn.dradanor.esim.BleDeviceDao;
import cn.dradanor.esim.ble.BleProfileActivity;

/** The eSIM entry screen lists the saved watches and opens a watch's profile screen. */
@RunWith(RobolectricTestRunner.class)
public class EsimActivityTest {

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
}
