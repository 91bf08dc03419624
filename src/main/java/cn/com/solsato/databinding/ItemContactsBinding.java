/*
 * Binds the item_contacts layout. Two ImageViews and two TextViews are found by id under a
 * RelativeLayout root, and the root itself is also exposed as llContent. inflate builds the tree
 * and delegates to bind, which throws on the first missing child.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  /**
   * Refers to the same object that getRoot() returns, not to a child view.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsPhone;

  private ItemContactsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
      @NonNull RelativeLayout llContent, @NonNull ImageView selectImg,
      @NonNull TextView tvContactsName, @NonNull TextView tvContactsPhone) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.llContent = llContent;
    this.selectImg = selectImg;
    this.tvContactsName = tvContactsName;
    this.tvContactsPhone = tvContactsPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      // llContent is taken from the root by a cast instead of a lookup, so no missing-id check
      // applies to it. A root of another type fails here with ClassCastException before select_img
      // is searched.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      TextView tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      // rootView and llContent are passed as the same view, so both fields point at one
      // RelativeLayout.
      return new ItemContactsBinding((RelativeLayout) rootView, leftImage, llContent, selectImg,
          tvContactsName, tvContactsPhone);
    }
    // Since llContent sets no id, a failure always names one of the four looked-up child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
