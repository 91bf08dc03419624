/*
 * Binds the heart-rate progress layout: a LinearLayout root with five ImageViews under iv_loca and
 * iv_loca1 through iv_loca4. Both inflate overloads end in bind, which looks the five up in a
 * fixed order and throws on the first one missing. A returned binding therefore always has every
 * field non-null.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ViewHeartRateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five ImageViews is found by its own id below the root, and the field name follows
   * that id's suffix.
   */
  @NonNull
  public final ImageView ivLoca;

  @NonNull
  public final ImageView ivLoca1;

  @NonNull
  public final ImageView ivLoca2;

  @NonNull
  public final ImageView ivLoca3;

  @NonNull
  public final ImageView ivLoca4;

  private ViewHeartRateProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoca,
      @NonNull ImageView ivLoca1, @NonNull ImageView ivLoca2, @NonNull ImageView ivLoca3,
      @NonNull ImageView ivLoca4) {
    this.rootView = rootView;
    this.ivLoca = ivLoca;
    this.ivLoca1 = ivLoca1;
    this.ivLoca2 = ivLoca2;
    this.ivLoca3 = ivLoca3;
    this.ivLoca4 = ivLoca4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartRateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartRateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so bind receives the inflated LinearLayout rather than the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_heart_rate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartRateProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks out to the error path, with
    // id naming the view that was not found.
    missingId: {
      // Lookups run in the order iv_loca, iv_loca1, iv_loca2, iv_loca3, iv_loca4. For example, if
      // only iv_loca3 is absent, three lookups succeed, the fourth breaks out, and iv_loca4 is
      // never searched.
      id = R.id.iv_loca;
      ImageView ivLoca = ViewBindings.findChildViewById(rootView, id);
      if (ivLoca == null) {
        break missingId;
      }

      id = R.id.iv_loca1;
      ImageView ivLoca1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoca1 == null) {
        break missingId;
      }

      id = R.id.iv_loca2;
      ImageView ivLoca2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoca2 == null) {
        break missingId;
      }

      id = R.id.iv_loca3;
      ImageView ivLoca3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoca3 == null) {
        break missingId;
      }

      id = R.id.iv_loca4;
      ImageView ivLoca4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoca4 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ViewHeartRateProgressBinding((LinearLayout) rootView, ivLoca, ivLoca1, ivLoca2,
          ivLoca3, ivLoca4);
    }
    // getResourceName turns the numeric id back into its resource name for the message, such as
    // the name of iv_loca3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
