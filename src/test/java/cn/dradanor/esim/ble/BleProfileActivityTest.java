package cn.dradanor.esim.ble;

import static cn.dradanor.esim.EsimRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.solsato.R;
import cn.dradanor.esim.EsimRig;
import cn.dradanor.esim.standin.EuiccStandIn;
import cn.dradanor.view.activity.EsimActivityTest;
import cn.ralravik.data.blue.LinkedWatch;
import cn.ralravik.util.SharedPreferenceUtils;

/**
 * The linked watch's profile screen, opened from the device tab's eSIM row: EID and profiles
 * shown, and each profile action done by a tap, through the LPA server stand-in that only the
 * ywatch.lpad setting points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public class BleProfileActivityTest {
    static final String NEW = "8901000000000000011";
    final EuiccStandIn card = new EuiccStandIn("89049032000000000000000000000456", false);
    RecyclerView list;
    TextView status;

    View row(int pos, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(pos).findViewById(id);
    }

    String text(int pos, int id) {
        return ((TextView) row(pos, id)).getText().toString();
    }

    void idle() throws Exception {
        waitFor(() -> status.getText().toString().equals("Connected"));
    }

    AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Before
    public void linkedWatch() throws Exception {
        EsimActivityTest.emptyWatchList();
        LinkedWatch.linked();
        SharedPreferenceUtils.getInstance().setBlueDeviceName("W7"); // kept by the pairing
        EsimRig.server();
    }

    @Test
    public void showsAndChangesTheWatchProfiles() throws Exception {
        card.addProfile("8901000000000000999", "Home Mobile", "Home", true);
        EsimRig.watch(LinkedWatch.MAC, card);
        ActivityController<BleProfileActivity> controller = EsimActivityTest.openProfiles();
        BleProfileActivity activity = controller.get();
        TextView eid = activity.findViewById(R.id.eid);
        list = activity.findViewById(R.id.ble_profile_list);
        status = activity.findViewById(R.id.ble_profile_status);
        waitFor(() -> eid.getText().toString().contains("456") && list.getAdapter().getItemCount() == 1);
        idle();

        activity.findViewById(R.id.ble_profile_download).performClick();
        ((EditText) dialog().findViewById(R.id.esim_activation_code)).setText("LPA:1$smdp.example$MATCH1");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        assertEquals(NEW, text(1, R.id.iccid));

        // the same code again: the card already has it, the user is told so
        activity.findViewById(R.id.ble_profile_download).performClick();
        ((EditText) dialog().findViewById(R.id.esim_activation_code)).setText("LPA:1$smdp.example$MATCH1");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.title_profile_already_downloaded).equals(ShadowToast.getTextOfLatestToast()));
        idle();

        row(1, R.id.enable_btn).performClick();
        waitFor(() -> card.findProfile(NEW).state == EuiccStandIn.STATE_ENABLED);
        idle();
        assertEquals("Enabled", text(1, R.id.state));
        assertEquals("Disabled", text(0, R.id.state));

        row(1, R.id.enable_btn).performClick();
        waitFor(() -> card.findProfile(NEW).state == EuiccStandIn.STATE_DISABLED);
        idle();
        assertEquals("Disabled", text(1, R.id.state));

        row(1, R.id.modify_img).performClick();
        ((EditText) dialog().findViewById(R.id.esim_nickname)).setText("Trips");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Trips".equals(text(1, R.id.nickname)));
        idle();

        row(1, R.id.delete_btn).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertNull(card.findProfile(NEW));
        controller.pause().stop().destroy();
    }

    @Test
    public void smartCardWatchShowsItsEid() throws Exception {
        EsimRig.watch(LinkedWatch.MAC, new EuiccStandIn("89049032000000000000000000000789", true));
        ActivityController<BleProfileActivity> controller = EsimActivityTest.openProfiles();
        TextView eid = controller.get().findViewById(R.id.eid);
        waitFor(() -> eid.getText().toString().contains("89049032000000000000000000000789"));
        controller.pause().stop().destroy();
    }

    @Test
    public void watchWithoutAddressCannotConnect() {
        BleProfileActivity activity = Robolectric.buildActivity(BleProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BleProfileActivity.class)).setup().get();
        assertEquals(activity.getString(R.string.esim_profile_connect_failed),
                ((TextView) activity.findViewById(R.id.ble_profile_status)).getText().toString());
    }
}
