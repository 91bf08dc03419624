/*
 * Binds the GPS signal-level layout: a LinearLayout root with three child views looked up by
 * level_1, level_2 and level_3. bind checks them in that order and fails on the first one missing.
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

public final class ViewGpsSignLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three level views are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  private ViewGpsSignLevelBinding(@NonNull LinearLayout rootView, @NonNull View level1,
      @NonNull View level2, @NonNull View level3) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpsSignLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGpsSignLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView, so the returned root stays the inflated
    // LinearLayout. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_gps_sign_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGpsSignLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed.
    missingId: {
      id = R.id.level_1;
      View level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      // Reached only if level_1 was found. If level_2 is missing, the block exits here and level_3
      // is never searched for.
      id = R.id.level_2;
      View level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_3;
      View level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException even when all three children exist.
      return new ViewGpsSignLevelBinding((LinearLayout) rootView, level1, level2, level3);
    }
    // Builds the message from the resource name of the last id tried, for example the name of
    // level_2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
