/*
 * Wraps the fragment_height layout in typed references to a TextView, a DinFontTextView and a
 * RulerView inside a ConstraintLayout root. inflate builds the tree and calls bind. bind resolves
 * the three ids in order, title then value then ruler. If one is missing it throws a
 * NullPointerException naming that id; otherwise it builds an immutable binding that callers read
 * through public final fields and getRoot.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.FirstProfile.View.RulerView;
import cn.ralravik.view.DinFontTextView;

public final class FragmentHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView proProfileheightTitle;

  /**
   * Declared as DinFontTextView rather than TextView. The view with this id must be that class, or
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DinFontTextView proProfileheightValue;

  /**
   * The view carrying ruler_height must be a RulerView, for the same reason as the value field.
   */
  @NonNull
  public final RulerView rulerHeight;

  private FragmentHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView proProfileheightTitle, @NonNull DinFontTextView proProfileheightValue,
      @NonNull RulerView rulerHeight) {
    this.rootView = rootView;
    this.proProfileheightTitle = proProfileheightTitle;
    this.proProfileheightValue = proProfileheightValue;
    this.rulerHeight = rulerHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the conditional addView attaches
    // the root, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the exception below can name whichever view broke out
    // first.
    missingId: {
      id = R.id.pro_profileheight_title;
      TextView proProfileheightTitle = ViewBindings.findChildViewById(rootView, id);
      if (proProfileheightTitle == null) {
        break missingId;
      }

      id = R.id.pro_profileheight_value;
      // findChildViewById's generic return is assigned straight to DinFontTextView, so a view of a
      // different class under this id throws rather than returning null.
      DinFontTextView proProfileheightValue = ViewBindings.findChildViewById(rootView, id);
      if (proProfileheightValue == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentHeightBinding((ConstraintLayout) rootView, proProfileheightTitle,
          proProfileheightValue, rulerHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
