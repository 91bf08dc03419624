/*
 * Wraps the item_parent_watch layout, a RelativeLayout root containing a RecyclerView and two
 * TextViews, so callers get each as a typed final field. inflate produces the root, and bind
 * resolves the three IDs in sequence. If an ID is not found, bind throws a NullPointerException
 * naming the first unresolved one.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemParentWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chailRecyclerView;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  private ItemParentWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chailRecyclerView, @NonNull TextView txtMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.chailRecyclerView = chailRecyclerView;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false keeps the returned view the new root, which
   * bind needs; attaching is then done by addView when requested.
   */
  @NonNull
  public static ItemParentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentWatchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If the RecyclerView is found but txtMore is missing, the break fires with id set to
    // R.id.txtMore, and txtTitle is never looked up.
    missingId: {
      id = R.id.chailRecyclerView;
      RecyclerView chailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chailRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The constructor receives only non-null views, so every public field is usable once bind
      // returns.
      return new ItemParentWatchBinding((RelativeLayout) rootView, chailRecyclerView, txtMore,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
