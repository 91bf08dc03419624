/*
 * Wraps the fragment_get_img1 layout: three Buttons, a LinearLayout container and a ProgressBar
 * are looked up by id under a RelativeLayout root. inflate builds the tree and hands its root to
 * bind, which builds the binding or throws on the first missing id. The root is exposed twice,
 * through getRoot via the private rootView_ field and through the public rootView field. Both hold
 * the same object, because bind passes the cast root for both constructor arguments.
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

public final class FragmentGetImg1Binding implements ViewBinding {
  /**
   * Backs getRoot and is the same instance as the public rootView field.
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
   * Set from the bound root itself rather than from an id lookup, so it can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button selectImg;

  private FragmentGetImg1Binding(@NonNull RelativeLayout rootView_, @NonNull Button cameraImg,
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
  public static FragmentGetImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The conditional addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_get_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetImg1Binding bind(@NonNull View rootView) {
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

      // select_img is checked after the root is cast, so a root that is not a RelativeLayout fails
      // with ClassCastException before this lookup runs.
      id = R.id.select_img;
      Button selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field
      // with one object.
      return new FragmentGetImg1Binding(rootView_, cameraImg, cancel, container,
          progress, rootView_, selectImg);
    }
    // Reached only when one of the five looked-up ids is missing; id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
