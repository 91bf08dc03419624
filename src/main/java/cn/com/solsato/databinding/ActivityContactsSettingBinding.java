/*
 * Binds the activity_contacts_setting layout: inflate builds it, and bind finds three views under
 * a LinearLayout root, throwing a NullPointerException that names the first one it cannot find.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityContactsSettingBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactsAdd;

  @NonNull
  public final ListView lvContactsList;

  @NonNull
  public final LinearLayout notContactsLl;

  /**
   * Only bind constructs this, once all three views have been found.
   */
  private ActivityContactsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactsAdd, @NonNull ListView lvContactsList,
      @NonNull LinearLayout notContactsLl) {
    this.rootView = rootView;
    this.contactsAdd = contactsAdd;
    this.lvContactsList = lvContactsList;
    this.notContactsLl = notContactsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind needs; the manual
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_contacts_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks out of this block with id still set to that view's id. The order
    // contactsAdd, lv_contacts_list, not_contacts_ll decides which one is named when several are
    // absent.
    missingId: {
      id = R.id.contactsAdd;
      ImageView contactsAdd = ViewBindings.findChildViewById(rootView, id);
      if (contactsAdd == null) {
        break missingId;
      }

      id = R.id.lv_contacts_list;
      ListView lvContactsList = ViewBindings.findChildViewById(rootView, id);
      if (lvContactsList == null) {
        break missingId;
      }

      id = R.id.not_contacts_ll;
      LinearLayout notContactsLl = ViewBindings.findChildViewById(rootView, id);
      if (notContactsLl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityContactsSettingBinding((LinearLayout) rootView, contactsAdd, lvContactsList,
          notContactsLl);
    }
    // getResourceName gives the full name of the failed id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
