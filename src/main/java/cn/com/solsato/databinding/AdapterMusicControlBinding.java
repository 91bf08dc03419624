/*
 * Gives typed access to the adapter_music_control layout: a LinearLayout root with ImageViews
 * iv_item and rb_item2 and the TextView textName, all required. Either inflate overload passes
 * control to bind. bind checks the three children in order and builds the binding only when all of
 * them are present.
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

public final class AdapterMusicControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView rbItem2;

  @NonNull
  public final TextView textName;

  private AdapterMusicControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull ImageView rbItem2, @NonNull TextView textName) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rbItem2 = rbItem2;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_music_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusicControlBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path. At that
    // point id still holds the lookup that failed.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rb_item2;
      ImageView rbItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rbItem2 == null) {
        break missingId;
      }

      // Example: if iv_item and rb_item2 are present but textName is absent, id is R.id.textName
      // when the block exits, and the exception names textName.
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new AdapterMusicControlBinding((LinearLayout) rootView, ivItem, rbItem2, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
