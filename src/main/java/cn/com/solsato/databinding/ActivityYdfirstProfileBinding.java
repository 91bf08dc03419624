/*
 * Binds the activity_ydfirst_profile layout, rooted in a ConstraintLayout, to eleven children: a
 * Button, five image views, a TextView, a FrameLayout and three plain Views. inflate() builds the
 * tree and hands its root to bind(). bind() looks the children up by id in a fixed order and
 * constructs the binding only when all eleven are found. Any absent child ends binding with a
 * NullPointerException carrying that child's resource name, and a root that is not a
 * ConstraintLayout fails the final cast.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

/**
 * No setters exist; the public final fields fix every reference at construction.
 */
public final class ActivityYdfirstProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btProfileDownNext;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ImageView ivProfileDownAge;

  @NonNull
  public final ImageView ivProfileDownHeight;

  @NonNull
  public final ImageView ivProfileDownSex;

  @NonNull
  public final ImageView ivProfileDownWeight;

  @NonNull
  public final TextView proFirstProfileTitle;

  /**
   * Typed as FrameLayout, so a view with this id but of another class makes the assignment in
   * bind() throw ClassCastException.
   */
  @NonNull
  public final FrameLayout proFragmentFl;

  /**
   * Typed as plain View, so the cast in bind() accepts any view class found under
   * R.id.view_profile_line1, and likewise for the two line fields below.
   */
  @NonNull
  public final View viewProfileLine1;

  @NonNull
  public final View viewProfileLine2;

  @NonNull
  public final View viewProfileLine3;

  private ActivityYdfirstProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btProfileDownNext, @NonNull ImageView ivNavBack,
      @NonNull ImageView ivProfileDownAge, @NonNull ImageView ivProfileDownHeight,
      @NonNull ImageView ivProfileDownSex, @NonNull ImageView ivProfileDownWeight,
      @NonNull TextView proFirstProfileTitle, @NonNull FrameLayout proFragmentFl,
      @NonNull View viewProfileLine1, @NonNull View viewProfileLine2,
      @NonNull View viewProfileLine3) {
    this.rootView = rootView;
    this.btProfileDownNext = btProfileDownNext;
    this.ivNavBack = ivNavBack;
    this.ivProfileDownAge = ivProfileDownAge;
    this.ivProfileDownHeight = ivProfileDownHeight;
    this.ivProfileDownSex = ivProfileDownSex;
    this.ivProfileDownWeight = ivProfileDownWeight;
    this.proFirstProfileTitle = proFirstProfileTitle;
    this.proFragmentFl = proFragmentFl;
    this.viewProfileLine1 = viewProfileLine1;
    this.viewProfileLine2 = viewProfileLine2;
    this.viewProfileLine3 = viewProfileLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYdfirstProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYdfirstProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind(); parent, if given, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_ydfirst_profile, parent, false);
    // addView needs a non-null parent, so attachToParent true requires one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYdfirstProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.bt_profile_down_next;
      Button btProfileDownNext = ViewBindings.findChildViewById(rootView, id);
      if (btProfileDownNext == null) {
        break missingId;
      }

      // iv_nav_back is also an id in the scan layout, but findChildViewById only searches beneath
      // rootView, so each binding finds the copy in its own tree.
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.iv_profile_down_age;
      ImageView ivProfileDownAge = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDownAge == null) {
        break missingId;
      }

      id = R.id.iv_profile_down_height;
      ImageView ivProfileDownHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDownHeight == null) {
        break missingId;
      }

      id = R.id.iv_profile_down_sex;
      ImageView ivProfileDownSex = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDownSex == null) {
        break missingId;
      }

      id = R.id.iv_profile_down_weight;
      ImageView ivProfileDownWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDownWeight == null) {
        break missingId;
      }

      id = R.id.pro_firstProfile_title;
      TextView proFirstProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (proFirstProfileTitle == null) {
        break missingId;
      }

      id = R.id.pro_fragment_fl;
      FrameLayout proFragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (proFragmentFl == null) {
        break missingId;
      }

      // The three line views are checked after the FrameLayout, so with pro_fragment_fl and
      // view_profile_line2 both absent, pro_fragment_fl is the one named.
      id = R.id.view_profile_line1;
      View viewProfileLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLine1 == null) {
        break missingId;
      }

      id = R.id.view_profile_line2;
      View viewProfileLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLine2 == null) {
        break missingId;
      }

      id = R.id.view_profile_line3;
      View viewProfileLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLine3 == null) {
        break missingId;
      }

      // All eleven lookups have succeeded to reach this point; only now is the root cast to
      // ConstraintLayout.
      return new ActivityYdfirstProfileBinding((ConstraintLayout) rootView, btProfileDownNext,
          ivNavBack, ivProfileDownAge, ivProfileDownHeight, ivProfileDownSex, ivProfileDownWeight,
          proFirstProfileTitle, proFragmentFl, viewProfileLine1, viewProfileLine2, viewProfileLine3);
    }
    // id still holds the failed lookup, for example R.id.view_profile_line3 when only the last
    // check fails; getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
