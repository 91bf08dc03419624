/*
 * Holds final references to the views of the v2_activity_lift_wrist_bright layout: three
 * LinearLayouts besides the root, five TextViews and a MySwitchButton. It also offers static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory
 * reaches ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated ones
 * only supply DataBindingUtil's default component.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

public abstract class V2ActivityLiftWristBrightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySwitchButton swRemind;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters follow the field names alphabetically. Five TextViews and four LinearLayouts share
   * types, so a subclass that swaps two arguments still compiles and runs. Order must therefore be
   * checked by name.
   */
  protected V2ActivityLiftWristBrightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allLl, TextView itemSubTitle, TextView itemTitle,
      LinearLayout llEndTime, LinearLayout llStartTime, LinearLayout rootView,
      MySwitchButton swRemind, TextView textView10, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLl = allLl;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.rootView = rootView;
    this.swRemind = swRemind;
    this.textView10 = textView10;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * root is non-null here but nullable in the four-argument form.
   */
  @NonNull
  public static V2ActivityLiftWristBrightBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. A null root drops the XML layout params.
   */
  @Deprecated
  @NonNull
  public static V2ActivityLiftWristBrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityLiftWristBrightBinding>inflateInternal(inflater, R.layout.v2_activity_lift_wrist_bright, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static V2ActivityLiftWristBrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityLiftWristBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityLiftWristBrightBinding>inflateInternal(inflater, R.layout.v2_activity_lift_wrist_bright, null, false, component);
  }

  /**
   * The view must have been inflated from v2_activity_lift_wrist_bright.
   */
  public static V2ActivityLiftWristBrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityLiftWristBrightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned by the lookup on this layout id.
    return (V2ActivityLiftWristBrightBinding)bind(component, view, R.layout.v2_activity_lift_wrist_bright);
  }
}
