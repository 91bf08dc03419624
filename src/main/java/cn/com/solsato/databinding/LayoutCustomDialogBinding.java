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
public final class LayoutCustomDialogBinding implements ViewBinding {
  /**
   * LinearLayout root of layout_custom_dialog; the cast in bind is unchecked.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four TextViews are required; a missing one stops binding at the first failure in lookup
   * order.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the parent's layout params apply while the root is
    // still returned.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, break out and report its id.
    int id;
    // Lookups run content, left button, right button, title; the exception reports only the first
    // id missing in that order.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomDialogBinding((LinearLayout) rootView, tvContent, tvLeftBtn, tvRightBtn,
          tvTitle);
    }
    // id still holds the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
