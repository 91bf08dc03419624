package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

/**
 * Binding for the shell every data-binding activity sits in; the page layout is added to
 * container.
 */
public abstract class V2ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  protected V2ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static V2ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityBaseBinding>inflateInternal(inflater, R.layout.v2_activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityBaseBinding>inflateInternal(inflater, R.layout.v2_activity_base, null, false, component);
  }

  public static V2ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityBaseBinding)bind(component, view, R.layout.v2_activity_base);
  }
}
