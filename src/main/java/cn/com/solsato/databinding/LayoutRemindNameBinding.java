package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class LayoutRemindNameBinding implements ViewBinding {
  /**
   * LinearLayout root of layout_remind_name; bind casts to it only after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single EditText field; it is required like the three TextViews.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private LayoutRemindNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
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
  public static LayoutRemindNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params are used, then attached explicitly when
    // requested.
    View root = inflater.inflate(R.layout.layout_remind_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindNameBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, break out and report its id.
    int id;
    // Lookup order is et_name, left button, right button, title; only the first missing id is
    // reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      return new LayoutRemindNameBinding((LinearLayout) rootView, etName, tvLeftBtn, tvRightBtn,
          tvTitle);
    }
    // id names the lookup that failed, since it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
