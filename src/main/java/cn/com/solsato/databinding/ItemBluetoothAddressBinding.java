/*
 * Gives typed access to the two TextViews of the item_bluetooth_address layout, with ids distance
 * and name, under a RelativeLayout root. inflate builds the tree, and bind resolves both views or
 * throws.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemBluetoothAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  private ItemBluetoothAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView distance,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.distance = distance;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is attached by hand after a detached inflate, parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_bluetooth_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothAddressBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // distance is checked before name, so if both are missing the error names distance.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemBluetoothAddressBinding((RelativeLayout) rootView, distance, name);
    }
    // Only reached by a break; id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
