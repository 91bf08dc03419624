/*
 * Binds the yd_pushsetting_item layout, a LinearLayout row with an icon ImageView, a
 * MySwitchButton and a title TextView. inflate creates the row and passes it to bind, which looks
 * up the three children by id in the order icon, switch, title. bind throws NullPointerException
 * named after the first one missing; otherwise the private constructor stores them as final public
 * fields.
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
import cn.ralravik.view.MySwitchButton;

public final class YdPushsettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushItemIcon;

  @NonNull
  public final MySwitchButton pushItemSwitch;

  @NonNull
  public final TextView pushItemTitle;

  /**
   * Private and reached only from bind, after all three lookups succeed.
   */
  private YdPushsettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pushItemIcon, @NonNull MySwitchButton pushItemSwitch,
      @NonNull TextView pushItemTitle) {
    this.rootView = rootView;
    this.pushItemIcon = pushItemIcon;
    this.pushItemSwitch = pushItemSwitch;
    this.pushItemTitle = pushItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YdPushsettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YdPushsettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the row detached, using parent only for layout params. The row is added to parent
    // below only if attachToParent is true, and that call fails with NullPointerException for a
    // null parent.
    View root = inflater.inflate(R.layout.yd_pushsetting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YdPushsettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failed lookup: with pushItem_switch missing, the message names
    // pushItem_switch, and pushItem_title is never looked up.
    missingId: {
      id = R.id.pushItem_icon;
      ImageView pushItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushItemIcon == null) {
        break missingId;
      }

      id = R.id.pushItem_switch;
      MySwitchButton pushItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushItemSwitch == null) {
        break missingId;
      }

      id = R.id.pushItem_title;
      TextView pushItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushItemTitle == null) {
        break missingId;
      }

      return new YdPushsettingItemBinding((LinearLayout) rootView, pushItemIcon, pushItemSwitch,
          pushItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
