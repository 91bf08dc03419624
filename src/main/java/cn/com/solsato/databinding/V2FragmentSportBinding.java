/*
 * Declares the typed view fields for the sport-screen layout and the static entry points that
 * inflate or bind it. Each inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.v2_fragment_sport, and each bind overload goes through ViewDataBinding.bind. A concrete
 * subclass does the view lookup and fills these fields through the protected constructor.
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

import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.talsaro.v2.gps.map.MapLayout;

/**
 * Abstract so that the object returned by inflate or bind is a layout-specific subclass, which
 * sets every field once in the constructor.
 */
public abstract class V2FragmentSportBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageButton btnChooseSport;

  @NonNull
  public final XUIAlphaTextView btnGoMap;

  @NonNull
  public final GPSSignLevelView gpsSignLevel;

  @NonNull
  public final MapLayout mapLayout;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageButton setting;

  @NonNull
  public final ImageView tvGpsImage;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final ImageView viewType;

  /**
   * Fields are final and assigned once here, in the order the subclass passes them;
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected V2FragmentSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIAlphaImageButton btnChooseSport, XUIAlphaTextView btnGoMap, GPSSignLevelView gpsSignLevel,
      MapLayout mapLayout, TextView myTitle, LinearLayout rootView, XUIAlphaImageButton setting,
      ImageView tvGpsImage, TextView tvGpsTitle, ImageView viewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseSport = btnChooseSport;
    this.btnGoMap = btnGoMap;
    this.gpsSignLevel = gpsSignLevel;
    this.mapLayout = mapLayout;
    this.myTitle = myTitle;
    this.rootView = rootView;
    this.setting = setting;
    this.tvGpsImage = tvGpsImage;
    this.tvGpsTitle = tvGpsTitle;
    this.viewType = viewType;
  }

  @NonNull
  public static V2FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent the layout is attached to; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<V2FragmentSportBinding>inflateInternal(inflater, R.layout.v2_fragment_sport, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<V2FragmentSportBinding>inflateInternal(inflater, R.layout.v2_fragment_sport, null, false, component);
  }

  public static V2FragmentSportBinding bind(@NonNull View view) {
    // Expects a view already inflated from v2_fragment_sport.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentSportBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can choose the binding class for v2_fragment_sport; the
    // result is cast to this type.
    return (V2FragmentSportBinding)bind(component, view, R.layout.v2_fragment_sport);
  }
}
