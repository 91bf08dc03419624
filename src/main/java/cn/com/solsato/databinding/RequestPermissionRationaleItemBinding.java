package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
public final class RequestPermissionRationaleItemBinding implements ViewBinding {
  /**
   * LinearLayout root of request_permission_rationale_item.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both TextViews are required; neither may be absent from the layout.
   */
  @NonNull
  public final TextView permissionName;

  @NonNull
  public final TextView permissionRational;

  private RequestPermissionRationaleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionName, @NonNull TextView permissionRational) {
    this.rootView = rootView;
    this.permissionName = permissionName;
    this.permissionRational = permissionRational;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPermissionRationaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionRationaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached explicitly so the parent's layout params still apply.
    View root = inflater.inflate(R.layout.request_permission_rationale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionRationaleItemBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, break out and report its id.
    int id;
    // permission_name is checked before permission_rational; if both are missing only the first is
    // reported.
    missingId: {
      id = R.id.permission_name;
      TextView permissionName = ViewBindings.findChildViewById(rootView, id);
      if (permissionName == null) {
        break missingId;
      }

      id = R.id.permission_rational;
      TextView permissionRational = ViewBindings.findChildViewById(rootView, id);
      if (permissionRational == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a missing child is reported before a wrong
      // root type.
      return new RequestPermissionRationaleItemBinding((LinearLayout) rootView, permissionName,
          permissionRational);
    }
    // id is the resource of the failed lookup, turned into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
