/*
 * Holds the main screen's three views: a FrameLayout used as the fragment container, a material
 * TabLayout and a bottom View. Instances come from the inflate overloads on
 * R.layout.v2_activity_main or from bind on an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent to the deprecated ones.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

import com.google.android.material.tabs.TabLayout;

public abstract class V2ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View viewBottom;

  /**
   * Views must arrive in the order fragmentContainer, tabs, viewBottom. Only the first two have
   * distinct types, so the order is otherwise checked by the caller.
   */
  protected V2ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TabLayout tabs, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tabs = tabs;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static V2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityMainBinding>inflateInternal(inflater, R.layout.v2_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<V2ActivityMainBinding>inflateInternal(inflater, R.layout.v2_activity_main, null, false, component);
  }

  public static V2ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the v2_activity_main layout.
    return (V2ActivityMainBinding)bind(component, view, R.layout.v2_activity_main);
  }
}
