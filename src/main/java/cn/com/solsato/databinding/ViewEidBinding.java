/*
 * Binds a layout whose root is itself the single TextView, so getRoot and the eid field return the
 * same view.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.solsato.R;

public final class ViewEidBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView eid;

  private ViewEidBinding(@NonNull TextView rootView, @NonNull TextView eid) {
    this.rootView = rootView;
    this.eid = eid;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then calls addView, so the returned root is always the
    // inflated view. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_eid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEidBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is cast, so a layout whose root is not a TextView
    // throws ClassCastException.
    TextView eid = (TextView) rootView;

    return new ViewEidBinding((TextView) rootView, eid);
  }
}
