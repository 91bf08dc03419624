/*
 * Binds the activity_camera2 layout. bind finds five required children (two ImageViews, a
 * ShapedImageView, a FrameLayout and a TextureView) and stores them with the RelativeLayout root.
 * The first absent id stops the lookups and raises a NullPointerException naming that resource.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.ShapedImageView;

public final class ActivityCamera2Binding implements ViewBinding {
  /**
   * The layout's top view, distinct from the public rootView field, which holds a FrameLayout
   * child found by R.id.root_view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgCamera2;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ShapedImageView ivPhoto;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextureView textureView;

  private ActivityCamera2Binding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imgCamera2, @NonNull ImageView ivBack2, @NonNull ShapedImageView ivPhoto,
      @NonNull FrameLayout rootView, @NonNull TextureView textureView) {
    this.rootLayout = rootLayout;
    this.imgCamera2 = imgCamera2;
    this.ivBack2 = ivBack2;
    this.ivPhoto = ivPhoto;
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated top view; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_camera2;
      ImageView imgCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the bind parameter rootView. The
      // parameter is the RelativeLayout root; the local is the FrameLayout child.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The parameter rootView is cast to become rootLayout, while rootView_ fills the public
      // rootView field.
      return new ActivityCamera2Binding((RelativeLayout) rootView, imgCamera2, ivBack2, ivPhoto,
          rootView_, textureView);
    }
    // If textureView is the only missing view, id is R.id.textureView here, since each lookup sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
