/*
 * Binds the activity_camera layout to typed fields. inflate builds the view tree, and bind looks
 * up nine views under the root by id, failing on the first id it cannot find. The root must be a
 * LinearLayout, because bind casts it and getRoot returns it with that type. Both inflate
 * overloads end in bind, so a tree inflated by other means can also be passed straight to bind.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.CameraSurfaceView;
import cn.ralravik.view.ShapedImageView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; each public field below is a
   * view that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton baseLeftImgBtn;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final CameraSurfaceView cameraView;

  @NonNull
  public final ShapedImageView ivPhoto;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStand;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton baseLeftImgBtn, @NonNull ImageView btnPhoto,
      @NonNull ImageView btnSwitch, @NonNull Button btnVideo, @NonNull CameraSurfaceView cameraView,
      @NonNull ShapedImageView ivPhoto, @NonNull FrameLayout rlRoot, @NonNull TextView tvTime,
      @NonNull View viewStand) {
    this.rootView = rootView;
    this.baseLeftImgBtn = baseLeftImgBtn;
    this.btnPhoto = btnPhoto;
    this.btnSwitch = btnSwitch;
    this.btnVideo = btnVideo;
    this.cameraView = cameraView;
    this.ivPhoto = ivPhoto;
    this.rlRoot = rlRoot;
    this.tvTime = tvTime;
    this.viewStand = viewStand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent and
    // still return the inflated root rather than the parent. Attaching is then done by hand, so
    // bind always receives the layout's own root. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return at its end
    // is reached only when all nine views were found. The lookup order decides which id is
    // reported when several are missing: for example, a tree lacking both btn_photo and tv_time
    // reports btn_photo.
    missingId: {
      id = R.id.base_left_imgBtn;
      ImageButton baseLeftImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftImgBtn == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraSurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_root;
      FrameLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_stand;
      View viewStand = ViewBindings.findChildViewById(rootView, id);
      if (viewStand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // children were found.
      return new ActivityCameraBinding((LinearLayout) rootView, baseLeftImgBtn, btnPhoto,
          btnSwitch, btnVideo, cameraView, ivPhoto, rlRoot, tvTime, viewStand);
    }
    // At this point id still holds the id whose lookup failed; getResourceName turns that integer
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
