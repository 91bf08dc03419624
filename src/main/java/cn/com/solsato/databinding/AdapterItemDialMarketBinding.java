/*
 * Wraps the adapter_item_dial_market layout. Its RelativeLayout root is exposed both through
 * getRoot and through the parent field, alongside one required child found under R.id.iv.
 * Inflating always goes through bind, which throws if that child is missing.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class AdapterItemDialMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This is the same object as rootView. bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  private AdapterItemDialMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.iv = iv;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_dial_market, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDialMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is cast directly instead of being
      // looked up. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new AdapterItemDialMarketBinding((RelativeLayout) rootView, iv, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
