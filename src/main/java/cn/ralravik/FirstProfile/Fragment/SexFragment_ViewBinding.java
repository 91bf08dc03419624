/*
 * Binds the woman and man buttons of the sex fragment. Each button is both a fragment field and a
 * click source whose listener calls the fragment handler with the clicked button. The button views
 * are also kept privately so unbind can detach the listeners.
 */
package cn.ralravik.FirstProfile.Fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class SexFragment_ViewBinding implements Unbinder {
  private SexFragment target;

  private View view2131297293;

  private View view2131297291;

  public SexFragment_ViewBinding(final SexFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the found view
    // is a Button before storing it.
    view = Utils.findRequiredView(source, R.id.pro_profilesex_woman, "field 'mSexWomanBt' and method 'onWomanButtonClick'");
    target.mSexWomanBt = Utils.castView(view, R.id.pro_profilesex_woman, "field 'mSexWomanBt'", Button.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button for the handler's first parameter; a mismatch fails
        // with a message naming the handler.
        target.onWomanButtonClick(Utils.castParam(p0, "doClick", 0, "onWomanButtonClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_profilesex_man, "field 'mSexManBt' and method 'onManButtonClick'");
    target.mSexManBt = Utils.castView(view, R.id.pro_profilesex_man, "field 'mSexManBt'", Button.class);
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManButtonClick(Utils.castParam(p0, "doClick", 0, "onManButtonClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    SexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSexWomanBt = null;
    target.mSexManBt = null;

    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
  }
}
