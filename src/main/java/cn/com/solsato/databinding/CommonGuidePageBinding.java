/*
 * Binds the common_guide_page layout: a RelativeLayout root with one required ViewPager under
 * R.id.vp_guide_page. Each inflate overload inflates without attaching, optionally adds the root
 * to the given parent, and hands it to bind, which throws if the ViewPager is missing.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.solsato.R;

public final class CommonGuidePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is set whenever a binding exists, because bind builds one only after this lookup
   * succeeds.
   */
  @NonNull
  public final ViewPager vpGuidePage;

  private CommonGuidePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager vpGuidePage) {
    this.rootView = rootView;
    this.vpGuidePage = vpGuidePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_guide_page, parent, false);
    if (attachToParent) {
      // The parent must be non-null here; it may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_guide_page;
      ViewPager vpGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePage == null) {
        break missingId;
      }

      return new CommonGuidePageBinding((RelativeLayout) rootView, vpGuidePage);
    }
    // Reachable only when vp_guide_page was not found. The message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
