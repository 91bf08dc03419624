/*
 * Binds the common_guide_page_item layout: a RelativeLayout root holding a required Button,
 * btn_experience_immediately, and a required TextView, tv_splash. The root also appears as rlRoot.
 * bind looks up the two children in order and throws on the first one missing; both inflate
 * overloads end there.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class CommonGuidePageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExperienceImmediately;

  /**
   * This is the same object as rootView and the value of getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSplash;

  private CommonGuidePageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExperienceImmediately, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvSplash) {
    this.rootView = rootView;
    this.btnExperienceImmediately = btnExperienceImmediately;
    this.rlRoot = rlRoot;
    this.tvSplash = tvSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGuidePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGuidePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_guide_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGuidePageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_experience_immediately;
      Button btnExperienceImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btnExperienceImmediately == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup, since the child search does not match the root
      // itself. This step leaves id untouched, so the error path still names a child ID.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Example: if the button is found but tv_splash is missing, id is R.id.tv_splash at the
      // break and the exception names tv_splash.
      id = R.id.tv_splash;
      TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      return new CommonGuidePageItemBinding((RelativeLayout) rootView, btnExperienceImmediately,
          rlRoot, tvSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
