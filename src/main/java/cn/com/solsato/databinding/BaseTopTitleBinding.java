/*
 * Binds the base_top_title layout. Its TitleBar root is exposed twice, through getRoot and as
 * baseTitleViewTop, alongside one required child under R.id.navbar_line. bind is shared by both
 * inflate overloads and by callers that already hold an inflated view.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.TitleBar;

public final class BaseTopTitleBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final TitleBar baseTitleViewTop;

  @NonNull
  public final View navbarLine;

  private BaseTopTitleBinding(@NonNull TitleBar rootView, @NonNull TitleBar baseTitleViewTop,
      @NonNull View navbarLine) {
    this.rootView = rootView;
    this.baseTitleViewTop = baseTitleViewTop;
    this.navbarLine = navbarLine;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopTitleBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a TitleBar throws
    // ClassCastException before navbar_line is looked up. The root is cast rather than searched
    // for because findChildViewById only looks below the root.
    TitleBar baseTitleViewTop = (TitleBar) rootView;

    int id;
    missingId: {
      id = R.id.navbar_line;
      View navbarLine = ViewBindings.findChildViewById(rootView, id);
      if (navbarLine == null) {
        break missingId;
      }

      return new BaseTopTitleBinding((TitleBar) rootView, baseTitleViewTop, navbarLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
