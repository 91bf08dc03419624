package cn.dradanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.solsato.R;
import cn.dradanor.view.widget.NoEsimProfileTipsDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void customDialogShowsItsTextsAndCallsBackOnBothButtons() {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setText("Unbind", "Unbind the watch?", "No", "Yes");
        dialog.setOnLeftBtnListener(v -> calls.add("left"));
        dialog.setOnRightBtnListener(v -> calls.add("right"));
        dialog.show();
        assertEquals("Unbind the watch?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_left_btn).performClick();
        dialog.findViewById(R.id.tv_right_btn).performClick();
        assertEquals(List.of("left", "right"), calls);
    }

    @Test
    public void singleAndDoublePickersReportThePickedValues() {
        SelectSingleDialog single = DialogHelp.showSelectSingleDialog(activity, "Height", "cm");
        single.setSelectData(new String[]{"150", "160", "170"}, 2);
        single.setOnBtnClick(null, (content, index) -> calls.add(content + "@" + index));
        single.show();
        single.findViewById(R.id.tv_remove_yes).performClick();
        assertFalse(single.isShowing());

        SelectDoubleDialog pair = DialogHelp.showSelectDoubleDialog(activity, "Time");
        pair.setLeftData(new String[]{"07", "08"}, 1);
        pair.setRightData(new String[]{"00", "30"}, 1);
        pair.setOnBtnClick((l, r) -> calls.add("cancel " + l + ":" + r), (l, r) -> calls.add(l + ":" + r));
        pair.show();
        pair.findViewById(R.id.tv_remove_yes).performClick();
        assertEquals(List.of("170@2", "08:30"), calls);
    }

    @Test
    public void datePickerReportsTheDateOrTheCancel() {
        BasisTimeDialogUtils.OnDatePickerListener listener = new BasisTimeDialogUtils.OnDatePickerListener() {
            @Override
            public void onConfirm(int year, int month, int dayOfMonth) {
                calls.add(year + "-" + month + "-" + dayOfMonth);
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        BasisTimeDialogUtils.showDatePickerDialog(activity, BasisTimeDialogUtils.THEME_HOLO_LIGHT, "Birthday",
                0L, System.currentTimeMillis(), 1990, 5, 17, listener);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BasisTimeDialogUtils.showDatePickerDialog(activity, BasisTimeDialogUtils.THEME_HOLO_LIGHT, "Birthday",
                0L, System.currentTimeMillis(), 1990, 5, 17, listener);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The month is given 1-based and reported 0-based, as DatePicker counts it.
        assertEquals(List.of("1990-4-17", "cancel"), calls);
    }

    @Test
    public void dialogBuilderWithOnlyTheMiddleButtonConfirmsWithIt() {
        new DialogBuilder(activity).setShowNum(1)
                .addRightClick((d, which) -> calls.add("confirm " + which)).create().show();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_other_but).performClick();
        assertEquals(List.of("confirm " + DialogInterface.BUTTON_POSITIVE), calls);
    }

    @Test
    public void noEsimProfileTipsDialogIsClosedNotCrashedWhenItsActivityIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new NoEsimProfileTipsDialog("861234567890123", "89049032000000000000000000000123", null, null, null)
                .show(controller.get().getSupportFragmentManager(), "no_esim");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("no_esim"));
    }
}
