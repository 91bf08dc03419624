/*
 * Lists the views of the v2_activity_pressure layout as typed fields: an AppBarLayout, a
 * FrameLayout, two RecyclerViews, three ImageViews, three TextViews, a LinearLayout and the
 * RelativeLayout root, plus titleInclude. titleInclude is the only nullable field because it is a
 * nested BaseTopTitleBinding rather than a plain view, and the subclass passes null when that view
 * is absent. inflate and bind both reach the concrete subclass through ViewDataBinding. Overloads
 * without a component use DataBindingUtil's default.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class V2ActivityPressureBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView detailedContentText;

  @NonNull
  public final TextView detailedTitleText;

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
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sportRecordRecyView;

  /**
   * Holds a binding rather than a view. Read it with a null check, since the constructor argument
   * may be null.
   */
  @Nullable
  public final BaseTopTitleBinding titleInclude;

  @NonNull
  public final RecyclerView topRecycleview;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Arguments follow the field order, so the subclass must pass each view in this exact position.
   * Two RecyclerViews and three TextViews share types, so a swap between them would still compile.
   */
  protected V2ActivityPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView detailedContentText, TextView detailedTitleText,
      FrameLayout flRootview, ImageView ivAnextDay, ImageView ivNodata, ImageView ivPreDay,
      LinearLayout llTime, RelativeLayout rootView, RecyclerView sportRecordRecyView,
      BaseTopTitleBinding titleInclude, RecyclerView topRecycleview, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.detailedContentText = detailedContentText;
    this.detailedTitleText = detailedTitleText;
    this.flRootview = flRootview;
    this.ivAnextDay = ivAnextDay;
    this.ivNodata = ivNodata;
    this.ivPreDay = ivPreDay;
    this.llTime = llTime;
    this.rootView = rootView;
    this.sportRecordRecyView = sportRecordRecyView;
    this.titleInclude = titleInclude;
    this.topRecycleview = topRecycleview;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static V2ActivityPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityPressureBinding>inflateInternal(inflater, R.layout.v2_activity_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached until the caller adds it.
    return ViewDataBinding.<V2ActivityPressureBinding>inflateInternal(inflater, R.layout.v2_activity_pressure, null, false, component);
  }

  public static V2ActivityPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the v2_activity_pressure layout id, so the view must come from that
    // layout.
    return (V2ActivityPressureBinding)bind(component, view, R.layout.v2_activity_pressure);
  }
}
