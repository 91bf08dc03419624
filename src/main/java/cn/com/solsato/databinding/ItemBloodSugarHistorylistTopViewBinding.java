/*
 * Binds the item_blood_sugar_historylist_top_view layout, which has the same six tv_max_ and
 * tv_min_ ids and LinearLayout root as the blood pressure top view but is inflated from its own
 * layout resource. Either inflate overload ends in bind, which resolves each id under the root and
 * throws on the first one absent. A holder is therefore only built with all six views present.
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

public final class ItemBloodSugarHistorylistTopViewBinding implements ViewBinding {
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

  private ItemBloodSugarHistorylistTopViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemBloodSugarHistorylistTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodSugarHistorylistTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with no parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_blood_sugar_historylist_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodSugarHistorylistTopViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order of checks decides which id a failure names: tv_max_time, tv_max_title and
    // tv_max_value, then the three tv_min_ views.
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

      // Constructor arguments follow the field order. The root cast throws if the layout root is
      // not a LinearLayout.
      return new ItemBloodSugarHistorylistTopViewBinding((LinearLayout) rootView, tvMaxTime,
          tvMaxTitle, tvMaxValue, tvMinTime, tvMinTitle, tvMinValue);
    }
    // getResourceName formats the last id tried as its full resource name, so the message shows
    // the id's name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
