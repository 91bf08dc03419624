/*
 * Declares typed handles for layout v2_activity_drink_remind: a MySwitchButton, three LinearLayout
 * rows with their time TextViews, title texts and two containers. The protected constructor stores
 * thirteen views once in final fields, in the exact order a subclass passes them;
 * V2ActivityDrinkRemindBindingImpl supplies them from its mapped view array. Static inflate
 * overloads build the layout and bind attaches to an existing tree. The component-free forms pass
 * DataBindingUtil's default component on to the deprecated forms, which call ViewDataBinding
 * helpers with R.layout.v2_activity_drink_remind.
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

public abstract class V2ActivityDrinkRemindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSittingTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySwitchButton swRemind;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSittingTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The parameters are positional and include seven TextViews and five LinearLayouts, so swapping
   * two of the same type still compiles but binds the wrong view to a field.
   * V2ActivityDrinkRemindBindingImpl depends on this exact order when it casts its array slots.
   */
  protected V2ActivityDrinkRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allLl, TextView itemSubTitle, TextView itemTitle,
      LinearLayout llEndTime, LinearLayout llSittingTime, LinearLayout llStartTime,
      LinearLayout rootView, MySwitchButton swRemind, TextView textView10, TextView textView8,
      TextView tvEndTime, TextView tvSittingTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLl = allLl;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.llEndTime = llEndTime;
    this.llSittingTime = llSittingTime;
    this.llStartTime = llStartTime;
    this.rootView = rootView;
    this.swRemind = swRemind;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvEndTime = tvEndTime;
    this.tvSittingTime = tvSittingTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False uses root only for layout parameters,
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static V2ActivityDrinkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityDrinkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityDrinkRemindBinding>inflateInternal(inflater, R.layout.v2_activity_drink_remind, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityDrinkRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityDrinkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityDrinkRemindBinding>inflateInternal(inflater, R.layout.v2_activity_drink_remind, null, false, component);
  }

  /**
   * Use this on a view already inflated from v2_activity_drink_remind. The cast in the overload
   * below assumes the binding built for that layout id is of this type.
   */
  public static V2ActivityDrinkRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityDrinkRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityDrinkRemindBinding)bind(component, view, R.layout.v2_activity_drink_remind);
  }
}
