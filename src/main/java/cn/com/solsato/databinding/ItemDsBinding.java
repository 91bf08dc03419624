/*
 * Holds the item_ds layout's views under a RelativeLayout root: two TextViews, code_tv and
 * name_tv, and an AppCompatButton, download_btn. Both inflate overloads finish in bind, which
 * resolves all three or throws naming the first id absent.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemDsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final AppCompatButton downloadBtn;

  @NonNull
  public final TextView nameTv;

  private ItemDsBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeTv,
      @NonNull AppCompatButton downloadBtn, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.downloadBtn = downloadBtn;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params come only from the root's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView so the flag is honoured explicitly; a true flag with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Looks up code_tv, download_btn, then name_tv. For example, if only name_tv is missing, the
    // first two succeed and the message names name_tv.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.download_btn;
      // The found view is assigned as an AppCompatButton, so a download_btn of another type fails
      // with ClassCastException.
      AppCompatButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemDsBinding((RelativeLayout) rootView, codeTv, downloadBtn, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
