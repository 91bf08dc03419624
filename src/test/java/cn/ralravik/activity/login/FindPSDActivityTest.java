package cn.ralravik.activity.login;

import static org.junit.Assert.assertEquals;

import cn.com.solsato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindPSDActivityTest {

    @Test
    public void butterKnifeBindsTheScreenAndAnEmptyEmailAsksForOne() {
        FindPSDActivity screen = Robolectric.buildActivity(FindPSDActivity.class).setup().get();
        screen.findViewById(R.id.btn_getCode).performClick();
        assertEquals(screen.getString(R.string.CE_inputEmail_tip), ShadowToast.getTextOfLatestToast());
    }
}
