/*
 * Wraps the fragment_age layout, whose one required child is a DatePicker exposed as
 * proProfileageDate. inflate builds the tree and calls bind. bind finds the picker by id and pairs
 * it with the ConstraintLayout root, or throws a NullPointerException naming the id when it is
 * missing.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class FragmentAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker proProfileageDate;

  private FragmentAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker proProfileageDate) {
    this.rootView = rootView;
    this.proProfileageDate = proProfileageDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the conditional addView below is what attaches the
    // root, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pro_profileage_date;
      // findChildViewById returns null when the id is not found under the root, which routes
      // control to the exception below.
      DatePicker proProfileageDate = ViewBindings.findChildViewById(rootView, id);
      if (proProfileageDate == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAgeBinding((ConstraintLayout) rootView, proProfileageDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
