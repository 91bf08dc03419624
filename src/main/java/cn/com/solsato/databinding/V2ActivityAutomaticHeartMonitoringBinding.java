/*
 * Declares the data-binding class for the v2_activity_automatic_heart_monitoring layout: final
 * fields for its LinearLayouts, TextViews and two MySwitchButton views, filled through the
 * protected constructor. Each static factory funnels into ViewDataBinding, either inflateInternal
 * or the static bind with this layout id, which creates the binding instance. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * instances come only from those factories or from a subclass.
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

public abstract class V2ActivityAutomaticHeartMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemSubTitle2;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final LinearLayout layoutHr24h;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * A public view field, distinct from the _root argument handed to ViewDataBinding; getRoot()
   * returns _root, not this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySwitchButton swRemind;

  @NonNull
  public final MySwitchButton swRemind2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvStartTime;

  protected V2ActivityAutomaticHeartMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allLl, TextView itemSubTitle, TextView itemSubTitle2,
      TextView itemTitle, TextView itemTitle2, LinearLayout layoutHr24h, LinearLayout llStartTime,
      LinearLayout rootView, MySwitchButton swRemind, MySwitchButton swRemind2, TextView textView10,
      TextView tvStartTime) {
    // _localFieldCount goes to ViewDataBinding, which sizes its per-variable observer tracking
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.allLl = allLl;
    this.itemSubTitle = itemSubTitle;
    this.itemSubTitle2 = itemSubTitle2;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.layoutHr24h = layoutHr24h;
    this.llStartTime = llStartTime;
    this.rootView = rootView;
    this.swRemind = swRemind;
    this.swRemind2 = swRemind2;
    this.textView10 = textView10;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static V2ActivityAutomaticHeartMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityAutomaticHeartMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the other bindings in this package, inflating, optional attaching and view lookup all
    // happen inside ViewDataBinding.inflateInternal.
    return ViewDataBinding.<V2ActivityAutomaticHeartMonitoringBinding>inflateInternal(inflater, cn.com.solsato.R.layout.v2_activity_automatic_heart_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityAutomaticHeartMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityAutomaticHeartMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with no parent and no attaching.
    return ViewDataBinding.<V2ActivityAutomaticHeartMonitoringBinding>inflateInternal(inflater, cn.com.solsato.R.layout.v2_activity_automatic_heart_monitoring, null, false, component);
  }

  public static V2ActivityAutomaticHeartMonitoringBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityAutomaticHeartMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the result is
    // cast to this class.
    return (V2ActivityAutomaticHeartMonitoringBinding)bind(component, view, cn.com.solsato.R.layout.v2_activity_automatic_heart_monitoring);
  }
}
