/*
 * Connects the activity's text view and switch to its fields and forwards the switch's checked
 * changes to the activity's handler; unbind undoes all of this once.
 */
package cn.ralravik.debug.GPSTest;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class YDGPSTestActivity_ViewBinding implements Unbinder {
  private YDGPSTestActivity target;

  private View swGpsView;

  public YDGPSTestActivity_ViewBinding(YDGPSTestActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YDGPSTestActivity_ViewBinding(final YDGPSTestActivity target, View source) {
    this.target = target;

    View view;
    target.mGpsDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_gps_detail, "field 'mGpsDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_gps, "field 'mGpsSw' and method 'onGpsSwitchCheckChangeed'");
    target.mGpsSw = Utils.castView(view, R.id.sw_gps, "field 'mGpsSw'", Switch.class);
    // Kept so unbind can detach the listener from this same view.
    swGpsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGpsSwitchCheckChangeed(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    YDGPSTestActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGpsDetailTv = null;
    target.mGpsSw = null;

    ((CompoundButton) swGpsView).setOnCheckedChangeListener(null);
    swGpsView = null;
  }
}
