/*
 * Binds the height fragment's ruler view and value text from its root view into fragment fields,
 * and clears both on unbind; a second unbind fails with an exception.
 */
package cn.ralravik.FirstProfile.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;
import cn.ralravik.FirstProfile.View.RulerView;

public class HeightFragment_ViewBinding implements Unbinder {
  private HeightFragment target;

  public HeightFragment_ViewBinding(HeightFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view found is of
    // another type.
    target.mHeightRv = Utils.findRequiredViewAsType(source, R.id.ruler_height, "field 'mHeightRv'", RulerView.class);
    target.mHeightValueTv = Utils.findRequiredViewAsType(source, R.id.pro_profileheight_value, "field 'mHeightValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeightRv = null;
    target.mHeightValueTv = null;
  }
}
