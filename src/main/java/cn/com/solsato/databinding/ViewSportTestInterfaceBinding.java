/*
 * Wraps the view_sport_test_interface layout: a LinearLayout root containing a LinearLayout row, a
 * DinFontTextView and its TextView unit label. Inflation feeds bind, which resolves all three
 * children by id. It throws NullPointerException naming the first one absent, and otherwise builds
 * the binding.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.DinFontTextView;

public final class ViewSportTestInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final DinFontTextView text1;

  @NonNull
  public final TextView text1Util;

  /**
   * Reached only from bind, so every public field is non-null, as annotated.
   */
  private ViewSportTestInterfaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine2, @NonNull DinFontTextView text1, @NonNull TextView text1Util) {
    this.rootView = rootView;
    this.llLine2 = llLine2;
    this.text1 = text1;
    this.text1Util = text1Util;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportTestInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportTestInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than parent,
    // and parent only shapes its layout params. The root is added afterwards only when requested.
    View root = inflater.inflate(R.layout.view_sport_test_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportTestInterfaceBinding bind(@NonNull View rootView) {
    int id;
    // The order is ll_line2, text1, text1_util; the first null stops the chain, and id still holds
    // that view's id for the message.
    missingId: {
      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.text1;
      DinFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_util;
      TextView text1Util = ViewBindings.findChildViewById(rootView, id);
      if (text1Util == null) {
        break missingId;
      }

      return new ViewSportTestInterfaceBinding((LinearLayout) rootView, llLine2, text1, text1Util);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
