/*
 * Wraps the enhance_tab_layout layout, whose only required child is the Material TabLayout exposed
 * as enhanceTabView. inflate builds the tree and calls bind. bind finds the TabLayout by id and
 * pairs it with the FrameLayout root, or throws a NullPointerException naming the id when it is
 * missing.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

import com.google.android.material.tabs.TabLayout;

public final class EnhanceTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout enhanceTabView;

  private EnhanceTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout enhanceTabView) {
    this.rootView = rootView;
    this.enhanceTabView = enhanceTabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.enhance_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup sets id first, so a missing TabLayout is the id reported below.
      id = R.id.enhance_tab_view;
      TabLayout enhanceTabView = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTabView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new EnhanceTabLayoutBinding((FrameLayout) rootView, enhanceTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
