/*
 * Exposes views of layout v2_activity_dialstore as final fields: the root LinearLayout, an
 * EnhanceTabLayout and a ViewPager. Static inflate overloads create the layout, optionally inside
 * a parent, while bind wraps a view tree that is already inflated. The variants without a
 * component parameter pass DataBindingUtil's default component to the deprecated variants. Those
 * do the work through ViewDataBinding helpers keyed by R.layout.v2_activity_dialstore.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.solsato.R;
import cn.dradanor.view.widget.EnhanceTabLayout;

public abstract class V2ActivityDialstoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EnhanceTabLayout tabCode;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional. A subclass must pass them in this order so each field gets the view
   * of its declared type.
   */
  protected V2ActivityDialstoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, EnhanceTabLayout tabCode, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tabCode = tabCode;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static V2ActivityDialstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityDialstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityDialstoreBinding>inflateInternal(inflater, R.layout.v2_activity_dialstore, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityDialstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityDialstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityDialstoreBinding>inflateInternal(inflater, R.layout.v2_activity_dialstore, null, false, component);
  }

  /**
   * Expects a view inflated from v2_activity_dialstore and reads that tree rather than inflating a
   * new one.
   */
  public static V2ActivityDialstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityDialstoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityDialstoreBinding)bind(component, view, R.layout.v2_activity_dialstore);
  }
}
