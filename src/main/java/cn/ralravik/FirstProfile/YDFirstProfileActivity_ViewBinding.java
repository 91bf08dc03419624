/*
 * Binds the profile wizard activity to its layout. Three step indicator icons are looked up into
 * activity fields, and the Next button and back icon get debounced click listeners that call the
 * activity's handlers. The two clickable views are kept in private fields so unbind can detach
 * them.
 */
package cn.ralravik.FirstProfile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class YDFirstProfileActivity_ViewBinding implements Unbinder {
  private YDFirstProfileActivity target;

  private View view2131296468;

  private View view2131296912;

  public YDFirstProfileActivity_ViewBinding(YDFirstProfileActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public YDFirstProfileActivity_ViewBinding(final YDFirstProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mProfileHeightIv = Utils.findRequiredViewAsType(source, R.id.iv_profile_down_height, "field 'mProfileHeightIv'", ImageView.class);
    target.mProfileWeightIv = Utils.findRequiredViewAsType(source, R.id.iv_profile_down_weight, "field 'mProfileWeightIv'", ImageView.class);
    target.mProfileAgeIv = Utils.findRequiredViewAsType(source, R.id.iv_profile_down_age, "field 'mProfileAgeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_profile_down_next, "method 'onProfileNextButtonClick'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileNextButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onNavBackClick'");
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    YDFirstProfileActivity target = this.target;
    // Throws on a second unbind; target is cleared before the fields, so this check catches every
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileHeightIv = null;
    target.mProfileWeightIv = null;
    target.mProfileAgeIv = null;

    // Detaching the listeners releases the activity, which they reach through the captured target.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
  }
}
