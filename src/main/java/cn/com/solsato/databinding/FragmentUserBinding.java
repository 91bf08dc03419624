/*
 * Gives typed, non-null access to the views of the fragment_user layout: images, setting rows,
 * text views, a logout button, a ShapedImageView and an inner RelativeLayout. Both inflate
 * overloads end in bind, which looks up nineteen child views by id in a fixed order and throws on
 * the first one missing. So an instance exists only when every view is found. Two names overlap:
 * the private rootView_ is the LinearLayout returned by getRoot, while the public rootView field
 * is the inner RelativeLayout with id root_view.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.ShapedImageView;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivOtaUpdateflag;

  @NonNull
  public final LinearLayout llDailyTarget;

  @NonNull
  public final LinearLayout llSettingMap;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llUnitSetting;

  @NonNull
  public final Button loginOutTv;

  /**
   * This is a view found inside the layout under id root_view, not the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rvAbout;

  @NonNull
  public final LinearLayout rvDaytaget;

  @NonNull
  public final LinearLayout rvDeviceIntroduction;

  @NonNull
  public final LinearLayout rvFaq;

  @NonNull
  public final LinearLayout rvUnitsetting;

  @NonNull
  public final LinearLayout settingUpgrades;

  @NonNull
  public final TextView settingVersionnum;

  @NonNull
  public final TextView tvSettingMap;

  @NonNull
  public final TextView tvUsernickname;

  @NonNull
  public final ShapedImageView usericon;

  /**
   * Many parameters share the LinearLayout or TextView type, so swapping two arguments in the call
   * from bind would still compile but wire the wrong views; the argument order must match this
   * list exactly.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView_, @NonNull ImageView editImage,
      @NonNull ImageView ivMap, @NonNull ImageView ivOtaUpdateflag,
      @NonNull LinearLayout llDailyTarget, @NonNull LinearLayout llSettingMap,
      @NonNull LinearLayout llThird, @NonNull LinearLayout llUnitSetting,
      @NonNull Button loginOutTv, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout rvAbout, @NonNull LinearLayout rvDaytaget,
      @NonNull LinearLayout rvDeviceIntroduction, @NonNull LinearLayout rvFaq,
      @NonNull LinearLayout rvUnitsetting, @NonNull LinearLayout settingUpgrades,
      @NonNull TextView settingVersionnum, @NonNull TextView tvSettingMap,
      @NonNull TextView tvUsernickname, @NonNull ShapedImageView usericon) {
    this.rootView_ = rootView_;
    this.editImage = editImage;
    this.ivMap = ivMap;
    this.ivOtaUpdateflag = ivOtaUpdateflag;
    this.llDailyTarget = llDailyTarget;
    this.llSettingMap = llSettingMap;
    this.llThird = llThird;
    this.llUnitSetting = llUnitSetting;
    this.loginOutTv = loginOutTv;
    this.rootView = rootView;
    this.rvAbout = rvAbout;
    this.rvDaytaget = rvDaytaget;
    this.rvDeviceIntroduction = rvDeviceIntroduction;
    this.rvFaq = rvFaq;
    this.rvUnitsetting = rvUnitsetting;
    this.settingUpgrades = settingUpgrades;
    this.settingVersionnum = settingVersionnum;
    this.tvSettingMap = tvSettingMap;
    this.tvUsernickname = tvUsernickname;
    this.usericon = usericon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not the RelativeLayout held in the public rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout's own root and the parent only
    // supplies layout parameters. Attaching is done by the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step sets id before it looks up the view, so a break leaves id naming the view that
    // failed. For example, if edit_image is found but iv_map is not, the exception names iv_map
    // and the seventeen later lookups never run.
    missingId: {
      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, R.id.edit_image);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, R.id.iv_map);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_ota_updateflag;
      ImageView ivOtaUpdateflag = ViewBindings.findChildViewById(rootView, R.id.iv_ota_updateflag);
      if (ivOtaUpdateflag == null) {
        break missingId;
      }

      id = R.id.llDailyTarget;
      LinearLayout llDailyTarget = ViewBindings.findChildViewById(rootView, R.id.llDailyTarget);
      if (llDailyTarget == null) {
        break missingId;
      }

      id = R.id.ll_setting_map;
      LinearLayout llSettingMap = ViewBindings.findChildViewById(rootView, R.id.ll_setting_map);
      if (llSettingMap == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, R.id.ll_third);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.llUnitSetting;
      LinearLayout llUnitSetting = ViewBindings.findChildViewById(rootView, R.id.llUnitSetting);
      if (llUnitSetting == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      Button loginOutTv = ViewBindings.findChildViewById(rootView, R.id.login_out_tv);
      if (loginOutTv == null) {
        break missingId;
      }

      // This id belongs to a view inside the layout, not to the root passed in; the root is
      // excluded from the child search.
      id = R.id.root_view;
      // The local is named rootRelativeLayout so that it does not clash with the parameter
      // rootView, which is the layout root.
      RelativeLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_about;
      LinearLayout rvAbout = ViewBindings.findChildViewById(rootView, R.id.rv_about);
      if (rvAbout == null) {
        break missingId;
      }

      id = R.id.rv_daytaget;
      LinearLayout rvDaytaget = ViewBindings.findChildViewById(rootView, R.id.rv_daytaget);
      if (rvDaytaget == null) {
        break missingId;
      }

      id = R.id.rv_deviceIntroduction;
      LinearLayout rvDeviceIntroduction = ViewBindings.findChildViewById(rootView, R.id.rv_deviceIntroduction);
      if (rvDeviceIntroduction == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      LinearLayout rvFaq = ViewBindings.findChildViewById(rootView, R.id.rv_faq);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_unitsetting;
      LinearLayout rvUnitsetting = ViewBindings.findChildViewById(rootView, R.id.rv_unitsetting);
      if (rvUnitsetting == null) {
        break missingId;
      }

      id = R.id.setting_upgrades;
      LinearLayout settingUpgrades = ViewBindings.findChildViewById(rootView, R.id.setting_upgrades);
      if (settingUpgrades == null) {
        break missingId;
      }

      id = R.id.setting_versionnum;
      TextView settingVersionnum = ViewBindings.findChildViewById(rootView, R.id.setting_versionnum);
      if (settingVersionnum == null) {
        break missingId;
      }

      id = R.id.tv_setting_map;
      TextView tvSettingMap = ViewBindings.findChildViewById(rootView, R.id.tv_setting_map);
      if (tvSettingMap == null) {
        break missingId;
      }

      id = R.id.tv_usernickname;
      TextView tvUsernickname = ViewBindings.findChildViewById(rootView, R.id.tv_usernickname);
      if (tvUsernickname == null) {
        break missingId;
      }

      // The last of the nineteen lookups; reaching the return below means every view was found.
      id = R.id.usericon;
      ShapedImageView usericon = ViewBindings.findChildViewById(rootView, R.id.usericon);
      if (usericon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws a ClassCastException;
      // the found RelativeLayout goes into the rootView field.
      return new FragmentUserBinding((LinearLayout) rootView, editImage, ivMap, ivOtaUpdateflag,
          llDailyTarget, llSettingMap, llThird, llUnitSetting, loginOutTv, rootRelativeLayout,
          rvAbout, rvDaytaget, rvDeviceIntroduction, rvFaq, rvUnitsetting, settingUpgrades,
          settingVersionnum, tvSettingMap, tvUsernickname, usericon);
    }
    // getResourceName turns the numeric id saved before the failed lookup into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
