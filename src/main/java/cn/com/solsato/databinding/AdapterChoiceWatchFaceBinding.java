/*
 * Binds the adapter_choice_watch_face layout. inflate loads it into a LinearLayout root, and bind
 * looks up btn_edit, iv_item, my_watch_view and rb_item2 in that order. An instance exists only
 * when all four lookups succeed; otherwise bind throws before the constructor runs.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MyWatchCustomView;
import cn.ralravik.view.ShapedImageView;

public final class AdapterChoiceWatchFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ShapedImageView ivItem;

  @NonNull
  public final MyWatchCustomView myWatchView;

  @NonNull
  public final ImageView rbItem2;

  private AdapterChoiceWatchFaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEdit, @NonNull ShapedImageView ivItem,
      @NonNull MyWatchCustomView myWatchView, @NonNull ImageView rbItem2) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivItem = ivItem;
    this.myWatchView = myWatchView;
    this.rbItem2 = rbItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoiceWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and never attaches, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoiceWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which is what bind needs.
    // The parent still shapes the layout params, and addView performs the attach when it is
    // requested.
    View root = inflater.inflate(R.layout.adapter_choice_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoiceWatchFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks on null. The first missing view therefore
    // ends the search, and later lookups are skipped.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ShapedImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.my_watch_view;
      MyWatchCustomView myWatchView = ViewBindings.findChildViewById(rootView, id);
      if (myWatchView == null) {
        break missingId;
      }

      id = R.id.rb_item2;
      ImageView rbItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rbItem2 == null) {
        break missingId;
      }

      return new AdapterChoiceWatchFaceBinding((LinearLayout) rootView, btnEdit, ivItem,
          myWatchView, rbItem2);
    }
    // getResourceName turns the numeric ID into a readable name for the error. The exception marks
    // a layout that lacks one of the IDs listed above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
