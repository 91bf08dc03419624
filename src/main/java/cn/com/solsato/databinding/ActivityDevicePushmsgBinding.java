/*
 * Binds the activity_device_pushmsg layout, which exposes one ListView under a LinearLayout root.
 * bind() checks for that single view and throws a NullPointerException naming its id if it is
 * missing. The inflate overloads inflate the tree detached, attach it to a parent on request, and
 * then call bind().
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

public final class ActivityDevicePushmsgBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same view that bind() received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding keeps; bind() fails if it is absent.
   */
  @NonNull
  public final ListView pushSettingList;

  /**
   * Private; instances come only from bind().
   */
  private ActivityDevicePushmsgBinding(@NonNull LinearLayout rootView,
      @NonNull ListView pushSettingList) {
    this.rootView = rootView;
    this.pushSettingList = pushSettingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePushmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePushmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root, not the parent, reaches bind().
    View root = inflater.inflate(R.layout.activity_device_pushmsg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePushmsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so when binding fails the message always names pushSettingList.
      id = R.id.pushSettingList;
      ListView pushSettingList = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDevicePushmsgBinding((LinearLayout) rootView, pushSettingList);
    }
    // Builds the id's resource name for the message; the throw below follows at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
