/*
 * Wraps the view_sport_detail_summary_item layout: a LinearLayout root with a DinFontTextView
 * value and a TextView unit. inflate builds the tree and hands it to bind, which requires both
 * children and stores them, with the root, through the private constructor.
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
import cn.ralravik.view.DinFontTextView;

public final class ViewSportDetailSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DinFontTextView tvContent;

  @NonNull
  public final TextView tvContentUnit;

  /**
   * Private, so instances come only from bind, after both lookups have returned non-null views.
   */
  private ViewSportDetailSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull DinFontTextView tvContent, @NonNull TextView tvContentUnit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentUnit = tvContentUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportDetailSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportDetailSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done separately below, and
    // asking for it with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_sport_detail_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportDetailSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the absent view's id for getResourceName;
    // tv_content is checked before tv_content_unit.
    missingId: {
      id = R.id.tv_content;
      DinFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_unit;
      TextView tvContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUnit == null) {
        break missingId;
      }

      return new ViewSportDetailSummaryItemBinding((LinearLayout) rootView, tvContent,
          tvContentUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
