package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
public final class ItemWathcChildBinding implements ViewBinding {
  /**
   * LinearLayout root of item_wathc_child; bind casts the given view to it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child; bind fails with a NullPointerException naming this id if it is absent.
   */
  @NonNull
  public final ImageView iv;

  private ItemWathcChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWathcChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWathcChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so layout params come from the parent, then attach explicitly; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_wathc_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWathcChildBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, break out and report its id.
    int id;
    // The labelled block lets every failed lookup share one exit that reports the id last
    // assigned.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The ClassCastException for a wrong root type is raised only after the child lookup
      // succeeds.
      return new ItemWathcChildBinding((LinearLayout) rootView, iv);
    }
    // The id is turned into its resource name so the exception names the missing view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
