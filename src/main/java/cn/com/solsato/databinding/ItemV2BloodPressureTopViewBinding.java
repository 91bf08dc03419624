package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.solsato.R;
import cn.ralravik.view.V2BloodPressureItemView;

/**
 * Entry point for accessing views in a layout file.
 *
 * This class provides access to valid {@link View} instances, as well as
 * the root view at {@link #getRoot()}. Views are accessible if their id is not {@code "_all"} and
 * the view is included in all configurations of the layout. Views that are included in some
 * layouts but not others are annotated with <code>@Nullable</code>.
 * <p>
 * For example, given an XML layout with a root FrameLayout, TextView
 * with id {@code text1}, and another TextView with id {@code text2} that is only present in layout-land:
 * <pre><code>
 * public class FrameLayoutBinding {
 *   &#64;NonNull
 *   public final TextView text1;
 *   &#64;Nullable
 *   public final TextView text2;
 *   private FrameLayoutBinding() { ... }
 *   &#64;NonNull
 *   public FrameLayout getRoot() { ... }
 *   &#64;NonNull
 *   public static FrameLayoutBinding inflate(LayoutInflater inflater) { ... }
 *   &#64;NonNull
 *   public static FrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
 *       boolean attachToParent) { ... }
 *   &#64;NonNull
 *   public static FrameLayoutBinding bind(View view) { ... }
 * }
 * </code></pre>
 */
public final class ItemV2BloodPressureTopViewBinding implements ViewBinding {
  /**
   * The root is the V2BloodPressureItemView itself; the layout has no separate child views to look
   * up.
   */
  @NonNull
  private final V2BloodPressureItemView rootView;

  /**
   * Same object as rootView, exposed under its layout id so callers can reach it by name.
   */
  @NonNull
  public final V2BloodPressureItemView rlBloodPressure;

  private ItemV2BloodPressureTopViewBinding(@NonNull V2BloodPressureItemView rootView,
      @NonNull V2BloodPressureItemView rlBloodPressure) {
    this.rootView = rootView;
    this.rlBloodPressure = rlBloodPressure;
  }

  @Override
  @NonNull
  public V2BloodPressureItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2BloodPressureTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2BloodPressureTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params, then added by
    // hand below; this keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_v2_blood_pressure_top_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2BloodPressureTopViewBinding bind(@NonNull View rootView) {
    // Explicit null check because this layout has no child lookups that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not the layout's root type.
    V2BloodPressureItemView rlBloodPressure = (V2BloodPressureItemView) rootView;

    return new ItemV2BloodPressureTopViewBinding((V2BloodPressureItemView) rootView, rlBloodPressure);
  }
}
