/*
 * Typed holder for the views of the v2_fragment_equipment layout. Each public final field points
 * at one view of that layout and is set once, by the constructor. The static inflate methods build
 * a new view tree from R.layout.v2_fragment_equipment, while bind wraps a tree that already
 * exists. All of them go through ViewDataBinding, which creates the concrete
 * V2FragmentEquipmentBindingImpl shown next. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then call their deprecated twins, so both paths end in
 * the same library call.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so only the subclass supplies the views, because it knows where each view sits in the
 * mapped tree; callers get instances only through inflate or bind.
 */
public abstract class V2FragmentEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDevice;

  @NonNull
  public final MyItemView alarmSetting;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MyItemView appNotification;

  @NonNull
  public final MyItemView applicationSettings;

  @NonNull
  public final MyItemView automaticHeartMonitoring;

  @NonNull
  public final MyItemView backgroundPermission;

  @NonNull
  public final ProgressBar batteryPb;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceIconBg;

  @NonNull
  public final LinearLayout deviceState;

  @NonNull
  public final MyItemView deviceUpdate;

  @NonNull
  public final MyItemView drinkRemind;

  @NonNull
  public final MyItemView ecard;

  @NonNull
  public final MyItemView esim;

  @NonNull
  public final MyItemView findBracelet;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final LinearLayout flRootview;

  @NonNull
  public final MyItemView frequentContacts;

  @NonNull
  public final MyItemView liftWristBright;

  @NonNull
  public final LinearLayout llDeviceDes;

  @NonNull
  public final MyItemView markRemind;

  @NonNull
  public final MyItemView menstrualCycle;

  @NonNull
  public final MyItemView musicControl;

  @NonNull
  public final MyItemView notDisturb;

  @NonNull
  public final MyItemView phoneCall;

  @NonNull
  public final ImageView rightImage;

  /**
   * The outermost CoordinatorLayout, which the subclass takes from slot 0 of its bindings array
   * (the slot for the layout's root) rather than from the id table.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MyItemView settingLong;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View settingMark;

  @NonNull
  public final MyItemView takePhoto;

  @NonNull
  public final MyItemView timeFormat;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBindedDevicename;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final MyItemView watchFace;

  @NonNull
  public final MyItemView weatherSetting;

  /**
   * Receives every view already resolved and cast by the subclass. Arguments are matched by
   * position only, and many share the type MyItemView, so a swapped pair would still compile but
   * would wire the wrong views to the fields.
   */
  protected V2FragmentEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDevice, MyItemView alarmSetting, AppBarLayout appBar,
      MyItemView appNotification, MyItemView applicationSettings,
      MyItemView automaticHeartMonitoring, MyItemView backgroundPermission, ProgressBar batteryPb,
      Button btnUnbind, ImageView deviceIcon, ImageView deviceIconBg, LinearLayout deviceState,
      MyItemView deviceUpdate, MyItemView drinkRemind, MyItemView ecard, MyItemView esim,
      MyItemView findBracelet, FrameLayout flDevice, LinearLayout flRootview,
      MyItemView frequentContacts, MyItemView liftWristBright, LinearLayout llDeviceDes,
      MyItemView markRemind, MyItemView menstrualCycle, MyItemView musicControl,
      MyItemView notDisturb, MyItemView phoneCall, ImageView rightImage, CoordinatorLayout rootView,
      MyItemView settingLong, View settingMark, MyItemView takePhoto, MyItemView timeFormat,
      TextView tvBattery, TextView tvBindedDevicename, TextView tvState, MyItemView watchFace,
      MyItemView weatherSetting) {
    // The super call must come first in Java; it hands the component, the root and the count of
    // observed local fields to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevice = addDevice;
    this.alarmSetting = alarmSetting;
    this.appBar = appBar;
    this.appNotification = appNotification;
    this.applicationSettings = applicationSettings;
    this.automaticHeartMonitoring = automaticHeartMonitoring;
    this.backgroundPermission = backgroundPermission;
    this.batteryPb = batteryPb;
    this.btnUnbind = btnUnbind;
    this.deviceIcon = deviceIcon;
    this.deviceIconBg = deviceIconBg;
    this.deviceState = deviceState;
    this.deviceUpdate = deviceUpdate;
    this.drinkRemind = drinkRemind;
    this.ecard = ecard;
    this.esim = esim;
    this.findBracelet = findBracelet;
    this.flDevice = flDevice;
    this.flRootview = flRootview;
    this.frequentContacts = frequentContacts;
    this.liftWristBright = liftWristBright;
    this.llDeviceDes = llDeviceDes;
    this.markRemind = markRemind;
    this.menstrualCycle = menstrualCycle;
    this.musicControl = musicControl;
    this.notDisturb = notDisturb;
    this.phoneCall = phoneCall;
    this.rightImage = rightImage;
    this.rootView = rootView;
    this.settingLong = settingLong;
    this.settingMark = settingMark;
    this.takePhoto = takePhoto;
    this.timeFormat = timeFormat;
    this.tvBattery = tvBattery;
    this.tvBindedDevicename = tvBindedDevicename;
    this.tvState = tvState;
    this.watchFace = watchFace;
    this.weatherSetting = weatherSetting;
  }

  /**
   * Uses the default component; with attachToRoot true the new tree is added to root, and with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static V2FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding attached to the new tree; the
    // explicit type argument types it as V2FragmentEquipmentBinding.
    return ViewDataBinding.<V2FragmentEquipmentBinding>inflateInternal(inflater, R.layout.v2_fragment_equipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static V2FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the tree detached, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<V2FragmentEquipmentBinding>inflateInternal(inflater, R.layout.v2_fragment_equipment, null, false, component);
  }

  /**
   * For a tree already inflated from v2_fragment_equipment, such as one built by a fragment's own
   * inflater; uses the default component.
   */
  public static V2FragmentEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against this layout id and returns the matching binding;
    // the cast is needed because that method returns the general ViewDataBinding type.
    return (V2FragmentEquipmentBinding)bind(component, view, R.layout.v2_fragment_equipment);
  }
}
