package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.solsato.R;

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
public final class LayoutLineBinding implements ViewBinding {
  /**
   * The layout has no views with ids, so the binding only holds the root.
   */
  @NonNull
  private final LinearLayout rootView;

  private LayoutLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only place a null root is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutLineBinding((LinearLayout) rootView);
  }
}
