/*
 * Declares the binding type for the v2_fragment_home layout: one public final field per id-tagged
 * view, from the app bar and the health-metric rows down to the last-workout and weather texts.
 * The protected constructor takes every view in one fixed order and stores it, so the concrete
 * binding must pass views in exactly that order. Static inflate overloads inflate the layout and
 * return its binding, and bind overloads wrap a view that has already been inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.DinFontTextView;
import cn.ralravik.view.HeartRateProgressView;
import cn.ralravik.view.HomeStepProgressBar;
import cn.ralravik.view.HomeStepProgressBarBg;

import com.google.android.material.appbar.AppBarLayout;

public abstract class V2FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, so a caller can keep a
   * reference for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flRootview;

  @NonNull
  public final HeartRateProgressView heartRateProgress;

  @NonNull
  public final ImageView ivDevStepsIcon;

  /**
   * Several icon fields are typed as plain View, so only View methods can be used on them without
   * a cast.
   */
  @NonNull
  public final View ivHomeBloodOxygenIcon;

  /**
   * Despite its prefix, this field is a TextView, like the other iv...Title fields.
   */
  @NonNull
  public final TextView ivHomeBloodOxygenTitle;

  @NonNull
  public final View ivHomeBloodSugarIcon;

  @NonNull
  public final TextView ivHomeBloodSugarTitle;

  @NonNull
  public final View ivHomeEcgIcon;

  @NonNull
  public final TextView ivHomeEcgTitle;

  @NonNull
  public final View ivHomeHeartrate;

  @NonNull
  public final View ivHomeMmhgIcon;

  @NonNull
  public final TextView ivHomeMmhgTitle;

  @NonNull
  public final View ivHomePressureIcon;

  @NonNull
  public final TextView ivHomePressureTitle;

  @NonNull
  public final View ivHomeSleepIcon;

  @NonNull
  public final ImageView ivLastWorkIcon;

  @NonNull
  public final ImageView ivWeather;

  /**
   * The rl... fields are the tappable metric rows. rlTopDetailInfo is the exception: it is a
   * LinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBloodOxygen;

  @NonNull
  public final RelativeLayout rlBloodPressure;

  @NonNull
  public final RelativeLayout rlBloodSugar;

  @NonNull
  public final RelativeLayout rlEcg;

  @NonNull
  public final RelativeLayout rlHeart;

  @NonNull
  public final RelativeLayout rlLastWork;

  @NonNull
  public final RelativeLayout rlPressure;

  @NonNull
  public final RelativeLayout rlSleep;

  @NonNull
  public final LinearLayout rlTopDetailInfo;

  /**
   * This is a CoordinatorLayout, distinct from the FrameLayout in flRootview. The binding's own
   * root is whichever view the layout places at the top.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The step bar and its background are separate custom views, so each needs its own update.
   */
  @NonNull
  public final HomeStepProgressBar stepProgressBar;

  @NonNull
  public final HomeStepProgressBarBg stepProgressBarBg;

  /**
   * Values that pair a number with a unit use a DinFontTextView for the number and a plain
   * TextView for the unit, as with tvActivityTime and tvActivityTimeHourUtil.
   */
  @NonNull
  public final DinFontTextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTimeHourUtil;

  @NonNull
  public final DinFontTextView tvActivityTimeMin;

  @NonNull
  public final TextView tvActivityTimeMinUtil;

  @NonNull
  public final TextView tvBloodOxygenTime;

  @NonNull
  public final TextView tvBloodSugarTime;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final DinFontTextView tvBurned;

  @NonNull
  public final DinFontTextView tvDevSteps;

  @NonNull
  public final TextView tvDevStepsTitle;

  @NonNull
  public final DinFontTextView tvDistance;

  @NonNull
  public final TextView tvDistanceUtil;

  @NonNull
  public final TextView tvEcgTime;

  @NonNull
  public final DinFontTextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateTime;

  @NonNull
  public final TextView tvHeartRateTitle;

  @NonNull
  public final DinFontTextView tvHomeBloodOxygen;

  @NonNull
  public final DinFontTextView tvHomeBloodSugar;

  @NonNull
  public final DinFontTextView tvHomeEcg;

  @NonNull
  public final DinFontTextView tvHomeMmhg;

  @NonNull
  public final DinFontTextView tvHomePressure;

  @NonNull
  public final DinFontTextView tvHomeSleep;

  @NonNull
  public final DinFontTextView tvHomeSleepMin;

  @NonNull
  public final TextView tvHomeSleepMinUtil;

  @NonNull
  public final TextView tvHomeSleepTitle;

  @NonNull
  public final TextView tvHomeSleepUtil;

  @NonNull
  public final TextView tvLastWorkoutShowLastTime;

  /**
   * The tvLastworkout... fields keep their spelling, including tvLastworkoutDistanse, and renaming
   * one means changing the layout id as well.
   */
  @NonNull
  public final DinFontTextView tvLastworkoutBurned;

  @NonNull
  public final DinFontTextView tvLastworkoutDistanse;

  @NonNull
  public final DinFontTextView tvLastworkoutPace;

  @NonNull
  public final TextView tvLastworkoutPaceTitle;

  @NonNull
  public final DinFontTextView tvLastworkoutTime;

  @NonNull
  public final DinFontTextView tvLastworkoutTimeMinute;

  @NonNull
  public final TextView tvMmhgTime;

  @NonNull
  public final TextView tvPressureTime;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvTitleActivityTime;

  @NonNull
  public final TextView tvTitleBurned;

  @NonNull
  public final TextView tvTitleDistance;

  @NonNull
  public final TextView tvTitleLastworkout;

  @NonNull
  public final TextView tvTitleLastworkoutBurned;

  @NonNull
  public final TextView tvTitleLastworkoutTime;

  /**
   * tvWeather is the last constructor parameter, so it is the last value the concrete binding
   * passes.
   */
  @NonNull
  public final DinFontTextView tvWeather;

  /**
   * The parameter order is a contract with the concrete binding, which passes views from its
   * mapped array by position. Swapping two parameters of the same type compiles but wires the
   * wrong view to a field.
   */
  protected V2FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout flRootview, HeartRateProgressView heartRateProgress,
      ImageView ivDevStepsIcon, View ivHomeBloodOxygenIcon, TextView ivHomeBloodOxygenTitle,
      View ivHomeBloodSugarIcon, TextView ivHomeBloodSugarTitle, View ivHomeEcgIcon,
      TextView ivHomeEcgTitle, View ivHomeHeartrate, View ivHomeMmhgIcon,
      TextView ivHomeMmhgTitle, View ivHomePressureIcon, TextView ivHomePressureTitle,
      View ivHomeSleepIcon, ImageView ivLastWorkIcon, ImageView ivWeather,
      RelativeLayout rlBloodOxygen, RelativeLayout rlBloodPressure, RelativeLayout rlBloodSugar,
      RelativeLayout rlEcg, RelativeLayout rlHeart, RelativeLayout rlLastWork,
      RelativeLayout rlPressure, RelativeLayout rlSleep, LinearLayout rlTopDetailInfo,
      CoordinatorLayout rootView, HomeStepProgressBar stepProgressBar,
      HomeStepProgressBarBg stepProgressBarBg, DinFontTextView tvActivityTime,
      TextView tvActivityTimeHourUtil, DinFontTextView tvActivityTimeMin,
      TextView tvActivityTimeMinUtil, TextView tvBloodOxygenTime, TextView tvBloodSugarTime,
      TextView tvBluetoothStatus, DinFontTextView tvBurned, DinFontTextView tvDevSteps,
      TextView tvDevStepsTitle, DinFontTextView tvDistance, TextView tvDistanceUtil,
      TextView tvEcgTime, DinFontTextView tvHeartRate, TextView tvHeartRateTime,
      TextView tvHeartRateTitle, DinFontTextView tvHomeBloodOxygen,
      DinFontTextView tvHomeBloodSugar, DinFontTextView tvHomeEcg, DinFontTextView tvHomeMmhg,
      DinFontTextView tvHomePressure, DinFontTextView tvHomeSleep, DinFontTextView tvHomeSleepMin,
      TextView tvHomeSleepMinUtil, TextView tvHomeSleepTitle, TextView tvHomeSleepUtil,
      TextView tvLastWorkoutShowLastTime, DinFontTextView tvLastworkoutBurned,
      DinFontTextView tvLastworkoutDistanse, DinFontTextView tvLastworkoutPace,
      TextView tvLastworkoutPaceTitle, DinFontTextView tvLastworkoutTime,
      DinFontTextView tvLastworkoutTimeMinute, TextView tvMmhgTime, TextView tvPressureTime,
      TextView tvSleepTime, TextView tvTitleActivityTime, TextView tvTitleBurned,
      TextView tvTitleDistance, TextView tvTitleLastworkout, TextView tvTitleLastworkoutBurned,
      TextView tvTitleLastworkoutTime, DinFontTextView tvWeather) {
    // The superclass must be set up before the fields are assigned. _localFieldCount is how many
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // All assignments are plain copies of the arguments, with no null checks, so the @NonNull
    // promise depends on the concrete binding finding every id.
    this.appBar = appBar;
    this.flRootview = flRootview;
    this.heartRateProgress = heartRateProgress;
    this.ivDevStepsIcon = ivDevStepsIcon;
    this.ivHomeBloodOxygenIcon = ivHomeBloodOxygenIcon;
    this.ivHomeBloodOxygenTitle = ivHomeBloodOxygenTitle;
    this.ivHomeBloodSugarIcon = ivHomeBloodSugarIcon;
    this.ivHomeBloodSugarTitle = ivHomeBloodSugarTitle;
    this.ivHomeEcgIcon = ivHomeEcgIcon;
    this.ivHomeEcgTitle = ivHomeEcgTitle;
    this.ivHomeHeartrate = ivHomeHeartrate;
    this.ivHomeMmhgIcon = ivHomeMmhgIcon;
    this.ivHomeMmhgTitle = ivHomeMmhgTitle;
    this.ivHomePressureIcon = ivHomePressureIcon;
    this.ivHomePressureTitle = ivHomePressureTitle;
    this.ivHomeSleepIcon = ivHomeSleepIcon;
    this.ivLastWorkIcon = ivLastWorkIcon;
    this.ivWeather = ivWeather;
    this.rlBloodOxygen = rlBloodOxygen;
    this.rlBloodPressure = rlBloodPressure;
    this.rlBloodSugar = rlBloodSugar;
    this.rlEcg = rlEcg;
    this.rlHeart = rlHeart;
    this.rlLastWork = rlLastWork;
    this.rlPressure = rlPressure;
    this.rlSleep = rlSleep;
    this.rlTopDetailInfo = rlTopDetailInfo;
    this.rootView = rootView;
    this.stepProgressBar = stepProgressBar;
    this.stepProgressBarBg = stepProgressBarBg;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeHourUtil = tvActivityTimeHourUtil;
    this.tvActivityTimeMin = tvActivityTimeMin;
    this.tvActivityTimeMinUtil = tvActivityTimeMinUtil;
    this.tvBloodOxygenTime = tvBloodOxygenTime;
    this.tvBloodSugarTime = tvBloodSugarTime;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvBurned = tvBurned;
    this.tvDevSteps = tvDevSteps;
    this.tvDevStepsTitle = tvDevStepsTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceUtil = tvDistanceUtil;
    this.tvEcgTime = tvEcgTime;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateTime = tvHeartRateTime;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvHomeBloodOxygen = tvHomeBloodOxygen;
    this.tvHomeBloodSugar = tvHomeBloodSugar;
    this.tvHomeEcg = tvHomeEcg;
    this.tvHomeMmhg = tvHomeMmhg;
    this.tvHomePressure = tvHomePressure;
    this.tvHomeSleep = tvHomeSleep;
    this.tvHomeSleepMin = tvHomeSleepMin;
    this.tvHomeSleepMinUtil = tvHomeSleepMinUtil;
    this.tvHomeSleepTitle = tvHomeSleepTitle;
    this.tvHomeSleepUtil = tvHomeSleepUtil;
    this.tvLastWorkoutShowLastTime = tvLastWorkoutShowLastTime;
    this.tvLastworkoutBurned = tvLastworkoutBurned;
    this.tvLastworkoutDistanse = tvLastworkoutDistanse;
    this.tvLastworkoutPace = tvLastworkoutPace;
    this.tvLastworkoutPaceTitle = tvLastworkoutPaceTitle;
    this.tvLastworkoutTime = tvLastworkoutTime;
    this.tvLastworkoutTimeMinute = tvLastworkoutTimeMinute;
    this.tvMmhgTime = tvMmhgTime;
    this.tvPressureTime = tvPressureTime;
    this.tvSleepTime = tvSleepTime;
    this.tvTitleActivityTime = tvTitleActivityTime;
    this.tvTitleBurned = tvTitleBurned;
    this.tvTitleDistance = tvTitleDistance;
    this.tvTitleLastworkout = tvTitleLastworkout;
    this.tvTitleLastworkoutBurned = tvTitleLastworkoutBurned;
    this.tvTitleLastworkoutTime = tvTitleLastworkoutTime;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static V2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root view's layout_
    // attributes, so callers that need them should use the overload that takes a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.v2_fragment_home through DataBindingUtil and returns the
    // binding created for it. The component is passed through untouched.
    return ViewDataBinding.<V2FragmentHomeBinding>inflateInternal(inflater, R.layout.v2_fragment_home, null, false, component);
  }

  @NonNull
  public static V2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so behaviour matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<V2FragmentHomeBinding>inflateInternal(inflater, R.layout.v2_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentHomeBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one a fragment inflated itself, and it needs
    // a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to V2FragmentHomeBinding, which assumes the view was inflated from
    // v2_fragment_home.
    return (V2FragmentHomeBinding)bind(component, view, R.layout.v2_fragment_home);
  }
}
