/*
 * Wraps the view_sport_test_interface_item layout, whose LinearLayout root holds a DinFontTextView
 * value and a TextView unit. inflate produces the view tree and passes it to bind, which requires
 * both children and throws NullPointerException naming the first missing id. The result exposes
 * both children as final fields.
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

public final class ViewSportTestInterfaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because bind breaks out to the exception before construction if tv_content is not
   * found.
   */
  @NonNull
  public final DinFontTextView tvContent;

  @NonNull
  public final TextView tvContentUnit;

  private ViewSportTestInterfaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull DinFontTextView tvContent, @NonNull TextView tvContentUnit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentUnit = tvContentUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportTestInterfaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportTestInterfaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params. Adding to parent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_sport_test_interface_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportTestInterfaceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the exception below names the lookup that failed.
    missingId: {
      id = R.id.tv_content;
      DinFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_unit;
      TextView tvContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ViewSportTestInterfaceItemBinding((LinearLayout) rootView, tvContent,
          tvContentUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
