/*
 * Binds the activity's lv_nodisturb ListView into its lvNoDisturb field. The one-argument
 * constructor searches the window's decor view and the other searches any given root;
 * findRequiredViewAsType throws if the view is missing or is not a ListView.
 */
package cn.ralravik.activity.device;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class DeviceNoDisturbActivity_ViewBinding implements Unbinder {
  private DeviceNoDisturbActivity target;

  public DeviceNoDisturbActivity_ViewBinding(DeviceNoDisturbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceNoDisturbActivity_ViewBinding(DeviceNoDisturbActivity target, View source) {
    this.target = target;

    target.lvNoDisturb = Utils.findRequiredViewAsType(source, R.id.lv_nodisturb, "field 'lvNoDisturb'", ListView.class);
  }

  @Override
  public void unbind() {
    DeviceNoDisturbActivity target = this.target;
    // unbind clears the field and works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNoDisturb = null;
  }
}
