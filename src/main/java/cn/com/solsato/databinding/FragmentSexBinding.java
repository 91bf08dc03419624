/*
 * Gives typed, non-null access to the four views of the fragment_sex layout, a line image, two
 * buttons and a title, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each view by id and throws if any is absent. A built instance therefore always holds
 * every view. The one-argument inflate is the same as inflating with no parent and without
 * attaching.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class FragmentSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView proProfilesexLine;

  @NonNull
  public final Button proProfilesexMan;

  @NonNull
  public final TextView proProfilesexTitle;

  @NonNull
  public final Button proProfilesexWoman;

  private FragmentSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView proProfilesexLine, @NonNull Button proProfilesexMan,
      @NonNull TextView proProfilesexTitle, @NonNull Button proProfilesexWoman) {
    this.rootView = rootView;
    this.proProfilesexLine = proProfilesexLine;
    this.proProfilesexMan = proProfilesexMan;
    this.proProfilesexTitle = proProfilesexTitle;
    this.proProfilesexWoman = proProfilesexWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, so the call returns the layout's own root and not the
    // parent, while the parent still supplies layout parameters. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The lookups run in this fixed order and stop at the first miss. For example, if the line and
    // the man button exist but the title does not, the message names pro_profilesex_title and the
    // woman button is never looked up.
    missingId: {
      id = R.id.pro_profilesex_line;
      ImageView proProfilesexLine = ViewBindings.findChildViewById(rootView, R.id.pro_profilesex_line);
      if (proProfilesexLine == null) {
        break missingId;
      }

      id = R.id.pro_profilesex_man;
      Button proProfilesexMan = ViewBindings.findChildViewById(rootView, R.id.pro_profilesex_man);
      if (proProfilesexMan == null) {
        break missingId;
      }

      id = R.id.pro_profilesex_title;
      TextView proProfilesexTitle = ViewBindings.findChildViewById(rootView, R.id.pro_profilesex_title);
      if (proProfilesexTitle == null) {
        break missingId;
      }

      id = R.id.pro_profilesex_woman;
      Button proProfilesexWoman = ViewBindings.findChildViewById(rootView, R.id.pro_profilesex_woman);
      if (proProfilesexWoman == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSexBinding((ConstraintLayout) rootView, proProfilesexLine, proProfilesexMan,
          proProfilesexTitle, proProfilesexWoman);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
