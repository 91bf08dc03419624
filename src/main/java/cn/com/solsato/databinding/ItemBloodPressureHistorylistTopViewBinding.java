/*
 * Holds the six TextViews of the item_blood_pressure_historylist_top_view layout under a
 * LinearLayout root. The views are grouped by the tv_max_ and tv_min_ prefixes of their ids.
 * inflate creates the tree and passes it to bind, which resolves every field by id before the
 * private constructor runs, so an instance never has a null field.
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

public final class ItemBloodPressureHistorylistTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinTime;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvMinValue;

  private ItemBloodPressureHistorylistTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaxTime, @NonNull TextView tvMaxTitle, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMinTime, @NonNull TextView tvMinTitle, @NonNull TextView tvMinValue) {
    this.rootView = rootView;
    this.tvMaxTime = tvMaxTime;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxValue = tvMaxValue;
    this.tvMinTime = tvMinTime;
    this.tvMinTitle = tvMinTitle;
    this.tvMinValue = tvMinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodPressureHistorylistTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from its own XML attributes, not from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodPressureHistorylistTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. A true flag with a null
    // parent therefore throws a NullPointerException instead of returning a detached view.
    View root = inflater.inflate(R.layout.item_blood_pressure_historylist_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodPressureHistorylistTopViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The same R.id constants are used by the blood sugar top view. Lookups are scoped to
      // rootView, so the same id in another layout does not interfere.
      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_max_title;
      TextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min_time;
      TextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTime == null) {
        break missingId;
      }

      id = R.id.tv_min_title;
      TextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      // Every lookup above must succeed to get here; the cast assumes the layout root is a
      // LinearLayout.
      return new ItemBloodPressureHistorylistTopViewBinding((LinearLayout) rootView, tvMaxTime,
          tvMaxTitle, tvMaxValue, tvMinTime, tvMinTitle, tvMinValue);
    }
    // A break from any step lands here with id set to that step's id. For example, a missing
    // tv_min_title gives a message naming that id, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
