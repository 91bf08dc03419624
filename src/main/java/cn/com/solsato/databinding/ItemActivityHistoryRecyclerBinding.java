/*
 * Gives typed access to the single TextView of the item_activity_history_recycler layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, which needs the text view to be
 * present and otherwise throws with its resource name. The one-argument inflate is the same as
 * inflating with no parent and without attaching.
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

public final class ItemActivityHistoryRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idIndexGalleryItemText;

  private ItemActivityHistoryRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idIndexGalleryItemText) {
    this.rootView = rootView;
    this.idIndexGalleryItemText = idIndexGalleryItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root and not the parent, while parent still supplies
    // layout parameters; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_activity_history_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHistoryRecyclerBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // There is only one lookup, so on a break id always names id_index_gallery_item_text.
    missingId: {
      id = R.id.id_index_gallery_item_text;
      TextView idIndexGalleryItemText = ViewBindings.findChildViewById(rootView, R.id.id_index_gallery_item_text);
      if (idIndexGalleryItemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemActivityHistoryRecyclerBinding((RelativeLayout) rootView,
          idIndexGalleryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
