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

/**
 * Binding for the time-format screen: the current time format and date format texts.
 */
public abstract class V2ActivityTimeFormatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDateFormat;

  @NonNull
  public final TextView tvTimeFormat;

  protected V2ActivityTimeFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, TextView tvDateFormat, TextView tvTimeFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvDateFormat = tvDateFormat;
    this.tvTimeFormat = tvTimeFormat;
  }

  @NonNull
  public static V2ActivityTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityTimeFormatBinding>inflateInternal(inflater, R.layout.v2_activity_time_format, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityTimeFormatBinding>inflateInternal(inflater, R.layout.v2_activity_time_format, null, false, component);
  }

  public static V2ActivityTimeFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityTimeFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityTimeFormatBinding)bind(component, view, R.layout.v2_activity_time_format);
  }
}
