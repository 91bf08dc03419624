/*
 * Wraps the choice_watch_face_more layout, which has no child views to bind, so the object holds
 * only the RelativeLayout root. inflate loads the layout and passes the root to bind.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.solsato.R;

public final class ChoiceWatchFaceMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ChoiceWatchFaceMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceWatchFaceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceWatchFaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_watch_face_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceWatchFaceMoreBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so nothing else would dereference rootView, and casting
    // null does not throw in Java. This check is what stops a binding from being built with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChoiceWatchFaceMoreBinding((RelativeLayout) rootView);
  }
}
