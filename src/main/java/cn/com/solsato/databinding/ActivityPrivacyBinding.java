/*
 * Binds the activity_privacy layout, whose LinearLayout root holds one required WebView,
 * wb_privacy. inflate builds the tree and hands it to bind, which checks for that WebView and
 * throws naming its id if it is absent. The root is stored twice, as rootLayout for getRoot and as
 * the public rootView.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView wbPrivacy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull WebView wbPrivacy) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.wbPrivacy = wbPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before the WebView is searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.wb_privacy;
      WebView wbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wbPrivacy == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, rootView_, wbPrivacy);
    }
    // There is only one lookup, so when this runs id is always R.id.wb_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
