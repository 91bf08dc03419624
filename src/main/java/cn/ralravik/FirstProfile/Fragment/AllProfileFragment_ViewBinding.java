/*
 * Wires the profile summary fragment to its layout. Four text views are looked up into fragment
 * fields, and four icons get click listeners that call the matching fragment handler. Each icon
 * view is also kept in a private field so unbind can detach its listener later.
 */
package cn.ralravik.FirstProfile.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class AllProfileFragment_ViewBinding implements Unbinder {
  private AllProfileFragment target;

  /**
   * Kept only so unbind can remove the listener; the three view fields below follow the same
   * pattern.
   */
  private View view2131296926;

  private View view2131296887;

  private View view2131296934;

  private View view2131296866;

  public AllProfileFragment_ViewBinding(final AllProfileFragment target, View source) {
    this.target = target;

    // Reused for each icon lookup; its value is copied into its own field before the next lookup
    // overwrites it.
    View view;
    target.mSexNameTv = Utils.findRequiredViewAsType(source, R.id.tv_sex_name, "field 'mSexNameTv'", TextView.class);
    target.mHeightNameTv = Utils.findRequiredViewAsType(source, R.id.tv_height_name, "field 'mHeightNameTv'", TextView.class);
    target.mWeightNameTv = Utils.findRequiredViewAsType(source, R.id.tv_weight_name, "field 'mWeightNameTv'", TextView.class);
    target.mAgeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'mAgeNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sex_icon, "method 'onSexIconClick'");
    view2131296926 = view;
    // The debouncing listener drops a click that follows another before the main thread runs its
    // next posted task, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_height_icon, "method 'onHeightIconClick'");
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeightIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weight_icon, "method 'onWeightIconClick'");
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_age_icon, "method 'onAgeIconClick'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllProfileFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSexNameTv = null;
    target.mHeightNameTv = null;
    target.mWeightNameTv = null;
    target.mAgeNameTv = null;

    // Removing each listener drops its reference to the fragment, which the anonymous listener
    // captured through the final target parameter.
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
