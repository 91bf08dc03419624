package cn.ralravik.view;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a user sees of a laid-out screen: each shown control apart from the others, with its word or
 * image. Controls are the shown leaf views (texts, buttons, fields, images, and other views that are
 * not groups). A check box or switch may have its word beside it.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** Checks the activity's content; ids in {@code overlapping} may lie over other controls. */
    public static void assertShown(Activity activity, int... overlapping) {
        assertShown(activity.findViewById(android.R.id.content), overlapping);
    }

    public static void assertShown(View root, int... overlapping) {
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        List<String> faults = new ArrayList<>();
        List<Rect> rects = new ArrayList<>();
        for (View v : controls) {
            rects.add(rect(v));
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                faults.add(name(v) + " has no size");
            } else if (v instanceof EditText) {
                if (((EditText) v).getText().length() == 0 && ((EditText) v).getHint() == null) {
                    faults.add(name(v) + " has no text or hint");
                }
            } else if (v instanceof TextView && !(v instanceof CompoundButton)) {
                TextView t = (TextView) v;
                if (v.isClickable() && t.getText().length() == 0 && Arrays.stream(t.getCompoundDrawables()).allMatch(d -> d == null)) {
                    faults.add(name(v) + " is pressed but has no word");
                }
            } else if (v instanceof ImageView) {
                if (((ImageView) v).getDrawable() == null && v.getBackground() == null) {
                    faults.add(name(v) + " has no image");
                }
            }
        }
        for (int i = 0; i < controls.size(); i++) {
            for (int j = i + 1; j < controls.size(); j++) {
                View a = controls.get(i);
                View b = controls.get(j);
                Rect cut = new Rect();
                if (cut.setIntersect(rects.get(i), rects.get(j)) && cut.width() > 2 && cut.height() > 2
                        && !allowed(a, overlapping) && !allowed(b, overlapping)) {
                    faults.add(name(a) + " lies over " + name(b));
                }
            }
        }
        if (!faults.isEmpty()) {
            fail(String.join("\n", faults));
        }
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        } else if (!(v instanceof ViewGroup) && v.getClass() != View.class) {
            out.add(v);
        }
    }

    private static boolean allowed(View v, int[] ids) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            for (int id : ids) {
                if (p.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String name(View v) {
        String id = "";
        try {
            id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException notFound) {
            id = Integer.toHexString(v.getId());
        }
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + Arrays.toString(new int[]{v.getLeft(), v.getTop()});
    }
}
