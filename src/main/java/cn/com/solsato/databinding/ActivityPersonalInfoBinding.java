/*
 * Gives typed access to the views of the activity_personal_info layout, built either by inflate,
 * which inflates that layout and passes it to bind, or by bind on an existing tree. bind finds
 * thirteen children by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the first missing id. The layout root appears twice, as the private
 * rootLayout returned by getRoot and as the public rootView field, and both hold the same
 * LinearLayout.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.ShapedImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Holds the same object as rootView below; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ShapedImageView ivIcon;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSexual;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Not a child lookup: bind fills it with the root view itself, cast to LinearLayout, so it is
   * identical to rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvHeigh;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView txtLogout;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapedImageView ivIcon, @NonNull LinearLayout llBirth, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llName, @NonNull LinearLayout llSexual,
      @NonNull LinearLayout llWeight, @NonNull LinearLayout rootView, @NonNull TextView tvBir,
      @NonNull TextView tvHeigh, @NonNull TextView tvNickname, @NonNull TextView tvSex,
      @NonNull TextView tvWeight, @NonNull TextView txtLogout) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.llBirth = llBirth;
    this.llHeight = llHeight;
    this.llImg = llImg;
    this.llName = llName;
    this.llSexual = llSexual;
    this.llWeight = llWeight;
    this.rootView = rootView;
    this.tvBir = tvBir;
    this.tvHeigh = tvHeigh;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
    this.txtLogout = txtLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The addView below does the attaching, which
    // keeps the returned view equal to the layout root that bind expects. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The lookup only checks that the view with this id is a ShapedImageView; a view of another
      // class fails the assignment with a ClassCastException.
      ShapedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sexual;
      LinearLayout llSexual = ViewBindings.findChildViewById(rootView, id);
      if (llSexual == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, after the ll_ views are checked and before the tv_ ones, so a
      // missing tv_ view is never reported for such a root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_bir;
      TextView tvBir = ViewBindings.findChildViewById(rootView, id);
      if (tvBir == null) {
        break missingId;
      }

      id = R.id.tv_heigh;
      TextView tvHeigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHeigh == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      // The same root is passed twice, once cast here as rootLayout and once as rootView_.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, ivIcon, llBirth, llHeight,
          llImg, llName, llSexual, llWeight, rootView_, tvBir, tvHeigh, tvNickname, tvSex,
          tvWeight, txtLogout);
    }
    // id still holds the last assigned constant, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
