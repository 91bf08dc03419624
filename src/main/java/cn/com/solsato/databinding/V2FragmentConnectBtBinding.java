package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.dradanor.view.widget.RadarDiffuseView;

/**
 * Binding for the connect-by-scan page: the radar with up to four found devices, the pairing
 * panel, the state text and the cancel, list and QR-scan buttons.
 */
public abstract class V2FragmentConnectBtBinding extends ViewDataBinding {
  @NonNull
  public final Button btnList;

  @NonNull
  public final Button btnQrScan;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView deviceAddress1;

  @NonNull
  public final TextView deviceAddress2;

  @NonNull
  public final TextView deviceAddress3;

  @NonNull
  public final TextView deviceAddress4;

  @NonNull
  public final ImageView deviceIcon1;

  @NonNull
  public final ImageView deviceIcon2;

  @NonNull
  public final ImageView deviceIcon3;

  @NonNull
  public final ImageView deviceIcon4;

  @NonNull
  public final TextView deviceName1;

  @NonNull
  public final TextView deviceName2;

  @NonNull
  public final TextView deviceName3;

  @NonNull
  public final TextView deviceName4;

  @NonNull
  public final LinearLayout pairLayout;

  @NonNull
  public final RadarDiffuseView radarView;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final TextView stateDescription;

  protected V2FragmentConnectBtBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnList, Button btnQrScan, Button cancelButton, ImageView centerIcon, TextView deviceAddress1, TextView deviceAddress2, TextView deviceAddress3, TextView deviceAddress4, ImageView deviceIcon1, ImageView deviceIcon2, ImageView deviceIcon3, ImageView deviceIcon4, TextView deviceName1, TextView deviceName2, TextView deviceName3, TextView deviceName4, LinearLayout pairLayout, RadarDiffuseView radarView, FrameLayout scanLayout, TextView stateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnList = btnList;
    this.btnQrScan = btnQrScan;
    this.cancelButton = cancelButton;
    this.centerIcon = centerIcon;
    this.deviceAddress1 = deviceAddress1;
    this.deviceAddress2 = deviceAddress2;
    this.deviceAddress3 = deviceAddress3;
    this.deviceAddress4 = deviceAddress4;
    this.deviceIcon1 = deviceIcon1;
    this.deviceIcon2 = deviceIcon2;
    this.deviceIcon3 = deviceIcon3;
    this.deviceIcon4 = deviceIcon4;
    this.deviceName1 = deviceName1;
    this.deviceName2 = deviceName2;
    this.deviceName3 = deviceName3;
    this.deviceName4 = deviceName4;
    this.pairLayout = pairLayout;
    this.radarView = radarView;
    this.scanLayout = scanLayout;
    this.stateDescription = stateDescription;
  }

  @NonNull
  public static V2FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2FragmentConnectBtBinding>inflateInternal(inflater, R.layout.v2_fragment_connect_bt, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2FragmentConnectBtBinding>inflateInternal(inflater, R.layout.v2_fragment_connect_bt, null, false, component);
  }

  public static V2FragmentConnectBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentConnectBtBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2FragmentConnectBtBinding)bind(component, view, R.layout.v2_fragment_connect_bt);
  }
}
