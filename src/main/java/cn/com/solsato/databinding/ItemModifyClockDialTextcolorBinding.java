/*
 * Binds the item_modify_clock_dial_textcolor layout, whose FrameLayout root holds two ImageViews,
 * into an object with one final field per child. inflate creates the tree and calls bind, which
 * looks up both IDs and returns the binding or throws, naming the missing one.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ItemModifyClockDialTextcolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView viewChoiceBg;

  private ItemModifyClockDialTextcolorBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView viewChoiceBg) {
    this.rootView = rootView;
    this.iv = iv;
    this.viewChoiceBg = viewChoiceBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyClockDialTextcolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but attached separately, so the view passed to bind is the
   * new FrameLayout; a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemModifyClockDialTextcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_modify_clock_dial_textcolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyClockDialTextcolorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If iv is found but view_choice_bg is not, id already holds R.id.view_choice_bg when the
    // break fires, so that name appears in the exception.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.view_choice_bg;
      ImageView viewChoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewChoiceBg == null) {
        break missingId;
      }

      return new ItemModifyClockDialTextcolorBinding((FrameLayout) rootView, iv, viewChoiceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
