/*
 * Binds the activity_qrscan layout, a ConstraintLayout root with seven required children, and
 * exposes each one as a final field. inflate creates the tree from R.layout.activity_qrscan and
 * passes it to bind, and bind may also be called on a tree inflated elsewhere. bind resolves the
 * children in the order back_img, ll_progressbar, progress_bar, rim, scan_view_finder,
 * tv_progress, view_top, and throws with the first one it cannot find.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanViewFinder;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewTop;

  /**
   * Stores the references only; bind is the only caller and has already null-checked each one.
   */
  private ActivityQrscanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout llProgressbar, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rim, @NonNull ImageView scanViewFinder, @NonNull TextView tvProgress,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.llProgressbar = llProgressbar;
    this.progressBar = progressBar;
    this.rim = rim;
    this.scanViewFinder = scanViewFinder;
    this.tvProgress = tvProgress;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then attaches with addView, so the
    // view handed to bind is always the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both back_img and view_top are missing, the
      // message names back_img, because the first break leaves the block.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_view_finder;
      ImageView scanViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (scanViewFinder == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_top;
      // view_top is bound as a plain View, so a view of any class with that id passes this check.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every child check, so a wrong root type surfaces
      // only once all seven children have been found.
      return new ActivityQrscanBinding((ConstraintLayout) rootView, backImg, llProgressbar,
          progressBar, rim, scanViewFinder, tvProgress, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
