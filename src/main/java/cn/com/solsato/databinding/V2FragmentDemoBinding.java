package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

/**
 * Binding for the demo fragment layout, which has no views with ids.
 */
public abstract class V2FragmentDemoBinding extends ViewDataBinding {
  protected V2FragmentDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static V2FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2FragmentDemoBinding>inflateInternal(inflater, R.layout.v2_fragment_demo, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2FragmentDemoBinding>inflateInternal(inflater, R.layout.v2_fragment_demo, null, false, component);
  }

  public static V2FragmentDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2FragmentDemoBinding)bind(component, view, R.layout.v2_fragment_demo);
  }
}
