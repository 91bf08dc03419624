/*
 * Binds the age fragment's date picker from its root view into the fragment field, and clears that
 * field again on unbind.
 */
package cn.ralravik.FirstProfile.Fragment;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class AgeFragment_ViewBinding implements Unbinder {
  private AgeFragment target;

  public AgeFragment_ViewBinding(AgeFragment target, View source) {
    this.target = target;

    target.mAgeDateDp = Utils.findRequiredViewAsType(source, R.id.pro_profileage_date, "field 'mAgeDateDp'", DatePicker.class);
  }

  @Override
  public void unbind() {
    AgeFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeDateDp = null;
  }
}
