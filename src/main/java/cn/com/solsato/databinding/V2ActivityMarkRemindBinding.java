/*
 * Exposes the mark-remind screen's title, subtitle, root LinearLayout and MySwitchButton as final
 * fields. The binding is built either by inflating R.layout.v2_activity_mark_remind or by binding
 * a view that already exists. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one.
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

public abstract class V2ActivityMarkRemindBinding extends ViewDataBinding {
  /**
   * itemSubTitle and itemTitle share the TextView type, so swapping them in the constructor call
   * would compile and silently exchange the two.
   */
  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySwitchButton swRemind;

  /**
   * Calls super first, as Java requires, then stores each view once; because the fields are final,
   * they cannot be replaced later.
   */
  protected V2ActivityMarkRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubTitle, TextView itemTitle, LinearLayout rootView, MySwitchButton swRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.rootView = rootView;
    this.swRemind = swRemind;
  }

  @NonNull
  public static V2ActivityMarkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityMarkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityMarkRemindBinding>inflateInternal(inflater, R.layout.v2_activity_mark_remind, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityMarkRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityMarkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and its XML layout
    // parameters are not applied until a parent adds it.
    return ViewDataBinding.<V2ActivityMarkRemindBinding>inflateInternal(inflater, R.layout.v2_activity_mark_remind, null, false, component);
  }

  public static V2ActivityMarkRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityMarkRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the v2_activity_mark_remind layout.
    return (V2ActivityMarkRemindBinding)bind(component, view, R.layout.v2_activity_mark_remind);
  }
}
