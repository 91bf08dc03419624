/*
 * Binds the view_watch_custom_face1 layout to typed fields: a FrameLayout root, a ShapedImageView,
 * three LinearLayouts, three TextViews and two plain Views. inflate builds the tree, optionally
 * attaches it, and passes it to bind. bind resolves all nine children in a fixed order and stops
 * at the first missing one, throwing NullPointerException with that view's resource name.
 * Otherwise it hands every view to the private constructor, which sets the public final fields
 * once.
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

public final class ViewWatchCustomFace1Binding implements ViewBinding {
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
   * Typed as View, so any widget under view_above satisfies the lookup.
   */
  @NonNull
  public final View viewAbove;

  @NonNull
  public final View viewBelow;

  private ViewWatchCustomFace1Binding(@NonNull FrameLayout rootView,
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
  public static ViewWatchCustomFace1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchCustomFace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root and uses parent only for
    // layout params. Adding the root to parent is left to the attachToParent check, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_watch_custom_face1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchCustomFace1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so if tv_time and view_below were both absent, the chain would stop at
    // tv_time and the message would name it.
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

      // The root cast throws ClassCastException unless the view passed to bind is a FrameLayout.
      return new ViewWatchCustomFace1Binding((FrameLayout) rootView, ivWatch, llAbove, llBelow,
          llDisplayinfo, tvTime, tvTimeAbove, tvTimeBelow, viewAbove, viewBelow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
