/*
 * Abstract data-binding class for the v2_activity_new_back_ground_permission layout, exposing its
 * root LinearLayout and a WebView as final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which do the work.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public abstract class V2ActivityNewBackGroundPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the two views. A
   * subclass must supply them in this order.
   */
  protected V2ActivityNewBackGroundPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.webview = webview;
  }

  /**
   * With attachToRoot true the layout is added under root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static V2ActivityNewBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityNewBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityNewBackGroundPermissionBinding>inflateInternal(inflater, R.layout.v2_activity_new_back_ground_permission, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static V2ActivityNewBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityNewBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityNewBackGroundPermissionBinding>inflateInternal(inflater, R.layout.v2_activity_new_back_ground_permission, null, false, component);
  }

  public static V2ActivityNewBackGroundPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityNewBackGroundPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library create the binding that matches the view, and the cast gives
    // this class.
    return (V2ActivityNewBackGroundPermissionBinding)bind(component, view, R.layout.v2_activity_new_back_ground_permission);
  }
}
