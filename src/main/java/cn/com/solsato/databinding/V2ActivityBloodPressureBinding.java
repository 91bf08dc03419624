package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the blood-pressure history screen: collapsing header with the top list and the
 * min/max summary, the day switcher, the record list and the start/stop test button in its row.
 */
public abstract class V2ActivityBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flRootview;

  @NonNull
  public final ImageView ivAnextDay;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivPreDay;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTvStart;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView sportRecordRecyView;

  @NonNull
  public final BaseTopTitleBinding titleInclude;

  @NonNull
  public final RecyclerView topRecycleview;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView xtvStart;

  protected V2ActivityBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout flRootview, ImageView ivAnextDay, ImageView ivNodata, ImageView ivPreDay, LinearLayout llTime, LinearLayout llTvStart, LinearLayout rootView, RecyclerView sportRecordRecyView, BaseTopTitleBinding titleInclude, RecyclerView topRecycleview, TextView tvTimeTitle, TextView xtvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flRootview = flRootview;
    this.ivAnextDay = ivAnextDay;
    this.ivNodata = ivNodata;
    this.ivPreDay = ivPreDay;
    this.llTime = llTime;
    this.llTvStart = llTvStart;
    this.rootView = rootView;
    this.sportRecordRecyView = sportRecordRecyView;
    this.titleInclude = titleInclude;
    this.topRecycleview = topRecycleview;
    this.tvTimeTitle = tvTimeTitle;
    this.xtvStart = xtvStart;
  }

  @NonNull
  public static V2ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityBloodPressureBinding>inflateInternal(inflater, R.layout.v2_activity_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityBloodPressureBinding>inflateInternal(inflater, R.layout.v2_activity_blood_pressure, null, false, component);
  }

  public static V2ActivityBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityBloodPressureBinding)bind(component, view, R.layout.v2_activity_blood_pressure);
  }
}
