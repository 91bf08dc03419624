/*
 * Typed holder for the sixteen views of v2_fragment_gps_sport_detail_timer. Each view sits in a
 * public final field that the constructor sets once from a concrete subclass. inflate builds a
 * fresh tree from that layout and bind wraps one that already exists; both route through
 * ViewDataBinding, which creates that subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then call their deprecated twins, so both forms end in
 * the same library call.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.GPSSignLevelView;
import cn.ralravik.view.GpsSportTestInterfaceView;
import cn.ralravik.view.roundprogressbtn.RoundProgressBtn;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;

/**
 * Abstract, so the views can only come from a subclass that has mapped the layout's tree.
 */
public abstract class V2FragmentGpsSportDetailTimerBinding extends ViewDataBinding {
  @NonNull
  public final GPSSignLevelView gpsSignLevel;

  @NonNull
  public final GpsSportTestInterfaceView gpsSportTopView;

  @NonNull
  public final LinearLayout llShowLongpressTip;

  /**
   * locked and stop share the type RoundProgressBtn.
   */
  @NonNull
  public final RoundProgressBtn locked;

  @NonNull
  public final XUIAlphaImageButton map;

  @NonNull
  public final XUIAlphaImageButton pause;

  @NonNull
  public final XUIAlphaImageButton restart;

  /**
   * A LinearLayout held like any other field; nothing here marks it as the view returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * setting and viewCenter are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View setting;

  @NonNull
  public final RoundProgressBtn stop;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final TextView tvLongpressTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XUIAlphaImageButton unlocked;

  @NonNull
  public final ImageView view;

  @NonNull
  public final View viewCenter;

  /**
   * Views arrive by position. map, pause, restart and unlocked are all XUIAlphaImageButton, and
   * locked and stop are both RoundProgressBtn, so a swapped pair would compile but wire the wrong
   * views to the fields.
   */
  protected V2FragmentGpsSportDetailTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GPSSignLevelView gpsSignLevel,
      GpsSportTestInterfaceView gpsSportTopView, LinearLayout llShowLongpressTip,
      RoundProgressBtn locked, XUIAlphaImageButton map, XUIAlphaImageButton pause,
      XUIAlphaImageButton restart, LinearLayout rootView, View setting, RoundProgressBtn stop,
      TextView tvGpsTitle, TextView tvLongpressTip, TextView tvTitle,
      XUIAlphaImageButton unlocked, ImageView view, View viewCenter) {
    // The super call must come first; it passes the component, the root and the observed local
    // field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsSignLevel = gpsSignLevel;
    this.gpsSportTopView = gpsSportTopView;
    this.llShowLongpressTip = llShowLongpressTip;
    this.locked = locked;
    this.map = map;
    this.pause = pause;
    this.restart = restart;
    this.rootView = rootView;
    this.setting = setting;
    this.stop = stop;
    this.tvGpsTitle = tvGpsTitle;
    this.tvLongpressTip = tvLongpressTip;
    this.tvTitle = tvTitle;
    this.unlocked = unlocked;
    this.view = view;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static V2FragmentGpsSportDetailTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentGpsSportDetailTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding tied to the new tree.
    return ViewDataBinding.<V2FragmentGpsSportDetailTimerBinding>inflateInternal(inflater, R.layout.v2_fragment_gps_sport_detail_timer, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentGpsSportDetailTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentGpsSportDetailTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the tree detached; the caller adds getRoot() to a parent.
    return ViewDataBinding.<V2FragmentGpsSportDetailTimerBinding>inflateInternal(inflater, R.layout.v2_fragment_gps_sport_detail_timer, null, false, component);
  }

  public static V2FragmentGpsSportDetailTimerBinding bind(@NonNull View view) {
    // For a tree already inflated from v2_fragment_gps_sport_detail_timer, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentGpsSportDetailTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type for
    // this layout id.
    return (V2FragmentGpsSportDetailTimerBinding)bind(component, view, R.layout.v2_fragment_gps_sport_detail_timer);
  }
}
