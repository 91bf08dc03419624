/*
 * Connects YDUnitSettingActivity to its layout: for each of the eight views it finds the required
 * view by id, casts it into the matching activity field, keeps a reference and sets a debounced
 * listener that passes the clicked view to the activity handler. The length, weight and
 * temperature handlers each serve several views and branch on the id of the view they receive.
 * unbind clears the target, the fields and every listener, and throws when called a second time.
 */
package cn.ralravik.UnitSetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class YDUnitSettingActivity_ViewBinding implements Unbinder {
  private YDUnitSettingActivity target;

  /**
   * Each of these fields holds one bound view so that unbind can remove its listener; the
   * constructor sets which view each one holds.
   */
  private View view2131297778;

  private View view2131297809;

  private View view2131297777;

  private View view2131297881;

  private View view2131297832;

  private View view2131297666;

  private View view2131297667;

  private View view2131296981;

  public YDUnitSettingActivity_ViewBinding(YDUnitSettingActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public YDUnitSettingActivity_ViewBinding(final YDUnitSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and castView throws when the view has another
    // type, so a layout mismatch shows up here rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_km, "field 'mKmTv' and method 'onLengthSettingClick'");
    target.mKmTv = Utils.castView(view, R.id.tv_km, "field 'mKmTv'", TextView.class);
    view2131297778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared handler switch on its id; km and miles reach
        // the same method.
        target.onLengthSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miles, "field 'mMilesTv' and method 'onLengthSettingClick'");
    target.mMilesTv = Utils.castView(view, R.id.tv_miles, "field 'mMilesTv'", TextView.class);
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLengthSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kg, "field 'mKgTv' and method 'onWeightSettingClick'");
    target.mKgTv = Utils.castView(view, R.id.tv_kg, "field 'mKgTv'", TextView.class);
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pounds, "field 'mPoundsTv' and method 'onWeightSettingClick'");
    target.mPoundsTv = Utils.castView(view, R.id.tv_pounds, "field 'mPoundsTv'", TextView.class);
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stones, "field 'mStTv' and method 'onWeightSettingClick'");
    target.mStTv = Utils.castView(view, R.id.tv_stones, "field 'mStTv'", TextView.class);
    view2131297881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Centigrade, "field 'mCenTv' and method 'onTemperatureSettingClick'");
    target.mCenTv = Utils.castView(view, R.id.tv_Centigrade, "field 'mCenTv'", TextView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTemperatureSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Fahrenheit, "field 'mFaTv' and method 'onTemperatureSettingClick'");
    target.mFaTv = Utils.castView(view, R.id.tv_Fahrenheit, "field 'mFaTv'", TextView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTemperatureSettingClick(p0);
      }
    });
    // The complete button is bound and given its listener even while it is hidden; its visibility
    // is set by the activity after binding.
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'll_complete' and method 'oncompleteClick'");
    target.ll_complete = Utils.castView(view, R.id.ll_complete, "field 'll_complete'", RelativeLayout.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncompleteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YDUnitSettingActivity target = this.target;
    // Clearing target on the first call makes any further call fail here, before fields already
    // set to null are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKmTv = null;
    target.mMilesTv = null;
    target.mKgTv = null;
    target.mPoundsTv = null;
    target.mStTv = null;
    target.mCenTv = null;
    target.mFaTv = null;
    target.ll_complete = null;

    // Detaching each listener drops the reference to the activity that the anonymous listeners
    // captured through target.
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131297881.setOnClickListener(null);
    view2131297881 = null;
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
