/*
 * Holds final references to the views of the v2_activity_gps_sport_setting layout: one MyItemView,
 * four SwitchButton widgets and the root LinearLayout. It also offers static factories that
 * inflate that layout or bind a view already built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated forms only add
 * DataBindingUtil's default component.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class V2ActivityGpsSportSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyItemView backgroundPermission;

  @NonNull
  public final SwitchButton creenAlwaysOn;

  @NonNull
  public final SwitchButton heartRateAlert;

  @NonNull
  public final SwitchButton pauseAuto;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton textToSpeech;

  /**
   * Parameters follow the field names alphabetically, not layout order. Four share the
   * SwitchButton type, so a subclass that swaps two of them still compiles and casts cleanly.
   * Order must therefore be checked by name.
   */
  protected V2ActivityGpsSportSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyItemView backgroundPermission, SwitchButton creenAlwaysOn,
      SwitchButton heartRateAlert, SwitchButton pauseAuto, LinearLayout rootView,
      SwitchButton textToSpeech) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPermission = backgroundPermission;
    this.creenAlwaysOn = creenAlwaysOn;
    this.heartRateAlert = heartRateAlert;
    this.pauseAuto = pauseAuto;
    this.rootView = rootView;
    this.textToSpeech = textToSpeech;
  }

  /**
   * root is required here, although the four-argument form accepts null.
   */
  @NonNull
  public static V2ActivityGpsSportSettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. A null root means the XML layout params are
   * not applied.
   */
  @Deprecated
  @NonNull
  public static V2ActivityGpsSportSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityGpsSportSettingBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static V2ActivityGpsSportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityGpsSportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityGpsSportSettingBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport_setting, null, false, component);
  }

  /**
   * The view must have been inflated from v2_activity_gps_sport_setting.
   */
  public static V2ActivityGpsSportSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityGpsSportSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the layout-id lookup returns.
    return (V2ActivityGpsSportSettingBinding)bind(component, view, R.layout.v2_activity_gps_sport_setting);
  }
}
