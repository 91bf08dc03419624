/*
 * Binds the activity_swinning_lane layout. inflate() builds the view tree and passes its root to
 * bind(), which finds the setting_swimlane container and the setting_swimlane_value text view by
 * id and wraps them with the root. The root must be a LinearLayout, and a missing child stops
 * binding with a NullPointerException that names it.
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

public final class ActivitySwinningLaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingSwimlane;

  @NonNull
  public final TextView settingSwimlaneValue;

  private ActivitySwinningLaneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingSwimlane, @NonNull TextView settingSwimlaneValue) {
    this.rootView = rootView;
    this.settingSwimlane = settingSwimlane;
    this.settingSwimlaneValue = settingSwimlaneValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwinningLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwinningLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the returned view, so bind() inspects and casts it, while parent still
    // supplies its layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_swinning_lane, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwinningLaneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.setting_swimlane;
      LinearLayout settingSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (settingSwimlane == null) {
        break missingId;
      }

      id = R.id.setting_swimlane_value;
      TextView settingSwimlaneValue = ViewBindings.findChildViewById(rootView, id);
      if (settingSwimlaneValue == null) {
        break missingId;
      }

      return new ActivitySwinningLaneBinding((LinearLayout) rootView, settingSwimlane,
          settingSwimlaneValue);
    }
    // If setting_swimlane is absent, setting_swimlane_value is never looked up, and only
    // setting_swimlane's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
