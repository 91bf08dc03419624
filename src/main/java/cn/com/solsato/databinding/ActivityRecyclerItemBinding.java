/*
 * Binds the activity_recycler_item layout, whose RelativeLayout root holds one required TextView,
 * tv_recitem_nyr. inflate builds the tree and passes it to bind, which throws naming that id if
 * the TextView is missing.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRecitemNyr;

  @NonNull
  public final TextView tvRecitemNyr;

  private ActivityRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRecitemNyr, @NonNull TextView tvRecitemNyr) {
    this.rootView = rootView;
    this.rlRecitemNyr = rlRecitemNyr;
    this.tvRecitemNyr = tvRecitemNyr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are not applied. The
    // three-argument form, given the intended parent and false, keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // rlRecitemNyr is the root itself, not a looked-up child, so the field and getRoot return
      // the same RelativeLayout. The cast throws a ClassCastException for any other root type.
      RelativeLayout rlRecitemNyr = (RelativeLayout) rootView;

      id = R.id.tv_recitem_nyr;
      TextView tvRecitemNyr = ViewBindings.findChildViewById(rootView, id);
      if (tvRecitemNyr == null) {
        break missingId;
      }

      return new ActivityRecyclerItemBinding((RelativeLayout) rootView, rlRecitemNyr,
          tvRecitemNyr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
