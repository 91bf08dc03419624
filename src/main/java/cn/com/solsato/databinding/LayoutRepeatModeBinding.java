package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
public final class LayoutRepeatModeBinding implements ViewBinding {
  /**
   * LinearLayout root of layout_repeat_mode.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four radio buttons and rgMode are bound separately; bind checks that each is present, not
   * how they are nested.
   */
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbEveryday;

  @NonNull
  public final RadioButton rbOnce;

  @NonNull
  public final RadioButton rbWorkDay;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * All parameters are non-null by construction, since bind returns only after every lookup
   * succeeds.
   */
  private LayoutRepeatModeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbEveryday, @NonNull RadioButton rbOnce, @NonNull RadioButton rbWorkDay,
      @NonNull RadioGroup rgMode, @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbCustom = rbCustom;
    this.rbEveryday = rbEveryday;
    this.rbOnce = rbOnce;
    this.rbWorkDay = rbWorkDay;
    this.rgMode = rgMode;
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
  public static LayoutRepeatModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepeatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply, then attached explicitly if asked.
    View root = inflater.inflate(R.layout.layout_repeat_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepeatModeBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, break out and report its id.
    int id;
    // Buttons are looked up before their group; the exception names only the first missing id in
    // this order.
    missingId: {
      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_everyday;
      RadioButton rbEveryday = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryday == null) {
        break missingId;
      }

      id = R.id.rb_once;
      RadioButton rbOnce = ViewBindings.findChildViewById(rootView, id);
      if (rbOnce == null) {
        break missingId;
      }

      id = R.id.rb_work_day;
      RadioButton rbWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (rbWorkDay == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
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

      // The root cast runs only after all eight children are found.
      return new LayoutRepeatModeBinding((LinearLayout) rootView, rbCustom, rbEveryday, rbOnce,
          rbWorkDay, rgMode, tvLeftBtn, tvRightBtn, tvTitle);
    }
    // id holds the last attempted lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
