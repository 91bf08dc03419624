/*
 * Binds the adapter_item_image_preview layout: a RelativeLayout root holding one required
 * IconImageView under R.id.iv. Both inflate overloads delegate to bind, which is also the entry
 * point for a view that is already inflated.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

import com.xuexiang.xui.widget.imageview.IconImageView;

public final class AdapterItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconImageView iv;

  private AdapterItemImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull IconImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards through addView, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.adapter_item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The generic return type is checked at this assignment. A view under R.id.iv of another
      // class therefore throws ClassCastException here instead of returning null.
      IconImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new AdapterItemImagePreviewBinding((RelativeLayout) rootView, iv);
    }
    // Reached only when the lookup returned null. The message carries the resource name of iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
