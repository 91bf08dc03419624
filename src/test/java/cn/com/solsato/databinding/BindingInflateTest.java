package cn.com.solsato.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class of the app inflates its layout and finds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** A fresh activity each time: map layouts add a MapFragment with a fixed id to its inflater's host. */
    private static LayoutInflater activityInflater() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
    }

    private static void assertViewFieldsSet(Object binding) throws IllegalAccessException {
        for (Field f : binding.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && android.view.View.class.isAssignableFrom(f.getType())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), f.get(binding));
            }
        }
    }

    @Test
    public void everyDataBindingLayoutOfTheMapperInflatesThroughDataBindingUtil() throws Exception {
        Field lookup = cn.com.solsato.DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        assertEquals(51, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(activityInflater(), layoutId,
                    new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), false);
            assertNotNull(name, binding);
            assertTrue(binding.getClass().getName(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
            assertNotNull(binding.getRoot());
            assertViewFieldsSet(binding);
        }
    }

    @Test
    public void everyViewBindingInflatesThroughItsOwnInflate() throws Exception {
        File dir = new File(ActivityAboutBinding.class.getResource("ActivityAboutBinding.class").toURI()).getParentFile();
        List<Class<?>> bindings = new ArrayList<>();
        for (String file : dir.list()) {
            if (file.endsWith("Binding.class")) {
                Class<?> c = Class.forName("cn.com.solsato.databinding." + file.replace(".class", ""));
                if (ViewBinding.class.isAssignableFrom(c) && !ViewDataBinding.class.isAssignableFrom(c)) {
                    bindings.add(c);
                }
            }
        }
        assertTrue(bindings.size() > 100);
        for (Class<?> c : bindings) {
            LayoutInflater inflater = activityInflater();
            Object binding;
            try {
                Method m = c.getMethod("inflate", LayoutInflater.class);
                binding = m.invoke(null, inflater);
            } catch (NoSuchMethodException merge) {
                binding = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                        .invoke(null, inflater, new FrameLayout(inflater.getContext()));
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new AssertionError(c.getSimpleName(), e.getCause());
            }
            assertNotNull(c.getName(), ((ViewBinding) binding).getRoot());
            assertViewFieldsSet(binding);
        }
    }

    @Test
    public void dataBindingScreensLayOutTheirTitleGuidelineAndFooter() {
        android.app.Activity esim = Robolectric.buildActivity(cn.dradanor.view.activity.EsimActivity.class).setup().get();
        assertEquals(esim.getString(cn.com.solsato.R.string.esim),
                ((android.widget.TextView) esim.findViewById(cn.com.solsato.R.id.base_title_tv)).getText().toString());
        android.app.Activity login = Robolectric.buildActivity(cn.dradanor.view.activity.V2LoginActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(login.getWindow().getDecorView().isLaidOut());
        android.app.Activity dials = Robolectric.buildActivity(cn.dradanor.view.activity.V2ChoiceClockdialActivity.class).setup().get();
        // The "more watch faces" footer is the list's last item.
        androidx.recyclerview.widget.RecyclerView list = dials.findViewById(cn.com.solsato.R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
