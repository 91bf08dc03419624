/*
 * Wraps one inflated row layout, a RelativeLayout holding two ImageViews, a FrameLayout and ten
 * TextViews, so callers reach each child through a typed final field instead of repeated lookups.
 * Control runs from inflate to bind: inflate builds the view tree from
 * R.layout.item_gps_sport_record, optionally attaches it, and hands the root to bind. bind looks
 * up every child by ID and either returns a filled instance or throws, naming the first ID it
 * could not find. Instances hold only view references, all fixed at construction.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemGpsSportRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCicleBg;

  @NonNull
  public final FrameLayout rlIcon;

  @NonNull
  public final TextView tvBurned;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationMinute;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvSportTypeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleLastworkoutBurned;

  /**
   * Private so instances come only from bind, which passes every argument only after its lookup
   * returned non-null.
   */
  private ItemGpsSportRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCicleBg, @NonNull FrameLayout rlIcon, @NonNull TextView tvBurned,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationMinute, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvSportTypeName, @NonNull TextView tvTime,
      @NonNull TextView tvTitleLastworkoutBurned) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCicleBg = ivCicleBg;
    this.rlIcon = rlIcon;
    this.tvBurned = tvBurned;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvDurationMinute = tvDurationMinute;
    this.tvDurationTitle = tvDurationTitle;
    this.tvSportTypeName = tvSportTypeName;
    this.tvTime = tvTime;
    this.tvTitleLastworkoutBurned = tvTitleLastworkoutBurned;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes; use the
   * three-argument form when the row goes into a list or other ViewGroup.
   */
  @NonNull
  public static ItemGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout_ attributes
    // against parent while still returning the new root; with true, LayoutInflater would return
    // parent itself and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_gps_sport_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById under rootView in a fixed order; the
   * first null stops the search, so only one missing ID is reported even if several are absent.
   */
  @NonNull
  public static ItemGpsSportRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // error path; the block's end is never reached, since its last statement returns.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_cicle_bg;
      ImageView ivCicleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCicleBg == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      FrameLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_burned;
      TextView tvBurned = ViewBindings.findChildViewById(rootView, id);
      if (tvBurned == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_minute;
      TextView tvDurationMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMinute == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_name;
      TextView tvSportTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_lastworkout_burned;
      TextView tvTitleLastworkoutBurned = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastworkoutBurned == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemGpsSportRecordBinding((RelativeLayout) rootView, iv, ivCicleBg, rlIcon,
          tvBurned, tvDistance, tvDistanceTitle, tvDistanceUnit, tvDuration, tvDurationMinute,
          tvDurationTitle, tvSportTypeName, tvTime, tvTitleLastworkoutBurned);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing tv_time
    // yields a message ending in id/tv_time instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
