/*
 * Maps the view_watch_custom_face layout onto typed fields: the FrameLayout root plus nine
 * required children, namely a ShapedImageView, three LinearLayouts, three TextViews and two
 * untyped Views. Both inflate overloads end in bind, which checks the children one by one in
 * declaration order. It breaks out at the first one not found and reports it by resource name in a
 * NullPointerException. When all are present, bind passes them to the private constructor, and the
 * binding afterwards only exposes them.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.ShapedImageView;

public final class ViewWatchCustomFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapedImageView ivWatch;

  @NonNull
  public final LinearLayout llAbove;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llDisplayinfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAbove;

  @NonNull
  public final TextView tvTimeBelow;

  /**
   * Declared as plain View, so the lookup of view_above accepts any view type, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewAbove;

  @NonNull
  public final View viewBelow;

  /**
   * Only bind constructs this, and only after every lookup has returned non-null, so no field is
   * ever null.
   */
  private ViewWatchCustomFaceBinding(@NonNull FrameLayout rootView,
      @NonNull ShapedImageView ivWatch, @NonNull LinearLayout llAbove,
      @NonNull LinearLayout llBelow, @NonNull LinearLayout llDisplayinfo, @NonNull TextView tvTime,
      @NonNull TextView tvTimeAbove, @NonNull TextView tvTimeBelow, @NonNull View viewAbove,
      @NonNull View viewBelow) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
    this.llAbove = llAbove;
    this.llBelow = llBelow;
    this.llDisplayinfo = llDisplayinfo;
    this.tvTime = tvTime;
    this.tvTimeAbove = tvTimeAbove;
    this.tvTimeBelow = tvTimeBelow;
    this.viewAbove = viewAbove;
    this.viewBelow = viewBelow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchCustomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no parent-derived layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchCustomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets parent supply layout params. The explicit addView below runs only
    // when attachToParent is true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_watch_custom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchCustomFaceBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, and a break leaves it set to the missing view's id so
    // getResourceName can name it. For example, if only ll_below is missing, iv_watch and ll_above
    // pass, then the block exits with id equal to R.id.ll_below.
    missingId: {
      id = R.id.iv_watch;
      ShapedImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_above;
      LinearLayout llAbove = ViewBindings.findChildViewById(rootView, id);
      if (llAbove == null) {
        break missingId;
      }

      id = R.id.ll_below;
      LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.ll_displayinfo;
      LinearLayout llDisplayinfo = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayinfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_above;
      TextView tvTimeAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAbove == null) {
        break missingId;
      }

      id = R.id.tv_time_below;
      TextView tvTimeBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBelow == null) {
        break missingId;
      }

      id = R.id.view_above;
      View viewAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewAbove == null) {
        break missingId;
      }

      id = R.id.view_below;
      View viewBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewBelow == null) {
        break missingId;
      }

      return new ViewWatchCustomFaceBinding((FrameLayout) rootView, ivWatch, llAbove, llBelow,
          llDisplayinfo, tvTime, tvTimeAbove, tvTimeBelow, viewAbove, viewBelow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
