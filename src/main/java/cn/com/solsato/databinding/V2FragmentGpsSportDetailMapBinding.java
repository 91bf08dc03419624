/*
 * Typed holder for the eight views of v2_fragment_gps_sport_detail_map, each kept in a public
 * final field that the constructor sets once. inflate builds a new tree from that layout and bind
 * wraps an existing one; both go through ViewDataBinding, which yields the concrete
 * V2FragmentGpsSportDetailMapBindingImpl shown next. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to their deprecated twins. The root view has no
 * field here; the subclass keeps it privately.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.GPSSignLevelView;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;
import com.talsaro.v2.gps.map.MapLayout;

public abstract class V2FragmentGpsSportDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageButton goTimer;

  @NonNull
  public final GPSSignLevelView gpsSignLevel;

  @NonNull
  public final XUIAlphaImageButton location;

  @NonNull
  public final XUIAlphaImageButton map;

  @NonNull
  public final MapLayout mapLayout;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view;

  /**
   * Receives views already cast by the subclass. goTimer, location and map share one type, so only
   * argument position keeps them apart.
   */
  protected V2FragmentGpsSportDetailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaImageButton goTimer, GPSSignLevelView gpsSignLevel,
      XUIAlphaImageButton location, XUIAlphaImageButton map, MapLayout mapLayout,
      TextView tvGpsTitle, TextView tvTitle, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goTimer = goTimer;
    this.gpsSignLevel = gpsSignLevel;
    this.location = location;
    this.map = map;
    this.mapLayout = mapLayout;
    this.tvGpsTitle = tvGpsTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static V2FragmentGpsSportDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between adding the tree to root and only
    // borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentGpsSportDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to the new tree, typed
    // by the explicit type argument.
    return ViewDataBinding.<V2FragmentGpsSportDetailMapBinding>inflateInternal(inflater, R.layout.v2_fragment_gps_sport_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentGpsSportDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentGpsSportDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<V2FragmentGpsSportDetailMapBinding>inflateInternal(inflater, R.layout.v2_fragment_gps_sport_detail_map, null, false, component);
  }

  /**
   * For a tree already inflated from v2_fragment_gps_sport_detail_map, using the default
   * component.
   */
  public static V2FragmentGpsSportDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentGpsSportDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type for
    // the given layout id.
    return (V2FragmentGpsSportDetailMapBinding)bind(component, view, R.layout.v2_fragment_gps_sport_detail_map);
  }
}
