package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

/**
 * Binding for the watch-face choice screen: the face list and the empty/retry state.
 */
public abstract class V2ActivityChoiceClockDialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNodata;

  protected V2ActivityChoiceClockDialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRetry, LinearLayout llData, LinearLayout llNoData, RecyclerView recyclerView, LinearLayout rootView, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static V2ActivityChoiceClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityChoiceClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityChoiceClockDialBinding>inflateInternal(inflater, R.layout.v2_activity_choice_clock_dial, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityChoiceClockDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityChoiceClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityChoiceClockDialBinding>inflateInternal(inflater, R.layout.v2_activity_choice_clock_dial, null, false, component);
  }

  public static V2ActivityChoiceClockDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityChoiceClockDialBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityChoiceClockDialBinding)bind(component, view, R.layout.v2_activity_choice_clock_dial);
  }
}
