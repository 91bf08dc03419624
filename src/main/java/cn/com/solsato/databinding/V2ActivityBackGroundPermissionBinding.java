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

/**
 * Binding for the background-permission guide: the phone name, the per-brand texts for
 * self-start, app lock, battery and message settings, and the links that open those settings.
 */
public abstract class V2ActivityBackGroundPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvJumpBattery;

  @NonNull
  public final TextView tvJumpLauncher;

  @NonNull
  public final TextView tvJumpMessage;

  @NonNull
  public final TextView tvLauncherContent;

  @NonNull
  public final TextView tvLockApp;

  @NonNull
  public final TextView tvLockAppContent;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageContent1;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNameContent;

  @NonNull
  public final TextView tvWhyDetail;

  protected V2ActivityBackGroundPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, TextView tvJumpBattery, TextView tvJumpLauncher, TextView tvJumpMessage, TextView tvLauncherContent, TextView tvLockApp, TextView tvLockAppContent, TextView tvMessageContent, TextView tvMessageContent1, TextView tvOtherPhone, TextView tvPhoneName, TextView tvPhoneNameContent, TextView tvWhyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvJumpBattery = tvJumpBattery;
    this.tvJumpLauncher = tvJumpLauncher;
    this.tvJumpMessage = tvJumpMessage;
    this.tvLauncherContent = tvLauncherContent;
    this.tvLockApp = tvLockApp;
    this.tvLockAppContent = tvLockAppContent;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageContent1 = tvMessageContent1;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNameContent = tvPhoneNameContent;
    this.tvWhyDetail = tvWhyDetail;
  }

  @NonNull
  public static V2ActivityBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityBackGroundPermissionBinding>inflateInternal(inflater, R.layout.v2_activity_back_ground_permission, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityBackGroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityBackGroundPermissionBinding>inflateInternal(inflater, R.layout.v2_activity_back_ground_permission, null, false, component);
  }

  public static V2ActivityBackGroundPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityBackGroundPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityBackGroundPermissionBinding)bind(component, view, R.layout.v2_activity_back_ground_permission);
  }
}
