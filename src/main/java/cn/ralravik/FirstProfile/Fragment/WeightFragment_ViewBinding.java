/*
 * Binds the weight fragment's ruler view and value text from its root view into fragment fields,
 * and clears both on unbind.
 */
package cn.ralravik.FirstProfile.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;
import cn.ralravik.FirstProfile.View.RulerView;

public class WeightFragment_ViewBinding implements Unbinder {
  private WeightFragment target;

  public WeightFragment_ViewBinding(WeightFragment target, View source) {
    this.target = target;

    target.mWeightRv = Utils.findRequiredViewAsType(source, R.id.ruler_height, "field 'mWeightRv'", RulerView.class);
    target.mWeightValueTv = Utils.findRequiredViewAsType(source, R.id.pro_profileweight_value, "field 'mWeightValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightFragment target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to views of a discarded layout.
    target.mWeightRv = null;
    target.mWeightValueTv = null;
  }
}
