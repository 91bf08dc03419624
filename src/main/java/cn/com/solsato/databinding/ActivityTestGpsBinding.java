/*
 * Binds the activity_test_gps layout to two Button references, location_btn and stop_btn. It does
 * this either after inflate() builds the tree or through bind() on an existing tree. Both buttons
 * must be present under a LinearLayout root, or bind() throws instead of returning a partial
 * binding.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityTestGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button locationBtn;

  @NonNull
  public final Button stopBtn;

  private ActivityTestGpsBinding(@NonNull LinearLayout rootView, @NonNull Button locationBtn,
      @NonNull Button stopBtn) {
    this.rootView = rootView;
    this.locationBtn = locationBtn;
    this.stopBtn = stopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which bind() needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_test_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestGpsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.location_btn;
      // The generic lookup result is cast to Button at this assignment, so a view with this id but
      // of another type throws ClassCastException rather than being skipped.
      Button locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      Button stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      return new ActivityTestGpsBinding((LinearLayout) rootView, locationBtn, stopBtn);
    }
    // id holds stop_btn here only if location_btn was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
