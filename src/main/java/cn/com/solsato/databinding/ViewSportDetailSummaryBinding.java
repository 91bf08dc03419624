/*
 * Wraps the view_sport_detail_summary layout, a LinearLayout root holding two required
 * LinearLayout rows. inflate builds it, bind finds both rows by id, and the private constructor
 * keeps them in final fields.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ViewSportDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  private ViewSportDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2) {
    this.rootView = rootView;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins it in the next step when
    // attachToParent is true, and that step throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_sport_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportDetailSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_line1, then ll_line2; id keeps the last one tried, so if both are missing the
    // exception reports ll_line1.
    missingId: {
      id = R.id.ll_line1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ViewSportDetailSummaryBinding((LinearLayout) rootView, llLine1, llLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
