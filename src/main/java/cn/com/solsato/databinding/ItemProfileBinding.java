/*
 * Binds the item_profile layout, a CardView root with eleven children: two Buttons, five
 * TextViews, an ImageView, a plain View, a LinearLayout and a RelativeLayout. Each child is
 * reachable through a final field. inflate builds the tree and forwards its root to bind, which
 * resolves the IDs one by one and builds the binding only when all eleven are found. A missing ID
 * ends the lookups at once and is reported by its resource name in a NullPointerException.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button enableBtn;

  @NonNull
  public final TextView iccid;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView modifyImg;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView state;

  /**
   * Private: every instance comes from bind, which passes the root cast to CardView and the eleven
   * found children in declaration order.
   */
  private ItemProfileBinding(@NonNull CardView rootView, @NonNull Button deleteBtn,
      @NonNull Button enableBtn, @NonNull TextView iccid, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull ImageView modifyImg,
      @NonNull RelativeLayout nameLayout, @NonNull TextView nickname, @NonNull TextView profileName,
      @NonNull TextView providerName, @NonNull TextView state) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.enableBtn = enableBtn;
    this.iccid = iccid;
    this.line = line;
    this.linearLayout = linearLayout;
    this.modifyImg = modifyImg;
    this.nameLayout = nameLayout;
    this.nickname = nickname;
    this.profileName = profileName;
    this.providerName = providerName;
    this.state = state;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated CardView, not parent, is what reaches bind, since attachToRoot is false in the
   * inflate call; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run from delete_btn through state; the first null breaks out, so a layout missing
    // both nickname and state reports nickname.
    missingId: {
      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.enable_btn;
      Button enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      id = R.id.iccid;
      TextView iccid = ViewBindings.findChildViewById(rootView, id);
      if (iccid == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so this lookup succeeds for any element type carrying the line ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.modify_img;
      ImageView modifyImg = ViewBindings.findChildViewById(rootView, id);
      if (modifyImg == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the root is another type, even though
      // all child lookups passed.
      return new ItemProfileBinding((CardView) rootView, deleteBtn, enableBtn, iccid, line,
          linearLayout, modifyImg, nameLayout, nickname, profileName, providerName, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
