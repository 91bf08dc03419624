/*
 * Exposes the six TextViews of the item_pressure_historylist_top_view layout, grouped by their
 * tv_max_ and tv_min_ IDs, under a LinearLayout root. Calling inflate creates the tree and passes
 * its root to bind. bind looks each ID up in a fixed order and either builds the binding or
 * throws, naming the first absent view. The object holds only final view references, set once in
 * the private constructor.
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

public final class ItemPressureHistorylistTopViewBinding implements ViewBinding {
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

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ItemPressureHistorylistTopViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemPressureHistorylistTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so LayoutInflater returns the new LinearLayout rather
   * than parent; attachment, if asked for, happens afterwards via addView and needs a non-null
   * parent.
   */
  @NonNull
  public static ItemPressureHistorylistTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pressure_historylist_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPressureHistorylistTopViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // All three tv_max_ IDs are checked before the tv_min_ ones; if tv_max_value and tv_min_time
    // were both missing, only tv_max_value would be reported.
    missingId: {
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

      return new ItemPressureHistorylistTopViewBinding((LinearLayout) rootView, tvMaxTime,
          tvMaxTitle, tvMaxValue, tvMinTime, tvMinTitle, tvMinValue);
    }
    // The exception carries the full resource name, for example one ending in id/tv_min_title,
    // taken from the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
