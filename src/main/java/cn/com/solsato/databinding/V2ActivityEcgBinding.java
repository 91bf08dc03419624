/*
 * Holds the views of layout v2_activity_ecg: an ECGChartView from the luckychart library, two
 * TextViews and the root LinearLayout. Inflate overloads build the layout, optionally attaching it
 * to a parent, and bind adopts a tree that is already inflated. The overloads without a component
 * parameter pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding helpers with R.layout.v2_activity_ecg.
 */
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

import com.seeker.luckychart.charts.ECGChartView;

public abstract class V2ActivityEcgBinding extends ViewDataBinding {
  @NonNull
  public final ECGChartView ecgChart;

  @NonNull
  public final TextView ecgbtn;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHeart;

  /**
   * ecgbtn and tvHeart are both TextView, so swapping their argument positions would compile but
   * bind each field to the other view.
   */
  protected V2ActivityEcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ECGChartView ecgChart, TextView ecgbtn, LinearLayout rootView, TextView tvHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecgChart = ecgChart;
    this.ecgbtn = ecgbtn;
    this.rootView = rootView;
    this.tvHeart = tvHeart;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static V2ActivityEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityEcgBinding>inflateInternal(inflater, R.layout.v2_activity_ecg, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityEcgBinding>inflateInternal(inflater, R.layout.v2_activity_ecg, null, false, component);
  }

  /**
   * Expects a view inflated from v2_activity_ecg rather than inflating a new one.
   */
  public static V2ActivityEcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityEcgBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityEcgBinding)bind(component, view, R.layout.v2_activity_ecg);
  }
}
