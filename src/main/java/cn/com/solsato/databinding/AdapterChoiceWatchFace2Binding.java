/*
 * Inflates the adapter_choice_watch_face2 layout and holds typed references to its LinearLayout
 * root and four required children. Both inflate overloads end in bind, which can also be called on
 * a view inflated elsewhere. bind builds an instance only after every lookup succeeds, so no field
 * is ever null.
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

public final class AdapterChoiceWatchFace2Binding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the passed view to LinearLayout, so a
   * layout with any other root type throws ClassCastException there.
   */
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

  private AdapterChoiceWatchFace2Binding(@NonNull LinearLayout rootView,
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
  public static AdapterChoiceWatchFace2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoiceWatchFace2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root rather than the
    // parent. The attach is done by hand below, and passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_choice_watch_face2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoiceWatchFace2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the message names the first view
    // that is missing.
    int id;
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

      return new AdapterChoiceWatchFace2Binding((LinearLayout) rootView, btnEdit, ivItem,
          myWatchView, rbItem2);
    }
    // Example: if btn_edit is found but iv_item is not, id still equals R.id.iv_item here, and the
    // message ends with the full resource name of iv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
