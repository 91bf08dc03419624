/*
 * Binds the activity_yddev_setting layout. inflate() creates the view tree from that resource, and
 * bind() resolves nine children by id: image views, LinearLayout containers, TextViews and a
 * MySwitchButton. It then stores them with the root in final fields. All nine must exist and have
 * the declared types. The first absent one aborts binding with a NullPointerException carrying its
 * resource name, and a root other than LinearLayout fails the closing cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

/**
 * Instances come only from bind(), so every public field is non-null once an instance exists.
 */
public final class ActivityYddevSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOta4gUpdateflag;

  @NonNull
  public final ImageView ivOtaUpdateflag;

  @NonNull
  public final LinearLayout ll4gModule;

  @NonNull
  public final LinearLayout setting4gUpgrades;

  @NonNull
  public final TextView setting4gVersionnum;

  @NonNull
  public final LinearLayout settingRestart;

  /**
   * Declared as MySwitchButton, so the view under R.id.setting_screen_switch must be that class or
   * a subclass; the assignment in bind() casts it.
   */
  @NonNull
  public final MySwitchButton settingScreenSwitch;

  @NonNull
  public final LinearLayout settingUpgrades;

  @NonNull
  public final TextView settingVersionnum;

  private ActivityYddevSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOta4gUpdateflag, @NonNull ImageView ivOtaUpdateflag,
      @NonNull LinearLayout ll4gModule, @NonNull LinearLayout setting4gUpgrades,
      @NonNull TextView setting4gVersionnum, @NonNull LinearLayout settingRestart,
      @NonNull MySwitchButton settingScreenSwitch, @NonNull LinearLayout settingUpgrades,
      @NonNull TextView settingVersionnum) {
    this.rootView = rootView;
    this.ivOta4gUpdateflag = ivOta4gUpdateflag;
    this.ivOtaUpdateflag = ivOtaUpdateflag;
    this.ll4gModule = ll4gModule;
    this.setting4gUpgrades = setting4gUpgrades;
    this.setting4gVersionnum = setting4gVersionnum;
    this.settingRestart = settingRestart;
    this.settingScreenSwitch = settingScreenSwitch;
    this.settingUpgrades = settingUpgrades;
    this.settingVersionnum = settingVersionnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYddevSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYddevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; passing parent still lets it build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_yddev_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYddevSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The order of these nine lookups decides what is reported: with both iv_ota_updateflag and
      // setting_restart absent, iv_ota_updateflag is named because it comes earlier.
      id = R.id.iv_ota_4g_updateflag;
      ImageView ivOta4gUpdateflag = ViewBindings.findChildViewById(rootView, id);
      if (ivOta4gUpdateflag == null) {
        break missingId;
      }

      id = R.id.iv_ota_updateflag;
      ImageView ivOtaUpdateflag = ViewBindings.findChildViewById(rootView, id);
      if (ivOtaUpdateflag == null) {
        break missingId;
      }

      id = R.id.ll4gModule;
      LinearLayout ll4gModule = ViewBindings.findChildViewById(rootView, id);
      if (ll4gModule == null) {
        break missingId;
      }

      id = R.id.setting_4g_upgrades;
      LinearLayout setting4gUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (setting4gUpgrades == null) {
        break missingId;
      }

      id = R.id.setting_4g_versionnum;
      TextView setting4gVersionnum = ViewBindings.findChildViewById(rootView, id);
      if (setting4gVersionnum == null) {
        break missingId;
      }

      id = R.id.setting_restart;
      LinearLayout settingRestart = ViewBindings.findChildViewById(rootView, id);
      if (settingRestart == null) {
        break missingId;
      }

      id = R.id.setting_screen_switch;
      MySwitchButton settingScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingScreenSwitch == null) {
        break missingId;
      }

      id = R.id.setting_upgrades;
      LinearLayout settingUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (settingUpgrades == null) {
        break missingId;
      }

      id = R.id.setting_versionnum;
      TextView settingVersionnum = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionnum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine children are found; a root of another
      // type throws ClassCastException here.
      return new ActivityYddevSettingBinding((LinearLayout) rootView, ivOta4gUpdateflag,
          ivOtaUpdateflag, ll4gModule, setting4gUpgrades, setting4gVersionnum, settingRestart,
          settingScreenSwitch, settingUpgrades, settingVersionnum);
    }
    // getResourceName converts the int id to its package:type/entry name, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
