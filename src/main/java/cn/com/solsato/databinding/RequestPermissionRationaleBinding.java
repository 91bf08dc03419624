package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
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
public final class RequestPermissionRationaleBinding implements ViewBinding {
  /**
   * The root is a CardView, unlike the LinearLayout roots of the other bindings here.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The inner LinearLayoutCompat with id rational_root, distinct from the CardView root.
   */
  @NonNull
  public final LinearLayoutCompat rationalRoot;

  private RequestPermissionRationaleBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat rationalRoot) {
    this.rootView = rootView;
    this.rationalRoot = rationalRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.request_permission_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionRationaleBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, break out and report its id.
    int id;
    // One required lookup; if it is missing the block exits and the id is reported.
    missingId: {
      id = R.id.rational_root;
      LinearLayoutCompat rationalRoot = ViewBindings.findChildViewById(rootView, id);
      if (rationalRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView.
      return new RequestPermissionRationaleBinding((CardView) rootView, rationalRoot);
    }
    // The resource name of rational_root is reported when the inner layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
