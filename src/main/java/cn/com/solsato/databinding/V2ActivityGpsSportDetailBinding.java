/*
 * Holds typed references to the views of layout v2_activity_gps_sport_detail. These include line
 * and pie charts from the MPAndroidChart library, a MapLayout, several custom views, and many
 * TextViews and ImageViews grouped by metric and by numbered level. Instances come from the static
 * inflate or bind factories, which route to ViewDataBinding; it builds the concrete subclass and
 * hands every found view to the protected constructor. All fields are final and annotated
 * @NonNull, so they stay tied to the views present at creation.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.DinFontTextView;
import cn.ralravik.view.gpssportdetailview.GpsSportDetailSummaryView;
import cn.ralravik.view.paceview.GpsPaceView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.talsaro.v2.gps.map.MapLayout;

public abstract class V2ActivityGpsSportDetailBinding extends ViewDataBinding {
  /**
   * Typed as ImageButton, while ibBack is a plain ImageView. Since ImageButton extends ImageView,
   * code that handles both together must use only ImageView methods.
   */
  @NonNull
  public final ImageButton baseRightImgBtn;

  /**
   * One of four LineChart fields, with homeLineChart, paceLineChart and strideLineChart. They
   * share a type, so passing the wrong chart to a helper compiles without complaint.
   */
  @NonNull
  public final LineChart cadenceLineChart;

  @NonNull
  public final FrameLayout flLinechart;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flPace;

  @NonNull
  public final GpsPaceView gpsPaceView;

  @NonNull
  public final TextView gpsSignLevel;

  @NonNull
  public final GpsSportDetailSummaryView gpsSummaryView;

  /**
   * The only PieChart field, so code that loops over the LineChart fields does not reach it.
   */
  @NonNull
  public final PieChart heartPieChart;

  @NonNull
  public final LineChart homeLineChart;

  @NonNull
  public final ImageView ibBack;

  /**
   * Levels 1 to 5 are held as separate fields here and in tvTitleLevel and tvResultLevel rather
   * than as arrays. Code that walks the levels by index must build its own array from these
   * fields.
   */
  @NonNull
  public final ImageView ivCicleBgLevel1;

  @NonNull
  public final ImageView ivCicleBgLevel2;

  @NonNull
  public final ImageView ivCicleBgLevel3;

  @NonNull
  public final ImageView ivCicleBgLevel4;

  @NonNull
  public final ImageView ivCicleBgLevel5;

  @NonNull
  public final ImageView ivSpeedLine;

  @NonNull
  public final DinFontTextView length;

  /**
   * Held by its MapLayout type, so map calls go through this field without casting a generic view.
   */
  @NonNull
  public final MapLayout mapLayout;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View mapViewBg;

  @NonNull
  public final LineChart paceLineChart;

  @NonNull
  public final RelativeLayout rlCadenceView;

  @NonNull
  public final RelativeLayout rlHeartView;

  @NonNull
  public final RelativeLayout rlLength;

  @NonNull
  public final RelativeLayout rlPaceView;

  @NonNull
  public final RelativeLayout rlStrideView;

  /**
   * A member named rootView, separate from getRoot() of ViewDataBinding, which returns View rather
   * than LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * ScrollView accepts only one direct child, so views added at runtime must go into that child
   * rather than into scrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LineChart strideLineChart;

  /**
   * The average TextViews pair with the tvMax...Num fields below. Cadence, heart, pace and stride
   * each have one of both.
   */
  @NonNull
  public final TextView tvAvgCadenceNum;

  @NonNull
  public final TextView tvAvgHeartNum;

  @NonNull
  public final TextView tvAvgPaceNum;

  @NonNull
  public final TextView tvAvgStrideNum;

  /**
   * One of four NoData TextViews, for cadence, heart, pace and stride, each held apart from the
   * matching chart field.
   */
  @NonNull
  public final TextView tvCadenceNoData;

  @NonNull
  public final TextView tvCadenceTitle;

  @NonNull
  public final TextView tvCadenceUnit;

  /**
   * Unlike the other unit fields, distance has no matching title or NoData view here.
   */
  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvHeartNoData;

  @NonNull
  public final TextView tvHeartRateTitle;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvMaxCadenceNum;

  @NonNull
  public final TextView tvMaxHeartNum;

  @NonNull
  public final TextView tvMaxPaceNum;

  @NonNull
  public final TextView tvMaxStrideNum;

  @NonNull
  public final TextView tvPaceNoData;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvPaceUnit;

  /**
   * Result text for level 1. Its title is tvTitleLevel1 and its background is ivCicleBgLevel1,
   * matched only by the shared number.
   */
  @NonNull
  public final TextView tvResultLevel1;

  @NonNull
  public final TextView tvResultLevel2;

  @NonNull
  public final TextView tvResultLevel3;

  @NonNull
  public final TextView tvResultLevel4;

  @NonNull
  public final TextView tvResultLevel5;

  /**
   * The second DinFontTextView field, alongside length.
   */
  @NonNull
  public final DinFontTextView tvStartTime;

  @NonNull
  public final TextView tvStrideNoData;

  @NonNull
  public final TextView tvStrideTitle;

  @NonNull
  public final TextView tvStrideUnit;

  @NonNull
  public final TextView tvTitleLevel1;

  @NonNull
  public final TextView tvTitleLevel2;

  @NonNull
  public final TextView tvTitleLevel3;

  @NonNull
  public final TextView tvTitleLevel4;

  @NonNull
  public final TextView tvTitleLevel5;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters run in alphabetical field order and are assigned one to one. A caller must keep
   * this exact order, because adjacent TextView, ImageView and RelativeLayout parameters would
   * still compile if swapped and would wire the wrong views.
   */
  protected V2ActivityGpsSportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton baseRightImgBtn, LineChart cadenceLineChart,
      FrameLayout flLinechart, FrameLayout flMap, FrameLayout flPace, GpsPaceView gpsPaceView,
      TextView gpsSignLevel, GpsSportDetailSummaryView gpsSummaryView, PieChart heartPieChart,
      LineChart homeLineChart, ImageView ibBack, ImageView ivCicleBgLevel1,
      ImageView ivCicleBgLevel2, ImageView ivCicleBgLevel3, ImageView ivCicleBgLevel4,
      ImageView ivCicleBgLevel5, ImageView ivSpeedLine, DinFontTextView length, MapLayout mapLayout,
      View mapViewBg, LineChart paceLineChart, RelativeLayout rlCadenceView,
      RelativeLayout rlHeartView, RelativeLayout rlLength, RelativeLayout rlPaceView,
      RelativeLayout rlStrideView, LinearLayout rootView, ScrollView scrollView,
      LineChart strideLineChart, TextView tvAvgCadenceNum, TextView tvAvgHeartNum,
      TextView tvAvgPaceNum, TextView tvAvgStrideNum, TextView tvCadenceNoData,
      TextView tvCadenceTitle, TextView tvCadenceUnit, TextView tvDistanceUnit,
      TextView tvHeartNoData, TextView tvHeartRateTitle, TextView tvHeartRateUnit,
      TextView tvMaxCadenceNum, TextView tvMaxHeartNum, TextView tvMaxPaceNum,
      TextView tvMaxStrideNum, TextView tvPaceNoData, TextView tvPaceTitle, TextView tvPaceUnit,
      TextView tvResultLevel1, TextView tvResultLevel2, TextView tvResultLevel3,
      TextView tvResultLevel4, TextView tvResultLevel5, DinFontTextView tvStartTime,
      TextView tvStrideNoData, TextView tvStrideTitle, TextView tvStrideUnit,
      TextView tvTitleLevel1, TextView tvTitleLevel2, TextView tvTitleLevel3,
      TextView tvTitleLevel4, TextView tvTitleLevel5, TextView tvType) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRightImgBtn = baseRightImgBtn;
    this.cadenceLineChart = cadenceLineChart;
    this.flLinechart = flLinechart;
    this.flMap = flMap;
    this.flPace = flPace;
    this.gpsPaceView = gpsPaceView;
    this.gpsSignLevel = gpsSignLevel;
    this.gpsSummaryView = gpsSummaryView;
    this.heartPieChart = heartPieChart;
    this.homeLineChart = homeLineChart;
    this.ibBack = ibBack;
    this.ivCicleBgLevel1 = ivCicleBgLevel1;
    this.ivCicleBgLevel2 = ivCicleBgLevel2;
    this.ivCicleBgLevel3 = ivCicleBgLevel3;
    this.ivCicleBgLevel4 = ivCicleBgLevel4;
    this.ivCicleBgLevel5 = ivCicleBgLevel5;
    this.ivSpeedLine = ivSpeedLine;
    this.length = length;
    this.mapLayout = mapLayout;
    this.mapViewBg = mapViewBg;
    this.paceLineChart = paceLineChart;
    this.rlCadenceView = rlCadenceView;
    this.rlHeartView = rlHeartView;
    this.rlLength = rlLength;
    this.rlPaceView = rlPaceView;
    this.rlStrideView = rlStrideView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.strideLineChart = strideLineChart;
    this.tvAvgCadenceNum = tvAvgCadenceNum;
    this.tvAvgHeartNum = tvAvgHeartNum;
    this.tvAvgPaceNum = tvAvgPaceNum;
    this.tvAvgStrideNum = tvAvgStrideNum;
    this.tvCadenceNoData = tvCadenceNoData;
    this.tvCadenceTitle = tvCadenceTitle;
    this.tvCadenceUnit = tvCadenceUnit;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHeartNoData = tvHeartNoData;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvMaxCadenceNum = tvMaxCadenceNum;
    this.tvMaxHeartNum = tvMaxHeartNum;
    this.tvMaxPaceNum = tvMaxPaceNum;
    this.tvMaxStrideNum = tvMaxStrideNum;
    this.tvPaceNoData = tvPaceNoData;
    this.tvPaceTitle = tvPaceTitle;
    this.tvPaceUnit = tvPaceUnit;
    this.tvResultLevel1 = tvResultLevel1;
    this.tvResultLevel2 = tvResultLevel2;
    this.tvResultLevel3 = tvResultLevel3;
    this.tvResultLevel4 = tvResultLevel4;
    this.tvResultLevel5 = tvResultLevel5;
    this.tvStartTime = tvStartTime;
    this.tvStrideNoData = tvStrideNoData;
    this.tvStrideTitle = tvStrideTitle;
    this.tvStrideUnit = tvStrideUnit;
    this.tvTitleLevel1 = tvTitleLevel1;
    this.tvTitleLevel2 = tvTitleLevel2;
    this.tvTitleLevel3 = tvTitleLevel3;
    this.tvTitleLevel4 = tvTitleLevel4;
    this.tvTitleLevel5 = tvTitleLevel5;
    this.tvType = tvType;
  }

  @NonNull
  public static V2ActivityGpsSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityGpsSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.v2_activity_gps_sport_detail and returns the binding, cast
    // to this type by the explicit type argument.
    return ViewDataBinding.<V2ActivityGpsSportDetailBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport_detail, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityGpsSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityGpsSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must attach getRoot() itself.
    return ViewDataBinding.<V2ActivityGpsSportDetailBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport_detail, null, false, component);
  }

  public static V2ActivityGpsSportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityGpsSportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from v2_activity_gps_sport_detail. Use this for an existing view
    // instead of inflating another.
    return (V2ActivityGpsSportDetailBinding)bind(component, view, R.layout.v2_activity_gps_sport_detail);
  }
}
