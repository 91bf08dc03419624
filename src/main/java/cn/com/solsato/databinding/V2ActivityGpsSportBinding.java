/*
 * Holds typed references to the two views of layout v2_activity_gps_sport, fragmentContainer and
 * rootView. The binding is created by inflating that layout or by attaching to a view already
 * inflated from it. Every factory reaches ViewDataBinding, which builds the concrete subclass and
 * hands the views to the protected constructor.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public abstract class V2ActivityGpsSportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Both views are stored by position. fragmentContainer is a FrameLayout and rootView is a
   * LinearLayout, so a swapped call fails to compile.
   */
  protected V2ActivityGpsSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootView = rootView;
  }

  @NonNull
  public static V2ActivityGpsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityGpsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityGpsSportBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityGpsSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, which leaves the root unattached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityGpsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityGpsSportBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport, null, false, component);
  }

  public static V2ActivityGpsSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityGpsSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from v2_activity_gps_sport.
    return (V2ActivityGpsSportBinding)bind(component, view, R.layout.v2_activity_gps_sport);
  }
}
