/*
 * Wraps the fragment_all_profile layout in fourteen typed child references: four ImageViews, eight
 * TextViews and two plain Views, all kept alongside the ConstraintLayout root. inflate builds the
 * tree and delegates to bind. bind looks each id up in a fixed order and builds the binding only
 * once every lookup succeeds. All fields are final and set once in the private constructor, so a
 * binding always refers to one consistent view tree. A single missing id aborts the whole bind
 * with a NullPointerException naming that id.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class FragmentAllProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is guaranteed non-null because bind refuses to construct
   * the binding when a lookup fails.
   */
  @NonNull
  public final ImageView ivAgeIcon;

  @NonNull
  public final ImageView ivHeightIcon;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final ImageView ivWeightIcon;

  @NonNull
  public final TextView tvAgeName;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvHeightGender;

  @NonNull
  public final TextView tvHeightName;

  @NonNull
  public final TextView tvSexGender;

  @NonNull
  public final TextView tvSexName;

  @NonNull
  public final TextView tvWeightName;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * This and viewCenterLineV are typed only as View, so no widget-specific methods are available
   * on them without a cast.
   */
  @NonNull
  public final View viewCenterLineH;

  @NonNull
  public final View viewCenterLineV;

  /**
   * The parameter order must match the argument order in bind's return statement. Swapping two
   * same-typed arguments, such as two TextViews, would compile and silently cross the references.
   */
  private FragmentAllProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgeIcon, @NonNull ImageView ivHeightIcon,
      @NonNull ImageView ivSexIcon, @NonNull ImageView ivWeightIcon, @NonNull TextView tvAgeName,
      @NonNull TextView tvAgeTitle, @NonNull TextView tvHeightGender,
      @NonNull TextView tvHeightName, @NonNull TextView tvSexGender, @NonNull TextView tvSexName,
      @NonNull TextView tvWeightName, @NonNull TextView tvWeightTitle,
      @NonNull View viewCenterLineH, @NonNull View viewCenterLineV) {
    this.rootView = rootView;
    this.ivAgeIcon = ivAgeIcon;
    this.ivHeightIcon = ivHeightIcon;
    this.ivSexIcon = ivSexIcon;
    this.ivWeightIcon = ivWeightIcon;
    this.tvAgeName = tvAgeName;
    this.tvAgeTitle = tvAgeTitle;
    this.tvHeightGender = tvHeightGender;
    this.tvHeightName = tvHeightName;
    this.tvSexGender = tvSexGender;
    this.tvSexName = tvSexName;
    this.tvWeightName = tvWeightName;
    this.tvWeightTitle = tvWeightTitle;
    this.viewCenterLineH = viewCenterLineH;
    this.viewCenterLineV = viewCenterLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root joins the parent through the conditional
    // addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order below, and id is updated before each one. When more than one
    // view is missing, the exception names the earliest one in this sequence.
    missingId: {
      id = R.id.iv_age_icon;
      ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_height_icon;
      ImageView ivHeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex_icon;
      ImageView ivSexIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSexIcon == null) {
        break missingId;
      }

      id = R.id.iv_weight_icon;
      ImageView ivWeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightIcon == null) {
        break missingId;
      }

      // The TextView lookups follow the same break-on-null pattern as the images. A missing
      // tv_age_name is reported even if later ids are also absent.
      id = R.id.tv_age_name;
      TextView tvAgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeName == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_gender;
      TextView tvHeightGender = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightGender == null) {
        break missingId;
      }

      id = R.id.tv_height_name;
      TextView tvHeightName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightName == null) {
        break missingId;
      }

      id = R.id.tv_sex_gender;
      TextView tvSexGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSexGender == null) {
        break missingId;
      }

      id = R.id.tv_sex_name;
      TextView tvSexName = ViewBindings.findChildViewById(rootView, id);
      if (tvSexName == null) {
        break missingId;
      }

      id = R.id.tv_weight_name;
      TextView tvWeightName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightName == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // After the twelve icon and text lookups, the two plain Views are resolved last, so they are
      // reported only when everything before them exists.
      id = R.id.view_center_line_h;
      View viewCenterLineH = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLineH == null) {
        break missingId;
      }

      id = R.id.view_center_line_v;
      View viewCenterLineV = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLineV == null) {
        break missingId;
      }

      // Construction happens only when all fourteen lookups have returned non-null. The cast
      // requires the root to be a ConstraintLayout.
      return new FragmentAllProfileBinding((ConstraintLayout) rootView, ivAgeIcon, ivHeightIcon,
          ivSexIcon, ivWeightIcon, tvAgeName, tvAgeTitle, tvHeightGender, tvHeightName, tvSexGender,
          tvSexName, tvWeightName, tvWeightTitle, viewCenterLineH, viewCenterLineV);
    }
    // Only a break reaches this point, with id naming the failed view. getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
