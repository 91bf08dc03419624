/*
 * Binds the activity_share_nogps layout to typed, non-null references. Either inflate() builds the
 * view tree from R.layout.activity_share_nogps and hands its root to bind(), or a caller with an
 * existing tree calls bind() directly. bind() resolves sixteen child views by id in a fixed order
 * and passes them, with the root, to the private constructor, so an instance exists only when
 * every one was found. If any lookup fails, no instance is made and a NullPointerException names
 * the first absent id. The root must be a RelativeLayout, because bind() casts it.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The layout root and each bound child are held in final fields that the private constructor sets
 * once, so the references never change for the life of the instance.
 */
public final class ActivityShareNogpsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsernickname;

  /**
   * Declared as ShapedImageView, so the view found under R.id.usericon must be that class or a
   * subclass; the assignment in bind() casts it, and a different class throws ClassCastException
   * there.
   */
  @NonNull
  public final ShapedImageView usericon;

  /**
   * Private so that instances come only from bind(), which has already checked every argument for
   * null before calling it.
   */
  private ActivityShareNogpsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView ivSportType, @NonNull LinearLayout llDescribe,
      @NonNull RelativeLayout rlDistance, @NonNull TextView tvAvgHr, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvCalorie, @NonNull TextView tvDistance, @NonNull TextView tvEndTime,
      @NonNull TextView tvKm, @NonNull TextView tvMaxSpeed, @NonNull TextView tvStartTime,
      @NonNull TextView tvSteps, @NonNull TextView tvTime, @NonNull TextView tvUsernickname,
      @NonNull ShapedImageView usericon) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.ivSportType = ivSportType;
    this.llDescribe = llDescribe;
    this.rlDistance = rlDistance;
    this.tvAvgHr = tvAvgHr;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvEndTime = tvEndTime;
    this.tvKm = tvKm;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvStartTime = tvStartTime;
    this.tvSteps = tvSteps;
    this.tvTime = tvTime;
    this.tvUsernickname = tvUsernickname;
    this.usericon = usericon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareNogpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNogpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root itself; with true it would return parent, and bind() would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_share_nogps, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so a missing id still throws even though root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareNogpsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is declared outside the labelled block so it still holds the last id tried when a break
    // lands after the block.
    missingId: {
      // The lookup order fixes which id is reported: if both tv_km and usericon are absent, tv_km
      // is checked first and is the one named.
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.rl_distance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_usernickname;
      TextView tvUsernickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernickname == null) {
        break missingId;
      }

      id = R.id.usericon;
      ShapedImageView usericon = ViewBindings.findChildViewById(rootView, id);
      if (usericon == null) {
        break missingId;
      }

      // This cast runs only after all sixteen lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityShareNogpsBinding((RelativeLayout) rootView, appIcon, ivSportType,
          llDescribe, rlDistance, tvAvgHr, tvAvgSpeed, tvCalorie, tvDistance, tvEndTime, tvKm,
          tvMaxSpeed, tvStartTime, tvSteps, tvTime, tvUsernickname, usericon);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:type/entry form, ending in id/tv_km for the example above, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
