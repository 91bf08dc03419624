/*
 * Gives typed, non-null access to the three views of the fragment_weight layout under a
 * ConstraintLayout root: a title TextView, a DinFontTextView for the value and a RulerView. Both
 * inflate overloads end in bind, which looks up each view by id in a fixed order and throws on the
 * first one missing. So an instance always holds all three views. The one-argument inflate is the
 * same as inflating with no parent and without attaching.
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

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView proProfileweightTitle;

  @NonNull
  public final DinFontTextView proProfileweightValue;

  @NonNull
  public final RulerView rulerHeight;

  private FragmentWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView proProfileweightTitle,
      @NonNull DinFontTextView proProfileweightValue, @NonNull RulerView rulerHeight) {
    this.rootView = rootView;
    this.proProfileweightTitle = proProfileweightTitle;
    this.proProfileweightValue = proProfileweightValue;
    this.rulerHeight = rulerHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the only way callers reach the whole tree, since the field is
    // private.
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root and not the parent;
    // when attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The three lookups stop at the first miss, and id was set just before it. For example, if the
    // title and the value view are found but ruler_height is not, the exception names
    // ruler_height.
    missingId: {
      id = R.id.pro_profileweight_title;
      TextView proProfileweightTitle = ViewBindings.findChildViewById(rootView, R.id.pro_profileweight_title);
      if (proProfileweightTitle == null) {
        break missingId;
      }

      id = R.id.pro_profileweight_value;
      DinFontTextView proProfileweightValue = ViewBindings.findChildViewById(rootView, R.id.pro_profileweight_value);
      if (proProfileweightValue == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, R.id.ruler_height);
      if (rulerHeight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentWeightBinding((ConstraintLayout) rootView, proProfileweightTitle,
          proProfileweightValue, rulerHeight);
    }
    // getResourceName turns the saved numeric id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
