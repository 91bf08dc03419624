package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

/**
 * Binding for the third-party access screen; only its root has an id.
 */
public abstract class V2ActivityThreePartAccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  protected V2ActivityThreePartAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static V2ActivityThreePartAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityThreePartAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityThreePartAccessBinding>inflateInternal(inflater, R.layout.v2_activity_three_part_access, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityThreePartAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityThreePartAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityThreePartAccessBinding>inflateInternal(inflater, R.layout.v2_activity_three_part_access, null, false, component);
  }

  public static V2ActivityThreePartAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityThreePartAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityThreePartAccessBinding)bind(component, view, R.layout.v2_activity_three_part_access);
  }
}
