/*
 * Binds the activity_device_nodisturb layout: a LinearLayout root that contains another
 * LinearLayout, a ListView and a MySwitchButton. bind() looks up the three children by id, stops
 * at the first that is absent, and throws a NullPointerException naming it. On success the views
 * go to a private constructor and stay fixed in final fields. The inflate overloads inflate
 * without attaching, optionally add the result to a parent, and then delegate to bind().
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

public final class ActivityDeviceNodisturbBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); it is the argument of bind(), cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id below the root; the root itself is kept separately in rootView.
   */
  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final ListView lvNodisturb;

  /**
   * Typed as the custom MySwitchButton, so the view with that id must be that class or a subclass
   * for the assignment in bind() to succeed.
   */
  @NonNull
  public final MySwitchButton swNoDisturb;

  /**
   * Private; bind() builds every instance only after the null checks pass.
   */
  private ActivityDeviceNodisturbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLl, @NonNull ListView lvNodisturb,
      @NonNull MySwitchButton swNoDisturb) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.lvNodisturb = lvNodisturb;
    this.swNoDisturb = swNoDisturb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNodisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNodisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's root view and bind() gets the right view.
    View root = inflater.inflate(R.layout.activity_device_nodisturb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNodisturbBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; its value after a break picks the name used in the message.
    int id;
    missingId: {
      // Lookups run in the order all_ll, lv_nodisturb, sw_no_disturb, so a missing all_ll hides
      // any later gaps.
      id = R.id.all_ll;
      LinearLayout allLl = ViewBindings.findChildViewById(rootView, id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.lv_nodisturb;
      ListView lvNodisturb = ViewBindings.findChildViewById(rootView, id);
      if (lvNodisturb == null) {
        break missingId;
      }

      id = R.id.sw_no_disturb;
      MySwitchButton swNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (swNoDisturb == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root cast can still fail if the layout root
      // is not a LinearLayout.
      return new ActivityDeviceNodisturbBinding((LinearLayout) rootView, allLl, lvNodisturb,
          swNoDisturb);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
