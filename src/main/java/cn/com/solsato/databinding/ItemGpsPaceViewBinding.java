/*
 * Binds the item_gps_pace_view layout: a LinearLayout, a ProgressBar and three TextViews found by
 * id under a RelativeLayout root. inflate creates the view tree and passes it to bind. bind checks
 * all five ids in turn and builds a holder with final fields only when each is present; otherwise
 * it throws.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemGpsPaceViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the only view not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvTime;

  private ItemGpsPaceViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progress, @NonNull TextView tvDistance, @NonNull TextView tvPace,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.progress = progress;
    this.tvDistance = tvDistance;
    this.tvPace = tvPace;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsPaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsPaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_gps_pace_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsPaceViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // ll_content is found as a child here, unlike the contacts item where it is the root itself.
      // It must be a LinearLayout, or the assignment throws ClassCastException.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemGpsPaceViewBinding((RelativeLayout) rootView, llContent, progress, tvDistance,
          tvPace, tvTime);
    }
    // id still holds the id of the failed lookup, for example R.id.tv_pace when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
