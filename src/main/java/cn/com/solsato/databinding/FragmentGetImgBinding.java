/*
 * Wraps the fragment_get_img layout with the same shape as the img1 binding: three Buttons, a
 * LinearLayout container and a ProgressBar under a RelativeLayout root. inflate builds the tree
 * and passes its root to bind. bind resolves the five ids in order and either constructs the
 * binding or throws a NullPointerException naming the first absent id. getRoot and the public
 * rootView field refer to one and the same root object.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class FragmentGetImgBinding implements ViewBinding {
  /**
   * Returned by getRoot and always identical to the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button cameraImg;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  /**
   * Filled from the cast root in bind rather than from a child lookup, so its presence is never
   * checked by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button selectImg;

  private FragmentGetImgBinding(@NonNull RelativeLayout rootView_, @NonNull Button cameraImg,
      @NonNull Button cancel, @NonNull LinearLayout container, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rootView, @NonNull Button selectImg) {
    this.rootView_ = rootView_;
    this.cameraImg = cameraImg;
    this.cancel = cancel;
    this.container = container;
    this.progress = progress;
    this.rootView = rootView;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGetImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_get_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera_img;
      Button cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The layout root itself carries the id "root_view"
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.select_img;
      Button selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The same root object fills both the private rootView_ and the public rootView.
      return new FragmentGetImgBinding(rootView_, cameraImg, cancel, container,
          progress, rootView_, selectImg);
    }
    // Only the five child lookups can lead here; id holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
