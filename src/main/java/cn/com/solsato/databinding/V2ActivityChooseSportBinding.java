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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

/**
 * Binding for the sport-type choice screen: a caption and the list of sport types.
 */
public abstract class V2ActivityChooseSportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView sportRecordRecyView;

  @NonNull
  public final TextView sportText;

  protected V2ActivityChooseSportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, RecyclerView sportRecordRecyView, TextView sportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.sportRecordRecyView = sportRecordRecyView;
    this.sportText = sportText;
  }

  @NonNull
  public static V2ActivityChooseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityChooseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityChooseSportBinding>inflateInternal(inflater, R.layout.v2_activity_choose_sport, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityChooseSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityChooseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityChooseSportBinding>inflateInternal(inflater, R.layout.v2_activity_choose_sport, null, false, component);
  }

  public static V2ActivityChooseSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityChooseSportBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityChooseSportBinding)bind(component, view, R.layout.v2_activity_choose_sport);
  }
}
