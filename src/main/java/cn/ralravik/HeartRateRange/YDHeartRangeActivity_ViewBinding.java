/*
 * Connects the activity's view fields to the views in a layout and routes clicks on the maximum
 * row to onBpmMaxSettingClick. unbind undoes both.
 */
package cn.ralravik.HeartRateRange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

public class YDHeartRangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private YDHeartRangeActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View bpmMaxLLView;

  public YDHeartRangeActivity_ViewBinding(YDHeartRangeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YDHeartRangeActivity_ViewBinding(final YDHeartRangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.mBpmHighTv = Utils.findRequiredViewAsType(source, R.id.tv_bpm_high, "field 'mBpmHighTv'", TextView.class);
    target.mBpmMediumTv = Utils.findRequiredViewAsType(source, R.id.tv_bpm_medium, "field 'mBpmMediumTv'", TextView.class);
    target.mBpmLowTv = Utils.findRequiredViewAsType(source, R.id.tv_bpm_low, "field 'mBpmLowTv'", TextView.class);
    target.mBpmPickTv = Utils.findRequiredViewAsType(source, R.id.tv_bpm_maxvalue, "field 'mBpmPickTv'", TextView.class);
    target.mBpmMaxSw = Utils.findRequiredViewAsType(source, R.id.sw_bpm_max, "field 'mBpmMaxSw'", MySwitchButton.class);
    // One view backs both the field and the click handler, so it is looked up once and cast
    // separately.
    View view = Utils.findRequiredView(source, R.id.heartrate_range_ll, "field 'mBpmMaxLL' and method 'onBpmMaxSettingClick'");
    target.mBpmMaxLL = Utils.castView(view, R.id.heartrate_range_ll, "field 'mBpmMaxLL'", LinearLayout.class);
    bpmMaxLLView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so one burst of taps opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBpmMaxSettingClick();
      }
    });
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
  }

  @Override
  public void unbind() {
    YDHeartRangeActivity target = this.target;
    // A second call to unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBpmHighTv = null;
    target.mBpmMediumTv = null;
    target.mBpmLowTv = null;
    target.mBpmPickTv = null;
    target.mBpmMaxSw = null;
    target.mBpmMaxLL = null;
    target.mLine4 = null;

    bpmMaxLLView.setOnClickListener(null);
    bpmMaxLLView = null;
  }
}
